package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.b_2;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one string field read from a JSON response body. parse reads the whole body into a
 * JSONObject, builds the field's key with decodeString and stores what optString returns for it.
 * toString builds its prefix the same way and then appends the stored value and a closing brace.
 * decodeString maps characters through static methods it finds by reflection and caches in
 * LayoutInfo.methodCache, and decodeName builds some of those method names from nameTable. The
 * static block must fill nameTable and charTable before either decoder runs, and the counter
 * fields are rewritten modulo 128 on most calls.
 */
public class ResponseFinishOnboarding {
    /**
     * Running deltas read by decodeName; filled by initNameTable, which the static block calls
     * first.
     */
    private static byte[] nameTable = null;
    private static int nameKey = 0;
    /**
     * Each write to these four counters is taken modulo 128, so they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int parseCounter;
    private static int parseSeed;
    /**
     * Source characters for decodeString; every entry is passed through a reflected method before
     * any slice is taken.
     */
    private static char[] charTable;
    /**
     * The field read by parse; org.json's optString gives an empty string rather than null when
     * the key is absent.
     */
    private String value;

    static {
        // Runs before the other initialisers, so nameTable is set before anything can reach
        // decodeName.
        initNameTable();
        decodeCounter = 0;
        decodeSeed = 1;
        parseCounter = 0;
        parseSeed = 1;
        charTable = new char[]{};
    }

    /**
     * Private, so parse is the only way to get an instance.
     */
    private ResponseFinishOnboarding(String str) {
        value = str;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(int[] params, boolean reverse, String mask, Object[] out) {
        // params holds, in order, the offset into the mapped table, the slice length, a shift
        // subtracted from each char at the end, and a rotation; the steps always run as map table,
        // copy slice, mask pass, rotation, reversal, shift.
        try {
            Object maskInput = mask;
            int step = decodeSeed + 53;
            decodeCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity != 0) {
                int hasMask;
                try {
                    int unused = 59 / 0;
                    hasMask = mask != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasMask == 1) {
                    maskInput = mask.getBytes("ISO-8859-1");
                }
            } else if (mask != null) {
                // ISO-8859-1 turns each char into exactly one byte, so maskBytes lines up with the
                // slice; a null mask stays null and skips the mask pass.
                maskInput = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskInput;
            // Only its index field is used, as the loop position of the mask pass and of the later
            // loops.
            PreviewView cursor = new PreviewView();
            // Example: params {5, 3, 2, 0} copies table[5..7], skips rotation and then subtracts 2
            // from each of the three chars.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ResponseFinishOnboarding.charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each char goes through a static (int) to Character method; the lookup is
                    // done once and kept in LayoutInfo.methodCache under a fixed integer key, so
                    // later calls skip resolveClass and getMethod.
                    for (; index < tableLength; index++) {
                        int loopStep = decodeSeed + 63;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (3931
                                        - View.combineMeasuredStates(0, 0)), TextUtils.getOffsetBefore("", 0) + 152,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 56)).getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            // The null receiver means the reflected method has to be static.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            // Leaving the labelled block sends every failure to the shared
                            // unwrap-and-rethrow code after it.
                            error = failure;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    // Only the local reference changes; the static charTable keeps its contents,
                    // so each call maps from the same source.
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Throws IndexOutOfBoundsException when offset plus length goes past the end of
                // the table.
                System.arraycopy(table, offset, chars, 0, length);
                // Each position is rewritten from its source char and the previously written
                // output char, starting from '\0', so every output char depends on the one before
                // it.
                if (maskBytes != null) {
                    int maskStep = decodeSeed + 123;
                    decodeCounter = maskStep % 128;
                    int maskParity = maskStep % 2;
                    char[] decoded = new char[length];
                    char previous = '\0';
                    cursor.index = 0;
                    while (true) {
                        int current = cursor.index;
                        if (current >= length) {
                            chars = decoded;
                            break;
                        }
                        // True when the mask byte is 1; that picks the transform cached under
                        // 802804090, and any other byte value picks the one cached under
                        // 1644169121.
                        if ((maskBytes[current] == 1 ? 0 : 1) != 1) {
                            int branchStep = decodeCounter + 21;
                            decodeSeed = branchStep % 128;
                            int branchParity = branchStep % 2;
                            char source = chars[current];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    char classKey = (char) (Color.alpha(0) + 51218);
                                    int classOffset = 2926 - (android.os.Process.myPid() >> 22);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class decoderClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte lengthKey = (byte) 0;
                                    byte offsetKey = (byte) lengthKey;
                                    Object[] names = new Object[1];
                                    // A lengthKey of 0 gives decodeName a length of 1, so it
                                    // returns the starting byte alone without reading nameTable.
                                    decodeName(lengthKey, offsetKey, (byte) (offsetKey + 1), names);
                                    String methodName = (String) names[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            decoded[current] = charValue;
                        } else {
                            char source = chars[current];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    Class decoderClass = (Class) LayoutInfo.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), (android.os.Process.myTid() >> 22) + 208,
                                            38 - TextUtils.getCapsMode("", 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            decoded[current] = charValue;
                        }
                        // Read after the write above, so the next position chains on this one's
                        // output.
                        previous = decoded[cursor.index];
                        // The position is advanced only by this reflected call, which gets the
                        // cursor as both arguments; the loop ends only once that call moves
                        // cursor.index to length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 43922);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class decoderClass = (Class) LayoutInfo.resolveClass(classKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2822,
                                        TextUtils.getTrimmedLength("") + 30);
                                byte lengthKey = (byte) 0;
                                byte offsetKey = (byte) lengthKey;
                                Object[] names = new Object[1];
                                decodeName(lengthKey, offsetKey, (byte) offsetKey, names);
                                method = decoderClass.getMethod((String) names[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                    }
                }
                int position;
                // Only a positive rotation reaches the b_2.d call; zero or a negative value skips
                // it.
                if ((rotation > 0 ? 0 : 1) != 1) {
                    char[] rotated = new char[length];
                    position = 0;
                    b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                } else {
                    position = 0;
                }
                // Mirrors the slice: reversed[i] takes chars[length - 1 - i], so "abc" becomes
                // "cba".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                    }
                    chars = reversed;
                }
                // Runs only for a positive shift; with shift 2, 'c' becomes 'a'. The subtraction
                // is narrowed back to char, so it wraps below zero.
                if ((shift > 0 ? 1 : 0) == 1) {
                    int shiftIndex = 0;
                    while (true) {
                        cursor.index = shiftIndex;
                        shiftIndex = cursor.index;
                        if ((shiftIndex < length ? 0 : 1) == 1) {
                            break;
                        }
                        chars[shiftIndex] -= params[2];
                        shiftIndex++;
                    }
                }
                // out is a one-slot array used as the return channel.
                out[0] = new String(chars);
                return;
            }
            // Reached only through break decode; Method.invoke wraps exceptions thrown by the
            // target in InvocationTargetException, so the cause is rethrown in preference to the
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a reflected method name from the name table into out[0].
    private static void decodeName(int lengthKey, int offsetKey, int valueKey, Object[] out) {
        // The first byte is valueKey * 51 + 71, the start in nameTable is 4 - offsetKey * 2, and
        // the name length is 1 - lengthKey * 3; for example, lengthKey 0 gives length 1 and
        // lengthKey -1 gives length 4.
        int current = valueKey * 51 + 71;
        byte[] table = nameTable;
        int offset = 4 - offsetKey * 2;
        int length = 1 - lengthKey * 3;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no table, the start moves one place and the first byte is raised by last before the
        // loop.
        if (table == null) {
            offset++;
            index = -1;
            current = last + current;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255, so negative
                // bytes do not sign-extend.
                out[0] = new String(result, 0);
                return;
            }
            // Each table byte is a delta added to the running value, so the table stores
            // differences and not the bytes themselves.
            byte next = table[offset];
            offset++;
            current = next + current;
        }
    }

    public static ResponseFinishOnboarding parse(ResponseBody response) throws IOException, JSONException {
        // OkHttp's string() reads the whole body and closes it, so the body cannot be read again
        // after parse.
        String body = response.string();
        // Throws JSONException when the body is not a JSON object.
        JSONObject jsonObject = new JSONObject(body);
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(params, false, "", out);
        // The key is decoded again on every call and interned, so repeat calls share one String
        // instance.
        String str = jsonObject.optString(((String) out[0]).intern());
        ResponseFinishOnboarding obj = new ResponseFinishOnboarding(str);
        // Updates a shared counter only; the returned object does not depend on it.
        int step = parseCounter + 67;
        parseSeed = step % 128;
        int parity = step % 2;
        return obj;
    }

    /**
     * Public; calling it again replaces the table with a new array of the same contents and resets
     * nameKey to 9.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameKey = 9;
    }

    @Override
    public String toString() {
        // The result is a decoded prefix, then the stored value, then '}'.
        StringBuilder sb = new StringBuilder();
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(params, false,
                "",
                out);
        String s = sb.append(((String) out[0]).intern()).append(value).append('}').toString();
        int step = parseSeed + 77;
        parseCounter = step % 128;
        if ((step % 2 != 0 ? 81 : 29) != 29) {
            try {
                int unused = 53 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged
        // even if it is checked; the RuntimeException return type lets callers write throw
        // rethrow(t) to satisfy the compiler.
        throw (T) thrown;
    }
}
