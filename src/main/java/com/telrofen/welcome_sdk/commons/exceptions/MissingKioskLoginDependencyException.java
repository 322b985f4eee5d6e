/*
 * Defines an unchecked exception whose message is built at run time from a static char table each
 * time an instance is created. The constructor calls buildMessage, which derives an offset, a
 * length and a char key from platform calls and passes them to decodeMessage. decodeMessage turns
 * each table entry into a long through two static methods found by reflection, narrows the results
 * to chars, and moves a shared DecodeCursor forward through a third reflected method. The Method
 * objects are cached in LayoutInfo.methodCache under fixed integer ids, and decodeName supplies
 * their names from nameKey. Failures inside the reflective calls are rethrown unchecked.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Thrown when a dependency required for kiosk login is missing.
 */
@Keep
public final class MissingKioskLoginDependencyException extends RuntimeException {
    /**
     * Key bytes read by decodeName from index 4 onward, one byte for each character after the
     * first; assigned by initNameKey from the static initializer.
     */
    private static byte[] nameKey = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * Source characters that decodeMessage indexes by offset and cursor position.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged to the mixing method for every character decodeMessage produces.
     */
    private static long charKey;
    /**
     * loopState and loopToggle are step counters shared by every decodeMessage call: each step
     * adds a constant and keeps the sum modulo 128, and the parity of some sums picks which branch
     * runs.
     */
    private static int loopState;
    private static int loopToggle;
    private static int staticState;
    private static int staticToggle;

    static {
        // Runs first so nameKey is set before anything can reach decodeName; the counters are
        // reset and the char table is filled afterwards.
        initNameKey();
        loopState = 0;
        loopToggle = 1;
        staticState = 0;
        staticToggle = 1;
        initCharTable();
        // staticToggle is 1 here, so step is 24 and staticState becomes 24; because 24 is even,
        // the throw below is not reached.
        int step = staticToggle + 23;
        staticState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Each new instance runs a full decode to get its message; this class keeps no decoded string,
     * though intern() shares equal results.
     */
    public MissingKioskLoginDependencyException() {
        super(buildMessage());
    }

    private static String buildMessage() {
        // A zero size with a zero (UNSPECIFIED) measure spec makes getDefaultSize return 0, so
        // decoding starts at the first table entry.
        int defaultSize = View.getDefaultSize(0, 0);
        // Key codes stay below 65536, so the shift yields 0 and the length is 186.
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 186;
        // Any drawing cache size below 16,777,216 bytes shifts to 0, which gives a key of 8936.
        char key = (char) (8936 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        // decodeMessage hands back its result through this one-slot array, not through a return
        // value.
        Object[] out = new Object[1];
        decodeMessage(defaultSize, length, key, out);
        // intern() returns the canonical instance, so equal messages from different exceptions
        // share one String object.
        return ((String) out[0]).intern();
    }

    /**
     * Resets the source table and the 64-bit key that decodeMessage reads for every character.
     * Because it is public, calling it again overwrites whatever table was set before.
     */
    public static void initCharTable() {
        encodedChars = new char[]{};
        charKey = -5284938399617564765L;
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset}
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decodeMessage(int offset, int length, char key, Object[] out) {
        try {
            // The cursor position is the loop index for both phases. This method only ever sets it
            // to 0; every advance comes from the reflected method that is invoked with the cursor
            // as both arguments.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character; the first phase fills it and the second narrows
            // each entry to a char.
            long[] decoded = new long[length];
            cursor.position = 0;
            // On the first call loopState is 0, so step is 15 and loopToggle becomes 15.
            int step = loopState + 15;
            loopToggle = step % 128;
            int parity = step % 2;
            while (true) {
                int position = cursor.position;
                Throwable error;
                decode: {
                    // 55 is chosen only while position < length, so this block runs once every
                    // entry has been decoded. With length 0 it runs at once and yields an empty
                    // string.
                    if ((position < length ? 55 : 22) != 55) {
                        char[] chars = new char[length];
                        cursor.position = 0;
                        // Second phase: narrow each long to its low 16 bits as a char and advance
                        // the cursor until it reaches length.
                        while (true) {
                            int charPosition = cursor.position;
                            if (charPosition >= length) {
                                String result = new String(chars);
                                // Folds the latest loopToggle into loopState. After a non-empty
                                // first decode, loopToggle is 63, so loopState becomes (63 + 79) %
                                // 128 = 14.
                                int endStep = loopToggle + 79;
                                loopState = endStep % 128;
                                int endParity = endStep % 2;
                                out[0] = result;
                                return;
                            }
                            int charStep = loopState + 63;
                            loopToggle = charStep % 128;
                            // An even charStep takes the block below and an odd one falls through
                            // to the copy after it. charStep is 63 on the first call and 77 once
                            // loopState is 14; both are odd.
                            if ((charStep % 2 == 0 ? 56 : 41) == 56) {
                                chars[charPosition] = (char) (int) decoded[charPosition];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = LayoutInfo.methodCache;
                                    // The method is looked up once and cached under a fixed id,
                                    // and every branch reuses the same Method object afterwards.
                                    Object method = cache.get(-1823624623);
                                    if (method == null) {
                                        // A long-press timeout below 65536 ms shifts to 0.
                                        // TextUtils.indexOf finds nothing in an empty string and
                                        // returns -1, giving 2172, and a minimum volume of 0.0
                                        // leaves 79.
                                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                        int classOffset = 2171 - TextUtils.indexOf("", '0', 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                                79 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        byte base = (byte) 0;
                                        byte seed = (byte) base;
                                        Object[] name = new Object[1];
                                        decodeName(base, seed, (byte) seed, name);
                                        // Looks for a public static method with two Object
                                        // parameters; the invoke below passes null as the
                                        // receiver.
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break;
                                }
                                throw null;
                            }
                            // Performs the same copy and cursor advance as the block above. Its
                            // class arguments come from other calls that also work out to 0, 2172
                            // and 79 while the touch slop is below 256.
                            chars[charPosition] = (char) (int) decoded[charPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                            >> 8), Color.argb(0, 0, 0, 0) + 2172, 79 - Color.green(0));
                                    byte base = (byte) 0;
                                    byte seed = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) seed, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                    } else {
                        // First phase: the parity of loopState + 59 decides how the table index is
                        // formed. With loopState 0 the sum is 59 and with 14 it is 73, both odd,
                        // so the branch using offset + position runs.
                        int branchStep = loopState + 59;
                        loopToggle = branchStep % 128;
                        if (branchStep % 2 == 0) {
                            // Here the index is offset shifted right by position; when offset is 0
                            // it is index 0 at every position.
                            char encoded = encodedChars[offset >> position];
                            Map cache;
                            long charValue;
                            try {
                                // The char is widened to int to match the int parameter of the
                                // looked-up method, and its Long result is unboxed.
                                Object[] args = {(int) encoded};
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(-764543712);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // Uptime is positive, so the key is 1 - 1 = 0. getGidForName
                                    // returns -1 for the empty name, giving 2089. A thread
                                    // priority from -20 to 19 plus 20 is below 64, so the shift
                                    // leaves 30.
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            android.os.Process.getGidForName("") + 2090,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30);
                                    byte base = (byte) 0;
                                    byte seed = (byte) (base + 3);
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) (seed - 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-764543712, method);
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            long cursorPosition = cursor.position;
                            long tableKey = MissingKioskLoginDependencyException.charKey;
                            long mixed;
                            try {
                                // The slots are filled from the last down, and their order must
                                // match the parameter types long, long, long, int used in the
                                // lookup: value, position, charKey, then key.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = tableKey;
                                args[1] = cursorPosition;
                                args[0] = charValue;
                                Object method = cache.get(1338015595);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // A child packed position has its top bit set, so it is
                                    // negative and the key is 41959. resolveSize(0, 0) is 0,
                                    // giving 2251, and the key-code shift gives 29.
                                    Class owner = (Class) LayoutInfo.resolveClass((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41960),
                                            View.resolveSize(0, 0) + 2251, (KeyEvent.getMaxKeyCode() >> 16) + 29);
                                    byte base = (byte) 0;
                                    byte seed = (byte) (base + 2);
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) (seed - 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            // Stores the mixed value at the index read before these calls; the
                            // cursor moves only afterwards.
                            decoded[position] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (1
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            2171 - TextUtils.indexOf("", '0', 0), Color.red(0) + 79);
                                    byte base = (byte) 0;
                                    byte seed = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) seed, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the top of the outer loop, which rereads the cursor
                                // position that the advance just changed.
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        } else {
                            // Default index: the entry at offset + position. With offset 0 and
                            // length 186, this reads entries 0 through 185.
                            char encoded = encodedChars[offset + position];
                            Map cache;
                            long charValue;
                            try {
                                Object[] args = {(int) encoded};
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(-764543712);
                                if (method == null) {
                                    // complexToFloat(0) is 0.0 and getMirror leaves '0' (48)
                                    // unchanged, giving 0 and 2089. A positive CPU time adds 1 to
                                    // 29, so this matches the 0, 2089, 30 computed in the other
                                    // branch.
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char classKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int classOffset = AndroidCharacter.getMirror('0') + 2041;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29);
                                    byte base = (byte) 0;
                                    byte seed = (byte) (base + 3);
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) (seed - 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-764543712, method);
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            long cursorPosition = cursor.position;
                            long tableKey = MissingKioskLoginDependencyException.charKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = tableKey;
                                args[1] = cursorPosition;
                                args[0] = charValue;
                                Object method = cache.get(1338015595);
                                if (method == null) {
                                    // getPackedPositionChild(0L) is -1 because 0 packs a group
                                    // position, giving 41959. getSize(0) is 0 and indexOf finds
                                    // nothing, so the arguments again come to 41959, 2251 and 29.
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 41960), View.MeasureSpec.getSize(0) + 2251,
                                            28 - TextUtils.indexOf("", '0'));
                                    byte base = (byte) 0;
                                    byte seed = (byte) (base + 2);
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) (seed - 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    cache.put(1338015595, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[position] = mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    // indexOf of an empty string within an empty string is 0.
                                    // Thread CPU time is at least 0, which is above -1, so the
                                    // offset is 2173 - 1 = 2172. getOffsetAfter at the end of an
                                    // empty string stays 0, leaving 79.
                                    char classKey = (char) TextUtils.indexOf("", "");
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                            2173 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            79 - TextUtils.getOffsetAfter("", 0));
                                    byte base = (byte) 0;
                                    byte seed = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, seed, (byte) seed, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                    }
                }
                // Reflection failures are rethrown as their underlying cause when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable t) {
            // Passing the throwable through sneakyThrow lets checked exceptions, including an
            // unwrapped cause, leave a method that has no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a method name from the byte key and stores it in {@code out[0]}.
     */
    private static void decodeName(short keyOffset, byte seed, int lengthSeed, Object[] out) {
        // Every call shown passes 0 as lengthSeed, so length works out to 1 and the loop stores
        // its first byte and returns without reading nameKey.
        int length = 1 - lengthSeed * 3;
        byte[] key = nameKey;
        // A keyOffset of 0 starts key reads at index 4, and each later character consumes one key
        // byte.
        int keyIndex = 4 - keyOffset * 4;
        int value = seed + 97;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When nameKey is null, the first value comes from keyIndex and the last index instead of
        // from the seed, and key reads start one entry later.
        if (key == null) {
            int nextKeyIndex = keyIndex;
            nextKeyIndex++;
            value = -keyIndex + last;
            index = 0;
            keyIndex = nextKeyIndex;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte form of the String constructor, called with 0, maps each byte to the
                // char with that byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = key[keyIndex];
            keyIndex++;
            // Each next value is the previous value minus the key byte, so the key holds the
            // differences between successive characters.
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer; it must run before decodeName, which reads nameKey.
     */
    public static void initNameKey() {
        nameKey = new byte[]{};
        nameSeed = 232;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
