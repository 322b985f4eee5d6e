/*
 * RxJava Function whose kind picks how the captured target and incoming value are cast and which
 * handler maps the value. Kinds 0 and 2 to 5 defer to static helpers on IncodeWelcome, the
 * presenters, FrontId and ResultsActivity; kind 1 instead records the value as a video selfie and
 * passes the same value on.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

import android.graphics.Bitmap;

public final class ResultMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final Object target;

    public ResultMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return IncodeWelcome.mapResult((IncodeWelcome) target, value);
            // Side effect only: the String is stored through the LocalDataSource and returned
            // unchanged, so the same String continues downstream.
            case 1:
                ((com.telrofen.welcome_sdk.data.local.LocalDataSource) target).addVideoSelfie((String) value);
                return value;
            case 2:
                return CameraPresenter.processBitmap((CameraPresenter) target, (Bitmap) value);
            case 3:
                return SelfiePresenter.invokeSetMaxEms((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) value);
            case 4:
                return FrontId.handleScanStep((FrontId) target, (Something) value);
            // Kind 5 and any unmatched kind treat the value as a ResponseEventReport.
            default:
                return ResultsActivity.handleEventReport((ResultsActivity) target, (ResponseEventReport) value);
        }
    }
}
