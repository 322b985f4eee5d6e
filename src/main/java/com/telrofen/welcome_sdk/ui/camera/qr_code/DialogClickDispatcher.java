/*
 * Routes a dialog button click to a static handler on one of three activity types, picked by the
 * kind fixed at construction, so one listener class serves dialogs on all three screens.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Selects the handler: 0 for the QR scan screen, 1 for the signature form, and any other value
     * for video conference.
     */
    public final int kind;
    public final BaseActivity target;

    public DialogClickDispatcher(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        BaseActivity baseActivity = this.target;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException unless target is the activity type that
                // matches kind, so callers must pair the two correctly.
                QRCodeScanActivity.onQrCodeDialogClick((QRCodeScanActivity) baseActivity, dialogInterface, which);
                return;
            case 1:
                BaseSignatureFormActivity.onSignatureFormDialogClick((BaseSignatureFormActivity) baseActivity, dialogInterface, which);
                return;
            default:
                VideoConferenceActivity.onVideoConferenceDialogClick((VideoConferenceActivity) baseActivity, dialogInterface, which);
                return;
        }
    }
}
