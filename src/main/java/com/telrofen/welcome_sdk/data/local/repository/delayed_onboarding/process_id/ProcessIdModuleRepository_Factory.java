/*
 * Supplies ProcessIdModuleRepository instances for dependency injection. get() calls
 * getRepository(), which reads a DelayedOnboardingDatabase from the provider and passes it to
 * newInstance(), creating a new repository on each call. All methods step the static counters
 * shared by every factory instance, keeping each value in 0 to 127 by taking it modulo 128.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class ProcessIdModuleRepository_Factory implements Provider {
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    // Rolling counters that select the branch taken on each call
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public static ProcessIdModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        ProcessIdModuleRepository_Factory processIdModuleRepository_Factory = new ProcessIdModuleRepository_Factory(provider);
        // From the initial secondaryCounter of 0 this gives 43, so primaryCounter becomes 43. The
        // returned factory does not depend on the parity.
        int i = secondaryCounter + 43;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return processIdModuleRepository_Factory;
    }

    public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        ProcessIdModuleRepository processIdModuleRepository = new ProcessIdModuleRepository(delayedOnboardingDatabase);
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return processIdModuleRepository;
    }

    @Override
    public final Object get() {
        ProcessIdModuleRepository processIdModuleRepository;
        // On a first get(), secondaryCounter is still 0, so i is 79, which is odd. This takes the
        // first branch and sets primaryCounter to 79.
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            processIdModuleRepository = getRepository();
        } else {
            processIdModuleRepository = getRepository();
            int i2 = 8 / 0;
        }
        return processIdModuleRepository;
    }

    public final ProcessIdModuleRepository getRepository() {
        int i = primaryCounter + 65;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        ProcessIdModuleRepository newInstance = newInstance(this.dbProvider.get());
        // Continuing that trace, the first step here gives 144, leaving secondaryCounter at 16.
        // newInstance() then sets primaryCounter to 41, so this sum is 72 and secondaryCounter
        // becomes 72.
        int i3 = primaryCounter + 31;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }
}
