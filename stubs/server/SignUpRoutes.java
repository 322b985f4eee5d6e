// Part of the stand-in for the app's backend: the endpoints of signing up, identity verification, tax data and the account migration.
package server;

final class SignUpRoutes {

    private SignUpRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
