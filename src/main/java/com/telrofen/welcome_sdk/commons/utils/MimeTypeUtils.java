/*
 * Maps a file name to a type string: getMimeType lowercases the name, checks whether it contains a
 * string built by decodeString, and returns one decoded string on a match or a decoded fallback
 * otherwise. decodeString passes the input chars to DecodeCursor.decode with a key derived from
 * cipherKey. It then rewrites every char from index 4 onward through two static methods found by
 * reflection and cached in LayoutInfo.methodCache. Their names come from decodeMethodName, which
 * reads nameTable, so the static block calls initNameTable before any decoding. The static
 * counters are shared by every call, and their parity selects the branch taken.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

public class MimeTypeUtils {
    /**
     * Byte source for decodeMethodName; it is null until initNameTable assigns it.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    /**
     * Each method adds a constant to one counter of a pair, stores the sum modulo 128 in the
     * other, and branches on the sum's parity.
     */
    private static int decodeState;
    private static int decodeCounter;
    private static int flowState;
    private static int flowCounter;
    private static long cipherKey;

    static {
        initNameTable();
        decodeState = 0;
        decodeCounter = 1;
        flowState = 0;
        flowCounter = 1;
        // XORed with a fixed constant to form the key for DecodeCursor.decode, and passed
        // unchanged as the third long argument to the per-char reflective method.
        cipherKey = -755047593155175697L;
    }

    // Decodes an encrypted string literal and stores the result in out[0].
    private static void decodeString(String encoded, int offset, Object[] out) {
        try {
            int next = decodeCounter + 69;
            decodeState = next % 128;
            Object source;
            if ((next % 2 != 0 ? 35 : 14) != 35) {
                // A null input stays null, so the char[] cast below yields null.
                if ((encoded != null ? 0 : 1) != 0) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                try {
                    int trap = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            // The decoded array has a four-char header: chars 0 to 3 act as a rolling XOR mask and
            // are left out of the returned string.
            char[] decoded = DecodeCursor.decode(MimeTypeUtils.cipherKey ^ 0x302514204edeeaaaL, chars, offset);
            // Only the second reflective call below moves cursor.position, so the loop relies on
            // that call to reach the array end.
            cursor.position = 4;
            Throwable error;
            while (true) {
                int position = cursor.position;
                // At the end, chars from index 4 onward become the result; an array of exactly
                // four chars gives an empty string.
                if ((position < decoded.length ? 76 : 5) != 76) {
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int step = decodeCounter + 23;
                decodeState = step % 128;
                int parity = step % 2;
                // Example: position 6 gives index 2, and decoded[6] is XORed with mask char
                // decoded[2] before being handed to the method.
                int index = cursor.index = position - 4;
                long value = decoded[position] ^ decoded[position % 4];
                long indexValue = index;
                long key = MimeTypeUtils.cipherKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = indexValue;
                    args[0] = value;
                    methodCache = LayoutInfo.methodCache;
                    // Cached under a fixed integer key, so later chars skip the class and name
                    // resolution.
                    Object method = methodCache.get(691594898);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 53941), TextUtils.getOffsetAfter("", 0) + 751,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 65);
                        byte start = (byte) 0;
                        byte seed = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        // decodeMethodName gets start 0, which makes the name one byte long, taken
                        // from seed plus 115 before any table byte is read.
                        decodeMethodName(start, seed, (byte) -seed, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] paramTypes = new Class[3];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        method = owner.getMethod(methodName, paramTypes);
                        methodCache.put(691594898, method);
                    }
                    // The method receives (masked char, index, key) as longs and returns the
                    // replacement char; any failure leaves the loop with the throwable saved.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Both arguments are the same cursor, which carries the position the loop
                    // reads next.
                    Object method = methodCache.get(-252687825);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3208;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30);
                        byte start = (byte) 0;
                        byte seed = (byte) start;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(start, seed, (byte) (seed - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-252687825, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when present and the wrapper otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyRethrow lets any throwable, including checked ones, leave this method without
            // a throws clause.
            throw sneakyRethrow(undeclared);
        }
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private static void decodeMethodName(byte start, byte seed, int offset, Object[] out) {
        byte[] table = nameTable;
        int value = seed + 115;
        // Length is 1 - start * 4: start 0 gives one byte, and start -1 gives five.
        int length = 1 - start * 4;
        int index = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        // With no table, value is first reduced by index; either way filling starts at result[0].
        if (table == null) {
            value += -index;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass writes value, then subtracts the table byte at the index just advanced, so the
        // first byte read is table[offset + 5].
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                // This String constructor puts each byte in the low eight bits of a char and sets
                // the high bits to zero.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value += -table[index];
        }
    }

    /**
     * A null name, or one that does not contain the decoded marker, skips to the fallback decoded
     * after the labeled block.
     */
    public static String getMimeType(String fileName) {
        check: {
            if (fileName != null) {
                int next = flowCounter + 33;
                flowState = next % 128;
                if (next % 2 != 0) {
                    String lowerCase = fileName.toLowerCase();
                    // View.resolveSize(1, 1) returns 1 because mode bits 0 mean UNSPECIFIED, so
                    // the offset is 0; the other branch gets resolveSize(0, 0) + 1, which is 1.
                    int offset = 0 / View.resolveSize(1, 1);
                    Object[] out = new Object[1];
                    decodeString("", offset, out);
                    if ((lowerCase.contains(((String) out[0]).intern()) ? 34 : 83) == 83) {
                        break check;
                    }
                } else {
                    String lowerCase = fileName.toLowerCase();
                    int offset = View.resolveSize(0, 0) + 1;
                    Object[] out = new Object[1];
                    decodeString("", offset, out);
                    if ((lowerCase.contains(((String) out[0]).intern()) ? 47 : 87) != 47) {
                        break check;
                    }
                }
                int step = flowState + 15;
                flowCounter = step % 128;
                Object result;
                if (step % 2 == 0) {
                    // Any shift of 0 is 0; the other branch yields 1 whenever the touch slop is
                    // below 256.
                    int offset = 0 >> ViewConfiguration.getTouchSlop() * 48;
                    Object[] out = new Object[1];
                    decodeString("", offset, out);
                    result = out[0];
                } else {
                    int offset = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString("", offset, out);
                    result = out[0];
                }
                return ((String) result).intern();
            }
        }
        // The delay shifted right by 16 is 0 for any delay under 65536 ms, so the offset is 1.
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        Object[] out = new Object[1];
        decodeString("", offset, out);
        String fallback = ((String) out[0]).intern();
        int step = flowState + 17;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 36 : 31) != 36) {
            return fallback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Also called from the static initializer. With an empty table, only one-byte names can be
     * built without reading table bytes.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 52;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged;
     * returning RuntimeException lets callers write throw sneakyRethrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
