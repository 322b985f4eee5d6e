// Part of the stand-in for the app's backend: the endpoints of the user menu, profile (the phone change), settings and closing the account.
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
        // The notifications switch: the flag it sends ("true" or "false", with the phone's push token) is kept.
        server.route("POST api/v2/accounts/notifications/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String status = r.field("status");
            if (!"true".equals(status) && !"false".equals(status)) {
                throw new AppBackend.Refusal(400, "Indica si quieres recibir notificaciones");
            }
            synchronized (NOTIFICATIONS) {
                NOTIFICATIONS.put(user, Boolean.parseBoolean(status));
            }
            return AppBackendServer.message(Boolean.parseBoolean(status) ? "Notificaciones activadas" : "Notificaciones desactivadas");
        });
        // The profile's phone change (ConfirmPhoneViewModel): the code confirmation goes out as the
        // step update of the personal data, the code as "first_name" and the new phone as
        // "second_last_name"; the answer is the user's step.
        server.route("PUT api/v4/users/step/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            // The signature step names the step it moves to; the phone change sends its code instead.
            if (r.field("step") != null) return SignUpRoutes.stepAnswer(user, (int) Double.parseDouble(r.field("step")));
            server.backend().changePhone(user, r.field("second_last_name"), r.field("first_name"));
            return SignUpRoutes.stepAnswer(user, 0);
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
