/*
 * Builds the message for an exception reporting that a module is unavailable: either a decoded
 * prefix, the given module's name and a decoded suffix, or a fixed default text. Both builders
 * call decode, which turns a slice of a static char table into a String by walking a DecodeCursor
 * over it and calling three helper methods found by reflection. Each Method is stored in the
 * shared LayoutInfo.methodCache under an integer key, so later calls reuse it. Helper names come
 * from decodeMethodName, and the static block must fill every table and key before decode reads
 * them.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringUtils2;
import com.telrofen.welcome_sdk.modules.Modules;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Exception to indicate the module is not available.
 */
public class ModuleNotAvailableException extends ModuleConfigurationException {
    /**
     * Table read by decodeMethodName; each byte after the first is added to a running value to
     * form the next name byte.
     */
    private static byte[] nameBytes = null;
    private static int nameBytesSeed = 0;
    /**
     * Holds (branchSeed + 63) % 128 or (branchSeed + 109) % 128, whichever decode computed last,
     * so it stays in 0..127.
     */
    private static int branchCounter;
    /**
     * Picks decode's branch for each character: with the static value 1, 1 + 63 = 64 is even, the
     * selector is 25, 25 != 95, and the first branch runs.
     */
    private static int branchSeed;
    /**
     * A decoded string is the slice starting at offset with length characters, so in the first
     * branch offset + length must not exceed this table's size.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the second helper for every character, together with that
     * character's position and the caller's key.
     */
    private static long decodeKey;

    /**
     * Create an exception for the given module.
     *
     * @param module The module that raised the exception.
     */
    public ModuleNotAvailableException(Modules module) {
        // The message comes from a static helper because the call to super must be the
        // constructor's first statement.
        super(getMessage(module));
    }

    /**
     * Build the exception message for a module.
     *
     * @param module The module whose name is placed in the message.
     * @return The decoded message containing the module name.
     */
    private static String getMessage(Modules module) {
        StringBuilder stringBuilder = new StringBuilder();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout's signum minus one gives the prefix offset: a positive timeout gives 1 - 1 =
        // 0 and a zero timeout gives -1.
        int prefixOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        // Shifting right by 16 yields 0 for any timeout below 65536 ms, leaving a prefix length of
        // 7.
        int prefixLength = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char prefixKey = (char) (-1 - android.os.Process.getGidForName(""));
        // decode hands back its string through a one-element array rather than a return value.
        Object[] prefix = new Object[1];
        decode(prefixOffset, prefixLength, prefixKey, prefix);
        // The module's name() is appended right after the decoded prefix, so a null module throws
        // NullPointerException here.
        StringBuilder message = stringBuilder.append(((String) prefix[0]).intern()).append(module.name());
        // When both shifts yield 0, the suffix starts at index 7, just past a seven-character
        // prefix that starts at offset 0.
        int suffixOffset = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // With getDeadChar returning 0 the suffix is 74 characters long.
        int suffixLength = KeyEvent.getDeadChar(0, 0) + 74;
        char suffixKey = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] suffix = new Object[1];
        decode(suffixOffset, suffixLength, suffixKey, suffix);
        // StringUtils2.appendInterned receives the suffix and the builder, and its result is the
        // final message.
        return StringUtils2.appendInterned((String) suffix[0], message);
    }

    /**
     * Decodes {@code length} characters of the encoded table into a string, using helper
     * methods looked up by reflection and cached in {@link LayoutInfo}.
     */
    private static void decode(int offset, int length, char key, Object[] result) {
        // Any failure, including one thrown inside a reflective call, reaches the outer catch and
        // is rethrown without being wrapped.
        try {
            // The cursor's position is the loop index; neither loop increments it, so each loop
            // advances only through the third helper, which receives the cursor.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one decoded value per output character, filled in the first loop and narrowed
            // to char in the second.
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                int position = cursor.position;
                if (position < length) {
                    int step = branchSeed + 63;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 95 : 25) != 95) {
                        char encoded = encodedChars[offset + position];
                        Map methodCache;
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            // The cache is shared through LayoutInfo, so a Method found here is
                            // reused by later decode calls and by the other branch, which uses the
                            // same keys.
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                // On a cache miss the class comes from LayoutInfo.loadClass with
                                // three arguments computed from platform calls, and the method
                                // name from decodeMethodName with shift 0.
                                Class type = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), 2089 - ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30);
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameIndex, (byte) nameIndex, name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            // The helpers are static, so the target is null; the Long result is
                            // unboxed, and a null result would throw NullPointerException.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any exception ends the first loop with error set; the code after the
                            // loops then throws its cause if there is one, otherwise the error
                            // itself.
                            error = e;
                            break;
                        }
                        long index = cursor.position;
                        long cipherKey = ModuleNotAvailableException.decodeKey;
                        long decodedValue;
                        try {
                            // The arguments follow the signature (long, long, long, int): the
                            // value, the position, decodeKey and the key widened to int.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = index;
                            args[0] = value;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (41959
                                        - Gravity.getAbsoluteGravity(0, 0)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2251,
                                        ExpandableListView.getPackedPositionChild(0L) + 30);
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] name = new Object[1];
                                // Shift 1 gives a different first name byte than the first
                                // helper's shift 0, since decodeMethodName starts at 100 - shift.
                                decodeMethodName(zero, nameIndex, (byte) (nameIndex + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The value is stored at the position read at the top of this pass, before
                        // the third helper moves the cursor.
                        decoded[position] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The third helper, named with shift 3, takes two Objects and gets the
                            // cursor twice; its return value is ignored.
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) LayoutInfo.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        ImageFormat.getBitsPerPixel(0) + 2173,
                                        79 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameIndex, (byte) (nameIndex + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        char encoded = encodedChars[offset << position];
                        Map methodCache;
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            methodCache = LayoutInfo.methodCache;
                            // Uses the same three helpers and cache keys as the first branch; only
                            // the platform calls feeding loadClass differ.
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) LayoutInfo.loadClass(classKey,
                                        2089 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        30 - (android.os.Process.myPid() >> 22));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameIndex, (byte) nameIndex, name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long index = cursor.position;
                        long cipherKey = ModuleNotAvailableException.decodeKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = index;
                            args[0] = value;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 41960), (KeyEvent.getMaxKeyCode() >> 16) + 2251,
                                        View.MeasureSpec.getSize(0) + 29);
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameIndex, (byte) (nameIndex + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[position] = decodedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass((char) (android.os.Process.myPid()
                                        >> 22), (android.os.Process.myPid() >> 22) + 2172,
                                        79 - View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameIndex, (byte) (nameIndex + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Refreshes branchCounter after each character, then the loop reads the cursor
                    // position again.
                    int nextStep = branchSeed + 109;
                    branchCounter = nextStep % 128;
                    int parity = nextStep % 2;
                    continue;
                }
                // Once position reaches length, the cursor is reset so the second pass walks the
                // stored values from index 0.
                char[] chars = new char[length];
                cursor.position = 0;
                while (true) {
                    int charPosition = cursor.position;
                    // For length 0 neither loop stores anything and the result is an empty string.
                    if ((charPosition < length ? 1 : 0) == 0) {
                        result[0] = new String(chars);
                        return;
                    }
                    // The casts keep the low 16 bits, so a decoded value of 65601 becomes char 65.
                    chars[charPosition] = (char) (int) decoded[charPosition];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            // After a non-empty first loop this Method is already cached, because
                            // the first loop used the same key.
                            Class type = (Class) LayoutInfo.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)), (KeyEvent.getMaxKeyCode() >> 16) + 2172,
                                    ExpandableListView.getPackedPositionChild(0L) + 80);
                            byte zero = (byte) 0;
                            byte nameIndex = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, nameIndex, (byte) (nameIndex + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                // Reached only when a helper call in the second loop failed, sending control to
                // the error handling below.
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is thrown to surface the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the name of a reflectively called helper method from {@link #nameBytes}.
     */
    private static void decodeMethodName(short count, int start, short shift, Object[] result) {
        // The first byte is 100 - shift, so shifts 0, 1 and 3 give first bytes 100, 99 and 97.
        int current = 100 - shift;
        // Each call here passes count 0, giving size 1: the loop stores one byte and returns
        // before it reads the source table.
        int size = count * 2 + 1;
        byte[] source = nameBytes;
        // start 0 gives a source index of 3; it is incremented before each read, so reading begins
        // at index 4.
        int sourceIndex = 3 - start * 3;
        byte[] bytes = new byte[size];
        int index;
        // When nameBytes is still null, the source index is added into the first byte.
        if (source == null) {
            index = 0;
            current = sourceIndex + current;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == size) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0,
                // so each char keeps the byte's low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            sourceIndex++;
            byte delta = source[sourceIndex];
            index = next;
            // Each later byte is the previous one plus the next delta, with overflow wrapping when
            // stored as a byte.
            current += delta;
        }
    }

    /**
     * Create the exception with the default message.
     */
    public ModuleNotAvailableException() {
        super(defaultMessage());
    }

    /**
     * Build the default exception message.
     *
     * @return The decoded default message.
     */
    private static String defaultMessage() {
        // PointF.length(0, 0) is 0, so its signum is 0 and the offset is 81.
        float length = PointF.length(0.0F, 0.0F);
        int offset = 81 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        // With a double-tap timeout below 65536 ms the shift is 0 and 80 characters are decoded.
        int messageLength = 80 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // Color.argb(0, 0, 0, 0) is 0, so the key is 54540.
        char key = (char) (Color.argb(0, 0, 0, 0) + 54540);
        Object[] result = new Object[1];
        decode(offset, messageLength, key, result);
        // Interning returns the canonical instance, so equal messages share one String.
        return ((String) result[0]).intern();
    }

    /**
     * Run from the static block before any decode; an empty nameBytes is never indexed while
     * decodeMethodName gets a count of 0.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameBytesSeed = 90;
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is; the declared RuntimeException
     * return lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Static initialisation sets every table and key before a constructor can run, so
        // getMessage and defaultMessage see them set.
        initNameBytes();
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = 1441757262609756923L;
    }
}
