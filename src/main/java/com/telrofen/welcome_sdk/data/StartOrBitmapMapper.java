/*
 * Dispatches an emitted value to one of two destinations: either of two repository steps that pair
 * a string with a start response, or the video recording presenter with a Runnable and a Bitmap
 * frame.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;
import io.reactivex.functions.Function;

/**
 * Passes the incoming value to one of two repository handlers or to the bitmap handling of the video recording.
 */
public final class StartOrBitmapMapper implements Function {

    public StartOrBitmapMapper(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object data) {
        // Cases 0 and 1 share their argument types and differ only in the repository method. Every
        // other selector expects target to be a VideoRecordingPresenter, argument a Runnable and
        // data a Bitmap.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.checkChildWithStart((IncodeWelcomeRepository) target, (String) argument, (ResponseOnboardingStart) data);
            case 1:
                return IncodeWelcomeRepository.submitStringWithStart((IncodeWelcomeRepository) target, (String) argument, (ResponseOnboardingStart) data);
            default:
                return VideoRecordingPresenter.handleBitmap((VideoRecordingPresenter) target, (Runnable) argument, (Bitmap) data);
        }
    }
}
