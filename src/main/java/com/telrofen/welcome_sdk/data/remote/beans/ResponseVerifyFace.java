/*
 * Turns an HTTP response body into one confidence value: parse reads the body as JSON, gets its
 * key strings from decodeString, and stores the double found under that key, or -1.0 when the key
 * is absent. decodeString resolves each character through static methods found by reflection on
 * classes returned by LayoutInfo.CipherOutputStream, and caches each Method in the shared map
 * LayoutInfo.isDuplicateParentStateEnabled under a fixed integer key. decodeName builds those
 * method names from stringBytes. The static initializer sets the shared table, key, offset and
 * counters, and it must run before any decoding; toString decodes its prefix the same way.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.setRecordSession;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseVerifyFace {
    /**
     * Read by decodeString when it updates sequenceNext; only the static initializer assigns it.
     */
    private static int sequenceIndex;
    /**
     * Byte deltas that decodeName adds, one per output byte after the first.
     */
    private static byte[] stringBytes;
    /**
     * Source characters for decodeString, read from index start onward, so start + length must
     * stay within this array.
     */
    private static char[] encodedChars;
    /**
     * decodeString takes its low two bits as the base for one method name; with 37, 37 & 3 is 1.
     */
    private static int offset;
    /**
     * Holds a remainder modulo 128 written on each decodeString step.
     */
    private static int sequenceNext;
    /**
     * Set by getConfidence to (stateB + 75) % 128 and read by parse and toString.
     */
    private static int stateA;
    /**
     * Set by parse and toString to (stateA + k) % 128 for a fixed step k, and read by
     * getConfidence.
     */
    private static int stateB;
    /**
     * Passed unchanged as the third argument of the per-character cipher call.
     */
    private static long key;
    /**
     * The parsed value, or -1.0 when the response lacked the key.
     */
    private double confidence;

    static {
        // Must come first because it assigns stringBytes and offset, which decodeName and
        // decodeString read.
        initStringData();
        sequenceIndex = 0;
        sequenceNext = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
        key = -8075743739870089879L;
    }

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    // Decodes length chars of the encoded table, starting at start, into out[0].
    // Each step is resolved through reflective helpers cached in LayoutInfo.
    private static void decodeString(int start, int length, char seed, Object[] out) {
        try {
            // The session's getDateOfExpiryCheckDigit field serves as the loop index. No line here
            // increments it, so the loops rely on the reflective advance call, made with the
            // session as both arguments, to move it forward.
            setRecordSession session = new setRecordSession();
            // First pass fills one long per output character; the second pass narrows them into
            // chars.
            long[] decoded = new long[length];
            session.getDateOfExpiryCheckDigit = 0;
            int counter = sequenceIndex + 17;
            sequenceNext = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                int index = session.getDateOfExpiryCheckDigit;
                // The second pass begins once the index is no longer below length; with length 0
                // it begins at once and out[0] gets a zero-length string.
                if ((index < length ? 85 : 79) == 79) {
                    char[] chars = new char[length];
                    session.getDateOfExpiryCheckDigit = 0;
                    while (true) {
                        int charIndex = session.getDateOfExpiryCheckDigit;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = sequenceIndex + 5;
                        sequenceNext = step % 128;
                        int stepParity = step % 2;
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = session;
                            advanceArgs[0] = session;
                            // This cache key is shared with the first-pass lookup, so whichever
                            // pass resolves the method first fills it for the other.
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object advance = methodCache.get(-1823624623);
                            if (advance == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) LayoutInfo.CipherOutputStream((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1), 2172 - Drawable.resolveOpacity(0, 0),
                                        79 - TextUtils.indexOf("", "", 0, 0));
                                byte base = (byte) 3;
                                byte lengthSeed = (byte) (base - 3);
                                Object[] name = new Object[1];
                                decodeName(base, lengthSeed, (byte) lengthSeed, name);
                                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // The break ends the inner loop; the break after it then reaches the
                            // unwrapping below.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // An index past the table throws here, and the outer catch rethrows that exception
                // unchanged.
                char encoded = encodedChars[start + index];
                Map methodCache;
                long mapped;
                try {
                    // The char is boxed as an int to match the int parameter type used in the
                    // lookup.
                    Object[] mapArgs = {(int) encoded};
                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object map = methodCache.get(-764543712);
                    if (map == null) {
                        Class owner = (Class) LayoutInfo.CipherOutputStream((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), Color.alpha(0) + 2089, 30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte base = (byte) 0;
                        byte lengthSeed = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, lengthSeed, (byte) lengthSeed, name);
                        map = owner.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, map);
                    }
                    // Unboxing as Long requires the resolved method to return a long.
                    mapped = (Long) ((Method) map).invoke(null, mapArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The current index, widened to long, is passed to the cipher as the character's
                // position.
                long position = session.getDateOfExpiryCheckDigit;
                long cipherKey = key;
                long value;
                try {
                    // The argument order mapped, position, key, seed matches the parameter types
                    // long, long, long, int built below.
                    Object[] cipherArgs = new Object[4];
                    cipherArgs[3] = (int) seed;
                    cipherArgs[2] = cipherKey;
                    cipherArgs[1] = position;
                    cipherArgs[0] = mapped;
                    Object cipher = methodCache.get(1338015595);
                    if (cipher == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) LayoutInfo.CipherOutputStream((char) (41960
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2250,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 29);
                        // With offset 37 this gives base 1 and lengthSeed 0.
                        byte base = (byte) (offset & 3);
                        byte lengthSeed = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeName(base, lengthSeed, (byte) lengthSeed, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        cipher = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(1338015595, cipher);
                    }
                    value = (Long) ((Method) cipher).invoke(null, cipherArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = value;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = session;
                    advanceArgs[0] = session;
                    Object advance = methodCache.get(-1823624623);
                    if (advance == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) LayoutInfo.CipherOutputStream((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), 2172 - (KeyEvent.getMaxKeyCode() >> 16),
                                78 - TextUtils.lastIndexOf("", '0'));
                        byte base = (byte) 3;
                        byte lengthSeed = (byte) (base - 3);
                        Object[] name = new Object[1];
                        decodeName(base, lengthSeed, (byte) lengthSeed, name);
                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Moves to the next encoded character; the code below runs only after a
                    // failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void decodeName(byte base, short lengthSeed, byte offsetSeed, Object[] out) {
        // Every caller passes the same value for lengthSeed and offsetSeed.
        int index = offsetSeed * 2 + 4;
        byte[] table = stringBytes;
        int current = 100 - base;
        // lengthSeed 0 gives one byte, -1 gives four, and 1 gives -2, which makes the array
        // allocation throw. For the three call sites in decodeString size is 1, so the loop stores
        // the start byte and returns before it reads stringBytes.
        int size = 1 - lengthSeed * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // A null table shifts the start byte by index and skips one delta position.
        if (table == null) {
            current += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0 and its low
                // byte from the array.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous one plus the next table delta, wrapping in byte
            // range.
            current += table[index];
            index++;
            position = next;
        }
    }

    /**
     * Resets the byte table and offset that decodeName and decodeString depend on.
     */
    public static void initStringData() {
        stringBytes = new byte[]{};
        offset = 37;
    }

    public static ResponseVerifyFace parse(ResponseBody body) throws IOException, JSONException {
        // OkHttp's string() reads the whole body and closes it, so the body cannot be read again.
        String text = body.string();
        JSONObject jsonObject = new JSONObject(text);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so decoding starts at index 32.
        int keyStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts up from boot and is positive, so the key is 10 characters
        // long.
        int keyLength = 11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char keySeed = (char) (54895 - TextUtils.indexOf("", '0'));
        Object[] confidenceKey = new Object[1];
        decodeString(keyStart, keyLength, keySeed, confidenceKey);
        double value;
        // The 58 branch is taken only when the decoded key is present in the JSON.
        if ((jsonObject.has(((String) confidenceKey[0]).intern()) ? 58 : 50) != 58) {
            value = -1.0;
        } else {
            int counter = stateA + 95;
            stateB = counter % 128;
            int parity = counter % 2;
            int valueKeyStart = TextUtils.getCapsMode("", 0, 0) + 32;
            int valueKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
            char valueKeySeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 54897);
            Object[] valueKey = new Object[1];
            // The lookup key is decoded a second time with its own start, length and seed instead
            // of reusing confidenceKey.
            decodeString(valueKeyStart, valueKeyLength, valueKeySeed, valueKey);
            // getDouble throws JSONException when the value cannot be read as a number, and parse
            // passes that on.
            value = jsonObject.getDouble(((String) valueKey[0]).intern());
        }
        ResponseVerifyFace face = new ResponseVerifyFace(value);
        // face is returned only when stateA + 83 is odd. With stateA at 0 the sum is 83, so stateB
        // becomes 83 and face is returned.
        int counter = stateA + 83;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 44 : 93) != 44) {
            return face;
        }
        throw null;
    }

    public double getConfidence() {
        // The value is returned only when stateB + 75 is even. After the parse trace above, 83 +
        // 75 = 158, so stateA becomes 30 and confidence is returned.
        int var0 = stateB + 75;
        stateA = var0 % 128;
        if ((var0 % 2 != 0 ? 0 : 1) != 0) {
            return this.confidence;
        }
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int prefixStart = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        int prefixLength = 32 - (ViewConfiguration.getTapTimeout() >> 16);
        char prefixSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 46946);
        Object[] prefix = new Object[1];
        // The decoded prefix is followed by the confidence and a closing brace.
        decodeString(prefixStart, prefixLength, prefixSeed, prefix);
        // append(double) uses Double.toString, so a missing key shows as -1.0.
        String result = builder.append(((String) prefix[0]).intern()).append(this.confidence).append('}').toString();
        // This only updates stateB; the string is already built.
        int counter = stateA + 67;
        stateB = counter % 128;
        int parity = counter % 2;
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the cast.
        // The method never returns, and callers write throw rethrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
