/*
 * Reads a JSON response body and keeps one string field from it as the signature. parse reads the
 * body, gets the JSON key from decodeString, looks it up with optString and stores the value in a
 * new instance, which getSignature returns. decodeString maps a character table through static
 * methods that it finds by reflection via LayoutInfo and caches in LayoutInfo.methodCache, then
 * slices, masks, rotates, reverses and shifts the characters; buildString builds some of those
 * method names from keyBytes. The static counters tickA to tickD are shared by all these methods
 * and rewritten on most calls. The static initializer runs initKeys before any method reads
 * keyBytes or keySeed.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.b_2;
import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from parse, because the constructor is private; the Keep annotation tells
 * shrinking tools to retain the class.
 */
@Keep
public class ResponseSignature {
    /**
     * Read by getSignature and rewritten by parse, which derives it from tickB.
     */
    private static int tickA;
    /**
     * Set to 179 by initKeys; decodeString masks it with 5 to get the seed it passes to
     * buildString.
     */
    private static int keySeed;
    /**
     * Source bytes for buildString; initKeys replaces it with a fresh array.
     */
    private static byte[] keyBytes;

    /**
     * Set once in the constructor and never reassigned.
     */
    private String mSignature;

    private ResponseSignature(String signature) {
        mSignature = signature;
    }

    /**
     * The counter arithmetic only rewrites tickB and does not touch the returned field; for
     * example, tickA 0 gives tickB 73, then 19.
     */
    public String getSignature() {
        int i = tickA;
        int next = i + 73;
        tickB = next % 128;
        int parity = next % 2;
        String str = this.mSignature;
        int after = i + 19;
        tickB = after % 128;
        int afterParity = after % 2;
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // without being declared; callers write throw rethrow(...) so the compiler sees a throw,
        // and the method never actually returns.
        throw (T) thrown;
    }

    /**
     * The field initializers here run before the static block further down, because both run in
     * source order, so the block's assignments are the final starting values.
     */
    private static int tickC = 0;
    private static int tickB = 1;
    private static int tickD = 1;
    private static char[] charTable = {};

    // Builds a string from a slice of the character table, applying the mask, rotation, reversal and shift.
    private static void decodeString(int[] array, boolean reverse, String str, Object[] objArr) {
        try {
            Object maskData = str;
            int pos = 0;
            // A null str leaves maskBytes null, which skips the masking stage; ISO-8859-1 encodes
            // each char as one byte, so the mask must have at least length characters.
            if (str != null) {
                int tick = tickD + 91;
                tickC = tick % 128;
                if (tick % 2 != 0) {
                    maskData = str.getBytes("ISO-8859-1");
                    try {
                        int unused = 15 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    maskData = str.getBytes("ISO-8859-1");
                }
            }
            byte[] maskBytes = (byte[]) maskData;
            PreviewView previewView = new PreviewView();
            int offset = array[0];
            int length = array[1];
            int shift = array[2];
            int rotation = array[3];
            char[] table = charTable;
            Throwable failure;
            // Every reflective failure breaks out of this labeled block to the code after it,
            // which throws the underlying cause.
            decode: {
                // The comparison is true exactly when table is non-null.
                if ((table != null ? 18 : 53) != 53) {
                    int tick = tickD + 69;
                    tickC = tick % 128;
                    int tableLength;
                    char[] mapped;
                    if (tick % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                    }
                    // Each table char is passed through a one-int static method and written into a
                    // new array, so charTable itself is left unchanged.
                    for (; pos < tableLength; pos++) {
                        char ch = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Map methodCache = LayoutInfo.methodCache;
                            // Each method is looked up once under its integer key and reused from
                            // the shared cache on later calls.
                            Object method = methodCache.get(-1648292243);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Each sign expression evaluates to -1, 0 or 1 and is added to a
                                // constant to form a loadClass argument.
                                method = ((Class) LayoutInfo.loadClass((char) ((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 3930),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 151,
                                        56 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                methodCache.put(-1648292243, method);
                            }
                            // The null receiver means a static call; the boxed Character result is
                            // unboxed here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[pos] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Takes the slice from offset to offset plus length; an out-of-range slice throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                if ((maskBytes != null ? 0 : 1) == 0) {
                    int tick = tickD + 9;
                    tickC = tick % 128;
                    int parity = tick % 2;
                    char[] masked = new char[length];
                    // Each output char depends on the char produced just before it, so the masked
                    // chars form a chain that starts from the zero char.
                    char previous = '\0';
                    previewView.index = 0;
                    while (true) {
                        int index = previewView.index;
                        if ((index < length ? 0 : 1) == 1) {
                            chars = masked;
                            break;
                        }
                        int loopTick = tickD + 53;
                        tickC = loopTick % 128;
                        int loopParity = loopTick % 2;
                        // A mask byte of 1 selects one two-int method; any other byte value
                        // selects the other.
                        if (maskBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(802804090);
                                if (method == null) {
                                    char classKey = (char) (View.MeasureSpec.getMode(0) + 51218);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) LayoutInfo.loadClass(classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2925,
                                            30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    // Gives seed 0, start -1 and a third argument of 0, so
                                    // buildString sees lengthFactor 0.
                                    byte seed = (byte) 0;
                                    byte start = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    buildString(seed, start, (byte) (start + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(802804090, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1644169121);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (-1
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            208 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "") + 38);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    methodCache.put(1644169121, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        // Nothing else in this loop advances previewView.index, so the loop ends
                        // only if the reflective call below moves it forward.
                        previous = masked[previewView.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = previewView;
                            args[0] = previewView;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1436091114);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                        + 43922), 2822 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        30 - (ViewConfiguration.getTapTimeout() >> 16));
                                // With keySeed 179, 179 & 5 is 1, so seed is 1, start is -1 and
                                // the third argument is 0.
                                byte seed = (byte) (keySeed & 5);
                                byte start = (byte) -seed;
                                Object[] name = new Object[1];
                                buildString(seed, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int start;
                // When rotation is zero or negative, the rotation step is skipped; start is reset
                // to 0 on both paths for the reversal loop.
                if ((rotation > 0 ? 0 : 1) != 0) {
                    start = 0;
                } else {
                    int tick = tickC + 93;
                    tickD = tick % 128;
                    int parity = tick % 2;
                    char[] rotated = new char[length];
                    // The argument list mixes chars and rotated in several positions, so the
                    // result in chars depends on how b_2.d writes them.
                    b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0);
                    start = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        previewView.index = start;
                        start = previewView.index;
                        if (start >= length) {
                            break;
                        }
                        // Mirrors the order; for example, with length 3, position 0 takes the char
                        // at index 2.
                        reversed[start] = chars[length - start - 1];
                        start++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int i = 0;
                    while (true) {
                        previewView.index = i;
                        i = previewView.index;
                        if (i >= length) {
                            break;
                        }
                        // Char subtraction wraps modulo 65536, so a shift larger than a char value
                        // wraps around instead of failing.
                        chars[i] -= array[2];
                        i++;
                    }
                }
                // Returned through objArr because the method itself is void.
                objArr[0] = new String(chars);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the key bytes, starting at the given offset.
    private static void buildString(int seed, short offset, short lengthFactor, Object[] objArr) {
        int index = offset + 4;
        int length = 1 - lengthFactor * 4;
        int value = 122 - seed * 51;
        byte[] source = keyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // The value is offset by index only when there are no source bytes; otherwise each later
        // byte is the running sum of the source bytes that follow index.
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // This deprecated constructor uses the given high byte, here 0, for every char, so
                // each char equals its unsigned byte value.
                objArr[0] = new String(result, 0);
                return;
            }
            position++;
            value = source[index] + value;
        }
    }

    static {
        // Assigns defaults first, then initKeys overwrites keyBytes and keySeed; the counters and
        // charTable are then reset after it.
        keySeed = 0;
        keyBytes = null;
        initKeys();
        tickC = 0;
        tickD = 1;
        tickA = 0;
        tickB = 1;
        charTable = new char[]{};
    }

    /**
     * Public, so it can be called again, which resets keyBytes and keySeed to these same values.
     */
    public static void initKeys() {
        byte[] bytes = new byte[0];
        keyBytes = bytes;
        keySeed = 179;
    }

    public static ResponseSignature parse(ResponseBody body) throws IOException, JSONException {
        // OkHttp's string() reads the whole body and closes it, so the body can be consumed only
        // once; a body that is not a JSON object makes the next line throw JSONException.
        String str = body.string();
        JSONObject json = new JSONObject(str);
        int[] keyParams = {};
        Object[] decoded = new Object[1];
        // The key is produced by decodeString with reversal on; intern returns the pooled copy of
        // the key.
        decodeString(keyParams, true, "", decoded);
        String signature = json.optString(((String) decoded[0]).intern());
        ResponseSignature responseSignature = new ResponseSignature(signature);
        // Derives tickA from tickB; for example, tickB 1 gives tickA 10.
        int tick = tickB + 9;
        tickA = tick % 128;
        int parity = tick % 2;
        return responseSignature;
    }
}
