/*
 * Provides a ProcessIdModuleRepository that DelayedOnboardingRepositoryModule builds from a
 * DelayedOnboardingDatabase fetched from the injected provider. get calls getRepository, which
 * fetches the database and calls the static providesProcessIdModuleRepository. That method checks
 * the result with Preconditions.checkNotNullFromProvides before returning it. Nothing is stored
 * between calls. The static counters start at dispatchIndex 1 and cancelIndex 0, and each write
 * adds an odd constant to the other counter. So dispatchIndex stays odd, cancelIndex stays even,
 * and each branch that returns is the one taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int cancelIndex;
    private static int dispatchIndex = 1;
    private final DelayedOnboardingRepositoryModule module;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * 0 + 71 sets dispatchIndex to 71, which is still odd. z is not read and the factory is
     * returned.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = cancelIndex + 71;
        dispatchIndex = i % 128;
        boolean z = i % 2 != 0;
        return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
    }

    /**
     * An odd dispatchIndex plus 25 is even, so the ternary yields 14 and the repository is
     * returned. Example: 71 + 25 = 96, which sets cancelIndex to 96.
     */
    public static ProcessIdModuleRepository providesProcessIdModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = dispatchIndex + 29;
        cancelIndex = i % 128;
        boolean z = i % 2 != 0;
        ProcessIdModuleRepository providesProcessIdModuleRepository = delayedOnboardingRepositoryModule.providesProcessIdModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNullFromProvides(providesProcessIdModuleRepository);
        int i2 = dispatchIndex + 25;
        cancelIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '1' : 14) == 14) {
            return providesProcessIdModuleRepository;
        }
        throw null;
    }

    /**
     * An even cancelIndex plus 91 gives an odd dispatchIndex. get returns getRepository's result
     * unchanged, and z and z2 are not read.
     */
    @Override
    public final Object get() {
        int i = cancelIndex + 91;
        dispatchIndex = i % 128;
        boolean z = i % 2 != 0;
        ProcessIdModuleRepository repository = getRepository();
        int i2 = dispatchIndex + 83;
        cancelIndex = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        return repository;
    }

    /**
     * An even cancelIndex plus 93 is odd, so the first branch calls the module once.
     * providesProcessIdModuleRepository then leaves cancelIndex even, so i2 is odd and the
     * repository is returned. Example: cancelIndex 96 gives i 189 and dispatchIndex 61.
     */
    public final ProcessIdModuleRepository getRepository() {
        int i = cancelIndex + 93;
        dispatchIndex = i % 128;
        ProcessIdModuleRepository repository;
        if (i % 2 != 0) {
            repository = providesProcessIdModuleRepository(this.module, this.dbProvider.get());
        } else {
            repository = providesProcessIdModuleRepository(this.module, this.dbProvider.get());
            int i3 = 7 / 0;
        }
        int i2 = cancelIndex + 97;
        dispatchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return repository;
        }
        throw null;
    }
}
