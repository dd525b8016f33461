/*
 * Binds method-and-path pairs under /api/ to handlers, in one table that is scanned in the order
 * it was filled, so literal routes such as customers/profile must be added before their {id}
 * twins. A route matches when the method and the segment count agree and every literal segment is
 * equal; each {name} segment is copied into the request's params. The first match runs while
 * holding the store's monitor: the bearer token is resolved to a customer, gate applies the
 * route's access level, and the handler reads and changes Store state directly. Store.NotFound
 * becomes 404, and parse or cast failures become 422. Because FEED is numerically above PAID, FEED
 * routes also require an active subscription.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import backend.Http.Req;
import backend.Http.Res;
import backend.Store.Customer;

import static backend.Http.error;
import static backend.Http.json;
import static backend.Http.map;

/**
 * Router table of the REST API (paths relative to /api/) and its handlers. Access levels:
 * PUBLIC needs no token; AUTH a valid bearer token; STATUS also the account state rules (403
 * bodies for ApiErrorParser); PAID also an active subscription (402); FEED also an unpaused
 * account (account_paused).
 */
final class Routes {
    static final int PUBLIC = 0, AUTH = 1, STATUS = 2, PAID = 3, FEED = 4;
    static final int PAGE = 10, MESSAGES_PAGE = 20;

    interface H { Res handle(Req r, Customer me); }

    private static final class Route {
        final String method; final String[] segs; final int access; final H h;
        Route(String method, String path, int access, H h) { this.method = method; this.segs = path.split("/"); this.access = access; this.h = h; }
    }

    private final Store store;
    private final BackendServer server;
    private final List<Route> table = new ArrayList<>();

    Routes(Store store, BackendServer server) {
        this.store = store;
        this.server = server;
        // reference data and registration
        add("GET", "app_version", PUBLIC, (r, me) -> json(200, store.androidMinVersion == null ? RefData.DATA.get("appVersion") : map("android_min_version", store.androidMinVersion)));
        add("POST", "v4/countries", PUBLIC, (r, me) -> data(RefData.list("countries")));
        add("GET", "v4/countries", PUBLIC, this::countries);
        add("GET", "v4/states", PUBLIC, this::states);
        add("POST", "v4/plans", PUBLIC, (r, me) -> data(RefData.list("plans")));
        add("POST", "v4/regions", PUBLIC, (r, me) -> data(RefData.list("regions")));
        add("POST", "v4/educational-stages", PUBLIC, (r, me) -> data(RefData.list("educationalStages")));
        add("POST", "v4/interests", PUBLIC, (r, me) -> data(RefData.list("interests")));
        add("GET", "v4/languages", PUBLIC, (r, me) -> data(RefData.list("languages")));
        add("GET", "v4/municipalities", PUBLIC, this::municipalities);
        add("POST", "v4/church-roles", PUBLIC, (r, me) -> data(RefData.DATA.get("churchRoles")));
        add("GET", "v4/about-children", PUBLIC, (r, me) -> data(RefData.list("aboutChildren")));
        add("GET", "v4/exercises", PUBLIC, (r, me) -> data(RefData.list("exercises")));
        add("GET", "v4/pages/{slug}", PUBLIC, this::page);
        add("POST", "v4/customers/validate-email", PUBLIC, this::validateEmail);
        add("POST", "v4/customers/validate-cpf", PUBLIC, this::validateCpf);
        add("GET", "v4/customers/invitation-code/{code}", PUBLIC, this::invitationCode);
        add("POST", "v4/auth/sms", PUBLIC, this::authSms);
        add("POST", "v4/auth/facebook", PUBLIC, this::authFacebook);
        add("POST", "v4/customers", PUBLIC, this::register);
        add("POST", "v4/customers/photos", PUBLIC, (r, me) -> upload(r, me, false));
        add("POST", "v4/customers/member-record", PUBLIC, (r, me) -> upload(r, me, true));
        add("GET", "photos/{id}", PUBLIC, this::photoBytes);
        // own account
        add("GET", "v4/customers/profile", AUTH, (r, me) -> json(200, store.userView(me)));
        add("GET", "v4/customers/reports/reasons", AUTH, (r, me) -> data(RefData.list("reportReasons")));
        add("GET", "v4/customers/ILike", FEED, this::iLike);
        add("POST", "v4/customers/boost", PAID, this::boost);
        add("POST", "v4/customers/leaving-reason", AUTH, this::leavingReason);
        add("POST", "v4/customers/subscription/cancel", AUTH, this::cancelPayment);
        add("POST", "v4/customers/gift/{code}", AUTH, this::gift);
        add("DELETE", "v4/customers", AUTH, this::deleteAccount);
        add("GET", "v4/customers/{id}", AUTH, this::customer);
        add("PUT", "v4/customers/{id}", AUTH, this::updateCustomer);
        add("DELETE", "v4/customers/{id}/photos/{photoId}", AUTH, this::deletePhoto);
        add("GET", "v4/customers/{id}/settings", AUTH, (r, me) -> own(r, me) != null ? own(r, me) : json(200, store.settingsView(me, true)));
        add("PUT", "v4/customers/{id}/settings", AUTH, this::updateSettings);
        add("GET", "v4/customers/{id}/filters", AUTH, (r, me) -> own(r, me) != null ? own(r, me) : json(200, store.filterView(me)));
        add("PUT", "v4/customers/{id}/filters", AUTH, this::updateFilter);
        add("GET", "v5/customers/profile/warn-approval", AUTH, (r, me) -> json(200, map("warnApproval", me.warnApproval)));
        add("PATCH", "v5/customers/profile/warn-approval", AUTH, (r, me) -> { me.warnApproval = true; return json(200, map("warnApproval", true)); });
        add("PATCH", "v5/customers/profile/dont-warn-approval", AUTH, (r, me) -> { me.warnApproval = false; return json(200, map("warnApproval", false)); });
        add("GET", "v4/reload", AUTH, this::reload);
        add("POST", "v4/store-fcm-token", AUTH, (r, me) -> fcm(r, me, true));
        add("DELETE", "v4/store-fcm-token", AUTH, (r, me) -> fcm(r, me, false));
        add("POST", "v5/customers/sensitive-sharing/acknowledge-data-sharing", AUTH, (r, me) -> {
            me.dataSharingAcknowledgmentDate = Store.now();
            return json(200, map("dataSharingAcknowledgmentDate", me.dataSharingAcknowledgmentDate));
        });
        add("POST", "v5/customers/sensitive-sharing/deactivate-access", AUTH, (r, me) -> {
            store.inactivate(me.id, null);
            return json(200, map("message", "Acesso desativado por compartilhamento de dados pessoais", "blockingTime", me.blockingTime));
        });
        // discovery and likes
        add("GET", "v5/customers", FEED, this::discovery);
        add("POST", "v4/customers/{id}/like", FEED, (r, me) -> like(r, me, 1));
        add("POST", "v4/customers/{id}/super-like", FEED, (r, me) -> like(r, me, 2));
        add("POST", "v4/customers/{id}/dislike", FEED, this::dislike);
        add("POST", "v4/customers/{id}/report", STATUS, this::report);
        add("POST", "v4/customers/{id}/purchase-product", AUTH, this::purchaseProduct);
        add("GET", "v4/likes", FEED, this::likesMe);
        add("GET", "v4/likes/super-likes", PAID, (r, me) -> data(likers(store.pendingLikesTo(me, 2), me)));
        add("GET", "v4/likes/stickers", PAID, this::stickers);
        add("POST", "v4/customerBlocked/{id}/likeBlock", STATUS, (r, me) -> likeBlock(r, me, true));
        add("DELETE", "v4/customerBlocked/{id}/likeBlock", STATUS, (r, me) -> likeBlock(r, me, false));
        add("GET", "v3/customerBlocked", STATUS, this::blockedList);
        // chat
        add("GET", "v4/matches", PAID, this::matches);
        add("DELETE", "v4/matches/{id}", PAID, this::removeMatch);
        add("GET", "v4/chats", PAID, this::conversations);
        add("POST", "v4/chats/block", PAID, (r, me) -> block(r, me, true));
        add("POST", "v4/chats/unblock", PAID, (r, me) -> block(r, me, false));
        add("GET", "v4/chats/messages", PAID, this::messages);
        add("POST", "v4/chats/messages", PAID, this::sendMessage);
        add("POST", "v4/chats/messages/read", PAID, this::read);
        add("PUT", "v4/chats/hidden", PAID, this::hidden);
        add("PUT", "v4/chats/superLike/approval", PAID, this::approveSuperLike);
        add("PUT", "v4/chats/emoticons/approval", PAID, this::approveStickers);
        add("POST", "v4/chats/emoticons", PAID, this::sendSticker);
        // websocket helpers
        add("POST", "broadcasting/auth", AUTH, this::broadcastingAuth);
        add("POST", "webhook/reverb", AUTH, this::presence);
        // payments and store
        add("GET", "v3/payments/verify", AUTH, this::verifyPayment);
        add("POST", "v4/payments", AUTH, this::payment);
        add("GET", "v4/payments/history", AUTH, (r, me) -> json(200, store.history.getOrDefault(me.id, List.of())));
        add("GET", "v4/getCustomerPackages", AUTH, (r, me) -> data(store.packagesView(me)));
        add("GET", "v4/products", AUTH, (r, me) -> data(RefData.list("products")));
        add("GET", "v5/subscriptions/current", AUTH, (r, me) -> {
            Store.Sub s = store.currentSub(me);
            return json(200, map("subscription", s == null ? null : store.subscriptionView(s, me.id)));
        });
        add("GET", "v5/subscriptions/intent", AUTH, this::paymentIntent);
        add("POST", "v5/subscriptions/payment-methods/new", AUTH, (r, me) -> json(200, stripeIntent(me, "seti")));
        add("GET", "v5/subscriptions/payment-methods", AUTH, this::paymentMethods);
        add("PATCH", "v5/subscriptions/payment-methods/swap", AUTH, this::defaultPaymentMethod);
        add("DELETE", "v5/subscriptions/payment-methods/{id}", AUTH, this::deletePaymentMethod);
        add("PUT", "v5/subscriptions/swap", AUTH, this::swapSubscription);
        add("DELETE", "v5/subscriptions", AUTH, (r, me) -> cancel(me) ? json(200, map("message", "Assinatura cancelada")) : error(404, "Nenhuma assinatura ativa"));
        add("POST", "v5/subscriptions/pix", AUTH, this::newPix);
        add("GET", "v5/subscriptions/pix", AUTH, this::currentPix);
        add("POST", "v5/subscriptions/pix/verify", AUTH, (r, me) -> {
            Store.Pix p = store.pix.get(me.id);
            return json(200, map("paid", p != null && p.paid));
        });
        add("POST", "webview-tokens", AUTH, (r, me) -> {
            String t = UUID.randomUUID().toString();
            store.webTokens.put(t, me.id);
            return json(201, map("token", t));
        });
    }

    private void add(String method, String path, int access, H h) { table.add(new Route(method, path, access, h)); }

    // ---------------------------------------------------------------- dispatch

    Res handle(Req r) {
        if (!r.path.startsWith("/api/")) return error(404, "Rota não encontrada");
        String[] segs = r.path.substring(5).replaceAll("/+$", "").split("/");
        for (Route route : table) {
            if (!route.method.equals(r.method) || route.segs.length != segs.length) continue;
            r.params.clear();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (route.segs[i].startsWith("{")) r.params.put(route.segs[i].substring(1, route.segs[i].length() - 1), segs[i]);
                else ok = route.segs[i].equals(segs[i]);
            }
            if (!ok) continue;
            synchronized (store) {
                Customer me = bearer(r);
                if (route.access > PUBLIC) {
                    if (me == null) return error(401, "Não autenticado");
                    Res gate = gate(me, route.access);
                    if (gate != null) return gate;
                }
                try {
                    return route.h.handle(r, me);
                } catch (Store.NotFound e) {
                    return error(404, e.getMessage());
                } catch (IllegalStateException | NumberFormatException | ClassCastException | UnsupportedOperationException e) {
                    return error(422, "Dados inválidos: " + e.getMessage());
                }
            }
        }
        return error(404, "Rota não encontrada");
    }

    private Customer bearer(Req r) {
        String h = r.header("authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Customer c = store.find(store.tokens.get(h.substring(7).trim()));
        return c == null || c.deletedAt != null ? null : c;
    }

    /** The account state rules: null when the call may go on. */
    Res gate(Customer c, int access) {
        if (access < STATUS) return null;
        boolean blocked = store.effectiveBlock(c) || c.status == 50;
        boolean refused = c.status == 60;
        boolean awaiting = c.status == 10;
        if (refused || blocked || awaiting) {
            String msg = refused ? "Cadastro reprovado" : c.inactivatedByPersonalData && blocked ? "Conta inativada por compartilhamento de dados pessoais"
                    : blocked ? "Conta bloqueada" : "Cadastro aguardando aprovação";
            return json(403, map("message", msg, "block", blocked && !refused, "premium", store.premium(c), "pending", refused,
                    "accepted", !awaiting && !refused, "inactivatedByPersonalData", c.inactivatedByPersonalData && blocked,
                    "blockingTime", c.blockingTime, "reportComments", c.reportComments));
        }
        if (access >= FEED && store.paused(c)) return json(423, map("error", "account_paused", "message", "Sua conta está pausada"));
        if (access >= PAID && !store.premium(c)) return json(402, map("message", "Assinatura necessária", "premium", false, "accepted", true));
        return null;
    }

    private static Res resourceAccess(String message) { return json(400, map("error", "resource_access", "message", message)); }

    private static Res data(Object o) { return json(200, map("data", o)); }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    private static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return integer(e.getAsJsonObject(), "id");
        return e.getAsInt();
    }

    private static List<Integer> ints(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e == null || !e.isJsonArray()) continue;
            List<Integer> out = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonNull()) continue;
                if (x.isJsonObject()) {
                    JsonObject ob = x.getAsJsonObject();
                    Integer v = integer(ob, ob.has("ibgeCode") ? "ibgeCode" : "id");
                    if (v != null) out.add(v);
                } else out.add(x.getAsInt());
            }
            return out;
        }
        return null;
    }

    private static List<String> codes(JsonObject o, String key, String objectField) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) return null;
        List<String> out = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonObject()) { String v = str(x.getAsJsonObject(), objectField, "uf", "code"); if (v != null) out.add(v); }
            else if (!x.isJsonNull()) out.add(x.getAsString());
        }
        return out;
    }

    private Customer other(Req r, String param) {
        Customer c = store.find(r.param(param));
        if (c == null) throw new Store.NotFound("Cliente não encontrado");
        return c;
    }

    private static Res own(Req r, Customer me) { return me.id.equals(r.param("id")) ? null : error(404, "Cliente não encontrado"); }

    private static Map<String, Object> baseModel(boolean status, String message) {
        return map("errorMessage", status ? "" : message, "successMessage", status ? message : "", "hydra:description", message,
                "status", status, "cancel", false);
    }

    // ---------------------------------------------------------------- reference data

    private Res countries(Req r, Customer me) {
        String search = Store.fold(r.q("search"));
        JsonArray out = new JsonArray();
        for (JsonElement e : RefData.list("countries")) {
            if (search.isEmpty() || Store.fold(e.getAsJsonObject().get("name").getAsString()).contains(search)) out.add(e);
        }
        return data(out);
    }

    private Res states(Req r, Customer me) {
        String code = r.q("country_code") == null ? "BR" : r.q("country_code");
        JsonObject byId = code.matches("\\d+") ? RefData.byId("countries", Integer.parseInt(code)) : null;
        if (byId != null) code = byId.get("code").getAsString();
        JsonArray out = new JsonArray();
        for (JsonElement e : RefData.list("states")) if (e.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(code)) out.add(e);
        return data(out);
    }

    private Res municipalities(Req r, Customer me) {
        String search = Store.fold(r.q("search"));
        JsonArray out = new JsonArray();
        if (search.isEmpty()) return json(200, out);
        for (JsonElement e : RefData.list("municipalities")) if (Store.fold(e.getAsJsonObject().get("name").getAsString()).contains(search)) out.add(e);
        return json(200, out);
    }

    private Res page(Req r, Customer me) {
        JsonObject p = RefData.find("pages", "slug", r.param("slug"));
        return p == null ? error(404, "Página não encontrada") : json(200, p);
    }

    // ---------------------------------------------------------------- registration and login

    private Res validateEmail(Req r, Customer me) {
        String email = str(r.json(), "email");
        if (email == null || email.isBlank()) return error(422, "E-mail obrigatório");
        boolean registered = store.customers.values().stream().anyMatch(c -> c.deletedAt == null && email.trim().equalsIgnoreCase(c.email));
        return json(200, map("registered", registered));
    }

    private Res validateCpf(Req r, Customer me) {
        String cpf = Store.digits(str(r.json(), "cpf"));
        if (cpf.isEmpty()) return error(422, "CPF obrigatório");
        boolean registered = store.customers.values().stream().anyMatch(c -> c.deletedAt == null && cpf.equals(Store.digits(c.cpf)));
        return json(200, map("registered", registered));
    }

    private Res invitationCode(Req r, Customer me) {
        Boolean used = store.invitationCodes.get(r.param("code").toUpperCase(Locale.ROOT));
        if (used == null || used) return error(404, "Código de convite não encontrado");
        return json(200, baseModel(true, "Código de convite válido"));
    }

    private Res login(Customer c, JsonObject body) { return login(c, body, false); }

    /** [awaitingIs403]: an account still awaiting approval gets its session with 403 (the SMS login's answer). */
    private Res login(Customer c, JsonObject body, boolean awaitingIs403) {
        JsonElement lang = body.get("language");
        if (lang != null && lang.isJsonObject()) c.settings.add("language", lang);
        String token = store.issueToken(c.id);
        int code = awaitingIs403 && c.status == 10 ? 403 : Store.accepted(c) && !store.effectiveBlock(c) && !store.premium(c) ? 402 : 201;
        return json(code, map("id", c.id, "name", c.name, "email", c.email, "token", token, "tokenType", "Bearer",
                "customer", store.userView(c), "responseCode", code, "changeColor", "M".equals(c.gender)));
    }

    /**
     * Login is granted to any token of the form phone:<number> whose number belongs to a
     * registered phone; no phone-authentication provider is asked to verify the token.
     */
    private Res authSms(Req r, Customer me) {
        String token = str(r.json(), "accessToken", "token", "idToken");
        if (token == null || !token.startsWith("phone:") || Store.digits(token).isEmpty()) return error(401, "Token de autenticação inválido");
        String id = store.idByPhone(token.substring("phone:".length()));
        if (id == null) return error(404, "Cadastro não encontrado");
        return login(store.customer(id), r.json(), true);
    }

    /**
     * The token is matched only against the store's own facebookTokens map or a facebook:<id>
     * prefix; Facebook is never called to check the token.
     */
    private Res authFacebook(Req r, Customer me) {
        String token = str(r.json(), "accessToken", "token");
        if (token == null || token.isBlank()) return error(401, "Token do Facebook inválido");
        String id = store.facebookTokens.get(token);
        if (id == null && token.startsWith("facebook:")) {
            String fb = token.substring("facebook:".length());
            for (Customer c : store.customers.values()) if (c.deletedAt == null && fb.equals(c.facebookId)) id = c.id;
        }
        Customer c = store.find(id);
        if (c == null || c.deletedAt != null) return error(404, "Cadastro não encontrado");
        c.facebookAccessToken = token;
        return login(c, r.json());
    }

    private Res register(Req r, Customer me) {
        JsonObject b = r.json();
        String phone = str(b, "mobileNumber");
        if (phone == null || Store.digits(phone).isEmpty()) return error(422, "Telefone obrigatório");
        if (store.idByPhone(phone) != null) return error(422, "Telefone já cadastrado");
        String email = str(b, "email"), cpf = str(b, "cpf"), invitation = str(b, "invitationCode");
        if (email != null && store.customers.values().stream().anyMatch(c -> c.deletedAt == null && email.equalsIgnoreCase(c.email)))
            return error(422, "E-mail já cadastrado");
        if (cpf != null && !Store.digits(cpf).isEmpty() && store.customers.values().stream().anyMatch(c -> c.deletedAt == null && Store.digits(cpf).equals(Store.digits(c.cpf))))
            return error(400, "CPF já cadastrado");
        if (cpf != null && store.unknownCpfs.contains(Store.digits(cpf))) return error(404, "CPF não encontrado");
        // A member's invitation (MX) needs the church membership form with the registration.
        List<Integer> memberRecord = ints(b, "memberRecordPhotoId");
        if (invitation != null && invitation.toUpperCase(Locale.ROOT).startsWith("MX") && (memberRecord == null || memberRecord.isEmpty()))
            return error(428, "Ficha de membro não encontrada");
        if (invitation != null && !invitation.isBlank()) {
            Boolean used = store.invitationCodes.get(invitation.toUpperCase(Locale.ROOT));
            if (used == null || used) return error(404, "Código de convite não encontrado");
            store.invitationCodes.put(invitation.toUpperCase(Locale.ROOT), Boolean.TRUE);
        }
        JsonElement lang = b.get("language");
        Customer c = store.newCustomer(phone, str(b, "name"), str(b, "gender"), str(b, "birthDate"), str(b, "city"), str(b, "state"),
                str(b, "country"), lang != null && lang.isJsonObject() ? lang.getAsJsonObject() : null);
        c.email = email;
        c.cpf = cpf;
        c.about = str(b, "about");
        c.invitationCode = invitation;
        c.facebookId = str(b, "facebookCustomerId");
        c.churchRole = integer(b, "churchRole");
        c.educationalStage = integer(b, "educationalStage");
        if (email != null) c.settings.getAsJsonObject("emailNotifications").addProperty("email", email);
        List<Integer> interests = ints(b, "interests");
        if (interests != null) c.interests = interests;
        c.photos = claim(ints(b, "photos"), c);
        c.memberRecords = claim(memberRecord, c);
        return login(c, new JsonObject());
    }

    /** Attaches uploaded photos (anonymous or own) to the customer; unknown ids are dropped. */
    private List<Integer> claim(List<Integer> ids, Customer c) {
        List<Integer> out = new ArrayList<>();
        if (ids == null) return out;
        for (Integer id : ids) {
            Store.Photo p = store.photos.get(id);
            if (p != null && (p.owner == null || p.owner.equals(c.id)) && !out.contains(id)) {
                p.owner = c.id;
                out.add(id);
            }
        }
        return out;
    }

    private Res upload(Req r, Customer me, boolean memberRecord) {
        Http.Part file = null;
        for (Http.Part p : r.parts()) {
            if ("file".equals(p.name) && (file == null || (file.filename == null && p.filename != null))) file = p;
        }
        if (file == null || file.data.length == 0) return error(422, "Arquivo obrigatório");
        Store.Photo p = store.newPhoto(me == null ? null : me.id, file.data, file.contentType, memberRecord);
        if (me != null && memberRecord) me.memberRecords.add(p.id);
        return json(201, Store.photoView(p, store.baseUrl));
    }

    private Res photoBytes(Req r, Customer me) {
        Store.Photo p = store.photos.get(Integer.parseInt(r.param("id")));
        if (p == null) return error(404, "Foto não encontrada");
        return new Res(200, p.bytes, p.contentType.startsWith("image/") && !p.contentType.contains("*") ? p.contentType : "image/jpeg");
    }

    // ---------------------------------------------------------------- own account

    private Res customer(Req r, Customer me) {
        if (me.id.equals(r.param("id"))) return json(200, store.userView(me));
        Res gate = gate(me, PAID);
        if (gate != null) return gate;
        return json(200, store.pretenderView(other(r, "id"), me.id));
    }

    private Res updateCustomer(Req r, Customer me) {
        Res notOwn = own(r, me);
        if (notOwn != null) return notOwn;
        JsonObject b = r.json();
        boolean moderated = false;
        if (b.has("about") && b.get("about").isJsonObject()) {
            String d = str(b.getAsJsonObject("about"), "description");
            if (d != null && !d.equals(me.about)) { me.about = d; me.aboutDisapprove = false; moderated = true; }
        }
        if (b.has("company") && b.get("company").isJsonObject()) {
            String d = str(b.getAsJsonObject("company"), "description");
            if (d != null && !d.equals(me.company)) { me.company = d; me.companyDisapprove = false; moderated = true; }
        }
        if (b.has("educationalInstitution") && b.get("educationalInstitution").isJsonObject()) {
            String d = str(b.getAsJsonObject("educationalInstitution"), "institution");
            if (d != null && !d.equals(me.institution)) { me.institution = d; me.institutionDisapprove = false; moderated = true; }
        }
        if (str(b, "gender") != null) me.gender = str(b, "gender").toUpperCase(Locale.ROOT);
        if (str(b, "profession") != null) me.profession = str(b, "profession");
        if (str(b, "hometown") != null) me.hometown = str(b, "hometown");
        if (integer(b, "height") != null) me.height = integer(b, "height");
        if (integer(b, "exercises") != null) me.exercises = integer(b, "exercises");
        if (integer(b, "children") != null) me.children = integer(b, "children");
        if (integer(b, "educationalStage") != null) me.educationalStage = integer(b, "educationalStage");
        if (ints(b, "interests") != null) me.interests = ints(b, "interests");
        if (ints(b, "languages") != null) me.languages = ints(b, "languages");
        boolean newPhotos = false;
        if (ints(b, "photos") != null) {
            List<Integer> list = claim(ints(b, "photos"), me);
            for (Integer id : list) if (!me.photos.contains(id) || store.photos.get(id).status == 0) newPhotos = true;
            me.photos = list;
        }
        // The status the app sends is not trusted: the server moves the account through moderation itself.
        if (moderated || newPhotos) {
            if (me.status == 60) me.status = 10;
            else if (me.status == 20 || me.status == 70) me.status = 30;
            me.pendingData |= moderated;
            me.pendingPhotos |= newPhotos;
        }
        String detail = moderated || newPhotos ? "Suas alterações foram enviadas para aprovação" : "Perfil atualizado com sucesso";
        return json(200, map("customer", store.userView(me), "detail", detail, "title", "Perfil atualizado"));
    }

    private Res deletePhoto(Req r, Customer me) {
        Res notOwn = own(r, me);
        if (notOwn != null) return notOwn;
        Integer id = Integer.valueOf(r.param("photoId"));
        if (!me.photos.remove(id)) return error(404, "Foto não encontrada");
        store.photos.remove(id);
        return json(200, map("message", "Foto removida"));
    }

    private Res updateSettings(Req r, Customer me) {
        Res notOwn = own(r, me);
        if (notOwn != null) return notOwn;
        JsonObject b = r.json(), s = me.settings;
        if (str(b, "mobileNumber") != null) s.addProperty("mobileNumber", str(b, "mobileNumber"));
        if (integer(b, "discoveryLocationType") != null) s.addProperty("discoveryLocationType", integer(b, "discoveryLocationType"));
        for (String k : new String[] {"pushNotifications", "emailNotifications", "language"}) if (b.has(k) && b.get(k).isJsonObject()) s.add(k, b.get(k));
        if (b.has("discoveryLocation") && b.get("discoveryLocation").isJsonObject()) s.add("location", b.get("discoveryLocation"));
        if (str(b, "country") != null) { s.addProperty("country", str(b, "country")); me.country = str(b, "country"); }
        for (String k : new String[] {"chattingWithSomeone", "accountIsDisabled", "isIncognitoModeActive"}) {
            if (b.has(k) && b.get(k).isJsonPrimitive()) s.addProperty(k, b.get(k).getAsBoolean());
        }
        return json(200, store.settingsView(me, true));
    }

    private Res updateFilter(Req r, Customer me) {
        Res notOwn = own(r, me);
        if (notOwn != null) return notOwn;
        JsonObject b = r.json();
        Integer min = integer(b, "desiredMinimumAge"), max = integer(b, "desiredMaximumAge");
        int lo = min == null ? me.minAge : min, hi = max == null ? me.maxAge : max;
        if (lo < 18 || hi > 99 || lo > hi) return error(422, "Faixa de idade inválida");
        me.minAge = lo;
        me.maxAge = hi;
        List<String> countries = codes(b, "desiredCountries", "code"), states = codes(b, "desiredStates", "uf");
        if (countries != null) me.fCountries = countries;
        if (states != null) me.fStates = states;
        List<Integer> v;
        if ((v = ints(b, "desiredCities", "desiredMunicipios")) != null) me.fCities = v;
        if ((v = ints(b, "desiredRegions")) != null) me.fRegions = v;
        if ((v = ints(b, "desiredChurchRole")) != null) me.fChurchRoles = v;
        if ((v = ints(b, "desiredLanguages")) != null) me.fLanguages = v;
        if ((v = ints(b, "desiredEducationalStage")) != null) me.fEducation = v;
        return json(200, store.filterView(me));
    }

    private Res reload(Req r, Customer me) {
        boolean changed = me.status != 10;
        return json(200, baseModel(changed, changed ? "Seu cadastro foi analisado" : "Seu cadastro ainda está em análise"));
    }

    private Res leavingReason(Req r, Customer me) {
        JsonObject b = r.json();
        String message = str(b, "message", "reason");
        if (message == null || message.isBlank()) return error(422, "Mensagem obrigatória");
        Integer rated = integer(b, "rated") != null ? integer(b, "rated") : integer(b, "appRating");
        String back = str(b, "wantToBack", "willReturn");
        store.leavingReasons.add(map("customerId", me.id, "rated", rated, "message", message, "wantToBack", Boolean.parseBoolean(back), "createdAt", Store.now()));
        return json(201, map("message", "Obrigado pelo retorno"));
    }

    private Res deleteAccount(Req r, Customer me) {
        me.deletedAt = Store.now();
        me.status = 40;
        me.fcmTokens.clear();
        store.tokens.values().removeIf(me.id::equals);
        return json(200, map("message", "Conta excluída"));
    }

    private Res fcm(Req r, Customer me, boolean store) {
        String token = str(r.json(), "token");
        if (token == null || token.isBlank()) return error(422, "Token obrigatório");
        if (store) me.fcmTokens.add(token); else me.fcmTokens.remove(token);
        return json(200, map("message", store ? "Token registrado" : "Token removido"));
    }

    private Res boost(Req r, Customer me) {
        me.boostedUntil = LocalDateTime.now(Store.ZONE).plusMinutes(30).format(Store.DT);
        return json(200, baseModel(true, "Seu perfil está em destaque por 30 minutos"));
    }

    // ---------------------------------------------------------------- discovery and likes

    private Res discovery(Req r, Customer me) {
        return data(store.pretenders(Store.page(store.candidates(me), r.qInt("page", 1), PAGE), me.id));
    }

    private Res like(Req r, Customer me, int type) {
        Customer other = other(r, "id");
        if (other == me) return error(422, "Não é possível curtir o próprio perfil");
        if (!store.visible(other)) return error(404, "Perfil indisponível");
        if (store.likeBlocks.contains(me.id + ">" + other.id)) return error(422, "Você bloqueou as curtidas deste perfil");
        if (type == 2 && me.packages.getOrDefault(2, 0) <= 0) return resourceAccess("Você não tem super curtidas disponíveis");
        Map<String, Object> res = store.like(me, other, type);
        if (type == 2) me.packages.merge(2, -1, Integer::sum);
        return json(200, res);
    }

    private Res dislike(Req r, Customer me) {
        Customer other = other(r, "id");
        store.dislikes.add(me.id + ">" + other.id);
        // A dislike from "whom I liked" takes back the like still waiting for an answer.
        store.likes.removeIf(l -> l.from.equals(me.id) && l.to.equals(other.id) && store.match(me.id, other.id) == null);
        return json(200, map("message", "Perfil descartado"));
    }

    private List<Map<String, Object>> likers(List<Store.Like> likes, Customer me) {
        List<Customer> list = new ArrayList<>();
        for (Store.Like l : likes) list.add(store.customer(l.from));
        return store.pretenders(list, me.id);
    }

    private Res likesMe(Req r, Customer me) {
        if (me.packages.getOrDefault(1, 0) <= 0) return resourceAccess("Adquira a lista de quem curtiu você");
        List<Store.Like> page = Store.page(store.pendingLikesTo(me, null), r.qInt("page", 1), PAGE);
        List<Map<String, Object>> out = likers(page, me);
        for (Store.Like l : page) l.seen = true;
        return data(out);
    }

    private Res iLike(Req r, Customer me) {
        List<Customer> list = new ArrayList<>();
        for (int i = store.likes.size() - 1; i >= 0; i--) {
            Store.Like l = store.likes.get(i);
            Customer to = store.find(l.to);
            if (l.from.equals(me.id) && to != null && to.deletedAt == null && store.match(me.id, l.to) == null) list.add(to);
        }
        return data(store.pretenders(Store.page(list, r.qInt("page", 1), PAGE), me.id));
    }

    private Res stickers(Req r, Customer me) {
        Set<String> senders = new LinkedHashSet<>();
        for (Store.Sticker s : store.stickers) if (s.to.equals(me.id) && !s.hidden && !s.approved) senders.add(s.from);
        List<Customer> list = new ArrayList<>();
        for (String id : senders) { Customer c = store.find(id); if (c != null && c.deletedAt == null) list.add(c); }
        return data(store.pretenders(list, me.id));
    }

    private Res likeBlock(Req r, Customer me, boolean block) {
        Customer other = other(r, "id");
        if (block) store.likeBlocks.add(me.id + ">" + other.id); else store.likeBlocks.remove(me.id + ">" + other.id);
        return json(200, map("message", block ? "Curtidas bloqueadas" : "Curtidas liberadas"));
    }

    private Res blockedList(Req r, Customer me) {
        List<Customer> list = new ArrayList<>();
        for (String k : store.likeBlocks) if (k.startsWith(me.id + ">")) { Customer c = store.find(k.substring(me.id.length() + 1)); if (c != null) list.add(c); }
        int page = Math.max(1, r.qInt("page", 1));
        int last = Math.max(1, (list.size() + PAGE - 1) / PAGE);
        return json(200, map("data", store.pretenders(Store.page(list, page, PAGE), me.id), "current_page", page, "last_page", last));
    }

    private Res report(Req r, Customer me) {
        Customer other = other(r, "id");
        JsonObject b = r.json();
        Integer reason = integer(b, "reason");
        JsonObject ref = RefData.byId("reportReasons", reason);
        if (ref == null) return error(422, "Motivo inválido");
        store.reports.add(map("reporter", me.id, "reported", other.id, "reason", reason, "reasonName", ref.get("displayName").getAsString(),
                "additionalInformation", str(b, "additionalInformation", "comments"), "createdAt", Store.now()));
        return json(201, map("message", "Denúncia enviada"));
    }

    // ---------------------------------------------------------------- chat

    private Map<String, Object> matchView(Store.Match m, Customer me) {
        return map("id", m.id, "createdAt", m.createdAt, "blocked", m.blockedBy != null, "meBlocker", me.id.equals(m.blockedBy),
                "customer", store.pretenderView(store.customer(Store.other(m, me.id)), me.id));
    }

    private Res matches(Req r, Customer me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Match m : store.matches) {
            if (m.removedBy == null && (m.a.equals(me.id) || m.b.equals(me.id)) && store.lastMessage(m.a, m.b) == null) out.add(matchView(m, me));
        }
        java.util.Collections.reverse(out);
        return out.isEmpty() ? error(404, "Nenhum match encontrado") : data(out);
    }

    private Res conversations(Req r, Customer me) {
        List<Store.Match> list = new ArrayList<>();
        for (Store.Match m : store.matches) {
            if ((m.a.equals(me.id) || m.b.equals(me.id)) && !me.id.equals(m.removedBy) && store.lastMessage(m.a, m.b) != null) list.add(m);
        }
        list.sort(Comparator.comparing((Store.Match m) -> m.updatedAt).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Match m : list) {
            out.add(map("createdAt", m.createdAt, "updatedAt", m.updatedAt,
                    "customer", store.pretenderView(store.customer(Store.other(m, me.id)), me.id),
                    "lastMessage", store.messageView(store.lastMessage(m.a, m.b), me.id),
                    "chatMatch", map("matched", m.removedBy == null), "isChatSuperLike", m.superLike, "hidden", false));
        }
        return out.isEmpty() ? error(404, "Nenhuma conversa encontrada") : data(out);
    }

    private Res messages(Req r, Customer me) {
        String other = r.q("recipient");
        if (other == null) return error(422, "Destinatário obrigatório");
        List<Store.Msg> thread = store.thread(me.id, other);
        java.util.Collections.reverse(thread);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Msg m : Store.page(thread, r.qInt("page", 1), MESSAGES_PAGE)) out.add(store.messageView(m, me.id));
        // Page 1 holds the newest messages; each page is given oldest first, as the app shows it (older pages go on top).
        java.util.Collections.reverse(out);
        return out.isEmpty() ? error(404, "Nenhuma mensagem encontrada") : data(out);
    }

    private Res sendMessage(Req r, Customer me) {
        JsonObject b = r.json();
        String content = str(b, "content"), to = str(b, "recipient");
        if (content == null || content.isBlank()) return error(422, "Mensagem vazia");
        Customer other = store.find(to);
        if (other == null) return error(404, "Cliente não encontrado");
        Store.Match m = store.anyMatch(me.id, other.id);
        if (m == null) return error(404, "Match não encontrado");
        if (m.removedBy != null || m.blockedBy != null || other.deletedAt != null) return error(405, "Este chat está bloqueado");
        Store.Msg msg = store.addMessage(m, me.id, other.id, content, false, true);
        return json(201, store.messageView(msg, me.id));
    }

    private Res read(Req r, Customer me) {
        String other = r.q("recipient");
        if (store.find(other) == null) return error(404, "Cliente não encontrado");
        Store.Msg last = null;
        for (Store.Msg m : store.thread(me.id, other)) {
            if (m.recipient.equals(me.id) && m.readAt == null) { m.readAt = Store.nowIso(); last = m; }
        }
        if (last != null) store.events.send(other, "message.read", map("customer_read_id", other, "chat_id", last.matchId, "status", true, "type", 0));
        return json(200, map("message", "Mensagens lidas"));
    }

    private Res block(Req r, Customer me, boolean block) {
        String other = str(r.json(), "blocked");
        Store.Match m = store.match(me.id, other);
        if (m == null) return error(404, "Match não encontrado");
        if (m.blockedBy != null && !m.blockedBy.equals(me.id)) return error(405, "Este chat foi bloqueado pela outra pessoa");
        m.blockedBy = block ? me.id : null;
        return json(200, map("message", block ? "Chat bloqueado" : "Chat desbloqueado"));
    }

    private Res removeMatch(Req r, Customer me) {
        String id = r.param("id");
        Store.Match found = store.match(me.id, id);
        if (found == null && id.matches("\\d+")) {
            for (Store.Match m : store.matches) {
                if (m.id == Integer.parseInt(id) && m.removedBy == null && (m.a.equals(me.id) || m.b.equals(me.id))) found = m;
            }
        }
        if (found == null) return error(404, "Match não encontrado");
        if (found.blockedBy != null && !found.blockedBy.equals(me.id)) return error(405, "Este chat foi bloqueado pela outra pessoa");
        found.removedBy = me.id;
        return json(200, map("message", "Match desfeito"));
    }

    private Res hidden(Req r, Customer me) {
        JsonObject b = r.json();
        String sender = str(b, "sender");
        boolean hide = !b.has("hidden") || b.get("hidden").getAsBoolean();
        int n = 0;
        for (Store.Like l : store.likes) if (l.from.equals(sender) && l.to.equals(me.id) && l.type == 2 && !l.approved) { l.hidden = hide; n++; }
        for (Store.Sticker s : store.stickers) if (s.from.equals(sender) && s.to.equals(me.id) && !s.approved) { s.hidden = hide; n++; }
        return n == 0 ? error(404, "Nada a ocultar deste remetente") : json(200, map("message", "Atualizado"));
    }

    private Res approveSuperLike(Req r, Customer me) {
        String sender = r.q("sender");
        Store.Like l = store.likeFrom(sender, me.id);
        if (l == null || l.type != 2 || l.approved) return error(404, "Super curtida não encontrada");
        l.approved = true;
        l.hidden = false;
        if (store.match(me.id, sender) == null) store.newMatch(sender, me.id, true);
        store.events.send(sender, "superlike.approved", map("customerId", me.id));
        return json(200, map("message", "Super curtida aceita"));
    }

    private Res approveStickers(Req r, Customer me) {
        String sender = r.q("sender");
        List<Store.Sticker> pending = new ArrayList<>();
        for (Store.Sticker s : store.stickers) if (s.from.equals(sender) && s.to.equals(me.id) && !s.approved) pending.add(s);
        if (pending.isEmpty()) return error(404, "Figurinha não encontrada");
        Store.Match m = store.match(me.id, sender);
        if (m == null) m = store.newMatch(sender, me.id, false);
        for (Store.Sticker s : pending) {
            s.approved = true;
            s.hidden = false;
            store.addMessage(m, sender, me.id, s.content, true, false);
        }
        store.events.send(sender, "emoticon.approved", map("customerId", me.id, "chat_id", m.id));
        return json(200, map("message", "Figurinha aceita"));
    }

    private Res sendSticker(Req r, Customer me) {
        JsonObject b = r.json();
        String content = str(b, "content", "emoji");
        Customer other = store.find(str(b, "recipient", "customerId"));
        if (other == null) return error(404, "Cliente não encontrado");
        if (content == null || content.isBlank()) return error(422, "Figurinha obrigatória");
        if (me.packages.getOrDefault(3, 0) <= 0) return resourceAccess("Você não tem figurinhas disponíveis");
        Store.Match m = store.match(me.id, other.id);
        if (m != null && m.blockedBy != null) return error(405, "Este chat está bloqueado");
        me.packages.merge(3, -1, Integer::sum);
        if (m != null) {
            store.addMessage(m, me.id, other.id, content, true, true);
        } else {
            Store.Sticker s = new Store.Sticker();
            s.from = me.id;
            s.to = other.id;
            s.content = content;
            s.createdAt = Store.now();
            store.stickers.add(s);
            store.events.send(other.id, "emoticon.received", map("customerId", me.id, "content", content));
        }
        return json(201, map("message", "Figurinha enviada"));
    }

    // ---------------------------------------------------------------- websocket helpers

    private Res broadcastingAuth(Req r, Customer me) {
        JsonObject b = r.json();
        String socketId = str(b, "socket_id"), channel = str(b, "channel_name");
        if (socketId == null || channel == null) return error(422, "socket_id e channel_name são obrigatórios");
        if (!channel.equals("private-customer." + me.id)) return error(403, "Canal não autorizado");
        String auth = server.authFor(socketId, channel);
        if (auth == null) return error(422, "Conexão desconhecida");
        return json(200, map("auth", auth));
    }

    private Res presence(Req r, Customer me) {
        String event = str(r.json(), "event");
        Integer status = "client-user.online".equals(event) ? Integer.valueOf(2) : "client-user.ausente".equals(event) ? Integer.valueOf(1)
                : "client-user.offline".equals(event) ? Integer.valueOf(0) : null;
        if (status == null) return error(422, "Evento desconhecido");
        me.presence = status;
        Set<String> partners = new LinkedHashSet<>();
        for (Store.Match m : store.matches) if (m.removedBy == null && (m.a.equals(me.id) || m.b.equals(me.id))) partners.add(Store.other(m, me.id));
        for (String p : partners) store.events.send(p, "presence.changed", map("fromCustomerId", me.id, "status", status, "timestamp", Store.nowIso()));
        return json(200, map("status", "ok", "delivered", partners.size()));
    }

    // ---------------------------------------------------------------- payments and store

    private Res verifyPayment(Req r, Customer me) {
        Store.Sub s = store.currentSub(me);
        if (s == null) return json(402, map("message", "Nenhuma assinatura ativa", "premium", false, "accepted", Store.accepted(me)));
        return json(200, map("premium", true, "subscription", store.subscriptionView(s, me.id)));
    }

    /**
     * The purchase token is only recorded, with paid set to false, and is never checked with a
     * store provider. The paid flag in the answer only shows whether the customer already has a
     * premium subscription.
     */
    private Res payment(Req r, Customer me) {
        JsonObject b = r.json();
        String token = str(b, "token");
        if (token == null || token.isBlank()) return error(422, "Token de pagamento obrigatório");
        boolean known = store.playPayments.stream().anyMatch(p -> token.equals(p.get("token")));
        if (!known) store.playPayments.add(map("customerId", me.id, "token", token, "provider", str(b, "provider"), "type", str(b, "type"), "createdAt", Store.now(), "paid", false));
        return json(200, map("paid", store.premium(me), "message", "Pagamento registrado, aguardando confirmação"));
    }

    /**
     * The customer id, client secret and ephemeral key are built from a random UUID and a fixed
     * publishable key, with no call to Stripe. They only have Stripe's shape and match no Stripe
     * object.
     */
    private Map<String, Object> stripeIntent(Customer me, String kind) {
        String n = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        return map("stripeId", "cus_" + me.id.replace("-", "").substring(0, 14), "paymentIntent", kind + "_" + n + "_secret_" + n.substring(0, 12),
                "ephemeralKey", "ek_test_" + n, "publishableKey", "pk_test_local_stand_in");
    }

    private Res paymentIntent(Req r, Customer me) {
        int planId = r.qInt("planId", 0);
        store.plan(planId);
        Map<String, Object> intent = stripeIntent(me, "pi");
        store.playPayments.add(map("customerId", me.id, "token", intent.get("paymentIntent"), "provider", "stripe", "planId", planId, "createdAt", Store.now(), "paid", false));
        return json(200, intent);
    }

    private Res paymentMethods(Req r, Customer me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Card k : store.cards.getOrDefault(me.id, List.of())) out.add(map("id", k.id, "default", k.isDefault, "type", "card", "card", store.cardView(k)));
        return json(200, out);
    }

    private Res defaultPaymentMethod(Req r, Customer me) {
        String id = str(r.json(), "paymentMethod");
        List<Store.Card> list = store.cards.getOrDefault(me.id, List.of());
        if (list.stream().noneMatch(k -> k.id.equals(id))) return error(404, "Cartão não encontrado");
        for (Store.Card k : list) k.isDefault = k.id.equals(id);
        return json(200, map("message", "Cartão padrão atualizado"));
    }

    private Res deletePaymentMethod(Req r, Customer me) {
        List<Store.Card> list = store.cards.getOrDefault(me.id, new ArrayList<>());
        if (!list.removeIf(k -> k.id.equals(r.param("id")))) return error(404, "Cartão não encontrado");
        if (!list.isEmpty() && list.stream().noneMatch(k -> k.isDefault)) list.get(0).isDefault = true;
        return json(200, map("message", "Cartão removido"));
    }

    private Res swapSubscription(Req r, Customer me) {
        Integer planId = integer(r.json(), "planId");
        store.plan(planId == null ? 0 : planId);
        Store.Sub s = store.currentSub(me);
        if (s == null || s.type != 2) return error(404, "Nenhuma assinatura com cartão ativa");
        s.planId = planId;
        return json(200, map("message", "Plano alterado"));
    }

    private boolean cancel(Customer me) {
        Store.Sub s = store.currentSub(me);
        if (s == null) return false;
        s.endsAt = s.finishedAt;
        return true;
    }

    private Res cancelPayment(Req r, Customer me) {
        if (!cancel(me)) return error(404, "Nenhuma assinatura ativa");
        Map<String, Object> m = baseModel(true, "Assinatura cancelada");
        m.put("cancel", true);
        return json(200, m);
    }

    private Map<String, Object> pixView(Store.Pix p) {
        return map("data", p.data, "expiresAt", p.expiresAt, "qrCode", p.data, "amount", store.plan(p.planId).get("price").getAsInt(),
                "plan", store.planView(p.planId), "nextPaymentDate", p.nextPaymentDate);
    }

    /**
     * The PIX code is put together locally from a random txid and fixed merchant fields, and no
     * payment provider is involved. The paid flag is never set in this file, so the verify route
     * reports paid only if Store sets it elsewhere.
     */
    private Res newPix(Req r, Customer me) {
        Integer planId = integer(r.json(), "planId");
        JsonObject plan = store.plan(planId == null ? 0 : planId);
        Store.Pix p = new Store.Pix();
        p.customerId = me.id;
        p.planId = planId;
        p.expiresAt = LocalDateTime.now().plusMinutes(15).atZone(ZoneId.systemDefault()).toEpochSecond();
        p.nextPaymentDate = LocalDateTime.now(Store.ZONE).plusMonths(plan.get("months").getAsInt()).format(Store.DT);
        String txid = UUID.randomUUID().toString().replace("-", "").substring(0, 25);
        String amount = String.format(Locale.ROOT, "%.2f", plan.get("price").getAsInt() / 100.0);
        p.data = "00020126580014BR.GOV.BCB.PIX0136" + txid + "5204000053039865406" + amount + "5802BR5913STAND IN LOCAL6009SAO PAULO62070503***6304ABCD";
        store.pix.put(me.id, p);
        return json(201, pixView(p));
    }

    private Res currentPix(Req r, Customer me) {
        Store.Pix p = store.pix.get(me.id);
        long now = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond();
        if (p == null || p.paid || p.expiresAt < now) return error(404, "Nenhum PIX pendente");
        return json(200, pixView(p));
    }

    private Res gift(Req r, Customer me) {
        store.giftRedemptions++;
        // Waiting lets go of the store's monitor, so other calls go on meanwhile.
        while (store.giftsHeld) {
            try { store.wait(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return error(503, "Serviço indisponível"); }
        }
        String code = r.param("code").replace("-", "").toUpperCase(Locale.ROOT);
        Integer planId = store.giftCodes.remove(code);
        if (planId == null) return error(404, "Código de presente não encontrado");
        store.setSubscriptionPaid(me.id, planId, 4);
        return json(200, baseModel(true, "Código resgatado com sucesso"));
    }

    /**
     * The purchase is recorded as unconfirmed and is not checked with any store. No package
     * balance is credited here; the reply is simply the full product list.
     */
    private Res purchaseProduct(Req r, Customer me) {
        Res notOwn = own(r, me);
        if (notOwn != null) return notOwn;
        JsonObject b = r.json();
        String token = str(b, "token"), productId = str(b, "product_id", "productId");
        if (token == null || token.isBlank()) return error(422, "Token de compra obrigatório");
        if (RefData.find("products", "android_id", productId) == null) return error(404, "Produto não encontrado");
        boolean known = store.purchases.stream().anyMatch(p -> token.equals(p.get("token")));
        if (!known) store.purchases.add(map("customerId", me.id, "token", token, "provider", str(b, "provider"), "productId", productId,
                "confirmed", false, "createdAt", Store.now()));
        return data(RefData.list("products"));
    }
}
