/*
 * Holds one success flag read from an HTTP response body. parse reads the body as text and parses
 * it as JSON. It gets the field name by running decrypt over a packed int array, then reads the
 * boolean stored under that name; toString builds its text prefix the same way. decrypt looks up
 * its key-mapping and round functions reflectively through LayoutInfo, names them with decodeName
 * and caches them in LayoutInfo.methodCache. The static counters are shared by every instance, are
 * changed by most methods and are not synchronized.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.BlockState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseSuccess {
    /**
     * Per-step deltas that decodeName subtracts while building a name; set by initNameBytes from
     * the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * These four counters are advanced modulo 128 by the methods below; only setSuccess and
     * toString branch on them.
     */
    private static int cipherCounter;
    private static int cipherParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Source keys for decrypt; decrypt reads entries 0 through 17 for each block, so non-empty
     * input needs at least 18 keys.
     */
    private static int[] keySchedule;

    private boolean success;

    static {
        // Runs before any static method can be called, so decodeName always sees the array set
        // here.
        initNameBytes();
        cipherCounter = 0;
        cipherParity = 1;
        accessCounter = 0;
        accessParity = 1;
        keySchedule = new int[]{};
    }

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Decrypts packed 32-bit words block by block and stores the first {@code length} chars in {@code out[0]}.
     */
    private static void decrypt(int[] data, int length, Object[] out) {
        // Every Throwable, including checked ones from reflection, ends in rethrow, so this method
        // declares no exceptions.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars per input word: each block of two words yields four chars.
            char[] result = new char[data.length * 2];
            int[] resolvedKeys = keySchedule;
            // This first pass maps each key through the cached int-to-int method; only its length
            // is used later, as the round-key count.
            if (resolvedKeys != null) {
                int tick = cipherCounter + 21;
                cipherParity = tick % 128;
                int parity = tick % 2;
                int keyCount = resolvedKeys.length;
                int[] mapped = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = resolvedKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Map methodCache = LayoutInfo.methodCache;
                        // The method is resolved once, through LayoutInfo.resolveClass and
                        // decodeName, and reused from the shared cache under this fixed id.
                        Object method = methodCache.get(346812283);
                        if (method == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 53894);
                            int classOffset = 751 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                    66 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte offset = (byte) 0;
                            byte size = (byte) offset;
                            Object[] name = new Object[1];
                            decodeName(offset, size, (byte) (size + 3), name);
                            method = target.getMethod((String) name[0], int.class);
                            methodCache.put(346812283, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause passes on the original
                        // exception.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = value;
                }
                resolvedKeys = mapped;
            }
            int count = resolvedKeys.length;
            int[] roundKeys = new int[count];
            int[] sourceKeys = keySchedule;
            if (sourceKeys != null) {
                int tick = cipherCounter + 89;
                cipherParity = tick % 128;
                int[] mapped;
                int index;
                int sourceCount;
                // An even tick starts the mapping at index 1, leaving mapped[0] at 0; for example,
                // cipherCounter 11 gives tick 100, which is even.
                if (tick % 2 == 0) {
                    sourceCount = sourceKeys.length;
                    mapped = new int[sourceCount];
                    index = 1;
                } else {
                    sourceCount = sourceKeys.length;
                    mapped = new int[sourceCount];
                    index = 0;
                }
                for (; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(346812283);
                        if (method == null) {
                            Class target = (Class) LayoutInfo.resolveClass((char) (53942
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    750 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65);
                            byte offset = (byte) 0;
                            byte size = (byte) offset;
                            Object[] name = new Object[1];
                            decodeName(offset, size, (byte) (size + 3), name);
                            method = target.getMethod((String) name[0], int.class);
                            methodCache.put(346812283, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = value;
                }
                sourceKeys = mapped;
            }
            // Copies count mapped keys; both arrays have keySchedule's length, so the copy stays
            // in range.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, count);
            state.position = 0;
            // Each block reads data[position] and data[position + 1], so data needs an even length
            // for the last block to stay in range.
            while (state.position < data.length) {
                int position = state.position;
                int word = data[position];
                char high = block[0] = (char) (word >> 16);
                char low = block[1] = (char) word;
                char nextHigh = block[2] = (char) (data[position + 1] >> 16);
                position++;
                char nextLow = block[3] = (char) data[position];
                // Chars are unsigned, so rebuilding from 16-bit halves restores the word: high
                // 0x0001 and low 0x0002 give 0x00010002.
                state.left = (high << 16) + low;
                state.right = (nextHigh << 16) + nextLow;
                // toggleKeys is applied before the rounds and again after the block is written, so
                // each block is bracketed by one pair of calls.
                BlockState.toggleKeys(roundKeys);
                int round = 0;
                while (round < 16) {
                    // Each round XORs left with its round key and passes it through mixRound; the
                    // reflective function takes that value with the state and returns the new
                    // right half, while the old right becomes left.
                    int mixed = BlockState.mixRound(state.left ^= roundKeys[round]);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1128742273);
                        if (method == null) {
                            Class target = (Class) LayoutInfo.resolveClass((char) (51699
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    2897 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 29);
                            byte offset = (byte) 0;
                            byte size = (byte) offset;
                            Object[] name = new Object[1];
                            decodeName(offset, size, (byte) (size + 1), name);
                            method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            methodCache.put(1128742273, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    state.left = state.right;
                    state.right = value;
                    round++;
                    int tick = cipherParity + 15;
                    cipherCounter = tick % 128;
                    int parity = tick % 2;
                }
                int left = state.left;
                int right = state.right;
                // After 16 rounds the halves swap and are XORed with keys 16 and 17.
                int newRight = left ^ roundKeys[16];
                state.right = newRight;
                int newLeft = right ^ roundKeys[17];
                state.left = newLeft;
                // The unsigned shift splits each half back into two chars with no sign bits
                // carried into the high char.
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockState.toggleKeys(roundKeys);
                int current = state.position;
                // Output goes at twice the word index: a block at word index 2 fills result[4]
                // through result[7].
                result[current * 2] = block[0];
                result[current * 2 + 1] = block[1];
                result[current * 2 + 2] = block[2];
                result[current * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-446471101);
                    if (method == null) {
                        Class target = (Class) LayoutInfo.resolveClass((char) TextUtils.indexOf("", "", 0),
                                (android.os.Process.myTid() >> 22) + 3147,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31);
                        byte offset = (byte) 0;
                        byte size = (byte) offset;
                        Object[] name = new Object[1];
                        decodeName(offset, size, (byte) size, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-446471101, method);
                    }
                    // Advances state.position to the next block
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // length must not exceed data.length * 2, or the String constructor throws
            // StringIndexOutOfBoundsException, which rethrow passes on.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only satisfies the compiler's flow check.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a reflective member name from {@link #nameBytes} and stores it in {@code out[0]}.
     */
    private static void decodeName(int offset, byte size, byte seed, Object[] out) {
        byte[] source = nameBytes;
        // Every caller passes size 0 and offset 0, giving a one-byte name and a starting index of
        // 4.
        int length = 1 - size * 3;
        int index = 4 - offset * 2;
        int value = 111 - seed;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            // With no delta array, the first byte becomes index minus value instead of 111 minus
            // seed.
            value = index++ + -value;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            // Returns once the last slot is written, so a one-byte name reads nothing from source.
            if (position == last) {
                // This String constructor uses each byte as a char's low 8 bits and sets its high
                // 8 bits to zero.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            // Each later byte is the previous one minus the next delta from source.
            value += -delta;
        }
    }

    /**
     * Public, so a call resets the shared name data that decodeName reads.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 60;
    }

    public static ResponseSuccess parse(ResponseBody response) throws IOException, JSONException {
        // OkHttp's ResponseBody.string reads and closes the body, so a body can be parsed only
        // once.
        String string = response.string();
        JSONObject jo = new JSONObject(string);
        int[] data = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot, so it is positive on a running device and length is
        // normally 8 - 1 = 7.
        int length = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] key = new Object[1];
        decrypt(data, length, key);
        // getBoolean throws JSONException if the name is missing or its value is not a boolean;
        // the exception leaves parse.
        ResponseSuccess responseSuccess = new ResponseSuccess(jo.getBoolean(((String) key[0]).intern()));
        int tick = accessParity + 79;
        accessCounter = tick % 128;
        int parity = tick % 2;
        return responseSuccess;
    }

    public boolean isSuccess() {
        // Both ticks start from the same counter, so the second write to accessParity replaces the
        // first.
        int counter = accessCounter;
        int tick = counter + 121;
        accessParity = tick % 128;
        int parity = tick % 2;
        int nextTick = counter + 41;
        accessParity = nextTick % 128;
        int nextParity = nextTick % 2;
        return success;
    }

    public void setSuccess(boolean success) {
        // The branch follows the parity of accessCounter + 21: with accessCounter 0, tick is 21,
        // which is odd, then 21 + 59 = 80 is stored and is even, so the method returns normally.
        int tick = accessCounter + 21;
        int parity = tick % 128;
        accessParity = parity;
        if (tick % 2 != 0) {
            // Both branches store the flag before anything else, so the field holds the new value
            // however the call ends.
            this.success = success;
            parity += 59;
            accessCounter = parity % 128;
            if (parity % 2 == 0) {
                return;
            }
            // Fails with a NullPointerException on this path
            throw null;
        }
        this.success = success;
        // Fails with a NullPointerException on this path
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] data = {};
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so length is 23 +
        // 1 = 24 chars.
        int length = 23 - TextUtils.lastIndexOf("", '0', 0);
        Object[] prefix = new Object[1];
        decrypt(data, length, prefix);
        sb.append(((String) prefix[0]).intern())
            .append(success)
            .append('}');
        String text = sb.toString();
        int tick = accessParity + 63;
        accessCounter = tick % 128;
        // For example, accessParity 1 gives tick 64, which is even, so the text is returned.
        if (tick % 2 == 0) {
            return text;
        }
        // Fails with an ArithmeticException on this path
        int failure = 16 / 0;
        return text;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
