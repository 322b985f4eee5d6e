/*
 * Runs the integer values behind a page indicator's swap effect, where one coordinate moves from
 * start to end while a second moves back from end to start. withRange passes the instance and the
 * range to insertAt, which stores the range and installs two PropertyValuesHolders on the
 * inherited animator, but only when that animator already exists. The animator's update callback
 * reads both animated values by property names that decodeString resolves at runtime, writes them
 * into one shared SwapAnimationValue and hands that to the listener. setProgress seeks the
 * animator to a play time scaled by iconSize. The static counters flowCounter and flowState are
 * stepped by most methods and shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class SwapAnimation extends BaseAnimation {

    /**
     * Read by decodeName as the source of successive byte differences; filled by initDecodeTable
     * from the static initializer.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed;
    /**
     * XORed with a constant to key DecodeState.decode, and passed unchanged as the third argument
     * of each per-character helper call in decodeString.
     */
    private static long cipherKey;
    private static int decodeRound;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowState;
    /**
     * Both stored ends start at -1, so a first withRange(-1, -1) matches them and no holders are
     * installed.
     */
    private int startValue = -1;
    private int endValue = -1;
    /**
     * One instance is reused for every frame, so the listener receives the same object each time,
     * overwritten with the latest values.
     */
    private SwapAnimationValue value = new SwapAnimationValue();

    static {
        // The table and key must be set here, before any instance exists, because decodeString and
        // decodeName read them on the first animation update.
        decodeSeed = 0;
        initDecodeTable();
        decodeRound = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowState = 1;
        initKey();
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        int step = flowState + 53;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    public SwapAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Every animator built here runs for 350 ms with an accelerate-decelerate curve and forwards
     * each frame to onAnimationUpdate on this instance.
     */
    private ValueAnimator buildValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        SwapAnimation animation = this;
        valueAnimator.addUpdateListener(updated -> animation.onAnimationUpdate(updated));
        int step = flowState + 77;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 17 : 7) != 17) {
            return valueAnimator;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds an int holder between the given ends and sets an explicit IntEvaluator, so
     * intermediate frames are interpolated integers.
     */
    private static PropertyValuesHolder createHolder(String propertyName, int from, int to) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        holder.setEvaluator(new IntEvaluator());
        int step = flowState + 121;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 88 : 65) != 88) {
            return holder;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both property names are produced by decodeString and must match the names that insertAt gave
     * its holders; otherwise getAnimatedValue returns null and unboxing it throws a
     * NullPointerException.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int step = flowCounter + 9;
        flowState = step % 128;
        int parity = step % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The seed is the sign of the uptime: 1 for any positive clock value.
        int seed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] nameOut = new Object[1];
        decodeString("",
                seed, nameOut);
        int coordinate = ((Integer) valueAnimator.getAnimatedValue(((String) nameOut[0]).intern())).intValue();
        int reverseSeed = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] reverseOut = new Object[1];
        decodeString("",
                reverseSeed, reverseOut);
        int coordinateReverse = ((Integer) valueAnimator.getAnimatedValue(((String) reverseOut[0]).intern())).intValue();
        // The shared value is filled before the listener is called, so the listener always sees
        // both coordinates from the same frame.
        value.setCoordinate(coordinate);
        value.setCoordinateReverse(coordinateReverse);
        ValueController.UpdateListener listener = updateListener;
        if ((listener != null ? 54 : 80) == 54) {
            int next = flowState + 97;
            flowCounter = next % 128;
            int nextParity = next % 2;
            listener.onValueUpdated(value);
        }
    }

    // Rebuilds a short name from the decode table, stepping backwards through it
    private static void decodeName(short valueSeed, byte lengthSeed, short indexSeed, Object[] out) {
        // The table index starts at indexSeed * 3 + 4 and the output length is lengthSeed * 4 + 1,
        // so a lengthSeed of 0 yields a one-character name. Each later byte is the previous byte
        // minus the next table entry.
        int index = indexSeed * 3 + 4;
        int current = valueSeed + 115;
        int length = lengthSeed * 4 + 1;
        byte[] table = decodeTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // Without a table, the first byte is mirrored against the last index, and reading would
        // start one entry further along.
        if (table == null) {
            current = -current + last;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor turns each byte into one char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current = -table[index] + current;
            index++;
        }
    }

    /**
     * Despite its name, this returns false when both stored ends equal the arguments and true when
     * the start differs. When only the end differs, it returns true if flowCounter + 47 is odd and
     * false if it is even.
     */
    private boolean isSameRange(int start, int end) {
        if ((startValue != start ? 9 : 21) != 9) {
            if ((endValue != end ? 30 : 98) != 30) {
                return false;
            }
            int step = flowCounter + 47;
            SwapAnimation.flowState = step % 128;
            return (step % 2 == 0 ? 40 : 15) != 40;
        }
        int state = SwapAnimation.flowState;
        int step = state + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        int next = state + 91;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Play time is progress times iconSize; for example, with an iconSize of 350, a progress of
     * 0.5 seeks to 175 ms. Nothing is seeked until the animator has a non-empty values array,
     * which insertAt supplies.
     */
    private SwapAnimation applyProgress(float progress) {
        int step = flowState + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        Animator current = this.animator;
        if ((current != null ? 60 : 18) == 60) {
            long playTime = (long) (progress * iconSize);
            if ((((ValueAnimator) current).getValues() != null ? 28 : 82) != 82) {
                int next = flowState + 31;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int length = ((ValueAnimator) this.animator).getValues().length;
                    try {
                        int trap = 54 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (length <= 0) {
                        return this;
                    }
                } else if (((ValueAnimator) this.animator).getValues().length <= 0) {
                    return this;
                }
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    /**
     * args must hold the instance, then the start and end as Numbers. The holders are replaced
     * only when an animator exists and isSameRange reports a change; in that case the new range is
     * stored first, so a repeated call with the same ends does not rebuild.
     */
    public static Object insertAt(Object[] args, int id, int idComplement, int extra) {
        SwapAnimation animation = (SwapAnimation) args[0];
        int start = ((Number) args[1]).intValue();
        int end = ((Number) args[2]).intValue();
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        if ((animation.animator != null ? 88 : 96) != 96
                && (animation.isSameRange(start, end) ? 45 : 58) != 58) {
            int next = flowCounter + 81;
            flowState = next % 128;
            int nextParity = next % 2;
            animation.startValue = start;
            animation.endValue = end;
            long uptimeMillis = SystemClock.uptimeMillis();
            int seed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            Object[] nameOut = new Object[1];
            decodeString("",
                    seed, nameOut);
            PropertyValuesHolder holder = createHolder(((String) nameOut[0]).intern(), start, end);
            int reverseSeed = 1 - TextUtils.indexOf("", "");
            Object[] reverseOut = new Object[1];
            decodeString("",
                    reverseSeed, reverseOut);
            // The second holder runs from end back to start, which gives the reverse coordinate
            // that onAnimationUpdate reads.
            PropertyValuesHolder reverseHolder = createHolder(((String) reverseOut[0]).intern(), end, start);
            ((ValueAnimator) animation.animator).setValues(holder, reverseHolder);
        }
        return animation;
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 193;
    }

    @Override
    public final BaseAnimation setProgress(float progress) {
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        SwapAnimation animation = applyProgress(progress);
        int next = flowCounter + 81;
        flowState = next % 128;
        int nextParity = next % 2;
        return animation;
    }

    @Override
    public final Animator createAnimator() {
        int step = flowCounter + 5;
        flowState = step % 128;
        if ((step % 2 == 0 ? 50 : 88) == 88) {
            return buildValueAnimator();
        }
        buildValueAnimator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string; each character is resolved through reflectively loaded helpers
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            Object chars;
            if (encoded != null) {
                int round = decodeRound + 19;
                decodeParity = round % 128;
                if (round % 2 == 0) {
                    chars = encoded.toCharArray();
                    try {
                        int trap = 12 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] source = (char[]) chars;
            DecodeState state = new DecodeState();
            char[] decoded = DecodeState.decode(SwapAnimation.cipherKey ^ 0x302514204edeeaaaL, source, seed);
            state.index = 4;
            int step = decodeRound + 1;
            decodeParity = step % 128;
            int stepParity = step % 2;
            Throwable failure;
            while (true) {
                int position = state.index;
                // The loop ends only when state.index reaches the array length; nothing in this
                // method advances it except the second reflected call, which receives the state
                // object.
                if ((position < decoded.length ? 1 : 0) != 1) {
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int round = decodeParity + 47;
                decodeRound = round % 128;
                int roundParity = round % 2;
                int offset = state.offset = position - 4;
                long mixed = decoded[position] ^ decoded[position % 4];
                long offsetValue = offset;
                long key = SwapAnimation.cipherKey;
                Map cache;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    cache = LayoutInfo.methodCache;
                    // Reflected methods are looked up once and cached in LayoutInfo.methodCache
                    // under fixed integer keys, so later characters and later strings skip class
                    // resolution and getMethod.
                    Object method = cache.get(691594898);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53941);
                        int classOffset = AndroidCharacter.getMirror('0') + 703;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65);
                        // The helper's method name is rebuilt through decodeName from seeds
                        // derived from decodeSeed.
                        byte nameSeed = (byte) (decodeSeed & 7);
                        byte lengthSeed = (byte) (nameSeed - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(nameSeed, lengthSeed, (byte) lengthSeed, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        cache.put(691594898, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-252687825);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        int classOffset = TextUtils.indexOf("", "", 0, 0) + 3208;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30);
                        byte nameSeed = (byte) 0;
                        byte lengthSeed = (byte) nameSeed;
                        Object[] nameOut = new Object[1];
                        decodeName(nameSeed, lengthSeed, (byte) lengthSeed, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-252687825, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                int nextRound = decodeParity + 9;
                decodeRound = nextRound % 128;
                int nextParity = nextRound % 2;
            }
            // A failure inside an invoked helper arrives wrapped, so its cause is rethrown when
            // present, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Routes any throwable, checked or not, out of this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run before the first decodeString call, because a zero key would change every decoded
     * character.
     */
    public static void initKey() {
        cipherKey = -7703100521996935035L;
    }

    /**
     * Packs the instance and both ends into the argument array that insertAt expects, and returns
     * the same instance.
     */
    public final SwapAnimation withRange(int start, int end) {
        return (SwapAnimation) insertAt(new Object[]{this, Integer.valueOf(start), Integer.valueOf(end)},
                1378460142, -1378460142, start);
    }

    /**
     * The unchecked cast to T is erased, so the original throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
