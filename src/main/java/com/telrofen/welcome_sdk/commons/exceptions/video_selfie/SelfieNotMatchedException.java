/*
 * Builds this exception's message at construction time by decoding a run of chars from a static
 * table. buildMessage chooses the start index, length and key, then calls decodeMessage.
 * decodeMessage works in two passes driven by a shared DecodeSession index. The first pass turns
 * each table char into a long through two reflected helpers. The second pass narrows those longs
 * to chars. A third reflected helper advances the index after every element in both passes. Helper
 * Methods are resolved once, named through decodeName, and cached in LayoutInfo.methodCache.
 * Failures are unwrapped and rethrown unchecked.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeSession;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class SelfieNotMatchedException extends VideoSelfieException {
    /**
     * decodeName reads this table to build reflected method names. It is filled by initNameBytes
     * from the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * charTable holds the encoded chars, read from the start index onward. charKey is passed to
     * the combining helper for every char.
     */
    private static char[] charTable;
    private static long charKey;
    /**
     * Each char pass advances flowState from flowCounter. Neither counter affects the decoded text
     * here.
     */
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;

    static {
        // The tables must be filled before any constructor call, because buildMessage reads them.
        // Static initialization finishes first, so this order holds.
        initNameBytes();
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        initTables();
        // With initState at 1, step is 42 and initCounter becomes 42.
        int step = initState + 41;
        initCounter = step % 128;
        int parity = step % 2;
    }

    public SelfieNotMatchedException() {
        super(buildMessage());
    }

    // The message has to be decoded before the superclass constructor can be called.
    private static String buildMessage() {
        int start = KeyEvent.keyCodeFromString("");
        float minVolume = AudioTrack.getMinVolume();
        // Length is 92 plus the sign of getMinVolume(). For a zero minimum volume the sign is 0,
        // so the message has 92 chars.
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 92;
        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] result = new Object[1];
        // decodeMessage fills this one-slot array. Interning lets equal messages share one String
        // instance.
        decodeMessage(start, length, key, result);
        return ((String) result[0]).intern();
    }

    // Decodes a string from the encrypted char table, resolving the helper methods reflectively.
    private static void decodeMessage(int start, int length, char key, Object[] result) {
        try {
            // session.index is the loop counter for both passes. Only the reflected advance helper
            // changes it, so each pass ends only if that call moves the index forward.
            DecodeSession session = new DecodeSession();
            long[] values = new long[length];
            session.index = 0;
            Throwable error;
            while (true) {
                int index = session.index;
                // The 0/1 ternary is true once index reaches length, which ends the first pass.
                if ((index < length ? 0 : 1) == 1) {
                    char[] chars = new char[length];
                    session.index = 0;
                    while (true) {
                        int charIndex = session.index;
                        // The 18/70 ternary detects the end of the second pass, after every slot
                        // has been written.
                        if ((charIndex < length ? 18 : 70) == 70) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = flowCounter + 79;
                        flowState = step % 128;
                        int parity = step % 2;
                        // The narrowing cast keeps only the low 16 bits of each decoded long.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = session;
                            args[0] = session;
                            Map cache = LayoutInfo.methodCache;
                            // Key -1823624623 is shared with the advance lookup in the first pass.
                            // Whichever lookup runs first stores the Method, and later calls reuse
                            // it without resolving again.
                            Object method = cache.get(-1823624623);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) Color.red(0),
                                        TextUtils.indexOf("", '0', 0, 0) + 2173,
                                        79 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) nameStart;
                                Object[] nameResult = new Object[1];
                                // Each name is one byte long, because lengthSeed is 0, so
                                // valueSeed alone picks it. The three call sites pass valueSeeds
                                // of 3, 0 and 1, giving three distinct names.
                                decodeName(nameStart, nameShift, (byte) (nameShift + 3), nameResult);
                                method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                                cache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // The inner loop only exits through return or a failed call, so this break is
                    // reached only with error set.
                    break;
                }
                int step = flowCounter + 5;
                flowState = step % 128;
                int parity = step % 2;
                // start + index must stay inside charTable for every index below length.
                char encoded = charTable[start + index];
                Map cache;
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    cache = LayoutInfo.methodCache;
                    Object method = cache.get(-764543712);
                    if (method == null) {
                        char ownerKey = (char) ExpandableListView.getPackedPositionType(0L);
                        int ownerOffset = MotionEvent.axisFromString("") + 2090;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) LayoutInfo.resolveClass(ownerKey, ownerOffset,
                                31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameStart = (byte) 0;
                        byte nameShift = (byte) nameStart;
                        Object[] nameResult = new Object[1];
                        decodeName(nameStart, nameShift, (byte) nameShift, nameResult);
                        method = owner.getMethod((String) nameResult[0], int.class);
                        cache.put(-764543712, method);
                    }
                    // The first helper widens the table char, passed as an int, to a long.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // At this point position equals index, so each char is combined with its own slot
                // number.
                long position = session.index;
                long keyValue = SelfieNotMatchedException.charKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = cache.get(1338015595);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 41959), KeyEvent.keyCodeFromString("") + 2251,
                                29 - (android.os.Process.myPid() >> 22));
                        byte nameStart = (byte) 0;
                        byte nameShift = (byte) nameStart;
                        Object[] nameResult = new Object[1];
                        decodeName(nameStart, nameShift, (byte) (nameShift + 1), nameResult);
                        String methodName = (String) nameResult[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(1338015595, method);
                    }
                    // The second helper mixes the widened char, its position, charKey and the
                    // caller's key into the final value.
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // values is written at every index before the second pass reads it.
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = session;
                    args[0] = session;
                    Object method = cache.get(-1823624623);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) View.resolveSize(0, 0),
                                2172 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 80);
                        byte nameStart = (byte) 0;
                        byte nameShift = (byte) nameStart;
                        Object[] nameResult = new Object[1];
                        decodeName(nameStart, nameShift, (byte) (nameShift + 3), nameResult);
                        method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                        cache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after a successful advance. Any failure falls
                    // through to the error handling.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps helper exceptions, so the cause is rethrown when there is one,
            // to surface the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable without a throws clause on decodeMessage.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the name of a reflectively resolved method from the name table.
    private static void decodeName(byte lengthSeed, short positionSeed, short valueSeed, Object[] result) {
        byte[] table = nameBytes;
        // With lengthSeed 0, the name is a single byte.
        int current = lengthSeed * 3 + 1;
        int startValue = 100 - valueSeed;
        int position = 4 - positionSeed * 2;
        byte[] decoded = new byte[current];
        fill: {
            int length;
            int delta;
            int written;
            // Without a table, the bytes start from the length and step down by position, instead
            // of starting from startValue.
            if (table == null) {
                length = current;
                delta = position;
                written = 0;
            } else {
                int slot = 0;
                length = current;
                current = startValue;
                written = slot + 1;
                // The first byte is startValue. For a one-byte name the method stops here and
                // never reads the table.
                decoded[slot] = (byte) current;
                if (written == length) {
                    break fill;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                // Each later byte is the previous one minus the next table entry.
                current += -delta;
                int slot = written;
                written = slot + 1;
                decoded[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // The high-byte constructor with 0 maps each byte to the char with the same unsigned
        // value.
        result[0] = new String(decoded, 0);
    }

    /**
     * Fills the char table and the key that decodeMessage passes to the combining helper.
     */
    public static void initTables() {
        charTable = new char[]{};
        charKey = 566264975508195058L;
    }

    /**
     * Runs first in the static initializer so decodeName has its table.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 242;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
