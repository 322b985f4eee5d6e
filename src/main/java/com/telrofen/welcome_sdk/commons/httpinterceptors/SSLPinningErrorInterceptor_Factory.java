/*
 * Provides SSLPinningErrorInterceptor as a Dagger factory with the same layout: one shared factory
 * from a lazily loaded holder, and a new interceptor from every newInstance call. Here the two
 * counters alternate roles. create and getInterceptor set branchSeed from branchState, while
 * newInstance and get set branchState from branchSeed, so each parity check depends on the calls
 * made before it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class SSLPinningErrorInterceptor_Factory implements Factory {
    private static int branchState = 0;
    private static int branchSeed = 1;

    public static SSLPinningErrorInterceptor_Factory create() {
        int i = branchState + 25;
        branchSeed = i % 128;
        // In the initial state, 0 + 25 = 25 is odd, so this branch is taken; 0 + 107 = 107 is also
        // odd, so the factory is returned.
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_Factory = InstanceHolder.INSTANCE;
            int i2 = branchState + 107;
            branchSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 32 : 99) != 32) {
                return sSLPinningErrorInterceptor_Factory;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        SSLPinningErrorInterceptor_Factory factory = InstanceHolder.INSTANCE;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static SSLPinningErrorInterceptor newInstance() {
        SSLPinningErrorInterceptor interceptor = new SSLPinningErrorInterceptor();
        int i = branchSeed + 29;
        branchState = i % 128;
        // Starting from branchSeed 1, the sum is 30, which is even, so the interceptor is
        // returned.
        if ((i % 2 != 0 ? 41 : 96) == 96) {
            return interceptor;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = branchSeed + 43;
        branchState = i % 128;
        // Starting from branchSeed 1, the sum is 44, which is even, so the delegating return is
        // taken.
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return getInterceptor();
        }
        getInterceptor();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final SSLPinningErrorInterceptor getInterceptor() {
        // After get has set branchState to 44, this sum is 157 and branchSeed becomes 29. That
        // makes the later check 29 + 37 = 66, which is even, so the interceptor is returned.
        int i = branchState + 113;
        branchSeed = i % 128;
        int i2 = i % 2;
        SSLPinningErrorInterceptor newInstance = newInstance();
        int i3 = branchSeed + 37;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 9 : 98) != 9) {
            return newInstance;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final class InstanceHolder {
        /**
         * branchSeed keeps its default of 0, so the static block computes 99, which is odd, and
         * skips the throw.
         */
        private static int branchSeed;
        static final SSLPinningErrorInterceptor_Factory INSTANCE;
        private static int branchState;

        static {
            branchState = 1;
            INSTANCE = new SSLPinningErrorInterceptor_Factory();
            int i = branchSeed + 99;
            branchState = i % 128;
            if ((i % 2 == 0 ? 77 : 46) == 77) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        private InstanceHolder() {
        }
    }
}
