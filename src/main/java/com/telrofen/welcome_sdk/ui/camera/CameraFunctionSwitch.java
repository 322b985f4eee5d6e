/*
 * Turns an RxJava mapping step into a call on a fixed owner object. The case number picks the
 * presenter or activity helper, the stored object becomes that helper's first argument, the
 * incoming value becomes its second, and the helper's result is returned as the mapped item.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import io.reactivex.functions.Function;

public final class CameraFunctionSwitch implements Function {
    public final int _type;
    public final Object arg;

    public CameraFunctionSwitch(int _type, Object arg) {
        this._type = _type;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object v) {
        int _type = this._type;
        Object arg = this.arg;
        // Both the stored object and the value are cast per case; for example, case 2 needs a
        // SelfiePresenter and a DetectionData, and a mismatch throws ClassCastException.
        switch(_type) {
            case 0:
                return CameraPresenter.mapIntegerValue((CameraPresenter) arg, (Integer) v);
            case 1:
                return SelfieActivity.invokeProvidesIdCaptureKitObservable((SelfieActivity) arg, v);
            case 2:
                return SelfiePresenter.invokeApproval((SelfiePresenter) arg, (FaceProcessingUtils.DetectionData) v);
            default:
                return VideoConferencePresenter.mapFinishedResponse((VideoConferencePresenter) arg, (ResponseFinished) v);
        }
    }
}
