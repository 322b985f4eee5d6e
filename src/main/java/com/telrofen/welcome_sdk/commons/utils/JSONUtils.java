/*
 * Turns org.json values into Java collections and reads string/ResultsStatus pairs out of JSON
 * objects. The field names used for those reads are not literals: each parser computes an offset,
 * a length and a mask from platform calls and passes them to decodeString, which builds the name
 * from cipherChars and keyValue through helper methods found by reflection via LayoutInfo and kept
 * in LayoutInfo.methodCache. parseStatus reaches parseStatusEntry through dispatch, while toMap
 * and toList call each other for nested containers. Most methods also step the shared static
 * counters counterA, counterB, stepA and stepB, and some branches depend on their parity.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import timber.log.Timber;
import androidx.core.util.Pair;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for working with {@link JSONObject} objects.
 */
public class JSONUtils {

    /**
     * Byte source read by decodeName as a running sum; assigned by initEncodedStrings, which the
     * static initializer calls first.
     */
    private static byte[] encodedStrings = null;
    private static int seed;
    /**
     * stepB and stepA are stepped only inside decodeString, each new value taken modulo 128 so it
     * stays in 0..127.
     */
    private static int stepB;
    private static int stepA;
    /**
     * counterA and counterB are stepped by the public parsers and converters, also kept in 0..127
     * by the modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Characters that decodeString reads at offset + index; offset + length must not pass the end
     * of this array.
     */
    private static char[] cipherChars;
    /**
     * Passed unchanged as the third argument of the second reflective helper that decodeString
     * calls for each character.
     */
    private static long keyValue;

    /**
     * Parses each object of the given array into a key and a value with its {@link ResultsStatus}.
     * Entries whose status can't be parsed are logged and skipped.
     *
     * <p>Returns a {@link LinkedHashMap} that keeps the order of the array.</p>
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseStatuses(JSONArray jsonArray) {
        LinkedHashMap<String, Pair<String, ResultsStatus>> statusesMap = new LinkedHashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The three inputs for the key name come from platform calls; for a tap timeout
                // below 65536 ms the shift gives 0, so the length is 3.
                int keyOffset = KeyEvent.getDeadChar(0, 0);
                int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                char keyMask = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                Object[] keyName = new Object[1];
                decodeString(keyOffset, keyLength, keyMask, keyName);
                // optString yields an empty string for a missing field. A repeated key replaces
                // the earlier pair but keeps the key's first position, as LinkedHashMap does on
                // re-insertion.
                String key = jsonObject.optString(((String) keyName[0]).intern());
                int valueOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                long uptimeMillis = SystemClock.uptimeMillis();
                // The length is 6 minus the sign of the uptime, so a positive uptime gives 6 - 1 =
                // 5.
                int valueLength = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char valueMask = (char) View.getDefaultSize(0, 0);
                Object[] valueName = new Object[1];
                decodeString(valueOffset, valueLength, valueMask, valueName);
                String value = jsonObject.optString(((String) valueName[0]).intern());
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int statusOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                int statusLength = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char statusMask = (char) (android.os.Process.myPid() >> 22);
                Object[] statusName = new Object[1];
                decodeString(statusOffset, statusLength, statusMask, statusName);
                // valueOf throws IllegalArgumentException for any text that is not a constant
                // name, including the empty string read from a missing field, so such an entry
                // never reaches put.
                ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusName[0]).intern()));
                statusesMap.put(key, new Pair<>(value, status));
            } catch (IllegalArgumentException | JSONException e) {
                // Both a non-object element (JSONException from getJSONObject) and a bad status
                // land here; the entry is logged and skipped, and the continue also skips the
                // counter step below.
                Timber.d(e);
                continue;
            }
            // Each successfully stored entry advances the shared counter; the parity is computed
            // but selects nothing here.
            int step = counterA + 69;
            counterB = step % 128;
            int parity = step % 2;
        }
        int step = counterB + 91;
        counterA = step % 128;
        int parity = step % 2;
        return statusesMap;
    }

    /**
     * Parses a value and its {@link ResultsStatus} from the given object.
     * Returns null if the status can't be parsed.
     */
    public static Pair<String, ResultsStatus> parseStatus(JSONObject jsonObject) {
        // dispatch ignores its three int arguments, so the timestamp has no effect; the cast
        // result is null when parseStatusEntry rejects the status.
        return (Pair) dispatch(new Object[]{jsonObject}, 1484221854, -1484221854,
                (int) System.currentTimeMillis());
    }

    /**
     * Unpacks the object from args[0] and reads a value field and a status field. Only
     * IllegalArgumentException is caught, so a missing status field, read as an empty string,
     * makes the whole call return null.
     */
    private static Object parseStatusEntry(Object[] args) {
        JSONObject jsonObject = (JSONObject) args[0];
        Pair<String, ResultsStatus> result;
        try {
            int valueOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
            int valueLength = ExpandableListView.getPackedPositionGroup(0L) + 5;
            float length = PointF.length(0.0F, 0.0F);
            // The mask is the sign of a zero-length vector, so it is 0.
            char valueMask = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] valueName = new Object[1];
            decodeString(valueOffset, valueLength, valueMask, valueName);
            String value = jsonObject.optString(((String) valueName[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume returns 0.0, so the sign is 0 and the offset is 8.
            int statusOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // For a positive zoom timeout the length is 7 - 1 = 6.
            int statusLength = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive action-key timeout gives a sign of 1, so the mask is 1 - 1 = 0.
            char statusMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            Object[] statusName = new Object[1];
            decodeString(statusOffset, statusLength, statusMask, statusName);
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusName[0]).intern()));
            result = new Pair<>(value, status);
        } catch (IllegalArgumentException e) {
            Timber.d(e);
            return null;
        }
        // The counter advances only when both reads succeed; the null return above skips it.
        int step = counterB + 45;
        counterA = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Parses a key together with a nested value and its {@link ResultsStatus} from the given object.
     * Returns null if the status can't be parsed.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNestedPair(JSONObject jsonObject) {
        // Builds Pair(key, Pair(value, status)); missing key or value fields become empty strings,
        // while a bad status gives null.
        Pair<String, Pair<String, ResultsStatus>> result;
        try {
            // '0' has no mirror character, so getMirror returns it unchanged and 48 - 48 gives an
            // offset of 0.
            int keyOffset = AndroidCharacter.getMirror('0') - 48;
            int keyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
            // lastIndexOf on an empty string finds nothing and returns -1, so the mask is -1 -
            // (-1) = 0.
            char keyMask = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] keyName = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyName);
            String key = jsonObject.optString(((String) keyName[0]).intern());
            int valueOffset = TextUtils.getOffsetBefore("", 0) + 3;
            // For any process id below 4194304 the shift gives 0, so the length is 5.
            int valueLength = (android.os.Process.myPid() >> 22) + 5;
            char valueMask = (char) Color.blue(0);
            Object[] valueName = new Object[1];
            decodeString(valueOffset, valueLength, valueMask, valueName);
            String value = jsonObject.optString(((String) valueName[0]).intern());
            int statusOffset = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            // axisFromString returns -1 for an unknown label, so the length is 5 - (-1) = 6.
            int statusLength = 5 - MotionEvent.axisFromString("");
            // Combining two zero states yields 0, so the mask is 0.
            char statusMask = (char) View.combineMeasuredStates(0, 0);
            Object[] statusName = new Object[1];
            decodeString(statusOffset, statusLength, statusMask, statusName);
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) statusName[0]).intern()));
            Pair<String, ResultsStatus> pairedValue = new Pair<>(value, status);
            result = new Pair<>(key, pairedValue);
        } catch (IllegalArgumentException e) {
            Timber.d(e);
            return null;
        }
        int step = counterB + 69;
        counterA = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause, and the
     * declared return type lets callers write throw rethrow(t) so the compiler treats the
     * statement as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}, using helper methods looked up by reflection.
     */
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Works in two passes sharing one DecodeCursor: first it fills values with one long per
        // character, then it narrows each long to a char. Neither loop increments cursor.index
        // itself; each relies on the reflective helper cached under -1823624623, which receives
        // the cursor, to move it forward.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                Throwable error;
                decode:
                {
                    // The 97/87 choice is just a test of index >= length: once every value is
                    // filled, control moves to the second pass. A length of 0 goes straight there
                    // and yields an empty string.
                    if ((index < length ? 97 : 87) == 87) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int charIndex = cursor.index;
                            if ((charIndex < length ? 3 : 8) == 8) {
                                String result = new String(chars);
                                int step = stepB + 35;
                                stepA = step % 128;
                                if ((step % 2 == 0 ? 89 : 71) != 89) {
                                    // The decoded string is handed back through out[0], which is
                                    // how every caller receives it.
                                    out[0] = result;
                                    return;
                                }
                                int zero = 2 / 0;
                                out[0] = result;
                                return;
                            }
                            int step = stepB + 43;
                            stepA = step % 128;
                            if ((step % 2 == 0 ? 17 : 57) != 57) {
                                chars[charIndex] = (char) (int) values[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Each helper Method is looked up once per cache key, and only
                                    // after loadClass, decodeName and getMethod all succeed is it
                                    // stored, so a failed lookup is retried on the next call.
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(-1823624623);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                                >> 16), 2172 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                79 - ExpandableListView.getPackedPositionType(0L));
                                        byte offsetByte = (byte) 0;
                                        byte sizeByte = (byte) offsetByte;
                                        Object[] methodName = new Object[1];
                                        decodeName(offsetByte, sizeByte, (byte) (sizeByte + 3), methodName);
                                        // The helper is a public method taking two Object
                                        // parameters and is invoked with a null receiver, so it
                                        // must be static.
                                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                        methodCache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                                throw null;
                            }
                            // Narrowing keeps only the low 16 bits of the long, e.g. 65601 minus
                            // 65536 leaves 65.
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1), 2172 - Drawable.resolveOpacity(0, 0),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 79);
                                    byte offsetByte = (byte) 0;
                                    byte sizeByte = (byte) offsetByte;
                                    Object[] methodName = new Object[1];
                                    decodeName(offsetByte, sizeByte, (byte) (sizeByte + 3), methodName);
                                    method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                    } else {
                        int step = stepB + 113;
                        stepA = step % 128;
                        int parity = step % 2;
                        // Reads the source character for this position; an index past cipherChars
                        // throws outside the inner try blocks and reaches the caller through the
                        // outer catch and rethrow.
                        char cipherChar = cipherChars[offset + index];
                        Map methodCache;
                        long value;
                        try {
                            // The char is boxed as an Integer to match the helper's int parameter.
                            Object[] args = {(int) cipherChar};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) LayoutInfo.loadClass((char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", '0', 0) + 2090,
                                        30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte offsetByte = (byte) 0;
                                byte sizeByte = (byte) offsetByte;
                                Object[] methodName = new Object[1];
                                decodeName(offsetByte, sizeByte, (byte) sizeByte, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            // Unboxing the Long result can itself fail, and that failure is caught
                            // below with the reflective errors.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        // The second helper combines the first result with the cursor position,
                        // keyValue and the mask char widened to int.
                        long position = cursor.index;
                        long multiplier = keyValue;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = multiplier;
                            args[1] = position;
                            args[0] = value;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (View.MeasureSpec.getMode(0)
                                        + 41959), 2251 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte offsetByte = (byte) 0;
                                byte sizeByte = (byte) offsetByte;
                                Object[] methodName = new Object[1];
                                decodeName(offsetByte, sizeByte, (byte) (sizeByte + 1), methodName);
                                String name = (String) methodName[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod(name, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        // The decoded long for this position is kept until the second pass narrows
                        // it.
                        values[index] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                char typeKey = (char) (-1 - MotionEvent.axisFromString(""));
                                int typeOffset = 2172 - View.combineMeasuredStates(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) LayoutInfo.loadClass(typeKey, typeOffset,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 78);
                                byte offsetByte = (byte) 0;
                                byte sizeByte = (byte) offsetByte;
                                Object[] methodName = new Object[1];
                                decodeName(offsetByte, sizeByte, (byte) (sizeByte + 3), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Restarts the outer loop, which re-reads cursor.index as moved by the
                            // helper.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // A failure inside an invoked helper arrives wrapped in InvocationTargetException,
                // so its cause is thrown when present; otherwise the lookup or cast error is
                // thrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decodeString unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    static {
        // Static initialization finishes before any static method runs, so cipherChars, keyValue
        // and encodedStrings are set before the first decodeString or decodeName call.
        initEncodedStrings();
        stepB = 0;
        stepA = 1;
        counterA = 0;
        counterB = 1;
        cipherChars = new char[]{};
        keyValue = -78164080223806679L;
    }

    /**
     * Builds size * 2 + 1 bytes as a running sum that starts at 100 - start and adds successive
     * bytes of encodedStrings from index 4 - offset * 4 onward. With size 0, as in every call in
     * decodeString, the loop stores one byte and returns before reading the source.
     */
    private static void decodeName(short offset, short size, short start, Object[] out) {
        int current = 100 - start;
        byte[] source = encodedStrings;
        int length = size * 2 + 1;
        int position = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When encodedStrings is null the starting position is folded into the first byte instead.
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            current = source[position] + current;
        }
    }

    /**
     * Resets the byte source and seed; calling it again replaces the array that decodeName reads.
     */
    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
        seed = 167;
    }

    /**
     * Converts the given {@link JSONArray} to a {@link List} of objects. If a JSONObject is
     * found in the array, uses {@link JSONUtils#toMap(JSONObject)} for conversion. If a JSONArray
     * is found in the array, uses this method recursively for conversion.
     *
     * @param array the {@link JSONArray} to convert.
     * @return the {@link List} of objects from the given JSONArray.
     * @throws JSONException if something went wrong while iterating the JSONArray.
     */
    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            int step = counterA + 31;
            counterB = step % 128;
            if ((step % 2 == 0 ? (char) 14 : ';') != 14) {
                // A JSON null comes back from get as JSONObject.NULL and is added to the list
                // unchanged, since it is neither an array nor an object.
                Object arrayObject = array.get(i);
                if (arrayObject instanceof JSONArray) {
                    // Nested arrays recurse, so depth is limited only by the call stack.
                    arrayObject = toList((JSONArray) arrayObject);
                    int nextStep = counterB + 1;
                    counterA = nextStep % 128;
                    int parity = nextStep % 2;
                } else if (arrayObject instanceof JSONObject) {
                    // Each nested object becomes a HashMap through toMap, which may call back into
                    // this method.
                    arrayObject = toMap((JSONObject) arrayObject);
                }
                list.add(arrayObject);
            } else {
                boolean isArray = array.get(i) instanceof JSONArray;
                throw null;
            }
        }
        // The counter is stepped once more after the last element, also when the array is empty.
        int step = counterB + 27;
        counterA = step % 128;
        int parity = step % 2;
        return list;
    }

    /**
     * Converts the given {@link JSONObject} to a {@link Map} of objects. If a JSONObject is
     * found under a key in the object, uses this method recursively for conversion. If a JSONArray
     * is found under a key in the object, uses {@link JSONUtils#toList(JSONArray)} for conversion.
     *
     * @param object the {@link JSONObject} to convert.
     * @return the {@link Map} of objects from the given JSONObject.
     * @throws JSONException if something went wrong while iterating the JSONObject.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // Uses a HashMap, so unlike parseStatuses the result keeps no key order.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while (true) {
            if ((keysItr.hasNext() ? '>' : (char) 27) == '>') {
                String key = keysItr.next();
                // get never returns Java null here; a JSON null stays as JSONObject.NULL in the
                // map.
                Object entryObject = object.get(key);
                if (entryObject instanceof JSONArray) {
                    // Arrays under a key become ArrayLists through toList.
                    entryObject = toList((JSONArray) entryObject);
                } else if ((entryObject instanceof JSONObject ? '#' : '\f') == '#') {
                    int step = counterA + 5;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        toMap((JSONObject) entryObject);
                        throw null;
                    }
                    // Nested objects recurse, so each level becomes its own HashMap.
                    entryObject = toMap((JSONObject) entryObject);
                }
                // The counter is stepped after every stored entry; the empty-object case returns
                // before any step.
                map.put(key, entryObject);
                int step = counterB + 59;
                counterA = step % 128;
                int parity = step % 2;
            } else {
                return map;
            }
        }
    }

    /**
     * which, v and i are ignored; every call forwards args to parseStatusEntry, so args[0] must be
     * a JSONObject.
     */
    public static Object dispatch(Object[] args, int which, int v, int i) {
        return parseStatusEntry(args);
    }

    /** Hidden-value dispatch holder for the status pair of a results answer: calls no target, hands back no value. */
    public static Object parseStatusPair(Object[] args, int which, int v, int i) {
        // All four arguments are ignored.
        return null;
    }
}
