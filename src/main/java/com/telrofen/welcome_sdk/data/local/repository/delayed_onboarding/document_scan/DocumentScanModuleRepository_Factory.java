/*
 * Supplies DocumentScanModuleRepository instances for dependency injection from a single
 * DelayedOnboardingDatabase provider. get() calls getRepository(), which reads the provider and
 * hands the database to newInstance(), building a fresh repository per call. Each method also
 * steps the shared static counters modulo 128. Several methods return only when the stepped value
 * has the expected parity.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class DocumentScanModuleRepository_Factory implements Provider {
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    // Rolling counters that select the branch taken on each call
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    public static DocumentScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        DocumentScanModuleRepository_Factory documentScanModuleRepository_Factory = new DocumentScanModuleRepository_Factory(provider);
        // From the initial secondaryCounter of 0 the sum is 125. That is odd, so the new factory
        // is returned and primaryCounter becomes 125.
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return documentScanModuleRepository_Factory;
        }
        throw null;
    }

    public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(delayedOnboardingDatabase);
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return documentScanModuleRepository;
        }
        throw null;
    }

    @Override
    public final Object get() {
        DocumentScanModuleRepository documentScanModuleRepository;
        // On a first get() after create(), secondaryCounter is still 0, so i is 73, which is odd,
        // and primaryCounter becomes 73.
        int i = secondaryCounter + 73;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            documentScanModuleRepository = getRepository();
        } else {
            documentScanModuleRepository = getRepository();
            int i2 = 13 / 0;
        }
        // Continuing that trace, newInstance() leaves secondaryCounter at 104. This sum is then
        // 215, which is odd, so the repository is returned and primaryCounter becomes 87.
        int i3 = secondaryCounter + 111;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return documentScanModuleRepository;
        }
        throw null;
    }

    public final DocumentScanModuleRepository getRepository() {
        int i = secondaryCounter + 93;
        primaryCounter = i % 128;
        int i2 = i % 2;
        // The database is taken from the provider on every call, so the repository holds whatever
        // instance the provider yields at that moment.
        DocumentScanModuleRepository newInstance = newInstance(this.dbProvider.get());
        int i3 = secondaryCounter + 45;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }
}
