package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.transition.Transition;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import ho.f_2;

import java.lang.reflect.Method;
import java.util.Map;

import u9.o_2;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int stateHigh;
    private static int stateLow;
    private static int stateCounter;
    private static int cycleSlot;
    private ViewGroup helpPanel;
    private ViewGroup cameraOverlay;
    int currentStep;
    private View preview;
    private boolean uploadProgressVisible;
    private int retryCount;
    fo.a_2 disposables;
    private ProgressBar progressBar;
    TextView statusText;
    FrameLayout previewContainer;
    private Animation fadeAnimation;
    private LinearLayout bottomBar;
    private ValidationOrientationEventListener orientationListener;
    Button shutterButton;
    protected ValidationPresenter presenter;
    private boolean feedbackShown = false;
    private Runnable feedbackRunnable = new ValidationActivityRunnable(this, 1);

    @Override
    public void hideFeedback() {
        int step = cycleSlot + 119;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 65) != 65) {
            preview.removeCallbacks(feedbackRunnable);
            preview.post(feedbackRunnable);
            feedbackShown = true;
        } else {
            preview.removeCallbacks(feedbackRunnable);
            preview.post(feedbackRunnable);
            feedbackShown = false;
        }
    }

    public void initShutterButtonPosition() {
        int step = stateCounter + 101;
        cycleSlot = step % 128;
        int parity = step % 2;
        RelativeLayout.LayoutParams shutterButtonLayoutParams = (RelativeLayout.LayoutParams) shutterButton.getLayoutParams();
        shutterButtonLayoutParams.bottomMargin = Math.max((getScreenHeight() - getTriggerRectAbsolute().bottom) * 3 / 4
                - shutterButtonLayoutParams.height / 2, 0);
        shutterButton.setLayoutParams(shutterButtonLayoutParams);
        int nextStep = stateCounter + 91;
        cycleSlot = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void initValidation() {
        int step = cycleSlot + 91;
        stateCounter = step % 128;
        int parity = step % 2;
        super.initValidation();
        initShutterButtonPosition();
        setCaptureControlsVisible(true);
        int nextStep = stateCounter + 125;
        cycleSlot = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void initializeUiViews() {
        int step = cycleSlot + 101;
        stateCounter = step % 128;
        int parity = step % 2;
        super.initializeUiViews();
        initializeHelpViews();
        int nextStep = cycleSlot + 37;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int slot = cycleSlot;
        int step = slot + 83;
        stateCounter = step % 128;
        int parity = step % 2;
        int nextStep = slot + 91;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return true;
    }

    public boolean isUploadProgressVisible() {
        int step = cycleSlot + 109;
        int counter = stateCounter = step % 128;
        int parity = step % 2;
        boolean visible = this.uploadProgressVisible;
        int nextStep = counter + 79;
        cycleSlot = nextStep % 128;
        int nextParity = nextStep % 2;
        return visible;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = cycleSlot + 103;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            super.onActivityResult(requestCode, resultCode, data);
            presenter.onActivityResult(requestCode, resultCode, data);
            int nextStep = cycleSlot + 95;
            stateCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 83 : 91) != 83) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onBackPressed() {
        int step = cycleSlot + 23;
        stateCounter = step % 128;
        int parity = step % 2;
        if (helpPanel.getVisibility() != 0
                && (cameraOverlay.getVisibility() == 0 ? 79 : 6) == 6) {
            super.onBackPressed();
            return;
        }
        onBtnHelpContinue();
        int nextStep = cycleSlot + 99;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void onBtnHelpContinue() {
        int step = stateCounter + 9;
        cycleSlot = step % 128;
        if (step % 2 == 0) {
        }
        startValidation();
        setHelpVisible(false);
        setCaptureControlsVisible(true);
        setHintsEnabled(true);
        int nextStep = stateCounter + 91;
        cycleSlot = nextStep % 128;
        if ((nextStep % 2 == 0 ? 37 : 96) != 37) {
            return;
        }
        try {
            int unused = 37 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onCameraSourceCreated() {
        int step = cycleSlot + 7;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onCameraSourceCreated();
        View progressView = this.progressBar;
        if ((progressView != null ? 43 : 93) != 93) {
            progressView.setVisibility(4);
        }
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_back_camera_started);
        int nextStep = stateCounter + 123;
        cycleSlot = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int step = stateCounter + 73;
        cycleSlot = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onImageTaken(Bitmap image) {
        ValidationActivity activity = this;
        setCameraUIVisibility(false, new Transition.TransitionListener() {
            private static byte[] encodedBytes = null;
            private static int encodedOffset;
            private static int stepA;
            private static int stepB;
            private static int phaseA;
            private static int phaseB;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            static {
                initEncodedData();
                stepA = 0;
                stepB = 1;
                phaseA = 0;
                phaseB = 1;
                keyLong = 5890494475453739105L;
                keyInt = -351689990;
                keyChar = '\ua2fa';
            }

            private void onIdealCaptureResult(Integer result) throws Exception {
                int step = phaseA + 105;
                phaseB = step % 128;
                int parity = step % 2;
                if ((result.intValue() == -1 ? 0 : 1) != 1) {
                    int nextStep = phaseA + 43;
                    phaseB = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                        char key = (char) (54735 / TextUtils.lastIndexOf("", '.', 1));
                        int shift = -1325902768 << Color.blue(0);
                        Object[] decoded = new Object[1];
                        decodeString("",
                                key, "", "", shift, decoded);
                        String message = ((String) decoded[0]).intern();
                        Object[] messageArgs = new Object[0];
                        eu.a_2.a.w(message, messageArgs);
                    } else {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 54735);
                        int shift = -1325902768 - Color.blue(0);
                        Object[] decoded = new Object[1];
                        decodeString("",
                                key, "", "", shift, decoded);
                        String message = ((String) decoded[0]).intern();
                        Object[] messageArgs = new Object[0];
                        eu.a_2.a.w(message, messageArgs);
                    }
                    int afterStep = phaseB + 87;
                    phaseA = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else {
                    activity.setFrameStreamingAllowed(true);
                }
                ValidationActivity.presenterOf(activity).onIdealCaptureEnvironmentFound();
            }

            // Rebuilds a string from the encoded byte table into out[0].
            private static void unpackString(short count, short delta, byte offsetSeed, Object[] out) {
                int length = 1 - count * 4;
                int value = delta + 66;
                byte[] source = encodedBytes;
                int index = 3 - offsetSeed * 3;
                byte[] result = new byte[length];
                int position;
                if (source == null) {
                    value = length + index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int nextPosition = position + 1;
                    result[position] = (byte) value;
                    index++;
                    if (nextPosition == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[index];
                    position = nextPosition;
                }
            }

            public static void initEncodedData() {
                encodedBytes = new byte[]{};
                encodedOffset = 242;
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                int step = phaseB + 3;
                phaseA = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                ValidationPhase phase = ValidationPhase.SCAN_DOCUMENT;
                ValidationPhase validationPhase = activity.getValidationPhase();
                int zero = 0;
                if ((phase != validationPhase ? 0 : 1) == 0) {
                    int step = phaseB + 49;
                    phaseA = step % 128;
                    int parity = step % 2;
                    do_.w_2<Integer> idealCaptureEnvironmentTestSingle = ValidationActivity.captureEnvironmentSourceOf(activity)
                            .getIdealCaptureEnvironmentTestSingle();
                    fo.a_2 activityDisposables = activity.disposables;
                    do_.w_2 scheduledSingle = idealCaptureEnvironmentTestSingle.k(zo.a_2.c);
                    f_2<Integer> resultConsumer = result -> onIdealCaptureResult(result);
                    o_2 errorConsumer = new o_2(8);
                    lo.j_2 observer = new lo.j_2<>(resultConsumer, errorConsumer);
                    scheduledSingle.a(observer);
                    activityDisposables.a(observer);
                }
                int nextStep = phaseA + 107;
                phaseB = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTransitionPause(Transition transition) {
                int step = phaseA + 89;
                phaseB = step % 128;
                if ((step % 2 == 0 ? 34 : 85) == 85) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTransitionResume(Transition transition) {
                int step = phaseB + 83;
                phaseA = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onTransitionStart(Transition transition) {
                int step = phaseA + 65;
                phaseB = step % 128;
                int parity = step % 2;
            }

            // Throws the given throwable unchanged, without a checked-exception declaration.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into out[0], resolving its helpers by reflection.
            private static void decodeString(String input, char xorKey, String keyText, String tableText, int tableShift,
                    Object[] out) {
                char[] table = (char[]) ((tableText != null ? 89 : 86) != 86 ? tableText.toCharArray() : tableText);
                char[] keys = (char[]) ((keyText != null ? 0 : 1) != 1 ? keyText.toCharArray() : keyText);
                Object chars;
                if (input != null) {
                    int step = stepB + 53;
                    stepA = step % 128;
                    if (step % 2 != 0) {
                        chars = input.toCharArray();
                        try {
                            int unused = 44 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        chars = input.toCharArray();
                    }
                } else {
                    chars = input;
                }
                char[] inputChars = (char[]) chars;
                PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                int keyLength = keys.length;
                char[] keyBuffer = new char[keyLength];
                int tableLength = table.length;
                char[] tableBuffer = new char[tableLength];
                System.arraycopy(keys, 0, keyBuffer, 0, keyLength);
                System.arraycopy(table, 0, tableBuffer, 0, tableLength);
                keyBuffer[0] ^= xorKey;
                tableBuffer[2] += (char) tableShift;
                int inputLength = inputChars.length;
                char[] output = new char[inputLength];
                state.position = 0;
                int step = stepA + 73;
                stepB = step % 128;
                int parity = step % 2;
                Throwable failure;
                while (true) {
                    if ((state.position < inputLength ? 44 : 99) != 44) {
                        String decoded = new String(output);
                        int endStep = stepB + 51;
                        stepA = endStep % 128;
                        int endParity = endStep % 2;
                        out[0] = decoded;
                        return;
                    }
                    int loopStep = stepB + 55;
                    stepA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        methodCache = LayoutInfo.methodCache;
                        Object firstMethod = methodCache.get(2098027967);
                        if (firstMethod == null) {
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20883);
                            int classOffset = 1460 - View.resolveSizeAndState(0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 33);
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            unpackString(seed, (byte) (seed | 0x35), seed, methodName);
                            firstMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(2098027967, firstMethod);
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = methodCache.get(445522824);
                        if (secondMethod == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) (52230
                                    - MotionEvent.axisFromString("")), 1426 - TextUtils.indexOf("", '0', 0),
                                    View.resolveSizeAndState(0, 0, 0) + 33);
                            byte seed = (byte) 0;
                            Object[] methodName = new Object[1];
                            unpackString(seed, (byte) (seed | 0x36), seed, methodName);
                            secondMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            methodCache.put(445522824, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int scaledKey = keyBuffer[state.position % 4] * 32718;
                    char tableChar = tableBuffer[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = methodCache.get(353839383);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int classOffset = 95 - TextUtils.indexOf("", '0');
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class helperClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    57 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = helperClass.getMethod("", parameterTypes);
                            methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int scaledSecondKey = keyBuffer[secondIndex] * 32718;
                    char secondTableChar = tableBuffer[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecondKey;
                        Object method = methodCache.get(-1751775216);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) Color.red(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 3240,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] methodName = new Object[1];
                            unpackString(seed, seedCopy, (byte) seedCopy, methodName);
                            String name = (String) methodName[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helperClass.getMethod(name, parameterTypes);
                            methodCache.put(-1751775216, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    tableBuffer[secondIndex] = charValue;
                    char keyValue = keyBuffer[secondIndex] = state.result;
                    int position = state.position;
                    output[position] = (char) (int) (keyValue ^ inputChars[position] ^ (keyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    state.position = position + 1;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(failure);
            }
        });
        hideFeedback();
        stopValidation();
        flashPreview(image);
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_success);
        super.onImageTaken(image);
        int step = stateCounter + 99;
        cycleSlot = step % 128;
        if ((step % 2 == 0 ? 18 : 22) != 18) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
