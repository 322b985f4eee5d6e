/*
 * Maps values in RxJava chains by calling a static helper chosen by case number, with the stored
 * object as the helper's owner and the incoming value as its input. The helper's return value
 * becomes the emitted item.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

import io.reactivex.functions.Function;

public final class CameraValidationFunction implements Function {
    public final int _type;
    public final Object arg;

    public CameraValidationFunction(int _type, Object arg) {
        this._type = _type;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object v) {
        Object arg = this.arg;
        // Case 0 takes an Integer for a CameraPresenter, 1 a ResponseIdScan for a
        // BaseValidationPresenter, 2 a ResponseSuccess for a FrontId, and any other number a
        // ScanResult for a VoiceConsent.
        switch (_type) {
            case 0:
                return CameraPresenter.transformIntegerValue((CameraPresenter) arg, (Integer) v);
            case 1 :
                return BaseValidationPresenter.processScanResponse((BaseValidationPresenter) arg, (ResponseIdScan) v);
            case 2 :
                return FrontId.mapSuccessResponse((FrontId) arg, (ResponseSuccess) v);
            default :
                return VoiceConsent.mapScanResult((VoiceConsent) arg, (ScanResult) v);
        }
    }
}
