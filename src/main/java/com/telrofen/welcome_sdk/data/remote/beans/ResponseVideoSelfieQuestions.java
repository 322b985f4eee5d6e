/*
 * Parses an HTTP response body into a list of video-selfie question objects. parse reads the body
 * as text, builds a JSONObject, gets the key of the question array from decodeString, and turns
 * each array element into a question with ResponseVideoSelfieQuestion.fromJson. decodeString maps
 * each key character through helper methods that are found by reflection via LayoutInfo and cached
 * in LayoutInfo.methodCache; decodeName builds the helper names from keyBytes. The static counters
 * cursorA, cursorB, stateA and stateB are shared by all methods and move on each call, and their
 * parity picks which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import timber.log.Timber;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the parsed questions; the constructor is private, so instances come only from parse.
 */
public class ResponseVideoSelfieQuestions {
    static {
        // init runs before the counters are set, so keyBytes is in place before any decode call
        // can read it.
        init();
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        // Combined with a second constant in decodeString to form the mask XORed into every
        // encoded character.
        keyMask = 8668203302773092937L;
    }

    /**
     * Table of step increments read by decodeName; set by init.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Every update to these counters is (non-negative value + constant) % 128, so each stays
     * within 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    private static long keyMask;
    /**
     * The list built by parse; it is empty when the body holds no questions or fails to parse
     * early.
     */
    private List<ResponseVideoSelfieQuestion> questions;

    /**
     * Stores the list reference as given, without copying it.
     */
    private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> list) {
        questions = list;
    }

    /**
     * Reading body.string() consumes the body, and an IOException from reading propagates. A
     * JSONException is logged and the questions parsed before it are kept.
     */
    public static ResponseVideoSelfieQuestions parse(ResponseBody body) throws IOException {
        String json = body.string();
        ArrayList<ResponseVideoSelfieQuestion> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            // Starting offset handed to decodeString through DecodeState.offset.
            int randomKey = 62562 - TextUtils.indexOf("", '0');
            Object[] out = new Object[1];
            decodeString("", randomKey, out);
            // The decoded name is interned and used as the array key; getJSONArray throws
            // JSONException when the key is missing or not an array, which leaves the list empty.
            JSONArray array = object.getJSONArray(((String) out[0]).intern());
            // stateB is not changed inside the loop, so every iteration of one call takes the same
            // branch. Example: with the initial stateA of 0, stateB becomes 35, step is 44 (even),
            // and every element is parsed one by one.
            int counter = stateA + 35;
            stateB = counter % 128;
            int parity = counter % 2;
            int index = 0;
            while (index < array.length()) {
                int step = stateB + 9;
                stateA = step % 128;
                if (step % 2 == 0) {
                    // An element that is not a JSONObject throws ClassCastException, which the
                    // JSONException handler does not catch.
                    list.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) array.get(index)));
                    index++;
                    continue;
                }
                list.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) array.get(index)));
                index += 64;
            }
        } catch (JSONException e) {
            // Falls through to return whatever was added before the failure.
            Timber.d(e);
        }
        return new ResponseVideoSelfieQuestions(list);
    }

    /**
     * Public, so calling it again resets keyBytes and keyOffset.
     */
    public static void init() {
        keyBytes = new byte[]{};
        keyOffset = 220;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged, including
     * checked ones, from a method that declares none. The return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string through reflective helpers; the result is stored in out[0].
    private static void decodeString(String key, int randomKey, Object[] out) {
        try {
            // Advances the shared cursors before the key is read.
            int cursorA1 = cursorA + 65;
            int cursorB1 = cursorA1 % 128;
            cursorB = cursorB1;
            int parity = cursorA1 % 2;
            char[] keyChars;
            // A null key leaves keyChars null; keyChars.length then throws NullPointerException,
            // which reaches the outer handler and is rethrown.
            if ((key != null ? 1 : 0) != 1) {
                keyChars = null;
            } else {
                cursorB1 += 119;
                cursorA = cursorB1 % 128;
                if (cursorB1 % 2 != 0) {
                    key.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                keyChars = key.toCharArray();
            }
            // The helpers receive this state on every call, and nothing shown here increments
            // state.index, so both loops depend on the reflective helpers advancing it.
            DecodeState state = new DecodeState();
            state.offset = randomKey;
            int end = keyChars.length;
            // One encoded long per input character, filled in the first pass and narrowed to chars
            // in the second.
            long[] result = new long[end];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable error;
                decode: {
                    // The first pass ends when index reaches the key length; the second pass then
                    // restarts index at 0 and converts result into decoded.
                    if (index >= keyChars.length) {
                        char[] decoded = new char[end];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= keyChars.length) {
                                // All positions are converted at this point; an even counter
                                // stores the string in out[0].
                                String value = new String(decoded);
                                int counter = cursorB + 53;
                                cursorA = counter % 128;
                                if (counter % 2 == 0) {
                                    out[0] = value;
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            int counter = cursorB + 119;
                            cursorA = counter % 128;
                            if (counter % 2 != 0) {
                                // Narrowing to char keeps the low 16 bits of the encoded long.
                                decoded[position] = (char) (int) result[position];
                                try {
                                    Object[] arguments = new Object[2];
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    // The helper Method is resolved once by fixed integer key and
                                    // then reused from LayoutInfo.methodCache on later calls.
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(-1341534857);
                                    if (method == null) {
                                        char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46424);
                                        int classOffset = Color.rgb(0, 0, 0) + 16779496;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                                31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] names = new Object[1];
                                        // With seed 0, decodeName builds a one-character name
                                        // without reading keyBytes.
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), names);
                                        method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                                        methodCache.put(-1341534857, method);
                                    }
                                    ((Method) method).invoke(null, arguments);
                                } catch (Throwable th) {
                                    error = th;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            decoded[position] = (char) (int) result[position];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = state;
                                arguments[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1341534857);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helperClass = (Class) LayoutInfo.resolveClass((char) ((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 46423),
                                            2280 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            Color.rgb(0, 0, 0) + 16777246);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] names = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), names);
                                    method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                                    methodCache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                        }
                    } else {
                        char currentChar = keyChars[index];
                        Map methodCache;
                        long encoded;
                        try {
                            Object[] arguments = new Object[3];
                            arguments[2] = state;
                            arguments[1] = state;
                            // The character is boxed as an int to match the helper's int
                            // parameter.
                            arguments[0] = (int) currentChar;
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1413310844);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.resolveClass((char) (58455
                                        - MotionEvent.axisFromString("")), 2309 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        57 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] names = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, names);
                                // This three-parameter helper returns a boxed Long, which is
                                // unboxed at the call.
                                method = helperClass.getMethod((String) names[0], int.class, Object.class, Object.class);
                                methodCache.put(-1413310844, method);
                            }
                            // Only the first lookup stores the Method, so later characters skip
                            // resolveClass.
                            encoded = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        // The encoded value is XORed with a mask derived from keyMask before it is
                        // stored.
                        result[index] = encoded ^ (keyMask ^ 0x69eac8bf1b30c788L);
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = methodCache.get(-1341534857);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46423);
                                int classOffset = View.resolveSizeAndState(0, 0, 0) + 2280;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] names = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), names);
                                method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                                methodCache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // Returns to the top of the loop, which rereads state.index as
                            // advanced by the helper.
                            continue;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown and callers see the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Lets any throwable escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from keyBytes; the result is stored in out[0].
    private static void decodeName(int seed, byte offset, short base, Object[] out) {
        // With base 1 the first byte is 104; a null source also adds length to it.
        int value = 105 - base;
        byte[] source = keyBytes;
        // Seed 0 gives a length of 1, so the loop returns after one byte and never indexes source.
        int length = seed * 3 + 1;
        // position is incremented before each read, so with offset 0 the first byte read from
        // source is at index 4.
        int position = 3 - offset * 3;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            position++;
            if (next == length) {
                // With a high byte of 0, each byte becomes the char of the same value.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each further byte is the previous one plus the next table entry.
            byte step = source[position];
            index = next;
            value += step;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller show up in this object.
     */
    public List<ResponseVideoSelfieQuestion> getQuestions() {
        int counter = stateA + 75;
        int next = stateB = counter % 128;
        int parity = counter % 2;
        List<ResponseVideoSelfieQuestion> list = questions;
        int counter2 = next + 125;
        stateA = counter2 % 128;
        int parity2 = counter2 % 2;
        return list;
    }
}
