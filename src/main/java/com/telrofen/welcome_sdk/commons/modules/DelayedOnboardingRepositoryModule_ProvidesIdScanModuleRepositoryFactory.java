/*
 * Provides an IdScanModuleRepository that DelayedOnboardingRepositoryModule builds from a
 * DelayedOnboardingDatabase taken from the injected provider. get calls getRepository, which
 * fetches the database and calls the static providesIdScanModuleRepository. No result is stored,
 * so each get repeats the whole chain. The static counters start at cancelIndex 1 and streamIndex
 * 0. Every write to one is the other plus an odd constant, so cancelIndex stays odd, streamIndex
 * stays even, and each method returns instead of throwing.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int cancelIndex = 1;
    private static int streamIndex;
    private final DelayedOnboardingRepositoryModule module;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * 1 + 45 = 46 is even, so the ternary yields 'I', which is not 'M', and the new factory is
     * returned.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = cancelIndex + 45;
        streamIndex = i % 128;
        if ((i % 2 != 0 ? 'M' : 'I') != 'M') {
            return delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
        }
        throw null;
    }

    /**
     * cancelIndex is odd, so i is even and z is false. The result goes through
     * Preconditions.checkNotNullFromProvides and back to the caller.
     */
    public static IdScanModuleRepository providesIdScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = cancelIndex + 113;
        streamIndex = i % 128;
        boolean z = i % 2 != 0;
        IdScanModuleRepository providesIdScanModuleRepository = delayedOnboardingRepositoryModule.providesIdScanModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNullFromProvides(providesIdScanModuleRepository);
        if (z) {
            throw null;
        }
        return providesIdScanModuleRepository;
    }

    /**
     * An odd cancelIndex plus 75 is even, so the ternary yields '4' and the first branch returns.
     * Adding 63 to the even streamIndex afterwards keeps cancelIndex odd for later calls.
     */
    @Override
    public final Object get() {
        int i = cancelIndex + 75;
        streamIndex = i % 128;
        if ((i % 2 != 0 ? '9' : '4') != '9') {
            IdScanModuleRepository repository = getRepository();
            int i2 = streamIndex + 63;
            cancelIndex = i2 % 128;
            boolean z = i2 % 2 != 0;
            return repository;
        }
        getRepository();
        throw null;
    }

    /**
     * After providesIdScanModuleRepository, streamIndex is even, so i2 is odd, the ternary yields
     * '7' and the repository is returned. Example: cancelIndex 1 gives streamIndex 114 and i2 121.
     */
    public final IdScanModuleRepository getRepository() {
        int i = cancelIndex + 109;
        streamIndex = i % 128;
        boolean z = i % 2 != 0;
        IdScanModuleRepository providesIdScanModuleRepository = providesIdScanModuleRepository(this.module, this.dbProvider.get());
        int i2 = streamIndex + 7;
        cancelIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '7' : ')') == '7') {
            return providesIdScanModuleRepository;
        }
        throw null;
    }
}
