// Part of the stand-in for the app's backend: the endpoints of the user menu, profile, settings and closing the account.
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class ProfileRoutes {

    /** Whether each user receives notifications; on until the user turns them off. */
    private static final Map<AppBackend.User, Boolean> NOTIFICATIONS = new HashMap<>();

    private ProfileRoutes() {
    }

    static void register(AppBackendServer server) {
        // The settings screen's notifications switch loads the flag from here.
        server.route("GET api/v2/accounts/notifications/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            Map<String, Boolean> a = new LinkedHashMap<>();
            synchronized (NOTIFICATIONS) {
                a.put("status", NOTIFICATIONS.getOrDefault(user, true));
            }
            return a;
        });
        // The settings' password change: the current password must match before the new one is kept.
        server.route("POST api/v2/users/change_password/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String current = r.field("old_password");
            String next = r.field("new_password");
            if (next == null || next.isEmpty()) throw new AppBackend.Refusal(400, "Escribe tu nueva contraseña");
            synchronized (server.backend()) {
                if (!user.password.equals(current)) {
                    throw new AppBackend.Refusal(400, "La contraseña actual no es correcta");
                }
                user.password = next;
            }
            return AppBackendServer.message("Tu contraseña se actualizó");
        });
    }
}
