/*
 * Defines a final exception type with a no-argument constructor, a subclass of
 * VideoSelfieException, whose message is built at construction by decoding a character table. The
 * static initializer fills the name and character tables and resets the counters before any
 * instance exists. The constructor calls defaultMessage, which sets the start, length and key and
 * hands them to decodeString. That method resolves three helper methods by reflection, caches each
 * in ReflectionCache.methodCache under a fixed integer key, and uses decodeName to build their
 * names. Failures inside reflective calls are unwrapped to their cause and rethrown unchecked
 * through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The androidx Keep annotation asks code shrinkers such as R8 to retain this class and its name.
 * Instances carry no fields of their own, only the decoded message passed to the superclass.
 */
@Keep
public final class FacesNotMatchedException extends VideoSelfieException {
    /**
     * Byte table that decodeName reads to build reflective method names. The static initializer
     * calls initNameBytes first, so the table is set before any decodeName call can happen.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    public static final int $stable = 0;
    /**
     * Source characters for decodeString, indexed at start plus or minus the current position.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the second reflective helper for every character.
     */
    private static long decodeKey;
    /**
     * Read to choose between paired branches in decodeString. Only this class can write it, and no
     * code here changes it after the static block sets it to 0, so the branch choice never varies.
     */
    private static int decodeCounter;
    private static int decodeCounterMod;
    /**
     * Read only by the static initializer, right after it is set to 0.
     */
    private static int initCounter;
    private static int initCounterMod;

    static {
        // The name table must exist before anything can call decodeName, so it is filled before
        // the counters and the character table.
        initNameBytes();
        decodeCounter = 0;
        decodeCounterMod = 1;
        initCounter = 0;
        initCounterMod = 1;
        initDecodeTable();
        // initCounter was just set to 0, so i is 79 and odd. The ternary then yields 61, the
        // comparison is false, and the block that divides by zero is skipped.
        int i = initCounter + 79;
        initCounterMod = i % 128;
        if ((i % 2 == 0 ? 75 : 61) != 61) {
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Every instance gets the same decoded message. Decoding runs again on each construction, but
     * the reflective lookups are paid only once, because their Method objects stay cached.
     */
    public FacesNotMatchedException() {
        super(defaultMessage());
    }

    private static String defaultMessage() {
        int start = TextUtils.lastIndexOf("", '0', 0) + 1;
        // Android thread priorities lie between -20 and 19, so adding 20 gives 0 to 39, and
        // shifting right by 6 gives 0. The length is therefore 48 characters.
        int length = 48 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char key = (char) KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        // decodeString reports through result[0] rather than a return value, so the array must
        // have at least one slot.
        decodeString(start, length, key, result);
        // Interning makes repeated constructions share one canonical instance of the message
        // string.
        return ((String) result[0]).intern();
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(int start, int length, char key, Object[] result) {
        try {
            // The helper invoked under key -1823624623 receives this state object in both argument
            // slots. The decoding loops depend on it to move state.index forward.
            DecodeState state = new DecodeState();
            // Holds one decoded long per output character. The first phase fills it, and the
            // second phase narrows each value to a char.
            long[] values = new long[length];
            state.index = 0;
            // The loop exits only by the return in the second phase or by throwing. Nothing else
            // in this method changes state.index, so progress depends entirely on the reflective
            // step call.
            while (true) {
                int index = state.index;
                Throwable error;
                l2: {
                    // Once state.index reaches length, every slot of values has been written, and
                    // control switches to building the string.
                    if ((index < length ? 1 : 0) != 1) {
                        char[] chars = new char[length];
                        // Resets the shared index so the same step helper can walk the output
                        // positions from zero.
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            // Ends the method once every output position is filled, storing the
                            // new string for defaultMessage.
                            if ((charIndex < length ? 2 : 17) != 2) {
                                result[0] = new String(chars);
                                return;
                            }
                            // decodeCounter stays 0, so counter is 1 and odd. The branch below is
                            // therefore skipped, and the path after it runs for each character.
                            int counter = decodeCounter + 1;
                            decodeCounterMod = counter % 128;
                            if (counter % 2 == 0) {
                                chars[charIndex] = (char) (int) values[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Each reflective call follows the same pattern: look up the
                                    // cached Method by its integer key, and on a miss load the
                                    // class, build the name with decodeName, resolve the method
                                    // and store it. Later calls skip straight to invoke.
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1823624623);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                                >> 22), 2172 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                AndroidCharacter.getMirror('0') + 31);
                                        byte offset = (byte) -1;
                                        byte base = (byte) (offset + 4);
                                        Object[] name = new Object[1];
                                        decodeName(offset, base, (byte) (base - 3), name);
                                        // The step helper is static and takes two Object
                                        // parameters, so it is invoked with a null receiver.
                                        method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    // Any failure, including an InvocationTargetException wrapping
                                    // the helper's own exception, ends the inner loop and falls
                                    // through to the unwrapping code after the labelled block.
                                    error = ex;
                                    break;
                                }
                                try {
                                    int trap = 5 / 0;
                                    continue;
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                            }
                            // The cast keeps only the low 16 bits of the decoded long, so the
                            // helper's result must fit a char to round-trip.
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                            >> 16), TextUtils.getOffsetAfter("", 0) + 2172,
                                            TextUtils.indexOf("", '0', 0) + 80);
                                    byte offset = (byte) -1;
                                    byte base = (byte) (offset + 4);
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) (base - 3), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break;
                            }
                        }
                    } else {
                        // With decodeCounter at 0, counter is 77 and odd. The ternary yields 93,
                        // so the comparison fails and the start plus index branch further down is
                        // the one taken.
                        int counter = decodeCounter + 77;
                        decodeCounterMod = counter % 128;
                        if ((counter % 2 == 0 ? 72 : 93) != 93) {
                            char encoded = encodedChars[start - index];
                            Map cache;
                            long mixed;
                            try {
                                // The char is widened to int and boxed to match the helper's int
                                // parameter.
                                Object[] args = {(int) encoded};
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-764543712);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16), 2089 - View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
                                    byte offset = (byte) -1;
                                    byte base = (byte) (offset + 1);
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) base, name);
                                    method = targetClass.getMethod((String) name[0], int.class);
                                    cache.put(-764543712, method);
                                }
                                // The first helper maps one encoded char to a long. Its result is
                                // unboxed from the Long that invoke returns.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break l2;
                            }
                            // The index is read before the step call, so each character is mixed
                            // with its own position.
                            long position = state.index;
                            // This local shadows the static field, which is why the field is
                            // qualified by the class name.
                            long decodeKey = FacesNotMatchedException.decodeKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = decodeKey;
                                args[1] = position;
                                args[0] = mixed;
                                Object method = cache.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) (View.MeasureSpec.getSize(0) + 41959);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class targetClass = (Class) ReflectionCache.loadClass(classKey,
                                            2251 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", "", 0, 0) + 29);
                                    byte offset = (byte) -1;
                                    byte base = (byte) -offset;
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) (base - 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = targetClass.getMethod(methodName, parameterTypes);
                                    cache.put(1338015595, method);
                                }
                                // The second helper combines the intermediate value, the position,
                                // the table key and the caller's key into the final code for this
                                // slot.
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break l2;
                            }
                            // The slot is written before the index moves, so values[index] always
                            // matches the position used in the mix.
                            values[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                            >> 16), 2171 - TextUtils.indexOf("", '0', 0),
                                            78 - TextUtils.indexOf("", '0', 0));
                                    byte offset = (byte) -1;
                                    byte base = (byte) (offset + 4);
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) (base - 3), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Continuing re-reads state.index at the top of the loop, which
                                // picks up the value the step helper just advanced.
                                continue;
                            } catch (Throwable ex) {
                                error = ex;
                            }
                        } else {
                            // This is the branch actually taken, so output position n reads
                            // encodedChars[start + n]. The table must hold at least start + length
                            // entries.
                            char encoded = encodedChars[start + index];
                            Map cache;
                            long mixed;
                            try {
                                Object[] args = {(int) encoded};
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-764543712);
                                if (method == null) {
                                    // Both branches share cache key -764543712. Whichever branch
                                    // runs first fills the cache, and the loadClass arguments are
                                    // only computed on a miss.
                                    char classKey = (char) View.MeasureSpec.getMode(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class targetClass = (Class) ReflectionCache.loadClass(classKey,
                                            2089 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            30 - KeyEvent.normalizeMetaState(0));
                                    byte offset = (byte) -1;
                                    byte base = (byte) (offset + 1);
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) base, name);
                                    method = targetClass.getMethod((String) name[0], int.class);
                                    cache.put(-764543712, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break l2;
                            }
                            long position = state.index;
                            long decodeKey = FacesNotMatchedException.decodeKey;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = decodeKey;
                                args[1] = position;
                                args[0] = mixed;
                                Object method = cache.get(1338015595);
                                if (method == null) {
                                    // Only the class key differs from the sibling branch. Both
                                    // store under 1338015595 and resolve the same four-parameter
                                    // signature: long, long, long and int.
                                    char classKey = (char) (41959 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class targetClass = (Class) ReflectionCache.loadClass(classKey,
                                            2251 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            29 - KeyEvent.getDeadChar(0, 0));
                                    byte offset = (byte) -1;
                                    byte base = (byte) -offset;
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) (base - 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = targetClass.getMethod(methodName, parameterTypes);
                                    cache.put(1338015595, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break l2;
                            }
                            // Same bookkeeping as the paired branch: store the decoded value, then
                            // advance through the shared step helper.
                            values[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    // The class offset and selector are computed from platform
                                    // calls and matter only the first time key -1823624623 is
                                    // missing from the cache.
                                    int classOffset = Drawable.resolveOpacity(0, 0) + 2172;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class targetClass = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            80 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte offset = (byte) -1;
                                    byte base = (byte) (offset + 4);
                                    Object[] name = new Object[1];
                                    decodeName(offset, base, (byte) (base - 3), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable ex) {
                                error = ex;
                            }
                        }
                    }
                }
                // Reflection wraps a helper's own exception in InvocationTargetException. Throwing
                // the cause surfaces the real failure, and errors with no cause are thrown as they
                // are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Routes any Throwable, checked or not, out of a method with no throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name byte table.
    private static void decodeName(byte offset, int base, short lengthSeed, Object[] result) {
        // The first byte written is 100 minus base. Each later byte subtracts the next table
        // entry, starting at index offset + 5, from the running value.
        int position = offset + 4;
        // The output length grows by four per negative unit of lengthSeed: a lengthSeed of -1
        // gives 5 bytes, and 0 gives 1 byte.
        int size = 1 - lengthSeed * 4;
        int current = 100 - base;
        byte[] source = nameBytes;
        byte[] output = new byte[size];
        int written = -1;
        int last = size - 1;
        // With no table, the first byte comes from the position and length instead, and the table
        // is never read unless more than one byte is needed.
        if (source == null) {
            current = position + -last;
            written = -1;
        }
        while (true) {
            written++;
            output[written] = (byte) current;
            if (written == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char holding its
                // low 8 bits.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            // Reads happen only while more bytes are still needed, so a one-byte name touches no
            // table entry.
            current += -source[position];
        }
    }

    /**
     * Called from the static initializer after the counters are reset, and sets both inputs that
     * decodeString reads from the static fields.
     */
    public static void initDecodeTable() {
        encodedChars = new char[]{};
        decodeKey = -7812975733926398178L;
    }

    /**
     * Runs first in the static initializer. nameSeed is assigned here, while decodeName reads only
     * nameBytes.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 223;
    }

    /**
     * Because of type erasure, the cast to T is unchecked, so the Throwable is thrown as it is
     * without a throws clause. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
