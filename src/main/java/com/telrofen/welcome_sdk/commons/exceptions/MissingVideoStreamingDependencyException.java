/*
 * Builds this unchecked exception's message at construction time. The static block fills nameBytes
 * and the four round constants. defaultMessage then asks decode for a string of length 194 and
 * interns it. decode reads its input two chars at a time and runs 16 rounds on each pair,
 * alternately replacing the right and left char through a four-int method that it finds by
 * reflection and caches in LayoutInfo.methodCache. After each pair it writes the pair out and
 * hands a DecodeCursor to a second cached method. Every Throwable raised inside decode leaves it
 * unchanged through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MissingVideoStreamingDependencyException extends RuntimeException {

    public static final int $stable = 0;

    /**
     * Holds the deltas that decodeName subtracts after it writes its first byte; initNameBytes
     * sets it.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Only initKeys sets these four round constants, and decode reads them on every round, so
     * initKeys must run before the first decode call.
     */
    private static char secondRoundArg;
    private static char secondRoundKey;
    private static char firstRoundKey;
    private static char firstRoundArg;
    /**
     * Step counters kept in 0..127 by the % 128 arithmetic; each step reads one field of the pair
     * and writes the other.
     */
    private static int decodeState;
    private static int decodeStateNext;
    private static int initState;
    private static int initStateNext;

    static {
        // The array and keys are filled first, so they exist before anything in the class can
        // reach decode.
        initNameBytes();
        decodeState = 0;
        decodeStateNext = 1;
        initState = 0;
        initStateNext = 1;
        initKeys();
        // With initState at 0 the sum is 83, so initStateNext becomes 83 and, because 83 is odd,
        // the branch below is skipped.
        int state = initState + 83;
        initStateNext = state % 128;
        if ((state % 2 == 0 ? '[' : 'G') == '[') {
            try {
                int failure = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public MissingVideoStreamingDependencyException() {
        // The message is computed before the superclass constructor runs, so each construction
        // runs the full decode.
        super(defaultMessage());
    }

    private static String defaultMessage() {
        // For any scroll delay under 65536 ms the right shift by 16 gives 0, so length is 194.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 194;
        Object[] result = new Object[1];
        decode("", length, result);
        // intern returns the pooled canonical instance, so repeated constructions share one String
        // object.
        return ((String) result[0]).intern();
    }

    // Decodes character pairs with 16 rounds of a reflectively resolved round function.
    private static void decode(String text, int length, Object[] result) {
        try {
            int state = decodeState + 75;
            decodeStateNext = state % 128;
            if ((state % 2 == 0 ? 'Y' : ')') == 'Y') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // A null text leaves charArray null, so the first charArray.length read throws
            // NullPointerException, which the outer catch passes on through rethrow.
            char[] charArray = (char[]) (text != null ? text.toCharArray() : text);
            DecodeCursor decodeCursor = new DecodeCursor();
            // The output has the input's size, and each pair goes back to the slots it came from.
            // Only the first length chars become the result, so length may not exceed the input
            // size.
            char[] decoded = new char[charArray.length];
            decodeCursor.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = decodeCursor.index;
                // The loop ends only here, once decodeCursor.index reaches the input length.
                // Nothing in the loop body assigns index, so the reflective call at the bottom is
                // what has to move it forward.
                if (!(position < charArray.length)) {
                    String decodedText = new String(decoded, 0, length);
                    int nextState = decodeStateNext + 73;
                    decodeState = nextState % 128;
                    int parity = nextState % 2;
                    result[0] = decodedText;
                    return;
                }
                pair[0] = charArray[position];
                // Input is consumed two chars at a time, so an odd-length text makes this read run
                // one past the end and throw ArrayIndexOutOfBoundsException.
                pair[1] = charArray[position + 1];
                // sum is an int that drops by 40503 after each round: 58224, then 17721, then
                // -22782, and so on for 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Java precedence groups this as (left + sum) ^ ((left << 4) + key), where key
                    // is firstRoundKey XORed with the long and then cut to its low 16 bits by the
                    // char cast.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x8b3dd43dc87da944L);
                    int shifted = left >>> 5;
                    char roundArg = firstRoundArg;
                    Map map;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundArg;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        map = LayoutInfo.methodCache;
                        // The Method is stored under this key in the shared cache, so the class
                        // lookup and name building happen only while the entry is missing.
                        Method method = (Method) map.get(693029573);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) LayoutInfo.resolveClass((char) (31627
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 686,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 65);
                            Object[] nameHolder = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                            String methodName = (String) nameHolder[0];
                            // getMethod finds only public methods, and a null receiver needs a
                            // static one. The result is cast to Character, so the method must
                            // return a char.
                            method = type.getMethod(methodName, int.class, int.class, int.class, int.class);
                            map.put(693029573, method);
                        }
                        newRight = (Character) method.invoke(null, args);
                    } catch (Throwable th) {
                        // invoke wraps the target's exceptions in InvocationTargetException.
                        // Throwing getCause passes on the target's own exception, while errors
                        // with no cause, such as a failed lookup, are rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // The right char is replaced first, and the left update reads that new value,
                    // so reordering the two half-rounds changes every output.
                    pair[1] = newRight;
                    char currentLeft = pair[0];
                    int mixedRight = newRight + sum
                            ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0x8b3dd43dc87da944L);
                    int shiftedRight = newRight >>> 5;
                    char secondArg = secondRoundArg;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondArg;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        // This reads the same cache key that the first half-round fills just
                        // before, so the method is normally already present here.
                        Method method = (Method) map.get(693029573);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) (31626
                                    - View.getDefaultSize(0, 0)), MotionEvent.axisFromString("") + 687,
                                    65 - KeyEvent.getDeadChar(0, 0));
                            Object[] nameHolder = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                            String methodName = (String) nameHolder[0];
                            method = type.getMethod(methodName, int.class, int.class, int.class, int.class);
                            map.put(693029573, method);
                        }
                        newLeft = (Character) method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                int target = decodeCursor.index;
                // The result of the 16 rounds overwrites the two positions the pair was read from.
                decoded[target] = pair[0];
                decoded[target + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeCursor;
                    // The same cursor object is passed as both arguments to the cached two-Object
                    // method.
                    args[0] = decodeCursor;
                    Map map = LayoutInfo.methodCache;
                    Method method = (Method) map.get(1611344572);
                    if (method == null) {
                        method = ((Class) LayoutInfo.resolveClass((char) (Color.blue(0) + 31652),
                                TextUtils.getTrimmedLength("") + 339,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 78))
                                .getMethod("", Object.class, Object.class);
                        map.put(1611344572, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces 1 - 3*lengthSeed bytes. The first byte is 109 + 3*valueSeed, and each later byte is
     * the previous one minus nameBytes[index]. index starts at 3 - 2*indexSeed and is incremented
     * before each read, so with indexSeed 0 the first read is nameBytes[4]. With all seeds zero,
     * one byte is written and nameBytes is never read.
     */
    private static void decodeName(byte lengthSeed, short indexSeed, byte valueSeed, Object[] result) {
        int length = 1 - lengthSeed * 3;
        byte[] source = nameBytes;
        int value = valueSeed * 3 + 109;
        int index = 3 - indexSeed * 2;
        byte[] name = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            // With no source array, the start value becomes index minus value.
            value = index + -value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            name[written] = (byte) value;
            index++;
            if (next == length) {
                // The String(byte[], int) constructor puts the byte's low 8 bits in each char with
                // a zero high byte, so every char falls in 0..255.
                result[0] = new String(name, 0);
                return;
            }
            byte delta = source[index];
            written = next;
            value += -delta;
        }
    }

    /**
     * Public, so any caller can reset the round constants, and decode uses the new values from its
     * next round on.
     */
    public static void initKeys() {
        firstRoundArg = (char) 33594;
        secondRoundKey = (char) 3180;
        firstRoundKey = (char) 29151;
        secondRoundArg = (char) 50020;
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 29;
    }

    /**
     * Erasure makes the cast unchecked, so the original Throwable is thrown unchanged even when it
     * is checked. The RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
