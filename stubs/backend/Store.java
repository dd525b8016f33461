/*
 * Keeps customers, photos, likes, matches, messages, subscriptions, PIX charges, cards and package
 * counts in in-memory maps and lists, and builds map and JSON views of them for responses. Photos,
 * matches, messages, subscriptions and card ids draw on one shared counter, seq, while customer
 * ids are random UUIDs. like() creates a match and sends match events to both sides when an
 * unhidden like back exists, no match exists yet, and the other side has not blocked the liker.
 * candidates() filters the feed by the viewer's filter fields and puts boosted profiles first.
 * setSubscriptionPaid and setPackagePaid record payments and push events through the Events
 * callback given at construction, and effectiveBlock clears expired blocks when it reads them, so
 * visibility checks can change customer state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import static backend.Http.map;

/**
 * In-memory store of the stand-in. Not thread-safe by itself: callers hold its monitor
 * (synchronized (store)) around each use. Views are built in the shapes the app's DTOs parse.
 */
public final class Store {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Dates are given and read in São Paulo's wall-clock time, as the app reads them (e.g. the unlock date). */
    static final ZoneId ZONE = ZoneId.of("America/Sao_Paulo");

    /** Sends an event to a customer's private channel. */
    interface Events { void send(String customerId, String event, Object data); }

    public static final class NotFound extends RuntimeException { NotFound(String m) { super(m); } }

    static final class Customer {
        String id, name, email, cpf, gender, birthDate, mobileNumber, city, uf, country = "BR";
        String about, company, profession, hometown, institution, invitationCode, facebookId, facebookAccessToken;
        boolean aboutDisapprove, companyDisapprove, institutionDisapprove;
        Integer height, exercises, children, churchRole, educationalStage;
        List<Integer> interests = new ArrayList<>(), languages = new ArrayList<>(), photos = new ArrayList<>(), memberRecords = new ArrayList<>();
        int status = 10;
        boolean pendingData, pendingPhotos, blocked, inactivatedByPersonalData, warnApproval, chatDataSharingBlocked = true;
        String blockingTime = "", reportComments = "", createdAt, deletedAt, dataSharingAcknowledgmentDate, boostedUntil;
        String nextEdit; // UTC "yyyy-MM-dd HH:mm:ss" until which profile edits are locked
        JsonObject settings;
        int minAge = 18, maxAge = 99;
        List<String> fCountries = new ArrayList<>(), fStates = new ArrayList<>();
        List<Integer> fCities = new ArrayList<>(), fRegions = new ArrayList<>(), fChurchRoles = new ArrayList<>(), fLanguages = new ArrayList<>(), fEducation = new ArrayList<>();
        Set<String> fcmTokens = new LinkedHashSet<>();
        Integer presence;
        final Map<Integer, Integer> packages = new LinkedHashMap<>(); // package type -> quantity
    }

    static final class Photo { int id; String owner; byte[] bytes; String contentType; int status; boolean memberRecord; }
    static final class Like { String from, to, createdAt; int type; boolean seen, hidden, approved; }
    static final class Sticker { String from, to, content, createdAt; boolean hidden, approved; }
    static final class Match { int id; String a, b, createdAt, updatedAt, blockedBy, removedBy; boolean superLike; }
    static final class Msg { int id, matchId; String sender, recipient, content, createdAt, readAt; boolean emoticon; }
    static final class Sub { int id, planId, type; boolean paid, active = true; String createdAt, startedAt, finishedAt, endsAt; String cardId; }
    static final class Pix { String customerId, data, nextPaymentDate; int planId; long expiresAt; boolean paid; }
    static final class Card { String id, brand, last4; int expMonth, expYear; boolean isDefault; }

    final Events events;
    String baseUrl = "http://127.0.0.1/api/";
    /** Lowest app version the API serves (GET app_version); null: the one in RefData. */
    String androidMinVersion;
    final AtomicInteger seq = new AtomicInteger(1);
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> facebookTokens = new LinkedHashMap<>();
    final Map<Integer, Photo> photos = new LinkedHashMap<>();
    final List<Like> likes = new ArrayList<>();
    final Set<String> dislikes = new HashSet<>();
    final Set<String> likeBlocks = new LinkedHashSet<>();
    final List<Sticker> stickers = new ArrayList<>();
    final List<Match> matches = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> leavingReasons = new ArrayList<>();
    final List<Map<String, Object>> purchases = new ArrayList<>();
    final List<Map<String, Object>> playPayments = new ArrayList<>();
    final Map<String, List<Sub>> subs = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> history = new LinkedHashMap<>();
    final Map<String, Pix> pix = new LinkedHashMap<>();
    final Map<String, List<Card>> cards = new LinkedHashMap<>();
    final Map<String, Integer> giftCodes = new LinkedHashMap<>();
    /** Gift code redemptions asked for, answered or not; while giftsHeld they wait for their answer. */
    int giftRedemptions;
    boolean giftsHeld;
    final Map<String, Boolean> invitationCodes = new LinkedHashMap<>();
    /** CPFs (digits) that the service's check of a new registration does not find. */
    final Set<String> unknownCpfs = new HashSet<>();
    final Map<String, String> webTokens = new LinkedHashMap<>();

    Store(Events events) {
        this.events = events;
        for (JsonElement e : RefData.list("invitationCodes")) invitationCodes.put(e.getAsString(), Boolean.FALSE);
    }

    // ---------------------------------------------------------------- helpers

    static String now() { return LocalDateTime.now(ZONE).format(DT); }
    static String nowIso() { return LocalDateTime.now(ZONE).format(ISO); }

    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** Accepts yyyy-MM-dd or dd/MM/yyyy; returns yyyy-MM-dd or null. */
    static String isoDate(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.matches("\\d{2}/\\d{2}/\\d{4}")) return s.substring(6) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    static int age(String birthDate) {
        try { return Period.between(LocalDate.parse(birthDate), LocalDate.now()).getYears(); } catch (RuntimeException e) { return 0; }
    }

    static boolean future(String dt) {
        if (dt == null || dt.isEmpty()) return true; // no end date: in force indefinitely
        try { return LocalDateTime.parse(dt, DT).isAfter(LocalDateTime.now(ZONE)); } catch (RuntimeException e) { return true; }
    }

    Customer customer(String id) {
        Customer c = id == null ? null : customers.get(id);
        if (c == null) throw new NotFound("Cliente não encontrado");
        return c;
    }

    Customer find(String id) { return id == null ? null : customers.get(id); }

    String idByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (Customer c : customers.values()) {
            if (c.deletedAt == null && !digits(c.mobileNumber).isEmpty() && digits(c.mobileNumber).equals(d)) return c.id;
        }
        // numbers stored without the country code still match an E.164 login
        for (Customer c : customers.values()) {
            String m = digits(c.mobileNumber);
            if (c.deletedAt == null && !m.isEmpty() && d.endsWith(m) && m.length() >= 8) return c.id;
        }
        return null;
    }

    String issueToken(String customerId) {
        customer(customerId);
        String t = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, customerId);
        return t;
    }

    boolean effectiveBlock(Customer c) {
        if (!c.blocked) return false;
        if (future(c.blockingTime)) return true;
        c.blocked = false;
        c.inactivatedByPersonalData = false;
        c.blockingTime = "";
        return false;
    }

    boolean premium(Customer c) {
        for (Sub s : subs.getOrDefault(c.id, List.of())) if (s.paid && future(s.finishedAt)) return true;
        return false;
    }

    Sub currentSub(Customer c) {
        Sub cur = null;
        for (Sub s : subs.getOrDefault(c.id, List.of())) if (s.paid && future(s.finishedAt)) cur = s;
        return cur;
    }

    boolean paused(Customer c) { return c.settings.get("accountIsDisabled").getAsBoolean(); }

    static boolean accepted(Customer c) { return c.status == 20 || c.status == 30 || c.status == 70; }

    // ---------------------------------------------------------------- customers

    Customer newCustomer(String phone, String name, String gender, String birthDate, String city, String uf, String country, JsonObject language) {
        Customer c = new Customer();
        c.id = UUID.randomUUID().toString();
        c.mobileNumber = phone;
        c.name = name;
        c.gender = gender == null ? null : gender.toUpperCase(Locale.ROOT);
        c.birthDate = isoDate(birthDate);
        c.city = city;
        c.uf = uf;
        if (country != null && !country.isBlank()) c.country = country.toUpperCase(Locale.ROOT);
        c.createdAt = now();
        JsonObject cityRef = RefData.city(city, uf);
        JsonObject s = new JsonObject();
        s.addProperty("mobileNumber", nationalNumber(phone, c.country));
        s.addProperty("discoveryLocationType", 2);
        s.add("pushNotifications", Http.GSON.toJsonTree(map("onMatch", true, "onMessage", true, "onLike", true, "onSuperLike", true)));
        s.add("location", Http.GSON.toJsonTree(map("type", 2, "UF", uf, "city", city,
                "latitude", cityRef == null ? null : cityRef.get("latitude").getAsDouble(),
                "longitude", cityRef == null ? null : cityRef.get("longitude").getAsDouble(),
                "country", countryName(c.country))));
        s.add("emailNotifications", Http.GSON.toJsonTree(map("onMatch", true, "onMessage", true, "email", "")));
        s.add("language", language != null ? language : Http.GSON.toJsonTree(map("device", "pt-BR", "location", "pt-BR", "current", "pt-BR")));
        s.addProperty("country", c.country);
        s.addProperty("isIncognitoModeActive", false);
        s.addProperty("accountIsDisabled", false);
        s.addProperty("chattingWithSomeone", false);
        c.settings = s;
        customers.put(c.id, c);
        return c;
    }

    /**
     * The settings keep the number as the settings screen sends and shows it: without the country's
     * dialling code, which the screen keeps apart ("+5511978001111" is stored as "11978001111").
     */
    static String nationalNumber(String phone, String country) {
        JsonObject ref = RefData.find("countries", "code", country);
        String d = digits(phone), ddi = ref == null ? "" : digits(ref.get("ddi").getAsString());
        return phone != null && phone.trim().startsWith("+") && !ddi.isEmpty() && d.startsWith(ddi) ? d.substring(ddi.length()) : phone;
    }

    static String countryName(String code) {
        JsonObject ref = RefData.find("countries", "code", code);
        return ref == null ? code : ref.get("name").getAsString();
    }

    /** Admin seed: an approved, active customer with one approved photo and a few interests. */
    String addCustomer(String phone, String name, String gender, String birthDate, String city, String uf) {
        Customer c = newCustomer(phone, name, gender, birthDate == null ? "1995-01-01" : birthDate, city, uf, "BR", null);
        c.status = 20;
        c.about = "Olá, sou " + (name == null ? "" : name.split(" ")[0]) + ".";
        c.interests.addAll(List.of(1, 7));
        c.languages.add(1);
        c.churchRole = 60;
        c.educationalStage = 31;
        Photo p = newPhoto(c.id, null, "image/png", false);
        p.status = 1;
        c.photos.add(p.id);
        return c.id;
    }

    Photo newPhoto(String owner, byte[] bytes, String contentType, boolean memberRecord) {
        Photo p = new Photo();
        p.id = seq.getAndIncrement();
        p.owner = owner;
        p.bytes = bytes == null ? placeholderPng(p.id) : bytes;
        p.contentType = contentType == null ? "application/octet-stream" : contentType;
        p.memberRecord = memberRecord;
        photos.put(p.id, p);
        return p;
    }

    /** A seeded photo: a 360×480 PNG of one solid colour, which the photo id picks (no art is served). */
    static byte[] placeholderPng(int id) {
        int[] colours = {0x5C6BC0, 0x26A69A, 0xEF6C00, 0x8D6E63, 0xAB47BC, 0x42A5F5};
        BufferedImage image = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), colours[id % colours.length]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    void approve(String id) {
        Customer c = customer(id);
        c.status = 20;
        c.pendingData = false;
        c.pendingPhotos = false;
        c.reportComments = "";
        c.aboutDisapprove = c.companyDisapprove = c.institutionDisapprove = false;
        for (Integer pid : c.photos) if (photos.containsKey(pid)) photos.get(pid).status = 1;
    }

    void refuse(String id, String comments) {
        Customer c = customer(id);
        c.status = c.status == 10 ? 60 : 70;
        c.reportComments = comments == null ? "" : comments;
        if (c.status == 70) {
            c.aboutDisapprove = c.pendingData;
            c.pendingData = false;
            for (Integer pid : c.photos) if (photos.containsKey(pid) && photos.get(pid).status == 0) photos.get(pid).status = 2;
            c.pendingPhotos = false;
        }
    }

    void block(String id, String until) {
        Customer c = customer(id);
        c.blocked = true;
        c.blockingTime = until == null ? "" : until;
    }

    void unblock(String id) {
        Customer c = customer(id);
        c.blocked = false;
        c.inactivatedByPersonalData = false;
        c.blockingTime = "";
    }

    void inactivate(String id, String until) {
        Customer c = customer(id);
        c.blocked = true;
        c.inactivatedByPersonalData = true;
        c.blockingTime = until == null || until.isEmpty() ? LocalDateTime.now(ZONE).plusDays(7).format(DT) : until;
    }

    void pause(String id, boolean paused) { customer(id).settings.addProperty("accountIsDisabled", paused); }

    // ---------------------------------------------------------------- views

    static Map<String, Object> photoView(Photo p, String baseUrl) {
        return map("id", p.id, "contentUrl", baseUrl + "photos/" + p.id, "status", p.status, "isNew", p.status == 0);
    }

    List<Map<String, Object>> photoList(Customer c, boolean approvedOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Integer pid : c.photos) {
            Photo p = photos.get(pid);
            if (p != null && (!approvedOnly || p.status == 1)) out.add(photoView(p, baseUrl));
        }
        return out;
    }

    static List<JsonObject> refs(String key, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Integer id : ids) { JsonObject o = RefData.byId(key, id); if (o != null) out.add(o); }
        return out;
    }

    JsonObject settingsView(Customer c, boolean own) {
        JsonObject s = c.settings.deepCopy();
        JsonElement country = c.settings.get("country");
        s.add("countryFlag", country == null ? null : RefData.find("countries", "code", country.getAsString()));
        if (!own) { s.add("mobileNumber", null); s.add("emailNotifications", null); }
        return s;
    }

    List<String> roles(Customer c) {
        List<String> r = new ArrayList<>(List.of("ROLE_CUSTOMER"));
        if (premium(c)) r.add("ROLE_PREMIUM_CUSTOMER");
        return r;
    }

    Map<String, Object> common(Customer c, boolean own) {
        JsonObject status = RefData.byId("statuses", c.status);
        JsonObject role = RefData.churchRole(c.churchRole, c.gender);
        Map<String, Object> m = map(
                "id", c.id, "name", c.name, "city", c.city, "state", c.uf, "country", c.country,
                "about", map("description", c.about, "disapprove", c.aboutDisapprove, "changed", false),
                "gender", c.gender, "profession", c.profession, "hometown", c.hometown, "height", c.height,
                "birthDate", c.birthDate, "deletedAt", c.deletedAt,
                "exercises", RefData.byId("exercises", c.exercises), "children", RefData.byId("aboutChildren", c.children),
                "languages", refs("languages", c.languages), "roles", roles(c), "settings", settingsView(c, own),
                "status", status, "churchRole", role, "educationalStage", RefData.byId("educationalStages", c.educationalStage),
                "photos", photoList(c, !own), "interests", refs("interests", c.interests));
        return m;
    }

    static boolean editLocked(Customer c) {
        return c.nextEdit != null && LocalDateTime.parse(c.nextEdit, DT).isAfter(LocalDateTime.now(java.time.ZoneOffset.UTC));
    }

    /** The app's User (own profile). */
    Map<String, Object> userView(Customer c) {
        Map<String, Object> m = common(c, true);
        JsonObject role = RefData.churchRole(c.churchRole, c.gender);
        JsonObject status = RefData.byId("statuses", c.status);
        m.putAll(map("email", c.email, "company", map("description", c.company, "disapprove", c.companyDisapprove),
                "churchId", null, "location", c.city == null ? null : c.city + (c.uf == null ? "" : ", " + c.uf),
                "createdAt", c.createdAt, "mobileNumber", c.mobileNumber,
                "genderDisplay", "M".equals(c.gender) ? "Masculino" : "F".equals(c.gender) ? "Feminino" : null,
                "statusDisplay", status == null ? null : status.get("displayName").getAsString(),
                "invitationCode", c.invitationCode,
                "birthDateDisplay", c.birthDate == null ? null : c.birthDate.substring(8, 10) + "/" + c.birthDate.substring(5, 7) + "/" + c.birthDate.substring(0, 4),
                "churchRoleDisplay", role == null ? null : role.get("displayName").getAsString(),
                "facebookAccessToken", c.facebookAccessToken,
                "educationalInstitution", map("institution", c.institution, "disapprove", c.institutionDisapprove),
                "reportComments", c.reportComments, "dataSharingAcknowledgmentDate", c.dataSharingAcknowledgmentDate,
                "pendingData", c.pendingData, "pendingPhotos", c.pendingPhotos,
                "blockedEdit", c.status == 10 || c.status == 30 || editLocked(c), "nextEdit", editLocked(c) ? c.nextEdit : null,
                "chatDataSharingBlocked", c.chatDataSharingBlocked, "accepted", accepted(c), "isPremium", premium(c)));
        return m;
    }

    /** The app's Pretender: another customer as the viewer sees them. */
    Map<String, Object> pretenderView(Customer c, String viewer) {
        Map<String, Object> m = common(c, false);
        Like toViewer = likeFrom(c.id, viewer);
        m.put("likeType", toViewer == null ? null : toViewer.type);
        m.put("new", toViewer != null && !toViewer.seen);
        m.put("i_likes", toViewer != null); // the app reads it as "this profile already liked the viewer"
        m.put("liked_blocked", likeBlocks.contains(viewer + ">" + c.id));
        return m;
    }

    List<Map<String, Object>> pretenders(List<Customer> list, String viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Customer c : list) out.add(pretenderView(c, viewer));
        return out;
    }

    Map<String, Object> filterView(Customer c) {
        List<JsonObject> countries = new ArrayList<>(), states = new ArrayList<>(), cities = new ArrayList<>(), roles = new ArrayList<>();
        for (String code : c.fCountries) { JsonObject o = RefData.find("countries", "code", code); if (o != null) countries.add(o); }
        for (String uf : c.fStates) { JsonObject o = RefData.state(uf); if (o != null) states.add(o); }
        for (Integer ibge : c.fCities) { JsonObject o = RefData.find("municipalities", "ibgeCode", ibge); if (o != null) cities.add(o); }
        for (Integer id : c.fChurchRoles) { JsonObject o = RefData.churchRole(id, "M".equals(c.gender) ? "F" : "M"); if (o != null) roles.add(o); }
        return map("churchRole", RefData.churchRole(c.churchRole, c.gender),
                "desiredMinimumAge", c.minAge, "desiredMaximumAge", c.maxAge,
                "desiredCountries", countries, "desiredStates", states, "desiredMunicipios", cities,
                "desiredRegions", refs("regions", c.fRegions), "desiredChurchRole", roles,
                "desiredLanguages", refs("languages", c.fLanguages), "desiredEducationalStage", refs("educationalStages", c.fEducation),
                "ages_allowed", map("min", 18, "max", 99));
    }

    // ---------------------------------------------------------------- discovery and likes

    Like likeFrom(String from, String to) {
        for (Like l : likes) if (l.from.equals(from) && l.to.equals(to)) return l;
        return null;
    }

    Match match(String a, String b) {
        for (Match m : matches) {
            if (m.removedBy == null && ((m.a.equals(a) && m.b.equals(b)) || (m.a.equals(b) && m.b.equals(a)))) return m;
        }
        return null;
    }

    static String other(Match m, String me) { return m.a.equals(me) ? m.b : m.a; }

    boolean visible(Customer c) {
        return c.deletedAt == null && (c.status == 20 || c.status == 30 || c.status == 70) && !effectiveBlock(c) && !paused(c);
    }

    /** Candidates for the user's card feed, by the user's filter. */
    List<Customer> candidates(Customer u) {
        List<Customer> out = new ArrayList<>();
        for (Customer c : customers.values()) {
            if (c == u || !visible(c)) continue;
            if (u.gender != null && c.gender != null && u.gender.equals(c.gender)) continue;
            if (likeFrom(u.id, c.id) != null || dislikes.contains(u.id + ">" + c.id) || match(u.id, c.id) != null) continue;
            if (c.settings.get("isIncognitoModeActive").getAsBoolean() && likeFrom(c.id, u.id) == null) continue;
            int age = age(c.birthDate);
            if (age < u.minAge || age > u.maxAge) continue;
            if (!u.fCountries.isEmpty() && !u.fCountries.contains(c.country)) continue;
            if (!u.fStates.isEmpty() && (c.uf == null || u.fStates.stream().noneMatch(c.uf::equalsIgnoreCase))) continue;
            if (!u.fCities.isEmpty()) {
                JsonObject city = RefData.city(c.city, c.uf);
                if (city == null || !u.fCities.contains(city.get("ibgeCode").getAsInt())) continue;
            }
            if (!u.fRegions.isEmpty()) {
                JsonObject st = RefData.state(c.uf);
                if (st == null || !u.fRegions.contains(st.get("region").getAsInt())) continue;
            }
            if (!u.fChurchRoles.isEmpty() && !u.fChurchRoles.contains(c.churchRole)) continue;
            if (!u.fEducation.isEmpty() && !u.fEducation.contains(c.educationalStage)) continue;
            if (!u.fLanguages.isEmpty() && c.languages.stream().noneMatch(u.fLanguages::contains)) continue;
            out.add(c);
        }
        out.sort(Comparator.comparing((Customer c) -> c.boostedUntil != null && future(c.boostedUntil) ? 0 : 1));
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    Match newMatch(String a, String b, boolean superLike) {
        Match m = new Match();
        m.id = seq.getAndIncrement();
        m.a = a;
        m.b = b;
        m.createdAt = m.updatedAt = nowIso();
        m.superLike = superLike;
        matches.add(m);
        events.send(a, "match.happened", map("customerId", b, "matchId", m.id));
        events.send(b, "match.happened", map("customerId", a, "matchId", m.id));
        return m;
    }

    /** Records a like (type 1) or super like (type 2); a like back is a match. */
    Map<String, Object> like(Customer u, Customer other, int type) {
        Like l = likeFrom(u.id, other.id);
        if (l == null) {
            l = new Like();
            l.from = u.id;
            l.to = other.id;
            l.createdAt = now();
            likes.add(l);
        }
        l.type = Math.max(l.type, type);
        dislikes.remove(u.id + ">" + other.id);
        boolean blockedByOther = likeBlocks.contains(other.id + ">" + u.id);
        Like back = likeFrom(other.id, u.id);
        boolean isMatch = false;
        if (back != null && !back.hidden && !blockedByOther && match(u.id, other.id) == null) {
            newMatch(u.id, other.id, type == 2 || back.type == 2);
            back.approved = true;
            l.approved = true;
            isMatch = true;
        } else if (!blockedByOther) {
            events.send(other.id, type == 2 ? "superLike.received" : "like.received", map("customerId", u.id, "name", u.name));
        }
        return map("isMatch", isMatch, "message", isMatch ? "Vocês deram match!" : type == 2 ? "Super curtida enviada" : "Curtida enviada");
    }

    /** Likes received by the customer that still wait for an answer. */
    List<Like> pendingLikesTo(Customer u, Integer onlyType) {
        List<Like> out = new ArrayList<>();
        for (Like l : likes) {
            if (!l.to.equals(u.id) || l.hidden || l.approved || (onlyType != null && l.type != onlyType)) continue;
            Customer from = find(l.from);
            if (from == null || from.deletedAt != null || match(u.id, l.from) != null || dislikes.contains(u.id + ">" + l.from)) continue;
            if (likeBlocks.contains(u.id + ">" + l.from)) continue;
            out.add(l);
        }
        out.sort(Comparator.comparing((Like l) -> l.createdAt).reversed());
        return out;
    }

    List<Map<String, Object>> likesView() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Like l : likes) out.add(map("from", l.from, "to", l.to, "type", l.type, "createdAt", l.createdAt));
        return out;
    }

    // ---------------------------------------------------------------- chat

    List<Msg> thread(String a, String b) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages) {
            if ((m.sender.equals(a) && m.recipient.equals(b)) || (m.sender.equals(b) && m.recipient.equals(a))) out.add(m);
        }
        return out;
    }

    Msg lastMessage(String a, String b) {
        List<Msg> t = thread(a, b);
        return t.isEmpty() ? null : t.get(t.size() - 1);
    }

    Match anyMatch(String a, String b) {
        Match found = null;
        for (Match m : matches) if ((m.a.equals(a) && m.b.equals(b)) || (m.a.equals(b) && m.b.equals(a))) found = m;
        return found;
    }

    Map<String, Object> messageView(Msg m, String viewer) {
        Match match = anyMatch(m.sender, m.recipient);
        boolean matched = match != null && match.removedBy == null;
        String blockedBy = match == null ? null : match.blockedBy;
        return map("id", m.id, "content", m.content, "senderId", m.sender, "recipient", m.recipient,
                "createdAt", m.createdAt, "unread", m.readAt == null && m.recipient.equals(viewer),
                "blocked", blockedBy != null, "meBlocker", viewer.equals(blockedBy),
                "status", m.readAt != null ? 2 : 0, "position", 0, "header", false,
                "matched", matched, "isEmoticon", m.emoticon, "read", m.readAt);
    }

    Msg addMessage(Match match, String sender, String recipient, String content, boolean emoticon, boolean notify) {
        Msg m = new Msg();
        m.id = seq.getAndIncrement();
        m.matchId = match == null ? 0 : match.id;
        m.sender = sender;
        m.recipient = recipient;
        m.content = content;
        m.emoticon = emoticon;
        // The app reads a message's time as UTC (and shows it in the device's zone).
        m.createdAt = LocalDateTime.now(java.time.ZoneOffset.UTC).format(ISO);
        messages.add(m);
        if (match != null) match.updatedAt = m.createdAt;
        if (notify) {
            Customer s = find(sender);
            events.send(recipient, "message.received", map("status", true, "type", 0, "id", m.id, "sender", sender,
                    "recipient", recipient, "chat_id", m.matchId, "message", content, "is_emoticon", emoticon,
                    "senderGender", s == null ? null : s.gender, "created_at", m.createdAt));
        }
        return m;
    }

    // ---------------------------------------------------------------- payments

    JsonObject plan(int planId) {
        JsonObject p = RefData.byId("plans", planId);
        if (p == null) throw new NotFound("Plano não encontrado");
        return p;
    }

    /** The plan as Subscription/PIX/PaymentReceived read it: {id, name, recurrence, amount}. */
    Map<String, Object> planView(int planId) {
        JsonObject p = plan(planId);
        return map("id", p.get("id").getAsInt(), "name", p.get("displayTitle").getAsString(),
                "recurrence", p.get("recurrence").getAsString(), "amount", p.get("price").getAsInt());
    }

    static String methodType(int type) {
        switch (type) { case 1: return "google"; case 2: return "card"; case 3: return "pix"; default: return "gift"; }
    }

    Map<String, Object> cardView(Card k) {
        return map("brand", k.brand, "last4", Integer.parseInt(k.last4), "expYear", k.expYear, "expMonth", k.expMonth, "wallet", null);
    }

    Map<String, Object> paymentMethodView(Sub s, String customerId) {
        Card card = null;
        for (Card k : cards.getOrDefault(customerId, List.of())) if (k.id.equals(s.cardId) || (s.cardId == null && k.isDefault)) card = k;
        return map("type", methodType(s.type), "card", s.type == 2 && card != null ? cardView(card) : null);
    }

    Map<String, Object> subscriptionView(Sub s, String customerId) {
        return map("createdAt", s.createdAt, "startedAt", s.startedAt, "finishedAt", s.finishedAt, "active", s.active && future(s.finishedAt),
                "plan", planView(s.planId), "paid", s.paid, "type", s.type, "endsAt", s.endsAt,
                "nextPaymentDate", s.endsAt == null && s.type != 4 ? s.finishedAt : null, "paymentMethod", paymentMethodView(s, customerId));
    }

    void setSubscriptionPaid(String id, int planId, int type) {
        Customer c = customer(id);
        JsonObject p = plan(planId);
        Sub s = new Sub();
        s.id = seq.getAndIncrement();
        s.planId = planId;
        s.type = type;
        s.paid = true;
        s.createdAt = s.startedAt = now();
        s.finishedAt = LocalDateTime.now(ZONE).plusMonths(p.get("months").getAsInt()).format(DT);
        subs.computeIfAbsent(id, k -> new ArrayList<>()).add(s);
        history.computeIfAbsent(id, k -> new ArrayList<>()).add(map("invoiceId", "in_" + s.id, "paymentId", "pay_" + s.id,
                "type", type, "paid", true, "paymentMethod", paymentMethodView(s, id), "plan", planView(planId),
                "planName", p.get("displayTitle").getAsString(), "startedAt", s.startedAt, "finishedAt", s.finishedAt));
        Pix x = pix.get(id);
        if (x != null && x.planId == planId) x.paid = true;
        events.send(c.id, "payment.received", map("paid", true, "planId", planId));
    }

    void setPackagePaid(String id, int productId) {
        Customer c = customer(id);
        JsonObject p = RefData.byId("products", productId);
        if (p == null) throw new NotFound("Produto não encontrado");
        int type = p.get("type").getAsInt();
        c.packages.merge(type, p.get("quantity").getAsInt(), Integer::sum);
        for (Map<String, Object> pur : purchases) {
            if (id.equals(pur.get("customerId")) && p.get("android_id").getAsString().equals(pur.get("productId"))) pur.put("confirmed", true);
        }
        events.send(c.id, "purchase.product", map("productId", productId, "type", type));
    }

    void addPaymentMethod(String id, String brand, String last4, int expMonth, int expYear) {
        customer(id);
        List<Card> list = cards.computeIfAbsent(id, k -> new ArrayList<>());
        Card k = new Card();
        k.id = "pm_" + seq.getAndIncrement();
        k.brand = brand;
        k.last4 = last4;
        k.expMonth = expMonth;
        k.expYear = expYear;
        k.isDefault = list.isEmpty();
        list.add(k);
    }

    List<Map<String, Object>> packagesView(Customer c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : c.packages.entrySet()) {
            out.add(map("id", e.getKey(), "quantity", e.getValue(), "active", e.getValue() > 0, "type", RefData.byId("packageTypes", e.getKey())));
        }
        return out;
    }

    static JsonArray strings(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
