// Part of the stand-in for the app's backend: the endpoints of the card.
package server;

final class CardRoutes {

    private CardRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
