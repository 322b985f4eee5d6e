package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.annotation.SuppressLint;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.CameraActionRunnable;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import java.util.concurrent.TimeUnit;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    // Counters that drive the opaque branch predicates
    private static int predicateCounter;
    private static int predicateState;
    private boolean feedbackShown = false;
    int pendingCount;
    private Button firstButton;
    TextView hintText;
    FrameLayout feedbackContainer;
    Button shutterButton;
    fo.a_2 disposables;
    protected ValidationPresenter presenter;

    private TextView rightLabel;
    private ImageView leftImage;
    private ImageView backgroundImage;
    private Button helpButton;
    private ShimmerFrameLayout shimmerLayout;
    private DotAnimation dotAnimation;
    private View feedbackView;
    private TextView feedbackText;
    private Animation leftAnimation;
    private Animation fadeAnimation;
    private LinearLayout progressContainer;
    private boolean uploadProgressVisible;
    private ViewGroup infoContainer;
    private ViewGroup messageGroup;
    private ViewGroup contentRoot;
    private ViewGroup rootLayout;

    private Runnable hideFeedbackRunnable = new u_2(this, 1);

    @Override
    public void scanAgainPassport() {
        int i = predicateCounter + 17;
        predicateState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            restartCapture(false);
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            restartCapture(true);
        }
        int i1 = predicateCounter + 63;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void setCameraUIVisibility(boolean visible) {
        int i = predicateCounter + 87;
        predicateState = i % 128;
        int i1 = i % 2;
        setCameraUIVisibility(visible, null);
        int i2 = predicateCounter + 7;
        predicateState = i2 % 128;
        if ((i2 % 2 == 0 ? 18 : 81) != 18) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setContentView() {
        int i = predicateCounter + 99;
        predicateState = i % 128;
        int i1 = i % 2;
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_fullscreen_camera);
        int i2 = predicateState + 51;
        predicateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setShutterButtonVisible(boolean z) {
        shutterButton.setVisibility((z ? 87 : 55) != 87 ? 8 : 0);
        if ((!z ? 1 : 0) == 1 && hintText.getVisibility() == 0) {
            int i = predicateState + 105;
            predicateCounter = i % 128;
            int i1 = i % 2;
            hintText.setVisibility(8);
            int i2 = predicateState + 3;
            predicateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        int i = predicateState + 41;
        predicateCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void setUploadProgress(final int progress) {
        int i1 = predicateState + 107;
        predicateCounter = i1 % 128;
        int i2 = i1 % 2;
        runOnUiThread(new o3.f_2(progress, 1, this));
        int i3 = predicateCounter + 11;
        predicateState = i3 % 128;
        if ((i3 % 2 == 0 ? 70 : 25) == 25) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setUploadProgressVisible(boolean z) {
        int i = predicateCounter + 71;
        int i1 = i % 128;
        predicateState = i1;
        int i2 = i % 2;
        View progressView = this.progressContainer;
        int i3 = 0;
        if ((z ? 0 : 1) != 0) {
            i1 += 73;
            predicateCounter = i1 % 128;
            int i4 = i1 % 2;
            i3 = 8;
        }
        progressView.setVisibility(i3);
        uploadProgressVisible = z;
    }

    @Override
    public void showAutocaptureUI(long durationSeconds) {
        int i = predicateState + 47;
        predicateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            super.showAutocaptureUI(durationSeconds);
            if ((getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown ? 54 : 52) != 52) {
                int i1 = predicateCounter + 41;
                predicateState = i1 % 128;
                if ((i1 % 2 != 0 ? 76 : 41) != 76) {
                    handleAutocaptureDelay(durationSeconds);
                    try {
                        int i2 = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    handleAutocaptureDelay(durationSeconds);
                }
                return;
            }
            showFeedback(ValidationFeedback.AUTOCAPTURE);
            return;
        }
        super.showAutocaptureUI(durationSeconds);
        boolean z = getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void showCaptureHint() {
        int i = predicateCounter + 3;
        predicateState = i % 128;
        int i1 = i % 2;
        if ((getIdType().equals(IdScan.IdType.ID) ? 28 : 30) != 30) {
            showFeedback(ValidationFeedback.ID_CAPTURE_HINT);
            int i2 = predicateCounter + 59;
            predicateState = i2 % 128;
            if ((i2 % 2 == 0 ? 64 : 14) == 14) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if ((getIdType().equals(IdScan.IdType.PASSPORT) ? 60 : 63) != 63) {
            showFeedback(ValidationFeedback.PASSPORT_CAPTURE_HINT);
        }
    }

    @Override
    public void showFeedback(ValidationFeedback validationFeedback) {
        if ((feedbackShown ? 23 : 7) != 7) {
            int i = predicateCounter + 109;
            predicateState = i % 128;
            if (i % 2 == 0) {
                validationFeedback.isCancelable();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (validationFeedback.isCancelable()) {
                return;
            }
        }
        feedbackShown = (!validationFeedback.isCancelable() ? 73 : 67) == 73;
        feedbackView.removeCallbacks(hideFeedbackRunnable);
        TransitionManager.b(this.feedbackContainer);
        TextViewUtils.applyStyle(feedbackText);
        FrameLayout container = this.feedbackContainer;
        Transition transition = new Fade();
        View view = feedbackView;
        transition.k.add(view);
        TransitionManager.beginDelayedTransition(container, transition);
        feedbackText.setText(getString(validationFeedback.getMessageResId()));
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, validationFeedback.getDrawableResId(), 0, 0);
        feedbackView.setVisibility(0);
        if (!validationFeedback.isPersistent()) {
            int i = predicateCounter + 109;
            predicateState = i % 128;
            if (i % 2 == 0) {
                feedbackView.postDelayed(hideFeedbackRunnable, validationFeedback.getDelayMillis());
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            feedbackView.postDelayed(hideFeedbackRunnable, validationFeedback.getDelayMillis());
        }
        talkBackAccessibilityText(validationFeedback.getVoiceOverMessageResId());
    }

    @Override
    public void showNoNetworkSnackbar() {
        int i = predicateCounter + 15;
        predicateState = i % 128;
        int i1 = i % 2;
        backgroundImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
        int i2 = predicateCounter + 107;
        predicateState = i2 % 128;
        int i3 = i2 % 2;
    }

    @SuppressLint("CheckResult")
    @Override
    public void showReviewActivity(DocumentType documentType) {
        int i = predicateCounter + 31;
        predicateState = i % 128;
        int i1 = i % 2;
        fo.a_2 disposables = this.disposables;
        CameraActionRunnable action = new CameraActionRunnable(1, this);
        do_.b_2 completable = new mo.i_2(action).n(zo.a_2.c).h(1000L, TimeUnit.MILLISECONDS, zo.a_2.b).i(eo.a_2.a());
        com.telrofen.welcome_sdk.ui.camera.z_2 onComplete = new com.telrofen.welcome_sdk.ui.camera.z_2(this, documentType, 1);
        lo.i_2 observer = new lo.i_2(onComplete);
        completable.a(observer);
        disposables.a(observer);
        int i2 = predicateCounter + 99;
        predicateState = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setConfirmEnabled(boolean z) {
        int i = predicateCounter + 49;
        predicateState = i % 128;
        int i1 = i % 2;
        shutterButton.setEnabled(z);
        int i2 = predicateState + 125;
        predicateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object getCameraPreview(Object[] os) {
        CameraActivity activity = (ValidationActivity) os[0];
        int i = predicateCounter + 89;
        int i1 = i % 128;
        predicateState = i1;
        int i2 = i % 2 == 0 ? 13 : 80;
        CameraPreview preview = activity.cameraPreview;
        if (i2 == 80) {
            i1 += 21;
            predicateCounter = i1 % 128;
            int i3 = i1 % 2;
            return preview;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setupClickListeners() {
        int i = predicateCounter + 33;
        predicateState = i % 128;
        int i1 = i % 2;
        helpButton.setOnClickListener(new com.telrofen.welcome_sdk.ui.camera.id_validation.h_2(0,
                this));
        com.telrofen.welcome_sdk.ui.camera.id_validation.i_2 continueListener = new com.telrofen.welcome_sdk.ui.camera.id_validation.i_2(0,
                this);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpDocumentScanContinue).setOnClickListener(continueListener);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinue).setOnClickListener(continueListener);
        com.telrofen.welcome_sdk.ui.e_2 firstButtonListener = new com.telrofen.welcome_sdk.ui.e_2(1, this);
        firstButton.setOnClickListener(firstButtonListener);
        shutterButton.setOnClickListener(new com.telrofen.welcome_sdk.ui.camera.id_validation.j_2(0, this));
        int i2 = predicateState + 11;
        predicateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 72 : 28) != 72) {
            return;
        }
        try {
            int i3 = 47 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onCaptureReset() {
        int i = ValidationActivity.predicateState + 21;
        predicateCounter = i % 128;
        int i1 = i % 2;
        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
        int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 24;
        int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 261;
        Object[] os;
        Object[] os1 = os = new Object[1];
        // Decodes the log message into os[0]
        decryptText(false, i2,
                "",
                i3, i4, os);
        String message = ((String) os1[0]).intern();
        Object[] os2 = new Object[0];
        eu.a_2.a.d(message, os2);
        toggleCapture(false);
        resumeCapture();
        int i5 = predicateCounter + 113;
        ValidationActivity.predicateState = i5 % 128;
        int i6 = i5 % 2;
    }

    private static Object startHintAnimations(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int i = predicateCounter + 59;
        predicateState = i % 128;
        int i1 = i % 2;
        activity.leftImage.startAnimation(activity.leftAnimation);
        activity.rightLabel.startAnimation(activity.fadeAnimation);
        int i2 = predicateCounter + 15;
        predicateState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 52 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    private static Object createPhaseRunnable(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int i = predicateCounter + 101;
        predicateState = i % 128;
        Runnable runnable;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            runnable = new w_2(activity, 1);
            try {
                int i1 = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            runnable = () -> runValidationStep(activity);
        }
        return runnable;
    }

    private void setFirstButtonVisible(boolean z) {
        int state = ValidationActivity.predicateState;
        int i = state + 121;
        predicateCounter = i % 128;
        int i1 = i % 2;
        View button = this.firstButton;
        int i2 = 0;
        int i3;
        if ((z ? 0 : 1) != 1) {
            state += 91;
            predicateCounter = state % 128;
            i3 = (state % 2 != 0 ? 49 : 72) != 72 ? 1 : 0;
        } else {
            i3 = 4;
        }
        button.setVisibility(i3);
        int i4 = predicateCounter + 75;
        ValidationActivity.predicateState = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i2) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void invokeWithLong(Long l) throws Exception {
        invokeHidden(new Object[]{l}, 440056762, -440056745, (int) System.currentTimeMillis());
    }

    private static Object notifyActivity(Object[] os) {
        ValidationActivity activity = (ValidationActivity) os[0];
        int i = 1;
        Long l = (Long) os[1];
        int i1 = predicateCounter + 43;
        predicateState = i1 % 128;
        if ((i1 % 2 == 0 ? 19 : 95) == 95) {
            invokeHidden(new Object[]{activity}, 1483479981, -1483479973, System.identityHashCode(activity));
            int i2 = predicateState + 17;
            predicateCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : i) != 0) {
                return null;
            }
            try {
                int i3 = 87 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        invokeHidden(new Object[]{activity}, 1483479981, -1483479973, System.identityHashCode(activity));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object logTimestamp(Object[] os) {
        Long l = (Long) os[0];
        int i = predicateCounter + 69;
        ValidationActivity.predicateState = i % 128;
        int i1 = i % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13;
        int i3 = View.MeasureSpec.getMode(0) + 15;
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 229 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] os1;
        Object[] os2 = os1 = new Object[1];
        // Decodes the log message into os1[0]
        decryptText(true, i2, "", i3, i4, os1);
        String message = ((String) os2[0]).intern();
        Object[] os3 = new Object[0];
        eu.a_2.a.d(message, os3);
        int i5 = ValidationActivity.predicateState + 117;
        predicateCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 63 : 44) != 63) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setCameraUIVisibility(boolean visible, Transition.e_2 transitionCallback) {
        int i = predicateCounter + 113;
        predicateState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            updateCameraUi(visible);
            contentRoot.post(() -> forwardTransition(this, transitionCallback, visible));
            return;
        }
        updateCameraUi(visible);
        contentRoot.post(new r5.o_2(2, this, transitionCallback, visible));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void invokeWithSelf(Long l) throws Exception {
        invokeHidden(new Object[]{this, l}, -1362030495, 1362030495, System.identityHashCode(this));
    }

    private void invokeWithSelfLong(Long l) throws Exception {
        invokeHidden(new Object[]{this, l}, 1531532021, -1531532012, System.identityHashCode(this));
    }

    private void refreshState() {
        invokeHidden(new Object[]{this}, 1483479981, -1483479973, System.identityHashCode(this));
    }

    private void updateFeedbackVisibility(boolean visible) {
        int i = 0;
        boolean enabled;
        if (!visible) {
            int i1 = predicateCounter + 117;
            predicateState = i1 % 128;
            if (i1 % 2 != 0) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        setConfirmEnabled(enabled);
        if (!visible) {
            invokeHidden(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
        }
        TransitionManagerUtils.beginDelayedTransition(rootLayout, isAccessibilityVoiceOverActive());
        if ((getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? 4 : 25) != 25) {
            View view = messageGroup;
            if ((visible ? 51 : 86) != 86) {
                int i1 = predicateCounter + 11;
                predicateState = i1 % 128;
                int i2 = i1 % 2;
            } else {
                i = 8;
            }
            view.setVisibility(i);
            return;
        }
        infoContainer.setVisibility(!visible ? 8 : i);
    }

    private void notifyBoolean(boolean b) {
        invokeHidden(new Object[]{this, Boolean.valueOf(b)}, 2059415685, -2059415678, System.identityHashCode(this));
    }

    private void updateScanState(boolean z) {
        int i = predicateState + 7;
        int i1 = i % 128;
        predicateCounter = i1;
        int i2 = i % 2;
        int i3 = 0;
        if ((i2 != 0 ? 0 : 1) == 1) {
            if ((!z ? 1 : i3) != 0) {
                i1 += 11;
                predicateState = i1 % 128;
                int i4 = i1 % 2;
                resetCameraState();
                removePreview();
            } else {
                dotAnimation.play();
            }
            skipCurrentValidationPhase();
            int i4 = predicateCounter + 65;
            predicateState = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}
