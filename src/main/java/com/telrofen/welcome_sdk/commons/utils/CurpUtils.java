/*
 * Checks text against a regular expression that is built once, when the class loads. The static
 * initializer calls initKeys and then initFields to fill the static arrays and integers, then
 * calls decryptString, which assembles the pattern text into a one-element array. Part of that
 * work runs through static methods found by reflection on classes that LayoutInfo.resolveClass
 * returns, and those methods are cached in LayoutInfo.methodCache. The text is compiled into
 * curpPattern, and isCurp matches the whole upper-cased input against it. The toggle and state
 * counters are shared static ints kept modulo 128, and the toggle parity decides whether isCurp
 * returns or throws.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

public class CurpUtils {
    /**
     * Checks whether the given text is non-empty and matches the CURP pattern (case-insensitive).
     *
     * @param curp str
     * @return isCurp
     */
    public static boolean isCurp(CharSequence curp) {
        // A null argument throws NullPointerException from toString. While toggleA is odd, i is
        // even and this branch runs. For example, with toggleA 1 and toggleB 0 after class load, i
        // is 46, a matching input returns true, and any other input sets toggleA to 119 or 25,
        // which keeps it odd.
        int i = toggleA + 45;
        toggleB = i % 128;
        if (i % 2 == 0) {
            if (!android.text.TextUtils.isEmpty(curp.toString())) {
                int j = toggleA + 79;
                toggleB = j % 128;
                if (curpPattern.matcher(curp.toString().toUpperCase()).matches()) {
                    return true;
                }
            }
            // toggleB was set from an odd toggleA plus an odd constant, so it is even and k is
            // odd. The false return is therefore the path taken here, and the throw below is
            // reached only when that parity differs.
            int k = toggleB + 73;
            toggleA = k % 128;
            if (k % 2 != 0) {
                return false;
            }
            throw null;
        }
        // This is reached only when toggleA is even. The isEmpty result is discarded, and throw
        // null raises a NullPointerException whatever the input is.
        android.text.TextUtils.isEmpty(curp.toString());
        throw null;
    }

    static {
        // initKeys must run before initFields and before decryptString, because decryptString and
        // decodeName read the arrays and seeds that these two calls assign.
        initKeys();
        stateA = 0;
        stateB = 1;
        toggleB = 0;
        toggleA = 1;
        initFields();
        // These platform calls have their results discarded and do not change any field of this
        // class.
        AudioTrack.getMinVolume();
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "", 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        // Each argument to decryptString combines a fixed constant with the value a platform call
        // returns. decryptString reads them as firstKey, cipherKey, saltValue, row2 and b.
        int intCode = -110016300 - (KeyEvent.getMaxKeyCode() >> 16);
        short shortCode = (short) TextUtils.indexOf("", "");
        long uptimeMillis = SystemClock.uptimeMillis();
        int saltCode = -1932828920 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int rowCode = View.MeasureSpec.getSize(0) + 402010392;
        byte byteCode = (byte) (-20 - View.resolveSize(0, 0));
        Object[] resultArray = new Object[1];
        decryptString(intCode, shortCode, saltCode, rowCode, byteCode, resultArray);
        // decryptString always stores a String in slot 0 on return, or it throws, so the cast
        // cannot fail here. intern makes the compiled pattern source the canonical instance.
        curpPattern = Pattern.compile(((String) resultArray[0]).intern());
        // With toggleA set to 1 above, i8 is 74 and even, so initialization completes, curpPattern
        // stays set, and toggleB is left at 74.
        int i8 = CurpUtils.toggleA + 73;
        toggleB = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in {@code output[0]}.
     */
    private static void decryptString(int firstKey, short cipherKey, int saltValue, int row2, byte b, Object[] output) {
        // Any Throwable raised here, checked or not, leaves through sneakyThrow unchanged, so this
        // method declares no exceptions.
        try {
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int salt = CurpUtils.saltValue;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = salt;
                args[0] = saltValue;
                // Each reflective lookup is cached under a fixed integer key. The class is
                // resolved and the two-int method is found only on the first miss, and later calls
                // reuse the cached Method.
                Map methodCache = LayoutInfo.methodCache;
                Object method = methodCache.get(827391089);
                if (method == null) {
                    char classKey = (char) (13123 - ExpandableListView.getPackedPositionChild(0L));
                    int classOffset = 3428 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class resolvedClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45);
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = resolvedClass.getMethod("", parameterTypes);
                    methodCache.put(827391089, method);
                }
                // The static method gets this call's saltValue argument first and the saltValue
                // field second. A result of -1 makes the code derive the length from the tables
                // below instead.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when one exists. Otherwise the reflective failure itself is rethrown.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // Each entry of cipherBytes is mapped through a cached single-int method into a
                // new array, and the field itself is left unchanged. initFields assigns an empty
                // array here, so the loop body does not run.
                byte[] cipherChars = cipherBytes;
                if (cipherChars != null) {
                    int j = stateB + 59;
                    stateA = j % 128;
                    int count = cipherChars.length;
                    byte[] decoded = new byte[count];
                    for (int idx = 0; idx < count; idx++) {
                        int step = stateA + 61;
                        stateB = step % 128;
                        byte value;
                        try {
                            Object[] args = {(int) cipherChars[idx]};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1227501767);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 44463), TextUtils.lastIndexOf("", '0', 0, 0) + 285,
                                        View.resolveSizeAndState(0, 0, 0) + 55)).getMethod("", int.class);
                                methodCache.put(1227501767, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[idx] = value;
                    }
                    cipherChars = decoded;
                }
                if (cipherChars != null) {
                    int j2 = stateA + 101;
                    stateB = j2 % 128;
                    // The same cached two-int method turns firstKey and keySeed into an index into
                    // cipherBytes. The byte cast keeps only the low 8 bits of each XOR with the
                    // long constant.
                    byte[] table = cipherBytes;
                    int seed = keySeed;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = firstKey;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(827391089);
                        if (method == null) {
                            Class resolvedClass = (Class) LayoutInfo.resolveClass((char) (KeyEvent.getDeadChar(0, 0)
                                    + 13124), ExpandableListView.getPackedPositionGroup(0L) + 3428,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 46);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = resolvedClass.getMethod("", parameterTypes);
                            methodCache.put(827391089, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                            + (int) (CurpUtils.saltValue ^ 0xdfa5b8f9b0ceb9bdL));
                    int j3 = stateB + 29;
                    stateA = j3 % 128;
                } else {
                    // This branch runs when cipherBytes is null and reads a short from
                    // cipherShorts instead, at an index offset by firstKey.
                    length = (short) ((short) (int) (cipherShorts[firstKey
                            + (int) (keySeed ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                            + (int) (CurpUtils.saltValue ^ 0xdfa5b8f9b0ceb9bdL));
                }
            }
            // A length of zero or less skips all decoding, so output[0] becomes an empty string.
            if (length > 0) {
                // The start index is one higher on the table-derived path. Reads then walk this
                // index downward, one entry per character.
                state.index = firstKey + length - 2
                        + (int) (keySeed ^ 0xdfa5b8f9b0ceb9bdL) + (lengthFromTable ? 1 : 0);
                int hash = hashSeed;
                Object appended;
                try {
                    // The four-argument method is found by a name that decodeName builds. It must
                    // return the StringBuilder, because its result is cast to StringBuilder and
                    // state.current is appended to it as the first character.
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = hash;
                    args[1] = row2;
                    args[0] = state;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(760354285);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) ((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 4350);
                        int classOffset = 880 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class resolvedClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 66);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOutput = new Object[1];
                        decodeName(zero, zeroCopy, zeroCopy, nameOutput);
                        String methodName = (String) nameOutput[0];
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = resolvedClass.getMethod(methodName, parameterTypes);
                        methodCache.put(760354285, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.current);
                // Each later character is the previous one plus the masked table value combined
                // with cipherKey and XORed with b, so the order of characters matters.
                state.previous = state.current;
                // The converted copy is used only to test for null, which decides between the byte
                // table and the short table for the loop below.
                byte[] mask = cipherBytes;
                if (mask != null) {
                    int j4 = stateA + 59;
                    stateB = j4 % 128;
                    int count = mask.length;
                    byte[] decoded = new byte[count];
                    for (int idx = 0; idx < count; idx++) {
                        decoded[idx] = (byte) (int) (mask[idx] ^ 0xdfa5b8f9b0ceb9bdL);
                    }
                    mask = decoded;
                }
                boolean useBytes = mask != null;
                // count starts at 1 because the first character is already appended, so the loop
                // adds length minus 1 more characters.
                state.count = 1;
                while (state.count < length) {
                    if (useBytes) {
                        int j5 = stateA + 7;
                        int next = stateB = j5 % 128;
                        byte value = (byte) (int) (cipherBytes[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                        state.current = (char) (state.previous + ((byte) (value + cipherKey) ^ b));
                        int j6 = next + 19;
                        stateA = j6 % 128;
                    } else {
                        short value = (short) (int) (cipherShorts[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                        state.current = (char) (state.previous + ((short) (value + cipherKey) ^ b));
                    }
                    stringBuilder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            output[0] = stringBuilder.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a method name from {@link #keyBytes} into {@code output[0]}.
     */
    private static void decodeName(byte dataLen, byte startOffset, short decodeStep, Object[] output) {
        // With all three arguments zero, as decryptString passes them, size is 1. The loop then
        // stores one byte and returns on its first pass, without reading keyBytes.
        int maskIndex = 3 - startOffset * 4;
        int value = 103 - dataLen * 2;
        byte[] maskData = keyBytes;
        int size = 1 - decodeStep * 4;
        byte[] result = new byte[size];
        int lastIndex = size - 1;
        int position = 0;
        // When keyBytes is null, value is offset once by maskIndex. In that case only a one-byte
        // result can be built without dereferencing the array.
        if (maskData == null) {
            value += maskIndex;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == lastIndex) {
                output[0] = new String(result, 0);
                return;
            }
            maskIndex++;
            // Each later byte is the previous value plus the next keyBytes entry, taken in
            // ascending order from maskIndex plus 1.
            value = maskData[maskIndex] + value;
            position = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is rethrown
     * unchanged. The RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These values feed the index and salt arithmetic in decryptString, so this method must run
     * before that call.
     */
    public static void initFields() {
        keySeed = -1237315951;
        cipherBytes = new byte[]{};
        saltValue = -1007020028;
        hashSeed = 1489467053;
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 253;
    }

    /**
     * Assigned once in the static initializer and read by isCurp on every call.
     */
    private static Pattern curpPattern;

    private static byte[] keyBytes;

    private static byte[] cipherBytes;

    private static short[] cipherShorts;

    private static int keyOffset;

    private static int keySeed;

    private static int hashSeed;

    private static int saltValue;

    /**
     * These two counters are updated only modulo 128 in decryptString, and nothing in this class
     * reads them for any decision.
     */
    private static int stateB;

    private static int stateA;

    /**
     * The parity of this field decides whether isCurp returns a result or throws, so keeping it
     * odd preserves the returning path.
     */
    private static int toggleA;

    private static int toggleB;
}
