/*
 * Builds this exception's message at construction time by decoding characters from static tables,
 * so the text is never stored as a literal. The static initializer fills the name and key tables
 * before anything else runs. The constructor then calls buildMessage, which derives seed values
 * from Android framework calls and passes them to decodeMessage. decodeMessage finds its helper
 * methods by reflection, caches them in the shared LayoutInfo.methodCache, and builds the string
 * one character at a time, each derived from the one before. Any failure is unwrapped and rethrown
 * unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeTrace;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class ScreenRecordingPermissionDeniedException extends PermissionsDeniedException {
    /**
     * decodeName reads this table to build reflected method names. It stays null until
     * initNameBytes runs in the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * decodeMessage uses these keys and tables. initTables assigns baseKey, byteTable, offsetKey
     * and appendKey. shortTable is only read, on the paths taken when byteTable is null.
     */
    private static int baseKey;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int appendKey;
    private static int offsetKey;
    /**
     * decodeMessage advances these counters. The parity of flowCounter + 71 picks which byte
     * formula the character loop applies.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Only the static initializer touches these.
     */
    private static int initCounter;
    private static int initState;

    static {
        // Both init methods must run before any instance is built, because buildMessage reads the
        // tables they fill. Static initialization finishes before the first constructor call, so
        // this order holds.
        initNameBytes();
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        initTables();
        // With initState at 1, step is 72 and initCounter becomes 72.
        int step = initState + 71;
        initCounter = step % 128;
        int parity = step % 2;
    }

    public ScreenRecordingPermissionDeniedException() {
        super(buildMessage());
    }

    // The message has to be decoded before the superclass constructor can be called.
    private static String buildMessage() {
        // A framework value shifted right by 16 adds 0 whenever it is below 65536, so start then
        // keeps its literal base.
        int start = 1728181306 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        short shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
        int countSeed = (KeyEvent.getMaxKeyCode() >> 16) + 18;
        int appendSeed = TextUtils.indexOf("", '0', 0) - 874116054;
        // getDefaultSize returns its size argument for an unspecified measure spec of 0, so mask
        // is 32.
        byte mask = (byte) (View.getDefaultSize(0, 0) + 32);
        Object[] result = new Object[1];
        // decodeMessage writes into this one-slot array instead of returning a value. Interning
        // lets equal messages share one String instance.
        decodeMessage(start, shift, countSeed, appendSeed, mask, result);
        return ((String) result[0]).intern();
    }

    // Decodes a string from the encrypted tables, resolving the helper methods reflectively.
    private static void decodeMessage(int start, short shift, int countSeed, int appendSeed, byte mask, Object[] result) {
        try {
            // trace carries the table position, the loop index and the previous and current
            // characters between this method and the reflected append helper.
            DecodeTrace trace = new DecodeTrace();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = countSeed;
                    Map cache = LayoutInfo.methodCache;
                    // Each helper Method is resolved once per integer key, then reused from the
                    // shared cache. A key must always stand for the same signature, as 827391089
                    // does again for the two-int lookup further down.
                    Object method = cache.get(827391089);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 13124), TextUtils.lastIndexOf("", '0') + 3429,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 46);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        cache.put(827391089, method);
                    }
                    // The helper maps countSeed and baseKey to the character count. A result of -1
                    // means the count must be read from the tables instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = flowState + 97;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        // The 62/30 ternary is the same as index < length. Each byte goes through
                        // a reflected int-to-byte helper.
                        for (int index = 0; (index < length ? 62 : 30) == 62; index++) {
                            byte value = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1227501767);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char ownerKey = (char) (44463 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    int ownerOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 284;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) LayoutInfo.resolveClass(ownerKey, ownerOffset,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 54)).getMethod("", int.class);
                                    cache.put(1227501767, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    // If the byte table exists, the count comes from one byte at a helper-computed
                    // index. Otherwise it comes from shortTable at start plus the adjusted
                    // offsetKey.
                    if ((table != null ? 1 : 0) != 0) {
                        byte[] source = byteTable;
                        int offset = ScreenRecordingPermissionDeniedException.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(827391089);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) LayoutInfo.resolveClass((char) (13124
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        3428 - KeyEvent.getDeadChar(0, 0), 46 - KeyEvent.getDeadChar(0, 0));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod("", parameterTypes);
                                cache.put(827391089, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Casting to byte keeps only the low eight bits of each XOR, so only the
                        // low byte of the long constant affects the count.
                        count = (byte) ((byte) (int) (source[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (baseKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        count = (short) ((short) (int) (shortTable[start
                                + (int) (ScreenRecordingPermissionDeniedException.offsetKey
                                ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (baseKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A count of zero or less appends nothing and leaves the result an empty string.
                if ((count > 0 ? 1 : 0) == 1) {
                    // Sets the table position the character loop reads from. It is built from
                    // start, count and the adjusted offsetKey, plus one when the count came from
                    // the tables.
                    trace.position = start + count - 2
                            + (int) (ScreenRecordingPermissionDeniedException.offsetKey
                            ^ 0xdfa5b8f9b0ceb9bdL) + (fromTable != 0 ? 1 : 0);
                    int appendValue = ScreenRecordingPermissionDeniedException.appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendValue;
                        args[1] = appendSeed;
                        args[0] = trace;
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(760354285);
                        if (method == null) {
                            // This four-argument helper's name comes from decodeName, not from a
                            // literal.
                            Class owner = (Class) LayoutInfo.resolveClass((char) (4351
                                    - (ViewConfiguration.getTouchSlop() >> 8)), Gravity.getAbsoluteGravity(0, 0) + 880,
                                    65 - ImageFormat.getBitsPerPixel(0));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            Object[] nameResult = new Object[1];
                            decodeName(nameStart, nameShift, (byte) nameShift, nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(760354285, method);
                        }
                        // The returned Object is cast back to StringBuilder, and trace.current is
                        // appended to it as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(trace.current);
                    // Every character is derived from the previous one, so previous must be
                    // updated after each append.
                    trace.previous = trace.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        // The 53/6 ternary is the same as index < length. The copy XORs every byte
                        // with the same constant.
                        for (int index = 0; (index < length ? 53 : 6) != 6; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int step = flowCounter + 111;
                        flowState = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The index starts at 1 because one character is already appended, so the loop
                    // adds count - 1 more and the result holds count characters. For a count of 5,
                    // it runs for index 1 through 4.
                    trace.index = 1;
                    while (trace.index < count) {
                        if (useBytes != 0) {
                            int step = flowCounter + 71;
                            flowState = step % 128;
                            char next;
                            // flowCounter does not change inside this loop, so one branch is used
                            // for the whole string. With flowCounter at 0, step is 71, which is
                            // odd, so the first branch runs and walks the position downward.
                            if ((step % 2 == 0 ? 1 : 0) != 1) {
                                byte value = (byte) (int) (byteTable[trace.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                next = (char) (trace.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[trace.position++]
                                        * -2331253849541658179L);
                                next = (char) (trace.previous >> ((byte) (value - shift) & mask));
                            }
                            trace.current = next;
                        } else {
                            // The shortTable path uses the same running-sum rule as the first byte
                            // branch and also walks the position downward.
                            short value = (short) (int) (shortTable[trace.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                            trace.current = (char) (trace.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(trace.current);
                        trace.previous = trace.current;
                        trace.index++;
                    }
                }
                // Reached on success, including the zero-count case.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause when there is one surfaces the helper's own exception to the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked or not, even though decodeMessage declares no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the name of a reflectively resolved method from the name table.
    private static void decodeName(byte positionSeed, byte valueSeed, int lengthSeed, Object[] result) {
        // Every call here passes all seeds as 0, which makes length 1, so the loop writes one byte
        // and returns before nameBytes is read.
        int length = 1 - lengthSeed * 2;
        int value = 103 - valueSeed * 2;
        byte[] table = nameBytes;
        int position = 3 - positionSeed * 2;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        // Without a table, the first byte is position minus last instead of the seed-derived
        // value.
        if (table == null) {
            value = position + -last;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned value, from 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry.
            value += -table[position];
        }
    }

    /**
     * decodeMessage XORs offsetKey and baseKey with the long constant before using them. appendKey
     * is passed unchanged to the append helper.
     */
    public static void initTables() {
        offsetKey = 674280059;
        byteTable = new byte[]{};
        baseKey = -1328629342;
        appendKey = -2066264687;
    }

    /**
     * Runs first in the static initializer so decodeName has its table.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 219;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * Throwable propagates unchanged. The return type only exists so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
