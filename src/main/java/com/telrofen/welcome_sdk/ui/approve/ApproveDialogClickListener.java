/*
 * Forwards dialog button presses to an ApproveActivity handler, a VideoRecordingFragment handler
 * or an EKYBActivity handler, chosen by kind. The stored target is cast to the type the chosen
 * handler needs.
 */
package com.telrofen.welcome_sdk.ui.approve;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity;

import kotlin.jvm.functions.Function0;

public final class ApproveDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments are (kind, target). The target must be an ApproveActivity for kind 0 and a
     * Function0 for kind 1. For any other kind it must be an EKYBActivity, or the click throws
     * ClassCastException.
     */
    public ApproveDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ApproveActivity.onDialogChoice((ApproveActivity) obj, dialogInterface, i);
                return;
            case 1:
                VideoRecordingFragment.onDialogChoice((Function0) obj, dialogInterface, i);
                return;
            // Reached for every kind other than 0 and 1.
            default:
                EKYBActivity.onDialogChoice((EKYBActivity) obj, dialogInterface, i);
                return;
        }
    }
}
