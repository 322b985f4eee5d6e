/*
 * Supplies the GeolocationContract.View for the geolocation screen by delegating to a
 * GeolocationPresenterModule, in the shape of a Dagger provision factory. get goes through
 * createView to the static provideGeolocationView. That method calls the module and checks its
 * result with Preconditions before returning it.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Provider {
    private static int counter = 1;
    private static int slot = 0;
    private final GeolocationPresenterModule module;

    /**
     * One module is held per factory and is asked again on every get call. Nothing is cached here.
     */
    public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule module) {
        this.module = module;
    }

    public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule module) {
        GeolocationPresenterModule_ProvideGeolocationViewFactory factory = new GeolocationPresenterModule_ProvideGeolocationViewFactory(module);
        int next = counter + 25;
        slot = next % 128;
        if (!(next % 2 != 0)) {
            return factory;
        }
        int unused = 80 / 0;
        return factory;
    }

    /**
     * Being static, this method lets a view be obtained from any module instance without building
     * a factory.
     */
    public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule module) {
        int first = slot + 39;
        counter = first % 128;
        int firstParity = first % 2;
        GeolocationContract.View view = module.provideGeolocationView();
        // A null view from the module stops here with a NullPointerException. It is not passed on
        // to whatever receives the view.
        Preconditions.checkNotNullFromProvides(view);
        int second = slot + 43;
        counter = second % 128;
        int secondParity = second % 2;
        return view;
    }

    @Override
    public final Object get() {
        int first = slot + 55;
        counter = first % 128;
        int firstParity = first % 2;
        GeolocationContract.View view = createView();
        int second = slot + 109;
        counter = second % 128;
        int secondParity = second % 2;
        return view;
    }

    public final GeolocationContract.View createView() {
        int first = slot + 79;
        counter = first % 128;
        if (!(first % 2 == 0)) {
            GeolocationContract.View view = provideGeolocationView(this.module);
            int second = counter + 125;
            slot = second % 128;
            if ((second % 2 != 0 ? 'R' : '"') == '"') {
                return view;
            }
            throw null;
        }
        provideGeolocationView(this.module);
        throw null;
    }
}
