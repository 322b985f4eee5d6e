/*
 * Routes a dialog button click to one of three screens chosen by the type code: 0 to the selfie
 * activity, 1 to the video recording fragment with a Kotlin callback, any other code to the
 * tutorial activity, passing the dialog and button index through.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity;

import kotlin.jvm.functions.Function0;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Its runtime type must match the type code, because each branch casts it; a mismatch throws
     * ClassCastException only when the click happens.
     */
    public final Object target;

    public DialogClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                SelfieActivity.onDialogClick((SelfieActivity) target, dialog, which);
                break;
            case 1:
                VideoRecordingFragment.onDialogClick((Function0) target, dialog, which);
                break;
            default:
                TutorialFrontActivity.onDialogClick((TutorialFrontActivity) target, dialog, which);
                break;
        }
    }
}
