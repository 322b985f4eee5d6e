package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.BaseView;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

/**
 * The ID, passport and document capture screen and its presenter: the presenter reports the state of
 * each frame and of each upload, the screen shows it.
 */
public final class BaseValidationContract {

    private BaseValidationContract() {
    }

    public interface View extends CameraContract.View, BaseView {
        Context getContext();

        Activity getActivity();

        CameraPreview getCameraPreview();

        boolean isVoiceOverActive();

        void onValidationStateChanged(ValidationState state);

        void onIdOrientationChanged(IdOrientation orientation);

        void onUploadStarted(ValidationPhase targetPhase);

        void setUploadProgress(int progress);

        void onDocumentValidationCompleted(DocumentValidationResult result);

        void enteredManualCaptureMode();

        void hideAutocaptureUI();

        /** Shows the captured frame briefly over the preview. */
        void flashPreview(Bitmap bitmap);

        void showNoNetworkSnackbar();

        void showNoNetworkMessage();

        void showAutocaptureUI(long durationSeconds);

        /** Shows the hint for a capture that takes long. */
        void showCaptureHint();

        /** A frame was taken as the capture of the id. */
        void onImageTaken(Bitmap image);
    }

    public interface Presenter extends CameraContract.Presenter {
        void init(Intent intent);

        IdScan.IdType getIdType();

        IdCategory getIdCategory();

        IdScan.AutocaptureUXMode getAutocaptureUXMode();

        DocumentType getDocumentType();

        ValidationPhase getValidationPhase();

        ValidationState getCurrentValidationState();

        boolean hasClassifierFoundID();

        boolean isBlurred(Bitmap bitmap);

        boolean isIdAutoCaptureEnabled();

        void setIdAutoCaptureEnabled(boolean enabled);

        void setIdCaptureStarted();

        boolean showIdOverlay();

        void autoShutterTimerElapsed();

        void onPictureTaken(Bitmap picture);

        void skipCurrentPhase();

        void uploadSavedScan();

        void userSelectedManualCapture();
    }
}
