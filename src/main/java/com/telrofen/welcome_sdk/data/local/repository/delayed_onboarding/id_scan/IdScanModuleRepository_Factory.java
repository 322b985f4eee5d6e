/*
 * Supplies IdScanModuleRepository instances for dependency injection. get() calls getRepository(),
 * which reads a DelayedOnboardingDatabase from the provider and builds a new repository through
 * newInstance(). Every step advances the static counters modulo 128, and the factory's instances
 * all share them. The parity of each sum decides which return path runs.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class IdScanModuleRepository_Factory implements Provider {
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    // Rolling counters that select the branch taken on each call
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public static IdScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        IdScanModuleRepository_Factory idScanModuleRepository_Factory = new IdScanModuleRepository_Factory(provider);
        // From the initial primaryCounter of 1 the sum is 16. That is even, so the factory is
        // returned and secondaryCounter becomes 16.
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return idScanModuleRepository_Factory;
        }
        throw null;
    }

    public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        IdScanModuleRepository idScanModuleRepository = new IdScanModuleRepository(delayedOnboardingDatabase);
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return idScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = primaryCounter + 95;
        secondaryCounter = i % 128;
        // After create(), the sum is 1 + 95 = 96. That is even, so this branch runs and
        // secondaryCounter becomes 96.
        if (i % 2 == 0) {
            IdScanModuleRepository idScanModuleRepository = getRepository();
            int i2 = secondaryCounter + 1;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return idScanModuleRepository;
        }
        getRepository();
        throw null;
    }

    public final IdScanModuleRepository getRepository() {
        int i = primaryCounter + 35;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        IdScanModuleRepository newInstance = newInstance(this.dbProvider.get());
        // Continuing that trace, getRepository() first sets secondaryCounter to 36. This sum is
        // then 127, which is odd, so the repository is returned and primaryCounter becomes 127.
        int i3 = secondaryCounter + 91;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return newInstance;
        }
        throw null;
    }
}
