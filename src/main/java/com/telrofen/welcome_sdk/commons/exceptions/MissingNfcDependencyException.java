/*
 * An unchecked exception whose no-argument constructor builds its message at runtime.
 * createMessage derives a length, an offset and a rotation from platform calls and passes them to
 * decode. decode maps each character through a static method looked up by reflection, calls a
 * second reflective method on a shared Approval state, and then rotates and optionally reverses
 * the buffer. The Method objects are cached in LayoutInfo.isDuplicateParentStateEnabled, and their
 * names come from decodeMethodName reading nameTable. The static initializer must set nameTable,
 * nameSeed and the CipherOutputStream key before any instance is built, because decode reads all
 * three.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MissingNfcDependencyException extends RuntimeException {
    /**
     * Holds the bytes that decodeMethodName adds to build method names; it stays null until
     * initNameTable assigns it in the static initializer.
     */
    private static byte[] nameTable = null;
    /**
     * initNameTable sets this to 5, so every decode lookup computes nameSeed - 5 = 0 as its seed
     * and count.
     */
    private static int nameSeed;
    public static final int $stable = 0;
    /**
     * The integer key passed as the second argument of the per-character reflective method; only
     * CipherOutputStream() assigns it.
     */
    private static int CipherOutputStream;
    private static int opaqueCounter;
    private static int opaqueState;
    private static int OverlayImagePainter;
    private static int getDateOfExpiryCheckDigit;

    static {
        nameSeed = 0;
        // This must run before any decode call, because decode reads nameSeed and decodeMethodName
        // reads nameTable; it overwrites the 0 set just above.
        initNameTable();
        opaqueCounter = 0;
        opaqueState = 1;
        OverlayImagePainter = 0;
        getDateOfExpiryCheckDigit = 1;
        // Sets the per-character key; leaving this call out would make decode pass 0 as the key.
        CipherOutputStream();
        // With getDateOfExpiryCheckDigit at 1, counter is 126, so OverlayImagePainter becomes 126.
        int counter = getDateOfExpiryCheckDigit + 125;
        OverlayImagePainter = counter % 128;
        int parity = counter % 2;
    }

    public MissingNfcDependencyException() {
        super(createMessage());
    }

    // Builds the decoded exception message.
    private static String createMessage() {
        // AndroidCharacter.getMirror returns the character itself when it has no mirror form; '0'
        // (48) has none, which gives a length of 170.
        int length = 218 - AndroidCharacter.getMirror('0');
        // Converting 0 quarter-seconds gives 0.0, so the sign expression on the next line is 0 and
        // offset becomes 189.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 189;
        // Shifting right by 16 gives 0 for any timeout under 65536 ms, so rotation is 34.
        int rotation = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode("",
                length, offset, true, rotation, result);
        // intern returns the pooled copy of the decoded text, so equal messages share one
        // instance.
        return ((String) result[0]).intern();
    }

    /**
     * Assigns the key that decode passes to the per-character method; the static initializer calls
     * it once.
     */
    public static void CipherOutputStream() {
        CipherOutputStream = 1270198535;
    }

    // Decodes the encoded text character by character through reflectively resolved helpers,
    // then optionally rotates and reverses the result.
    private static void decode(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        // Every Throwable raised in the body, checked or not, ends up in sneakyThrow, so decode
        // needs no throws clause.
        try {
            int counter = opaqueCounter + 57;
            opaqueState = counter % 128;
            Object source;
            if (counter % 2 == 0) {
                int hasSource;
                try {
                    int trap = 59 / 0;
                    hasSource = encoded != null ? 1 : 0;
                } catch (Throwable error) {
                    throw error;
                }
                if (hasSource == 1) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
            } else if ((encoded != null ? 24 : 86) == 24) {
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // For null input this is null, and the first chars[index] read then throws
            // NullPointerException whenever length is above 0.
            char[] chars = (char[]) source;
            // Approval carries the loop index (OverlayImagePainter), the last raw character
            // (cancel) and the rotation amount (CipherOutputStream); the same object goes to the
            // second reflective method.
            Approval state = new Approval();
            char[] decoded = new char[length];
            state.OverlayImagePainter = 0;
            Throwable failure;
            // The label lets a failure in the reversal loop jump straight to the cause-unwrapping
            // code after this loop.
            outer: while (true) {
                int index = state.OverlayImagePainter;
                if (index < length) {
                    char shifted = decoded[index] = (char) (offset + (state.cancel = chars[index]));
                    int key = CipherOutputStream;
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // Argument order matters: the shifted value goes first and the key second,
                        // matching the (int, int) parameter list looked up below.
                        args[0] = (int) shifted;
                        methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                        // The map is shared through LayoutInfo, so a Method resolved once under
                        // this id is reused by every later call and by any other class that uses
                        // the same id.
                        Object method = methodCache.get(-1527143316);
                        if (method == null) {
                            // Each shift gives 0 for values below 65536, and argb(0,0,0,0) is 0,
                            // so the arguments become (char) 41959, 2251 and 29.
                            Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) (41959
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    2251 - (ViewConfiguration.getTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 29);
                            // With nameSeed at 5, seed and count are 0 and base is 1. In
                            // decodeMethodName, a count of 0 makes the name a single byte taken
                            // from base, and no table byte is read.
                            byte seed = (byte) (nameSeed - 5);
                            byte count = (byte) seed;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(seed, count, (byte) (count + 1), nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            // getMethod finds only public methods and throws NoSuchMethodException
                            // when there is no match; the catch below turns that into failure.
                            method = decoderClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-1527143316, method);
                        }
                        // The null receiver requires a static method. A return value that is not a
                        // Character throws ClassCastException, which is also caught.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(1424251102);
                        if (method == null) {
                            Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), Gravity.getAbsoluteGravity(0, 0) + 485,
                                    29 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte seed = (byte) (nameSeed - 5);
                            byte count = (byte) seed;
                            Object[] nameHolder = new Object[1];
                            // Here base equals count (0), unlike the first lookup's count + 1, so
                            // this lookup builds a different name.
                            decodeMethodName(seed, count, (byte) count, nameHolder);
                            method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            methodCache.put(1424251102, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int step = opaqueCounter + 75;
                    opaqueState = step % 128;
                    int stepParity = step % 2;
                    // Nothing in this file increments state.OverlayImagePainter, so the loop moves
                    // forward only if the reflective call that receives state does so.
                    continue;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab. A rotation greater than length makes System.arraycopy throw
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    int step = opaqueState + 77;
                    opaqueCounter = step % 128;
                    int stepParity = step % 2;
                    state.CipherOutputStream = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int shift = state.CipherOutputStream;
                    System.arraycopy(copy, 0, decoded, length - shift, shift);
                    int start = state.CipherOutputStream;
                    System.arraycopy(copy, start, decoded, 0, length - start);
                }
                // 67 differs from 62 only when reverse is true, so this branch runs exactly when
                // reversal is requested.
                if ((reverse ? 67 : 62) != 62) {
                    char[] reversed = new char[length];
                    // The index field is reset and reused as the reversal position, so it again
                    // relies on the reflective call to move forward.
                    state.OverlayImagePainter = 0;
                    int step = opaqueCounter + 37;
                    opaqueState = step % 128;
                    int stepParity = step % 2;
                    while (true) {
                        int position = state.OverlayImagePainter;
                        if (position >= length) {
                            decoded = reversed;
                            break;
                        }
                        // Position p takes the character at length - 1 - p; with length 5,
                        // position 0 takes the last character.
                        reversed[position] = decoded[length - position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(1424251102);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) ((currentThreadTimeMillis < -1L
                                        ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 484,
                                        TextUtils.getCapsMode("", 0, 0) + 29);
                                byte seed = (byte) (nameSeed - 5);
                                byte count = (byte) seed;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(seed, count, (byte) count, nameHolder);
                                method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methodCache.put(1424251102, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                    }
                }
                // new String copies the array, so the String does not change if the buffer changes
                // later.
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause shows the caller the original exception, and other failures are
            // rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from the name table.
    private static void decodeMethodName(int seed, short count, byte base, Object[] result) {
        // Builds 1 - 4·count bytes: count 0 gives 1 byte and -1 gives 5, while any positive count
        // makes the size negative and throws NegativeArraySizeException.
        int size = 1 - count * 4;
        int position = seed * 4 + 4;
        byte[] table = nameTable;
        // The first byte comes from base alone; each later byte adds the next table byte to the
        // one before it.
        int value = base * 3 + 98;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            int next = position;
            next++;
            written = 0;
            value = position + size;
            position = next;
        } else {
            written = 0;
        }
        // Each pass writes the current value and returns once size bytes are written, so a name of
        // size n reads n - 1 table bytes starting at position.
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == size) {
                // The hibyte constructor puts 0 in each char's high byte, so each character equals
                // the byte value masked to 0–255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            written = nextWritten;
            value = delta + value;
        }
    }

    /**
     * The static initializer calls this before anything can call decodeMethodName.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 5;
    }

    /**
     * Generic erasure makes this unchecked cast a no-op, so the original Throwable is rethrown
     * unwrapped; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
