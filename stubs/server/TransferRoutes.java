// Part of the stand-in for the app's backend: the endpoints of transfers, top-ups, deposits, withdrawals, beneficiaries and the trusted contact.
package server;

final class TransferRoutes {

    private TransferRoutes() {
    }

    static void register(AppBackendServer server) {
    }
}
