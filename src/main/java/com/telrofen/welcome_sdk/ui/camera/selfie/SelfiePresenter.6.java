package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.o2_2;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import fo.a_2;
import fo.b_2;
import java.util.ArrayList;
import java.util.Date;
import l0.v_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Counters that drive the opaque branch guards in the methods below.
    private static int guardSeed;

    private static int guardState;

    private final SelfieContract.View view;

    private final IncodeSelfieFaceDetector faceDetector;

    private final RecogManager recogManager;

    private final float cancelThreshold;

    private final float displayHintThreshold;

    private final a_2 observablesDisposable;

    private int processedFrames = 0;

    /**
     * Cleared on every auto-capture start so state from a previous attempt does not carry over.
     */
    private FaceProcessingUtils.FaceProcessingState previousState;

    /**
     * Read by prepare and onIdealCaptureEnvironmentFound; setMode never sets it to null.
     */
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();

    /**
     * prepare checks this value; only LOCAL triggers recognition-kit setup.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private boolean allowFaceAuthModeFallback;

    private String customerUuid;

    /**
     * Boxed so that "never saved" stays null rather than looking like a result of 0.
     */
    private Integer unsafeEnvironmentResult;

    private b_2 autoShutterTimer;

    private Intent intent;

    private float minFaceWidth;

    private FacePositionConstraint facePositionConstraint;

    private ArrayList<String> logProcessingEvents;

    private boolean closedEyesCheckEnabled;

    private boolean lensesCheckEnabled;

    private boolean maskCheckEnabled;

    /**
     * Set to the wall-clock time in milliseconds when auto-capture detection starts.
     */
    private long lastFrameTimestamp;

    private boolean autoCaptureEnabled = true;

    private int autoCaptureTimeout;

    private int captureAttempts;

    /**
     * Volatile so a value written on one thread is seen when it is read on another, as in
     * onIdealCaptureEnvironmentFound, whose work is subscribed on a different scheduler.
     */
    private volatile FaceProcessingUtils.DetectionData detectionData;
    /**
     * Last state sent to the view; publishDetectionResult compares against it so a repeated state
     * is not sent twice. Starts as null.
     */
    private FaceProcessingUtils.FaceProcessingState lastDetectionState;

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int i1 = guardSeed + 75;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        // The mode observable is built from mode, livenessDetectionMode and detectionData as they
        // are now; later setter calls do not change this subscription. Adding it to
        // observablesDisposable lets it be disposed together with the other subscriptions.
        observablesDisposable.a(do_.n_2.merge(dispatchDisplayHint(),
                createModeObservable(mode, livenessDetectionMode, detectionData)).subscribeOn(zo.a_2.c)
                .subscribe(new v_2(6), new l0.w_2(7)));
        int i3 = guardSeed + 3;
        guardState = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDetectionError(Throwable error) {
        int i1 = guardSeed + 123;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i3 = 279 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int i4 = 21 - MotionEvent.axisFromString("");
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(i3, i4, c, decoded);
        int i5 = 0;
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.e(error, message, args);
        invokeById(new Object[]{this}, 1167291214, -1167291204, System.identityHashCode(this));
        view.onFaceScanFailed(error);
        // Connectivity errors leave the screen open; every other error closes it. onFaceScanFailed
        // is called in both cases, before the screen is closed.
        if ((!(error instanceof NoConnectivityException) ? 1 : 0) != 0) {
            view.closeTheScreen();
        }
        int i6 = guardSeed + 101;
        guardState = i6 % 128;
        if ((i6 % 2 != 0 ? 1 : i5) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setIntent(Intent intent) {
        int i1 = guardSeed + 75;
        int i2 = guardState = i1 % 128;
        int i3 = i1 % 2;
        this.intent = intent;
        int i4 = i2 + 27;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void setCustomerUUID(String customerUuid) {
        int i1 = guardSeed + 7;
        int i2 = guardState = i1 % 128;
        int i3 = i1 % 2;
        this.customerUuid = customerUuid;
        int i4 = i2 + 109;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * A null mode is ignored and the previous value, initially the default, stays in effect.
     */
    @Override
    public void setMode(SelfieScan.Mode mode) {
        int state = guardState;
        int i1 = state + 23;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 45 : 37) == 37) {
            if (mode == null) {
                state += 83;
                guardSeed = state % 128;
                int i2 = state % 2;
                return;
            }
            this.mode = mode;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null value is ignored and the current value is kept.
     */
    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        int i1 = 2;
        if (faceRecognitionMode == null) {
            int i2 = guardSeed + 67;
            guardState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        this.faceRecognitionMode = faceRecognitionMode;
        int i2 = guardSeed + 85;
        guardState = i2 % 128;
        if ((i2 % 2 == 0 ? 82 : i1) == 82) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null value is ignored and the current value is kept.
     */
    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        int i1 = guardSeed;
        int i2 = i1 + 11;
        guardState = i2 % 128;
        if ((i2 % 2 != 0 ? 20 : 0) != 0) {
            try {
                int i3 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (livenessDetectionMode == null) {
                i1 += 95;
                guardState = i1 % 128;
                int i3 = i1 % 2;
                return;
            }
        } else if (livenessDetectionMode == null) {
            i1 += 95;
            guardState = i1 % 128;
            int i3 = i1 % 2;
            return;
        }
        this.livenessDetectionMode = livenessDetectionMode;
    }

    /**
     * A null value is ignored and the current mode, SERVER unless changed, stays in effect.
     */
    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        int i1 = guardState + 107;
        int i2 = i1 % 128;
        guardSeed = i2;
        int i3 = i1 % 2;
        if (faceAuthMode == null) {
            return;
        }
        this.faceAuthMode = faceAuthMode;
        i2 += 53;
        guardState = i2 % 128;
        int i4 = i2 % 2;
    }

    @Override
    public void setAllowFaceAuthModeFallback(boolean allowFallback) {
        int i1 = guardSeed;
        int i2 = i1 + 101;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        this.allowFaceAuthModeFallback = allowFallback;
        int i4 = i1 + 13;
        guardState = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void setCaptureAttempts(int captureAttempts) {
        int state = guardState;
        int i1 = state + 3;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 29 : 76) == 76) {
            this.captureAttempts = captureAttempts;
            state += 25;
            guardSeed = state % 128;
            if ((state % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.captureAttempts = captureAttempts;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
        int i1 = guardSeed + 13;
        int i2 = guardState = i1 % 128;
        int i3 = i1 % 2;
        this.autoCaptureEnabled = autoCaptureEnabled;
        int i4 = i2 + 107;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void setAutoCaptureTimeout(int autoCaptureTimeout) {
        int i1 = guardSeed + 113;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return;
        }
        this.autoCaptureTimeout = autoCaptureTimeout;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With auto capture on, each start resets the frame timestamp, the event log and the previous
     * state, then enables processing. With it off, only the manual shutter is offered.
     */
    @Override
    public void startFaceDetection(boolean startTimer) {
        if (isAutoCaptureEnabled()) {
            lastFrameTimestamp = new Date().getTime();
            // A fresh list per start keeps events from an earlier attempt out of later reports.
            logProcessingEvents = new ArrayList<>();
            previousState = null;
            enableProcessing(true);
            if (startTimer) {
                int i1 = guardState + 23;
                guardSeed = i1 % 128;
                int i2 = i1 % 2;
                invokeById(new Object[]{this}, -643934568, 643934579, System.identityHashCode(this));
                int i3 = guardState + 33;
                guardSeed = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : 0) == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            view.setShutterButtonVisible(true);
            // logProcessingEvents is the list from the most recent auto-capture start, or null if
            // none has run yet.
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE,
                    Modules.SELFIE, logProcessingEvents);
            int i1 = guardSeed + 3;
            guardState = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * Only turns frame processing off; the auto-shutter timer keeps running until
     * stopAutoShutterTimer or onPause.
     */
    @Override
    public void stopFaceDetection() {
        int i1 = guardSeed + 69;
        guardState = i1 % 128;
        if (i1 % 2 != 0) {}
        enableProcessing(false);
    }

    @Override
    public void prepare() {
        // Case numbers come from the generated switch map, not directly from the enum ordinals.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                // Only local face auth needs the recognition kit; server mode skips all of this.
                if ((faceAuthMode == SelfieScan.FaceAuthMode.LOCAL ? 1 : 0) != 0) {
                    int i1 = guardState + 113;
                    guardSeed = i1 % 128;
                    if ((i1 % 2 == 0 ? 65 : 89) == 89) {
                        // A missing kit ends prepare with IllegalStateException, so auto capture
                        // is not re-enabled.
                        if (recogManager.getRecogKitAndroid() != null) {
                            // A kit that is present but not ready is initialised here instead of
                            // being used.
                            if (isRecogKitReady()) {
                                int i2 = guardState + 15;
                                guardSeed = i2 % 128;
                                int i3 = i2 % 2;
                                prepareLocalFaceAuth();
                                break;
                            }
                            initRecogKit();
                            break;
                        }
                        int i2 = android.os.Process.myTid() >> 22;
                        int i3 = 51 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char c = (char) (AndroidCharacter.getMirror('0') - 48);
                        Object[] decoded = new Object[1];
                        decodeString(i2, i3, c, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    recogManager.getRecogKitAndroid();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case 2:
                // The mask check hint is shown once, when the screen is prepared, not per frame.
                view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
                break;
            default:
                break;
        }
        // Runs after the switch, so any earlier setAutoCaptureEnabled(false) is overwritten; to
        // disable auto capture, call it after prepare.
        setAutoCaptureEnabled(true);
    }

    /**
     * Each observeOn moves the stages after it to the named scheduler, so the steps alternate
     * between the eo.a_2.a() scheduler and mDetectionScheduler. Keep each stage after the
     * observeOn that currently precedes it, or it will run on the other scheduler.
     */
    @Override
    public do_.n_2<Object> processPreviewFrame(do_.n_2<Bitmap> frames, Runnable runnable) {
        int i1 = guardState + 97;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        do_.n_2 result = frames.observeOn(eo.a_2.a()).filter(new k1.n_2(11, this)).observeOn(mDetectionScheduler)
                .map(new com.telrofen.welcome_sdk.ui.camera.id_validation.base.j_2(this, 1)).observeOn(eo.a_2.a())
                .doOnNext(new m_2(this, 2)).observeOn(mDetectionScheduler).filter(new s_2(this, runnable))
                .observeOn(eo.a_2.a()).flatMap(new o2_2(3, this));
        int i3 = guardState + 13;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Attaches the stored environment result before publishing. If saveUnsafeEnvironmentResult was
     * never called, the field is null.
     */
    @Override
    public void publishResult(SelfieScanResult selfieScanResult) {
        int i1 = guardSeed + 15;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 77 : 74) != 74) {
            selfieScanResult.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), selfieScanResult);
            try {
                int i2 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            selfieScanResult.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), selfieScanResult);
        }
    }

    /**
     * The superclass pauses first, then the auto-shutter timer is disposed.
     */
    @Override
    public void onPause() {
        int i1 = guardSeed + 27;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            super.onPause();
            stopAutoShutterTimer();
            int i2 = guardSeed + 65;
            guardState = i2 % 128;
            if ((i2 % 2 != 0 ? 28 : 8) == 8) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onPause();
        stopAutoShutterTimer();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true (skip) whenever the superclass skips. Otherwise it also skips while the
     * detector is not operational, and reports NOT_READY to the view through the change filter in
     * publishDetectionResult.
     */
    @Override
    public boolean skipProcessingFrame() {
        int i1 = guardSeed + 41;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        if ((super.skipProcessingFrame() ? 2 : 3) != 2) {
            if ((!faceDetector.isOperational() ? 1 : 0) != 1) {
                return false;
            }
            int i3 = guardState + 57;
            guardSeed = i3 % 128;
            int i4 = i3 % 2;
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
            int i5 = guardSeed + 121;
            guardState = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        int state = guardState;
        int i3 = state + 77;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
        int i5 = state + 51;
        guardSeed = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    @Override
    public void saveUnsafeEnvironmentResult(int environmentResult) {
        int i1 = guardState + 101;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) == 0) {
            this.unsafeEnvironmentResult = environmentResult;
            return;
        }
        this.unsafeEnvironmentResult = environmentResult;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Null means no timer was ever stored. The reference is kept after disposal, so a later call
     * disposes the same timer again.
     */
    public void stopAutoShutterTimer() {
        int i1 = guardState + 49;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        b_2 timer = this.autoShutterTimer;
        if ((timer != null ? 0 : 1) == 0) {
            timer.dispose();
        }
        int i3 = guardState + 81;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setClosedEyesCheckEnabled(boolean enabled) {
        int i1 = guardSeed;
        int i2 = i1 + 43;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if ((i3 != 0 ? 0 : 1) == 1) {
            this.closedEyesCheckEnabled = enabled;
            i1 += 31;
            guardState = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : i4) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.closedEyesCheckEnabled = enabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        int state = guardState;
        int i1 = state + 21;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 97 : 46) == 46) {
            this.lensesCheckEnabled = lensesCheckEnabled;
            state += 89;
            guardSeed = state % 128;
            int i2 = state % 2;
            return;
        }
        this.lensesCheckEnabled = lensesCheckEnabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setMaskCheckEnabled(boolean maskCheckEnabled) {
        int i1 = guardSeed + 117;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 90 : 69) != 90) {
            this.maskCheckEnabled = maskCheckEnabled;
            return;
        }
        this.maskCheckEnabled = maskCheckEnabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setMinFaceWidth(float minFaceWidth) {
        int state = guardState;
        int i1 = state + 43;
        guardSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            this.minFaceWidth = minFaceWidth;
            state += 75;
            guardSeed = state % 128;
            int i2 = state % 2;
            return;
        }
        this.minFaceWidth = minFaceWidth;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int i1 = guardSeed + 13;
        guardState = i1 % 128;
        if ((i1 % 2 != 0 ? 36 : 1) == 1) {
            this.facePositionConstraint = facePositionConstraint;
            return;
        }
        this.facePositionConstraint = facePositionConstraint;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Notifies the view only when the state differs from the previous one, so a run of identical
     * frame results yields one callback. A null state is never sent while lastDetectionState is
     * still null.
     */
    public void publishDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int i1 = guardState + 67;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        if ((lastDetectionState != state ? 1 : 0) != 0) {
            int i3 = 80 - TextUtils.indexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38;
            char c = (char) (TextUtils.indexOf("", '0') + 21499);
            Object[] decoded = new Object[1];
            decodeString(i3, i4, c, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] args = {state};
            eu.a_2.a.d(message, args);
            view.onDetectionResult(state);
            // Recorded after the view call, so if onDetectionResult throws, the same state is sent
            // again on the next call.
            lastDetectionState = state;
        }
        int i3 = guardState + 9;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
