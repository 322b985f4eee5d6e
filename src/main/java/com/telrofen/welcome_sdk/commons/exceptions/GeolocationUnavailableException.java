/*
 * Defines a checked exception whose message is rebuilt from static tables on every construction
 * instead of being stored as text. The constructor asks copyValueOf for its message, and
 * copyValueOf turns a few framework readings into small integer seeds for decodeMessage.
 * decodeMessage first works out a length. It then produces that many characters, each derived from
 * the previous one, from the byte or short table and the key fields, resolving helper methods
 * reflectively through LayoutInfo.methodCache. The static initializer fills the tables and keys
 * before any instance exists, and failures leave unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class GeolocationUnavailableException extends Exception {
    /**
     * Table read by decodeMethodName, which starts at a seeded index and subtracts each entry from
     * a running byte value.
     */
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    public static final int $stable = 0;
    /**
     * These keys are passed raw to the reflective helpers, and XORed with the 64-bit mask and
     * narrowed to int wherever they enter arithmetic here.
     */
    private static int lengthKey;
    /**
     * When this is non-null it is the source of every character value, read backward from
     * state.position.
     */
    private static byte[] encodedBytes;
    private static int mixKey;
    private static int indexKey;
    /**
     * Fallback table used for both the length and the characters when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Rolling counters kept modulo 128; in this class branchCounter is only assigned in the static
     * initializer, so every sum built from it here is fixed.
     */
    private static int branchCounter;
    private static int branchResult;
    private static int initCounter;
    private static int initResult;

    static {
        // The tables and keys must be filled here, before any constructor call can reach
        // decodeMessage.
        initMethodNameBytes();
        branchCounter = 0;
        branchResult = 1;
        initCounter = 0;
        initResult = 1;
        initKeys();
        // initCounter is 0 at this point, so initResult becomes 123.
        int i = initCounter + 123;
        initResult = i % 128;
        int parity = i % 2;
    }

    /**
     * The whole decode runs on each construction; only the reflective method lookups are cached
     * after the first time.
     */
    public GeolocationUnavailableException() {
        super(copyValueOf());
    }

    // Builds the decoder arguments and returns the decoded message text.
    private static String copyValueOf() {
        // Each argument is a constant adjusted by a framework reading, either reduced to -1, 0 or
        // 1 by its sign or shifted right far enough to vanish; for example, a double-tap timeout
        // below 65536 shifts to 0 and leaves start at -1908378737.
        int start = -1908378737 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives a sign term of 1, so shift is 0; shift is added to every table
        // value before the XOR.
        short shift = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives lengthSeed -43, the first argument of the length
        // helper.
        int lengthSeed = -42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so mixSeed keeps its constant; it goes to the helper that
        // produces the first character.
        int mixSeed = -2124625627 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte xorKey = (byte) Color.green(0);
        Object[] result = new Object[1];
        decodeMessage(start, shift, lengthSeed, mixSeed, xorKey, result);
        // intern() returns the pooled instance, so equal messages from repeated constructions
        // share one String.
        return ((String) result[0]).intern();
    }

    // Decodes the message, resolving helper methods reflectively and caching them.
    private static void decodeMessage(int start, short shift, int lengthSeed, int mixSeed, byte xorKey, Object[] out) {
        try {
            // state carries the read position, the current and previous characters and the step
            // count, shared with the reflective helpers.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable error;
            // Any failure inside this labeled block stores the throwable in error and breaks to
            // the unwrapping code after it, so a successful decode must return from inside.
            decode: {
                int length;
                int found;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    Map cache = LayoutInfo.methodCache;
                    // Helpers are cached in LayoutInfo.methodCache under integer ids and resolved
                    // reflectively only on a miss; id 827391089 is also used by the index lookup
                    // below, so whichever site resolves it first supplies the Method for both.
                    Object method = cache.get(827391089);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.loadClass((char) ((android.os.Process.myPid() >> 22)
                                + 13124), 3428 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 46);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        cache.put(827391089, method);
                    }
                    // A result of -1 means the length must be read from the tables instead; any
                    // other value is used directly as the length.
                    length = (Integer) ((Method) method).invoke(null, args);
                    found = length == -1 ? 0 : 1;
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int useTable;
                // found is 0 only for -1, which selects the table path; with branchCounter at 0,
                // branchResult becomes 69.
                if (found != 1) {
                    int counter = branchCounter + 69;
                    branchResult = counter % 128;
                    int parity = counter % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if ((useTable != 0 ? 1 : 0) == 1) {
                    int counter = branchCounter + 63;
                    branchResult = counter % 128;
                    int parity = counter % 2;
                    // Every byte of encodedBytes is passed through the byte helper into a fresh
                    // array, but only the null check on that array steers the next branch; the
                    // length itself is read from the original encodedBytes.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; (index < size ? 86 : 48) == 86; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1227501767);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.loadClass((char) (View.getDefaultSize(0, 0) + 44463),
                                            (android.os.Process.myTid() >> 22) + 284,
                                            55 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                                    cache.put(1227501767, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int indexKeyValue = indexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = start;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(827391089);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.loadClass((char) (13123
                                        - TextUtils.indexOf("", '0', 0, 0)), 3428 - View.MeasureSpec.getMode(0),
                                        45 - TextUtils.lastIndexOf("", '0', 0, 0));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(827391089, method);
                            }
                            // The helper maps start and indexKey to the slot of encodedBytes that
                            // holds the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The length is the masked table byte plus the masked lengthKey, narrowed
                        // back to a byte, so it lies in -128..127.
                        length = (byte) ((byte) (int) (source[index] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        // Without a byte table, the slot is start plus the masked indexKey in
                        // encodedShorts, and the sum is narrowed to a short instead.
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A length of 0 or less skips decoding, and the message comes out empty.
                if ((length > 0 ? 1 : 0) != 0) {
                    // position points at the last slot of the run so that the loop can read
                    // backward: with start 10, length 4 and the table path, it is 10 + 4 - 2 + 1 =
                    // 13 plus the masked indexKey.
                    state.position = start + length - 2
                            + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)
                            + (useTable != 0 ? 1 : 0);
                    int mixKeyValue = mixKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mixKeyValue;
                        args[1] = mixSeed;
                        args[0] = state;
                        Map cache = LayoutInfo.methodCache;
                        // This helper receives the state, mixSeed, mixKey and builder; its return
                        // value is cast to StringBuilder, and state.current is appended to it as
                        // the first character.
                        Object method = cache.get(760354285);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4351);
                            int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 880;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                    66 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = (byte) nameSeed;
                            Object[] name = new Object[1];
                            // All three seeds are 0, so decodeMethodName builds a name of 0 * 4 +
                            // 1 = 1 byte and returns before reading its table.
                            decodeMethodName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This copy applies the mask directly, and its only use is to choose between
                    // the byte and short tables; the loop still reads the original encodedBytes.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = (bytes != null ? 0 : 38) != 38 ? 1 : 0;
                    // Step starts at 1 because the helper already produced the first character,
                    // which makes length characters in all.
                    state.step = 1;
                    while (state.step < length) {
                        if ((hasBytes != 0 ? 0 : 1) != 1) {
                            // Each character is the previous one plus the table value shifted by
                            // shift and XORed with xorKey, so one wrong value corrupts every later
                            // character; position moves down one slot per step.
                            byte value = (byte) (int) (encodedBytes[state.position--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.step++;
                    }
                }
                String result = builder.toString();
                // branchCounter is still 0, so counter is 45, which is odd, and the text is always
                // stored in out[0] and returned.
                int counter = branchCounter + 45;
                branchResult = counter % 128;
                if ((counter % 2 == 0 ? 0 : 1) == 1) {
                    out[0] = result;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reflective calls wrap a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present to surface the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces 4 * lengthSeed + 1 bytes: the first is 103 - 3 * valueSeed, and each later byte is
     * the previous one minus the next table entry, with reading starting at index 4 - 4 *
     * offsetSeed.
     */
    private static void decodeMethodName(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        byte[] source = methodNameBytes;
        int value = 103 - valueSeed * 3;
        int index = 4 - offsetSeed * 4;
        int running = lengthSeed * 4 + 1;
        byte[] result = new byte[running];
        fill: {
            int delta;
            int written;
            int total;
            if (source == null) {
                delta = value;
                written = 0;
                total = running;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == running) {
                    break fill;
                }
                delta = source[index];
                total = running;
                running = value;
            }
            while (true) {
                index++;
                int slot = written;
                running += -delta;
                written = slot + 1;
                result[slot] = (byte) running;
                if (written == total) {
                    break;
                }
                delta = source[index];
            }
        }
        // This String constructor uses 0 as every char's high byte, so each byte becomes a char
        // equal to its unsigned value, 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Sets the three keys and the byte table; the static initializer calls it once.
     */
    public static void initKeys() {
        indexKey = -1049545268;
        encodedBytes = new byte[]{};
        lengthKey = -1328629272;
        mixKey = -831680883;
    }

    /**
     * Fills the table that decodeMethodName walks; it must run before any name is decoded.
     */
    public static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 228;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so checked throwables escape a method that
        // declares none; the RuntimeException return type lets callers write throw rethrow(...) to
        // end the path.
        throw (T) thrown;
    }
}
