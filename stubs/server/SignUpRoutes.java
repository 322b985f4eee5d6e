// Part of the stand-in for the app's backend: the endpoints of signing up, identity verification, tax data and the account migration.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Signing up: the code sent to the phone being registered (the registry's phone step asks for it
 * before anyone is signed in). The tax data (RFC) each user sent and each user's address on record;
 * the onboarding step each user reached is User.step.
 */
public final class SignUpRoutes {

    /** An RFC: three (company) or four (person) letters, the date yymmdd, three characters. */
    private static final Pattern RFC = Pattern.compile("^[A-ZÑ&]{3,4}\\d{6}[A-Z0-9]{3}$");

    /** SAT's tax regimes for persons (c_RegimenFiscal), code to name. */
    static final Map<String, String> REGIMES = new LinkedHashMap<>();

    static {
        REGIMES.put("605", "Sueldos y Salarios e Ingresos Asimilados a Salarios");
        REGIMES.put("606", "Arrendamiento");
        REGIMES.put("612", "Personas Físicas con Actividades Empresariales y Profesionales");
        REGIMES.put("616", "Sin obligaciones fiscales");
        REGIMES.put("626", "Régimen Simplificado de Confianza");
    }

    /** The tax data each user sent, by field name as the app sends it. */
    private static final Map<AppBackend.User, Map<String, String>> TAX_DATA = new WeakHashMap<>();

    /** Each user's employment on record (employer_name, employment_status), which the migration asks about. */
    private static final Map<AppBackend.User, Map<String, String>> EMPLOYMENT = new WeakHashMap<>();

    /** Each user's address on record, under the names the app reads it by (GetAddressFlinkDataResponse). */
    private static final Map<AppBackend.User, Map<String, String>> ADDRESSES = new WeakHashMap<>();

    /** The fields of an address, as the address information answers them. */
    private static final String[] ADDRESS_FIELDS = {"street", "cp", "state", "city", "colony", "ext_num", "int_nu"};

    /** The app version each user accepted the general framework (Marco General) with. */
    private static final Map<AppBackend.User, String> FRAMEWORK_CONSENTS = new WeakHashMap<>();

    /** The device each user gave the identity verification's consent from (so_device). */
    private static final Map<AppBackend.User, String> IDENTITY_CONSENTS = new WeakHashMap<>();

    /** The onboarding step that follows the INE (OnBoardingStatusSyleno.TaxInformationStep). */
    static final int STEP_AFTER_INE = 3;

    /** The proof of address step (OnBoardingStatusSyleno.ProofAddressStep). */
    static final int STEP_PROOF_OF_ADDRESS = 5;

    /** The onboarding step that follows the tax data (OnBoardingStatusSyleno.VideoSelfieStep). */
    static final int STEP_AFTER_TAX_INFORMATION = 4;

    private SignUpRoutes() {
    }

    static void register(AppBackendServer server) {
        AppBackend backend = server.backend();
        // The user's information the migration asks for: only the fields named in "fields".
        server.route("GET api/v4/users/information/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, String> record;
            synchronized (EMPLOYMENT) {
                record = EMPLOYMENT.getOrDefault(user, new LinkedHashMap<>());
            }
            Map<String, Object> a = new LinkedHashMap<>();
            String fields = r.query.get("fields");
            if (fields != null) {
                for (String name : fields.split(",")) {
                    a.put(name.trim(), record.getOrDefault(name.trim(), ""));
                }
            }
            return a;
        });
        // The user's address on record, which the beneficiary and trusted contact forms start from:
        // each field as kept, empty where there is none.
        server.route("GET api/v4/users/address/information/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, String> record;
            synchronized (ADDRESSES) {
                record = ADDRESSES.getOrDefault(user, new LinkedHashMap<>());
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String name : ADDRESS_FIELDS) data.put(name, record.getOrDefault(name, ""));
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("data", data);
            return a;
        });
        // The general framework (Marco General) of the identity terms: accepted or refused.
        server.route("POST api/v4/users/general/framework/consent/", r -> consent(backend, r, FRAMEWORK_CONSENTS,
                "version_app", "Debes aceptar el Marco General de Actuación", "Marco General aceptado"));
        // The consent to the identity verification (the identity tutorial's): given or refused.
        server.route("POST api/v4/incode/identity/verification/consent/", r -> consent(backend, r, IDENTITY_CONSENTS,
                "so_device", "Debes aceptar la verificación de tu identidad", "Consentimiento registrado"));
        // The INE the identity SDK captured, named by the SDK's session ("code": its token, "ine":
        // its interview id): the INE step is done, and the tax data follows.
        server.route("POST api/v4/incode/identity/validate/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            if (r.field("code") == null || r.field("code").isEmpty() || r.field("ine") == null || r.field("ine").isEmpty()) {
                throw new AppBackend.Refusal(400, "No pudimos validar tu INE");
            }
            return stepAnswer(user, STEP_AFTER_INE);
        });
        // The compliance check the address confirmations make: whether the user is on a blacklist.
        server.route("POST api/v4/compliance/blacklists/search/", r -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("block", backend.session(r.header("Authorization")).blacklisted);
            return a;
        });
        // The documents the user may prove the address with: the INE itself counts only once the
        // INE step is done (OnBoardingStatusSyleno.ProofAddressStep reached), another document always.
        server.route("GET api/v1/incode/poa/choices/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            boolean ineValid = step(user) >= STEP_PROOF_OF_ADDRESS;
            java.util.List<Map<String, Object>> nodes = new java.util.ArrayList<>();
            if (ineValid) nodes.add(poaNode("INE", "Usa tu INE como comprobante de domicilio"));
            nodes.add(poaNode("Otro documento", "Recibo de luz, agua, teléfono o estado de cuenta"));
            Map<String, Object> data = AppBackendServer.success(true, "");
            data.put("ine_as_poa_valid", ineValid);
            data.put("poa_title", "Comprobante de domicilio");
            data.put("poa_nodes", nodes);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("status_code", 200);
            a.put("data", data);
            return a;
        });
        // The onboarding step the user reached (User.step, which the login answer gives as well).
        server.route("GET api/v4/users/step/", r -> stepAnswer(backend.session(r.header("Authorization")), 0));
        // The tax regimes the RFC form offers (SAT's catalogue for persons), as CountryResponse items.
        server.route("GET api/v4/trading/tax/regimes/", r -> {
            backend.session(r.header("Authorization"));
            java.util.List<Map<String, Object>> regimes = new java.util.ArrayList<>();
            for (Map.Entry<String, String> regime : REGIMES.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", regime.getKey());
                item.put("name", regime.getValue());
                regimes.add(item);
            }
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("data", regimes);
            return a;
        });
        // The tax data of the RFC form: the RFC (sent as "street") must have an RFC's form.
        server.route("POST api/v4/trading/tax/information/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            String rfc = r.field("street") == null ? "" : r.field("street").trim().toUpperCase();
            if (!RFC.matcher(rfc).matches()) throw new AppBackend.Refusal(400, "El RFC no es válido");
            // The regime (sent as "external_number") is one of the catalogue's.
            if (!REGIMES.containsKey(r.field("external_number"))) throw new AppBackend.Refusal(400, "Elige tu régimen fiscal");
            Map<String, String> data = new LinkedHashMap<>();
            for (String name : new String[] {"street", "external_number", "has_internal", "internal_number", "zip_code"}) {
                data.put(name, r.field(name));
            }
            data.put("street", rfc);
            synchronized (TAX_DATA) {
                TAX_DATA.put(user, data);
            }
            return stepAnswer(user, STEP_AFTER_TAX_INFORMATION);
        });
    }

    /**
     * A consent the user gives or refuses (the request's "consent" flag): a given one is kept in
     * [consents] with the request's field [kept]; a refusal answers [refusal].
     */
    private static Map<String, Object> consent(AppBackend backend, AppBackendServer.Request r,
                                               Map<AppBackend.User, String> consents, String kept,
                                               String refusal, String given) {
        AppBackend.User user = backend.session(r.header("Authorization"));
        if (!r.flag("consent")) throw new AppBackend.Refusal(400, refusal);
        synchronized (consents) {
            consents.put(user, r.field(kept) == null ? "" : r.field(kept));
        }
        return AppBackendServer.success(true, given);
    }

    /** The onboarding step the user reached (0: the terms are still to be accepted). */
    public static int step(AppBackend.User user) {
        synchronized (user) {
            return user.step;
        }
    }

    /** Whether the user accepted the general framework. */
    public static boolean acceptedFramework(AppBackend.User user) {
        synchronized (FRAMEWORK_CONSENTS) {
            return FRAMEWORK_CONSENTS.containsKey(user);
        }
    }

    private static Map<String, Object> poaNode(String title, String subtitle) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("title", title);
        node.put("subtitle", subtitle);
        return node;
    }

    /** Whether the user consented to the identity verification. */
    public static boolean consentedToIdentity(AppBackend.User user) {
        synchronized (IDENTITY_CONSENTS) {
            return IDENTITY_CONSENTS.containsKey(user);
        }
    }

    /** Puts the user's employment on record, as the account opening would have; for the start command and tests. */
    public static void employment(AppBackend.User user, String employerName, String employmentStatus) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("employer_name", employerName);
        record.put("employment_status", employmentStatus);
        synchronized (EMPLOYMENT) {
            EMPLOYMENT.put(user, record);
        }
    }

    /**
     * Puts the user's address on record (street, postal code, state by name, city, colony, exterior
     * and interior number), as the registry's address step would have; for the start command and tests.
     */
    public static void address(AppBackend.User user, String street, String cp, String state, String city,
                               String colony, String extNum, String intNum) {
        String[] values = {street, cp, state, city, colony, extNum, intNum};
        Map<String, String> record = new LinkedHashMap<>();
        for (int i = 0; i < ADDRESS_FIELDS.length; i++) record.put(ADDRESS_FIELDS[i], values[i] == null ? "" : values[i]);
        synchronized (ADDRESSES) {
            ADDRESSES.put(user, record);
        }
    }

    /** Moves the user on to the step (never back), as the steps before it would; for the start command and tests. */
    public static void advance(AppBackend.User user, int step) {
        stepAnswer(user, step);
    }

    /** Moves the user on to the step (never back) and answers it as the identity calls do. */
    static Map<String, Object> stepAnswer(AppBackend.User user, int step) {
        int reached;
        synchronized (user) {
            reached = Math.max(user.step, step);
            user.step = reached;
        }
        Map<String, Object> a = AppBackendServer.success(true, "");
        a.put("step", reached);
        a.put("flow_type", 11);
        return a;
    }

    /** The tax data the user sent last, or null. */
    public static Map<String, String> taxData(AppBackend.User user) {
        synchronized (TAX_DATA) {
            Map<String, String> data = TAX_DATA.get(user);
            return data == null ? null : new LinkedHashMap<>(data);
        }
    }

    /** Whether the call comes from a signed-in user (a session token the server gave out). */
    static boolean signedIn(AppBackend backend, AppBackendServer.Request r) {
        try {
            backend.session(r.header("Authorization"));
            return true;
        } catch (AppBackend.Refusal e) {
            return false;
        }
    }

    /**
     * The sign-up's phone step: sends (here: keeps) a code for the number being registered, which
     * must not belong to an account yet, and answers it as the app reads it.
     */
    static Map<String, Object> phoneCode(AppBackend backend, String phone) {
        if (!backend.phoneAvailable(phone)) {
            throw new AppBackend.Refusal(400, "El número ya está registrado. Escríbenos al chat para poder ayudarte.");
        }
        backend.requestPhoneCode(phone);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("code", backend.sentCode(phone));
        return a;
    }
}
