/*
 * Builds tutorial presenters for injection. get delegates to getPresenter, which pulls a
 * repository and a view from the two stored providers and hands them to newInstance, which calls
 * the presenter constructor. Every method also advances two static counters that all instances
 * share, each kept in 0..127 by % 128. newInstance and getPresenter throw ArithmeticException on
 * one parity of the sum they test, so whether a call returns depends on the calls made before it.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialFrontPresenter_Factory implements Provider {
    private final Provider<TutorialContract.View> viewProvider;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    // Call counters advanced by every method; some parities end in a deliberate exception.
    private static int sequence = 1;
    private static int lastSequence;

    public TutorialFrontPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static TutorialFrontPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
        TutorialFrontPresenter_Factory tutorialFrontPresenter_Factory = new TutorialFrontPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        int next = sequence + 9;
        lastSequence = next % 128;
        int parity = next % 2;
        return tutorialFrontPresenter_Factory;
    }

    public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
        // The presenter is built before the parity check below, so the constructor runs even on
        // the path that throws.
        TutorialFrontPresenter tutorialFrontPresenter = new TutorialFrontPresenter(incodeWelcomeRepository, view);
        int next = lastSequence + 13;
        sequence = next % 128;
        // This throws when next is even, which happens when lastSequence was odd. With
        // lastSequence at 10 after create, next is 23 and the presenter is returned.
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 34 / 0;
                return tutorialFrontPresenter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return tutorialFrontPresenter;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int next = sequence + 5;
        lastSequence = next % 128;
        int parity = next % 2;
        // Trace after create (sequence 1, lastSequence 10): this sets lastSequence to 6,
        // getPresenter leaves sequence at 19, and the lines below set lastSequence to 24.
        TutorialFrontPresenter presenter = getPresenter();
        int after = sequence + 5;
        lastSequence = after % 128;
        int afterParity = after % 2;
        return presenter;
    }

    public final TutorialFrontPresenter getPresenter() {
        int next = lastSequence + 109;
        sequence = next % 128;
        int parity = next % 2;
        // The repository provider is queried before the view provider, because Java evaluates
        // arguments left to right.
        TutorialFrontPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int after = sequence + 43;
        lastSequence = after % 128;
        // This returns only when after is even. In the trace from get, 19 + 43 = 62, so the
        // presenter comes back; an odd sum falls into the division below.
        if ((after % 2 != 0 ? 64 : 99) != 64) {
            return newInstance;
        }
        try {
            int trap = 15 / 0;
            return newInstance;
        } catch (Throwable th) {
            throw th;
        }
    }
}
