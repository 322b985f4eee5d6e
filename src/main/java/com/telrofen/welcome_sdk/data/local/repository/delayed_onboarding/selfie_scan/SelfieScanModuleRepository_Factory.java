/*
 * Dagger-style provider that builds a SelfieScanModuleRepository around a database taken from
 * another Provider. create only wraps the database provider, getRepository reads that provider
 * once per call and passes the result to newInstance, and get obtains its repository through
 * getRepository. Nothing is cached, so a call that returns yields a newly constructed repository.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import javax.inject.Provider;

public final class SelfieScanModuleRepository_Factory implements Provider {

    /**
     * Static counters shared by all factory instances and rewritten, modulo 128, by create,
     * newInstance, get and getRepository.
     */
    private static int hintCounter;
    private static int checkCounter = 1;
    /**
     * Source of the database; it is not read at construction but once per getRepository call.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    /**
     * Static entry point that wraps the given database provider in a new factory without reading
     * from it.
     */
    public static SelfieScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        SelfieScanModuleRepository_Factory selfieScanModuleRepository_Factory = new SelfieScanModuleRepository_Factory(dbProvider);
        int i = hintCounter + 9;
        checkCounter = i % 128;
        int i1 = i % 2;
        return selfieScanModuleRepository_Factory;
    }

    /**
     * Builds a repository directly around an already resolved database, with no provider involved.
     */
    public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
        SelfieScanModuleRepository selfieScanModuleRepository = new SelfieScanModuleRepository(db);
        int i = checkCounter + 81;
        hintCounter = i % 128;
        if ((i % 2 != 0 ? 26 : 53) == 53) {
            return selfieScanModuleRepository;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = hintCounter + 69;
        checkCounter = i % 128;
        if ((i % 2 == 0 ? 99 : 64) != 99) {
            SelfieScanModuleRepository selfieScanModuleRepository = getRepository();
            int i1 = checkCounter + 9;
            hintCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 19 : 27) != 27) {
                try {
                    int i2 = 38 / 0;
                    return selfieScanModuleRepository;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return selfieScanModuleRepository;
        }
        getRepository();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Resolves the database from dbProvider at call time and hands it to newInstance.
     */
    public final SelfieScanModuleRepository getRepository() {
        int i = hintCounter + 125;
        checkCounter = i % 128;
        if ((i % 2 == 0 ? 11 : 45) == 45) {
            return newInstance(this.dbProvider.get());
        }
        newInstance(this.dbProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
