/*
 * Defines the exception thrown for a detected spoof, whose message text is not stored as a literal
 * but produced when it is constructed. The static initializer fills the shared tables and counters
 * first, so every constructor call finds them ready. The constructor asks defaultMessage for the
 * text; it derives an offset from a system setting and hands encoded input to decodeString.
 * decodeString maps the character table and a key through helper methods looked up by reflection,
 * then walks the input backwards to build the text. decodeName builds those helper method names,
 * and rethrow passes any failure out unchecked. Resolved methods are shared across calls through
 * DecodedClassCache.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.DecodedClassCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The androidx Keep annotation stops the code shrinker from removing or renaming this class.
 */
@Keep
public final class SpoofDetectedException extends VideoSelfieException {
    /**
     * Source of the byte deltas that decodeName adds up; initDecodeBytes sets it during static
     * initialization.
     */
    private static byte[] decodeBytes = null;
    private static int decodeByteSeed = 0;
    public static final int $stable = 0;
    /**
     * The lookup table indexed by each input unit plus or minus the offset; decodeString first
     * maps it through a helper before using it.
     */
    private static char[] charTable;
    private static boolean useCharInput;
    private static int charKey;
    /**
     * Together with useCharInput, chooses which input path decodeString runs; the byte path is
     * tested first and either returns or fails, so the later paths run only when this is false.
     */
    private static boolean useByteInput;
    /**
     * Rolling counters kept modulo 128; the parity of a sum of them picks branches inside
     * decodeString.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int initTick;
    private static int initTock;

    static {
        // The byte data is set before the table and counters, and all of it before any constructor
        // can run, because Java completes static initialization before the first instance is
        // created.
        initDecodeBytes();
        decodeTick = 0;
        decodeTock = 1;
        initTick = 0;
        initTock = 1;
        initDecodeTable();
        int step = initTock + 29;
        initTick = step % 128;
        int parity = step % 2;
    }

    public SpoofDetectedException() {
        // The message has to come from a static call here, because the call to super must be the
        // first statement of the constructor.
        super(defaultMessage());
    }

    // Decodes the exception message before it is passed to the superclass.
    private static String defaultMessage() {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout is reduced to its sign, so a positive timeout gives 128 - 1 = 127, a zero
        // timeout gives 128, and a negative one gives 129.
        int offset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(null, "",
                null, offset, result);
        // Interning returns the canonical String instance for this text, so repeated constructions
        // share one object.
        return ((String) result[0]).intern();
    }

    // Maps the encoded input through the character table, resolving helper methods by reflection.
    private static void decodeString(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
        try {
            // A non-null byte input is converted with ISO-8859-1, which maps each char below 256
            // to a single byte; a null input stays null.
            byte[] byteData = (byte[]) ((byteInput != null ? 40 : 43) != 43 ? byteInput.getBytes("ISO-8859-1") : byteInput);
            char[] charData = (char[]) ((charInput != null ? 1 : 0) != 1 ? charInput : charInput.toCharArray());
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // When a table exists, each entry is replaced by the char the helper returns for
                // it, and the mapped copy is then used for every lookup below.
                if ((table != null ? 1 : 0) != 0) {
                    int step = decodeTock + 7;
                    decodeTick = step % 128;
                    int length;
                    char[] mapped;
                    int index;
                    // An odd counter sum starts the mapping at index 1, so entry 0 of the mapped
                    // copy keeps the default char value of zero.
                    if (step % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        int loopStep = decodeTock + 69;
                        decodeTick = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Map methodCache = DecodedClassCache.methodCache;
                            // The helper Method is resolved only on a cache miss: its class is
                            // loaded, its name is built with decodeName, and it is stored under
                            // the same key for later calls.
                            Object method = methodCache.get(202437794);
                            if (method == null) {
                                char classKey = (char) (View.MeasureSpec.getMode(0) + 54877);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helperClass = (Class) DecodedClassCache.loadClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2549,
                                        40 - android.os.Process.getGidForName(""));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeName(zero, nameIndex, (byte) (nameIndex + 1), nameResult);
                                method = helperClass.getMethod((String) nameResult[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The key that is subtracted from every table lookup is not charKey itself but the
                // value a second helper returns for it.
                int key = SpoofDetectedException.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Map methodCache = DecodedClassCache.methodCache;
                    Object method = methodCache.get(-1714181063);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helperClass = (Class) DecodedClassCache.loadClass(classKey,
                                3106 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                ExpandableListView.getPackedPositionChild(0L) + 43);
                        byte zero = (byte) 0;
                        byte nameIndex = (byte) zero;
                        Object[] nameResult = new Object[1];
                        decodeName(zero, nameIndex, (byte) nameIndex, nameResult);
                        method = helperClass.getMethod((String) nameResult[0], int.class);
                        methodCache.put(-1714181063, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // On this path the output array has the same length as the byte input, and the
                // cursor carries both position and length.
                if (useByteInput) {
                    char[] decoded = new char[cursor.length = byteData.length];
                    cursor.position = 0;
                    int step = decodeTick + 67;
                    decodeTock = step % 128;
                    int parity = step % 2;
                    // The loop never changes cursor.position itself, so its progress depends on
                    // the invoked helper updating the cursor it is given.
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            result[0] = new String(decoded);
                            return;
                        }
                        end--;
                        // Input is read from the end, so with length 3 the output at position 0
                        // comes from byteData[2], position 1 from byteData[1], and so on, which
                        // reverses the order.
                        decoded[position] = (char) (table[byteData[end - position] + offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = DecodedClassCache.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                char classKey = (char) Color.green(0);
                                int classIndex = 543 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class helperClass = (Class) DecodedClassCache.loadClass(classKey, classIndex,
                                        31
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeName(zero, nameIndex, (byte) (nameIndex + 2), nameResult);
                                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // The int path reads intInput backwards in the same way, but subtracts the offset
                // instead of adding it and advances its own position without calling a helper.
                if (!useCharInput) {
                    char[] decoded = new char[cursor.length = intInput.length];
                    int position = 0;
                    while (true) {
                        // The position is written into the cursor and read back each time, so
                        // cursor.position always equals the index being filled.
                        cursor.position = position;
                        position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            break;
                        }
                        int step = decodeTick + 33;
                        decodeTock = step % 128;
                        int parity = step % 2;
                        end--;
                        decoded[position] = (char) (table[intInput[end - position] - offset] - keyValue);
                        position++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The char path sizes its output from charData, and both parity branches allocate
                // the same length.
                int step = decodeTock + 103;
                decodeTick = step % 128;
                char[] decoded;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    decoded = new char[cursor.length = charData.length];
                } else {
                    decoded = new char[cursor.length = charData.length];
                }
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.length;
                    if ((position < end ? 0 : 1) != 0) {
                        result[0] = new String(decoded);
                        return;
                    }
                    int loopStep = decodeTick + 15;
                    decodeTock = loopStep % 128;
                    // The parity of the counter sum chooses between the two ways of computing each
                    // char; either branch then hands the cursor to the same cached helper.
                    if (loopStep % 2 == 0) {
                        end--;
                        decoded[position] = (char) (table[charData[end >> position] + offset] << keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = DecodedClassCache.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                Class helperClass = (Class) DecodedClassCache.loadClass((char) (-1
                                        - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", "") + 543,
                                        TextUtils.getOffsetAfter("", 0) + 30);
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeName(zero, nameIndex, (byte) (nameIndex + 2), nameResult);
                                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        end--;
                        decoded[position] = (char) (table[charData[end - position] - offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = DecodedClassCache.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                Class helperClass = (Class) DecodedClassCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                        542 - TextUtils.lastIndexOf("", '0', 0),
                                        (android.os.Process.myPid() >> 22) + 30);
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeName(zero, nameIndex, (byte) (nameIndex + 2), nameResult);
                                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
            }
            // A failure raised inside an invoked helper arrives wrapped, so its cause, when
            // present, is thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, including the ones thrown just above, leaves this method unchecked
            // through rethrow, so decodeString needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflection member name from running sums over the decode bytes.
    private static void decodeName(int start, int count, byte base, Object[] result) {
        // The first byte of the name is 114 minus base, and each later byte adds the next delta
        // from decodeBytes, starting at index start * 4 + 4.
        int value = 114 - base;
        byte[] data = decodeBytes;
        int index = start * 4 + 4;
        // Each unit of count adds three bytes, so count 0 gives a one-byte name, and the loop
        // returns on its first pass without reading decodeBytes.
        int size = count * 3 + 1;
        byte[] out = new byte[size];
        int position;
        if (data == null) {
            index++;
            position = 0;
            value = size + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == size) {
                // This String constructor takes a high byte, so with 0 each char equals its byte
                // read as unsigned.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = next;
            value += delta;
        }
    }

    /**
     * Sets the key, both path flags and the character table that decodeString reads; it is called
     * once from the static initializer.
     */
    public static void initDecodeTable() {
        charKey = -2034609748;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{};
    }

    /**
     * Sets the delta bytes that decodeName reads and the seed value; the static initializer calls
     * it before initDecodeTable.
     */
    public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
        decodeByteSeed = 139;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged, and
        // the RuntimeException return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
