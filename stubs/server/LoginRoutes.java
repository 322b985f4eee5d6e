// Part of the stand-in for the app's backend: the endpoints of logging in, linking a device and recovering the password.
package server;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
