// Part of the stand-in for the app's backend: the endpoints of the home, balances, movements, statements, contracts and boost.
package server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The home area's routes. Movements, statements and the account's figures are computed from the
 * movements the other routes book on the account (AppBackend.Account.movements); the boost a user
 * activated is this area's own state, kept per user.
 */
final class HomeRoutes {

    /** The yearly interest rate (percent) of the second account. */
    private static final BigDecimal RATE = new BigDecimal("7.50");

    /** The boosts on offer: id, company, short title, long title, days left, conditions. */
    private static final String[][] BOOSTS = {
            {"cafe10", "Café Altura", "10% de regreso", "10% de regreso en tu café", "30",
                    "Paga con tu tarjeta en cualquier sucursal|Máximo $50 de regreso por compra"},
            {"cine2x1", "Cinema Norte", "2x1 en boletos", "2x1 en boletos de cine de lunes a jueves", "15",
                    "Válido de lunes a jueves|Un uso por día"},
            {"super5", "Super Barrio", "5% de regreso", "5% de regreso en tu súper", "60",
                    "Compras mayores a $300|Máximo $200 al mes"},
    };

    /** The boost each user activated (by boost id) and when. */
    private static final Map<AppBackend.User, String> activeBoost = new WeakHashMap<>();
    private static final Map<AppBackend.User, Date> activatedAt = new WeakHashMap<>();

    private HomeRoutes() {
    }

    static void register(AppBackendServer server) {
        AppBackend backend = server.backend();

        // ---- the home's portfolio graph ----
        server.route("GET api/v4/users/home/graph/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            // The money in stocks after each order: "date,value" points joined by "|".
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            BigDecimal invested = BigDecimal.ZERO;
            List<String> points = new ArrayList<>();
            for (AppBackend.Movement m : user.account.movements) {
                if (!m.type.startsWith("STOCK")) continue;
                invested = invested.subtract(m.amount).max(BigDecimal.ZERO);
                points.add(iso.format(m.date) + "," + invested.toPlainString());
            }
            if (points.isEmpty()) throw new AppBackend.Refusal(404, "Sin portafolio");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("data", String.join("|", points));
            a.put("variationPct", 0.0);
            return a;
        });

        // ---- onboarding and the second account ----
        server.route("GET api/v2/users/user/onboarding/status/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            boolean funded = !user.account.movements.isEmpty();
            Map<String, Object> screen = new LinkedHashMap<>();
            screen.put("titulo", funded ? "Tu cuenta está lista" : "Haz tu primer depósito");
            screen.put("subtitulo", funded ? "Ya puedes invertir y transferir, " + user.firstName
                    : "Transfiere a tu CLABE " + user.account.clabe + " para empezar");
            screen.put("texto_boton", funded ? "Continuar" : "Depositar");
            screen.put("avance", funded ? 100 : 90);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("success", true);
            // OnboardingStatus: COMPLETE_USER (8) once money arrived, WALLET_REGISTRY (7) before.
            a.put("onboarding_status", funded ? 8 : 7);
            a.put("onboarding_screen", screen);
            a.put("tradingAllowed", funded);
            return a;
        });
        server.route("GET api/v4/cb/contract/status/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = new LinkedHashMap<>();
            // The ids of the app's AccountStatus2: the withdrawal CLABE is active ("A") once the user
            // registered one, and not configured ("NC") before; the holder's name is the user's.
            a.put("clabe_status", TransferRoutes.withdrawalAccountAnswer(backend, user) == null ? "NC" : "A");
            a.put("name_status", user.fullName().isEmpty() ? "NC" : "A");
            return a;
        });

        server.route("GET api/v4/cb/account/information/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            BigDecimal balance = user.account.balance();
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("cb_portfolio_value", money(balance));
            // The interest of the month so far, at the account's yearly rate.
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            a.put("net_interest_mtd", money(balance.multiply(RATE).multiply(BigDecimal.valueOf(day))
                    .divide(BigDecimal.valueOf(36500), 2, java.math.RoundingMode.HALF_UP)));
            a.put("last_rate", RATE.toPlainString() + "%");
            a.put("balance_pending", 0.0);
            a.put("has_movements", !user.account.movements.isEmpty());
            return a;
        });
        server.route("GET api/v4/cb/balance/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            double balance = user.account.balance().doubleValue();
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("balance_investment", balance);
            a.put("balance_withdrawals", balance);
            a.put("balance_goals", 0.0);
            a.put("balance_pending", 0.0);
            a.put("purchasing_power", balance);
            return a;
        });

        // ---- movements ----
        server.route("GET api/v4/movements/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            return page(filter(backend.movements(user), r.query), r.query);
        });
        server.route("GET api/v4/movements/export/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (AppBackend.Movement m : filter(backend.movements(user), r.query)) list.add(cbMovement(m));
            a.put("movements", list);
            return a;
        });
        server.route("GET api/v4/movements/recent/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<AppBackend.Movement> all = backend.movements(user);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("balance", user.account.balance().doubleValue());
            a.put("safe_to_spend", user.account.balance().doubleValue());
            List<Map<String, Object>> last = new ArrayList<>();
            for (AppBackend.Movement m : all.subList(0, Math.min(5, all.size()))) last.add(movement(m));
            a.put("last_movements", last);
            // The graph: what went out, by category.
            Map<String, Double> spent = new LinkedHashMap<>();
            for (AppBackend.Movement m : all) {
                if (m.amount.signum() < 0) spent.merge(categoryName(m), -m.amount.doubleValue(), Double::sum);
            }
            List<Map<String, Object>> graph = new ArrayList<>();
            for (Map.Entry<String, Double> e : spent.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("amount", e.getValue());
                item.put("name", e.getKey());
                graph.add(item);
            }
            a.put("graph", graph);
            return a;
        });
        server.route("GET api/v4/movements/new/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (AppBackend.Movement m : filter(backend.movements(user), r.query)) list.add(newMovement(m));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("movements", list);
            return a;
        });
        server.route("GET api/v4/movements/{id}/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            AppBackend.Movement m = find(backend.movements(user), r.path.get("id"));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("name", m.counterpart);
            a.put("shop", m.concept);
            a.put("amount", m.amount.doubleValue());
            a.put("application_date", dateTime(m.date));
            a.put("category", category(m));
            a.put("movement_type", m.amount.signum() >= 0 ? "DP" : "CR");
            a.put("bank_description", m.bank);
            a.put("authorization", m.trackingKey);
            // The shop figures: every movement with the same counterpart.
            double total = 0;
            int times = 0;
            for (AppBackend.Movement o : backend.movements(user)) {
                if (o.counterpart.equals(m.counterpart)) {
                    total += o.amount.doubleValue();
                    times++;
                }
            }
            a.put("shop_total", total);
            a.put("shop_average", total / times);
            a.put("shop_times", times);
            return a;
        });

        // The ticket of a movement: the path names its type, the reference is its id.
        server.route("GET api/v4/movements/{type}/ticket/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            AppBackend.Movement m = find(backend.movements(user), r.query.get("reference"));
            boolean in = m.amount.signum() >= 0;
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("Fecha", AppBackend.timestamp(m.date));
            summary.put("Concepto", m.concept);
            summary.put("Clave rastreo", m.trackingKey);
            if (in) {
                summary.put("CLABE Emisor", m.accountNumber);
                summary.put("Banco Emisor", m.bank);
                summary.put("Nombre Emisor", m.counterpart);
            } else {
                summary.put("CLABE", m.accountNumber);
                summary.put("Banco", m.bank);
                summary.put("Fecha de creación", AppBackend.timestamp(m.date));
                summary.put("Fecha de ejecución", AppBackend.timestamp(m.date));
            }
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("header", in ? "SPEI In" : "SPEI Out");
            a.put("type", in ? "Depósito" : "Transferencia");
            a.put("title", (in ? "+" : "-") + money(m.amount.abs()));
            a.put("subtitle", m.counterpart);
            a.put("symbol", in ? "+" : "-");
            a.put("summary", summary);
            return a;
        });

        // ---- statements ----
        server.route("GET api/v4/users/statements", r -> {
            backend.session(r.header("Authorization"));
            Map<String, Object> a = AppBackendServer.success(true, "");
            List<Map<String, Object>> nodes = new ArrayList<>();
            String[][] rows = {{"Diarios", "Estados de cuenta del día"}, {"Mensuales", "Estados de cuenta del mes"},
                    {"Anuales", "Estados de cuenta del año"}};
            for (int i = 0; i < rows.length; i++) {
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("row", i);
                node.put("title", rows[i][0]);
                node.put("subtitle", rows[i][1]);
                nodes.add(node);
            }
            a.put("statements_nodes", nodes);
            return a;
        });
        server.route("POST api/v4/users/statements", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            String kind = r.field("kind");
            String date = r.field("date") == null ? "" : r.field("date");
            // One statement per day, month or year of the period asked for that has movements.
            List<String> periods = new ArrayList<>();
            for (AppBackend.Movement m : backend.movements(user)) {
                String period = period(kind, m.date);
                if (period.startsWith(date) && !periods.contains(period)) periods.add(period);
            }
            Map<String, Object> a = AppBackendServer.success(true, "");
            List<Map<String, Object>> values = new ArrayList<>();
            for (String p : periods) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", kind + ":" + p);
                v.put("date", p);
                values.add(v);
            }
            a.put("values", values);
            return a;
        });
        server.route("POST api/v4/users/statements/file", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            String id = r.field("id") == null ? "" : r.field("id");
            int colon = id.indexOf(':');
            if (colon < 0) throw new AppBackend.Refusal(404, "Estado de cuenta no encontrado");
            String kind = id.substring(0, colon);
            String period = id.substring(colon + 1);
            List<String> lines = new ArrayList<>();
            lines.add("Estado de cuenta " + period);
            lines.add(user.fullName() + "  Cuenta " + user.account.number + "  CLABE " + user.account.clabe);
            BigDecimal net = BigDecimal.ZERO;
            for (AppBackend.Movement m : backend.movements(user)) {
                if (!period(kind, m.date).equals(period)) continue;
                lines.add(AppBackend.shortDate(m.date) + "  " + m.counterpart + "  " + m.concept + "  " + m.amount);
                net = net.add(m.amount);
            }
            if (lines.size() == 2) throw new AppBackend.Refusal(404, "Estado de cuenta no encontrado");
            lines.add("Neto del periodo: " + net);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("title", "Estado de cuenta " + period);
            a.put("file", Base64.getEncoder().encodeToString(pdf(lines)));
            a.put("format", "pdf");
            return a;
        });

        // ---- contracts ----
        server.route("GET api/v2/incode/contract/signed/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("success", true);
            a.put("contract", Base64.getEncoder().encodeToString(pdf(contract(user, true))));
            return a;
        });
        AppBackendServer.Handler unsigned = r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("success", true);
            a.put("unsigned", Base64.getEncoder().encodeToString(pdf(contract(user, false))));
            return a;
        };
        server.route("GET api/v4/incode/contract/unsigned/", unsigned);
        server.route("GET api/v2/incode/contract/unsigned/", unsigned);

        // ---- boost ----
        server.route("GET api/v2/boosts/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (activeBoost) {
                for (String[] b : BOOSTS) list.add(boost(b, activeBoost.get(user) == null));
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("object", list);
            return a;
        });
        server.route("GET api/v2/boosts/my_boost", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            Map<String, Object> a = new LinkedHashMap<>();
            synchronized (activeBoost) {
                String id = activeBoost.get(user);
                a.put("object", id == null ? null : active(boostById(id), activatedAt.get(user)));
            }
            return a;
        });
        server.route("POST api/v2/boosts/activate/", r -> {
            AppBackend.User user = backend.session(r.header("Authorization"));
            String[] b = boostById(r.field("boost_id"));
            if (b == null) throw new AppBackend.Refusal(404, "El Boost no existe");
            synchronized (activeBoost) {
                String current = activeBoost.get(user);
                if (current != null && !current.equals(b[0])) {
                    throw new AppBackend.Refusal(400, "Ya tienes un Boost activo");
                }
                activeBoost.put(user, b[0]);
                if (current == null) activatedAt.put(user, new Date());
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("object", active(b, activatedAt.get(user)));
                return a;
            }
        });
    }

    // ---- answers ----

    /** The movements of start_date..end_date (yyyy-MM-dd) and of the type asked for, newest first. */
    private static List<AppBackend.Movement> filter(List<AppBackend.Movement> all, Map<String, String> query) {
        String start = query.get("start_date");
        String end = query.get("end_date");
        String type = query.get("type");
        List<AppBackend.Movement> list = new ArrayList<>();
        for (AppBackend.Movement m : all) {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(m.date);
            if (start != null && !start.isEmpty() && day.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && day.compareTo(end) > 0) continue;
            if (type != null && !type.isEmpty() && !type.equals(m.amount.signum() >= 0 ? "DP" : "CR")
                    && !type.equals(category(m))) continue;
            list.add(m);
        }
        return list;
    }

    /** MovementDataResponse: one page (page from 1) of page_size movements. */
    private static Map<String, Object> page(List<AppBackend.Movement> list, Map<String, String> query) {
        int page = Math.max(1, number(query.get("page"), 1));
        int size = Math.max(1, number(query.get("page_size"), 20));
        int from = Math.min(list.size(), (page - 1) * size);
        int to = Math.min(list.size(), from + size);
        List<Map<String, Object>> movements = new ArrayList<>();
        for (AppBackend.Movement m : list.subList(from, to)) movements.add(movement(m));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("movements", movements);
        a.put("next", to < list.size() ? String.valueOf(page + 1) : null);
        a.put("previous", page > 1 ? String.valueOf(page - 1) : null);
        a.put("total_rows", list.size());
        return a;
    }

    /** MovementInfoResponse. */
    private static Map<String, Object> movement(AppBackend.Movement m) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", m.id);
        a.put("name", m.counterpart.isEmpty() ? m.concept : m.counterpart);
        a.put("shop", m.concept);
        a.put("amount", m.amount.abs().doubleValue());
        a.put("application_date", dateTime(m.date));
        a.put("category", category(m));
        a.put("movement_type", m.amount.signum() >= 0 ? "DP" : "CR");
        return a;
    }

    /** MovementResponse (the second account's list). */
    private static Map<String, Object> cbMovement(AppBackend.Movement m) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", m.id);
        a.put("name", m.counterpart);
        a.put("concept", m.concept);
        a.put("date", dateTime(m.date));
        a.put("issuer_name", m.counterpart);
        a.put("issuer_account", m.accountNumber);
        a.put("issuer_bank", m.bank);
        a.put("amount", m.amount.toPlainString());
        a.put("clabe", m.accountNumber);
        a.put("tracking_clave", m.trackingKey);
        return a;
    }

    /** The movement of the new movements list. */
    private static Map<String, Object> newMovement(AppBackend.Movement m) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", m.id);
        a.put("name", m.counterpart.isEmpty() ? m.concept : m.counterpart);
        a.put("concept", m.concept);
        // The day before the first comma: the app gives each day one header.
        a.put("date", new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.US).format(m.date));
        a.put("amount", m.amount.toPlainString());
        a.put("currency", "MXN");
        a.put("has_ticket", true);
        a.put("movement_type", m.amount.signum() >= 0 ? "DP" : "CR");
        return a;
    }

    private static AppBackend.Movement find(List<AppBackend.Movement> all, String id) {
        for (AppBackend.Movement m : all) if (m.id.equals(id)) return m;
        throw new AppBackend.Refusal(404, "Movimiento no encontrado");
    }

    /** Movement.Category: IN for stocks and dollars, DP for money that arrived, TF for transfers. */
    private static String category(AppBackend.Movement m) {
        if (m.type.startsWith("STOCK") || m.type.startsWith("USD")) return "IN";
        if (m.type.equals("DEPOSIT") || m.type.equals("TRANSFER_IN")) return "DP";
        return "TF";
    }

    private static String categoryName(AppBackend.Movement m) {
        switch (category(m)) {
            case "IN": return "Inversiones";
            case "DP": return "Depósitos";
            default: return "Transferencias";
        }
    }

    /** "$1,234.50", as the app shows amounts. */
    private static String money(BigDecimal amount) {
        return String.format(Locale.US, "$%,.2f", amount);
    }

    /** The period of a statement kind: DAILY yyyy-MM-dd, MONTHLY yyyy-MM, YEARLY yyyy. */
    private static String period(String kind, Date date) {
        String pattern = "DAILY".equals(kind) ? "yyyy-MM-dd" : "MONTHLY".equals(kind) ? "yyyy-MM" : "yyyy";
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static String dateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static List<String> contract(AppBackend.User user, boolean signed) {
        List<String> lines = new ArrayList<>();
        lines.add("Contrato de apertura de cuenta");
        lines.add("Titular: " + user.fullName());
        lines.add("Correo: " + user.email + "  Teléfono: " + user.phone);
        lines.add("Cuenta " + user.account.number + "  CLABE " + user.account.clabe);
        lines.add(signed ? "Firmado electrónicamente por " + user.fullName() : "Pendiente de firma");
        return lines;
    }

    private static String[] boostById(String id) {
        for (String[] b : BOOSTS) if (b[0].equals(id)) return b;
        return null;
    }

    /** BoostResponse; usable while the user has no other boost active. */
    private static Map<String, Object> boost(String[] b, boolean usable) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", b[0]);
        a.put("company", b[1]);
        a.put("title_short", b[2]);
        a.put("title_long", b[3]);
        a.put("days_left", Integer.parseInt(b[4]));
        a.put("days_left_str", b[4] + " días");
        a.put("validity_hours", validity(Integer.parseInt(b[4]) * 3_600_000L * 24));
        a.put("conditions", List.of(b[5].split("\\|")));
        a.put("usable", usable);
        return a;
    }

    /** ActiveBoostResponse: the boost, with the days it has left since it was activated. */
    private static Map<String, Object> active(String[] b, Date since) {
        Map<String, Object> detail = boost(b, false);
        long days = (System.currentTimeMillis() - since.getTime()) / 86_400_000L;
        int left = (int) Math.max(0, Integer.parseInt(b[4]) - days);
        detail.put("days_left", left);
        detail.put("days_left_str", left + " días");
        Calendar end = Calendar.getInstance();
        end.setTime(since);
        end.add(Calendar.DAY_OF_YEAR, Integer.parseInt(b[4]));
        detail.put("validity_hours", validity(end.getTimeInMillis() - System.currentTimeMillis()));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("boost", detail);
        a.put("active", left > 0);
        a.put("info", List.of(b[5].split("\\|")));
        a.put("hours_left", String.valueOf(Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / 3_600_000L)));
        a.put("reload_left", "0");
        a.put("last_usage_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(since));
        return a;
    }

    /** "Válido por 719:59:59 horas": the time a boost has left. */
    private static String validity(long millis) {
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.ROOT, "Válido por %02d:%02d:%02d horas", s / 3600, s / 60 % 60, s % 60);
    }

    /** A one-page PDF that shows the lines, in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        text.append("ET\n");
        byte[] stream = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.ISO_8859_1) + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
