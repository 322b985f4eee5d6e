/*
 * Routes a dialog button click to the static onDialogClick handler of one of three activities,
 * chosen by the action code given at construction. The dialog and button index are passed on
 * unchanged.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public DialogClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                CustomWatchlistActivity.onDialogClick((CustomWatchlistActivity) this.activity, dialogInterface, i);
                return;
            case 1:
                IDTypeChooserActivity.onDialogClick((IDTypeChooserActivity) this.activity, dialogInterface, i);
                return;
            // Any action other than 0 or 1, for example 2 or -1, lands here, so the activity must
            // then be a UserConsentActivity or the cast throws ClassCastException.
            default:
                UserConsentActivity.onDialogClick((UserConsentActivity) this.activity, dialogInterface, i);
                return;
        }
    }
}
