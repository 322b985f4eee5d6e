/*
 * Turns an HTTP response body into an object holding one integer read from a JSON field. The field
 * name, and the prefix used by toString, are built at run time by decodeString. decodeString turns
 * a slice of encodedChars into text through three helper methods that it finds by reflection and
 * caches in LayoutInfo.methodCache. decodeName builds those helpers' method names from nameBytes.
 * Static counters are advanced as the methods run, but no returned value depends on them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from parse, since the constructor is private; value is set once there and
 * read back by getValue and toString.
 */
public class ResponseAddToQueue {
    /**
     * Delta table read by decodeName: each byte is added to the running character code to get the
     * next one.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeIndex;
    /**
     * decodeCount is read in decodeString to update decodeIndex; stateIndex and stateCount play
     * the same role for parse, getValue and toString.
     */
    private static int decodeCount;
    private static int stateIndex;
    private static int stateCount;
    /**
     * Source characters for decodeString; callers pass an offset into this array, so offset plus
     * length must stay within it.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the per-character helper in decodeString.
     */
    private static long decodeKey;
    private int value;

    static {
        nameSeed = 0;
        initNameTable();
        decodeIndex = 0;
        decodeCount = 1;
        stateIndex = 0;
        stateCount = 1;
        encodedChars = new char[]{};
        decodeKey = -2510405103567499804L;
    }

    private ResponseAddToQueue(int value) {
        this.value = value;
    }

    public static ResponseAddToQueue parse(ResponseBody responseBody) throws IOException, JSONException {
        // OkHttp's string() reads the whole body into memory and closes it, so a given
        // ResponseBody can be parsed only once.
        String responseJson = responseBody.string();
        // Throws JSONException if the text is not a JSON object.
        JSONObject jsonResponse = new JSONObject(responseJson);
        int offset = 41 - (byte) KeyEvent.getModifierMetaStateMask();
        int length = 20 - (android.os.Process.myPid() >> 22);
        char key = (char) Color.green(0);
        Object[] out = new Object[1];
        // The field name is produced here from encodedChars rather than held as a literal; offset,
        // length and key are derived from platform calls.
        decodeString(offset, length, key, out);
        // getInt throws JSONException when the field is missing or cannot be read as an int, so no
        // partial object is returned.
        int parsedValue = jsonResponse.getInt(((String) out[0]).intern());
        ResponseAddToQueue queue = new ResponseAddToQueue(parsedValue);
        // Advances the shared counter modulo 128; the returned object does not depend on it.
        int next = stateIndex + 5;
        stateCount = next % 128;
        int parity = next % 2;
        return queue;
    }

    // Decodes a string from the encoded char table through reflectively loaded helper methods.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Every Throwable, including helper failures unwrapped below, ends in rethrow, which lets
        // checked exceptions leave a method that declares none.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // The first phase fills decoded with one long per character; the second phase narrows
            // each long to a char.
            long[] decoded = new long[length];
            // The cursor is passed as both arguments to the advance helper. Neither loop
            // increments cursor.index itself, so both loops depend on that helper to move it
            // forward and end.
            cursor.index = 0;
            Throwable error;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        // 91 and 43 are only two distinct markers: the test is true exactly when
                        // charIndex has reached length, which ends the second phase.
                        if ((charIndex < length ? 91 : 43) != 91) {
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeCount + 87;
                        decodeIndex = next % 128;
                        int parity = next % 2;
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            // This is the same cache key as the advance lookup in the first phase,
                            // so once it is filled the cached Method is reused and no class is
                            // loaded again.
                            Object method = cache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) View.getDefaultSize(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                        2173 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int seed = nameSeed;
                                byte seedByte = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seedByte, (byte) (seedByte + 3), (byte) seed, name);
                                // The helper is looked up as a public method taking two Object
                                // parameters and invoked with a null receiver, so it must be
                                // static.
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Leaving the inner loop falls through to the outer break and then to
                            // the rethrow logic below.
                            error = e1;
                            break;
                        }
                        int after = decodeCount + 79;
                        decodeIndex = after % 128;
                        int afterParity = after % 2;
                    }
                    break;
                }
                // Reads the source character at offset plus index; the first helper converts it to
                // a long.
                char encoded = encodedChars[offset + index];
                Map cache;
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    cache = LayoutInfo.methodCache;
                    Object method = cache.get(-764543712);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) View.MeasureSpec.getMode(0),
                                TextUtils.indexOf("", "", 0, 0) + 2089,
                                ExpandableListView.getPackedPositionChild(0L) + 31);
                        byte seedByte = (byte) nameSeed;
                        byte sameSeed = (byte) seedByte;
                        Object[] name = new Object[1];
                        decodeName(seedByte, sameSeed, (byte) sameSeed, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        cache.put(-764543712, method);
                    }
                    // Unboxing assumes the helper returns a Long; any other type raises
                    // ClassCastException, which is caught and rethrown like other failures.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                long position = cursor.index;
                long key64 = ResponseAddToQueue.decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    // Arguments are in positional order: converted character, current position,
                    // decodeKey, key. The parameterTypes below declare three longs and an int to
                    // match them.
                    args[3] = (int) key;
                    args[2] = key64;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = cache.get(1338015595);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 41959), 2251 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                        int seed = nameSeed;
                        byte seedByte = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seedByte, (byte) (seedByte + 1), (byte) seed, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        cache.put(1338015595, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // Stored at index, the value read before the advance call, so each slot is written
                // once.
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-1823624623);
                    if (method == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2172,
                                (android.os.Process.myTid() >> 22) + 79);
                        int seed = nameSeed;
                        byte seedByte = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seedByte, (byte) (seedByte + 3), (byte) seed, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the first-phase loop restarts with the advanced index.
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Method.invoke wraps helper failures in InvocationTargetException; throwing its cause
            // surfaces the helper's own exception, while errors with no cause are thrown as they
            // are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        // Each output byte is the running value; after it is written, the next table byte is
        // added. Example with first = -1, second = 2, third = -1: current starts at 98, tableIndex
        // at 8 and length at 4. The result is 98, then 98 + table[8], then that plus table[9],
        // then that plus table[10], four bytes in all.
        byte[] table = nameBytes;
        int current = 100 - second;
        int tableIndex = 4 - first * 4;
        // third must be zero or negative: zero gives one byte, and each step down adds three; a
        // positive value gives an invalid array size.
        int length = 1 - third * 3;
        byte[] result = new byte[length];
        int resultIndex;
        // Without a table, the start value becomes tableIndex plus length and the index moves one
        // ahead.
        if (table == null) {
            current = tableIndex + length;
            tableIndex++;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            int nextIndex = resultIndex + 1;
            result[resultIndex] = (byte) current;
            if (nextIndex == length) {
                // This String constructor uses 0 as the high byte of every char, so each byte b
                // becomes the char with code b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            resultIndex = nextIndex;
            current += delta;
        }
    }

    /**
     * Public, so any caller can replace the table and reset the seed; later decodeName calls then
     * read the new values.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 0;
    }

    /**
     * Updates stateIndex twice from one read of stateCount, ending at (stateCount + 23) % 128; for
     * example, stateCount 110 gives 5. The returned field is unaffected.
     */
    public final int getValue() {
        int count = ResponseAddToQueue.stateCount;
        int first = count + 59;
        stateIndex = first % 128;
        int firstParity = first % 2;
        int result = value;
        int second = count + 23;
        stateIndex = second % 128;
        int secondParity = second % 2;
        return result;
    }

    @Override
    public String toString() {
        // The output is the decoded prefix, then value, then a closing brace.
        StringBuilder sb = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // As in parse, offset, length and key for decodeString come from platform calls.
        int offset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int length = 42 - KeyEvent.normalizeMetaState(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) (53266 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        String text = sb.append(((String) out[0]).intern()).append(value).append('}').toString();
        int next = stateIndex + 11;
        stateCount = next % 128;
        int parity = next % 2;
        return text;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
     * that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
