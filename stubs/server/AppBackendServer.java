// Stand-in for the app's backend, which can't be had: a small HTTP server on a free port of this
// machine, with only the endpoints the app calls. Its state is AppBackend, in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Answers the app's REST calls (the paths of app/api's Retrofit interfaces, with the JSON names of
 * the answer classes) from the state in {@link AppBackend}. Start it with {@link #start()}; point the
 * app at {@link #baseUrl()} through the system property {@code zennetra.base_url}
 * ({@link #PROPERTY}). Errors answer with the status the app's result codes expect and a body with
 * "message" and "detail".
 */
public class AppBackendServer extends JsonHttpServer<AppBackendServer> {

    /** The setting network.BaseUrl reads. */
    public static final String PROPERTY = "zennetra.base_url";

    interface Handler {
        Object answer(Request request);
    }

    /** One call: method, path without the leading slash, query, headers and the JSON body. */
    public static final class Request {
        final HttpExchange exchange;
        final Map<String, String> query;
        final JsonObject body;
        /** The values of a route's {name} segments. */
        final Map<String, String> path = new LinkedHashMap<>();

        Request(HttpExchange exchange, Map<String, String> query, JsonObject body) {
            this.exchange = exchange;
            this.query = query;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String field(String name) {
            JsonElement e = body == null ? null : body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        boolean flag(String name) {
            JsonElement e = body == null ? null : body.get(name);
            return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean()
                    ? e.getAsBoolean() : Boolean.parseBoolean(e.getAsString()));
        }
    }

    private final AppBackend backend;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    public AppBackendServer() {
        this(new AppBackend());
    }

    public AppBackendServer(AppBackend backend) {
        super("app-backend");
        this.backend = backend;
        routeAuth();
        routeAccount();
        routeTransfers();
        // The other areas keep their routes, and any state of their own, in files of their own.
        LoginRoutes.register(this);
        SignUpRoutes.register(this);
        HomeRoutes.register(this);
        TransferRoutes.register(this);
        CardRoutes.register(this);
        TradingRoutes.register(this);
        PortfolioRoutes.register(this);
        ProfileRoutes.register(this);
    }

    /** Adds the answer to "METHOD path" (path without the leading slash). */
    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    public AppBackend backend() {
        return backend;
    }

    /** The price socket (PriceSocket), behind the address the app is given, and that address's port. */
    private AutoCloseable prices;
    private int pricesPort;

    /**
     * Starts the REST server and, in front of it on one port, the price socket. PriceSocket is loaded
     * by the system class loader, so that under Robolectric its server runs outside the sandbox.
     */
    @Override
    public synchronized AppBackendServer start() throws IOException {
        super.start();
        try {
            Class<?> type = Class.forName("server.PriceSocket", true, ClassLoader.getSystemClassLoader());
            Function<String, Map<String, Object>> quotes = AppBackendServer::quote;
            prices = (AutoCloseable) type.getConstructor(int.class, Function.class).newInstance(super.port(), quotes);
            pricesPort = (Integer) type.getMethod("start").invoke(prices);
        } catch (ReflectiveOperationException e) {
            super.stop();
            throw new IOException("the price socket did not start", e);
        }
        return this;
    }

    /** The port the app is given: the price socket's front, which passes the REST calls on. */
    @Override
    public int port() {
        return pricesPort;
    }

    @Override
    public synchronized void stop() {
        if (prices != null) {
            try {
                prices.close();
            } catch (Exception ignored) {
                // stopping anyway
            }
            prices = null;
        }
        super.stop();
    }

    /** What the price socket sends a room: the dollar's quote ("FX-MarketData") or a company's; null for none. */
    static Map<String, Object> quote(String room) {
        if ("FX-MarketData".equals(room)) return PortfolioRoutes.dollarSnapshot();
        TradingRoutes.Instrument listed = TradingRoutes.MARKET.get(room);
        return listed == null ? null : TradingRoutes.snapshot(listed);
    }

    /** Sets {@code zennetra.base_url} to this server, so the app's clients and socket use it. */
    public AppBackendServer pointAppHere() {
        System.setProperty(PROPERTY, baseUrl());
        return this;
    }

    // ---- routes ----

    private void routeAuth() {
        routes.put("POST api/v4/users/register/", r -> {
            AppBackend.User user = backend.register(r.field("email"), r.field("password"), r.field("nombre"),
                    r.field("apaterno"), r.field("amaterno"), r.field("numero_celular"), r.field("fecha_nacimiento"));
            user.usPerson = r.flag("is_us_person");
            user.ssn = r.field("ssn");
            String token = backend.login(user.email, r.field("password"), null, null, false);
            Map<String, Object> a = userAnswer(user, token);
            a.put("email", user.email);
            a.put("nombre", user.firstName);
            a.put("apaterno", user.fatherLastName);
            a.put("amaterno", user.motherLastName);
            a.put("numero_celular", user.phone);
            a.put("fecha_nacimiento", user.birthDate);
            a.put("full_name", user.fullName());
            a.put("balance", user.account.balance().doubleValue());
            a.put("flow_type", "11");
            return a;
        });
        routes.put("POST api/v4/users/login/", r -> {
            String token;
            try {
                token = backend.login(r.field("email"), r.field("password"), r.header("DEVICE-ID"),
                        r.field("device_key"), r.flag("is_remembered"));
            } catch (AppBackend.Refusal refusal) {
                if (refusal.status != 403) throw refusal;
                return new Reply(403, supportScreen(refusal.getMessage()));
            }
            return userAnswer(backend.user(r.field("email")), token);
        });
        routes.put("POST api/v4/users/login_touch/", r -> {
            // The fingerprint login presents the one-time code it asked for (LoginUser), encrypted
            // with the user's key.
            AppBackend.User owner = backend.user(r.field("email"));
            if (owner != null) {
                synchronized (backend) {
                    backend.checkOperationToken(owner, r.field("token"));
                }
            }
            String token = backend.loginTouch(r.field("email"), r.field("device_key"), r.header("DEVICE-ID"));
            return userAnswer(backend.user(r.field("email")), token);
        });
        routes.put("GET api/v2/users/check_mail", r -> {
            if (!backend.emailAvailable(r.query.get("email"))) {
                throw new AppBackend.Refusal(400, "El correo ya está registrado");
            }
            return message("Correo disponible");
        });
        routes.put("GET api/v4/users/check_phone", r -> message(backend.phoneAvailable(r.query.get("phone"))
                ? "Puedes continuar"
                : "El número ya está registrado. Escríbenos al chat para poder ayudarte."));
        routes.put("GET api/v2/users/validate_flinker_tag/", r -> {
            if (!backend.tagAvailable(r.query.get("flinker_tag"))) {
                throw new AppBackend.Refusal(400, "El tag no está disponible");
            }
            return message("Tag disponible");
        });
        routes.put("POST api/v4/auth/request/code/phone/2fa/", r -> {
            int id = backend.requestPhoneCode(r.field("country_code") + r.field("phone"));
            Map<String, Object> a = success(true, "Código enviado");
            a.put("id", id);
            return a;
        });
        routes.put("POST api/v4/auth/validate/code/phone/2fa/", r -> {
            int id;
            try {
                id = Integer.parseInt(r.field("id"));
            } catch (RuntimeException e) {
                throw new AppBackend.Refusal(400, "Solicitud inválida");
            }
            boolean ok = backend.validatePhoneCode(id, r.field("country_code") + r.field("phone"), r.field("code"));
            return success(ok, ok ? "Código correcto" : "El código es incorrecto");
        });
        routes.put("GET api/v1/me/", r -> profile(backend.session(r.header("Authorization"))));
        routes.put("POST api/v2/users/change_mail/", r -> {
            backend.changeEmail(backend.session(r.header("Authorization")), r.field("email"));
            return message("Correo actualizado");
        });
        routes.put("POST api/v2/users/logout/", r -> {
            backend.logout(r.header("Authorization"));
            return message("Sesión cerrada");
        });
    }

    private void routeAccount() {
        routes.put("GET api/v1/wb/balances/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = success(true, "");
            a.put("buying_power", user.account.balance().doubleValue());
            // The dollars the user can sell (the exchange screen's USD balance).
            a.put("available_withdrawal", PortfolioRoutes.dollars(user).doubleValue());
            return a;
        });
        routes.put("GET api/v4/users/home/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            // What the stock orders took from the balance and their sales gave back is the investment.
            BigDecimal invested = BigDecimal.ZERO;
            for (AppBackend.Movement m : user.account.movements) {
                if (m.type.startsWith("STOCK")) invested = invested.subtract(m.amount);
            }
            invested = invested.max(BigDecimal.ZERO);
            Map<String, Object> a = new LinkedHashMap<>();
            // A registered user of the stand-in has finished the sign-up: the deposit step (13).
            a.put("step", 13);
            a.put("hasPortfolio", invested.signum() > 0);
            a.put("buyingPower", user.account.balance().doubleValue());
            a.put("orderRetentionRate", 0.0);
            a.put("investmentBalance", invested.doubleValue());
            a.put("variationPct", 0.0);
            a.put("withVariation", new ArrayList<>());
            a.put("favoriteCompanies", new ArrayList<>());
            return a;
        });
    }

    private void routeTransfers() {
        routes.put("GET api/v4/transfer/catalogo/references/", r -> {
            backend.session(r.header("Authorization"));
            return AppBackend.BANKS;
        });
        routes.put("POST api/v4/auth/request/code/", r -> {
            // The send asks without a session, naming the account (SendTransferUseCase passes the
            // customer id); otherwise, without a session, it is the sign-up's phone step.
            AppBackend.User user = SignUpRoutes.signedIn(backend, r) ? backend.session(r.header("Authorization"))
                    : accountOwner(r.query.get("phone"));
            if (user == null) return SignUpRoutes.phoneCode(backend, r.query.get("phone"));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("code", backend.requestOperationCode(user, r.query.get("phone")));
            return a;
        });
        routes.put("POST api/v4/transfer/flinkers_by_flinker_tag/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return transferAnswer(backend.transferToTag(user, r.field("flinker_tag"),
                    AppBackend.parseAmount(r.field("amount")), r.field("concept"), r.field("token")));
        });
        routes.put("POST api/v4/transfer/other_banks_transfer/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return transferAnswer(backend.transferToBank(user, r.field("bank"), r.field("beneficiary"),
                    r.field("account_number"), AppBackend.parseAmount(r.field("amount")), r.field("concept"),
                    r.field("token")));
        });
        routes.put("GET api/v1/transfer/history/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (AppBackend.Movement m : backend.movements(user)) list.add(record(m));
            return list;
        });
    }

    /** The user whose account number this is, or null. */
    private AppBackend.User accountOwner(String number) {
        if (number == null || number.isEmpty()) return null;
        // The fingerprint login (LoginUser) names the account by its e-mail address.
        if (number.contains("@")) return backend.user(number);
        for (AppBackend.User u : backend.users()) if (u.account.number.equals(number)) return u;
        return null;
    }

    // ---- answers ----

    /** The login answer (UserInfoResponse): the session token, the account and the profile. */
    Map<String, Object> userAnswer(AppBackend.User user, String token) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("token", token);
        a.put("account", user.account.number);
        a.put("clabe", user.account.clabe);
        a.put("profile", profile(user));
        a.put("last_login", user.lastLogin);
        a.put("status", user.status);
        a.put("user_status", user.status);
        // The card as CardRoutes keeps it: the masked number and its lock state ("00" open, "28" locked).
        a.put("card", CardRoutes.maskedNumber(user));
        a.put("status_card", CardRoutes.statusCode(user));
        a.put("name", user.firstName);
        a.put("user_flinker_tag", user.flinkerTag);
        // The provider its CLABEs (646180..., STP) belong to: CACAO (WalletProvider 1).
        a.put("wallet_provider", 1);
        // A user of the stand-in trades in the WEBULL flow (FlowTypeAccount 11).
        a.put("flow_type", 11);
        a.put("in_blacklists", false);
        // Whether the US market is open now: the price streams join their symbols only then.
        a.put("market_open", TradingRoutes.marketOpen());
        a.put("is_verified_email", user.emailVerified);
        a.put("step", user.step);
        a.put("purchasing_power", user.account.balance().doubleValue());
        // The balance the transfer screens check an amount against (UserService.getAccountBalance).
        a.put("balance", user.account.balance().doubleValue());
        // The key the app encrypts one-time codes with before sending them back (EncryptCodeAction).
        a.put("ia_key", backend.operationKey(user));
        a.put("withdrawal_account", TransferRoutes.withdrawalAccountAnswer(backend, user));
        a.put("balance_withdrawals", user.account.balance().doubleValue());
        a.put("cb_founding_clabe", user.account.clabe);
        return a;
    }

    /**
     * The login's answer for an account sent to support (SHOW_DYNAMIC): the screen whose button opens
     * the support chat. LoginFlow reads it with Gson, so the keys are UserInfoResponse's and
     * DynamicScreenResponse's field names.
     */
    private static Map<String, Object> supportScreen(String message) {
        Map<String, Object> screen = new LinkedHashMap<>();
        screen.put("title", "Necesitamos revisar tu cuenta");
        screen.put("info", message);
        screen.put("successButton", "Ir al chat");
        screen.put("closeButton", "Cerrar");
        Map<String, Object> a = message(message);
        a.put("dynamicScreen", screen);
        return a;
    }

    /** UserProfileResponse. */
    Map<String, Object> profile(AppBackend.User user) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("nombre", user.fullName());
        a.put("email", user.email);
        a.put("phone", user.phone);
        a.put("fecha_nacimiento", user.birthDate);
        a.put("name", user.firstName);
        a.put("father_last_name", user.fatherLastName);
        a.put("mother_last_name", user.motherLastName == null ? "" : user.motherLastName);
        return a;
    }

    /** SuccessTransferResponse. */
    private Map<String, Object> transferAnswer(AppBackend.Movement m) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("clave", m.trackingKey);
        a.put("timestamp", AppBackend.timestamp(m.date));
        return a;
    }

    /** ItemTransferRecordResponse. */
    private Map<String, Object> record(AppBackend.Movement m) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", m.id);
        a.put("beneficiary", m.counterpart);
        a.put("bank", m.bank);
        a.put("account_type", m.accountNumber.length() == 18 ? "CLABE" : m.accountNumber.length() == 16 ? "CARD" : "ACCOUNT");
        a.put("account_number", m.accountNumber);
        a.put("concept", m.concept);
        a.put("status", "COMPLETED");
        a.put("date_long", AppBackend.timestamp(m.date));
        a.put("date_short", AppBackend.shortDate(m.date));
        a.put("tracking_key", m.trackingKey);
        a.put("reference", m.id);
        a.put("type", m.type);
        a.put("amount", m.amount.doubleValue());
        // The history screen groups records by week and month from this date (yyyy-MM-dd).
        a.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(m.date));
        return a;
    }

    static Map<String, Object> message(String text) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("message", text);
        return a;
    }

    static Map<String, Object> success(boolean ok, String text) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("success", ok);
        a.put("message", text);
        return a;
    }

    // ---- HTTP ----

    @Override
    protected Reply answer(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = JsonHttpServer.path(exchange);
            Request request = new Request(exchange, query(exchange.getRequestURI().getRawQuery()),
                    JsonHttpServer.body(exchange));
            Handler handler = find(exchange.getRequestMethod() + " " + path, request.path);
            if (handler == null) throw new AppBackend.Refusal(404, "No encontrado: " + path);
            answer = handler.answer(request);
            if (answer instanceof Reply) return (Reply) answer;
        } catch (AppBackend.Refusal refusal) {
            status = refusal.status;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", refusal.getMessage());
            error.put("detail", refusal.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            answer = message("Solicitud inválida: " + e.getMessage());
        }
        return new Reply(status, answer);
    }

    /** The route of a call: its exact key, or a key whose {name} segments take the call's values. */
    private Handler find(String key, Map<String, String> values) {
        Handler exact = routes.get(key);
        if (exact != null) return exact;
        String[] parts = key.split("/", -1);
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("/", -1);
            if (pattern.length != parts.length || !route.getKey().contains("{")) continue;
            Map<String, String> found = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                values.putAll(found);
                return route.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Runs the server alone until the process is stopped, printing its address. */
    public static void main(String[] args) throws Exception {
        AppBackendServer server = new AppBackendServer().start();
        System.out.println("App backend stand-in on " + server.baseUrl() + " (set -D" + PROPERTY + "=" + server.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
