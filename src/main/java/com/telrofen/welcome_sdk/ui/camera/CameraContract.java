package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.BasePresenter;

import io.reactivex.Observable;

/**
 * What every camera screen (selfie, ID and document validation, video selfie) and its presenter
 * offer each other: the preview's sizes going to the presenter, and the preview frames it analyses.
 */
public final class CameraContract {

    private CameraContract() {
    }

    /**
     * Also told by the preview how it was laid out (CameraPreview.PreviewLayoutCallback). Activity
     * screens add BaseView in their own contracts; a fragment screen (CameraFragment) has its
     * host's BaseView.
     */
    public interface View extends CameraPreview.PreviewLayoutCallback {
        void setShutterButtonVisible(boolean visible);

        /** What the analysis of the last frame found. */
        void onDetectionResult(FaceProcessingUtils.FaceProcessingState state);
    }

    public interface Presenter extends BasePresenter {
        /** Preview size to ask the camera for, in the orientation the screen has. */
        Point getDesiredPreviewSize(boolean portrait);

        /**
         * The camera's preview and picture sizes, how the preview is cropped to fit the screen and
         * the display orientation in degrees.
         */
        void onCameraSizeParamsChanged(int previewWidth, int previewHeight, int pictureWidth, int pictureHeight,
                                       CropUtils.CropDimension cropDimension, int displayOrientation);

        /** Analyses the preview frames; runnable is run when a frame leads to a capture. */
        Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable runnable);

        /** True while frames must not be analysed: processing is off or a frame is still being analysed. */
        boolean skipProcessingFrame();

        boolean isManualCaptureMode();

        void takePicture();

        /** The frame analysis failed. */
        void onDetectionError(Throwable error);

        /** The device check before capture found a good place to capture. */
        void onIdealCaptureEnvironmentFound();

        /** Keeps the result code of the device check when capture goes on in an unsafe environment. */
        void saveUnsafeEnvironmentResult(int environmentResult);

        void onPause();

        void onResume();

        void onDestroy();
    }
}
