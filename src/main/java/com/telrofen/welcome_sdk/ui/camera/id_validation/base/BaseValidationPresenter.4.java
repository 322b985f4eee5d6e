package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DecryptionCursor;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import fo.a_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import y3.d_2;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static byte[] methodNameTable = null;
    private static int methodNameKey;
    private static int decodeCounter;
    private static int decodeAccumulator;
    private static int flowCounter;
    private static int flowAccumulator;
    private static char[] encryptedChars;
    private static long charKey;
    private fo.b_2 scanDisposable;
    private IdScan.IdType idType;
    private int frameAttempts;
    private IdCaptureKitAndroid idCaptureKit;
    private DocumentType documentType;
    private int scanAttempts;
    private DocumentValidationResult documentValidationResult;
    private fo.b_2 timerDisposable;
    private ValidationPhase validationPhase;
    private fo.b_2 previewDisposable;
    private final String tag = BaseValidationPresenter.class.getName();
    private final a_2 disposables = new a_2();
    private final ap.b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private Uri capturedImageUri = null;
    private int frameIndex = 0;
    private final ap.b_2<d_2<Bitmap, File>> framesBus = new ap.b_2<>();
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome incodeWelcome;
    private final BaseValidationContract.View view;
    private final boolean skipStateUpdates;

    private void requestPreviewFrame() {
        int step = flowCounter + 121;
        flowAccumulator = step % 128;
        int parity = step % 2;
        int offset = (android.os.Process.myPid() >> 22) + 566;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 23 - Long.signum(packedPositionForGroup);
        char key = (char) KeyEvent.getDeadChar(0, 0);
        Object[] decrypted = new Object[1];
        decryptString(offset, length, key, decrypted);
        String message = ((String) decrypted[0]).intern();
        Object[] args = new Object[0];
        eu.a_2.a.v(message, args);
        view.getCameraPreview().getSinglePreviewFrame(new k_2(this, 0));
        int nextStep = flowCounter + 125;
        flowAccumulator = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private int resolveHint() {
        int step = flowAccumulator + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        if (view.isVoiceOverActive()) {
            return getVoiceOverHint();
        }
        int hint = ((Integer) dispatch(new Object[]{this}, -1241788228, 1241788240,
                System.identityHashCode(this))).intValue();
        int nextStep = flowCounter + 5;
        flowAccumulator = nextStep % 128;
        if (nextStep % 2 != 0) {
            return hint;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object readFrameIndex(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int step = flowCounter + 47;
        int accumulator = flowAccumulator = step % 128;
        int parity = step % 2;
        int index = presenter.frameIndex;
        int nextStep = accumulator + 63;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return index;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Score is the sum of the classification score and the inverted blur and glare;
    // frames below the classification threshold or above the configured blur or glare limits score zero.
    public static float getFrameScore(IdCaptureKitAndroid.Result result) {
        if (!(result.cls < 0.98F)) {
            IncodeWelcome.InternalConfig internalConfig = IncodeWelcome.getInstance().getInternalConfig();
            if (result.blur > internalConfig.getIdBlurThreshold()) {
                return 0.0F;
            }
            if (result.glare > internalConfig.getIdGlareThreshold()) {
                return 0.0F;
            }
            float cls = result.cls;
            float blurScore = 1.0F / (result.blur + 1.0F);
            float glareScore = 1.0F / (result.glare + 1.0F);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = Long.signum(uptimeMillis) + 925;
            int length = 102 - TextUtils.indexOf("", '0');
            char key = (char) (31095 - TextUtils.indexOf("", "", 0, 0));
            Object[] decrypted = new Object[1];
            decryptString(offset, length, key, decrypted);
            String message = ((String) decrypted[0]).intern();
            Object[] args = new Object[7];
            args[0] = result.cls;
            args[1] = result.blur;
            args[2] = result.glare;
            args[3] = cls;
            args[4] = blurScore;
            args[5] = glareScore;
            float score = cls + blurScore + glareScore;
            args[6] = score;
            eu.a_2.a.d(message, args);
            int step = flowCounter + 51;
            flowAccumulator = step % 128;
            int parity = step % 2;
            return score;
        }
        int step = flowAccumulator + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        return 0.0F;
    }

    public static ValidationPhase getIdValidationPhaseFromIntent(Intent intent) {
        int step = flowCounter + 35;
        flowAccumulator = step % 128;
        int parity = step % 2;
        int offset = 904 - ExpandableListView.getPackedPositionGroup(0L);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41641);
        Object[] decrypted = new Object[1];
        decryptString(offset, 22 - deadChar, key, decrypted);
        ValidationPhase phase = (ValidationPhase) intent.getSerializableExtra(((String) decrypted[0]).intern());
        if (phase == null) {
            return ValidationPhase.SCAN_ID_FRONT;
        }
        int nextStep = flowAccumulator + 49;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return phase;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void showCompletedState() {
        if (!skipStateUpdates) {
            int step = flowCounter + 109;
            flowAccumulator = step % 128;
            int parity = step % 2;
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    setValidationState(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                    break;
                case SCAN_ID_BACK: {
                    setValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                    int nextStep = flowCounter + 39;
                    flowAccumulator = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
                case SCAN_DOCUMENT:
                    setValidationState(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                    return;
                case SCAN_PASSPORT: {
                    setValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                    int nextStep = flowAccumulator + 87;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
                default:
                    break;
            }
        }
    }

    private static void logError(Throwable e) throws Exception {
        int step = flowAccumulator + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        eu.a_2.d(e);
        int nextStep = flowCounter + 57;
        flowAccumulator = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            int crash = 63 / 0;
            return;
        } catch (Throwable caught) {
            throw caught;
        }
    }

    // Decodes an encrypted string from encryptedChars; the cipher steps are looked up
    // reflectively and cached in LayoutInfo.methodCache.
    private static void decryptString(int offset, int length, char key, Object[] out) {
        try {
            DecryptionCursor cursor = new DecryptionCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            Object advance = methodCache.get(-1823624623);
                            if (advance == null) {
                                char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int classOffset = 2172 - TextUtils.indexOf("", "", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cipherClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        80 - Long.signum(zoomControlsTimeout));
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                                advance = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        int step = decodeAccumulator + 13;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                    break;
                }
                int step = decodeCounter + 19;
                decodeAccumulator = step % 128;
                int parity = step % 2;
                char encrypted = encryptedChars[offset + index];
                Map methodCache;
                long keystream;
                try {
                    Object[] keystreamArgs = {(int) encrypted};
                    methodCache = LayoutInfo.methodCache;
                    Object keystreamMethod = methodCache.get(-764543712);
                    if (keystreamMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(
                                (char) (Long.signum(globalActionKeyTimeout) - 1), 2089 - Color.argb(0, 0, 0, 0),
                                TextUtils.getTrimmedLength("") + 30);
                        byte nameSeed = (byte) (methodNameKey & 3);
                        byte nameLength = (byte) (nameSeed - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        keystreamMethod = cipherClass.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, keystreamMethod);
                    }
                    keystream = (Long) ((Method) keystreamMethod).invoke(null, keystreamArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = cursor.index;
                long seed = charKey;
                long decoded;
                try {
                    Object[] decodeArgs = new Object[4];
                    decodeArgs[3] = (int) key;
                    decodeArgs[2] = seed;
                    decodeArgs[1] = position;
                    decodeArgs[0] = keystream;
                    Object decodeMethod = methodCache.get(1338015595);
                    if (decodeMethod == null) {
                        char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 41959);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(classKey,
                                Long.signum(uptimeMillis) + 2250,
                                29 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte nameSeed = (byte) (methodNameKey & 2);
                        byte nameLength = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        decodeMethod = cipherClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, decodeMethod);
                    }
                    decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = methodCache.get(-1823624623);
                    if (advance == null) {
                        char classKey = (char) TextUtils.indexOf("", "");
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cipherClass = (Class) LayoutInfo.resolveClass(classKey,
                                2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                Long.signum(globalActionKeyTimeout) + 78);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, name);
                        advance = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeScanErrorHandler(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.handleScanError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void disposeScan() {
        int step = flowCounter + 59;
        int accumulator = step % 128;
        flowAccumulator = accumulator;
        int parity = step % 2;
        fo.b_2 disposable = scanDisposable;
        if (disposable != null) {
            accumulator += 121;
            flowCounter = accumulator % 128;
            if (accumulator % 2 == 0) {
                disposable.dispose();
            } else {
                disposable.dispose();
                try {
                    int crash = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    public static void initMethodNameKey() {
        methodNameTable = new byte[]{};
        methodNameKey = 159;
    }

    private void startTestModeTimer() {
        int step = flowAccumulator + 113;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            if (incodeWelcome.isTestMode()) {
                disposables.a(do_.n_2.timer(2000L, TimeUnit.MILLISECONDS).observeOn(eo.a_2.a())
                        .subscribe(new da.f_2(1, this), new com.airbnb.lottie.d_2(5, this)));
                int nextStep = flowCounter + 91;
                flowAccumulator = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            return;
        }
        incodeWelcome.isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean isCancelEnabled() {
        int step = flowCounter + 27;
        flowAccumulator = step % 128;
        if (step % 2 != 0) {
            return incodeWelcome.getInternalConfig().isFeatureConfigEnabledForType(FeatureConfigType.cancel);
        }
        incodeWelcome.getInternalConfig().isFeatureConfigEnabledForType(FeatureConfigType.cancel);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a reflective method name from methodNameTable.
    private static void decodeMethodName(byte base, byte lengthSeed, short offsetSeed, Object[] out) {
        int length = lengthSeed * 4 + 1;
        int position = 4 - offsetSeed * 2;
        int value = base + 97;
        byte[] table = methodNameTable;
        byte[] name = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value += last;
            position++;
        }
        while (true) {
            name[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(name, 0);
                return;
            }
            value = table[position] + value;
            index = next;
            position++;
        }
    }

    public static void invokeLogError(Throwable e) {
        try {
            logError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeTimerTick(BaseValidationPresenter presenter, Long l) {
        try {
            presenter.onTimerTick(l);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeCountdownTick(BaseValidationPresenter presenter, Long l) {
        try {
            presenter.onCountdownTick(l);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private Object enterInProgressState() throws Exception {
        showInProgressState();
        Object result = new Object();
        int step = flowCounter + 59;
        flowAccumulator = step % 128;
        if (step % 2 == 0) {
            try {
                int crash = 75 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public static void invokePreviewFrames(BaseValidationPresenter presenter, Bitmap bitmap, Bitmap bitmap1) {
        try {
            presenter.onPreviewFrames(bitmap, bitmap1);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void invokeValidationError(BaseValidationPresenter presenter, Throwable e) {
        try {
            presenter.handleValidationError(e);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void showInProgressState() {
        int step = flowCounter + 65;
        flowAccumulator = step % 128;
        if (step % 2 != 0) {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    setValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
                    return;
                case SCAN_ID_BACK:
                    setValidationState(ValidationState.ID_BACK_VALIDATION_IN_PROGRESS);
                    return;
                case SCAN_DOCUMENT:
                    setValidationState(ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS);
                    return;
                case SCAN_PASSPORT:
                    setValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                    break;
                default:
                    break;
            }
            int nextStep = flowAccumulator + 55;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        validationPhase.ordinal();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
