/*
 * Forwards dialog button presses to a BiometricConsentActivity handler when kind is 0 and to a
 * CaptchaActivity handler for any other kind. The stored BaseActivity is downcast to the matching
 * subclass.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;

public final class BiometricConsentDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    /**
     * Arguments are (activity, kind). The activity must be the subclass that its kind implies, or
     * the click throws ClassCastException.
     */
    public BiometricConsentDialogListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                BiometricConsentActivity.onDialogChoice((BiometricConsentActivity) baseActivity, dialogInterface, i);
                return;
            default:
                CaptchaActivity.onDialogChoice((CaptchaActivity) baseActivity, dialogInterface, i);
                return;
        }
    }
}
