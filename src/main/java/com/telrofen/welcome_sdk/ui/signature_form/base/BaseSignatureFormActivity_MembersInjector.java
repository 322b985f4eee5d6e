/*
 * Supplies a presenter to a signature form activity: injectMembers asks the stored factory for a
 * presenter and passes it to the static injector, which stores it in the activity's cancel field.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Factory;

import dagger.MembersInjector;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector<BaseSignatureFormActivity> {
    /**
     * Static counters shared by every instance; each method adds a constant to one and stores the
     * result modulo 128 in the other, so starting from 0, create stores 37.
     */
    private static int displayHint = 0;
    private static int expiryCheckDigit = 1;
    /**
     * Queried once per injectMembers call, so each activity receives whatever presenter the
     * factory returns at that moment.
     */
    private final Factory<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

    public BaseSignatureFormActivity_MembersInjector(Factory<BaseSignatureFormPresenter> analyticsTracker) {
        this.mBaseSignatureFormPresenterProvider = analyticsTracker;
    }

    public static MembersInjector<BaseSignatureFormActivity> create(Factory<BaseSignatureFormPresenter> analyticsTracker) {
        int i = displayHint;
        int i2 = i + 37;
        expiryCheckDigit = i2 % 128;
        int i3 = i2 % 2;
        BaseSignatureFormActivity_MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(analyticsTracker);
        return baseSignatureFormActivity_MembersInjector;
    }

    public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
        int i = displayHint;
        int i2 = i + 75;
        expiryCheckDigit = i2 % 128;
        int i3 = i2 % 2;
        // The field is written directly, so it must stay visible from this package.
        baseSignatureFormActivity.cancel = baseSignatureFormPresenter;
        int i4 = i + 33;
        expiryCheckDigit = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
        int i = expiryCheckDigit;
        int i2 = i + 41;
        displayHint = i2 % 128;
        int i3 = i2 % 2;
        // The factory is read before the static call, so an exception from get leaves the
        // activity's field unchanged.
        injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
        int i4 = displayHint + 43;
        expiryCheckDigit = i4 % 128;
        int i5 = i4 % 2;
    }
}
