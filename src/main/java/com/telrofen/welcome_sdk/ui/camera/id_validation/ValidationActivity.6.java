package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int stateCounter;
    private static int cycleSlot;
    private ImageView overlayImage;
    FrameLayout feedbackFrame;
    private TextView titleText;
    private ProgressBar progressBar;
    private FrameLayout cameraFrame;

    private TextView statusText;

    private ProgressBar uploadProgressBar;

    private FrameLayout previewFrame;

    private TextView helpSubtextOne;

    private TextView helpSubtextTwo;

    private TextView helpSubtextThree;

    private TextView helpSubtextFour;

    private LinearLayout buttonLayout;

    private ConstraintLayout rootLayout;
    private DotAnimation dotAnimation;
    private Animation leftAnimation;
    private Animation fadeAnimation;

    protected ValidationPresenter presenter;
    int passportFeedbackId;
    private ValidationOrientationEventListener orientationListener;
    fo.a_2 disposables;

    @Override
    public void onPause() {
        int i = cycleSlot + 23;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            this.orientationListener.disable();
            hideFeedback();
            super.onPause();
            int i1 = cycleSlot + 3;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.orientationListener.disable();
        hideFeedback();
        super.onPause();
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.orientationListener.enable();
        if ((getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? '`' : 'E') != 'E') {
            stateCounter = (cycleSlot + 59) % 128;
            int i2 = stateCounter % 2;
            showIfTextPresent(this.helpSubtextOne, R.string.onboard_sdk_document_scan_help_common_issue_subtext_1);
            showIfTextPresent(this.helpSubtextTwo, R.string.onboard_sdk_document_scan_help_common_issue_subtext_2);
            showIfTextPresent(this.helpSubtextThree, R.string.onboard_sdk_document_scan_help_common_issue_subtext_3);
            showIfTextPresent(this.helpSubtextFour, R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
            int i4 = cycleSlot + 95;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    @Override
    public void onReviewContinueClicked() {
        stateCounter = (cycleSlot + 89) % 128;
        int i2 = stateCounter % 2;
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            cycleSlot = (stateCounter + 41) % 128;
            int i4 = cycleSlot % 2;
            super.proceedCaptureOnlyIdScanResult();
        } else if ((IncodeWelcome.getInstance().isDelayedMode() ? 1 : 0) == 1) {
            cycleSlot = (stateCounter + 123) % 128;
            int i6 = cycleSlot % 2;
            super.proceedDelayedScanResult();
        } else {
            super.uploadSavedScan();
        }
    }

    @Override
    public void onUploadStarted(ValidationPhase targetPhase) {
        cycleSlot = (stateCounter + 37) % 128;
        int i2 = cycleSlot;
        if ((i2 % 2 != 0 ? 'b' : 'J') != 'J') {
            setFeedbackVisible(true);
        } else {
            setFeedbackVisible(false);
        }
        setUploadProgressVisible(true);
    }

    @Override
    public void onValidationStateChanged(ValidationState state) {
        cycleSlot = (stateCounter + 113) % 128;
        int i2 = cycleSlot;
        int i3 = i2 % 2;
        // Logs the new state together with the current phase and autocapture mode
        Object[] objArr = new Object[1];
        decryptText(false, 88 - Color.alpha(0), "", Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 97, ImageFormat.getBitsPerPixel(0) + 256, objArr);
        String str = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[3];
        objArr2[0] = state;
        objArr2[1] = getValidationPhase();
        objArr2[2] = getAutocaptureUXMode();
        eu.a_2.a.d(str, objArr2);
        super.onValidationStateChanged(state);
        switch (state) {
            case ID_NOT_FOUND:
                if ((getIdType().equals(IdScan.IdType.ID) ? '5' : 16) != '5') {
                    if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                        stateCounter = (cycleSlot + 51) % 128;
                        int i4 = stateCounter % 2;
                        showFeedback(ValidationFeedback.PASSPORT_NOT_FOUND);
                        return;
                    }
                    return;
                }
                showFeedback(ValidationFeedback.ID_NOT_FOUND);
                return;
            case PREVIEW_FRONT_ID_FEEDBACK:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    showFeedback(ValidationFeedback.FRONT_ID_PREVIEW);
                    return;
                } else if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.PASSPORT_FRONT_PREVIEW);
                    return;
                } else {
                    return;
                }
            case PREVIEW_BACK_ID_FEEDBACK:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    stateCounter = (cycleSlot + 35) % 128;
                    int i6 = stateCounter % 2;
                    showFeedback(ValidationFeedback.BACK_ID_PREVIEW);
                    if (i6 != 0) {
                        return;
                    }
                    throw null;
                } else if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.PASSPORT_BACK_PREVIEW);
                    return;
                } else {
                    return;
                }
            case NO_ID_FEEDBACK:
                setFeedbackVisible(false);
                return;
            case FRONT_ID_SHARPNESS_FEEDBACK:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front_secondary_text);
                setFeedbackVisible(false);
                return;
            case BACK_ID_SHARPNESS_FEEDBACK:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back_secondary_text);
                setFeedbackVisible(false);
                return;
            case LINKING_FRONT_ID:
            case FAKE_LINKING_FRONT_ID:
            case LINKING_BACK_ID:
            case FAKE_LINKING_BACK_ID:
                this.statusText.setText(R.string.onboard_sdk_validation_on_server_in_progress);
                talkBackAccessibilityText(R.string.onboard_sdk_validation_on_server_in_progress);
                return;
            case LINKING_FRONT_ID_COMPLETED:
                showResult(getFrontIdValidatedAction(), R.string.onboard_sdk_validation_front_id_validated);
                return;
            case FRONT_ID_GLARE:
                showMessageWithHint(R.string.onboard_sdk_validation_glare_detected, R.string.onboard_sdk_validation_glare_detected_hint, getFrontIdRetryRunnable());
                return;
            case FRONT_ID_SHARPNESS:
                showMessageWithHint(R.string.onboard_sdk_validation_sharpness_failed, R.string.onboard_sdk_validation_sharpness_failed_hint, getFrontIdRetryRunnable());
                return;
            case FRONT_ID_SHADOWS:
                showMessage(R.string.onboard_sdk_validation_shadow_failed, getFrontIdRetryRunnable());
                return;
            case PREVIEW_FRONT_ID_NO_FACE:
                showMessage(R.string.onboard_sdk_validation_front_id_no_face, getFrontIdRetryRunnable());
                return;
            case FRONT_ID_READABILITY:
                showMessageWithHint(R.string.onboard_sdk_validation_id_readability_failed, R.string.onboard_sdk_validation_id_readability_failed_hint, getFrontIdRetryRunnable());
                return;
            case CLASSIFY_FRONT_ID:
                showMessage(R.string.onboard_sdk_validation_classification_failed, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case CLASSIFY_BACK_ID:
                showMessage(R.string.onboard_sdk_validation_capture_failed_title, getFrontIdRetryRunnable());
                return;
            case ID_CLASSIFY_FAILED_FRONT:
                boolean skipBackIdCapture = PreviewView.getIdScanResult().skipBackIdCapture;
                showResult(R.string.onboard_sdk_validation_classification_failed, false, true, getPhaseRunnable(skipBackIdCapture), skipBackIdCapture);
                return;
            case ID_CLASSIFY_FAILED_BACK:
                showFeedback(ValidationFeedback.CLASSIFY_FAILED_BACK);
                return;
            case BACK_ID_GLARES_FEEDBACK:
                showFeedback(ValidationFeedback.BACK_ID_GLARES);
                return;
            case FRONT_ID_GLARE_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_glare_detected, R.string.onboard_sdk_validation_glare_detected_hint, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case FRONT_ID_SHARPNESS_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_sharpness_failed, R.string.onboard_sdk_validation_sharpness_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case FRONT_ID_SHADOWS_FINAL:
                showMessage(R.string.onboard_sdk_validation_shadow_failed, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case FRONT_ID_READABILITY_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_id_readability_failed, R.string.onboard_sdk_validation_id_readability_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case CLASSIFY_FRONT_ID_FAILED_FINAL:
                showMessage(R.string.onboard_sdk_validation_classification_failed, getFrontClassificationFailedRunnable());
                return;
            case CLASSIFY_BACK_ID_FAILED_FINAL:
                showMessage(R.string.onboard_sdk_validation_capture_failed_title, (Runnable) invokeByHash(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this)));
                return;
            case BACK_ID_VALIDATED:
                showResult((ho.a_2) invokeByHash(new Object[0], 833085796, -833085792, (int) System.currentTimeMillis()), R.string.onboard_sdk_validation_back_id_validated);
                return;
            case ID_VALIDATED_COMPLETED:
                showResult(R.string.onboard_sdk_validation_classification_failed, false, true, (Runnable) invokeByHash(new Object[]{this}, -1989931672, 1989931691, System.identityHashCode(this)), true);
                cycleSlot = (stateCounter + 47) % 128;
                int i8 = cycleSlot % 2;
                return;
            case ID_VALIDATED_FAILED:
                showMessage(R.string.onboard_sdk_validation_no_document_detected_title, getNoDocumentRunnable());
                return;
            case LINKING_TIMEOUT:
                showResult(R.string.onboard_sdk_validation_no_document_detected_title, false, false, getNoDocumentFinalRunnable(), true);
                return;
            case LINKING_PASSPORT_COMPLETED:
                showResult(getPassportValidatedAction(), R.string.onboard_sdk_validation_passport_validated);
                return;
            case PASSPORT_GLARE_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_glare_detected, R.string.onboard_sdk_validation_glare_detected_hint, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case PASSPORT_SHARPNESS_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_passport_sharpness_failed, R.string.onboard_sdk_validation_passport_sharpness_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case PASSPORT_SHADOWS_FINAL:
                showMessage(R.string.onboard_sdk_validation_shadow_failed, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)));
                return;
            case CLASSIFY_PASSPORT_FAILED_FINAL:
                showMessage(R.string.onboard_sdk_validation_passport_classification_failed, (Runnable) invokeByHash(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this)));
                return;
            case PASSPORT_VALIDATED_FAILED:
                showResult(R.string.onboard_sdk_validation_passport_classification_failed, false, true, getPassportClassificationFailedRunnable(), true);
                return;
            case CLASSIFY_PASSPORT:
                showMessage(R.string.onboard_sdk_validation_capture_failed_title, (Runnable) invokeByHash(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this)));
                stateCounter = (cycleSlot + 99) % 128;
                int i9 = stateCounter;
                int i10 = i9 % 2;
                if ((i9 % 2 == 0) ^ true) {
                    return;
                }
                throw null;
            case PASSPORT_READABILITY_FINAL:
                showMessageWithHint(R.string.onboard_sdk_validation_id_readability_failed, R.string.onboard_sdk_validation_id_readability_failed_hint, (Runnable) invokeByHash(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this)));
                return;
            case PREVIEW_WRONG_ID_TYPE:
                dispatchDisplayHint(R.string.onboard_sdk_validation_id_type_unacceptable, R.string.onboard_sdk_validation_id_type_unacceptable_hint, false, true, true, (Runnable) invokeByHash(new Object[]{this}, 1012079373, -1012079361, System.identityHashCode(this)), false);
                return;
            case TOO_FAR:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_far);
                return;
            case TOO_CLOSE:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_close);
                return;
            default:
                return;
        }
    }

    @Override
    public void removePreview() {
        cycleSlot = (stateCounter + 45) % 128;
        int i2 = cycleSlot % 2;
        invokeByHash(new Object[]{this, Boolean.TRUE}, 2059415685, -2059415678, System.identityHashCode(this));
        cycleSlot = (stateCounter + 77) % 128;
        int i4 = cycleSlot % 2;
    }

    @Override
    public void safeOnCreate(Bundle savedInstance) {
        super.safeOnCreate(savedInstance);
        setupListeners();
        initViews();
        TextViewUtils.saveTextSize(this.titleText);
        this.presenter = new ValidationPresenter(this);
        this.frameWidth = 1280;
        this.frameHeight = 720;
        this.orientationListener = new ValidationOrientationEventListener(this);
        this.leftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);
        this.fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);
        this.disposables = new fo.a_2();
        ViewCompat.setOnApplyWindowInsetsListener(this.rootLayout, (view, insets) -> onRootWindowInsets(view, insets));
        providesIdCaptureKitObservable();
        if ((isStreamingEnabled() ? '\\' : 26) != 26) {
            stateCounter = (cycleSlot + 27) % 128;
            if (stateCounter % 2 == 0) {
                throw null;
            }
            View view = this.progressBar;
            if (view != null) {
                view.setVisibility(0);
                stateCounter = (cycleSlot + 85) % 128;
                int i4 = stateCounter % 2;
            }
        }
    }

    @Override
    public void safeOnDestroy() {
        stateCounter = (cycleSlot + 41) % 128;
        int i2 = stateCounter;
        if (i2 % 2 != 0) {
            if (this.dotAnimation != null) {
                this.dotAnimation.stop();
            }
        } else {
            DotAnimation dotAnimation = this.dotAnimation;
            int i4 = 32 / 0;
            if (dotAnimation != null) {
                this.dotAnimation.stop();
            }
        }
        this.presenter.onDestroy();
        this.disposables.d();
        super.safeOnDestroy();
        stateCounter = (cycleSlot + 117) % 128;
        int i3 = stateCounter;
        int i5 = i3 % 2;
    }

    @Override
    public void scanAgainBack() {
        stateCounter = (cycleSlot + 35) % 128;
        int i2 = stateCounter;
        if (i2 % 2 == 0) {
        }
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_BACK);
        setCameraUIVisibility(true);
        setFeedbackVisible(true);
        stateCounter = (cycleSlot + 107) % 128;
        if (stateCounter % 2 != 0) {
            return;
        }
        int i3 = 85 / 0;
    }

    @Override
    public void scanAgainDocument() {
        stateCounter = (cycleSlot + 99) % 128;
        if (!(stateCounter % 2 != 0)) {
            isPictureProvidedExternally();
            throw null;
        } else if (isPictureProvidedExternally()) {
            stateCounter = (cycleSlot + 85) % 128;
            if (stateCounter % 2 != 0) {
                onBackPressed();
                return;
            }
            onBackPressed();
            int i2 = 48 / 0;
        } else {
            removePreview();
            setShutterButtonVisible(true);
            setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
            setCameraUIVisibility(true);
            setFeedbackVisible(true);
        }
    }

    @Override
    public void scanAgainFront() {
        cycleSlot = (stateCounter + 99) % 128;
        int i2 = cycleSlot % 2;
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
        setCameraUIVisibility(true);
        setFeedbackVisible(true);
        cycleSlot = (stateCounter + 105) % 128;
        int i4 = cycleSlot % 2;
    }
}
