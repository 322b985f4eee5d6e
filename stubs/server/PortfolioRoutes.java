// Part of the stand-in for the app's backend: the endpoints of the portfolio, dollar exchange, stock lists, trading notifications and the trading account.
package server;

final class PortfolioRoutes {

    private PortfolioRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
