// Part of the stand-in for the app's backend: the endpoints of discovering stocks, a company's detail and placing orders.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.IntFunction;

/**
 * The stand-in market (a few companies at set prices, in three discover categories) and, for each
 * user, the orders, the companies followed, the recurrent investments and whether the order terms
 * were accepted. A filled order moves the balance (AppBackend.trade) and the positions, which
 * {@link #positions} computes from the orders (PortfolioRoutes reads them).
 */
public final class TradingRoutes {

    private TradingRoutes() {
    }

    /** One stock order of a user. A filled order moves shares; a pending or cancelled one does not. */
    public static final class Order {
        public final String id;
        public final String companyId;
        public final String symbol;
        public final String name;
        public final String image;
        /** "BUY" or "SELL". */
        public final String side;
        public final double shares;
        public final double price;
        /** "FILLED", "PENDING" or "CANCELLED". */
        public String status;
        /** When the order was placed. */
        public final Date date = new Date();
        /** How it executes: "MARKET", "LIMIT", "STOP" or "TOUCH" (market if touched). */
        public String type = "MARKET";
        /** The price a LIMIT, STOP or TOUCH order waits for; 0 for a market order. */
        public double targetPrice;
        /** The day a waiting order expires, as the app sent it. */
        public String expiration = "";
        /** The money the order moved (USD): what a buy paid or a sale gave back. */
        public double amount;

        public Order(String id, String companyId, String symbol, String name, String image, String side,
                     double shares, double price, String status) {
            this.id = id;
            this.companyId = companyId;
            this.symbol = symbol;
            this.name = name;
            this.image = image;
            this.side = side;
            this.shares = shares;
            this.price = price;
            this.status = status;
        }
    }

    /** What a user holds of one company: the shares the filled orders leave, what they cost and the last price. */
    public static final class Position {
        public final String companyId;
        public final String symbol;
        public final String name;
        public final String image;
        public double shares;
        /** What the shares held cost (average cost times shares). */
        public double invested;
        /** The price of the latest filled order of the company. */
        public double price;

        Position(Order first) {
            this.companyId = first.companyId;
            this.symbol = first.symbol;
            this.name = first.name;
            this.image = first.image;
        }
    }

    /** A company of the stand-in market, at the price the market stands at. */
    static final class Instrument {
        final String id;
        final String symbol;
        final String name;
        final String sector;
        final String description;
        final String textColor;
        final String backgroundColor;
        /** It moves when the market does ({@link #movePrice}); the price socket sends it each second. */
        volatile double price;
        /** The price the last session closed at, for the day's change. */
        final double closePrior;
        final int category;
        final boolean fractional;

        Instrument(String id, String symbol, String name, String sector, String description, String textColor,
                   String backgroundColor, double price, double closePrior, int category, boolean fractional) {
            this.id = id;
            this.symbol = symbol;
            this.name = name;
            this.sector = sector;
            this.description = description;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.price = price;
            this.closePrior = closePrior;
            this.category = category;
            this.fractional = fractional;
        }

        /** The stand-in has no logos: the app shows its placeholder. */
        String image() {
            return "";
        }

        /** The day's change, in percent of the last close. */
        double dayChange() {
            return round((price - closePrior) / closePrior * 100);
        }

        /** The company as the lists of the app name it: id, symbol, name and logo. */
        Map<String, Object> brief() {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", id);
            c.put("symbol", symbol);
            c.put("name", name);
            c.put("image", image());
            return c;
        }
    }

    /** A discover category: its number, its kind (equities or ETFs), its title and description. */
    static final class Category {
        final int id;
        final boolean etf;
        final String title;
        final String description;

        Category(int id, boolean etf, String title, String description) {
            this.id = id;
            this.etf = etf;
            this.title = title;
            this.description = description;
        }
    }

    /**
     * A recurrent investment: a fixed amount (USD) or a fixed number of shares in a company every
     * period, until it is cancelled.
     */
    public static final class Recurrent {
        public final String id;
        public final String symbol;
        /** The USD each period invests; for shares, what they cost when scheduled. */
        public final double amount;
        /** The shares each period buys; 0 for an investment of an amount. */
        public final double shares;
        public final String periodicity;
        public final Date started = new Date();

        Recurrent(String id, String symbol, double amount, double shares, String periodicity) {
            this.id = id;
            this.symbol = symbol;
            this.amount = amount;
            this.shares = shares;
            this.periodicity = periodicity;
        }

        /**
         * The investment the app asks for: with is_stock_order "true" the amount it sends is a
         * number of shares, which cost the company's price each.
         */
        static Recurrent of(String id, Instrument i, AppBackendServer.Request r, String periodicity) {
            double amount = number(r.field("amount"));
            if (amount <= 0) throw new AppBackend.Refusal(400, "Monto inválido");
            if (!"true".equals(r.field("is_stock_order"))) return new Recurrent(id, i.symbol, amount, 0, periodicity);
            return new Recurrent(id, i.symbol, round(amount * i.price), amount, periodicity);
        }

        /** The days between two investments: DAY, WEEK, BIMONTH (twice a month) or MONTH, as the app sends them. */
        int periodDays() {
            switch (periodicity.toUpperCase(Locale.ROOT)) {
                case "DAY": return 1;
                case "WEEK": return 7;
                case "BIMONTH": return 15;
                default: return 30;
            }
        }
    }

    /** What a user keeps in this area besides the orders. */
    static final class Trader {
        final Set<String> following = new LinkedHashSet<>();
        final Map<String, Recurrent> recurrents = new LinkedHashMap<>();
        boolean termsAccepted;
    }

    static final Map<String, Instrument> MARKET = new LinkedHashMap<>();
    static final Map<Integer, Category> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put(1, new Category(1, false, "Tecnología", "Las empresas que hacen el software y los equipos que usas"));
        CATEGORIES.put(2, new Category(2, false, "Consumo", "Las marcas que compras todos los días"));
        CATEGORIES.put(3, new Category(3, true, "Índices", "Fondos que siguen a todo un mercado"));
        add(new Instrument("c-aapl", "AAPL", "Apple Inc.", "Tecnología", "Diseña iPhone, Mac y servicios.",
                "#FFFFFF", "#1D1D1F", 190.50, 188.00, 1, true));
        add(new Instrument("c-msft", "MSFT", "Microsoft Corp.", "Tecnología", "Software, nube y videojuegos.",
                "#FFFFFF", "#00A4EF", 410.20, 412.00, 1, true));
        add(new Instrument("c-nvda", "NVDA", "NVIDIA Corp.", "Tecnología", "Procesadores gráficos y de IA.",
                "#FFFFFF", "#76B900", 120.00, 115.00, 1, true));
        add(new Instrument("c-amzn", "AMZN", "Amazon.com Inc.", "Consumo", "Comercio en línea y nube.",
                "#000000", "#FF9900", 180.00, 182.50, 2, true));
        add(new Instrument("c-ko", "KO", "The Coca-Cola Co.", "Consumo", "Bebidas en todo el mundo.",
                "#FFFFFF", "#F40009", 62.00, 61.50, 2, false));
        add(new Instrument("c-voo", "VOO", "Vanguard S&P 500 ETF", "Índices", "Sigue al índice S&P 500.",
                "#FFFFFF", "#96151D", 500.00, 498.00, 3, true));
        add(new Instrument("c-qqq", "QQQ", "Invesco QQQ Trust", "Índices", "Sigue al índice Nasdaq-100.",
                "#FFFFFF", "#0E4C92", 440.00, 436.00, 3, true));
    }

    private static void add(Instrument i) {
        MARKET.put(i.symbol, i);
    }

    /** Each user's orders, in the order they were placed (by the user object: ids repeat across servers). */
    static final Map<AppBackend.User, List<Order>> ORDERS = new WeakHashMap<>();
    static final Map<AppBackend.User, Trader> TRADERS = new WeakHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** The orders of a user, oldest first (a copy). */
    public static synchronized List<Order> orders(AppBackend.User user) {
        return new ArrayList<>(ORDERS.getOrDefault(user, Collections.emptyList()));
    }

    /** Records an order of a user. */
    public static synchronized void place(AppBackend.User user, Order order) {
        ORDERS.computeIfAbsent(user, u -> new ArrayList<>()).add(order);
    }

    /**
     * The positions of a user, computed from the filled orders: buys add shares at their price,
     * sells take shares out at the average cost; a company whose shares are all sold is left out.
     * The price is the market's.
     */
    public static synchronized List<Position> positions(AppBackend.User user) {
        Map<String, Position> held = new LinkedHashMap<>();
        for (Order o : ORDERS.getOrDefault(user, Collections.emptyList())) {
            if (!"FILLED".equals(o.status)) continue;
            Position p = held.computeIfAbsent(o.symbol, s -> new Position(o));
            if ("SELL".equals(o.side)) {
                double average = p.shares > 0 ? p.invested / p.shares : 0;
                p.shares -= o.shares;
                p.invested -= average * o.shares;
            } else {
                p.shares += o.shares;
                p.invested += o.shares * o.price;
            }
            Instrument market = MARKET.get(o.symbol);
            p.price = market != null ? market.price : o.price;
        }
        List<Position> list = new ArrayList<>();
        for (Position p : held.values()) if (p.shares > 1e-9) list.add(p);
        return list;
    }

    /** The recurrent investments of a user (a copy). */
    public static synchronized List<Recurrent> recurrents(AppBackend.User user) {
        return new ArrayList<>(trader(user).recurrents.values());
    }

    /** The shares a user holds of a company. */
    static synchronized double held(AppBackend.User user, String symbol) {
        for (Position p : positions(user)) if (p.symbol.equals(symbol)) return p.shares;
        return 0;
    }

    private static synchronized Trader trader(AppBackend.User user) {
        return TRADERS.computeIfAbsent(user, u -> new Trader());
    }

    /** The market moves: a company's price from now on. Gives the price it stood at. */
    public static double movePrice(String symbol, double price) {
        Instrument i = MARKET.get(symbol);
        double before = i.price;
        i.price = price;
        return before;
    }

    /** The company of an id or symbol the app sends; 404 when the market has none. */
    static Instrument instrument(String idOrSymbol) {
        String key = idOrSymbol == null ? "" : idOrSymbol.trim();
        Instrument bySymbol = MARKET.get(key.toUpperCase(Locale.ROOT));
        if (bySymbol != null) return bySymbol;
        for (Instrument i : MARKET.values()) if (i.id.equals(key)) return i;
        throw new AppBackend.Refusal(404, "No encontramos la empresa " + key);
    }

    static void register(AppBackendServer server) {
        AppBackend backend = server.backend();

        // ---- discover and search ----
        server.route("GET api/v7/trading/nav/discover/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            long filled = orders(user).stream().filter(o -> "FILLED".equals(o.status)).count();
            Map<String, Object> pinned = new LinkedHashMap<>();
            pinned.put("title", "Lo más operado");
            pinned.put("subtitle", "Las empresas con más órdenes");
            pinned.put("image", null);
            pinned.put("icon", null);
            pinned.put("trades", (int) filled);
            Map<String, Object> categories = new LinkedHashMap<>();
            categories.put("equities", categoryList("Acciones", false));
            categories.put("etfs", categoryList("ETFs", true));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("pinned_category", pinned);
            a.put("categories", categories);
            a.put("announcements", new ArrayList<>());
            a.put("alert", null);
            return a;
        });
        server.route("GET api/v5/trading/nav/discover/category/{category_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Category c = CATEGORIES.get(intOf(r.path.get("category_id"), -1));
            if (c == null) throw new AppBackend.Refusal(404, "La categoría no existe");
            List<Map<String, Object>> companies = new ArrayList<>();
            int trades = 0;
            for (Instrument i : MARKET.values()) {
                if (i.category != c.id) continue;
                companies.add(company(i));
                for (Order o : orders(user)) if (o.symbol.equals(i.symbol) && "FILLED".equals(o.status)) trades++;
            }
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("internal_id", c.id);
            header.put("title", c.title);
            header.put("description", c.description);
            header.put("image", null);
            header.put("trades", trades);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("header", header);
            a.put("companies", companies);
            return a;
        });
        server.route("GET api/v5/trading/nav/discover/pinned-category/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            // The most traded companies of the user's filled orders first, then the rest of the market.
            Map<String, Integer> count = new LinkedHashMap<>();
            for (Order o : orders(user)) if ("FILLED".equals(o.status)) count.merge(o.symbol, 1, Integer::sum);
            List<Instrument> list = new ArrayList<>(MARKET.values());
            list.sort((x, y) -> count.getOrDefault(y.symbol, 0) - count.getOrDefault(x.symbol, 0));
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Instrument i : list) companies.add(company(i));
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("title", "Lo más operado");
            header.put("subtitle", "Las empresas con más órdenes");
            header.put("colored_text", null);
            header.put("image", null);
            header.put("icon", null);
            header.put("trades", count.values().stream().mapToInt(Integer::intValue).sum());
            header.put("title_superscript", null);
            header.put("description", null);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("header", header);
            a.put("companies", companies);
            a.put("footer", null);
            return a;
        });
        server.route("GET api/v5/trading/nav/companies/search-top/", r -> companyPage(r, backend, "provider_id"));
        server.route("GET api/v5/trading/nav/companies/", r -> companyPage(r, backend, "id"));

        // ---- a company's detail ----
        server.route("GET api/v5/trading/instrument_details/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Instrument i = instrument(r.query.get("company_id"));
            double shares = held(user, i.symbol);
            double invested = 0;
            for (Position p : positions(user)) if (p.symbol.equals(i.symbol)) invested = p.invested;
            Map<String, Object> details = listing(user, i, "id");
            details.put("allow_buy", true);
            details.put("allow_sell", shares > 0);
            details.put("allow_fractional", i.fractional);
            List<Map<String, Object>> others = new ArrayList<>();
            for (Instrument o : MARKET.values()) {
                if (o.category != i.category || o == i) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("image", o.image());
                item.put("symbol", o.symbol);
                item.put("company_id", o.id);
                others.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("company_details", details);
            data.put("company_value", round(shares * i.price));
            data.put("total_investment", round(invested));
            data.put("average_price", shares > 0 ? round(invested / shares) : 0.0);
            data.put("profit", round(shares * i.price - invested));
            data.put("stock", shares);
            data.put("price", i.price);
            data.put("possession", shares > 0);
            data.put("lists", new ArrayList<>());
            data.put("categories", new ArrayList<>());
            data.put("others_purchased", others);
            data.put("alert", null);
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("data", data);
            return a;
        });
        server.route("GET api/v2/trading/analyst-ratings/{company_id}/", r -> {
            backend.session(r.header("Authorization"));
            Instrument i = instrument(r.path.get("company_id"));
            // The consensus follows the day's move: up buys, down sells, flat holds.
            double change = (i.price - i.closePrior) / i.closePrior;
            int buy = change > 0 ? 60 : change < 0 ? 20 : 30;
            int sell = change > 0 ? 10 : change < 0 ? 40 : 20;
            int hold = 100 - buy - sell;
            double average = round(i.price * (1 + change * 5 + 0.05));
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("kind", "analyst_ratings");
            payload.put("symbol", i.symbol);
            payload.put("consensus", buy >= Math.max(hold, sell) ? "Comprar" : sell >= hold ? "Vender" : "Mantener");
            payload.put("buy", buy + "%");
            payload.put("hold", hold + "%");
            payload.put("sell", sell + "%");
            payload.put("total_analysts_text", "10 analistas");
            payload.put("high_price_target", round(average * 1.15));
            payload.put("average_price_target", average);
            payload.put("low_price_target", round(average * 0.85));
            payload.put("last_price", i.price);
            double pct = round((average - i.price) / i.price * 100);
            payload.put("pct", pct);
            payload.put("pct_text", (pct >= 0 ? "+" : "") + pct + "%");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("text", "Lo que esperan los analistas de " + i.symbol);
            info.put("colored", new int[0][]);
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("title", "Calificación de analistas");
            section.put("info", info);
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("section", section);
            a.put("payload", payload);
            return a;
        });
        server.route("GET api/v5/trading/portfolio_activity/{company_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Instrument i = instrument(r.path.get("company_id"));
            List<Order> list = new ArrayList<>();
            for (Order o : orders(user)) if (o.symbol.equals(i.symbol)) list.add(o);
            Collections.reverse(list);
            return transactions(list, intOf(r.query.get("page"), 1), intOf(r.query.get("size"), 10));
        });
        server.route("GET api/v2/trading/portafolio_activity/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Order> list = new ArrayList<>(orders(user));
            Collections.reverse(list);
            return transactions(list, intOf(r.query.get("page"), 1), intOf(r.query.get("limit"), 10));
        });
        server.route("POST api/v2/trading/follow_stock/", r -> follow(backend, r, true));
        server.route("POST api/v2/trading/unfollow_stock/", r -> follow(backend, r, false));
        server.route("GET api/v2/trading/general/news_feed/", r -> {
            backend.session(r.header("Authorization"));
            // One note a company, from its day on the market.
            List<Map<String, Object>> news = new ArrayList<>();
            for (Instrument i : MARKET.values()) {
                double pct = i.dayChange();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", i.name + (pct >= 0 ? " sube " : " baja ") + Math.abs(pct) + "% y cotiza en $"
                        + String.format(Locale.US, "%.2f", i.price));
                item.put("image", "");
                item.put("url", "https://news.example/" + i.symbol.toLowerCase(Locale.ROOT));
                item.put("tag", i.sector);
                item.put("symbol", i.symbol);
                item.put("source", "Mercado");
                news.add(item);
            }
            int page = intOf(r.query.get("page"), 1);
            int limit = intOf(r.query.get("limit"), 10);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("news", pageOf(news, page, limit));
            a.put("success", true);
            a.put("total_rows", news.size());
            putLinks(a, news.size(), page, limit, String::valueOf, "");
            return a;
        });
        server.route("GET api/v1/market/snapshot/{symbol}/", r -> {
            backend.session(r.header("Authorization"));
            return snapshot(instrument(r.path.get("symbol")));
        });

        server.route("GET api/v1/market/chart/{product_id}/{period}/", r -> {
            backend.session(r.header("Authorization"));
            return chart(instrument(r.path.get("product_id")), r.path.get("period"));
        });

        // ---- orders ----
        server.route("GET api/v5/trading/orders/terms-conditions/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            boolean accepted;
            synchronized (TradingRoutes.class) {
                accepted = trader(user).termsAccepted;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("process", accepted ? "ACCEPTED" : "PENDING");
            data.put("business", "Órdenes límite, stop y a mercado si se toca");
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("data", data);
            return a;
        });
        server.route("POST api/v5/trading/orders/terms-conditions/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            synchronized (TradingRoutes.class) {
                trader(user).termsAccepted = true;
            }
            return AppBackendServer.success(true, "Términos aceptados");
        });
        server.route("GET api/v5/trading/days_market_closed/", r -> {
            backend.session(r.header("Authorization"));
            // The weekends of the next two months: the US market does not open on them.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar c = Calendar.getInstance();
            boolean today = c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY;
            List<String> closed = new ArrayList<>();
            for (int n = 0; n < 60; n++) {
                int w = c.get(Calendar.DAY_OF_WEEK);
                if (w == Calendar.SATURDAY || w == Calendar.SUNDAY) closed.add(day.format(c.getTime()));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("us_eq_market_closed", closed);
            a.put("us_eq_can_expire_today", today);
            return a;
        });
        server.route("POST api/v5/trading/order/preview/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Instrument i = instrument(r.field("company"));
            boolean sell = "S".equals(r.field("type"));
            String kind = nz(r.field("ord_type"), "MARKET");
            double amount = number(r.field("amount"));
            double quantity = number(r.field("quantity"));
            // A market buy comes as its amount in dollars and a market sale as its shares; an order at
            // a price comes as its total (amount) and its price (quantity).
            boolean market = "MARKET".equals(kind);
            double target = market ? 0 : quantity;
            double shares = market ? (sell ? quantity : amount / i.price) : target > 0 ? amount / target : 0;
            if (shares <= 0) throw new AppBackend.Refusal(400, "Indica el monto o las acciones");
            if (sell && shares > held(user, i.symbol) + 1e-9) {
                throw new AppBackend.Refusal(400, "No tienes suficientes acciones de " + i.symbol);
            }
            double total = round(shares * (market ? i.price : target));
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("Tipo de orden", kindName(kind, sell));
            ticket.put("Tarifas regulatorias estimadas", "$0.00");
            ticket.put("Comisión", "$0.00");
            ticket.put("Precio objetivo", market ? null : money(target));
            ticket.put(sell ? "Acciones a vender" : "Acciones a comprar", quantityText(shares));
            ticket.put("Expiración", r.field("expiration_date"));
            Map<String, Object> bubble = new LinkedHashMap<>();
            bubble.put("description", "El precio puede cambiar al ejecutarse la orden");
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("header", (sell ? "Vas a vender " : "Vas a invertir ") + money(total));
            a.put("type", sell ? "S" : "B");
            a.put("title", i.name);
            a.put("subtitle", quantityText(shares) + " acciones a " + money(market ? i.price : target));
            a.put("symbol", i.symbol);
            a.put("ticket", ticket);
            a.put("image", i.image());
            a.put("background_color", i.backgroundColor);
            a.put("text_color", i.textColor);
            a.put("bubble", bubble);
            a.put("section", null);
            return a;
        });
        server.route("POST api/v5/trading/stock-order/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Order order = placeOrder(backend, user, r);
            Map<String, Object> a = AppBackendServer.success(true, "FILLED".equals(order.status)
                    ? ("SELL".equals(order.side) ? "Vendiste " : "Compraste ") + quantityText(order.shares)
                    + " acciones de " + order.symbol
                    : "Tu orden de " + order.symbol + " quedó pendiente");
            a.put("order_id", order.id);
            return a;
        });
        server.route("POST api/v5/trading/orders/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order o : orders(user)) {
                if (!"PENDING".equals(o.status)) continue;
                Instrument i = MARKET.get(o.symbol);
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("symbol", o.symbol);
                company.put("background_color", i == null ? "#000000" : i.backgroundColor);
                company.put("text_color", i == null ? "#FFFFFF" : i.textColor);
                company.put("image", o.image);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("company", company);
                item.put("id", o.id);
                item.put("side", o.side);
                item.put("ord_type", o.type);
                item.put("quantity", o.shares);
                item.put("expiration_date", o.expiration);
                item.put("status", o.status);
                list.add(item);
            }
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("page", intOf(r.field("page"), 0));
            a.put("size", list.size());
            a.put("orders", list);
            return a;
        });
        server.route("DELETE api/v5/trading/orders/cancel/{order_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Order o = order(user, r.path.get("order_id"));
            synchronized (TradingRoutes.class) {
                if (!"PENDING".equals(o.status)) throw new AppBackend.Refusal(400, "La orden ya no se puede cancelar");
                o.status = "CANCELLED";
            }
            Map<String, Object> a = AppBackendServer.success(true, "Cancelaste tu orden de " + o.symbol);
            a.put("order_id", o.id);
            return a;
        });
        server.route("GET api/v5/trading/stock-order/{order_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return ticket(order(user, r.path.get("order_id")));
        });

        // ---- recurrent investments ----
        server.route("POST api/v5/trading/recurrent_transactions/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Instrument i = instrument(r.field("company"));
            String periodicity = nz(r.field("periodicity"), "");
            if (periodicity.isEmpty()) throw new AppBackend.Refusal(400, "Elige cada cuándo invertir");
            Recurrent rec = Recurrent.of(String.valueOf(NEXT_ID.getAndIncrement()), i, r, periodicity);
            synchronized (TradingRoutes.class) {
                trader(user).recurrents.put(rec.id, rec);
            }
            return recurrent(user, rec);
        });
        server.route("GET api/v5/trading/recurrent_transactions/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Recurrent> all;
            synchronized (TradingRoutes.class) {
                all = new ArrayList<>(trader(user).recurrents.values());
            }
            int page = intOf(r.query.get("page"), 1);
            int limit = intOf(r.query.get("limit"), 10);
            List<Map<String, Object>> results = new ArrayList<>();
            for (Recurrent rec : pageOf(all, page, limit)) results.add(recurrent(user, rec));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("count", all.size());
            putLinks(a, all.size(), page, limit, String::valueOf, null);
            a.put("results", results);
            return a;
        });
        server.route("GET api/v5/trading/recurrent_transactions/company/{company_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Instrument i = instrument(r.path.get("company_id"));
            synchronized (TradingRoutes.class) {
                for (Recurrent rec : trader(user).recurrents.values()) {
                    if (rec.symbol.equals(i.symbol)) return recurrent(user, rec);
                }
            }
            throw new AppBackend.Refusal(404, "No tienes una inversión recurrente en " + i.symbol);
        });
        server.route("GET api/v5/trading/recurrent_transactions/{transaction_id}", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return recurrent(user, recurrentOf(user, r.path.get("transaction_id")));
        });
        server.route("PUT api/v5/trading/recurrent_transactions/{transaction_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Recurrent old = recurrentOf(user, r.path.get("transaction_id"));
            Recurrent rec = Recurrent.of(old.id, MARKET.get(old.symbol), r, nz(r.field("periodicity"), old.periodicity));
            synchronized (TradingRoutes.class) {
                trader(user).recurrents.put(rec.id, rec);
            }
            return recurrent(user, rec);
        });
        server.route("DELETE api/v5/trading/recurrent_transactions/{transaction_id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Recurrent rec = recurrentOf(user, r.path.get("transaction_id"));
            synchronized (TradingRoutes.class) {
                trader(user).recurrents.remove(rec.id);
            }
            return AppBackendServer.success(true, "Cancelaste tu inversión recurrente en " + rec.symbol);
        });
        server.route("GET api/v1/wb/movements/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Map<String, Object>> list = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String start = nz(r.query.get("start_date"), "0000");
            String end = nz(r.query.get("end_date"), "9999");
            List<Order> all = orders(user);
            Collections.reverse(all);
            for (Order o : all) {
                String d = day.format(o.date);
                if (!"FILLED".equals(o.status) || d.compareTo(start) < 0 || d.compareTo(end.isEmpty() ? "9999" : end) > 0) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", o.id);
                item.put("name", o.name);
                item.put("concept", ("SELL".equals(o.side) ? "Venta de " : "Compra de ") + quantityText(o.shares) + " " + o.symbol);
                item.put("date", d);
                item.put("amount", String.format(Locale.US, "%.2f", "SELL".equals(o.side) ? o.amount : -o.amount));
                list.add(item);
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("movements", list);
            return a;
        });
    }

    /**
     * Places an order. A market order fills at the market's price now: a buy takes its cost, in pesos
     * at the dollar's buy price, from the balance (which must cover it), a sale needs the shares and
     * gives the money back in pesos at the dollar's sell price. A LIMIT, STOP or
     * TOUCH order fills now only when the price already meets its target; else it waits (PENDING) until
     * it is cancelled. A buy that waits must be covered by the balance at its target price.
     */
    static Order placeOrder(AppBackend backend, AppBackend.User user, AppBackendServer.Request r) {
        Instrument i = instrument(r.field("company"));
        boolean sell = "S".equals(r.field("type"));
        String kind = nz(r.field("ord_type"), "MARKET");
        double target = number(r.field("target_price"));
        double quantity = number(r.field("quantity"));
        double dollars = number(r.field("amount_dollar"));
        double shares = quantity > 0 ? quantity : dollars > 0 ? dollars / (target > 0 ? target : i.price) : 0;
        if (!i.fractional && Math.abs(shares - Math.rint(shares)) > 1e-9) {
            throw new AppBackend.Refusal(400, i.symbol + " no se compra en fracciones");
        }
        shares = Math.round(shares * 1e6) / 1e6;
        if (shares <= 0) throw new AppBackend.Refusal(400, "Indica el monto o las acciones");
        if (!"MARKET".equals(kind) && target <= 0) throw new AppBackend.Refusal(400, "Indica el precio objetivo");
        boolean now;
        switch (kind) {
            case "LIMIT": now = sell ? i.price >= target : i.price <= target; break;
            case "STOP": now = sell ? i.price <= target : i.price >= target; break;
            case "TOUCH": now = sell ? i.price >= target : i.price <= target; break;
            default: now = true;
        }
        synchronized (TradingRoutes.class) {
            if (sell) {
                double free = held(user, i.symbol);
                for (Order o : orders(user)) if ("PENDING".equals(o.status) && "SELL".equals(o.side) && o.symbol.equals(i.symbol)) free -= o.shares;
                if (shares > free + 1e-9) throw new AppBackend.Refusal(400, "No tienes suficientes acciones de " + i.symbol);
            }
            double price = now ? i.price : target;
            BigDecimal cost = BigDecimal.valueOf(shares * price).setScale(2, RoundingMode.HALF_UP);
            // The balance is in pesos: a buy pays the dollars at the dollar's buy price and a sale
            // brings them in at its sell price, the prices the buy and sell screens convert at.
            BigDecimal pesos = cost.multiply(sell ? PortfolioRoutes.DOLLAR_SELL : PortfolioRoutes.DOLLAR_BUY)
                    .setScale(2, RoundingMode.HALF_UP);
            if (!sell && user.account.balance().compareTo(pesos) < 0) throw new AppBackend.Refusal(400, "Saldo insuficiente");
            Order order = new Order("O" + NEXT_ID.getAndIncrement(), i.id, i.symbol, i.name, i.image(),
                    sell ? "SELL" : "BUY", shares, price, now ? "FILLED" : "PENDING");
            order.type = kind;
            order.targetPrice = target;
            order.expiration = nz(r.field("expiration_date"), "");
            order.amount = cost.doubleValue();
            if (now) backend.trade(user, sell ? pesos : pesos.negate(), i.symbol, (sell ? "Venta de " : "Compra de ") + i.symbol);
            place(user, order);
            return order;
        }
    }

    /**
     * A company's quote now (StockPriceSnapshotResponse), which the price socket also sends, with
     * the day's change under the name its messages use ("pct").
     */
    static Map<String, Object> snapshot(Instrument i) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("ticker", i.symbol);
        a.put("askPrice", i.price);
        a.put("bidPrice", i.price);
        a.put("pctAsk", i.dayChange());
        a.put("openPrice", i.closePrior);
        a.put("closePrior", i.closePrior);
        a.put("closePriorLocal", i.closePrior);
        a.put("highPrice", Math.max(i.price, i.closePrior));
        a.put("lowPrice", Math.min(i.price, i.closePrior));
        a.put("volume", 0.0);
        a.put("lastPrice", i.price);
        a.put("date", iso(new Date()));
        a.put("pct", i.dayChange());
        return a;
    }

    /**
     * The price series of a period (StockValueResponse items, oldest first): it moves evenly from the
     * last close, a day back, to the price now; longer periods start further from today's price.
     */
    static List<Map<String, Object>> chart(Instrument i, String period) {
        long span;
        double start;
        switch (period) {
            case "week": span = 7L * 86_400_000; start = i.closePrior * 0.98; break;
            case "month": span = 30L * 86_400_000; start = i.closePrior * 0.95; break;
            case "three_month": span = 90L * 86_400_000; start = i.closePrior * 0.9; break;
            case "year": span = 365L * 86_400_000; start = i.closePrior * 0.8; break;
            default: span = 86_400_000L; start = i.closePrior;
        }
        int points = 8;
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        double open = start;
        for (int n = 1; n <= points; n++) {
            double close = round(start + (i.price - start) * n / points);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("openPrice", round(open));
            item.put("closePrice", close);
            item.put("highPrice", Math.max(round(open), close));
            item.put("lowPrice", Math.min(round(open), close));
            item.put("volume", 1000.0 * n);
            item.put("date", iso(new Date(now - span + span * n / points)));
            list.add(item);
            open = close;
        }
        return list;
    }

    private static Map<String, Object> categoryList(String title, boolean etf) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Category c : CATEGORIES.values()) {
            if (c.etf != etf) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("internal_id", String.valueOf(c.id));
            item.put("title", c.title);
            item.put("image", null);
            items.add(item);
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("title", title);
        a.put("items", items);
        return a;
    }

    private static Map<String, Object> company(Instrument i) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("provider_id", i.id);
        item.put("symbol", i.symbol);
        item.put("title", i.name);
        item.put("image", i.image());
        return item;
    }

    /** A page of the companies whose symbol or name holds the filter (all of them for an empty one). */
    private static Map<String, Object> companyPage(AppBackendServer.Request r, AppBackend backend, String idKey) {
        AppBackend.User user = backend.session(r.header("Authorization"));
        String filter = nz(r.query.get("filter"), "").trim().toLowerCase(Locale.ROOT);
        List<Instrument> found = new ArrayList<>();
        for (Instrument i : MARKET.values()) {
            if (filter.isEmpty() || i.symbol.toLowerCase(Locale.ROOT).contains(filter)
                    || i.name.toLowerCase(Locale.ROOT).contains(filter)) found.add(i);
        }
        int page = intOf(r.query.get("page"), 1);
        int limit = intOf(r.query.get("limit"), 10);
        List<Map<String, Object>> companies = new ArrayList<>();
        for (Instrument i : pageOf(found, page, limit)) {
            Map<String, Object> item = listing(user, i, idKey);
            item.put("has_possession", held(user, i.symbol) > 0);
            companies.add(item);
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("companies", companies);
        a.put("allowed", true);
        a.put("market_open", marketOpen());
        a.put("total_rows", found.size());
        putLinks(a, found.size(), page, limit, String::valueOf, null);
        return a;
    }

    /** Follows the company the request names, or stops following it. */
    private static Map<String, Object> follow(AppBackend backend, AppBackendServer.Request r, boolean on) {
        AppBackend.User user = backend.session(r.header("Authorization"));
        Instrument i = instrument(r.field("company"));
        synchronized (TradingRoutes.class) {
            if (on) trader(user).following.add(i.symbol);
            else trader(user).following.remove(i.symbol);
        }
        return AppBackendServer.success(true, (on ? "Ahora sigues a " : "Dejaste de seguir a ") + i.name);
    }

    /** A company as its detail and the search results show it to the user, its id under idKey. */
    private static Map<String, Object> listing(AppBackend.User user, Instrument i, String idKey) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put(idKey, i.id);
        c.put("symbol", i.symbol);
        c.put("name", i.name);
        c.put("title", i.sector);
        c.put("image", i.image());
        c.put("description", i.description);
        c.put("text_color", i.textColor);
        c.put("background_color", i.backgroundColor);
        c.put("following", following(user, i.symbol));
        return c;
    }

    private static synchronized boolean following(AppBackend.User user, String symbol) {
        return trader(user).following.contains(symbol);
    }

    /** A page of orders as the activity list shows them (newest first). */
    private static Map<String, Object> transactions(List<Order> list, int page, int size) {
        if (size < 1) size = 10;
        List<Map<String, Object>> results = new ArrayList<>();
        for (Order o : pageOf(list, page, size)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", o.id);
            item.put("description", ("SELL".equals(o.side) ? "Venta de " : "Compra de ") + quantityText(o.shares) + " acciones");
            item.put("amount", o.amount > 0 ? o.amount : round(o.shares * o.price));
            // The day as the app reads a transaction's date (dd/MM/yyyy).
            item.put("date", AppBackend.shortDate(o.date));
            item.put("status", o.status);
            item.put("symbol", o.symbol);
            item.put("image", o.image);
            results.add(item);
        }
        Map<String, Object> a = AppBackendServer.success(true, "");
        a.put("total_rows", list.size());
        putLinks(a, list.size(), page, size, String::valueOf, null);
        a.put("results", results);
        return a;
    }

    private static Order order(AppBackend.User user, String id) {
        for (Order o : orders(user)) if (o.id.equals(id)) return o;
        throw new AppBackend.Refusal(404, "La orden no existe");
    }

    /** The ticket of an order (TicketCompanyDetailResponse). */
    private static Map<String, Object> ticket(Order o) {
        Instrument i = MARKET.get(o.symbol);
        boolean sell = "SELL".equals(o.side);
        double total = o.amount > 0 ? o.amount : round(o.shares * o.price);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("Tipo de orden", kindName(o.type, sell));
        summary.put("Valor de la acción", money(o.price));
        summary.put("Precio objetivo", "MARKET".equals(o.type) ? null : money(o.targetPrice));
        summary.put(sell ? "Acciones a vender" : "Acciones a comprar", quantityText(o.shares));
        summary.put("Expiración", o.expiration.isEmpty() ? null : o.expiration);
        summary.put("Total en USD", money(total));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("status", o.status);
        a.put("is_completed", "FILLED".equals(o.status));
        a.put("is_off_market", !marketOpen());
        a.put("header", (sell ? "Venta de " : "Compra de ") + o.symbol);
        a.put("type", sell ? "S" : "B");
        a.put("amount", money(total));
        a.put("currency", "USD");
        a.put("quantity", quantityText(o.shares));
        a.put("ticket", null);
        a.put("title", o.name);
        a.put("subtitle", statusName(o.status));
        a.put("symbol", o.symbol);
        a.put("summary", summary);
        a.put("image", o.image);
        a.put("background_color", i == null ? "#000000" : i.backgroundColor);
        a.put("text_color", i == null ? "#FFFFFF" : i.textColor);
        a.put("bubble", null);
        a.put("section", null);
        return a;
    }

    private static Recurrent recurrentOf(AppBackend.User user, String id) {
        synchronized (TradingRoutes.class) {
            Recurrent rec = trader(user).recurrents.get(id);
            if (rec == null) throw new AppBackend.Refusal(404, "La inversión recurrente no existe");
            return rec;
        }
    }

    /** RecurrentTradingResponse: the next date is the start plus whole periods, after today. */
    private static Map<String, Object> recurrent(AppBackend.User user, Recurrent rec) {
        Instrument i = MARKET.get(rec.symbol);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar next = Calendar.getInstance();
        next.setTime(rec.started);
        next.add(Calendar.DAY_OF_MONTH, rec.periodDays());
        long msLeft = next.getTimeInMillis() - System.currentTimeMillis();
        int remaining = (int) Math.max(0, Math.ceil(msLeft / 86_400_000.0));
        Map<String, Object> company = i.brief();
        company.put("background_color", i.backgroundColor);
        company.put("text_color", i.textColor);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", rec.id);
        a.put("account", user.account.number);
        a.put("periodicity", rec.periodicity);
        a.put("amount", rec.amount);
        a.put("quantity", rec.shares > 0 ? rec.shares : round(rec.amount / i.price * 1e4) / 1e4);
        a.put("fees", 0.0);
        a.put("started_date", day.format(rec.started));
        a.put("scheduled_date", day.format(next.getTime()));
        a.put("remaining_days", remaining);
        a.put("has_balance", user.account.balance().doubleValue() >= rec.amount);
        a.put("remaining_percentage", 100 - remaining * 100 / rec.periodDays());
        a.put("company", company);
        return a;
    }

    /** The order type as the app's screens name it ("Limit order" and "Stop order" pick their events). */
    private static String kindName(String kind, boolean sell) {
        switch (kind) {
            case "LIMIT": return "Limit order";
            case "STOP": return "Stop order";
            case "TOUCH": return "Market if touched";
            case "RECURRENT": return "Recurrent order";
            default: return "Market order";
        }
    }

    private static String statusName(String status) {
        switch (status) {
            case "FILLED": return "Completada";
            case "PENDING": return "Pendiente";
            default: return "Cancelada";
        }
    }

    /** Set, it opens (or closes) the market whatever the day; a test sets it. */
    public static volatile Boolean open;

    /** The US market opens Monday to Friday. */
    public static boolean marketOpen() {
        if (open != null) return open;
        int w = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return w != Calendar.SATURDAY && w != Calendar.SUNDAY;
    }

    private static String money(double v) {
        return String.format(Locale.US, "$%,.2f", v);
    }

    private static String quantityText(double shares) {
        return Math.abs(shares - Math.rint(shares)) < 1e-9 ? String.valueOf((long) Math.rint(shares))
                : String.format(Locale.US, "%.4f", shares);
    }

    private static String iso(Date date) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(date);
    }

    private static double number(String text) {
        if (text == null || text.trim().isEmpty()) return 0;
        BigDecimal parsed = AppBackend.parseAmount(text);
        if (parsed == null) throw new AppBackend.Refusal(400, "Número inválido: " + text);
        return Double.parseDouble(text.replace("$", "").replace(",", "").trim());
    }

    private static int intOf(String text, int fallback) {
        try {
            return (int) Double.parseDouble(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String nz(String s, String fallback) {
        return s == null ? fallback : s;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The items of a page of the list (pages count from 1; a page past the end is empty). */
    static <T> List<T> pageOf(List<T> all, int page, int limit) {
        int from = Math.min(Math.max(page - 1, 0) * limit, all.size());
        return all.subList(from, Math.min(from + limit, all.size()));
    }

    /** Puts the next and the previous page of a list of total items, as link names a page; none where there is none. */
    static void putLinks(Map<String, Object> a, int total, int page, int limit, IntFunction<String> link, String none) {
        a.put("next", Math.max(page, 1) * limit < total ? link.apply(page + 1) : none);
        a.put("previous", page > 1 ? link.apply(page - 1) : none);
    }
}
