/*
 * Routes a dialog button click to one of two activity callbacks, picked by an integer fixed at
 * construction, so one listener class serves both the government validation dialog and the
 * tutorial document scan exit dialog.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int type;

    public DialogButtonClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        BaseActivity baseActivity = this.activity;
        // Type 0 goes to the government validation handler. Any other value, such as 1, casts the
        // activity to the tutorial scan activity, so an activity of the wrong class fails with a
        // ClassCastException.
        switch (i2) {
            case 0:
                GovernmentValidationActivity.onDialogClick((GovernmentValidationActivity) baseActivity, dialogInterface, i);
                return;
            default:
                TutorialDocumentScanActivity.onExitConfirm((TutorialDocumentScanActivity) baseActivity, dialogInterface, i);
                return;
        }
    }
}
