/*
 * Parses one inline JSON document into a shared Gson object when the class loads, and answers
 * read-only lookups over its lists. list returns the array stored under a key. find scans one list
 * for the first entry whose field, read as text, equals the value ignoring case. byId, churchRole,
 * city and state narrow that search. churchRoles is an object holding a male list and a female
 * list, so find and byId search only the male list, while churchRole picks the list by gender.
 * state prefers a Brazilian entry for a UF and falls back to any country. Lookups return the live
 * objects held in DATA, so a caller that edits one changes it for every later caller.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reference data the stand-in ships with: small but real lists, in the shapes the app's DTOs read.
 * Plans and products carry prices in cents.
 */
final class RefData {
    static final JsonObject DATA = JsonParser.parseString("""
    {
      "appVersion": {"android_min_version": "4.0.0"},
      "countries": [
        {"id": 1, "code": "BR", "name": "Brasil", "ddi": "+55", "flag": "img_flag_br"},
        {"id": 2, "code": "PT", "name": "Portugal", "ddi": "+351", "flag": "img_flag_pt"},
        {"id": 3, "code": "US", "name": "Estados Unidos", "ddi": "+1", "flag": "img_flag_us"},
        {"id": 4, "code": "AR", "name": "Argentina", "ddi": "+54", "flag": "img_flag_ar"},
        {"id": 5, "code": "PY", "name": "Paraguai", "ddi": "+595", "flag": "img_flag_py"},
        {"id": 6, "code": "AO", "name": "Angola", "ddi": "+244", "flag": "img_flag_ao"},
        {"id": 7, "code": "UY", "name": "Uruguai", "ddi": "+598", "flag": "img_flag_uy"},
        {"id": 8, "code": "ES", "name": "Espanha", "ddi": "+34", "flag": "img_flag_es"}
      ],
      "regions": [
        {"id": 1, "name": "north", "displayName": "Norte"},
        {"id": 2, "name": "northeast", "displayName": "Nordeste"},
        {"id": 3, "name": "midwest", "displayName": "Centro-Oeste"},
        {"id": 4, "name": "southeast", "displayName": "Sudeste"},
        {"id": 5, "name": "south", "displayName": "Sul"}
      ],
      "states": [
        {"isoCode": 13, "name": "Amazonas", "latitude": -4, "longitude": -65, "capital": false, "isoAlpha2Code": "AM", "uf": "AM", "countryCode": "BR", "state": "Amazonas", "region": 1},
        {"isoCode": 15, "name": "Pará", "latitude": -4, "longitude": -52, "capital": false, "isoAlpha2Code": "PA", "uf": "PA", "countryCode": "BR", "state": "Pará", "region": 1},
        {"isoCode": 23, "name": "Ceará", "latitude": -5, "longitude": -39, "capital": false, "isoAlpha2Code": "CE", "uf": "CE", "countryCode": "BR", "state": "Ceará", "region": 2},
        {"isoCode": 26, "name": "Pernambuco", "latitude": -8, "longitude": -37, "capital": false, "isoAlpha2Code": "PE", "uf": "PE", "countryCode": "BR", "state": "Pernambuco", "region": 2},
        {"isoCode": 29, "name": "Bahia", "latitude": -12, "longitude": -41, "capital": false, "isoAlpha2Code": "BA", "uf": "BA", "countryCode": "BR", "state": "Bahia", "region": 2},
        {"isoCode": 31, "name": "Minas Gerais", "latitude": -18, "longitude": -44, "capital": false, "isoAlpha2Code": "MG", "uf": "MG", "countryCode": "BR", "state": "Minas Gerais", "region": 4},
        {"isoCode": 33, "name": "Rio de Janeiro", "latitude": -22, "longitude": -43, "capital": false, "isoAlpha2Code": "RJ", "uf": "RJ", "countryCode": "BR", "state": "Rio de Janeiro", "region": 4},
        {"isoCode": 35, "name": "São Paulo", "latitude": -22, "longitude": -48, "capital": false, "isoAlpha2Code": "SP", "uf": "SP", "countryCode": "BR", "state": "São Paulo", "region": 4},
        {"isoCode": 41, "name": "Paraná", "latitude": -25, "longitude": -51, "capital": false, "isoAlpha2Code": "PR", "uf": "PR", "countryCode": "BR", "state": "Paraná", "region": 5},
        {"isoCode": 43, "name": "Rio Grande do Sul", "latitude": -30, "longitude": -53, "capital": false, "isoAlpha2Code": "RS", "uf": "RS", "countryCode": "BR", "state": "Rio Grande do Sul", "region": 5},
        {"isoCode": 52, "name": "Goiás", "latitude": -16, "longitude": -49, "capital": false, "isoAlpha2Code": "GO", "uf": "GO", "countryCode": "BR", "state": "Goiás", "region": 3},
        {"isoCode": 53, "name": "Distrito Federal", "latitude": -16, "longitude": -48, "capital": true, "isoAlpha2Code": "DF", "uf": "DF", "countryCode": "BR", "state": "Distrito Federal", "region": 3},
        {"isoCode": 11, "name": "Lisboa", "latitude": 39, "longitude": -9, "capital": true, "isoAlpha2Code": "LI", "uf": "LI", "countryCode": "PT", "state": "Lisboa", "region": 0},
        {"isoCode": 13, "name": "Porto", "latitude": 41, "longitude": -8, "capital": false, "isoAlpha2Code": "PO", "uf": "PO", "countryCode": "PT", "state": "Porto", "region": 0}
      ],
      "municipalities": [
        {"isoCode": "SP", "name": "São Paulo", "stateName": "São Paulo", "latitude": -23.5505, "longitude": -46.6333, "ibgeCode": 3550308, "stateCode": 35, "isCapital": true},
        {"isoCode": "SP", "name": "Campinas", "stateName": "São Paulo", "latitude": -22.9056, "longitude": -47.0608, "ibgeCode": 3509502, "stateCode": 35, "isCapital": false},
        {"isoCode": "SP", "name": "Santos", "stateName": "São Paulo", "latitude": -23.9608, "longitude": -46.3336, "ibgeCode": 3548500, "stateCode": 35, "isCapital": false},
        {"isoCode": "SP", "name": "São José dos Campos", "stateName": "São Paulo", "latitude": -23.1791, "longitude": -45.8872, "ibgeCode": 3549904, "stateCode": 35, "isCapital": false},
        {"isoCode": "RJ", "name": "Rio de Janeiro", "stateName": "Rio de Janeiro", "latitude": -22.9068, "longitude": -43.1729, "ibgeCode": 3304557, "stateCode": 33, "isCapital": true},
        {"isoCode": "RJ", "name": "Niterói", "stateName": "Rio de Janeiro", "latitude": -22.8832, "longitude": -43.1034, "ibgeCode": 3303302, "stateCode": 33, "isCapital": false},
        {"isoCode": "MG", "name": "Belo Horizonte", "stateName": "Minas Gerais", "latitude": -19.9167, "longitude": -43.9345, "ibgeCode": 3106200, "stateCode": 31, "isCapital": true},
        {"isoCode": "MG", "name": "Uberlândia", "stateName": "Minas Gerais", "latitude": -18.9186, "longitude": -48.2772, "ibgeCode": 3170206, "stateCode": 31, "isCapital": false},
        {"isoCode": "BA", "name": "Salvador", "stateName": "Bahia", "latitude": -12.9714, "longitude": -38.5014, "ibgeCode": 2927408, "stateCode": 29, "isCapital": true},
        {"isoCode": "PE", "name": "Recife", "stateName": "Pernambuco", "latitude": -8.0476, "longitude": -34.877, "ibgeCode": 2611606, "stateCode": 26, "isCapital": true},
        {"isoCode": "CE", "name": "Fortaleza", "stateName": "Ceará", "latitude": -3.7319, "longitude": -38.5267, "ibgeCode": 2304400, "stateCode": 23, "isCapital": true},
        {"isoCode": "PR", "name": "Curitiba", "stateName": "Paraná", "latitude": -25.4284, "longitude": -49.2733, "ibgeCode": 4106902, "stateCode": 41, "isCapital": true},
        {"isoCode": "PR", "name": "Londrina", "stateName": "Paraná", "latitude": -23.3045, "longitude": -51.1696, "ibgeCode": 4113700, "stateCode": 41, "isCapital": false},
        {"isoCode": "RS", "name": "Porto Alegre", "stateName": "Rio Grande do Sul", "latitude": -30.0346, "longitude": -51.2177, "ibgeCode": 4314902, "stateCode": 43, "isCapital": true},
        {"isoCode": "GO", "name": "Goiânia", "stateName": "Goiás", "latitude": -16.6869, "longitude": -49.2648, "ibgeCode": 5208707, "stateCode": 52, "isCapital": true},
        {"isoCode": "DF", "name": "Brasília", "stateName": "Distrito Federal", "latitude": -15.7939, "longitude": -47.8828, "ibgeCode": 5300108, "stateCode": 53, "isCapital": true},
        {"isoCode": "AM", "name": "Manaus", "stateName": "Amazonas", "latitude": -3.119, "longitude": -60.0217, "ibgeCode": 1302603, "stateCode": 13, "isCapital": true},
        {"isoCode": "PA", "name": "Belém", "stateName": "Pará", "latitude": -1.4558, "longitude": -48.4902, "ibgeCode": 1501402, "stateCode": 15, "isCapital": true}
      ],
      "educationalStages": [
        {"id": 10, "name": "incomplete_elementary_school", "displayName": "Ensino fundamental incompleto"},
        {"id": 11, "name": "elementary_school", "displayName": "Ensino fundamental completo"},
        {"id": 20, "name": "incomplete_high_school", "displayName": "Ensino médio incompleto"},
        {"id": 21, "name": "high_school", "displayName": "Ensino médio completo"},
        {"id": 30, "name": "incomplete_higher_education", "displayName": "Ensino superior incompleto"},
        {"id": 31, "name": "higher_education", "displayName": "Ensino superior completo"},
        {"id": 5, "name": "postgraduate", "displayName": "Pós-graduação"},
        {"id": 6, "name": "masters_degree", "displayName": "Mestrado"},
        {"id": 7, "name": "doctorate", "displayName": "Doutorado"}
      ],
      "churchRoles": {
        "male": [
          {"id": 10, "name": "pastor", "displayName": "Pastor"},
          {"id": 20, "name": "worker", "displayName": "Obreiro"},
          {"id": 50, "name": "altar_candidate", "displayName": "Candidato ao altar"},
          {"id": 60, "name": "member", "displayName": "Membro"}
        ],
        "female": [
          {"id": 10, "name": "pastor", "displayName": "Esposa de pastor"},
          {"id": 20, "name": "worker", "displayName": "Obreira"},
          {"id": 50, "name": "altar_candidate", "displayName": "Candidata ao altar"},
          {"id": 60, "name": "member", "displayName": "Membro"}
        ]
      },
      "interests": [
        {"id": 1, "name": "Música", "displayName": "Música"},
        {"id": 2, "name": "Leitura", "displayName": "Leitura"},
        {"id": 3, "name": "Viagens", "displayName": "Viagens"},
        {"id": 4, "name": "Esportes", "displayName": "Esportes"},
        {"id": 5, "name": "Culinária", "displayName": "Culinária"},
        {"id": 6, "name": "Cinema", "displayName": "Cinema"},
        {"id": 7, "name": "Louvor", "displayName": "Louvor"},
        {"id": 8, "name": "Trabalho voluntário", "displayName": "Trabalho voluntário"},
        {"id": 9, "name": "Fotografia", "displayName": "Fotografia"},
        {"id": 10, "name": "Natureza", "displayName": "Natureza"},
        {"id": 11, "name": "Tecnologia", "displayName": "Tecnologia"},
        {"id": 12, "name": "Família", "displayName": "Família"}
      ],
      "languages": [
        {"id": 1, "name": "portuguese", "displayName": "Português"},
        {"id": 2, "name": "english", "displayName": "Inglês"},
        {"id": 3, "name": "spanish", "displayName": "Espanhol"},
        {"id": 4, "name": "french", "displayName": "Francês"},
        {"id": 5, "name": "italian", "displayName": "Italiano"},
        {"id": 6, "name": "german", "displayName": "Alemão"},
        {"id": 7, "name": "libras", "displayName": "Libras"}
      ],
      "exercises": [
        {"id": 1, "name": "Nunca", "displayName": "Nunca"},
        {"id": 2, "name": "Às vezes", "displayName": "Às vezes"},
        {"id": 3, "name": "Frequentemente", "displayName": "Frequentemente"},
        {"id": 4, "name": "Todos os dias", "displayName": "Todos os dias"}
      ],
      "aboutChildren": [
        {"id": 1, "name": "Não tenho filhos", "displayName": "Não tenho filhos"},
        {"id": 2, "name": "Tenho filhos", "displayName": "Tenho filhos"},
        {"id": 3, "name": "Quero ter filhos", "displayName": "Quero ter filhos"},
        {"id": 4, "name": "Não quero ter filhos", "displayName": "Não quero ter filhos"}
      ],
      "reportReasons": [
        {"id": 1, "name": "fake_profile", "displayName": "Perfil falso"},
        {"id": 2, "name": "inappropriate_photos", "displayName": "Fotos impróprias"},
        {"id": 3, "name": "offensive_behavior", "displayName": "Comportamento ofensivo"},
        {"id": 4, "name": "spam_or_scam", "displayName": "Spam ou golpe"},
        {"id": 5, "name": "underage", "displayName": "Menor de idade"},
        {"id": 6, "name": "other", "displayName": "Outro motivo"}
      ],
      "plans": [
        {"id": 1, "title": "quarterly", "displayTitle": "Trimestral", "price": 8990, "discounted_price": 6990,
         "slug": "Plano trimestral: 3 meses de acesso", "apple_id": "qtc.quarterly", "discounted_apple_id": "qtc.quarterly.discount",
         "android_id": "sku_quero_te_conhecer_trimestral", "discounted_android_id": "sku_quero_te_conhecer_trimestral_discount",
         "discounted": false, "recurrence": "quarterly", "months": 3},
        {"id": 2, "title": "annual", "displayTitle": "Anual", "price": 23990, "discounted_price": 19990,
         "slug": "Plano anual: 12 meses de acesso", "apple_id": "qtc.annual", "discounted_apple_id": "qtc.annual.discount",
         "android_id": "sku_quero_te_conhecer_anual", "discounted_android_id": "sku_quero_te_conhecer_anual_discount",
         "discounted": false, "recurrence": "yearly", "months": 12}
      ],
      "packageTypes": [
        {"id": 1, "name": "like_list", "displayName": "Lista de quem curtiu você"},
        {"id": 2, "name": "super_like", "displayName": "Super curtidas"},
        {"id": 3, "name": "stickers", "displayName": "Figurinhas"}
      ],
      "products": [
        {"id": 1, "title": "who_liked_me", "displayTitle": "Quem curtiu você", "price": 1990, "quantity": 1, "android_id": "wholikedme", "type": 1, "active": true},
        {"id": 2, "title": "super_like_5", "displayTitle": "5 super curtidas", "price": 990, "quantity": 5, "android_id": "superlike_5", "type": 2, "active": true},
        {"id": 3, "title": "super_like_15", "displayTitle": "15 super curtidas", "price": 2490, "quantity": 15, "android_id": "superlike_15", "type": 2, "active": true},
        {"id": 4, "title": "stickers_10", "displayTitle": "10 figurinhas", "price": 490, "quantity": 10, "android_id": "stickers_10", "type": 3, "active": true},
        {"id": 5, "title": "stickers_30", "displayTitle": "30 figurinhas", "price": 1290, "quantity": 30, "android_id": "stickers_30", "type": 3, "active": true}
      ],
      "statuses": [
        {"id": 10, "name": "awaiting_initial_approval", "displayName": "Aguardando aprovação"},
        {"id": 20, "name": "active", "displayName": "Ativo"},
        {"id": 30, "name": "awaiting_approval_of_changes", "displayName": "Alterações aguardando aprovação"},
        {"id": 40, "name": "deactivated", "displayName": "Desativado"},
        {"id": 50, "name": "inactivated_by_administrator", "displayName": "Inativado pelo administrador"},
        {"id": 60, "name": "registration_failed", "displayName": "Cadastro reprovado"},
        {"id": 70, "name": "changes_disapproved", "displayName": "Alterações reprovadas"}
      ],
      "invitationCodes": ["QTC1-2024-0001", "QTC1-2024-0002", "QTC1-2024-0003", "MX-2024-0001-0001", "OX-2024-0001-0001", "PM-2024-0001-0001", "CF-2024-0001-0001"],
      "pages": [
        {"id": 1, "slug": "terms", "text": "<h1>Termos de uso</h1><p>Ao usar o aplicativo você declara ter 18 anos ou mais e concorda em manter um comportamento respeitoso. Perfis passam por aprovação antes de aparecer para outras pessoas.</p>"},
        {"id": 2, "slug": "privacy", "text": "<h1>Política de privacidade</h1><p>Guardamos apenas os dados necessários ao funcionamento do serviço: cadastro, fotos, preferências e mensagens. Você pode excluir sua conta a qualquer momento nas configurações.</p>"},
        {"id": 3, "slug": "rules", "text": "<h1>Regras da comunidade</h1><ul><li>Use fotos reais e recentes.</li><li>Não compartilhe dados pessoais no chat.</li><li>Respeite quem não corresponder ao seu interesse.</li></ul>"},
        {"id": 4, "slug": "help", "text": "<h1>Ajuda</h1><p>Dúvidas sobre cadastro, aprovação, assinatura ou pacotes? Fale com o suporte pelo próprio aplicativo.</p>"},
        {"id": 5, "slug": "security", "text": "<h1>Dicas de segurança</h1><ul><li>Marque o primeiro encontro em local público.</li><li>Avise alguém de confiança.</li><li>Nunca envie dinheiro a quem conheceu pelo aplicativo.</li></ul>"}
      ]
    }
    """).getAsJsonObject();

    private RefData() {}

    static JsonArray list(String key) { return DATA.getAsJsonArray(key); }

    /** The entry of the list under key whose field equals value (compared as strings), or null. */
    static JsonObject find(String key, String field, Object value) {
        if (value == null) return null;
        JsonArray arr = key.equals("churchRoles") ? DATA.getAsJsonObject("churchRoles").getAsJsonArray("male") : list(key);
        for (JsonElement e : arr) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equalsIgnoreCase(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject byId(String key, Integer id) { return id == null ? null : find(key, "id", id); }

    /** Church role as shown for a gender ("F" picks the female display name). */
    static JsonObject churchRole(Integer id, String gender) {
        if (id == null) return null;
        JsonArray arr = DATA.getAsJsonObject("churchRoles").getAsJsonArray("F".equalsIgnoreCase(gender) ? "female" : "male");
        for (JsonElement e : arr) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** A city by name and state UF, accent- and case-insensitive. */
    static JsonObject city(String name, String uf) {
        if (name == null) return null;
        for (JsonElement e : list("municipalities")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.fold(c.get("name").getAsString()).equals(Store.fold(name))
                    && (uf == null || c.get("isoCode").getAsString().equalsIgnoreCase(uf))) return c;
        }
        return null;
    }

    static JsonObject state(String uf) {
        if (uf == null) return null;
        for (JsonElement e : list("states")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("uf").getAsString().equalsIgnoreCase(uf) && "BR".equals(s.get("countryCode").getAsString())) return s;
        }
        return find("states", "uf", uf);
    }
}
