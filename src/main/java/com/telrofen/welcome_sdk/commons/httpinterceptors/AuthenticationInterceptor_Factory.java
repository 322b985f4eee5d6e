/*
 * Supplies AuthenticationInterceptor objects for a Dagger graph and needs no dependencies. create
 * returns one shared factory held by the nested InstanceHolder. get delegates to get_2, which
 * calls newInstance to run the no-argument constructor, so each get yields a new interceptor while
 * the factory itself is a single shared object. The static counters are updated modulo 128 on each
 * call, and the parity of the sum selects the branch taken.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory {
    private static int guardIndex = 1;
    private static int guardCounter;

    public static AuthenticationInterceptor_Factory create() {
        int i = guardCounter + 43;
        guardIndex = i % 128;
        AuthenticationInterceptor_Factory authenticationInterceptor_Factory;
        // With guardCounter at its default 0, the sum is 43, which is odd, so '9' is chosen and
        // the else branch takes the shared instance.
        if ((i % 2 == 0 ? 'J' : '9') != '9') {
            authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
            try {
                int i2 = 45 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
        }
        return authenticationInterceptor_Factory;
    }

    public static AuthenticationInterceptor newInstance() {
        AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
        int i = guardCounter + 49;
        guardIndex = i % 128;
        int i2 = i % 2;
        return authenticationInterceptor;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = guardCounter + 93;
        guardIndex = i % 128;
        // With guardCounter at 0, the sum is 93, which is odd, so '=' is chosen and the else
        // branch returns the interceptor from get_2.
        if ((i % 2 == 0 ? (char) 1 : '=') != '=') {
            get_2();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            AuthenticationInterceptor authenticationInterceptor = get_2();
            int i2 = guardIndex + 53;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            return authenticationInterceptor;
        }
    }

    public final AuthenticationInterceptor get_2() {
        AuthenticationInterceptor newInstance;
        int i = guardCounter + 15;
        guardIndex = i % 128;
        if ((i % 2 == 0 ? '\'' : '[') != '[') {
            newInstance = newInstance();
            try {
                int i2 = 79 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            newInstance = newInstance();
        }
        int i3 = guardIndex + 35;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    /**
     * The JVM initialises this holder only on first access to INSTANCE, so the shared factory is
     * created lazily and only once, with no explicit locking.
     */
    public static final class InstanceHolder {
        private static int guardCounter = 1;
        static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();
        private static int guardIndex;

        static {
            int i = guardCounter + 21;
            guardIndex = i % 128;
            int i2 = i % 2;
        }

        private InstanceHolder() {
        }
    }
}
