/*
 * Supplies the Application held by an ApplicationModule as a javax.inject Provider. get calls
 * getApplication, which calls the static providesApplication; that asks the module and passes the
 * result to Preconditions.checkNotNullFromProvides. The two static counters are shared by every
 * instance and start at painterIndex 1 and streamIndex 0. Each write to one sets it to the other
 * plus an odd constant, so painterIndex stays odd, streamIndex stays even, and each method takes
 * its returning branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int streamIndex;
    private static int painterIndex = 1;
    private final ApplicationModule module;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    /**
     * The new factory is returned whatever the counters hold. 1 + 29 sets streamIndex to 30, and z
     * is not read.
     */
    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule applicationModule) {
        ApplicationModule_ProvidesApplicationFactory applicationModule_ProvidesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(applicationModule);
        int i = painterIndex + 29;
        streamIndex = i % 128;
        boolean z = i % 2 == 0;
        return applicationModule_ProvidesApplicationFactory;
    }

    /**
     * painterIndex is odd, so i is even and z is false. The module's result goes through
     * Preconditions.checkNotNullFromProvides and is returned.
     */
    public static Application providesApplication(ApplicationModule applicationModule) {
        int i = painterIndex + 69;
        streamIndex = i % 128;
        boolean z = i % 2 != 0;
        Application providesApplication = applicationModule.providesApplication();
        Preconditions.checkNotNullFromProvides(providesApplication);
        if (z) {
            int i2 = 9 / 0;
        }
        return providesApplication;
    }

    /**
     * get first sets painterIndex to the even streamIndex plus 15. So i2 is even and the ternary
     * picks 'C'. Example: streamIndex 0 gives painterIndex 15 and i2 58.
     */
    @Override
    public final Object get() {
        int i = streamIndex + 15;
        painterIndex = i % 128;
        boolean z = i % 2 == 0;
        Application application = getApplication();
        int i2 = painterIndex + 43;
        streamIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '+' : 'C') == 'C') {
            return application;
        }
        int i3 = 40 / 0;
        return application;
    }

    /**
     * An odd painterIndex plus 75 is even (1 + 75 = 76). So the else branch runs and calls
     * providesApplication once with the stored module.
     */
    public final Application getApplication() {
        int i = painterIndex + 75;
        streamIndex = i % 128;
        Application application;
        if (i % 2 != 0) {
            application = providesApplication(this.module);
            int i3 = 76 / 0;
        } else {
            application = providesApplication(this.module);
        }
        int i2 = painterIndex + 91;
        streamIndex = i2 % 128;
        boolean z = i2 % 2 != 0;
        return application;
    }
}
