package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import ap.CustomWatchlistBus;

import eu.Logger2;

import java.io.File;

import y3.Pair2;

/**
 * Presenter for ID capture screens. It turns each camera frame into an IdValidationResult and
 * sends failures to the result bus that matches the current phase.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    /**
     * Shared by every instance. Each update reduces the sum modulo 128, so both counters stay in
     * 0..127.
     */
    private static int counterA;
    private static int counterB;
    private final CustomWatchlistBus<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final CustomWatchlistBus<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final BaseValidationContract.View view;
    private final IncodeWelcome.InternalConfig internalConfig;
    private ValidationPhase phase;
    private IdScanResult lastResult;
    private IdCaptureKitAndroid idCaptureKit;
    private boolean frontSideCheck;
    private boolean backSideChecked;
    /**
     * Holds the latest frame that passed every check, with its score. It starts as (null, 0) until
     * such a frame arrives.
     */
    private Pair2<Bitmap, Float> lastFrame = new Pair2<>(null, 0F);
    /**
     * Width bounds in pixels for the detected ID's bounding box. With both bounds at their initial
     * 0, any nonzero width falls into the too-large branch.
     */
    private int minIdWidth = 0;
    private int maxIdWidth = 0;
    private final CustomWatchlistBus<Pair2<Bitmap, File>> imageSubject = new CustomWatchlistBus<>();
    private ValidationState validationState;
    private IdScan.IdType idType;

    @Override
    public ValidationPhase getValidationPhase() {
        int mix = counterB + 99;
        counterA = mix % 128;
        if ((mix % 2 != 0 ? 29 : 44) == 44) {
            return phase;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure: kit not ready, too dark,
     * low classifier confidence, no quad, too small, too large, blurred, glare, wrong side for the
     * phase. Only a frame that passes all of them gets a score and replaces lastFrame.
     */
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean isFront)
            throws RecogKitInvalidInputException, RecogKitProcessException {

        IdValidationResult result = new IdValidationResult();

        result.bitmap = bitmap;
        if (idCaptureKit == null) {
            int mix = counterA + 63;
            counterB = mix % 128;
            if (mix % 2 == 0) {
                result.state = ValidationState.NOT_READY;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            result.state = ValidationState.NOT_READY;
        } else if (isTooDark(bitmap, 50.0F)) {
            int mix = counterA + 107;
            counterB = mix % 128;
            int parity = mix % 2;
            result.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            // Taken just before captureId so the debug log records how long the capture took, in
            // milliseconds.
            long startTime = System.currentTimeMillis();
            IdCaptureKitAndroid.Result captureResult = idCaptureKit.captureId(bitmap, Boolean.FALSE);
            // log messages are decoded at runtime
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 206;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            boolean quadMissing = true;
            Object[] decoded = new Object[1];
            decodeString(offset, length, key, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] args = {System.currentTimeMillis() - startTime};
            Logger2.Delegate log = Logger2.DELEGATE;
            log.d(message, args);
            // The capture result is attached even when a later check fails, so callers can inspect
            // cls, quad, blur and glare.
            result.captureResult = captureResult;
            // classifier confidence too low to treat the frame as an ID
            if (captureResult.cls < 0.98F) {
                int mix = counterA + 65;
                counterB = mix % 128;
                int parity = mix % 2;
                result.state = ValidationState.DETECTION_EMPTY;
                int textOffset = 239 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int textLength = Color.argb(0, 0, 0, 0) + 26;
                char textKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeString(textOffset, textLength, textKey, out);
                log.d(((String) out[0]).intern(), Float.valueOf(captureResult.cls));
            } else {
                Point[] quad = captureResult.quad;
                if (quad != null && quad.length != 0) {
                    // The detected side is reported only for front frames, and only while the
                    // front scan is still pending.
                    if (isFront && isFrontScanPending()) {
                        onSideDetected(captureResult.side);
                    }

                    Rect idRect = (Rect) RectUtils.getBoundingRect(new Object[]{captureResult},
                            -1502488115, 1502488115, (int) System.currentTimeMillis());
                    // report the orientation from the detected ID's bounding box
                    if (isFront) {
                        int mix = counterB + 115;
                        counterA = mix % 128;
                        if (mix % 2 != 0) {
                            idRect.width();
                            idRect.height();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // A box wider than it is tall counts as landscape. A square box counts as
                        // portrait.
                        if ((idRect.width() > idRect.height() ? 1 : 0) != 0) {
                            view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
                            int textOffset = View.combineMeasuredStates(0, 0) + 319;
                            int textLength = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
                            char textKey = (char) (47569 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                        } else {
                            view.onIdOrientationChanged(IdOrientation.PORTRAIT);
                            int textOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 357;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int textLength = 37 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char textKey = (char) (14310
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                        }
                    }

                    // This branch runs when width >= minIdWidth. The else branch reports a
                    // too-small ID.
                    if ((idRect.width() < minIdWidth ? 60 : 72) != 60) {
                        if (idRect.width() > maxIdWidth) {
                            result.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                            int textOffset = View.resolveSize(0, 0) + 405;
                            int textLength = 10 - View.combineMeasuredStates(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char textKey = (char) (1760
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                        } else if (captureResult.blur > internalConfig.getIdBlurThreshold()) {
                            int textOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 415;
                            int textLength = ExpandableListView.getPackedPositionChild(0L) + 18;
                            char textKey = (char) Drawable.resolveOpacity(0, 0);
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern(), Float.valueOf(captureResult.blur));
                            result.state = ValidationState.ID_PROCESSING_BLURRED;
                        } else if (!(Boolean) dispatch(new Object[]{this}, 937718046, -937718031,
                                System.identityHashCode(this))
                                && (captureResult.glare > internalConfig.getIdGlareThreshold() ? 18 : 98) != 98) {
                            int textOffset = 432 - Color.green(0);
                            int textLength = 18 - View.resolveSize(0, 0);
                            char textKey = (char) (-1 - MotionEvent.axisFromString(""));
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern(), Float.valueOf(captureResult.glare));
                            result.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                        } else {
                            // Side mismatch is checked only while scanning the front with
                            // frontSideCheck enabled. The side string is compared to a label,
                            // ignoring case.
                            if (ValidationPhase.SCAN_ID_FRONT.equals(phase) && (frontSideCheck ? 1 : 0) != 0) {
                                String side = captureResult.side;
                                int textOffset = 450 - (android.os.Process.myTid() >> 22);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int textLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3;
                                char textKey = (char) (42506 - ImageFormat.getBitsPerPixel(0));
                                Object[] out = new Object[1];
                                decodeString(textOffset, textLength, textKey, out);
                                if ((side.equalsIgnoreCase(((String) out[0]).intern()) ? 1 : 0) != 0) {
                                    int detectedMix = counterB + 83;
                                    counterA = detectedMix % 128;
                                    int detectedParity = detectedMix % 2;
                                    // This exits early, so a wrong-side frame is never scored and
                                    // does not replace lastFrame.
                                    result.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                                    int logOffset = 454 - Color.alpha(0);
                                    int logLength = 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char logKey = (char) (TextUtils.getTrimmedLength("") + 33153);
                                    Object[] logOut = new Object[1];
                                    decodeString(logOffset, logLength, logKey, logOut);
                                    log.d(((String) logOut[0]).intern());
                                    return result;
                                }
                            }
                            if (ValidationPhase.SCAN_ID_BACK.equals(phase)) {
                                int mix = counterA + 125;
                                int reduced = mix % 128;
                                counterB = reduced;
                                int parity = mix % 2;
                                // Same rule for the back: the check runs only when backSideChecked
                                // is true.
                                if ((backSideChecked ? 9 : 30) == 9) {
                                    reduced += 25;
                                    counterA = reduced % 128;
                                    int reducedParity = reduced % 2;
                                    String side = captureResult.side;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int textOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 491;
                                    int textLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char textKey = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 3190);
                                    Object[] out = new Object[1];
                                    decodeString(textOffset, textLength, textKey, out);
                                    if (side.equalsIgnoreCase(((String) out[0]).intern())) {
                                        int detectedMix = counterB + 71;
                                        counterA = detectedMix % 128;
                                        int detectedParity = detectedMix % 2;
                                        result.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int logOffset = (elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 495;
                                        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the
                                        // length comes to 37.
                                        int logLength = Color.rgb(0, 0, 0) + 16777253;
                                        char logKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61243);
                                        Object[] logOut = new Object[1];
                                        decodeString(logOffset, logLength, logKey, logOut);
                                        log.d(((String) logOut[0]).intern());
                                        return result;
                                    }
                                }
                            }

                            int textOffset = 533 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int textLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                            char textKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 30661);
                            Object[] out = new Object[1];
                            decodeString(textOffset, textLength, textKey, out);
                            log.d(((String) out[0]).intern());
                            float frameScore = getFrameScore(captureResult);
                            // Only frames that passed every check reach this point, so lastFrame
                            // always holds the latest acceptable frame.
                            lastFrame = new Pair2<>(result.bitmap, frameScore);
                            result.frameScore = frameScore;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int scoreOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 545;
                            int scoreLength = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char scoreKey = (char) TextUtils.getOffsetAfter("", 0);
                            Object[] scoreOut = new Object[1];
                            decodeString(scoreOffset, scoreLength, scoreKey, scoreOut);
                            log.d(((String) scoreOut[0]).intern(), Float.valueOf(frameScore));
                            int mix = counterB + 7;
                            counterA = mix % 128;
                            int parity = mix % 2;
                        }
                    } else {
                        result.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                        int textOffset = ExpandableListView.getPackedPositionType(0L) + 393;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int textLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                        char textKey = (char) KeyEvent.getDeadChar(0, 0);
                        Object[] out = new Object[1];
                        decodeString(textOffset, textLength, textKey, out);
                        log.d(((String) out[0]).intern());
                    }
                } else {
                    // An empty quad is treated the same as low classifier confidence. The log
                    // records whether the quad was null or just empty.
                    result.state = ValidationState.DETECTION_EMPTY;
                    int textOffset = TextUtils.indexOf("", '0', 0) + 266;
                    int textLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 54;
                    char textKey = (char) View.resolveSize(0, 0);
                    Object[] out = new Object[1];
                    decodeString(textOffset, textLength, textKey, out);
                    String emptyMessage = ((String) out[0]).intern();
                    Object[] emptyArgs = new Object[1];
                    // quadMissing stays true when the quad is null. It becomes false when the quad
                    // is a zero-length array.
                    if (captureResult.quad == null) {
                        int mix = counterA + 7;
                        counterB = mix % 128;
                        int parity = mix % 2;
                    } else {
                        quadMissing = false;
                    }
                    emptyArgs[0] = quadMissing;
                    log.d(emptyMessage, emptyArgs);
                }
            }
        }
        return result;
    }

    /**
     * True only while the state is one of the four front/back detected or validation-in-progress
     * states.
     */
    @Override
    public boolean hasClassifierFoundID() {
        int mix = counterA + 113;
        counterB = mix % 128;
        if (mix % 2 != 0) {
            ValidationState validationState = this.validationState;
            // All four inequalities must hold to return false. Any one of the four states makes
            // the method return true.
            if ((validationState != ValidationState.ID_FRONT_DETECTED ? 85 : 12) != 12
                    && validationState != ValidationState.ID_BACK_DETECTED
                    && (validationState != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS ? 0 : 1) != 1
                    && (validationState == ValidationState.ID_BACK_VALIDATION_IN_PROGRESS ? 89 : 55) == 55) {
                return false;
            }
            int next = counterA + 67;
            counterB = next % 128;
            int parity = next % 2;
            return true;
        }
        ValidationState state = ValidationState.SCAN_ID_FRONT;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records the error on lastResult with ResultCode.ERROR, then publishes it to the bus for the
     * current phase. lastResult must be non-null because it is written before the switch.
     */
    public void handleUnsafeEnvironment(Throwable error) {
        int mix = counterB + 87;
        counterA = mix % 128;
        int parity = mix % 2;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 844 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length = View.combineMeasuredStates(0, 0) + 25;
        char key = (char) View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] args = new Object[0];
        Logger2.Delegate log = Logger2.DELEGATE;
        log.d(message, args);
        lastResult.error = error;
        ResultCode code = ResultCode.ERROR;
        lastResult.resultCode = code;

        // If phase is null, this enum switch throws a NullPointerException.
        switch (phase) {
            case SCAN_ID_FRONT:
            // Front scanning and front validation both report on the front ID bus.
            case VALIDATE_ID_FRONT:
                publishIdScanResult(frontIdScanBus, lastResult, false);
                return;
            case SCAN_ID_BACK:
                publishIdScanResult(backIdScanBus, lastResult, false);
                return;

            // Document validation gets a new DocumentValidationResult built from the code and
            // error, not lastResult.
            case VALIDATE_DOCUMENT:
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), new DocumentValidationResult(code, error));
                return;

            // Any other phase only logs. No result is published, although lastResult has already
            // been marked as an error.
            default: {
                int textOffset = 869 - (ViewConfiguration.getEdgeSlop() >> 16);
                int textLength = TextUtils.getCapsMode("", 0, 0) + 25;
                char textKey = (char) Color.alpha(0);
                Object[] out = new Object[1];
                decodeString(textOffset, textLength, textKey, out);
                log.d(((String) out[0]).intern());
                int next = counterB + 107;
                counterA = next % 128;
                int nextParity = next % 2;
                return;
            }
        }

    }
}
