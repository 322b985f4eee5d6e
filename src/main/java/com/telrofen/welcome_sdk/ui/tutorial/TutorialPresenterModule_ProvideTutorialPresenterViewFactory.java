/*
 * Supplies the tutorial view by asking a stored module for it. get calls getView, which calls the
 * static provideTutorialPresenterView, which calls the module and rejects a null result. Two
 * static counters, shared by all instances and kept in 0..127, are advanced on each call. get,
 * getView and provideTutorialPresenterView each throw NullPointerException on one parity of their
 * counter sum, after the module has already been called.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Provider {
    private final TutorialPresenterModule module;
    // Call counters advanced by every method; some parities end in a deliberate exception.
    private static int sequence = 1;
    private static int lastSequence;

    public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule module) {
        this.module = module;
    }

    public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule module) {
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory tutorialPresenterModule_ProvideTutorialPresenterViewFactory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(module);
        int next = sequence + 43;
        lastSequence = next % 128;
        int parity = next % 2;
        return tutorialPresenterModule_ProvideTutorialPresenterViewFactory;
    }

    public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule tutorialPresenterModule) {
        int next = sequence + 33;
        lastSequence = next % 128;
        int parity = next % 2;
        TutorialContract.View provideTutorialPresenterView = tutorialPresenterModule.provideTutorialPresenterView();
        // Dagger's check throws NullPointerException if the module returned null, before any
        // counter parity is tested.
        Preconditions.checkNotNullFromProvides(provideTutorialPresenterView);
        int after = lastSequence + 29;
        sequence = after % 128;
        // This returns when after is odd; an even sum throws instead.
        if ((after % 2 == 0 ? 83 : 50) == 50) {
            return provideTutorialPresenterView;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int next = lastSequence + 123;
        sequence = next % 128;
        // Trace after create (sequence 1, lastSequence 44): next is 167 and sequence becomes 39.
        // This odd branch returns the view and leaves sequence at 69.
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            TutorialContract.View view = getView();
            int after = lastSequence + 125;
            sequence = after % 128;
            int afterParity = after % 2;
            return view;
        }
        // The module is still called on this path before the throw.
        getView();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final TutorialContract.View getView() {
        int next = sequence + 91;
        lastSequence = next % 128;
        // Continuing the trace from get, next is 39 + 91 = 130, which is even, so the view is
        // provided. provideTutorialPresenterView then gets 72 + 29 = 101, which is odd, and
        // returns it.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            TutorialContract.View provideTutorialPresenterView = provideTutorialPresenterView(this.module);
            int after = sequence + 99;
            lastSequence = after % 128;
            int afterParity = after % 2;
            return provideTutorialPresenterView;
        }
        provideTutorialPresenterView(this.module);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
