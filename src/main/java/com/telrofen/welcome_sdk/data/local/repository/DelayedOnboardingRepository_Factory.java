/*
 * Supplies DelayedOnboardingRepository instances for dependency injection. get() delegates to
 * getRepository(), which reads a database and an Application from the two injected providers and
 * passes them to newInstance(), so each call builds a new repository rather than reusing one. Each
 * method also steps the two static counters modulo 128. Because the counters are static, every
 * instance of this factory shares them.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class DelayedOnboardingRepository_Factory implements Provider {
    private final Provider<Application> applicationProvider;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    // Rolling counters that select the branch taken on each call
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * The database provider comes first and the Application provider second, the same order
     * create() takes.
     */
    public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        this.dbProvider = provider;
        this.applicationProvider = provider2;
    }

    public static DelayedOnboardingRepository_Factory create(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        DelayedOnboardingRepository_Factory delayedOnboardingRepository_Factory = new DelayedOnboardingRepository_Factory(provider, provider2);
        // From the initial primaryCounter of 1 this sum is 10, so secondaryCounter becomes 10. The
        // parity in i2 does not change the returned factory.
        int i = primaryCounter + 9;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepository_Factory;
    }

    public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(delayedOnboardingDatabase, application);
        int i = primaryCounter + 47;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepository;
    }

    @Override
    public final Object get() {
        int i = primaryCounter + 3;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        DelayedOnboardingRepository delayedOnboardingRepository = getRepository();
        int i3 = primaryCounter + 123;
        secondaryCounter = i3 % 128;
        // Traced from the initial values, getRepository() leaves primaryCounter at 23, so i3 is
        // 146. That is even, so the repository is returned here and secondaryCounter is set to 18.
        if (i3 % 2 == 0) {
            return delayedOnboardingRepository;
        }
        int i4 = 58 / 0;
        return delayedOnboardingRepository;
    }

    public final DelayedOnboardingRepository getRepository() {
        int i = secondaryCounter + 19;
        primaryCounter = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the database provider is read before the
        // Application provider.
        DelayedOnboardingRepository newInstance = newInstance(this.dbProvider.get(), this.applicationProvider.get());
        int i3 = primaryCounter + 51;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
        int i4 = 57 / 0;
        return newInstance;
    }
}
