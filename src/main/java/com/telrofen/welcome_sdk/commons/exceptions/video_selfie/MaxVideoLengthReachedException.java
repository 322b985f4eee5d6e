/*
 * Defines a checked exception whose message is not stored as a literal but rebuilt by decoding
 * each time the exception is constructed. The static initializer fills the byte table and the
 * integer key before any constructor can run, and buildMessage derives a length, a shift and a
 * rotation from platform calls and hands them to decryptMessage. decryptMessage shifts every
 * character, transforms it through a method found by reflection and cached in
 * ReflectionCache.methodCache, and advances a shared DecoderState through a second cached method;
 * it then rotates and optionally reverses the buffer. The reflective method names come from
 * decodeString, and any failure leaves unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MaxVideoLengthReachedException extends Exception {
    /**
     * Read only by decodeString; initTables replaces the null with an empty array, so the null
     * branch there is taken only if decodeString ran before the static initializer.
     */
    private static byte[] byteTable = null;
    private static int tableSize = 0;
    public static final int $stable = 0;
    /**
     * Passed as the second int argument of the per-character transform; set once by initSeed.
     */
    private static int bionicKey;
    /**
     * These counters stay in 0..127 because each update is a sum taken modulo 128, and the parity
     * of those sums picks branches in decryptMessage.
     */
    private static int index2;
    private static int index1;
    private static int flowState;
    private static int flowCounter;

    static {
        // The table and key must be set here, before any constructor calls buildMessage, because
        // decryptMessage and decodeString read them.
        initTables();
        index2 = 0;
        index1 = 1;
        flowState = 0;
        flowCounter = 1;
        initSeed();
        int step = flowCounter + 97;
        flowState = step % 128;
        int parity = step % 2;
    }

    public MaxVideoLengthReachedException() {
        // The message is recomputed, with its reflective calls, on every construction rather than
        // cached.
        super(buildMessage());
    }

    // Computes the decoding arguments and returns the interned message.
    private static String buildMessage() {
        // With size 0 and an UNSPECIFIED measure spec (0), getDefaultSize returns 0, so the length
        // is 73.
        int length = View.getDefaultSize(0, 0) + 73;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and the shift is 246.
        int shift = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 246;
        // The pressed-state duration is far below 65536, so shifting it right by 16 gives 0 and
        // the rotation is 54.
        int rotation = 54 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decryptMessage("",
                length, shift, true, rotation, result);
        // Interning hands every instance the same canonical String for equal text.
        return ((String) result[0]).intern();
    }

    public static void initSeed() {
        bionicKey = 1270198769;
    }

    // Decodes an obfuscated string into out[0]: shifts and transforms each char, then rotates and optionally reverses.
    private static void decryptMessage(String encoded, int length, int shift, boolean reverse, int rotation, Object[] out) {
        try {
            int step = index2 + 105;
            index1 = step % 128;
            Object source;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                int marker;
                try {
                    int trap = 6 / 0;
                    marker = encoded != null ? 19 : 63;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 19) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 27 : 94) == 94) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            // The state object carries the index, the rotation offset and the last input char, and
            // it is the only thing passed to the index-advancing method.
            DecoderState state = new DecoderState();
            // The output is sized by length, not by the input, so the input must hold at least
            // length chars or input[position] throws and the error is rethrown.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                int position = state.index;
                if (position >= length) {
                    // Left rotation by offset: with length 73 and rotation 54, chars 54..72 move
                    // to 0..18 and chars 0..53 move to 19..72; a rotation above length makes
                    // arraycopy throw.
                    if (rotation > 0) {
                        state.offset = rotation;
                        // A snapshot is needed because both copies write into chars while reading
                        // positions the other copy overwrites.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int offset = state.offset;
                        System.arraycopy(copy, 0, chars, length - offset, offset);
                        int tailOffset = state.offset;
                        System.arraycopy(copy, tailOffset, chars, 0, length - tailOffset);
                    }
                    if (reverse) {
                        int reverseStep = index1 + 3;
                        index2 = reverseStep % 128;
                        char[] reversed;
                        if ((reverseStep % 2 != 0 ? 0 : 1) != 1) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            int reverseIndex = state.index;
                            if (reverseIndex >= length) {
                                break;
                            }
                            // Mirror copy: with length 73, slot 0 takes chars[72] and slot 72
                            // takes chars[0].
                            reversed[reverseIndex] = chars[length - reverseIndex - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                // The first call loads the class and resolves the method, and
                                // later calls reuse the cached Method; the same key is used in the
                                // main loop, so both loops share one entry.
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), TextUtils.lastIndexOf("", '0') + 486,
                                            29 - ExpandableListView.getPackedPositionType(0L));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // The seeds give a name of length 1 with value 101 - 3 = 98,
                                    // so decodeString returns before reading the table.
                                    decodeString(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Leaves both loops so the failure is unwrapped and rethrown
                                // below.
                                break decode;
                            }
                            int loopStep = index1 + 115;
                            index2 = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // The sum is truncated to 16 bits, e.g. input char 10 plus shift 246 gives 256;
                // state.current keeps the unshifted char.
                char decoded = chars[position] = (char) (shift + (state.current = input[position]));
                int key = bionicKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) decoded;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 41959),
                                AndroidCharacter.getMirror('0') + 2203, 29 - TextUtils.indexOf("", "", 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // All seeds zero give a one-byte name of value 101 with no table read.
                        decodeString(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // The transformed char replaces the shifted value stored a few lines earlier.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the map fetched in this iteration; advancing the index here is what
                    // moves the main loop forward.
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                485 - (android.os.Process.myPid() >> 22), 29 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is thrown when
            // present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape although the method declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from the byte table by running sums; the result goes to out[0].
    private static void decodeString(byte offsetSeed, int valueSeed, byte lengthSeed, Object[] out) {
        // Each seed is scaled by 3 and subtracted from a base, so seeds 0, 1, 0 give position 4,
        // value 98 and length 1.
        int position = 4 - offsetSeed * 3;
        byte[] table = byteTable;
        int length = 1 - lengthSeed * 3;
        int value = 101 - valueSeed * 3;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            count = 0;
            value = position + length;
            position = nextPosition;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            // For length 1 this returns before any table access, so an empty table is never
            // indexed; longer names need that many table entries from position onward.
            if (next == length) {
                // The high-byte constructor maps each byte to a char whose upper 8 bits are 0.
                out[0] = new String(result, 0);
                return;
            }
            // Running sum: each next byte is the previous value plus the table delta at the
            // current position.
            byte delta = table[position];
            position++;
            count = next;
            value = delta + value;
        }
    }

    public static void initTables() {
        byteTable = new byte[]{};
        tableSize = 30;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
