/*
 * An RxJava Action with two cases: index 0 applies a SurfaceHolder to a CameraPreview, and any
 * other index forwards a Uri to a BaseValidationPresenter. Both fields are plain Objects, so the
 * casts in run() must agree with the index.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.net.Uri;
import android.view.SurfaceHolder;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Action;

// Forwards to the camera preview or the validation presenter, chosen by caseIndex.
public final class DispatchRunnable implements Action {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    /**
     * Unlike DispatchKeyRunnable, this constructor takes the index first.
     */
    public  DispatchRunnable(int i, Object ctx, Object frame) {
        this.caseIndex = i;
        this.target = ctx;
        this.argument = frame;
    }

    @Override
    public final void run() {
        int index = this.caseIndex;
        Object result = this.argument;
        Object car = this.target;
        if (index != 0) {
            BaseValidationPresenter.forwardUri((BaseValidationPresenter) car, (Uri) result);
            return;
        }
        CameraPreview.applySurfaceHolder((CameraPreview) car, (SurfaceHolder) result);
    }
}
