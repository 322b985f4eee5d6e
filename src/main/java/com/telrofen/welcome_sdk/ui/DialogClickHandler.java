/*
 * Forwards each dialog button press to one of three static handlers, chosen by the kind fixed at
 * construction. Before the call, the stored target is cast to whatever type that handler expects.
 */
package com.telrofen.welcome_sdk.ui;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity;

import kotlin.jvm.functions.Function0;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments are (kind, target). The target's type is not checked here, so a target that does
     * not match its kind throws ClassCastException only when the button is clicked.
     */
    public DialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        // Kind 0 casts the target to BaseActivity and kind 1 casts it to Function0. Any other
        // value, for example 2 or -1, reaches the default branch.
        switch (kind) {
            case 0:
                BaseActivity.onDialogChoice((BaseActivity) obj, dialogInterface, i);
                return;
            case 1:
                VideoRecordingFragment.onDialogChoice((Function0) obj, dialogInterface, i);
                return;
            default:
                TutorialPassportActivity.onDialogChoice((TutorialPassportActivity) obj, dialogInterface, i);
                return;
        }
    }
}
