// Part of the stand-in for the app's backend: the endpoints of transfers, top-ups, deposits, withdrawals, beneficiaries and the trusted contact.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps, a user each, the saved transfer accounts (favourites), the account withdrawals go to,
 * the beneficiaries of the account and the trusted contact; the money itself moves in AppBackend.
 */
final class TransferRoutes {

    /** The states of Mexico in the order of their INEGI codes (01 to 32), as assets/data/states.json lists them. */
    private static final String[] STATES = {
            "Aguascalientes", "Baja California", "Baja California Sur", "Campeche", "Coahuila", "Colima", "Chiapas",
            "Chihuahua", "Ciudad de México", "Durango", "Guanajuato", "Guerrero", "Hidalgo", "Jalisco", "México",
            "Michoacán", "Morelos", "Nayarit", "Nuevo León", "Oaxaca", "Puebla", "Querétaro", "Quintana Roo",
            "San Luis Potosí", "Sinaloa", "Sonora", "Tabasco", "Tamaulipas", "Tlaxcala", "Veracruz", "Yucatán",
            "Zacatecas",
    };

    /** The postal codes the stand-in knows: code, colony, municipality, state (as in assets/data/states.json), city. */
    private static final String[][] POSTAL_CODES = {
            {"06700", "Roma Norte", "Cuauhtémoc", "Ciudad de México", "Ciudad de México"},
            {"06700", "Roma Sur", "Cuauhtémoc", "Ciudad de México", "Ciudad de México"},
            {"03100", "Del Valle Centro", "Benito Juárez", "Ciudad de México", "Ciudad de México"},
            {"44100", "Guadalajara Centro", "Guadalajara", "Jalisco", "Guadalajara"},
            {"64000", "Monterrey Centro", "Monterrey", "Nuevo León", "Monterrey"},
    };

    /** The bank of the accounts the stand-in opens (its CLABEs start with 646). */
    private static final String OWN_BANK_CODE = "646";

    private final AppBackendServer server;
    private final AppBackend backend;
    /** Saved accounts by user id: tag accounts carry bank FLINK and the tag as account. */
    private final Map<String, List<Map<String, Object>>> favorites = new LinkedHashMap<>();
    /** The CLABE and bank that withdrawals go to, by user id. */
    private final Map<String, Map<String, Object>> withdrawalAccounts = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> beneficiaries = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> trustedContacts = new LinkedHashMap<>();

    private TransferRoutes(AppBackendServer server) {
        this.server = server;
        this.backend = server.backend();
    }

    /** The routes of each running server's backend, for the login answer (withdrawalAccountAnswer). */
    private static final Map<AppBackend, TransferRoutes> BY_BACKEND = new java.util.WeakHashMap<>();

    static void register(AppBackendServer server) {
        TransferRoutes routes = new TransferRoutes(server);
        synchronized (BY_BACKEND) {
            BY_BACKEND.put(server.backend(), routes);
        }
        routes.routes();
    }

    /** The account the user withdraws to, as the login answer carries it (withdrawal_account), or null. */
    static Map<String, Object> withdrawalAccountAnswer(AppBackend backend, AppBackend.User user) {
        TransferRoutes routes;
        synchronized (BY_BACKEND) {
            routes = BY_BACKEND.get(backend);
        }
        Map<String, Object> account = routes == null ? null : routes.withdrawalAccount(user);
        if (account == null) return null;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("clabe", account.get("clabe"));
        a.put("status", "ACTIVE");
        a.put("bank_code", account.get("bank_code"));
        a.put("bank_bin", account.get("bank_code"));
        a.put("bank_name", account.get("bank_name"));
        return a;
    }

    /** The user's saved accounts (favoritos) and, under recentKey, the accounts sent to lately. */
    private Map<String, Object> favoritesAnswer(AppBackendServer.Request r, String recentKey) {
        AppBackend.User user = backend.session(r.header("Authorization"));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("favoritos", favoritesOf(user));
        a.put(recentKey, recents(user));
        return a;
    }

    private void routes() {
        // ---- send: saved and recent accounts, users by tag ----
        // The two lists name the recent accounts differently: recientes, and sugeridos before a search.
        server.route("GET api/v1/transfer/users/favorites/", r -> favoritesAnswer(r, "recientes"));
        server.route("GET api/v1/transfer/users/favorites/pre/searcher/", r -> favoritesAnswer(r, "sugeridos"));
        server.route("POST api/v1/transfer/users/favorites/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return saveFavorite(user, r.field("flinker_tag"), r.field("bank"), r.field("account_number"),
                    r.field("beneficiary"));
        });
        server.route("GET api/v1/transfer/users/flinker_tag/searcher", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return search(user, r.query.get("flinker_tag"), number(r.query.get("page"), 1), number(r.query.get("limit"), 10));
        });

        // ---- top-up by SPEI, withdrawals ----
        server.route("GET api/v4/cb/founding/clabe/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("beneficiary", user.fullName());
            a.put("clabe", user.account.clabe);
            a.put("bank_code", OWN_BANK_CODE);
            a.put("bank_name", AppBackend.BANKS.get(OWN_BANK_CODE));
            a.put("limit_title", "Sin límite de depósito");
            return a;
        });
        server.route("GET api/v4/cb/banks/", r -> {
            backend.session(r.header("Authorization"));
            List<Map<String, Object>> banks = new ArrayList<>();
            for (Map.Entry<String, String> bank : AppBackend.BANKS.entrySet()) {
                if (bank.getKey().length() != 3) continue;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("bank", bank.getValue());
                b.put("bank_bin", bank.getKey());
                b.put("bank_id", bank.getKey());
                banks.add(b);
            }
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("banks", banks);
            return a;
        });
        server.route("POST api/v4/cb/clabe/register/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return registerClabe(user, r.field("clabe"), r.field("bank_id"));
        });
        server.route("POST api/v4/movements/withdrawal/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> account = withdrawalAccounts.get(user.id);
            String clabe = AppBackend.digits(r.field("clabe"));
            // Money leaves only to the account the user registered.
            if (account == null || !account.get("clabe").equals(clabe)) {
                throw new AppBackend.Refusal(400, "Registra primero la CLABE a la que quieres retirar");
            }
            backend.withdraw(user, AppBackend.parseAmount(r.field("amount")), clabe, (String) account.get("bank_name"),
                    r.field("concept"));
            return AppBackendServer.success(true, "Retiro enviado");
        });

        // ---- postal codes (the address step of the beneficiary and of the trusted contact) ----
        server.route("GET api/v1/catalogs/zip_code/{zip}/", r -> {
            String zip = AppBackend.digits(r.path.get("zip"));
            List<Map<String, Object>> colonies = new ArrayList<>();
            for (String[] row : POSTAL_CODES) {
                if (!row[0].equals(zip)) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("cp", row[0]);
                c.put("colonia", row[1]);
                c.put("municipio", row[2]);
                c.put("estado", row[3]);
                c.put("ciudad", row[4]);
                colonies.add(c);
            }
            if (colonies.isEmpty()) throw new AppBackend.Refusal(404, "Código postal no encontrado");
            return colonies;
        });

        // The states (and countries) the trusted contact's address takes its codes from.
        server.route("GET api/v1/wb/catalogs/codes", r -> {
            backend.session(r.header("Authorization"));
            List<Map<String, Object>> states = new ArrayList<>();
            for (int i = 0; i < STATES.length; i++) {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("code", String.format("%02d", i + 1));
                state.put("title", STATES[i]);
                states.add(state);
            }
            Map<String, Object> mexico = new LinkedHashMap<>();
            mexico.put("code", "MX");
            mexico.put("title", "México");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("state_codes", states);
            a.put("country_codes", java.util.Collections.singletonList(mexico));
            return a;
        });

        // ---- beneficiaries of the account ----
        server.route("GET api/v4/cb/beneficiary/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("beneficiaries", beneficiaries.getOrDefault(user.id, new ArrayList<>()));
            return a;
        });
        server.route("POST api/v4/cb/beneficiary/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return saveBeneficiaries(user, r.body, false);
        });
        server.route("PUT api/v4/cb/beneficiary/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return saveBeneficiaries(user, r.body, true);
        });

        // ---- trusted contact ----
        server.route("GET api/v1/wb/trusted-contact/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> contact = trustedContacts.get(user.id);
            Map<String, Object> a = AppBackendServer.success(contact != null, contact == null ? "Sin contacto de confianza" : "");
            a.put("trusted_contact", contact);
            return a;
        });
        server.route("PUT api/v1/wb/trusted-contact/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> contact = plain(r.body);
            for (String required : new String[]{"first_name", "last_name", "mobile_phone"}) {
                Object value = contact.get(required);
                if (value == null || value.toString().trim().isEmpty()) {
                    throw new AppBackend.Refusal(400, "Falta el dato " + required + " del contacto");
                }
            }
            trustedContacts.put(user.id, contact);
            return AppBackendServer.success(true, "Contacto de confianza guardado");
        });
    }

    // ---- favourites and search ----

    private synchronized List<Map<String, Object>> favoritesOf(AppBackend.User user) {
        return new ArrayList<>(favorites.getOrDefault(user.id, new ArrayList<>()));
    }

    /** Saves a tag account or an account at another bank once; the same account again changes nothing. */
    private synchronized Map<String, Object> saveFavorite(AppBackend.User user, String tag, String bank, String number,
                                                          String beneficiary) {
        Map<String, Object> account;
        if (tag != null && !tag.trim().isEmpty()) {
            AppBackend.User to = byTag(tag);
            if (to == null) throw new AppBackend.Refusal(404, "No existe un usuario con ese tag");
            account = accountOf(to.fullName(), "FLINK", to.flinkerTag, true);
        } else {
            String digits = AppBackend.digits(number);
            if (bank == null || bank.trim().isEmpty() || (digits.length() != 18 && digits.length() != 16 && digits.length() != 10)) {
                throw new AppBackend.Refusal(400, "Cuenta inválida");
            }
            if (beneficiary == null || beneficiary.trim().isEmpty()) throw new AppBackend.Refusal(400, "Falta el beneficiario");
            account = accountOf(beneficiary.trim(), bank, digits, true);
        }
        List<Map<String, Object>> list = favorites.computeIfAbsent(user.id, k -> new ArrayList<>());
        for (Map<String, Object> saved : list) {
            if (saved.get("cuenta").equals(account.get("cuenta"))) return AppBackendServer.success(true, "Ya está en favoritos");
        }
        list.add(account);
        return AppBackendServer.success(true, "Agregado a favoritos");
    }

    /** The accounts the user sent money to, newest first, once each. */
    private List<Map<String, Object>> recents(AppBackend.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (AppBackend.Movement m : backend.movements(user)) {
            if (m.amount.signum() >= 0 || m.accountNumber.isEmpty() || seen.contains(m.accountNumber)) continue;
            if ("TRANSFER_OUT".equals(m.type)) {
                AppBackend.User to = byAccount(m.accountNumber);
                if (to == null) continue;
                list.add(accountOf(to.fullName(), "FLINK", to.flinkerTag, false));
            } else if ("SPEI_OUT".equals(m.type)) {
                list.add(accountOf(m.counterpart, m.bank, m.accountNumber, false));
            } else {
                continue;
            }
            seen.add(m.accountNumber);
        }
        return list;
    }

    /** The other users whose tag or name holds the text, a page of them. */
    private Map<String, Object> search(AppBackend.User user, String text, int page, int limit) {
        String q = text == null ? "" : text.trim().replaceFirst("^[@$#]", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        if (!q.isEmpty()) {
            for (AppBackend.User u : backend.users()) {
                if (u == user) continue;
                if (!u.flinkerTag.toLowerCase(Locale.ROOT).contains(q) && !u.fullName().toLowerCase(Locale.ROOT).contains(q)) continue;
                Map<String, Object> hit = new LinkedHashMap<>();
                hit.put("nombre", u.fullName());
                hit.put("flinker_tag", u.flinkerTag);
                hit.put("wallet_provider", 1);
                hit.put("avatar", null);
                int times = interactions(user, u);
                hit.put("interaction", times > 0);
                hit.put("interaction_records_length", times);
                found.add(hit);
            }
        }
        int from = Math.min(found.size(), Math.max(0, (page - 1) * limit));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("count", found.size());
        a.put("results", found.subList(from, Math.min(found.size(), from + limit)));
        return a;
    }

    private int interactions(AppBackend.User user, AppBackend.User other) {
        int n = 0;
        for (AppBackend.Movement m : backend.movements(user)) if (m.accountNumber.equals(other.account.number)) n++;
        return n;
    }

    private static Map<String, Object> accountOf(String name, String bank, String number, boolean favorite) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("nombre", name);
        a.put("cuenta", number);
        a.put("banco", bank);
        a.put("wallet_provider", 0);
        a.put("date", null);
        a.put("avatar", null);
        a.put("interaction", !favorite);
        a.put("interaction_records_length", 0);
        a.put("favorito", favorite);
        return a;
    }

    private AppBackend.User byTag(String tag) {
        String t = tag.trim().replaceFirst("^[@$]", "");
        for (AppBackend.User u : backend.users()) if (u.flinkerTag.equalsIgnoreCase(t)) return u;
        return null;
    }

    private AppBackend.User byAccount(String number) {
        for (AppBackend.User u : backend.users()) if (u.account.number.equals(number)) return u;
        return null;
    }

    // ---- withdrawal account ----

    /** Registers the CLABE withdrawals go to: 18 digits with a valid check digit, of a bank of the catalogue. */
    private synchronized Map<String, Object> registerClabe(AppBackend.User user, String clabe, String bankId) {
        String digits = AppBackend.digits(clabe);
        if (digits.length() != 18 || checkDigit(digits.substring(0, 17)) != digits.charAt(17) - '0') {
            throw new AppBackend.Refusal(400, "La CLABE no es válida");
        }
        String code = digits.substring(0, 3);
        String bank = AppBackend.BANKS.get(code);
        if (bank == null) throw new AppBackend.Refusal(400, "El banco de la CLABE no participa en SPEI");
        if (bankId != null && !bankId.isEmpty() && !bankId.equals(code)) {
            throw new AppBackend.Refusal(400, "La CLABE no es del banco elegido");
        }
        if (digits.equals(user.account.clabe)) throw new AppBackend.Refusal(400, "Usa una cuenta de otro banco");
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("clabe", digits);
        account.put("bank_code", code);
        account.put("bank_name", bank);
        withdrawalAccounts.put(user.id, account);
        return AppBackendServer.message("CLABE registrada");
    }

    /** The account withdrawals go to, or null (for answers that carry it). */
    synchronized Map<String, Object> withdrawalAccount(AppBackend.User user) {
        return withdrawalAccounts.get(user.id);
    }

    /** The CLABE check digit: weights 3, 7, 1 over the first 17 digits, each product modulo 10. */
    private static int checkDigit(String first17) {
        int[] weights = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += ((first17.charAt(i) - '0') * weights[i % 3]) % 10;
        return (10 - sum % 10) % 10;
    }

    // ---- beneficiaries ----

    /**
     * Adds the beneficiaries the request carries (POST) or replaces the list with them (PUT). Every
     * beneficiary needs a name and a share above zero, and the shares together may not pass 100.
     */
    private synchronized Map<String, Object> saveBeneficiaries(AppBackend.User user, JsonObject body, boolean replace) {
        List<Map<String, Object>> sent = new ArrayList<>();
        JsonElement list = body == null ? null : body.get("beneficiaries");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) sent.add(plain(e.getAsJsonObject()));
        } else if (body != null && body.has("name")) {
            sent.add(plain(body));
        }
        if (sent.isEmpty()) throw new AppBackend.Refusal(400, "Sin beneficiarios");
        List<Map<String, Object>> result = replace ? new ArrayList<>() : new ArrayList<>(beneficiaries.getOrDefault(user.id, new ArrayList<>()));
        for (Map<String, Object> b : sent) {
            Object name = b.get("name");
            if (name == null || name.toString().trim().isEmpty()) throw new AppBackend.Refusal(400, "Falta el nombre del beneficiario");
            if (percentage(b) <= 0) throw new AppBackend.Refusal(400, "El porcentaje debe ser mayor a 0");
            b.put("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new java.util.Date()));
            result.add(b);
        }
        int total = 0;
        for (Map<String, Object> b : result) total += percentage(b);
        if (total > 100) throw new AppBackend.Refusal(400, "Los porcentajes suman más de 100%");
        beneficiaries.put(user.id, result);
        return AppBackendServer.success(true, replace ? "Beneficiarios actualizados" : "Beneficiario agregado");
    }

    private static int percentage(Map<String, Object> b) {
        Object p = b.get("percentage");
        if (p == null) return 0;
        try {
            return new BigDecimal(p.toString()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object as plain values (strings, numbers, booleans, nested objects and lists). */
    private static Map<String, Object> plain(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (o == null) return m;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), value(e.getValue()));
        return m;
    }

    private static Object value(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return plain(e.getAsJsonObject());
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(value(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsNumber();
        return e.getAsString();
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
