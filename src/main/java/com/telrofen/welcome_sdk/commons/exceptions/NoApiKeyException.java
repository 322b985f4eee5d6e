/*
 * Builds this checked exception's message at construction time from a table of entries. The static
 * block sets the keys and byteTable. defaultMessage derives five arguments from platform calls and
 * passes them to decode. decode first gets a char count from a cached reflective helper and, when
 * that helper returns -1, takes the count from a table entry instead. It then computes the
 * position of the last entry to read and gets the first char from a second helper that works on a
 * DecodeTrace and the StringBuilder. Finally it walks the table backwards, building each next char
 * as the previous char plus a masked entry. Failures leave through rethrow unchanged.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeTrace;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class NoApiKeyException extends Exception {

    public static final int $stable = 0;

    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int offsetKey;
    private static int builderKey;
    /**
     * decode reads 16-bit entries from shortTable instead of bytes whenever byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int lengthKey;
    private static int decodeState;
    private static int decodeStateNext;
    private static int initState;
    private static int initStateNext;

    static {
        initNameBytes();
        decodeState = 0;
        decodeStateNext = 1;
        initState = 0;
        initStateNext = 1;
        initKeys();
        // With initStateNext at 1 this gives 58, which is stored in initState.
        int state = initStateNext + 57;
        initState = state % 128;
        int parity = state % 2;
    }

    public NoApiKeyException() {
        super(defaultMessage());
    }

    private static String defaultMessage() {
        // The platform calls here return 0 for these arguments, so start is 382955997, shift is 0
        // and builderSeed is 1350887936.
        int start = Color.alpha(0) + 382955997;
        short shift = (short) View.getDefaultSize(0, 0);
        // lastIndexOf finds nothing in an empty string and returns -1, so lengthSeed is -74.
        int lengthSeed = -75 - TextUtils.lastIndexOf("", '0', 0);
        int builderSeed = Color.argb(0, 0, 0, 0) + 1350887936;
        // getOffsetAfter on an empty string returns its length, 0, so mask is -9.
        byte mask = (byte) (TextUtils.getOffsetAfter("", 0) - 9);
        Object[] result = new Object[1];
        decode(start, shift, lengthSeed, builderSeed, mask, result);
        return ((String) result[0]).intern();
    }

    // Rebuilds the message from the byte or short table, walking it backwards from the computed position.
    private static void decode(int start, short shift, int lengthSeed, int builderSeed, byte mask, Object[] result) {
        try {
            DecodeTrace decodeTrace = new DecodeTrace();
            StringBuilder sb = new StringBuilder();
            int lengthKeyValue = lengthKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKeyValue;
                args[0] = lengthSeed;
                Map map = LayoutInfo.methodCache;
                Method method = (Method) map.get(827391089);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) LayoutInfo.resolveClass((char) ((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 13124),
                            3427 - android.os.Process.getGidForName(""), 45 - ImageFormat.getBitsPerPixel(0));
                    method = type.getMethod("", int.class, int.class);
                    map.put(827391089, method);
                }
                // The helper takes lengthSeed and lengthKey and returns an Integer that is unboxed
                // into the char count.
                count = (Integer) method.invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            int fromTable;
            // A count of -1 sends decode to the table lookup below, which replaces the helper's
            // value.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                // The 97 and 89 markers just encode whether table is non-null.
                if ((table != null ? 97 : 89) != 89) {
                    int tableLength = table.length;
                    byte[] unmasked = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte entry = table[index];
                        byte unmaskedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map map = LayoutInfo.methodCache;
                            Method method = (Method) map.get(1227501767);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) LayoutInfo.resolveClass((char) (44463
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 284,
                                        55 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class);
                                map.put(1227501767, method);
                            }
                            // Each entry goes through a cached single-int method that must return
                            // a Byte.
                            unmaskedEntry = (Byte) method.invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        unmasked[index] = unmaskedEntry;
                    }
                    table = unmasked;
                }
                // This null check chooses whether the count comes from a byte entry or a short
                // entry.
                if (table != null) {
                    byte[] sourceTable = byteTable;
                    int offset = offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Map map = LayoutInfo.methodCache;
                        Method method = (Method) map.get(827391089);
                        if (method == null) {
                            char classSeed = (char) (13124 - Color.argb(0, 0, 0, 0));
                            int classOffset = 3427 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) LayoutInfo.resolveClass(classSeed, classOffset,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45);
                            method = type.getMethod("", int.class, int.class);
                            map.put(827391089, method);
                        }
                        tableIndex = (Integer) method.invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // The XORed long is cut to its low 32 bits by the int cast and to 8 bits by
                    // the byte casts. The outer byte cast wraps the whole sum, so count from this
                    // path lies in -128..127.
                    count = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0xdfa5b8f9b0ceb9bdL)
                            + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                } else {
                    // The short path reads at start plus the low 32 bits of offsetKey XORed with
                    // the long, and the outer short cast keeps count in -32768..32767.
                    count = (short) ((short) (int) (shortTable[start + (int) (offsetKey ^ 0xdfa5b8f9b0ceb9bdL)]
                            ^ 0xdfa5b8f9b0ceb9bdL)
                            + (int) (lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                }
            }
            // A count of zero or less skips every append, and the result is the empty string.
            if (count > 0) {
                // This is the index of the last entry to read. It is start + count - 2 plus the
                // offset term, plus 1 on the table path, and the loop below moves it down by one
                // per char.
                decodeTrace.position = start + count - 2 + (int) (offsetKey ^ 0xdfa5b8f9b0ceb9bdL)
                        + (fromTable != 0 ? 1 : 0);
                int builderKeyValue = builderKey;
                Object appended;
                try {
                    // The helper gets the trace, builderSeed, builderKey and sb. Its return value
                    // is cast to StringBuilder below, so it must return one.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = builderKeyValue;
                    args[1] = builderSeed;
                    args[0] = decodeTrace;
                    Map map = LayoutInfo.methodCache;
                    Method method = (Method) map.get(760354285);
                    if (method == null) {
                        char classSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 4351);
                        int classOffset = 880 - (KeyEvent.getMaxKeyCode() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) LayoutInfo.resolveClass(classSeed, classOffset,
                                67 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        Object[] nameHolder = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        String methodName = (String) nameHolder[0];
                        method = type.getMethod(methodName, Object.class, int.class, int.class, Object.class);
                        map.put(760354285, method);
                    }
                    appended = method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                ((StringBuilder) appended).append(decodeTrace.current);
                // The char in decodeTrace.current becomes the first one appended and also the base
                // that the next char is added to.
                decodeTrace.previous = decodeTrace.current;
                byte[] table = byteTable;
                if (table != null) {
                    int state = decodeStateNext + 73;
                    decodeState = state % 128;
                    int tableLength;
                    byte[] unmasked;
                    int index;
                    if ((state % 2 != 0 ? 27 : 98) != 27) {
                        tableLength = table.length;
                        unmasked = new byte[tableLength];
                        index = 0;
                    } else {
                        tableLength = table.length;
                        unmasked = new byte[tableLength];
                        index = 1;
                    }
                    for (; index < tableLength; index++) {
                        unmasked[index] = (byte) (int) (table[index] ^ 0xdfa5b8f9b0ceb9bdL);
                    }
                    table = unmasked;
                }
                int useTable;
                // useTable is 1 exactly when byteTable is non-null, so the loop reads byteTable
                // then and shortTable otherwise.
                if ((table != null ? 1 : 0) != 0) {
                    int state = decodeState + 47;
                    decodeStateNext = state % 128;
                    int parity = state % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                // count starts at 1 because the helper call supplied the first char, so the loop
                // appends count - 1 more chars, count in total.
                decodeTrace.count = 1;
                while (decodeTrace.count < count) {
                    if (useTable != 0) {
                        // position is post-decremented, so entries are read from high indices
                        // toward low ones.
                        byte entry = (byte) (int) (byteTable[decodeTrace.position--]
                                ^ 0xdfa5b8f9b0ceb9bdL);
                        // Example: with shift 0 and mask -9, an entry of 5 gives 5 ^ -9 = -14, so
                        // a previous char of 65 yields 51.
                        decodeTrace.current = (char) (decodeTrace.previous + ((byte) (entry + shift) ^ mask));
                    } else {
                        short entry = (short) (int) (shortTable[decodeTrace.position--] ^ 0xdfa5b8f9b0ceb9bdL);
                        // This is the short-table version of the same step, keeping 16 bits of the
                        // entry and of entry + shift.
                        decodeTrace.current = (char) (decodeTrace.previous + ((short) (entry + shift) ^ mask));
                    }
                    sb.append(decodeTrace.current);
                    decodeTrace.previous = decodeTrace.current;
                    decodeTrace.count++;
                }
            }
            // On every path that does not throw, the result is whatever sb holds, empty when count
            // was not positive.
            result[0] = sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces 1 - 4*lengthSeed bytes. The first byte is 103 - 4*valueSeed, and each later byte is
     * the previous one minus nameBytes at an index that starts at 3 - 3*indexSeed and is
     * incremented before each read. With all seeds zero, one byte is written and nameBytes is not
     * read.
     */
    private static void decodeName(byte valueSeed, byte indexSeed, int lengthSeed, Object[] result) {
        int length = 1 - lengthSeed * 4;
        int value = 103 - valueSeed * 4;
        int index = 3 - indexSeed * 3;
        byte[] source = nameBytes;
        byte[] name = new byte[length];
        int written = -1;
        int last = length - 1;
        if (source == null) {
            // With no source array, the start value becomes index minus the last output position.
            value = index + -last;
            written = -1;
        }
        while (true) {
            written++;
            name[written] = (byte) value;
            index++;
            if (written == last) {
                // The String(byte[], int) constructor keeps each byte's low 8 bits under a zero
                // high byte, so each char falls in 0..255.
                result[0] = new String(name, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Public, so a later call replaces the keys and empties byteTable again, and the next decode
     * uses those values.
     */
    public static void initKeys() {
        offsetKey = 1507997598;
        byteTable = new byte[]{};
        lengthKey = -1328629260;
        builderKey = 532000755;
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 108;
    }

    /**
     * Erasure leaves this cast unchecked, so checked Throwables pass through unchanged. The
     * RuntimeException return type only serves the throw rethrow(th) idiom.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
