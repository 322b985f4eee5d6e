// Part of the stand-in for the app's backend: the endpoints of the user menu, profile, settings and closing the account.
package server;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
