/*
 * Supplies the NameContract.View for the name screen by delegating to
 * NamePresenterModule.provideNameView. get reaches the view through get_2, which passes the module
 * held since construction to the static provideNameView. Nothing is cached here, so each
 * successful get asks the module again, and the view's lifetime is whatever the module returns.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NamePresenterModule_ProvideNameViewFactory implements Provider {
    private static int sequence = 0;

    private static int guard = 1;
    /**
     * Kept for the factory's whole lifetime and called again on every get.
     */
    private final NamePresenterModule module;

    public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule namePresenterModule) {
        this.module = namePresenterModule;
    }

    public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule namePresenterModule) {
        NamePresenterModule_ProvideNameViewFactory namePresenterModule_ProvideNameViewFactory = new NamePresenterModule_ProvideNameViewFactory(namePresenterModule);
        int i11 = sequence + 117;
        guard = i11 % 128;
        int i12 = i11 % 2;
        return namePresenterModule_ProvideNameViewFactory;
    }

    public static NameContract.View provideNameView(NamePresenterModule namePresenterModule) {
        int nameView = guard + 97;
        sequence = nameView % 128;
        int i11 = nameView % 2;
        NameContract.View nameView2 = namePresenterModule.provideNameView();
        // Throws a NullPointerException when the module returns null, so a missing view fails here
        // rather than later inside the presenter.
        Preconditions.checkNotNullFromProvides(nameView2);
        int nameView3 = guard + 29;
        sequence = nameView3 % 128;
        int i12 = nameView3 % 2;
        return nameView2;
    }

    @Override // inject.Provider
    public final Object get() {
        int i11 = sequence + 1;
        guard = i11 % 128;
        int i12 = i11 % 2;
        Object obj2 = get_2();
        if (!(i12 == 0)) {
            return obj2;
        }
        int i13 = 77 / 0;
        return obj2;
    }

    public final NameContract.View get_2() {
        int nameView = sequence + 79;
        guard = nameView % 128;
        int i11 = nameView % 2;
        if (i11 != 0) {
            NameContract.View nameView2 = provideNameView(this.module);
            int i12 = sequence + 29;
            guard = i12 % 128;
            int i13 = i12 % 2;
            return nameView2;
        }
        provideNameView(this.module);
        throw null;
    }
}
