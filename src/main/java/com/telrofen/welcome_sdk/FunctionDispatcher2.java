/*
 * RxJava Function that maps each value through one of five operations chosen by kind, with the
 * stored target as the object acted on.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

public final class FunctionDispatcher2 implements io.reactivex.functions.Function {

    public final int kind;
    public final Object target;

    public FunctionDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return IncodeWelcome.mapFinishOnboarding((IncodeWelcome) target, (ResponseFinishOnboarding) value);
            // Kind 1 stores the string as a video selfie in the LocalDataSource target and then
            // returns the same value unchanged, so in a chain this mapping acts only as a side
            // effect.
            case 1:
                ((com.telrofen.welcome_sdk.data.local.LocalDataSource) target).addVideoSelfie((String) value);
                return value;
            case 2:
                return QRCodeScanPresenter.processBitmap((QRCodeScanPresenter) target, (Bitmap) value);
            // Kind 3, and every kind from 4 upward or below 0, expects a Throwable and turns it
            // into a result through BackId or Selfie.
            case 3:
                return BackId.mapError((BackId) target, (Throwable) value);
            default:
                return Selfie.mapError((Selfie) target, (Throwable) value);
        }
    }
}
