package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.ConsumerFunctionDispatcher;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screen for the circular selfie capture. It works through SelfiePresenter, and most of its
 * behaviour is reached through the static dispatch entry point.
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    /**
     * Static state shared by all instances. The counters below are updated without synchronization
     * and are always reduced modulo 128, so they stay between 0 and 127.
     */
    private static byte[] stringKeyBytes = null;
    private static int keyOffset;
    private static char[] encodedChars;
    private static long decodeKey;
    private static int obfuscatedFlagA;
    private static int obfuscatedFlagB;
    private static int branchCounter;
    private static int branchState;
    private fo.b_2 activeSubscription;
    private fo.a_2 subscriptions;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    SelfiePresenter presenter;
    private fo.a_2 pendingSubscriptions;
    private Vibrator vibrator;
    /**
     * Event stream owned by this activity. Each instance creates its own stream at construction.
     */
    private final ap.b_2<Object> events = new ap.b_2<>();
    /**
     * Stays null until a scan result is stored.
     */
    private SelfieScanResult scanResult = null;
    private boolean handled = false;

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(char seed, int offset, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                // The loop reads state.index again after every step. It only ends if the
                // reflective call on that state moves the index forward, so that call must run
                // once per character.
                int index = state.index;
                Throwable failure;
                step: {
                    // The first pass fills values for every index below length, and the second
                    // pass then turns them into chars. A length of 0 skips both passes and yields
                    // an empty string.
                    if ((index < length ? 48 : 69) == 69) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            if ((charIndex < length ? 1 : 0) != 1) {
                                String decoded = new String(chars);
                                int next = obfuscatedFlagB + 123;
                                obfuscatedFlagA = next % 128;
                                if ((next % 2 != 0 ? 10 : 20) != 10) {
                                    out[0] = decoded;
                                    return;
                                }
                                try {
                                    int trap = 20 / 0;
                                    out[0] = decoded;
                                    return;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            int next = obfuscatedFlagA + 23;
                            obfuscatedFlagB = next % 128;
                            if (next % 2 == 0) {
                                chars[charIndex] = (char) (int) values[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Reflected methods are cached in ReflectionCache.methods
                                    // under fixed integer keys. Only the first call loads the
                                    // class and resolves the name, and later calls reuse the
                                    // cached Method. Every branch must store the same key with a
                                    // matching signature.
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(-1823624623);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass((char) Color.green(0),
                                                2172 - View.resolveSizeAndState(0, 0, 0),
                                                78 - TextUtils.indexOf("", '0'));
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) nameSeed;
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                        // The cached method is looked up with two Object
                                        // parameters, and every call site passes the same state
                                        // object as both arguments.
                                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(-1823624623);
                                if (method == null) {
                                    char classSeed = (char) Color.alpha(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                            2173 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            79 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                    } else {
                        int next = obfuscatedFlagB + 95;
                        obfuscatedFlagA = next % 128;
                        if (next % 2 != 0) {
                            // The direction through encodedChars depends on the parity of the
                            // shared counter. An odd value reads backwards from offset and an even
                            // value reads forwards. Both branches must stay in step with how the
                            // table was laid out.
                            char encoded = encodedChars[offset - index];
                            Map methods;
                            long charCode;
                            try {
                                Object[] args = {(int) encoded};
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-764543712);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), TextUtils.getCapsMode("", 0, 0) + 2089, 30 - Color.red(0));
                                    byte nameSeed = (byte) (keyOffset & 7);
                                    byte nameShift = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    methods.put(-764543712, method);
                                }
                                // The reflected method must return a boxed Long. Any other return
                                // type fails on this cast and ends up in the catch below.
                                charCode = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            long position = state.index;
                            long decodeKey = SelfieActivity.decodeKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = decodeKey;
                                args[1] = position;
                                args[0] = charCode;
                                Object method = methods.get(1338015595);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (41960
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            2251 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            28 - ExpandableListView.getPackedPositionChild(0L));
                                    // This reads index 3 of stringKeyBytes, so the array must
                                    // already hold at least four entries before this branch first
                                    // runs.
                                    byte nameSeed = (byte) -stringKeyBytes[3];
                                    byte nameShift = (byte) (nameSeed - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    types[3] = int.class;
                                    // Parameter types must match exactly (long, long, long, int),
                                    // because getMethod does no widening or boxing when it looks
                                    // up a signature.
                                    method = loaded.getMethod(methodName, types);
                                    methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            // Each slot of values is written once per index in the first pass, and
                            // the second pass narrows it to a char, which keeps only the low 16
                            // bits.
                            values[index] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methods.get(-1823624623);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F
                                            ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            2171 - MotionEvent.axisFromString(""),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 79);
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        } else {
                            char encoded = encodedChars[offset + index];
                            Map methods;
                            long charCode;
                            try {
                                Object[] args = {(int) encoded};
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-764543712);
                                if (method == null) {
                                    char classSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    int classOffset = AndroidCharacter.getMirror('0') + 2041;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                            31
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte nameSeed = (byte) (keyOffset & 7);
                                    byte nameShift = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    methods.put(-764543712, method);
                                }
                                charCode = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            long position = state.index;
                            long decodeKey = SelfieActivity.decodeKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = decodeKey;
                                args[1] = position;
                                args[0] = charCode;
                                Object method = methods.get(1338015595);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                            + 41960), 2251 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            -16777187 - Color.rgb(0, 0, 0));
                                    byte nameSeed = (byte) -stringKeyBytes[3];
                                    byte nameShift = (byte) (nameSeed - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    types[3] = int.class;
                                    method = loaded.getMethod(methodName, types);
                                    methods.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            values[index] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methods.get(-1823624623);
                                if (method == null) {
                                    char classSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class loaded = (Class) ReflectionCache.loadClass(classSeed,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2171,
                                            79 - KeyEvent.normalizeMetaState(0));
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameSeed, nameShift, (byte) nameShift, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                    }
                }
                // Failures from reflective calls arrive wrapped, so the underlying cause is
                // rethrown when there is one. The wrapper itself is rethrown only when it has no
                // cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Exceptions are rethrown through rethrow so that checked exceptions can leave a
            // method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Static bridge so code outside the instance can trigger handleContinue.
     */
    public static void callHandleContinue(SelfieActivity activity) {
        activity.handleContinue();
    }

    /**
     * Runs the operation selected by the combination of {@code x}, {@code y} and {@code z},
     * taking its arguments from {@code args}.
     */
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // Case numbers 1 to 14 are handled either inline or by the handleOpcode helpers. Any other
        // value goes to handleDefaultOpcode.
        int notX = ~x;
        int notXOrY = notX | y;
        int notZ = ~z;
        int fallback = 4;
        Object result;
        // With y and z both 0 this expression reduces to x. For example x=2 gives -754 - 1508 +
        // 754 + 1510 = 2, which selects case 2.
        switch ((notX | notZ) * 754 + ((~(x | notZ | y) | ~(notXOrY | z)) * -754
                + ((~notXOrY | ~(notX | z) | ~(y | z)) * -754 + (y * -753 + x * 755)))) {
            case 1:
                return handleOpcode1(args);
            case 2:
                {
                    ((SelfieActivity) args[0]).presenter
                            .publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0, null,
                            -2.0, null, null, null, -2));
                    int next = branchCounter + 7;
                    branchState = next % 128;
                    int parity = next % 2;
                    // Cases that break rather than return make dispatch return null.
                    break;
                }
            case 3:
                return handleOpcode3(args);
            case 4:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    // The arguments are unpacked before the delay so that the lambda captures
                    // plain values rather than the args array.
                    double doubleValue = ((Number) args[1]).doubleValue();
                    Boolean flag = (Boolean) args[2];
                    String text = (String) args[3];
                    String detail = (String) args[4];
                    int intValue = ((Number) args[5]).intValue();
                    // A single item is delayed by one second and then handed to onDelayElapsed.
                    // Adding the subscription to subscriptions ties its lifetime to that
                    // container.
                    activity.subscriptions.a(do_.n_2.just(new Object()).subscribeOn(zo.a_2.c)
                            .observeOn(eo.a_2.a()).map(new ConsumerFunctionDispatcher(1, activity)).delay(1L, TimeUnit.SECONDS)
                            .observeOn(eo.a_2.a())
                            .subscribe(event -> activity.onDelayElapsed(doubleValue, flag, text, detail, intValue, event),
                                    new u9.p_2(8)));
                    int next = branchCounter + 97;
                    branchState = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 5:
                return handleOpcode5(args);
            case 6:
                return handleOpcode6(args);
            case 7:
                return handleOpcode7(args);
            case 8:
                {
                    Throwable error = (Throwable) args[0];
                    int next = branchCounter + 123;
                    branchState = next % 128;
                    // The log message and its format-argument count depend on the counter parity.
                    // The second form passes one null format argument.
                    if ((next % 2 == 0 ? 41 : fallback) != 41) {
                        char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int offset = 581 - ExpandableListView.getPackedPositionChild(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25;
                        Object[] decoded = new Object[1];
                        decodeString(seed, offset, length, decoded);
                        // The decoded text is interned and used as the log message for the error
                        // in args[0].
                        String message = ((String) decoded[0]).intern();
                        Object[] formatArgs = new Object[0];
                        eu.a_2.a.e(error, message, formatArgs);
                        break;
                    }
                    char seed = (char) ((android.os.Process.getThreadPriority(1) + 113) % 78);
                    int offset = 1311 << ExpandableListView.getPackedPositionChild(0L);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(seed, offset, length, decoded);
                    String message = ((String) decoded[0]).intern();
                    Object[] formatArgs = new Object[1];
                    eu.a_2.a.e(error, message, formatArgs);
                    break;
                }
            case 9:
                return handleOpcode9(args);
            case 10:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    result = args[1];
                    int next = branchCounter + 27;
                    branchState = next % 128;
                    int onboard_sdk_mask_check_failed;
                    int onboard_sdk_state_destructive;
                    // Both branches reset state and show the same string and colour. They differ
                    // only in the boolean passed to showHint.
                    if ((next % 2 == 0 ? 60 : 57) != 60) {
                        activity.resetState();
                        onboard_sdk_mask_check_failed = com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_failed;
                        onboard_sdk_state_destructive = com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive;
                        activity.showHint(onboard_sdk_mask_check_failed, false,
                                onboard_sdk_state_destructive);
                    } else {
                        activity.resetState();
                        onboard_sdk_mask_check_failed = com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_failed;
                        onboard_sdk_state_destructive = com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive;
                        activity.showHint(onboard_sdk_mask_check_failed, true, onboard_sdk_state_destructive);
                    }
                    // 0 is View.VISIBLE, so the mask hint shows after the text has been updated.
                    activity.binding.maskHintView.setVisibility(0);
                    activity.fadeOutText(activity.binding.hintText, onboard_sdk_mask_check_failed,
                            onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    // Returns args[1] unchanged so the caller gets back what it passed.
                    return result;
                }
            case 11:
                return handleOpcode11(args);
            case 12:
                return handleOpcode12(args);
            case 13:
                return handleOpcode13(args);
            case 14:
                {
                    SelfieActivity activity = (SelfieActivity) args[0];
                    int intValue = ((Number) args[1]).intValue();
                    result = args[2];
                    int next = branchCounter + 117;
                    branchState = next % 128;
                    int parity = next % 2;
                    // Face detection is stopped before feedback and view changes, so no further
                    // detection results arrive while the failure is shown.
                    activity.stopFaceDetection();
                    HapticFeedbackUtils.performHapticFeedback(activity.vibrator, false);
                    activity.resetState();
                    // failureView becomes VISIBLE (0) and guideView becomes INVISIBLE (4).
                    // INVISIBLE keeps guideView's space in the layout, so the layout does not
                    // shift.
                    activity.binding.failureView.setVisibility(0);
                    activity.binding.guideView.setVisibility(4);
                    // intValue from args[1] is the text resource to fade out. It is always drawn
                    // in the destructive state colour.
                    activity.fadeOutText(activity.binding.hintText, intValue,
                            com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
                    activity.onFailureShown();
                    int after = branchState + 75;
                    branchCounter = after % 128;
                    int afterParity = after % 2;
                    return result;
                }
            default:
                return handleDefaultOpcode(args);
        }
        return null;
    }

    /**
     * Static bridge to processEvent. Any exception, checked or not, is passed through rethrow.
     */
    public static Object callProcessEvent(SelfieActivity activity, Object event) {
        try {
            return activity.processEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the no-network snackbar retry action to call retry on this activity. The lambda holds a
     * reference to this instance for as long as the snackbar keeps the action.
     */
    private void setupRetryAction() {
        int next = branchCounter + 1;
        branchState = next % 128;
        int parity = next % 2;
        SelfieActivity activity = this;
        setNoNetworkSnackbarRetryAction(() -> activity.retry());
        int after = branchState + 119;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 23 : 27) != 23) {
            return;
        }
        try {
            int trap = 26 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static bridge to handleEvent, with the same exception handling as callProcessEvent.
     */
    public static Object callHandleEvent(SelfieActivity activity, Object event) {
        try {
            return activity.handleEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
