// Part of the stand-in for the app's backend: the endpoints of logging in, linking a device and recovering the password.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The password recovery: instead of mailing the link, the stand-in keeps each recovery mail it would
 * send, by user, so that the start command and the tests can read it.
 */
public final class LoginRoutes {

    /** The addresses each user's recovery mails went to, oldest first. */
    private static final Map<AppBackend.User, List<String>> RECOVERY_MAILS = new WeakHashMap<>();

    private LoginRoutes() {
    }

    static void register(AppBackendServer server) {
        // The countries a phone number can be verified in, with their dialling codes and lengths.
        server.route("GET api/v4/auth/countries/2fa/", r -> {
            List<Map<String, Object>> countries = new ArrayList<>();
            countries.add(country(141, "México", "MX", "\uD83C\uDDF2\uD83C\uDDFD", "^\\+52\\d{10}$", "+52", 10, 10));
            countries.add(country(66, "Estados Unidos", "US", "\uD83C\uDDFA\uD83C\uDDF8", "^\\+1\\d{10}$", "+1", 10, 10));
            Map<String, Object> a = AppBackendServer.success(true, "");
            a.put("countries", countries);
            return a;
        });
        server.route("POST api/v4/users/recover/", r -> {
            server.backend().recover(r.field("email"));
            AppBackend.User user = server.backend().user(r.field("email"));
            synchronized (RECOVERY_MAILS) {
                RECOVERY_MAILS.computeIfAbsent(user, k -> new ArrayList<>()).add(user.email);
            }
            return AppBackendServer.message("Te enviamos un correo para recuperar tu cuenta");
        });
    }

    private static Map<String, Object> country(int id, String name, String code, String flag, String regex,
                                               String lada, int min, int max) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("country", name);
        c.put("code", code);
        c.put("flag", flag);
        c.put("regex", regex);
        c.put("lada", lada);
        c.put("min", min);
        c.put("max", max);
        return c;
    }

    /** The recovery mails sent to the user so far. */
    public static List<String> recoveryMails(AppBackend.User user) {
        synchronized (RECOVERY_MAILS) {
            return new ArrayList<>(RECOVERY_MAILS.getOrDefault(user, new ArrayList<>()));
        }
    }
}
