package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.setRecordSession;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import fo.a_2;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Presenter for the selfie camera. It turns each frame into a FaceProcessingState, checking
 * brightness, face position, head pose, landmarks, attributes and blur, and it also trains or
 * clears the RecogKit recognition set.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static final byte[] ENCODED_NAMES = null;
    private static int stringCounter;
    private static int stringCounterSeed;
    private static int setThemeConfiguration;
    private static int FillAnimation;
    private static char[] getCompositionTimeEntries;
    private static long checkLayoutParams;
    private boolean Approval;
    private FacePositionConstraint MachineLearningConsentContractPresenter;
    private boolean PermissionOpenSettingsScreenKt;
    private float findFirst;
    private boolean getModuleTypeName;
    private boolean onCustomWatchlistProcessed;
    private boolean shouldUpRecreateTask;
    private SelfieScan.Mode getDrawableState = SelfieScan.Mode.getDefault();
    private SelfieScan.FaceAuthMode setMaxEms = SelfieScan.FaceAuthMode.SERVER;
    private FaceProcessingUtils.FaceProcessingState PreviewMockedPermissionDialog;
    private final SelfieContract.View setRecordSession;
    private final RecogManager setChildrenDrawingCacheEnabled;
    private final IncodeSelfieFaceDetector printStackTrace;
    private AtomicInteger isImportantForContentCapture;
    private final a_2 isDuplicateParentStateEnabled;
    private final float cancel;
    private final float dispatchDisplayHint;
    private final float getObbDir;

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            // The session carries the loop index in getDateOfExpiryCheckDigit. Both passes reset
            // it to 0 first, because the first pass leaves it at length.
            setRecordSession session = new setRecordSession();
            long[] values = new long[length];
            session.getDateOfExpiryCheckDigit = 0;
            // The first pass fills values with one long per encoded char. The second pass, entered
            // once the index reaches length, narrows each long to a char.
            while (true) {
                int index = session.getDateOfExpiryCheckDigit;
                Throwable error;
                decode: {
                    if (index >= length) {
                        char[] chars = new char[length];
                        session.getDateOfExpiryCheckDigit = 0;
                        while (true) {
                            int charIndex = session.getDateOfExpiryCheckDigit;
                            if (charIndex >= length) {
                                String result = new String(chars);
                                int counter = stringCounterSeed + 61;
                                stringCounter = counter % 128;
                                if (counter % 2 == 0) {
                                    out[0] = result;
                                    return;
                                }
                                throw null;
                            }
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = session;
                                args[0] = session;
                                // Resolved methods are cached in this shared map under fixed int
                                // keys, so getMethod runs only on the first miss for each key.
                                // Both passes use key -1823624623 for the same two-argument
                                // method.
                                Map cache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) LayoutInfo.CipherOutputStream((char) (1
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            2172 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 79);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 4), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int counter = stringCounter + 107;
                        stringCounterSeed = counter % 128;
                        char encoded = getCompositionTimeEntries[offset + index];
                        Map cache;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = cache.get(-764543712);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.CipherOutputStream((char) (-1
                                        - ImageFormat.getBitsPerPixel(0)),
                                        2089 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        ExpandableListView.getPackedPositionGroup(0L) + 30);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-764543712, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The position and the checkLayoutParams seed go into the per-char call
                        // together with the key. The same table slice decodes differently under a
                        // different key or seed.
                        long position = session.getDateOfExpiryCheckDigit;
                        long seed = checkLayoutParams;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(1338015595);
                            if (method == null) {
                                char typeKey = (char) (TextUtils.getCapsMode("", 0, 0) + 41959);
                                int typeId = 2251 - View.resolveSizeAndState(0, 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) LayoutInfo.CipherOutputStream(typeKey, typeId,
                                        29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) -minusOne, name);
                                Class<Long> longType = long.class;
                                method = type.getMethod((String) name[0], longType, longType, longType, int.class);
                                cache.put(1338015595, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = session;
                            args[0] = session;
                            Object method = cache.get(-1823624623);
                            if (method == null) {
                                char typeKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int typeId = KeyEvent.getDeadChar(0, 0) + 2172;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) LayoutInfo.CipherOutputStream(typeKey, typeId,
                                        80 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 4), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop continues only after the index-advancing call succeeds. Any
                            // failure leaves through the error path below instead.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Throwing the cause when there is one surfaces the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static entry point that passes e to the instance's getObbDir and sends any throwable through
     * rethrow.
     */
    public static void forwardError(SelfiePresenter presenter, Throwable e) {
        try {
            presenter.getObbDir(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the shared counter to 0 before the new state is stored.
     */
    private void cancel(FaceProcessingUtils.FaceProcessingState state) {
        int counter = FillAnimation + 17;
        setThemeConfiguration = counter % 128;
        isImportantForContentCapture.set(0);
        PreviewMockedPermissionDialog = state;
    }

    /**
     * Static wrapper over getDateOfExpiryCheckDigit(runnable, value) that sends any throwable
     * through rethrow.
     */
    public static void forwardRunnable(Runnable runnable, Long value) {
        try {
            getDateOfExpiryCheckDigit(runnable, value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An empty list clears the RecogKit recognition set, so no earlier faces stay enrolled. A
     * non-empty list trains RecogKit with these face infos instead.
     */
    private void dispatchDisplayHint(List faceInfos) throws Exception {
        int counter = FillAnimation + 19;
        setThemeConfiguration = counter % 128;
        if (faceInfos.isEmpty()) {
            int emptyCounter = setThemeConfiguration + 93;
            FillAnimation = emptyCounter % 128;
            if (emptyCounter % 2 != 0) {
                RecogKitUtils.clearRecogKitRecognitionSet(setChildrenDrawingCacheEnabled.getRecogKitAndroid());
                // When PermissionOpenSettingsScreenKt is false, an empty list is reported as an
                // error and the mode stays unchanged. Otherwise face auth falls back to SERVER.
                if (!PermissionOpenSettingsScreenKt) {
                    int offset = 1014 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 118;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    Object[] message = new Object[1];
                    decodeString(offset, length, key, message);
                    getDateOfExpiryCheckDigit(((String) message[0]).intern());
                    return;
                }
                int modeCounter = setThemeConfiguration + 19;
                FillAnimation = modeCounter % 128;
                setMaxEms = SelfieScan.FaceAuthMode.SERVER;
                int exitCounter = setThemeConfiguration + 81;
                FillAnimation = exitCounter % 128;
                if (exitCounter % 2 != 0) {
                    return;
                }
                throw null;
            }
            RecogKitUtils.clearRecogKitRecognitionSet(setChildrenDrawingCacheEnabled.getRecogKitAndroid());
            throw null;
        }
        RecogKitUtils.trainRecogKitWithFaceInfos(setChildrenDrawingCacheEnabled.getRecogKitAndroid(), faceInfos);
    }

    // Builds a reflective method name from the encoded byte table into out[0].
    private static void decodeMethodName(byte lengthKey, int start, byte base, Object[] out) {
        int value = 100 - base;
        int position = start + 4;
        byte[] table = ENCODED_NAMES;
        int length = 1 - lengthKey * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int offset = position;
            index = 0;
            value = last + offset;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            index = next;
            value += step;
        }
    }

    /**
     * When the frame is too dark, the result comes from the branch. Otherwise it is always true.
     */
    private boolean checkFrameBrightness(Bitmap bitmap, float threshold) {
        if (isTooDark(bitmap, threshold)) {
            int counter = FillAnimation + 13;
            setThemeConfiguration = counter % 128;
            if (counter % 2 != 0) {
                getDrawableState();
                setProcessingInProgress(true);
                return true;
            }
            getDrawableState();
            setProcessingInProgress(false);
            return false;
        }
        // A bright enough frame moves the UI out of EMPTY by publishing NO_FACE. Any other earlier
        // state is left for detectFaces to replace.
        if (PreviewMockedPermissionDialog == FaceProcessingUtils.FaceProcessingState.EMPTY) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        }
        int counter = FillAnimation + 83;
        setThemeConfiguration = counter % 128;
        return true;
    }

    /**
     * Builds DetectionData for one frame. data.face is set only when every check passes and the
     * crop is sharp, so callers can treat a non-null face as an accepted frame.
     */
    private FaceProcessingUtils.DetectionData detectFaces(Bitmap bitmap) {
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        // The angles are reset before detection, so a frame with no face never reports the
        // previous frame's pose.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        data.detectedFaces = printStackTrace.detect(data.bitmap);

        Face face = null;
        FaceProcessingUtils.FaceProcessingState state;
        FacePositionConstraint cons = MachineLearningConsentContractPresenter;
        FaceProcessingUtils.FaceLandmarksState landmarksState = null;
        if (data.detectedFaces.isEmpty()) {
            state = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            // Only the first detected face is judged. Any other faces in the frame are ignored.
            Face detectedFace = data.detectedFaces.get(0);
            headYAngle = detectedFace.yaw;
            headZAngle = detectedFace.roll;
            int imageWidth = data.bitmap.getWidth();
            int imageHeight = data.bitmap.getHeight();
            // The face rect is converted to fractions of the frame. For example, x 120 and width
            // 240 on a 480-wide bitmap give left 0.25 and right 0.75, which are then compared with
            // the constraint bounds.
            float relativeLeft = detectedFace.rect.x / (float) imageWidth;
            float relativeRight = (detectedFace.rect.x + detectedFace.rect.width) / (float) imageWidth;
            float relativeTop = detectedFace.rect.y / (float) imageHeight;
            float relativeBottom = (detectedFace.rect.y + detectedFace.rect.height) / (float) imageHeight;

            // A null constraint accepts the face anywhere in the frame. Otherwise the whole rect
            // must lie inside the bounds, inclusive.
            if (cons == null || (relativeLeft >= cons.getMinX() && relativeRight <= cons.getMaxX()
                    && relativeTop >= cons.getMinY() && relativeBottom <= cons.getMaxY())) {
                // When setMaxEms() is true, the frame stops at GET_READY and skips the pose,
                // landmark and attribute checks.
                if (setMaxEms()) {
                    state = FaceProcessingUtils.FaceProcessingState.GET_READY;
                    onCustomWatchlistProcessed = true;
                    dispatchDisplayHint(true, 2);
                    int counter = setThemeConfiguration + 93;
                    FillAnimation = counter % 128;
                } else {
                    headYAngle = detectedFace.yaw;
                    headZAngle = detectedFace.roll;
                    // A yaw or roll whose magnitude exceeds 15 rejects the frame before landmarks
                    // are computed.
                    if (Math.abs(headYAngle) > 15 || Math.abs(headZAngle) > 15) {

                        // Yaw is checked first. If both angles exceed the limit, the state reports
                        // rotation, not tilt.
                        if (Math.abs(headYAngle) > 15) {
                            if (headYAngle > 0) {
                                int counter = FillAnimation + 69;
                                setThemeConfiguration = counter % 128;
                                if (counter % 2 != 0) {
                                    throw null;
                                }
                                state = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                            } else {
                                state = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                            }
                        } else {
                            // A positive roll maps to FACE_TILTED_LEFT and a negative roll to
                            // FACE_TILTED_RIGHT.
                            state = headZAngle > 0
                                    ? FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT
                                    : FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                        }
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 300;
                        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                        char key = (char) (View.resolveSize(0, 0) + 14895);
                        Object[] message = new Object[1];
                        decodeString(offset, length, key, message);
                        eu.a_2.a.v(((String) message[0]).intern(), new Object[]{detectedFace.roll, detectedFace.yaw});
                    } else {
                        // Attribute and crop checks need recognition landmarks. Without them the
                        // state is NO_LANDMARKS and landmarksState is still returned.
                        landmarksState = FaceUtils.getLandmarkState(detectedFace);
                        if (!landmarksState.recognitionLandmarksDetected()) {
                            state = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                        } else {
                            int offset = android.os.Process.getGidForName("") + 331;
                            int length = 39 - ImageFormat.getBitsPerPixel(0);
                            char key = (char) (TextUtils.getOffsetAfter("", 0) + 55330);
                            Object[] message = new Object[1];
                            decodeString(offset, length, key, message);
                            eu.a_2.b_2 logger = eu.a_2.a;
                            logger.d(((String) message[0]).intern(),
                                    new Object[]{detectedFace.rect.width, detectedFace.rect.height});

                            // Checks run in this order: lenses, mask, closed eyes. Each applies
                            // only when its flag is set, and the first match decides the state.
                            FaceAttributes attributes = detectFaceAttributes(setChildrenDrawingCacheEnabled, data.bitmap,
                                    landmarksState);
                            if (getModuleTypeName && faceHasLenses(attributes)) {
                                int counter = FillAnimation + 105;
                                setThemeConfiguration = counter % 128;
                                state = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                                dispatchDisplayHint(false, counter % 2 != 0 ? 5 : 3);
                            } else if (shouldUpRecreateTask && faceHasMask(attributes)) {
                                state = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                            } else if (!Approval || !faceHasClosedEyes(attributes, landmarksState)) {
                                // The first crop, with the flag false, decides the state. The blur
                                // check runs only on a second crop, with the flag true, and only
                                // when that state is FACE_DETECTED.
                                MagicCrop magicCrop = new MagicCrop(landmarksState, data.bitmap, false, findFirst);
                                state = (FaceProcessingUtils.FaceProcessingState) MagicCrop.OverlayImagePainter(
                                        new Object[]{magicCrop}, 1545811428, -1545811428,
                                        System.identityHashCode(magicCrop));
                                if (state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                    magicCrop = new MagicCrop(landmarksState, data.bitmap, true, findFirst);
                                    // A blurred crop keeps face null even though a face was found.
                                    if (isBlurred(magicCrop.getCroppedBitmap())) {
                                        state = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                                    } else {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int blurOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 369;
                                        int blurLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char blurKey = (char) (31911
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                        Object[] blurMessage = new Object[1];
                                        decodeString(blurOffset, blurLength, blurKey, blurMessage);
                                        logger.d(((String) blurMessage[0]).intern());
                                        face = detectedFace;
                                    }
                                    // This call is made on the second crop whether or not it was
                                    // blurred.
                                    magicCrop.getDateOfExpiryCheckDigit();
                                }
                            } else {
                                state = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                int counter = FillAnimation + 9;
                                setThemeConfiguration = counter % 128;
                            }
                        }
                    }
                }
            } else {
                // A face outside the constraint is logged together with the constraint, and no
                // pose or landmark checks run for it.
                int offset = 385 - ExpandableListView.getPackedPositionChild(0L);
                int length = Color.rgb(0, 0, 0) + 16777238;
                char key = (char) (TextUtils.indexOf("", "", 0) + 15269);
                Object[] message = new Object[1];
                decodeString(offset, length, key, message);
                eu.a_2.b_2 logger = eu.a_2.a;
                logger.a(((String) message[0]).intern());
                int desiredOffset = 408 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int desiredLength = View.MeasureSpec.getSize(0) + 36;
                char desiredKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] desiredMessage = new Object[1];
                decodeString(desiredOffset, desiredLength, desiredKey, desiredMessage);
                logger.i(((String) desiredMessage[0]).intern(), MachineLearningConsentContractPresenter);
                state = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            }
        }
        // data is always filled and passed on, even when no face was accepted, so downstream code
        // sees every state, including rejections.
        data.detectionResultState = state;
        data.face = face;
        data.faceLandmarksState = landmarksState;
        getDateOfExpiryCheckDigit(new Object[]{this, data}, 1451329589, -1451329583, System.identityHashCode(this));
        return data;
    }

}
