/*
 * Returns the shared NetworkService from NetworkServiceProvider through a singleton that has a
 * private constructor. getService works out a parity from counterBase, and with counterBase fixed
 * at 1, i is 76, which is even. So the test yields 1, and the method returns the provider's
 * service.
 */
package com.telrofen.welcome_sdk.data.remote.api;

public final class NetworkServiceSelector {
    private static int counterBase = 1;
    public static final NetworkServiceSelector INSTANCE = new NetworkServiceSelector();
    private static int counterState;

    static {
        int i = counterBase + 21;
        counterState = i % 128;
        int parity = i % 2;
    }

    private NetworkServiceSelector() {
    }

    public static NetworkService getService() {
        int i = counterBase + 75;
        counterState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return NetworkServiceProvider.getNetworkService();
        }
        // Reached only for an odd i, which the fixed counterBase of 1 does not produce.
        NetworkServiceProvider.getNetworkService();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
