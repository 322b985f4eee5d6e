/*
 * Provides a DelayedOnboardingRepository built by DelayedOnboardingRepositoryModule from a
 * DelayedOnboardingDatabase and an Application, each taken from an injected provider. get
 * delegates to getRepository, which fetches both dependencies and calls the static
 * providesDelayedOnboardingRepository. This class keeps no result, so every get fetches both
 * dependencies again and asks the module again. The static counters are shared by all instances
 * and start at dispatchIndex 1 and cancelIndex 0. Each write to one is the other plus an odd
 * constant, so dispatchIndex stays odd, cancelIndex stays even, and every method takes its
 * returning branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int cancelIndex;
    private static int dispatchIndex = 1;
    private final DelayedOnboardingRepositoryModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    /**
     * Stores the module and both providers without calling them; neither provider is used until
     * getRepository runs.
     */
    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * dispatchIndex is odd, so i is even (1 + 9 = 10). The new factory is returned and the throw
     * is not reached.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(delayedOnboardingRepositoryModule, provider, provider2);
        int i = dispatchIndex + 9;
        cancelIndex = i % 128;
        if (i % 2 == 0) {
            return delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
        }
        throw null;
    }

    /**
     * The module builds the repository from the database and application, and
     * Preconditions.checkNotNullFromProvides receives it before it is returned. The counter
     * updates do not affect the result.
     */
    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        int i = dispatchIndex + 119;
        cancelIndex = i % 128;
        boolean z = i % 2 != 0;
        DelayedOnboardingRepository providesDelayedOnboardingRepository = delayedOnboardingRepositoryModule.providesDelayedOnboardingRepository(delayedOnboardingDatabase, application);
        Preconditions.checkNotNullFromProvides(providesDelayedOnboardingRepository);
        int i2 = dispatchIndex + 67;
        cancelIndex = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return providesDelayedOnboardingRepository;
    }

    /**
     * An even cancelIndex plus 67 is odd, so the ternary yields '1' and getRepository's result is
     * returned. Example: 0 + 67 also sets dispatchIndex to 67, keeping it odd.
     */
    @Override
    public final Object get() {
        int i = cancelIndex + 67;
        dispatchIndex = i % 128;
        if ((i % 2 == 0 ? '0' : '1') == '1') {
            return getRepository();
        }
        getRepository();
        throw null;
    }

    /**
     * An odd dispatchIndex plus 77 is even (67 + 77 = 144, so cancelIndex becomes 16), and the
     * first branch runs. Java evaluates the arguments left to right, so dbProvider is called
     * before applicationProvider.
     */
    public final DelayedOnboardingRepository getRepository() {
        int i = dispatchIndex + 77;
        cancelIndex = i % 128;
        if (!(i % 2 != 0)) {
            DelayedOnboardingRepository repository = providesDelayedOnboardingRepository(this.module, this.dbProvider.get(), this.applicationProvider.get());
            int i2 = dispatchIndex + 19;
            cancelIndex = i2 % 128;
            boolean z = i2 % 2 != 0;
            return repository;
        }
        providesDelayedOnboardingRepository(this.module, this.dbProvider.get(), this.applicationProvider.get());
        throw null;
    }
}
