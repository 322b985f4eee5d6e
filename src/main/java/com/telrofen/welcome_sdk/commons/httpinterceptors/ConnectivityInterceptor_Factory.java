/*
 * Supplies ConnectivityInterceptor objects for a Dagger graph, each built around the Application
 * that it gets from a held Factory. Both create overloads wrap a provider in a new factory. get
 * calls get_2, which reads the Application and passes it to newInstance, the place that runs the
 * interceptor constructor. The shared static counters are updated modulo 128 on each call, and
 * their parity picks the return path in create and get.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import dagger.internal.Factory;

public final class ConnectivityInterceptor_Factory implements Factory {
    private static int guardIndex = 1;
    private static int guardCounter;
    private final Factory<Application> applicationProvider;

    public ConnectivityInterceptor_Factory(Factory<Application> analyticsTracker) {
        this.applicationProvider = analyticsTracker;
    }

    public static ConnectivityInterceptor_Factory create(Factory<Application> analyticsTracker) {
        ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(analyticsTracker);
        int i = guardCounter + 107;
        guardIndex = i % 128;
        // With guardCounter at its default 0, the sum is 107, which is odd, so (char) 22 is chosen
        // and the new factory is returned.
        if ((i % 2 == 0 ? '3' : (char) 22) != '3') {
            return connectivityInterceptor_Factory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static ConnectivityInterceptor newInstance(Application application) {
        ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
        int i = guardIndex + 63;
        guardCounter = i % 128;
        int i2 = i % 2;
        return connectivityInterceptor;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = guardIndex + 125;
        guardCounter = i % 128;
        // Example: an initial guardIndex of 1 gives 126, which is even, so '8' is chosen. Next,
        // guardCounter 126 plus 57 is 183, which is odd, so the interceptor is returned.
        if ((i % 2 != 0 ? '.' : '8') != '.') {
            ConnectivityInterceptor connectivityInterceptor = get_2();
            int i2 = guardCounter + 57;
            guardIndex = i2 % 128;
            if (i2 % 2 != 0) {
                return connectivityInterceptor;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        get_2();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ConnectivityInterceptor get_2() {
        int i = guardIndex + 21;
        guardCounter = i % 128;
        int i1 = i % 2;
        ConnectivityInterceptor newInstance = newInstance(this.applicationProvider.get());
        int i2 = guardIndex + 17;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return newInstance;
    }

    /** For a component that holds the Application as a plain provider. */
    public static ConnectivityInterceptor_Factory create(javax.inject.Provider<Application> applicationProvider) {
        // Adapts a javax.inject.Provider into the Factory this class holds, through a lambda that
        // forwards each get to the given provider, so the Application is read at get_2 time rather
        // than here.
        return new ConnectivityInterceptor_Factory(() -> applicationProvider.get());
    }
}
