package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import i8.e_2;

import iq.b0_2;

import s7.r_2;

import z7.z_2;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    // Key table used by decodeString.
    private static byte[] stringKey = null;
    // Counters driving the opaque branch conditions below.
    private static int flowSeed;
    private static int flowState;

    private ShimmerFrameLayout shimmerLayout;
    private int targetWidth;
    int frameMargin;
    private int horizontalMargin;
    private int horizontalPadding;
    private Animation fadeAnimation;
    private LinearLayout controlsLayout;
    private ImageView previewImage;
    private TextView titleText;
    private ViewGroup hintContainer;
    private TextView subtitleText;
    private TextView statusText;
    private FrameLayout cameraFrame;
    private ViewGroup rootLayout;
    private TextView counterText;
    private DotAnimation dotAnimation;
    private TextView messageText;
    private FrameLayout overlayContainer;
    protected ValidationPresenter presenter;
    private boolean stateFlag = false;

    private static void decodeString(short offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 98;
        int keyIndex = 3 - offsetSeed * 4;
        byte[] keyMap = stringKey;
        byte[] decoded = new byte[length];
        int index;
        if (keyMap == null) {
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            keyIndex++;
            int nextIndex = index + 1;
            decoded[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += keyMap[keyIndex];
            index = nextIndex;
        }
    }

    public static void invokeDeferredUpdate(ValidationActivity activity) {
        activity.runDeferredUpdate();
    }

    private b0_2 resetFrameBackground() {
        int counter = flowSeed + 25;
        flowState = counter % 128;
        b0_2 result;
        if ((counter % 2 == 0 ? 85 : 25) != 25) {
            previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            result = b0_2.a;
            try {
                int trap = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            result = b0_2.a;
        }
        return result;
    }

    private Runnable getOverlayCallback() {
        return (Runnable) dispatch(new Object[]{this}, 2005072595, -2005072580, System.identityHashCode(this));
    }

    private Runnable getHideRunnable() {
        return (Runnable) dispatch(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this));
    }

    private String getZoomFrameName() {
        if ((getDocumentType() == DocumentType.BACK_ID ? 0 : 1) != 1) {
            String name = ZoomFrameSource.dispatchDisplayHint.name();
            int counter = flowSeed + 27;
            flowState = counter % 128;
            if ((counter % 2 == 0 ? 97 : 21) == 21) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        String name = ZoomFrameSource.OverlayImagePainter.name();
        int counter = flowSeed + 67;
        flowState = counter % 128;
        int parity = counter % 2;
        return name;
    }

    private Runnable getShowRunnable() {
        return (Runnable) dispatch(new Object[]{this}, -1989931672, 1989931691, System.identityHashCode(this));
    }

    private void resetLayout() {
        int counter = flowSeed + 13;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            hideControls();
            removePreview();
            int exitCounter = flowSeed + 33;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        hideControls();
        removePreview();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void hideControls() {
        int counter = flowState + 3;
        flowSeed = counter % 128;
        int parity = counter % 2;
        // 8 is View.GONE
        controlsLayout.setVisibility(8);
        dotAnimation.stop();
        setCameraUIVisibility(true);
        int exitCounter = flowSeed + 21;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    private void updateLayout() {
        dispatch(new Object[]{this}, -1460135473, 1460135475, System.identityHashCode(this));
    }

    private Runnable getRetryRunnable() {
        int counter = flowSeed + 33;
        flowState = counter % 128;
        Runnable runnable;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            runnable = (Runnable) dispatch(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this));
        } else {
            runnable = (Runnable) dispatch(new Object[]{this}, 1859747570, -1859747565, System.identityHashCode(this));
            try {
                int trap = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return runnable;
    }

    private Runnable createCaptureStateRunnable(boolean enabled) {
        int state = ValidationActivity.flowState;
        int counter = state + 77;
        flowSeed = counter % 128;
        int parity = counter % 2;
        ValidationActivity activity = this;
        Runnable runnable = () -> activity.updateCaptureState(enabled);
        int exitCounter = state + 7;
        flowSeed = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return runnable;
    }

    public static void invokeTimerTick(ValidationActivity activity, Long value) {
        try {
            activity.handleTick(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void invokeViewClick(ValidationActivity activity, View view) {
        activity.onViewClicked(view);
    }

    public static void invokeDelayElapsed(ValidationActivity activity, Long value) {
        try {
            activity.handleDelay(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void invokeTimerComplete(ValidationActivity activity) {
        try {
            activity.handleCompletion();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void invokeRunnable(Runnable runnable) {
        runCallback(runnable);
    }

    public static void invokePendingAction(ValidationActivity activity) {
        activity.runPendingAction();
    }

    @Override
    public void closeScreen() {
        int counter = flowState + 99;
        flowSeed = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            super.closeScreen();
        } else {
            super.closeScreen();
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitCounter = flowState + 85;
        flowSeed = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 81 : 8) != 8) {
            try {
                int trap = 90 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void enteredManualCaptureMode() {
        int counter = flowState + 49;
        flowSeed = counter % 128;
        int parity = counter % 2;
        super.enteredManualCaptureMode();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int sizeSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26;
        int offsetSeed = android.os.Process.getGidForName("") + 32;
        int keySeed = 262 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeText(false, sizeSeed,
                "",
                offsetSeed, keySeed, decoded);
        String logMessage = ((String) decoded[0]).intern();
        Object[] logArgs = new Object[0];
        eu.a_2.a.d(logMessage, logArgs);
        hideFeedback();
        updateManualCaptureViews();
        dispatch(new Object[]{this}, -967637102, 967637112, System.identityHashCode(this));
        int exitCounter = flowSeed + 73;
        flowState = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 2 : 12) != 2) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int fps) throws Exception {
        int counter = flowSeed + 21;
        flowState = counter % 128;
        validInput: {
            if ((counter % 2 == 0 ? 77 : 58) != 58) {
                try {
                    int trap = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (fps >= 0) {
                    break validInput;
                }
            } else if (fps >= 0) {
                break validInput;
            }
            IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(fps, null, null);
            int exitCounter = flowState + 117;
            flowSeed = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return result;
        }
        byte[] lastCompleteFrameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastCompleteFrameBytes == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }
        Bitmap singlePreviewFrameSynchronous = cameraPreview.getSinglePreviewFrameSynchronous(lastCompleteFrameBytes);
        BaseValidationPresenter.IdValidationResult idValidationResult = basePresenter.getIdValidationResult(singlePreviewFrameSynchronous,
                false);
        if (basePresenter.isManualCaptureMode()) {
            IdealEnvironmentTestResult result = new IdealEnvironmentTestResult(manualCaptureResultCode(idValidationResult),
                    singlePreviewFrameSynchronous, getZoomFrameName());
            int exitCounter = flowSeed + 83;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return result;
        }
        return new IdealEnvironmentTestResult(autoCaptureResultCode(idValidationResult),
                singlePreviewFrameSynchronous, getZoomFrameName());
    }

    @Override
    public void flashPreview(Bitmap bitmap) {
        int counter = flowSeed + 125;
        flowState = counter % 128;
        int parity = counter % 2;
        Object[] args = new Object[2];
        int hasSize = 0;
        args[0] = this;
        args[1] = Boolean.FALSE;
        dispatch(args, 2059415685, -2059415678, System.identityHashCode(this));
        if (bitmap != null) {
            int heightCounter = flowState + 63;
            flowSeed = heightCounter % 128;
            if ((heightCounter % 2 != 0 ? 43 : 54) != 54) {
                bitmap.getHeight();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (bitmap.getHeight() != 0) {
                int widthCounter = flowState + 53;
                flowSeed = widthCounter % 128;
                if (widthCounter % 2 != 0) {
                    bitmap.getWidth();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((bitmap.getWidth() != 0 ? 1 : 0) != 0) {
                    int sizeCounter = flowSeed + 7;
                    flowState = sizeCounter % 128;
                    int sizeParity = sizeCounter % 2;
                    hasSize = 1;
                }
            }
        }
        float aspectRatio;
        if (hasSize != 0) {
            aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        } else {
            aspectRatio = 0.75F;
        }
        int screenWidth = getScreenWidth();
        int marginWidth = this.horizontalMargin * 2;
        int previewWidth = screenWidth - (this.horizontalPadding * 2 + marginWidth);
        if ((aspectRatio < 0.75F ? 91 : 59) != 59) {
            int narrowCounter = flowState + 113;
            flowSeed = narrowCounter % 128;
            int narrowParity = narrowCounter % 2;
            previewWidth = (int) (previewWidth * (aspectRatio / 0.75F));
        }
        float scale = hasSize != 0 ? (float) bitmap.getWidth() / previewWidth : 1.0F;
        int cornerBase = targetWidth;
        int horizontalPadding = this.horizontalPadding;
        int doublePadding = horizontalPadding * 2;
        int frameWidth = doublePadding + previewWidth;
        int frameHeight = doublePadding + (int) (previewWidth / aspectRatio);
        i8.a_2 request = (com.bumptech.glide.i_2) com.bumptech.glide.b_2.c(this).h(this).l(bitmap).t();
        Object cornersKey = z_2.c;
        int radius = Math.max((int) ((cornerBase - horizontalPadding) * scale), 1);
        ValidationActivity owner = this;
        ((com.bumptech.glide.i_2) request.v(new z_2(radius), true)).y(new e_2() {
            private static int listenerSeed;
            private static int listenerState = 1;

            @Override
            public boolean onLoadFailed(r_2 exception, Object model, j8.g_2 target, boolean isFirstResource) {
                int failCounter = listenerState + 17;
                int seed = listenerSeed = failCounter % 128;
                int failParity = failCounter % 2;
                int failExitCounter = seed + 27;
                listenerState = failExitCounter % 128;
                int failExitParity = failExitCounter % 2;
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, j8.g_2 target, q7.a_2 dataSource, boolean isFirstResource) {
                int readyCounter = listenerState + 19;
                listenerSeed = readyCounter % 128;
                int readyParity = readyCounter % 2;
                boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                int readyExitCounter = listenerState + 65;
                listenerSeed = readyExitCounter % 128;
                if ((readyExitCounter % 2 != 0 ? 1 : 0) != 1) {
                    return handled;
                }
                try {
                    int trap = 12 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }

            public boolean onResourceReady(Drawable drawable, Object model, j8.g_2<Drawable> target, q7.a_2 dataSource, boolean isFirstResource) {
                int saveCounter = listenerSeed + 63;
                listenerState = saveCounter % 128;
                int saveParity = saveCounter % 2;
                ValidationActivity activity = owner;
                activity.presenter.saveRoundedImage(ValidationActivity.accessRepository(activity)
                        .getImagesDirectory(), owner.getDocumentType(),
                        ((BitmapDrawable) drawable).getBitmap());
                int saveExitCounter = listenerSeed + 63;
                listenerState = saveExitCounter % 128;
                if ((saveExitCounter % 2 == 0 ? 17 : 90) != 90) {
                    try {
                        int trap = 84 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
        }).C(previewImage);
        previewImage.post(() -> owner.resizePreviewFrame(frameWidth, frameHeight));
    }

    @Override
    public Camera getCamera() {
        int counter = flowState + 29;
        int seed = counter % 128;
        flowSeed = seed;
        int parity = counter % 2;
        int truthValue = 1;
        if ((parity != 0 ? 0 : 1) == 1) {
            Camera camera = CameraActivity.activeCamera;
            seed += 83;
            flowState = seed % 128;
            if ((seed % 2 != 0 ? 0 : truthValue) != 0) {
                try {
                    int trap = 82 / 0;
                    return camera;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return camera;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CameraPreviewType getCameraType() {
        int counter = flowState + 113;
        flowSeed = counter % 128;
        int parity = counter % 2;
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        int exitCounter = flowState + 125;
        flowSeed = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 0 : 1) != 0) {
            return type;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public DocumentType getDocumentType() {
        int counter = flowSeed + 77;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            DocumentType documentType = super.getDocumentType();
            int exitCounter = flowState + 95;
            flowSeed = exitCounter % 128;
            if ((exitCounter % 2 != 0 ? 62 : 43) == 43) {
                return documentType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.getDocumentType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Modules getModule() {
        int counter = flowSeed + 107;
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            return Modules.ID;
        }
        Modules modules = Modules.AE_SIGNATURE;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ScreenName getScreenName() {
        int counter = flowState + 37;
        flowSeed = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            switch (getValidationPhase()) {
                case FRONT_ID:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case PASSPORT:
                    break;
                case BACK_ID:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case FORM_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    return ScreenName.VALIDATION;
            }
        } else {
            ValidationPhase phase = getValidationPhase();
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
            switch (phase) {
                case FRONT_ID:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case PASSPORT:
                    break;
                case BACK_ID:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case FORM_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    return ScreenName.VALIDATION;
            }
        }
        ScreenName name = ScreenName.PASSPORT_CAMERA_CAPTURE;
        int exitCounter = flowSeed + 53;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return name;
    }

    @Override
    public ValidationPhase getValidationPhase() {
        int counter = flowSeed + 7;
        flowState = counter % 128;
        int parity = counter % 2;
        int truthValue = 1;
        ValidationPhase validationPhase;
        if ((parity == 0 ? 1 : 0) != 0) {
            validationPhase = super.getValidationPhase();
            try {
                int trap = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            validationPhase = super.getValidationPhase();
        }
        int exitCounter = flowState + 33;
        flowSeed = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 0 : truthValue) != 0) {
            try {
                int trap = 74 / 0;
                return validationPhase;
            } catch (Throwable e) {
                throw e;
            }
        }
        return validationPhase;
    }

    @Override
    public void hideAutocaptureUI() {
        int counter = flowSeed + 75;
        flowState = counter % 128;
        int parity = counter % 2;
        super.hideAutocaptureUI();
        if ((getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown ? 0 : 1) != 0) {
            hideFeedback();
            return;
        }
        hideCountdown();
        int exitCounter = flowSeed + 113;
        flowState = exitCounter % 128;
        if ((exitCounter % 2 == 0 ? 53 : 41) != 53) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
