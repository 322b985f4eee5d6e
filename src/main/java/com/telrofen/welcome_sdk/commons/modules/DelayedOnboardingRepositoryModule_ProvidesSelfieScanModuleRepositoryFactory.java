/*
 * Provides a SelfieScanModuleRepository that DelayedOnboardingRepositoryModule builds from a
 * DelayedOnboardingDatabase taken from the injected provider. get calls getRepository, which
 * fetches the database and calls the static providesSelfieScanModuleRepository. No repository is
 * kept, so each get asks the provider and the module again. The static counters start at
 * dispatchIndex 1 and painterIndex 0, and every write sets one to the other plus an odd constant.
 * So dispatchIndex stays odd, painterIndex stays even, and no throw or division is reached.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int dispatchIndex = 1;
    private static int painterIndex;
    private final DelayedOnboardingRepositoryModule module;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * 1 + 107 = 108 is even, so the negated test is true and the new factory is returned.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = dispatchIndex + 107;
        painterIndex = i % 128;
        if (!(i % 2 != 0)) {
            return delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
        }
        throw null;
    }

    /**
     * painterIndex is even, so i is odd and z is true. The repository is returned after
     * Preconditions.checkNotNullFromProvides and the throw is never reached.
     */
    public static SelfieScanModuleRepository providesSelfieScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = painterIndex + 25;
        dispatchIndex = i % 128;
        boolean z = i % 2 != 0;
        SelfieScanModuleRepository providesSelfieScanModuleRepository = delayedOnboardingRepositoryModule.providesSelfieScanModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNullFromProvides(providesSelfieScanModuleRepository);
        if (z) {
            return providesSelfieScanModuleRepository;
        }
        throw null;
    }

    /**
     * getRepository leaves painterIndex even, so i2 is odd, z2 is false and the repository is
     * returned. Example: painterIndex 94 gives i2 97.
     */
    @Override
    public final Object get() {
        int i = dispatchIndex + 123;
        painterIndex = i % 128;
        boolean z = i % 2 != 0;
        SelfieScanModuleRepository repository = getRepository();
        int i2 = painterIndex + 3;
        dispatchIndex = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (!z2) {
            return repository;
        }
        throw null;
    }

    /**
     * An odd dispatchIndex plus 93 makes painterIndex even, and providesSelfieScanModuleRepository
     * does not change it. So i2 is odd, z2 is false and the division is skipped. Example: 1 + 93 =
     * 94, then 94 + 21 = 115.
     */
    public final SelfieScanModuleRepository getRepository() {
        int i = dispatchIndex + 93;
        painterIndex = i % 128;
        boolean z = i % 2 != 0;
        SelfieScanModuleRepository providesSelfieScanModuleRepository = providesSelfieScanModuleRepository(this.module, this.dbProvider.get());
        int i2 = painterIndex + 21;
        dispatchIndex = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (z2) {
            int i3 = 41 / 0;
        }
        return providesSelfieScanModuleRepository;
    }
}
