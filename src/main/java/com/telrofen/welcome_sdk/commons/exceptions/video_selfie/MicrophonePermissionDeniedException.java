/*
 * Defines an exception, a kind of PermissionsDeniedException, whose message is decoded on each
 * construction instead of stored. The static initializer sets the byte table and a 64-bit key,
 * buildMessage turns the sign of the process CPU time into a seed, and decryptMessage has
 * KeyedDecoderState.prepare build a char buffer from the masked key, the input and that seed. From
 * index 4 on, every char is XORed with one of the first four chars and passed with its index and
 * the key to a reflectively found method cached in ReflectionCache.methodCache; a second cached
 * method advances the shared state. The first four chars are left out of the final message.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.KeyedDecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MicrophonePermissionDeniedException extends PermissionsDeniedException {
    private static byte[] byteTable = null;
    private static int tableSize = 0;
    public static final int $stable = 0;
    /**
     * Passed raw as the third argument of the per-character method and XOR-masked before it
     * reaches prepare.
     */
    private static long bitAnd;
    /**
     * Kept in 0..127 by modulo-128 updates; their parity results are never used.
     */
    private static int setIndentationString;
    private static int getIndent;
    private static int flowCounter;
    private static int flowState;

    static {
        // Both the table and the key must be set before any constructor calls buildMessage.
        initTables();
        setIndentationString = 0;
        getIndent = 1;
        flowCounter = 0;
        flowState = 1;
        initKey();
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
    }

    public MicrophonePermissionDeniedException() {
        super(buildMessage());
    }

    // Computes the decoding argument and returns the interned message.
    private static String buildMessage() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The seed is always -1, 0 or 1, the sign of the CPU time.
        int sign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decryptMessage("",
                sign, result);
        return ((String) result[0]).intern();
    }

    public static void initKey() {
        bitAnd = -3793367255072721019L;
    }

    // Decodes an obfuscated string into out[0] with a key stream; the first four chars are the seed and are skipped.
    private static void decryptMessage(String encoded, int seed, Object[] out) {
        try {
            Object source;
            // A non-null input becomes its char array; null passes through unchanged.
            if ((encoded != null ? 52 : 37) != 52) {
                source = encoded;
            } else {
                int step = setIndentationString + 123;
                getIndent = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            KeyedDecoderState state = new KeyedDecoderState();
            // The buffer returned here is decoded in place, and its first four entries are the XOR
            // mask for all later positions.
            char[] buffer = KeyedDecoderState.prepare(bitAnd ^ 0x302514204edeeaaaL, input, seed);
            state.index = 4;
            while (true) {
                int position = state.index;
                // A buffer of exactly 4 chars yields an empty message; a shorter one gives a
                // negative count in the String constructor below, which throws.
                if ((position < buffer.length ? 97 : 61) == 61) {
                    break;
                }
                int step = getIndent + 45;
                setIndentationString = step % 128;
                int parity = step % 2;
                // The key index counts from the end of the four-char header, so position 4 gives
                // 0.
                int keyIndex = state.position = position - 4;
                // The mask cycles through the header: position 9 is XORed with buffer[1] because 9
                // % 4 is 1.
                long mixed = buffer[position] ^ buffer[position % 4];
                long keyIndexValue = keyIndex;
                long key = bitAnd;
                Throwable failure;
                fail:
                {
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyIndexValue;
                        args[0] = mixed;
                        methodCache = ReflectionCache.methodCache;
                        // Resolved once and then reused from the cache, keyed by a fixed integer.
                        Object method = methodCache.get(691594898);
                        if (method == null) {
                            char classSeed = (char) (53942 - Gravity.getAbsoluteGravity(0, 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classSeed,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 751,
                                    64 - TextUtils.indexOf("", '0'));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // Seeds 0, 0 and -1 give length 1, value 116 and start position 3; the
                            // name is complete before any table read.
                            decodeString(first, second, (byte) (second - 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(691594898, method);
                        }
                        // The returned char overwrites the masked value in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    buffer[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Nothing else in the loop changes state.index, so the loop advances only
                        // through this call.
                        Object method = methodCache.get(-252687825);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    Color.green(0) + 3208, View.combineMeasuredStates(0, 0) + 31);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // Seeds 0, 1 and -1 give a one-byte name of value 115.
                            decodeString(first, second, (byte) -second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Unwraps the reflective wrapper so the original error is thrown when it has a
                // cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four header chars that served only as the XOR mask.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            // Rethrows checked throwables without declaring them.
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from the byte table by running differences; the result goes to out[0].
    private static void decodeString(int lengthSeed, byte valueSeed, int offset, Object[] out) {
        // Running differences: each next byte is the previous value minus the table entry, and
        // because position is incremented before the read, offset -1 first reads index 4.
        int position = offset + 4;
        byte[] table = byteTable;
        int length = lengthSeed * 4 + 1;
        int value = 116 - valueSeed;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        // Taken only if the table is still null, that is, before initTables has run.
        if (table == null) {
            value = -value + position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            // For length 1 this returns at once, so an empty table is never read.
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = -table[position] + value;
            count = next;
        }
    }

    public static void initTables() {
        byteTable = new byte[]{};
        tableSize = 71;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass unchanged, and the return type
        // allows throw rethrow(e) at call sites.
        throw (T) thrown;
    }
}
