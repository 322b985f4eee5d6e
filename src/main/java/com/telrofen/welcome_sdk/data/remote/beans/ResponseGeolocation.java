/*
 * Wraps one geolocation string read from a JSON response body. parse decodes the JSON key with
 * decode and uses getString, so a missing key raises JSONException. decode shifts each source
 * char, passes it with charKey through a reflectively loaded static helper, and can then rotate
 * and reverse the result. Methods found by reflection are cached in ReflectionRegistry.methodCache
 * under fixed ids. decodeName builds those method names from nameBytes. toString uses the same
 * decode for its prefix.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.ShiftState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGeolocation {
    private static byte[] nameBytes;
    private static int nameKey;
    // Counters that are updated on each call but never change a result
    private static int opaqueCounter;
    private static int opaqueCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    private static int charKey;
    private String geolocation;

    static {
        // initStatics sets nameBytes and nameKey before the counters and charKey are assigned.
        initStatics();
        opaqueCounter = 0;
        opaqueCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        charKey = 1270198688;
    }

    private ResponseGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    // Decodes a string by shifting each char, then optionally rotating and reversing the result
    private static void decode(String encoded, int length, int shift, boolean reverse, int rotation, Object[] out) {
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            // state holds the current index, the rotation and the last raw source char; helpers
            // receive it by reference.
            ShiftState state = new ShiftState();
            // The output always has length chars, read from source[0] to source[length-1],
            // whatever the length of encoded.
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            failed: while (true) {
                int position = state.index;
                if (position >= length) {
                    // Left rotation by rotation places. Example: length 5, rotation 2 copies
                    // copy[0..1] to chars[3..4] and copy[2..4] to chars[0..2], so abcde becomes
                    // cdeab. Requires 0 < rotation <= length.
                    if (rotation > 0) {
                        opaqueCounterNext = (opaqueCounter + 55) % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int amount = state.rotation;
                        System.arraycopy(copy, 0, chars, length - amount, amount);
                        amount = state.rotation;
                        System.arraycopy(copy, amount, chars, 0, length - amount);
                    }
                    // Reversal runs on the already rotated chars.
                    if (reverse) {
                        opaqueCounterNext = (opaqueCounter + 7) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reversePosition = state.index;
                            if (reversePosition >= length) {
                                opaqueCounterNext = (opaqueCounter + 103) % 128;
                                chars = reversed;
                                break;
                            }
                            // This loop never advances state.index itself; it relies on the helper
                            // with id 1424251102, the same one the main loop uses.
                            reversed[reversePosition] = chars[length - reversePosition - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(1424251102);
                                if (method == null) {
                                    char classKey = (char) Color.red(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectionRegistry.loadClass(classKey,
                                            486
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            28 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte nameOffset = (byte) -nameBytes[3];
                                    byte nameCount = (byte) (nameOffset + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameOffset, nameCount, nameCount, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // The raw source char is kept in state.current; adding shift wraps at 16 bits when
                // cast to char.
                char shifted = chars[position] = (char) (shift + (state.current = source[position]));
                int key = charKey;
                Map cache;
                char decodedChar;
                // A static (int, int) method combines the shifted char with charKey and returns
                // the final Character.
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionRegistry.methodCache;
                    Object method = cache.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (View.combineMeasuredStates(0, 0) + 41959);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionRegistry.loadClass(classKey,
                                2251 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "") + 29);
                        byte nameSeed = nameBytes[3];
                        byte nameOffset = (byte) -nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, (byte) (nameOffset + 1), nameSeed, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(-1527143316, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                chars[position] = decodedChar;
                // Advances state through the shared helper; on success continue moves on to the
                // next position.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionRegistry.loadClass(classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 486,
                                30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte nameOffset = (byte) -nameBytes[3];
                        byte nameCount = (byte) (nameOffset + 1);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameCount, nameCount, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                // Reached only after a failed reflective call, with error set.
                break;
            }
            // The reflective wrapper's cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes
    private static void decodeName(int offset, short count, byte seed, Object[] out) {
        // Output length is count*3+1 and the first byte is seed*3+98. index is incremented before
        // each read, so the first byte read is nameBytes[offset+5]. With count 0 a single byte is
        // returned without touching nameBytes.
        int index = offset + 4;
        byte[] source = nameBytes;
        int value = seed * 3 + 98;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int position = 0;
        if (source == null) {
            value = -index + value;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            index++;
            if (position == size) {
                out[0] = new String(result, 0);
                return;
            }
            value = -source[index] + value;
        }
    }

    public static ResponseGeolocation parse(ResponseBody body) throws IOException, JSONException {
        String json = body.string();
        JSONObject jsonObject = new JSONObject(json);
        // With zero states, length is 8; shift is 305 for any jump-tap timeout below 65536;
        // rotation is 2.
        int length = 8 - View.combineMeasuredStates(0, 0);
        int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 305;
        int rotation = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded = new Object[1];
        decode("", length, shift, false, rotation, decoded);
        // getString throws JSONException if the key is absent, unlike optString.
        String string = jsonObject.getString(((String) decoded[0]).intern());
        ResponseGeolocation response = new ResponseGeolocation(string);
        callCounterNext = (callCounter + 7) % 128;
        return response;
    }

    public static void initStatics() {
        nameBytes = new byte[]{};
        nameKey = 203;
    }

    public final String getGeolocation() {
        int next = callCounter + 21;
        callCounterNext = next % 128;
        if (next % 2 != 0) {
            return this.geolocation;
        }
        throw new NullPointerException();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // length 29 and shift 302 for a pressed-state duration below 65536; lastIndexOf on an
        // empty string gives -1, so rotation is 4.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 29;
        int shift = 302 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
        Object[] decoded = new Object[1];
        decode("", length, shift, false, rotation, decoded);
        // Output is the decoded prefix, the geolocation value, then a closing brace.
        String text = stringBuilder.append(((String) decoded[0]).intern()).append(this.geolocation).append('}').toString();
        int next = callCounterNext + 99;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 44 / 0;
        }
        return text;
    }

    /**
     * The unchecked cast lets checked throwables leave decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
