/*
 * Builds ReferredToExecutivePresenter instances from a repository and a view, each taken from its
 * own factory. get() delegates to getPresenter(), which calls get() on the repository factory and
 * then on the view factory and hands both results to newInstance, which runs the presenter's
 * constructor. No presenter is cached, so every get() call builds a new presenter and queries both
 * factories again. The constructor and create only store the two factories.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

public final class ReferredToExecutivePresenter_Factory implements Factory {
    private static int secondaryCounter = 1;
    private static int primaryCounter = 0;
    /**
     * Provides the repository argument; queried on every getPresenter call.
     */
    private final Factory<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    /**
     * Provides the view argument, queried right after the repository.
     */
    private final Factory<ReferredToExecutiveContract.View> mViewProvider;

    public ReferredToExecutivePresenter_Factory(Factory<IncodeWelcomeRepository> analyticsTracker, Factory<ReferredToExecutiveContract.View> analyticsTracker2) {
        this.mIncodeWelcomeRepositoryProvider = analyticsTracker;
        this.mViewProvider = analyticsTracker2;
    }

    public static ReferredToExecutivePresenter_Factory create(Factory<IncodeWelcomeRepository> analyticsTracker, Factory<ReferredToExecutiveContract.View> analyticsTracker2) {
        ReferredToExecutivePresenter_Factory factory = new ReferredToExecutivePresenter_Factory(analyticsTracker, analyticsTracker2);
        int i = secondaryCounter + 15;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        throw null;
    }

    /**
     * Static, so a presenter can be built from values already in hand, without going through the
     * two factories.
     */
    public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, ReferredToExecutiveContract.View view) {
        ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
        int i = secondaryCounter + 111;
        primaryCounter = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return referredToExecutivePresenter;
        }
    }

    @Override
    public final Object get() {
        int i = secondaryCounter + 27;
        primaryCounter = i % 128;
        boolean z = i % 2 != 0;
        ReferredToExecutivePresenter presenter = getPresenter();
        if (z) {
            int i2 = 54 / 0;
        }
        int i3 = primaryCounter + 103;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 64 / 0;
        }
        return presenter;
    }

    public final ReferredToExecutivePresenter getPresenter() {
        int i = secondaryCounter + 107;
        primaryCounter = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the repository is fetched before the view; if
        // either get() throws, no presenter is constructed.
        ReferredToExecutivePresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
        int i3 = primaryCounter + 99;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 31 / 0;
        }
        return newInstance;
    }
}
