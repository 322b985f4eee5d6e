// Part of the stand-in for the app's backend: the endpoints of the portfolio, dollar exchange, stock lists, trading notifications and the trading account.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * The portfolio is computed from the orders TradingRoutes keeps ({@link TradingRoutes#positions}
 * and {@link TradingRoutes#orders}); what only this area changes (the PDT protection switch) is
 * kept here, by user.
 */
public final class PortfolioRoutes {

    /** The pesos the stand-in's market pays for a dollar (the user sells dollars) and asks for one (the user buys). */
    static final BigDecimal DOLLAR_SELL = new BigDecimal("17.40");
    static final BigDecimal DOLLAR_BUY = new BigDecimal("17.60");

    /** Each user's dollar balance: what the exchanges bought less what they sold. */
    private static final Map<AppBackend.User, BigDecimal> DOLLARS = new WeakHashMap<>();

    /** A user's own list of companies: a name, an emoji and the companies (by symbol) in the order added. */
    static final class StockList {
        final int id;
        String name;
        String icon;
        final List<String> symbols = new ArrayList<>();

        StockList(int id, String name, String icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }
    }

    /** Each user's stock lists, in the order they were made. */
    private static final Map<AppBackend.User, List<StockList>> LISTS = new WeakHashMap<>();
    private static int nextList = 1;

    /**
     * The trading account questionnaire's catalogues: for each question, its answers as
     * [code, text] pairs; the instruments one lists the instruments' names.
     */
    static final Map<String, Object> QUESTIONNAIRE = new LinkedHashMap<>();

    static {
        QUESTIONNAIRE.put("employment_status", pairs("EMPLOYED", "Empleado", "SELF_EMPLOYED", "Independiente",
                "RETIRED", "Jubilado", "STUDENT", "Estudiante", "UNEMPLOYED", "Desempleado"));
        QUESTIONNAIRE.put("marital_status", pairs("SINGLE", "Soltero", "MARRIED", "Casado", "DIVORCED", "Divorciado",
                "WIDOWED", "Viudo"));
        QUESTIONNAIRE.put("employment_type", pairs("PRIVATE", "Sector privado", "PUBLIC", "Sector público",
                "OWN", "Negocio propio"));
        QUESTIONNAIRE.put("employment_position", pairs("EMPLOYEE", "Empleado", "MANAGER", "Gerente",
                "DIRECTOR", "Director", "OWNER", "Dueño"));
        QUESTIONNAIRE.put("investment_strategies", pairs("CONSERVATIVE", "Conservadora", "MODERATE", "Moderada",
                "AGGRESSIVE", "Agresiva"));
        QUESTIONNAIRE.put("investment_objectives", pairs("GROWTH", "Crecimiento", "INCOME", "Ingresos",
                "SPECULATION", "Especulación"));
        QUESTIONNAIRE.put("investment_experience", pairs("NONE", "Ninguna", "LIMITED", "Poca", "GOOD", "Buena",
                "EXTENSIVE", "Mucha"));
        QUESTIONNAIRE.put("total_net_worth", pairs("0_50K", "Menos de $50,000 USD", "50K_200K",
                "$50,000 a $200,000 USD", "200K_", "Más de $200,000 USD"));
        QUESTIONNAIRE.put("liquid_net_worth", pairs("0_20K", "Menos de $20,000 USD", "20K_100K",
                "$20,000 a $100,000 USD", "100K_", "Más de $100,000 USD"));
        QUESTIONNAIRE.put("risk_tolerance", pairs("LOW", "Baja", "MEDIUM", "Media", "HIGH", "Alta"));
        QUESTIONNAIRE.put("funding_sources", pairs("SALARY", "Salario", "SAVINGS", "Ahorros", "INHERITANCE",
                "Herencia", "BUSINESS", "Negocio"));
        QUESTIONNAIRE.put("annual_income", pairs("0_25K", "Menos de $25,000 USD", "25K_100K",
                "$25,000 a $100,000 USD", "100K_", "Más de $100,000 USD"));
        QUESTIONNAIRE.put("liquid_patrimony", pairs("0_100K", "Menos de $100,000 MXN", "100K_1M",
                "$100,000 a $1,000,000 MXN", "1M_", "Más de $1,000,000 MXN"));
        QUESTIONNAIRE.put("total_patrimony", pairs("0_500K", "Menos de $500,000 MXN", "500K_5M",
                "$500,000 a $5,000,000 MXN", "5M_", "Más de $5,000,000 MXN"));
        QUESTIONNAIRE.put("monthly_deposits", pairs("1", "Una vez", "2_4", "De 2 a 4 veces", "5_", "5 o más veces"));
        QUESTIONNAIRE.put("month_frequency", pairs("1", "Una vez", "2_4", "De 2 a 4 veces", "5_", "5 o más veces"));
        QUESTIONNAIRE.put("annual_deposits", pairs("0_50K", "Menos de $50,000 MXN", "50K_500K",
                "$50,000 a $500,000 MXN", "500K_", "Más de $500,000 MXN"));
        QUESTIONNAIRE.put("investment_history", pairs("NEVER", "Nunca he invertido", "SOME", "Algunas veces",
                "OFTEN", "Con frecuencia"));
        QUESTIONNAIRE.put("educational_level", pairs("BASIC", "Básica", "HIGH_SCHOOL", "Bachillerato",
                "BACHELOR", "Licenciatura", "POSTGRADUATE", "Posgrado"));
        QUESTIONNAIRE.put("main_investment_objectives", pairs("RETIREMENT", "Retiro", "EDUCATION", "Educación",
                "WEALTH", "Patrimonio"));
        QUESTIONNAIRE.put("invest_instruments_experience", java.util.Arrays.asList("Acciones", "Fondos de inversión",
                "ETFs", "Bonos"));
    }

    private static List<List<String>> pairs(String... codesAndTexts) {
        List<List<String>> list = new ArrayList<>();
        for (int i = 0; i + 1 < codesAndTexts.length; i += 2) {
            list.add(java.util.Arrays.asList(codesAndTexts[i], codesAndTexts[i + 1]));
        }
        return list;
    }

    /** Whether each user turned the pattern-day-trader protection on. */
    private static final Map<AppBackend.User, Boolean> PDT_PROTECTION = new WeakHashMap<>();

    private PortfolioRoutes() {
    }

    static void register(AppBackendServer server) {
        server.route("GET api/v5/trading/portfolio_list/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            return portfolioPage(user, intQuery(r, "page", 1), intQuery(r, "limit", 15));
        });
        server.route("GET api/v2/trading/portafolio_graph/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String period = r.query.getOrDefault("filter", "day");
            Map<String, Object> series = new LinkedHashMap<>();
            series.put(filterOf(period), history(user, period));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("historical", series);
            return a;
        });
        server.route("GET api/v5/trading/custom_lists/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            List<Map<String, Object>> data = new ArrayList<>();
            for (StockList list : lists(user)) data.add(listAnswer(list));
            Map<String, Object> a = AppBackendServer.success(true, "Listas");
            a.put("data", data);
            return a;
        });
        server.route("GET api/v5/trading/custom_lists/{list_id}/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            Map<String, Object> a = AppBackendServer.success(true, "Lista");
            a.put("data", listAnswer(list(user, r.path.get("list_id"))));
            return a;
        });
        server.route("POST api/v5/trading/custom_lists/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            StockList list;
            synchronized (LISTS) {
                String name = checkedName(user, r.field("name"), null);
                list = new StockList(nextList++, name, r.field("icon") == null ? "" : r.field("icon"));
                LISTS.computeIfAbsent(user, u -> new ArrayList<>()).add(list);
            }
            Map<String, Object> a = AppBackendServer.success(true, "Lista creada");
            a.put("data", listAnswer(list));
            return a;
        });
        server.route("PUT api/v5/trading/custom_lists/{list_id}/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            synchronized (LISTS) {
                StockList list = list(user, r.path.get("list_id"));
                list.name = checkedName(user, r.field("name"), list);
                if (r.field("icon") != null) list.icon = r.field("icon");
            }
            return AppBackendServer.success(true, "Lista actualizada");
        });
        server.route("DELETE api/v5/trading/custom_lists/{list_id}/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            synchronized (LISTS) {
                lists(user).remove(list(user, r.path.get("list_id")));
            }
            return AppBackendServer.success(true, "Lista eliminada");
        });
        server.route("POST api/v5/trading/custom_lists/{list_id}/companies/add/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            synchronized (LISTS) {
                StockList list = list(user, r.path.get("list_id"));
                for (String id : companyIds(r)) {
                    String symbol = TradingRoutes.instrument(id).symbol;
                    if (!list.symbols.contains(symbol)) list.symbols.add(symbol);
                }
            }
            return AppBackendServer.success(true, "Empresas agregadas");
        });
        server.route("POST api/v5/trading/custom_lists/{list_id}/companies/remove/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            synchronized (LISTS) {
                StockList list = list(user, r.path.get("list_id"));
                for (String id : companyIds(r)) list.symbols.remove(TradingRoutes.instrument(id).symbol);
            }
            return AppBackendServer.success(true, "Empresas eliminadas");
        });
        server.route("GET api/v5/trading/investment/questionnaire/", r -> {
            server.backend().session(r.header("Authorization"));
            return QUESTIONNAIRE;
        });
        server.route("GET api/v4/trading/notifications/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            return notificationsPage(user, intQuery(r, "page", 1), intQuery(r, "limit", 15));
        });
        server.route("GET api/v1/market/fx/snapshot/", r -> dollarSnapshot());
        server.route("GET api/v1/market/fx/price/", r -> dollarPrice());
        server.route("POST api/v1/wb/withdrawal/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            return exchange(server.backend(), user, r.field("direction"), AppBackend.parseAmount(r.field("amount")),
                    r.field("token"));
        });
        server.route("GET api/v1/market/group/", r -> {
            List<Map<String, Object>> tickers = new ArrayList<>();
            for (String symbol : r.query.getOrDefault("tickers", "").split(",")) {
                if (symbol.trim().isEmpty()) continue;
                tickers.add(quote(symbol.trim()));
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("success", true);
            a.put("tickers", tickers);
            return a;
        });
        server.route("POST api/v5/trading/pdt_protection/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            boolean on;
            synchronized (PDT_PROTECTION) {
                on = !PDT_PROTECTION.getOrDefault(user, false);
                PDT_PROTECTION.put(user, on);
            }
            Map<String, Object> a = AppBackendServer.success(true,
                    on ? "Protección activada" : "Protección desactivada");
            a.put("pdt_protection", on);
            return a;
        });
    }

    /** Whether the user's PDT protection is on (it starts off). */
    public static boolean pdtProtection(AppBackend.User user) {
        synchronized (PDT_PROTECTION) {
            return PDT_PROTECTION.getOrDefault(user, false);
        }
    }

    private static List<StockList> lists(AppBackend.User user) {
        synchronized (LISTS) {
            return LISTS.computeIfAbsent(user, u -> new ArrayList<>());
        }
    }

    /** The user's list of the id in the path; 404 when the user has none of that id. */
    private static StockList list(AppBackend.User user, String id) {
        synchronized (LISTS) {
            for (StockList list : lists(user)) if (String.valueOf(list.id).equals(id)) return list;
        }
        throw new AppBackend.Refusal(404, "No encontramos la lista");
    }

    /** A list name must be given and differ from the user's other lists' names. */
    private static String checkedName(AppBackend.User user, String name, StockList renamed) {
        String clean = name == null ? "" : name.trim();
        if (clean.isEmpty()) throw new AppBackend.Refusal(400, "Escribe el nombre de la lista");
        for (StockList other : lists(user)) {
            if (other != renamed && other.name.equalsIgnoreCase(clean)) {
                throw new AppBackend.Refusal(400, "Ya tienes una lista con ese nombre");
            }
        }
        return clean;
    }

    private static List<String> companyIds(AppBackendServer.Request r) {
        List<String> ids = new ArrayList<>();
        if (r.body != null && r.body.has("companies_ids") && r.body.get("companies_ids").isJsonArray()) {
            r.body.getAsJsonArray("companies_ids").forEach(e -> ids.add(e.getAsString()));
        }
        if (ids.isEmpty()) throw new AppBackend.Refusal(400, "Elige al menos una empresa");
        return ids;
    }

    /** A list as the app reads it, with its companies at the market's prices. */
    private static Map<String, Object> listAnswer(StockList list) {
        List<Map<String, Object>> companies = new ArrayList<>();
        for (String symbol : list.symbols) {
            TradingRoutes.Instrument i = TradingRoutes.instrument(symbol);
            Map<String, Object> c = i.brief();
            c.put("price", i.price);
            c.put("percent", i.dayChange());
            companies.add(c);
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", list.id);
        a.put("name", list.name);
        a.put("total_companies", companies.size());
        a.put("icon", list.icon);
        a.put("companies", companies);
        return a;
    }

    /**
     * The user's order events, newest first: each order was placed, and a filled one was executed
     * (the event whose ticket the app offers) or a cancelled one cancelled.
     */
    static Map<String, Object> notificationsPage(AppBackend.User user, int page, int limit) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        List<Map<String, Object>> events = new ArrayList<>();
        for (TradingRoutes.Order o : TradingRoutes.orders(user)) {
            String what = ("SELL".equals(o.side) ? "venta" : "compra") + " de " + shares(o.shares) + " " + o.symbol;
            events.add(0, notification(user, o, "ORDER_PLACED", "Recibimos tu orden de " + what, iso));
            if ("FILLED".equals(o.status)) {
                events.add(0, notification(user, o, "ORDER_EXECUTED", "Se ejecutó tu orden de " + what + " a $"
                        + String.format(Locale.US, "%.2f", o.price), iso));
            } else if ("CANCELLED".equals(o.status)) {
                events.add(0, notification(user, o, "ORDER_CANCELLED", "Se canceló tu orden de " + what, iso));
            }
        }
        if (page < 1) page = 1;
        if (limit < 1) limit = 15;
        int size = limit;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("count", events.size());
        TradingRoutes.putLinks(a, events.size(), page, limit,
                n -> "api/v4/trading/notifications/?page=" + n + "&limit=" + size, null);
        a.put("results", new ArrayList<>(TradingRoutes.pageOf(events, page, limit)));
        return a;
    }

    private static Map<String, Object> notification(AppBackend.User user, TradingRoutes.Order o, String type,
                                                    String message, SimpleDateFormat iso) {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("symbol", o.symbol);
        company.put("background_color", "#FF1E3A5F");
        company.put("text_color", "#FFFFFFFF");
        company.put("image", o.image == null ? "" : o.image);
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("account", user.account.number);
        n.put("event_type", type);
        n.put("order_id", o.id);
        n.put("message", message);
        n.put("timestamp", iso.format(o.date));
        n.put("company", company);
        return n;
    }

    private static String shares(double shares) {
        return shares == Math.rint(shares) ? String.valueOf((long) shares) : String.valueOf(shares);
    }

    private static Map<String, Object> dollarPrice() {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("buy_price", DOLLAR_BUY.doubleValue());
        a.put("sell_price", DOLLAR_SELL.doubleValue());
        return a;
    }

    /** The dollar's quote now with its time, as the snapshot and the price socket ("FX-MarketData") send it. */
    static Map<String, Object> dollarSnapshot() {
        Map<String, Object> a = dollarPrice();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        a.put("updated_date", utc.format(new Date()));
        return a;
    }

    /** The dollars a user holds. */
    static synchronized BigDecimal dollars(AppBackend.User user) {
        return DOLLARS.getOrDefault(user, BigDecimal.ZERO.setScale(2));
    }

    /**
     * Exchanges dollars (the amount is in dollars): MXN_TO_USD buys them with pesos at the buy
     * price, USD_TO_MXN sells them for pesos at the sell price. The one-time code must have been
     * asked for; the side that pays must cover the amount.
     */
    static Map<String, Object> exchange(AppBackend backend, AppBackend.User user, String direction, BigDecimal usd,
                                        String token) {
        if (usd == null || usd.signum() <= 0) throw new AppBackend.Refusal(400, "Monto inválido");
        boolean buy = "MXN_TO_USD".equals(direction);
        if (!buy && !"USD_TO_MXN".equals(direction)) throw new AppBackend.Refusal(400, "Tipo de cambio inválido");
        AppBackend.Movement movement;
        synchronized (PortfolioRoutes.class) {
            BigDecimal held = dollars(user);
            if (!buy && held.compareTo(usd) < 0) throw new AppBackend.Refusal(400, "Saldo en dólares insuficiente");
            backend.checkOperationToken(user, token);
            BigDecimal pesos = usd.multiply(buy ? DOLLAR_BUY : DOLLAR_SELL).setScale(2, RoundingMode.HALF_EVEN);
            movement = backend.exchange(user, buy ? pesos.negate() : pesos,
                    (buy ? "Compra de " : "Venta de ") + usd.toPlainString() + " USD");
            DOLLARS.put(user, buy ? held.add(usd) : held.subtract(usd));
        }
        Map<String, Object> a = AppBackendServer.success(true, "Cambio realizado");
        a.put("order_id", movement.id);
        return a;
    }

    /**
     * A symbol's quote: the market's price and prior close where the stand-in market lists the
     * company, else from the filled orders of all users (the last price that of the latest one, the
     * prior close that of the latest one before today); pct is the change between them in percent.
     */
    static Map<String, Object> quote(String symbol) {
        double last = 0;
        double close = 0;
        TradingRoutes.Instrument listed = TradingRoutes.MARKET.get(symbol);
        if (listed != null) {
            last = listed.price;
            close = listed.closePrior;
        } else {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            synchronized (TradingRoutes.class) {
                for (List<TradingRoutes.Order> orders : TradingRoutes.ORDERS.values()) {
                    for (TradingRoutes.Order o : orders) {
                        if (!"FILLED".equals(o.status) || !o.symbol.equals(symbol)) continue;
                        last = o.price;
                        if (close == 0 || o.date.before(today.getTime())) close = o.price;
                    }
                }
            }
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("origin", listed != null ? "market" : "orders");
        t.put("ticker", symbol);
        t.put("lastPrice", last);
        t.put("pct", close == 0 ? 0.0 : round((last - close) / close * 100));
        t.put("closePrior", close);
        return t;
    }

    private static int intQuery(AppBackendServer.Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.query.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** One page of the positions, with the totals of all of them and the cash the user can invest. */
    static Map<String, Object> portfolioPage(AppBackend.User user, int page, int limit) {
        List<TradingRoutes.Position> positions = TradingRoutes.positions(user);
        double value = 0;
        double invested = 0;
        for (TradingRoutes.Position p : positions) {
            value += p.shares * p.price;
            invested += p.invested;
        }
        if (page < 1) page = 1;
        if (limit < 1) limit = 15;
        List<Map<String, Object>> list = new ArrayList<>();
        for (TradingRoutes.Position p : TradingRoutes.pageOf(positions, page, limit)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("company_id", p.companyId);
            item.put("company_image", p.image);
            item.put("company_name", p.name);
            item.put("company_symbol", p.symbol);
            item.put("profit", round(p.shares * p.price - p.invested));
            item.put("stock", p.shares);
            item.put("price", p.price);
            item.put("total_value_equity", round(p.shares * p.price));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("investment", user.account.balance().doubleValue());
        data.put("total_investment", round(value));
        data.put("return_investment", round(value - invested));
        data.put("unapproved_balance", 0.0);
        data.put("portafolio_list", list);
        data.put("pdt_protection", pdtProtection(user));
        data.put("pdt_times", dayTrades(user));
        Map<String, Object> a = AppBackendServer.success(true, "Portafolio");
        a.put("total_rows", positions.size());
        int size = limit;
        TradingRoutes.putLinks(a, positions.size(), page, limit,
                n -> "api/v5/trading/portfolio_list/?page=" + n + "&limit=" + size, null);
        a.put("data", data);
        return a;
    }

    /**
     * Day trades of the last five days: a company bought and sold (both filled) on the same day
     * counts once for that day.
     */
    static int dayTrades(AppBackend.User user) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long since = System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000;
        Map<String, int[]> sides = new HashMap<>();
        for (TradingRoutes.Order o : TradingRoutes.orders(user)) {
            if (!"FILLED".equals(o.status) || o.date.getTime() < since) continue;
            int[] s = sides.computeIfAbsent(o.symbol + "|" + day.format(o.date), k -> new int[2]);
            s["SELL".equals(o.side) ? 1 : 0]++;
        }
        int trades = 0;
        for (int[] s : sides.values()) if (s[0] > 0 && s[1] > 0) trades++;
        return trades;
    }

    private static String filterOf(String period) {
        switch (period) {
            case "week": return "by_week";
            case "month": return "by_month";
            case "three_months": return "by_three_months";
            case "year": return "by_year";
            default: return "by_day";
        }
    }

    /**
     * The value of the holdings after each filled order of the period, at the prices of the orders
     * ("date,value|…", oldest first), ending with their value now at the market's prices; the
     * variation compares the last value with the first.
     */
    static Map<String, Object> history(AppBackend.User user, String period) {
        Calendar start = Calendar.getInstance();
        switch (period) {
            case "week": start.add(Calendar.DAY_OF_MONTH, -7); break;
            case "month": start.add(Calendar.MONTH, -1); break;
            case "three_months": start.add(Calendar.MONTH, -3); break;
            case "year": start.add(Calendar.YEAR, -1); break;
            default: start.add(Calendar.DAY_OF_MONTH, -1);
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, double[]> held = new LinkedHashMap<>();
        List<String> points = new ArrayList<>();
        List<Double> values = new ArrayList<>();
        for (TradingRoutes.Order o : TradingRoutes.orders(user)) {
            if (!"FILLED".equals(o.status)) continue;
            double[] h = held.computeIfAbsent(o.symbol, s -> new double[2]);
            h[0] += "SELL".equals(o.side) ? -o.shares : o.shares;
            h[1] = o.price;
            if (o.date.before(start.getTime())) continue;
            double v = value(held);
            points.add(iso.format(o.date) + "," + round(v));
            values.add(v);
        }
        double now = 0;
        for (TradingRoutes.Position p : TradingRoutes.positions(user)) now += p.shares * p.price;
        points.add(iso.format(new Date()) + "," + round(now));
        values.add(now);
        double first = values.get(0);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("data", String.join("|", points));
        a.put("variationPct", first == 0 ? 0.0 : round((now - first) / first * 100));
        return a;
    }

    private static double value(Map<String, double[]> held) {
        double v = 0;
        for (double[] h : held.values()) v += h[0] * h[1];
        return v;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
