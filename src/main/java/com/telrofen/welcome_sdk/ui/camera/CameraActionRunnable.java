/*
 * Packs a case number and a target object into one RxJava Action, so different completion steps
 * can be passed wherever an Action is expected. run() uses the number to choose which static
 * helper or view method receives the target.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;

import io.reactivex.functions.Action;

public final class CameraActionRunnable implements Action {
    public final int _type;
    public final Object arg;

    public CameraActionRunnable(int type, Object arg) {
        this._type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any number outside 0 to 3, negatives included, goes to the default branch. In that case
        // the target must be a GeolocationManager, or the cast throws ClassCastException.
        switch (_type) {
            case 0:
                CameraPreview.finishPreviewAction((CameraPreview) arg);
                return;
            case 1 :
                ValidationActivity.runValidationAction((ValidationActivity) arg);
                return;
            case 2 :
                ((BaseValidationContract.View) arg).hideAutocaptureUI();
                return;
            case 3:
                VideoRecordingFragment.runRecordingAction((VideoRecordingFragment) arg);
                return;
            default:
                GeolocationManager.disposeManager((GeolocationManager) arg);
                return;
        }
    }

}
