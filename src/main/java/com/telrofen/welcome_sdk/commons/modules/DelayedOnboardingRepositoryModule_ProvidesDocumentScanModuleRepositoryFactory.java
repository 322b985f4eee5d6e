/*
 * Provides a DocumentScanModuleRepository that DelayedOnboardingRepositoryModule builds from a
 * DelayedOnboardingDatabase taken from the injected provider. get calls getRepository, which
 * fetches the database and calls the static providesDocumentScanModuleRepository. No result is
 * stored, so every get fetches the database and asks the module again. The static counters start
 * at cancelIndex 1 and painterIndex 0. Each write to one sets it to the other plus an odd
 * constant, so cancelIndex stays odd and painterIndex stays even across all instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int cancelIndex = 1;
    private static int painterIndex;
    private final DelayedOnboardingRepositoryModule module;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * 1 + 93 sets painterIndex to 94. z is not read, and the new factory is returned whatever the
     * counters hold.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, provider);
        int i = cancelIndex + 93;
        painterIndex = i % 128;
        boolean z = i % 2 != 0;
        return delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
    }

    /**
     * painterIndex is even, so i is odd and z is false, and the division is never reached.
     * Example: 0 gives i 115. The result passes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static DocumentScanModuleRepository providesDocumentScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        int i = painterIndex + 115;
        cancelIndex = i % 128;
        boolean z = i % 2 == 0;
        DocumentScanModuleRepository providesDocumentScanModuleRepository = delayedOnboardingRepositoryModule.providesDocumentScanModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNullFromProvides(providesDocumentScanModuleRepository);
        if (z) {
            int i3 = 73 / 0;
        }
        int i2 = cancelIndex + 93;
        painterIndex = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return providesDocumentScanModuleRepository;
    }

    /**
     * An even painterIndex plus 41 is odd, so z is false and the division is skipped. Example: 94
     * + 41 = 135, which sets cancelIndex to 7.
     */
    @Override
    public final Object get() {
        int i = painterIndex + 41;
        cancelIndex = i % 128;
        boolean z = i % 2 == 0;
        DocumentScanModuleRepository repository = getRepository();
        if (z) {
            int i2 = 7 / 0;
        }
        return repository;
    }

    /**
     * The database provider is called once per call. Both counter steps add an odd constant to an
     * odd cancelIndex, so painterIndex stays even; z and z2 are not read.
     */
    public final DocumentScanModuleRepository getRepository() {
        int i = cancelIndex + 79;
        painterIndex = i % 128;
        boolean z = i % 2 != 0;
        DocumentScanModuleRepository providesDocumentScanModuleRepository = providesDocumentScanModuleRepository(this.module, this.dbProvider.get());
        int i2 = cancelIndex + 67;
        painterIndex = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return providesDocumentScanModuleRepository;
    }
}
