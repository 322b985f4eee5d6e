/*
 * Parses a JSON response body into a holder of one string, one boolean, one int and one double.
 * Each value is looked up under a key that decodeString builds at run time. decodeString passes
 * every character through a reflectively loaded helper, then may rotate and reverse the result.
 * The helpers are resolved once and cached in LayoutInfo.methodCache under fixed integer keys, and
 * decodeMethodName builds their names. toString decodes its labels the same way. The static
 * counters are rewritten as sums modulo 128 on most calls and only choose which branch a method
 * takes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {
    /**
     * Byte table read by decodeMethodName and filled by initStrings; every call in this class
     * passes lengthSeed 0, so the table is never indexed.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * decodeCounter and decodeCounterNext are written only inside decodeString, each time as a sum
     * modulo 128, and only pick its branch.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * counter and counterNext do the same for parse, isValid, getDoubleValue and toString; every
     * write is modulo 128, keeping both in 0..127.
     */
    private static int counter;
    private static int counterNext;
    /**
     * Passed unchanged as the second int argument of the per-character helper in decodeString.
     */
    private static int charKey;
    /**
     * The four values are set only by the private constructor used by parse; the public
     * constructor leaves null, false, 0 and -1.0.
     */
    private String stringValue;
    private boolean valid;
    private int intValue;
    private double doubleValue;

    static {
        // initStrings runs first, so the name table exists before any decoding this class does.
        initStrings();
        decodeCounter = 0;
        decodeCounterNext = 1;
        counter = 0;
        counterNext = 1;
        charKey = 1270198650;
    }

    public ResponseCompareId() {
        this.stringValue = null;
        this.valid = false;
        this.intValue = 0;
        this.doubleValue = -1.0;
    }

    // Decodes an obfuscated string into out[0], using reflective helpers for each character.
    private static void decodeString(String source, int length, int base, boolean reverse, int rotation, Object[] out) {
        // The method walks positions 0 to length-1. Each output char starts as base plus the
        // source char, and the cached int,int helper then replaces it with its result for that
        // value and charKey. Finally the second helper receives the Approval object twice. The
        // loop never increments approval.position itself, so progress depends on that helper.
        // After the walk the result may be rotated and then reversed before it is stored in
        // out[0].
        try {
            int step = decodeCounter + 11;
            decodeCounterNext = step % 128;
            if (step % 2 != 0) {
                Object input;
                // A null source is kept as null rather than converted, so chars is null and any
                // positive length fails at the first read.
                if ((source != null ? 38 : 41) != 38) {
                    input = source;
                } else {
                    input = source.toCharArray();
                    int next = decodeCounterNext + 31;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                }
                char[] chars = (char[]) input;
                // Approval carries the position, current char and rotation that the reflective
                // helpers share with this loop.
                Approval approval = new Approval();
                char[] result = new char[length];
                approval.position = 0;
                Throwable error;
                decoding: while (true) {
                    int index = approval.position;
                    if (index >= length) {
                        // Left rotation by approval.rotation moves the first rotation chars to the
                        // end; with length 5 and rotation 2, "abcde" becomes "cdeab". A rotation
                        // larger than length makes System.arraycopy throw.
                        if ((rotation > 0 ? 1 : 0) == 1) {
                            approval.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int shift = approval.rotation;
                            System.arraycopy(copy, 0, result, length - shift, shift);
                            int tailShift = approval.rotation;
                            System.arraycopy(copy, tailShift, result, 0, length - tailShift);
                        }
                        if (reverse) {
                            int reverseStep = decodeCounter + 13;
                            decodeCounterNext = reverseStep % 128;
                            char[] reversed;
                            if (reverseStep % 2 == 0) {
                                reversed = new char[length];
                                approval.position = 1;
                            } else {
                                reversed = new char[length];
                                approval.position = 0;
                            }
                            while (true) {
                                int position = approval.position;
                                if (position >= length) {
                                    result = reversed;
                                    break;
                                }
                                // Fills each slot from the mirrored slot, so result[length-1]
                                // lands in reversed[0].
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = approval;
                                    args[0] = approval;
                                    Map methodCache = LayoutInfo.methodCache;
                                    // On a cache miss the class comes from LayoutInfo.loadClass
                                    // and the name from decodeMethodName, and the Method is stored
                                    // under the same key the main loop uses, so either path fills
                                    // the cache for the other.
                                    Object method = methodCache.get(1424251102);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 1), 485 - TextUtils.indexOf("", "", 0),
                                                TextUtils.indexOf("", "", 0) + 29);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The source char is recorded in approval.current before base is added; the
                    // char cast wraps any sum above 65535.
                    char encoded = result[index] = (char) (base + (approval.current = chars[index]));
                    int key = charKey;
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) encoded;
                        methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-1527143316);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) LayoutInfo.loadClass((char) (41960
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", '0', 0, 0) + 2252, TextUtils.lastIndexOf("", '0', 0) + 30);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-1527143316, method);
                        }
                        // The boxed Character is unboxed here, so a null result throws
                        // NullPointerException, which the catch below handles like any other
                        // failure.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    result[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = approval;
                        args[0] = approval;
                        // methodCache was assigned in the try above, which must have completed
                        // normally to reach this point.
                        Object method = methodCache.get(1424251102);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) LayoutInfo.loadClass((char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    485 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    KeyEvent.getDeadChar(0, 0) + 29);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1424251102, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reflection wraps a helper's own exception in InvocationTargetException, so the
                // cause is thrown when present to surface the original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called method from the byte table into out[0].
    private static void decodeMethodName(short seed, short lengthSeed, short offsetSeed, Object[] out) {
        // With lengthSeed 0 the length is 1, so the loop stores the first value and returns before
        // reading table. seed 1 gives 101 and seed 0 gives 98; offset is advanced but never used
        // on this path.
        int value = seed * 3 + 98;
        int offset = 3 - offsetSeed * 2;
        byte[] table = nameBytes;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value = length + -offset;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            offset++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets every char's high byte to 0, so each byte becomes
                // one char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[offset];
            written = next;
            value += -delta;
        }
    }

    public static ResponseCompareId parse(ResponseBody body) throws IOException, JSONException {
        // OkHttp's string() reads the whole body and closes it, so the body cannot be read again.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        // For this key, lastIndexOf on an empty string returns -1, which gives length 8.
        // complexToFloat(0) is 0, which gives base 128.
        int stringKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        float complexToFloat = TypedValue.complexToFloat(0);
        int stringKeyBase = 128 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int stringKeyRotation = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] stringKey = new Object[1];
        decodeString("", stringKeyLength, stringKeyBase, true, stringKeyRotation, stringKey);
        // optString yields an empty string for a missing key, so parse does not fail when a field
        // is absent.
        String stringValue = object.optString(((String) stringKey[0]).intern());
        int validKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
        int validKeyBase = -16777087 - Color.rgb(0, 0, 0);
        int validKeyRotation = 12 - Color.red(0);
        Object[] validKey = new Object[1];
        decodeString("", validKeyLength, validKeyBase, false, validKeyRotation, validKey);
        // Missing keys fall back to the org.json defaults: false here, 0 for optInt and NaN for
        // optDouble, not the -1.0 the public constructor uses.
        boolean valid = object.optBoolean(((String) validKey[0]).intern());
        float complexToFloatSecond = TypedValue.complexToFloat(0);
        int intKeyLength = 9 - (complexToFloatSecond > 0.0F ? 1 : complexToFloatSecond == 0.0F ? 0 : -1);
        int intKeyBase = (ViewConfiguration.getFadingEdgeLength() >> 16) + 134;
        int intKeyRotation = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] intKey = new Object[1];
        decodeString("", intKeyLength, intKeyBase, true, intKeyRotation, intKey);
        int intValue = object.optInt(((String) intKey[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The length depends on the sign of the uptime and is 25 for the usual positive value.
        int doubleKeyLength = 26 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int doubleKeyBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 130;
        int doubleKeyRotation = 18 - Gravity.getAbsoluteGravity(0, 0);
        Object[] doubleKey = new Object[1];
        decodeString("", doubleKeyLength, doubleKeyBase, false, doubleKeyRotation, doubleKey);
        double doubleValue = object.optDouble(((String) doubleKey[0]).intern());
        ResponseCompareId response = new ResponseCompareId(stringValue, valid, intValue, doubleValue);
        int step = counterNext + 91;
        counter = step % 128;
        int parity = step % 2;
        return response;
    }

    public static void initStrings() {
        // Runs from the static initializer; being public, a later call replaces the table and
        // nameSeed again.
        nameBytes = new byte[]{};
        nameSeed = 128;
    }

    public final boolean isValid() {
        // counterNext is advanced from counter, and valid is returned when the sum is odd.
        int step = counter + 13;
        counterNext = step % 128;
        if ((step % 2 == 0 ? 74 : 87) != 74) {
            return valid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final double getDoubleValue() {
        // Both branches read doubleValue. The updates then chain: counter becomes
        // (counterNext+77)%128 and counterNext becomes (counter+55)%128.
        int step = counterNext + 77;
        int next = step % 128;
        counter = next;
        double value;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            value = this.doubleValue;
            try {
                int unused = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.doubleValue;
        }
        next += 55;
        counterNext = next % 128;
        int parity = next % 2;
        return value;
    }

    @Override
    public String toString() {
        // Output shape is label, stringValue, a quote, label, valid, label, intValue, label,
        // doubleValue and a closing brace; all four labels are decoded like the JSON keys.
        StringBuilder builder = new StringBuilder();
        int stringLabelLength = AndroidCharacter.getMirror('0') - 20;
        int stringLabelBase = 126 - TextUtils.getOffsetAfter("", 0);
        int stringLabelRotation = TextUtils.indexOf("", "", 0, 0) + 16;
        Object[] stringLabel = new Object[1];
        decodeString("", stringLabelLength, stringLabelBase, false, stringLabelRotation, stringLabel);
        StringBuilder withString = builder.append(((String) stringLabel[0]).intern()).append(stringValue).append('\'');
        float minVolume = AudioTrack.getMinVolume();
        int validLabelLength = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int validLabelBase = TextUtils.indexOf("", '0', 0) + 119;
        int validLabelRotation = TextUtils.indexOf("", '0', 0, 0) + 17;
        Object[] validLabel = new Object[1];
        decodeString("", validLabelLength, validLabelBase, false, validLabelRotation, validLabel);
        StringBuilder withValid = withString.append(((String) validLabel[0]).intern()).append(valid);
        int intLabelLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int intLabelBase = 117 - TextUtils.lastIndexOf("", '0', 0, 0);
        int intLabelRotation = 10 - android.os.Process.getGidForName("");
        Object[] intLabel = new Object[1];
        decodeString("", intLabelLength, intLabelBase, false, intLabelRotation, intLabel);
        StringBuilder withInt = withValid.append(((String) intLabel[0]).intern()).append(intValue);
        int doubleLabelLength = 28 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int doubleLabelBase = MotionEvent.axisFromString("") + 125;
        int doubleLabelRotation = 5 - TextUtils.indexOf("", "", 0, 0);
        Object[] doubleLabel = new Object[1];
        decodeString("", doubleLabelLength, doubleLabelBase, true, doubleLabelRotation, doubleLabel);
        String result = withInt.append(((String) doubleLabel[0]).intern()).append(doubleValue).append('}').toString();
        int step = counterNext + 115;
        counter = step % 128;
        if ((step % 2 != 0 ? 32 : 93) != 32) {
            return result;
        }
        try {
            int unused = 94 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Used only by parse; stores the four values read from the JSON object as given.
     */
    private ResponseCompareId(String string, boolean valid, int intValue, double doubleValue) {
        this.stringValue = string;
        this.valid = valid;
        this.intValue = intValue;
        this.doubleValue = doubleValue;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so checked throwables pass through unchecked;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    /** Whether the server accepted the comparison (the valid flag of the response). */
    public final boolean isSuccessful() {
        // Reads the field directly, without the counter updates isValid performs.
        return valid;
    }

    /** The comparison score; -1.0 when the response carried none. */
    public final double getScore() {
        return doubleValue;
    }
}
