/*
 * Sets the presenter field of a TutorialPassportActivity from a stored presenter provider. The
 * Object overload of injectMembers casts and delegates to the typed overload, which calls
 * injectMPresenter. Two static counters, shared by all instances and kept in 0..127, are advanced
 * on every call. create and both injectMembers overloads throw ArithmeticException or
 * NullPointerException on one parity of their sum, and the field is already set when the
 * injectMembers checks run.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector {
    private final Provider<TutorialFrontPresenter> mPresenterProvider;
    // Call counters advanced by every method; some parities end in a deliberate exception.
    private static int sequence = 1;
    private static int lastSequence;

    public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TutorialPassportActivity> create(Provider<TutorialFrontPresenter> mPresenterProvider) {
        TutorialPassportActivity_MembersInjector injector = new TutorialPassportActivity_MembersInjector(mPresenterProvider);
        int next = lastSequence + 99;
        sequence = next % 128;
        // With lastSequence at 0, next is 99, which is odd, so the injector is returned and
        // sequence becomes 99.
        if ((next % 2 == 0 ? 1 : 30) != 30) {
            try {
                int trap = 64 / 0;
                return injector;
            } catch (Throwable th) {
                throw th;
            }
        }
        return injector;
    }

    public static void injectMPresenter(TutorialPassportActivity tutorialPassportActivity, TutorialFrontPresenter tutorialFrontPresenter) {
        // Both counter updates use this one snapshot, so lastSequence ends as (sequence + 57) mod
        // 128 whatever the first update wrote.
        int current = sequence;
        int next = current + 69;
        lastSequence = next % 128;
        int parity = next % 2;
        tutorialPassportActivity.presenter = tutorialFrontPresenter;
        int after = current + 57;
        lastSequence = after % 128;
        int afterParity = after % 2;
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(Object obj) {
        int next = lastSequence + 33;
        sequence = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        // An argument that is not a TutorialPassportActivity fails this cast with
        // ClassCastException.
        injectMembers((TutorialPassportActivity) obj);
        // even is 1 when next was even, which leads to the NullPointerException below after
        // injection has already happened. Trace after create (sequence 99, lastSequence 0): next
        // is 33, which is odd. The typed call leaves lastSequence at 110, after is 129, which is
        // odd, so the method returns with sequence at 1.
        if (even == 0) {
            int after = lastSequence + 19;
            sequence = after % 128;
            if ((after % 2 == 0 ? 48 : 22) != 22) {
                try {
                    int trap = 3 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void injectMembers(TutorialPassportActivity tutorialPassportActivity) {
        int next = sequence + 19;
        lastSequence = next % 128;
        int parity = next % 2;
        // provider.get() runs before injectMPresenter, so a null activity only fails at the field
        // write.
        injectMPresenter(tutorialPassportActivity, this.mPresenterProvider.get());
        int after = sequence + 77;
        lastSequence = after % 128;
        // This returns when after is even, as with 33 + 77 = 110 in the trace above.
        if ((after % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
