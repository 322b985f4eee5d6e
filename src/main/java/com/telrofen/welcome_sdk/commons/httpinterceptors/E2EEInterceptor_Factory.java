/*
 * Provides E2EEInterceptor as a Dagger factory. create returns one shared factory held by a lazily
 * loaded holder class, while get and getInterceptor build a new interceptor through newInstance on
 * every call. Each method also updates a private counter pair, setting branchState to (branchSeed
 * + constant) % 128. With branchSeed at 1, the parity checks in getInterceptor and in the holder
 * both take the non-throwing path.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class E2EEInterceptor_Factory implements Factory {
    public static E2EEInterceptor_Factory create() {
        int i = branchSeed + 111;
        branchState = i % 128;
        int i2 = i % 2;
        // The holder class is initialized on first access, so INSTANCE is created once.
        E2EEInterceptor_Factory instance = InstanceHolder.INSTANCE;
        int i3 = branchSeed + 113;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    public static E2EEInterceptor newInstance() {
        E2EEInterceptor e2EEInterceptor = new E2EEInterceptor();
        int i = branchSeed + 31;
        branchState = i % 128;
        int i2 = i % 2;
        return e2EEInterceptor;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = branchSeed + 79;
        branchState = i % 128;
        int i1 = i % 2;
        // get returns Object because the Factory interface is used raw.
        E2EEInterceptor interceptor = getInterceptor();
        int i2 = branchSeed + 91;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return interceptor;
    }

    public final E2EEInterceptor getInterceptor() {
        int i = branchSeed + 51;
        branchState = i % 128;
        // With branchSeed 1, the sum is 52, which is even, so the new interceptor is returned; an
        // odd sum reaches throw null.
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            E2EEInterceptor newInstance = newInstance();
            int i2 = branchSeed + 25;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return newInstance;
        }
        newInstance();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final class InstanceHolder {
        /**
         * Fields initialize in the order written, so branchSeed is 1 before the static block reads
         * it.
         */
        private static int branchSeed = 1;
        static final E2EEInterceptor_Factory INSTANCE = new E2EEInterceptor_Factory();
        private static int branchState;

        private InstanceHolder() {
        }

        static {
            // 1 + 17 = 18 is even, so no throw occurs and the class initializes normally.
            int i = branchSeed + 17;
            branchState = i % 128;
            if ((i % 2 != 0 ? 1 : 0) == 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    private static int branchState = 0;

    private static int branchSeed = 1;
}
