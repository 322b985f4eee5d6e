/*
 * An RxJava Function that captures an owner and an extra argument at construction and, for each
 * value, calls one static mapper chosen by kind with owner, argument and value in that order. The
 * argument's type depends on kind: a SessionConfig for 0, an ImageType array for 1 and for the
 * default branch, and a Runnable for 2.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;

public final class BiApplyFunction implements io.reactivex.functions.Function {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public BiApplyFunction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return IncodeWelcome.mapWithSessionConfig((IncodeWelcome) this.owner, (SessionConfig) this.argument, obj);
            case 1:
                return IncodeWelcomeRepository.mapOnboardingStart((IncodeWelcomeRepository) this.owner, (ImageType[]) this.argument, (ResponseOnboardingStart) obj);
            case 2:
                return VideoRecordingPresenter.mapFrame((VideoRecordingPresenter) this.owner, (Runnable) this.argument, (Bitmap) obj);
            // Any kind other than 0, 1 or 2 lands here and expects a Boolean value.
            default:
                return ResultsActivity.mapImages((ResultsActivity) this.owner, (ImageType[]) this.argument, (Boolean) obj);
        }
    }
}
