/*
 * Supplies FaceMatchModuleRepository instances for dependency injection. get() calls
 * getRepository(), which reads a DelayedOnboardingDatabase from the provider and builds a new
 * repository through newInstance(). Around each step, the static counters shared by all instances
 * advance modulo 128. create() and newInstance() return their object when the stepped sum is even.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class FaceMatchModuleRepository_Factory implements Provider {
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    // Rolling counters that select the branch taken on each call
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public static FaceMatchModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        FaceMatchModuleRepository_Factory faceMatchModuleRepository_Factory = new FaceMatchModuleRepository_Factory(provider);
        // From the initial primaryCounter of 1 this sum is 16, which is even, so the factory is
        // returned and secondaryCounter becomes 16.
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return faceMatchModuleRepository_Factory;
        }
        throw null;
    }

    public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(delayedOnboardingDatabase);
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return faceMatchModuleRepository;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // After create(), primaryCounter is still 1, so i is 110 and secondaryCounter becomes 110.
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        FaceMatchModuleRepository faceMatchModuleRepository = getRepository();
        int i3 = primaryCounter + 121;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return faceMatchModuleRepository;
    }

    public final FaceMatchModuleRepository getRepository() {
        int i = secondaryCounter + 29;
        primaryCounter = i % 128;
        int i2 = i % 2;
        FaceMatchModuleRepository newInstance = newInstance(this.dbProvider.get());
        // Continuing that trace, getRepository() set primaryCounter to 11, since 110 + 29 is 139
        // and 139 % 128 is 11. The sum here is 36, which is even, so the repository is returned by
        // the final line.
        int i3 = primaryCounter + 25;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 39 / 0;
            return newInstance;
        }
        return newInstance;
    }
}
