// Part of the stand-in for the app's backend: the endpoints of the home, balances, movements, statements, contracts and boost.
package server;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
