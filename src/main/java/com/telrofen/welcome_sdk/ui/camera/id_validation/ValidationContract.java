package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.hardware.Camera;

import androidx.transition.Transition;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

/**
 * The ID capture screen as its helpers see it: besides the base validation screen it shows feedback
 * and hints, lets the user review and retake each side, animates its camera UI in and out, and is told
 * when the review image has loaded.
 */
public final class ValidationContract {

    private ValidationContract() {
    }

    public interface View extends BaseValidationContract.View {
        Camera getCamera();

        /** Checks a frame at the given frame rate for the ideal capture environment test. */
        IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int fps) throws Exception;

        void onOrientationChanged(int rotation);

        void showFeedback(ValidationFeedback validationFeedback);

        void hideFeedback();

        void showCaptureHint();

        void setCameraUIVisibility(boolean visible);

        void setCameraUIVisibility(boolean visible, Transition.TransitionListener transitionCallback);

        void removePreview();

        void showReviewActivity(DocumentType documentType);

        void onReviewContinueClicked();

        void scanAgainFront();

        void scanAgainBack();

        void scanAgainPassport();

        void scanAgainDocument();
    }
}
