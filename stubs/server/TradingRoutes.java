// Part of the stand-in for the app's backend: the endpoints of discovering stocks, a company's detail and placing orders.
package server;

final class TradingRoutes {

    private TradingRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
