/*
 * Adapts a dialog button click to one of two static handlers, so one listener class serves both a
 * video-recording consent dialog and a signature-form dialog.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormActivity;

import kotlin.jvm.functions.Function0;

// Forwards a dialog button click to the fragment or activity handler chosen by selector.
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int selector;
    /**
     * Must be a Function0 when selector is 0 and a BaseSignatureFormActivity for any other value;
     * a mismatched type fails with ClassCastException only when a button is clicked, not at
     * construction.
     */
    public final Object target;

    public DialogClickDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface i, int v) {switch (selector){
            case 0: VideoRecordingFragment.onConsentDialogClick((Function0) target, i, v);
            return;
        default:
            BaseSignatureFormActivity.onDialogClick((BaseSignatureFormActivity) target, i, v);}
    }
}
