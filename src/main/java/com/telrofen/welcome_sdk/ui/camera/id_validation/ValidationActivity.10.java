package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;

import java.lang.reflect.Method;
import java.util.Map;

import actions.ActionHandler;
import logging.AppLog;

/**
 * Activity hosting the document-scanning UI for the front and back of an ID.
 *
 * <p>Shows a retry hint with the attempts remaining for the current {@link ValidationPhase}.</p>
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int cipherKey;
    private static long cipherMask;
    private static int flowIndex;
    private static int flowStep;
    private Button buttonConfirm;
    int currentRotation;
    private TextView textAttempts;
    private int extraState;
    TextView titleText;
    FrameLayout imageContainer;
    private Animation errorAnimation;
    private LinearLayout layoutFeedback;
    private boolean shouldStop = false;

    @SuppressLint("CheckResult")
    private void bindRetryAction(final Runnable runnable, final boolean isRetry) {
        int step = flowIndex + 43;
        flowStep = step % 128;
        int stepParity = step % 2;
        ValidationPhase validationPhase = getValidationPhase();
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            return;
        }

        int frontIdScanAttemptsRemaining = 0;
        switch (validationPhase) {
            case SCAN_FRONT_ID:
            case REVIEW_BACK_ID:
                frontIdScanAttemptsRemaining = PreviewView.getFrontIdScanAttemptsRemaining();
                break;
            case SCAN_BACK_ID: {
                frontIdScanAttemptsRemaining = PreviewView.getBackIdScanAttemptsRemaining();
                int backStep = flowIndex + 51;
                flowStep = backStep % 128;
                int backParity = backStep % 2;
                break;
            }
        }

        setFeedbackVisible(true);
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            textAttempts.setText(getResources().getQuantityString(com.telrofen.welcome_sdk.R.plurals.onboard_sdk_validation_attempts_remaining,
                    frontIdScanAttemptsRemaining, frontIdScanAttemptsRemaining));
            setAttemptsVisible(true);
            int shownStep = flowIndex + 43;
            flowStep = shownStep % 128;
            int shownParity = shownStep % 2;
        }

        ValidationActivity activity = this;
        buttonConfirm.setOnClickListener(view -> activity.onFeedbackDismissed(runnable, isRetry, view));
    }

    private void startReview(DocumentType documentType) throws Exception {
        int step = flowIndex + 21;
        flowStep = step % 128;
        int stepParity = step % 2;
        ReviewPhotoActivity.startForResult(this, documentType, buildCaptureBundle());
        int afterStep = flowIndex + 107;
        flowStep = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    public static CameraPreview cameraPreviewOf(ValidationActivity activity) {
        return (CameraPreview) dispatch(new Object[]{activity}, 1478679850, -1478679844, (int) System.currentTimeMillis());
    }

    private static void handleTick(Long value) throws Exception {
        dispatch(new Object[]{value}, -945915674, 945915677, (int) System.currentTimeMillis());
    }

    private void dispatchInts(int first, int second) {
        dispatch(new Object[]{this, first, second}, -1730449165, 1730449166, first);
    }

    private static Object createHandler(Object[] args) {
        int step = flowStep + 91;
        int index = flowIndex = step % 128;
        int stepParity = step % 2;
        ActionHandler handler = new ActionHandler(1);
        int nextStep = index + 17;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            return handler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void initKeys() {
        cipherKey = 1270198724;
        cipherMask = -1004667468234814534L;
    }

    public static BaseValidationPresenter presenterOf(ValidationActivity activity) {
        return (BaseValidationPresenter) dispatch(new Object[]{activity}, -206387789, 206387800,
                (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ValidationOrientationEventListener extends OrientationEventListener {
        private static byte[] decodeTable = null;
        private static int decodeOffset = 0;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int rotationCounterA;
        private static int rotationCounterB;
        private static long decodeKey;
        private ValidationActivity activity;

        static {
            initDecodeTable();
            decodeCounterA = 0;
            decodeCounterB = 1;
            rotationCounterA = 0;
            rotationCounterB = 1;
            decodeKey = 399493668514026337L;
        }

        public ValidationOrientationEventListener(Context context) {
            super(context);
            activity = ValidationActivity.this;
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private static void decodeString(String encoded, int seed, Object[] out) {
            int counter = decodeCounterA;
            int step = counter + 105;
            decodeCounterB = step % 128;
            int stepParity = step % 2;
            Object source;
            if (encoded != null) {
                counter += 69;
                decodeCounterB = counter % 128;
                int counterParity = counter % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = DecodeCursor.transform(decodeKey ^ 0x302514204edeeaaaL, chars, seed);
            cursor.position = 4;
            while (true) {
                int index = cursor.position;
                if (index >= decoded.length) {
                    break;
                }
                int loopStep = decodeCounterB + 61;
                decodeCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int offset = cursor.offset = index - 4;
                long mixed = decoded[index] ^ decoded[index % 4];
                long offsetValue = offset;
                long key = decodeKey;
                Throwable failure;
                invoke: {
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(691594898);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((char) (53942
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)), KeyEvent.getDeadChar(0, 0) + 751,
                                    TextUtils.indexOf("", "") + 65);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(691594898, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break invoke;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = methodCache.get(-252687825);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    (android.os.Process.myPid() >> 22) + 3208,
                                    31 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw ValidationActivity.<RuntimeException>sneakyThrow(cause);
                }
                throw ValidationActivity.<RuntimeException>sneakyThrow(failure);
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        }

        // Builds a name from the decode table and stores it in out[0].
        private static void decodeName(int step, short base, int count, Object[] out) {
            byte[] table = decodeTable;
            int length = count * 3 + 1;
            int value = base + 115;
            int tableIndex = 3 - step * 2;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value += length;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                tableIndex++;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += table[tableIndex];
                position = next;
            }
        }

        public static void initDecodeTable() {
            decodeTable = new byte[]{};
            decodeOffset = 139;
        }

        @Override
        public void onOrientationChanged(int rotation) {
            if (rotation == ORIENTATION_UNKNOWN) return;
            int distance = OrientationUtils.snapRotation(rotation, activity.currentRotation);

            if (ValidationActivity.cameraPreviewOf(activity) != null) {
                boolean snapped = distance == 270;
                if (!snapped) {
                    int step = rotationCounterA + 15;
                    rotationCounterB = step % 128;
                    int stepParity = step % 2;
                    snapped = distance == 0;
                }

                if (snapped && activity.currentRotation != distance) {
                    int step = rotationCounterB + 5;
                    rotationCounterA = step % 128;
                    int stepParity = step % 2;
                    int messageSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                    Object[] messageOut = new Object[1];
                    decodeString("", messageSeed, messageOut);
                    String message = ((String) messageOut[0]).intern();
                    AppLog.Default.d(message, new Object[]{distance});

                    if (distance == 270) {
                        FrameLayout imageContainer = activity.imageContainer;
                        int propertySeed = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
                        Object[] propertyOut = new Object[1];
                        decodeString("", propertySeed, propertyOut);
                        final ObjectAnimator animator = ObjectAnimator.ofFloat(imageContainer, ((String) propertyOut[0]).intern(), new float[]{0, 90});
                        final AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator);
                        animatorSet.start();
                    } else if (distance == 0) {
                        FrameLayout imageContainer = activity.imageContainer;
                        int propertySeed = -TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] propertyOut = new Object[1];
                        decodeString("", propertySeed, propertyOut);
                        final ObjectAnimator animator = ObjectAnimator.ofFloat(imageContainer, ((String) propertyOut[0]).intern(), new float[]{90, 0});
                        final AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator);
                        animatorSet.start();
                        int backStep = rotationCounterB + 95;
                        rotationCounterA = backStep % 128;
                        int backParity = backStep % 2;
                    }

                    activity.currentRotation = distance;
                }
            }

            int finalStep = rotationCounterB + 15;
            rotationCounterA = finalStep % 128;
            if (finalStep % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

}
