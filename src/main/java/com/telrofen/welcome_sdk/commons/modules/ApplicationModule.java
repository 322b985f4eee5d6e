/*
 * Keeps the Application given to its constructor and hands it back from providesApplication, which
 * the provider factory for this module calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

public class ApplicationModule {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int painterIndex = 1;
    private static int dispatchIndex;
    Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    public Application providesApplication() {
        // painterIndex starts at 1 and is only ever set to an odd i2. So i is even, i2 is odd and
        // the application is returned. Example: 1 + 9 = 10, then 10 + 71 = 81.
        int i = painterIndex + 9;
        int i2 = i % 128;
        dispatchIndex = i2;
        if (i % 2 == 0) {
            Application application = this.mApplication;
            i2 += 71;
            painterIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return application;
            }
            int i3 = 19 / 0;
            return application;
        }
        throw null;
    }
}
