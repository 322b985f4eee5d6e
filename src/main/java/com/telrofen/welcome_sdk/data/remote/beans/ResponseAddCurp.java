/*
 * Models the JSON response to a CURP request: a flag, an error text and the CURP string, plus the
 * whole response as a map. parse reads the HTTP body once, builds each JSON key name with
 * decodeString, and then passes those keys to optBoolean and optString. decodeString turns each
 * character through a method found by reflection and cached in LayoutInfo.methodCache, and
 * decodeName builds that method's name from the static byte table. The getters and parse all share
 * the static access counters, and the class's static block fills the byte table and counters
 * before any of them run.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Curp response
 */
@Keep
public class ResponseAddCurp {
    /**
     * Byte table that decodeName steps through; the static block sets it to an empty array through
     * initEncodedBytes.
     */
    private static byte[] encodedBytes = null;
    /**
     * Its low three bits become the seed for the name of the per-character method; after static
     * init it holds 81, so 81 & 7 gives seed 1.
     */
    private static int keySeed;
    /**
     * The decode counters are advanced modulo 128 on each decodeString call, so they stay in
     * 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * The access counters are shared by all getters and parse; each call adds a constant and keeps
     * the sum modulo 128 in the other counter.
     */
    private static int accessCounterA;
    private static int accessCounterB;
    /**
     * Passed as the second int argument to the per-character method for every character decoded.
     */
    private static int decodeKey;
    private boolean valid;
    private String error;
    private String curp;
    /**
     * Holds every top-level field of the response, including the three that are also kept
     * separately.
     */
    private Map<String, Object> data;

    /**
     * Stores the given references as they are, with no checks; null error, curp or data stay null.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Getter for property 'valid'.
     *
     * @return Value for property 'valid'.
     */
    public boolean isValid() {
        // Adds 77 to accessCounterA and stores the sum modulo 128 in accessCounterB; the field is
        // returned on the even branch.
        int counter = accessCounterA + 77;
        accessCounterB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            return valid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Getter for property 'error'.
     *
     * @return Value for property 'error'.
     */
    public String getError() {
        int counter = ResponseAddCurp.accessCounterB;
        // Adds 81 to accessCounterB, then 105 to the original value, and writes each sum modulo
        // 128 to accessCounterA.
        int next = counter + 81;
        accessCounterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            String error = this.error;
            counter += 105;
            accessCounterA = counter % 128;
            int parity = counter % 2;
            return error;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Getter for property 'curp'.
     *
     * @return Value for property 'curp'.
     */
    public String getCurp() {
        // Adds 103 and then 19 and stores each sum modulo 128, accessCounterB first and then
        // accessCounterA, before the field is returned.
        int counter = accessCounterA + 103;
        int next = counter % 128;
        accessCounterB = next;
        if ((counter % 2 == 0 ? 79 : 41) != 79) {
            String curp = this.curp;
            next += 19;
            accessCounterA = next % 128;
            if ((next % 2 != 0 ? 96 : 90) != 90) {
                try {
                    int trap = 54 / 0;
                    return curp;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return curp;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Getter for property 'data'.
     *
     * @return Value for property 'data'.
     */
    public Map<String, Object> getData() {
        // Moves both counters forward (by 65 into B, then by 71 into A) and, unlike the other
        // getters, returns the field on every path.
        int counter = accessCounterA + 65;
        int next = accessCounterB = counter % 128;
        int parity = counter % 2;
        Map<String, Object> data = this.data;
        int following = next + 71;
        accessCounterA = following % 128;
        int followingParity = following % 2;
        return data;
    }

    public static ResponseAddCurp parse(ResponseBody response) throws IOException, JSONException {
        // ResponseBody.string() consumes the body, so parse may be called only once for each
        // response.
        String rawResult = response.string();
        JSONObject jsonResponse = new JSONObject(rawResult);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction plus 6; with a positive friction the key length is 7.
        int validLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
        // Any fading-edge length below 65536 shifts to 0, which gives offset 162.
        int validOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 162;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom timeout plus 2; a positive timeout gives rotation 3.
        int validRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
        Object[] validKey = new Object[1];
        decodeString("", validLength, validOffset, false, validRotation, validKey);
        // optBoolean returns false when the decoded key is missing or not a boolean.
        boolean valid = jsonResponse.optBoolean(((String) validKey[0]).intern());
        // lastIndexOf on an empty string returns -1, so the error key length is 5.
        int errorLength = TextUtils.lastIndexOf("", '0') + 6;
        int errorOffset = TextUtils.indexOf("", "", 0, 0) + 164;
        // Combining two zero states gives 0, so the rotation is 4.
        int errorRotation = 4 - View.combineMeasuredStates(0, 0);
        Object[] errorKey = new Object[1];
        decodeString("", errorLength, errorOffset, true, errorRotation, errorKey);
        // optString returns an empty string, not null, when the key is absent.
        String error = jsonResponse.optString(((String) errorKey[0]).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the process CPU time plus 3; any CPU time used so far gives length 4.
        int curpLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
        int curpOffset = 164 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of zero is 0, so the rotation is 4.
        int curpRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
        Object[] curpKey = new Object[1];
        decodeString("", curpLength, curpOffset, true, curpRotation, curpKey);
        String curpValue = jsonResponse.optString(((String) curpKey[0]).intern());
        // Converts the whole response, not only the three decoded keys.
        Map<String, Object> data = JSONUtils.toMap(jsonResponse);
        ResponseAddCurp result = new ResponseAddCurp(valid, error, curpValue, data);
        // Adds 125 to accessCounterB and stores the sum modulo 128 in accessCounterA after the
        // result is built.
        int counter = accessCounterB + 125;
        accessCounterA = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Decodes an obfuscated string, optionally rotating and reversing it, and stores it in out[0].
     */
    private static void decodeString(String encoded, int length, int offset, boolean reverse, int rotation,
            Object[] out) {
        // Builds length chars: each source char plus offset is passed through a reflective
        // int-to-char method, then the result is rotated left by rotation and reversed if asked,
        // and is written to out[0].
        try {
            int counter = decodeCounterB + 63;
            decodeCounterA = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 0) {
                char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                // Shared state: index drives both loops, current holds the last source char and
                // rotation holds the shift; the reflective step method gets it as both arguments.
                Approval state = new Approval();
                char[] result = new char[length];
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    int position = state.index;
                    // Once every position is filled, the post-processing runs and the loop ends
                    // with a return.
                    if (position >= length) {
                        // Left rotation: with length 6 and rotation 2, positions 2..5 move to 0..3
                        // and positions 0..1 move to 4..5, so abcdef becomes cdefab.
                        if ((rotation > 0 ? 20 : 9) != 9) {
                            state.rotation = rotation;
                            char[] rotated = new char[length];
                            System.arraycopy(result, 0, rotated, 0, length);
                            int shift = state.rotation;
                            System.arraycopy(rotated, 0, result, length - shift, shift);
                            int split = state.rotation;
                            System.arraycopy(rotated, split, result, 0, length - split);
                            int nextCounter = decodeCounterA + 47;
                            decodeCounterB = nextCounter % 128;
                            int parity = nextCounter % 2;
                        }
                        // Reversal runs after rotation, so the two steps are not interchangeable.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                int index = state.index;
                                if (index >= length) {
                                    result = reversed;
                                    break;
                                }
                                // Mirrors position index onto length - index - 1; with length 5,
                                // index 0 takes the char at 4.
                                reversed[index] = result[length - index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Each method is resolved once by class lookup and getMethod,
                                    // then reused through its int key on every later call.
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        Class ownerClass = (Class) LayoutInfo.resolveClass((char) Color.blue(0),
                                                TextUtils.indexOf("", "", 0) + 485,
                                                28 - (byte) KeyEvent.getModifierMetaStateMask());
                                        byte nameSeed = (byte) 0;
                                        byte nameSeedNext = (byte) nameSeed;
                                        Object[] nameOut = new Object[1];
                                        decodeName(nameSeed, nameSeedNext, (byte) nameSeedNext, nameOut);
                                        method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Adds offset to the source char in char arithmetic, so the sum wraps modulo
                    // 65536.
                    char decoded = result[position] = (char) (offset + (state.current = source[position]));
                    int key = ResponseAddCurp.decodeKey;
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) decoded;
                        methodCache = LayoutInfo.methodCache;
                        // The per-character method takes (char as int, decodeKey) and its
                        // Character result replaces the slot.
                        Object method = methodCache.get(-1527143316);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class ownerClass = (Class) LayoutInfo.resolveClass((char) (41960
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2250,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                            // With keySeed 81 this is seed 1 and next seed 0, so decodeName builds
                            // a one-byte name.
                            byte nameSeed = (byte) (keySeed & 7);
                            byte nameSeedNext = (byte) (nameSeed - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(nameSeed, nameSeedNext, (byte) nameSeedNext, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = ownerClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-1527143316, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // Overwrites the shifted char with the value the reflective method returned.
                    result[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Same cache key as in the reversal loop, so the step method is resolved
                        // only once for both uses.
                        Object method = methodCache.get(1424251102);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class ownerClass = (Class) LayoutInfo.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                                    485 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    28 - MotionEvent.axisFromString(""));
                            byte nameSeed = (byte) 0;
                            byte nameSeedNext = (byte) nameSeed;
                            Object[] nameOut = new Object[1];
                            decodeName(nameSeed, nameSeedNext, (byte) nameSeedNext, nameOut);
                            method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(1424251102, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Loops back after the step method has run; the loop ends only when the
                        // length check is reached or a call fails.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    break;
                }
                // Reflective failures arrive wrapped, so the underlying cause is thrown when there
                // is one and the caught throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable, checked ones included, to the caller without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from the encoded byte table and stores it in out[0].
     */
    private static void decodeName(byte seed, short lengthSeed, int offsetSeed, Object[] out) {
        byte[] table = encodedBytes;
        // Length is 1 - 4 * lengthSeed and the first value is 3 * seed + 98; seeds of 0 give one
        // byte and no table read.
        int length = 1 - lengthSeed * 4;
        int value = seed * 3 + 98;
        int offset = 3 - offsetSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the first value becomes last + offset instead of the seed-based value.
        if (table == null) {
            value = last + offset;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            offset++;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor turns each byte into a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next table entry, starting just after
            // the offset.
            byte step = table[offset];
            index = next;
            value += step;
        }
    }

    /**
     * Replaces the table and sets keySeed to 81, so it overrides any keySeed assigned before it
     * runs.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keySeed = 81;
    }

    /**
     * The unchecked cast to T lets a checked throwable pass through without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // keySeed is set to 0 here and then overwritten with 81 by initEncodedBytes on the next
        // line.
        keySeed = 0;
        initEncodedBytes();
        decodeCounterA = 0;
        decodeCounterB = 1;
        accessCounterA = 0;
        accessCounterB = 1;
        decodeKey = 1270198608;
    }
}
