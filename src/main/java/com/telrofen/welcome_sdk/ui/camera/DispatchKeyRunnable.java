/*
 * Wraps one of two deferred calls as an RxJava Action. The constructor stores a target, an
 * argument and a case index, and run() casts the target and argument to the types that case needs
 * before passing them to a static method. Case 0 attaches a SurfaceHolder to a CameraPreview, and
 * any other index cancels a ValidationActivity with a DocumentType.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.view.KeyEvent;
import android.view.SurfaceHolder;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.functions.Action;

// Forwards to the camera preview or the validation activity, chosen by caseIndex.
public final class DispatchKeyRunnable implements Action {
    public final int caseIndex;
    public final KeyEvent.Callback target;
    public final Object argument;

    /**
     * The case index comes last in this constructor.
     */
    public DispatchKeyRunnable(KeyEvent.Callback keyView, Object frame, int binding) {
        this.caseIndex = binding;
        this.target = keyView;
        this.argument = frame;
    }

    @Override
    public final void run() {
        int binding = this.caseIndex;
        Object frame = this.argument;
        KeyEvent.Callback keyView = this.target;
        // If the index does not match the runtime types of target and argument, a
        // ClassCastException is raised when run() is invoked, not when the object is built.
        if (binding != 0) {
            ValidationActivity.invokeCancelWithType((ValidationActivity) keyView, (DocumentType) frame);
            return;
        }
        CameraPreview.attachSurfaceHolder((CameraPreview) keyView, (SurfaceHolder) frame);
    }
}
