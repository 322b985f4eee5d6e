/*
 * An Exception whose message is built at construction time. The constructor calls decodeMessage,
 * which hands an input string, a byte shift and a length to decodeString. decodeString maps a
 * character table and a key through helper methods that are looked up by reflection via LayoutInfo
 * and cached in LayoutInfo.methodCache under integer keys. It then turns the input into a String
 * two characters at a time and finishes with an XOR pass. decodeSegment builds the reflective
 * method names from stringData. The static initializer must set stringData, charKey and charData
 * before any decoding, and the rotation counters are static state that each pass reads and
 * rewrites.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import math.ArithmeticHelper;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The androidx Keep annotation tells code shrinking to keep this class and its name.
 */
@Keep

public final class PermissionDeniedException extends Exception {
    public static final int $stable = 0;
    private static int flagIndex = 0;
    private static int flagStep = 0;
    /**
     * rotationIndex and rotationStep feed each other modulo 128 during decoding, and the parity of
     * rotationStep + 71 decides whether pair decoding starts at index 0 or 1.
     */
    private static int rotationIndex = 0;
    private static int rotationStep = 0;
    /**
     * Byte source that decodeSegment reads when building method names; initData sets it.
     */
    private static byte[] stringData = null;
    private static int keyOffset = 0;
    /**
     * charKey is mapped through the cached helper to give charValue, the row width used to index
     * the character table.
     */
    private static char charKey;
    private static char[] charData;
    static {
        // initData runs first so that stringData exists before anything can call decodeSegment;
        // the counters are then reset and the character table is set.
        initData();
        rotationIndex = 0;
        rotationStep = 1;
        flagIndex = 0;
        flagStep = 1;
        initCharData();
        // With flagStep just set to 1, i is 62, so flagIndex becomes 62 and the even value skips
        // the throw.
        int i = flagStep + 61;
        flagIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * The message is computed again for every new instance rather than stored.
     */
    public PermissionDeniedException() {
        super(decodeMessage());
    }

    private static String decodeMessage() {
        // getPackedPositionType(0) yields 0 here, so the shift b is 58.
        byte b = (byte) (58 + ExpandableListView.getPackedPositionType(0));
        // The fling velocity is far below 65536, so shifting it right by 16 gives 0 and the length
        // is 51.
        int maximumFlingVelocity = 51 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString("", b, maximumFlingVelocity, result);
        // Interning makes repeated messages share one String instance.
        return ((String) result[0]).intern();
    }

    public static void initCharData() {
        charKey = '\uf35d';
        charData = new char[]{};
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(String str, byte b, int length, Object[] out) {
        try {
            char[] input = str != null ? str.toCharArray() : null;
            // CipherState carries the current position and the pair's characters, rows and columns
            // between this loop and the reflective helpers.
            CipherState state = new CipherState();
            char[] table = charData;
            // Each table entry is passed through the helper cached under key 1555887860 into a new
            // array, so charData itself is never modified.
            if (table != null) {
                char[] mapped = new char[table.length];
                for (int index = 0; index < table.length; index++) {
                    int counter = rotationStep + 21;
                    rotationIndex = counter % 128;
                    int parity = counter % 2;
                    char mappedChar;
                    try {
                        Object[] args = {(int) table[index]};
                        Map cache = LayoutInfo.methodCache;
                        // On a cache miss the owner class and method name are resolved and the
                        // method is stored, so later lookups skip reflection.
                        Object method = cache.get(1555887860);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) LayoutInfo.resolveClass((char) (31627 + MotionEvent.axisFromString("")),
                                    687 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    65 - TextUtils.indexOf("", "", 0));
                            byte zero = 0;
                            byte size = (byte) stringData.length;
                            Object[] name = new Object[1];
                            decodeSegment(zero, (byte) zero, size, name);
                            method = owner.getMethod((String) name[0], Integer.TYPE);
                            cache.put(1555887860, method);
                        }
                        // The helper is static (null receiver) and its boxed Character result is
                        // unboxed.
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective invoke wraps a helper's exception, so the cause is thrown
                        // when present to surface the helper's own error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = mappedChar;
                }
                table = mapped;
            }
            // The key goes through the same cached helper, and the result is the row width for
            // every table index below.
            char key = charKey;
            char charValue;
            try {
                Object[] args = {(int) key};
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(1555887860);
                if (method == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class owner = (Class) LayoutInfo.resolveClass((char) (31626 + TextUtils.indexOf("", "", 0)),
                            686 - TextUtils.indexOf("", "", 0),
                            64 + (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    byte zero = 0;
                    byte size = (byte) stringData.length;
                    Object[] name = new Object[1];
                    decodeSegment(zero, (byte) zero, size, name);
                    method = owner.getMethod((String) name[0], Integer.TYPE);
                    cache.put(1555887860, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // For an odd length the last character is only shifted by b. With length 51,
            // evenLength is 50 and result[50] is input[50] minus b.
            char[] result = new char[length];
            int evenLength;
            if (length % 2 != 0) {
                evenLength = length - 1;
                result[evenLength] = (char) (input[evenLength] - b);
            } else {
                evenLength = length;
            }
            // Pair decoding runs only when there are at least two characters.
            if (evenLength > 1) {
                int counter = rotationStep + 71;
                rotationIndex = counter % 128;
                // With rotationStep 1, counter is 72, which is even, so decoding starts at
                // position 0.
                if (counter % 2 != 0) {
                    state.position = 1;
                } else {
                    state.position = 0;
                }
                while (true) {
                    int position = state.position;
                    if (position >= evenLength) {
                        break;
                    }
                    char first = input[position];
                    state.firstChar = first;
                    char second = input[position + 1];
                    state.secondChar = second;
                    // A pair of identical characters is only shifted by b and does not use the
                    // table.
                    if (first == second) {
                        result[position] = (char) (first - b);
                        result[position + 1] = (char) (second - b);
                        int step = rotationIndex + 113;
                        rotationStep = step % 128;
                        int parity = step % 2;
                    } else {
                        Map cache;
                        int column;
                        try {
                            // The helper under key -1754146101 receives the shared state and
                            // charValue. Its result is compared with state.secondColumn, and the
                            // row fields are read from state after it returns.
                            Object[] args = {state, state, (int) charValue, state, state, (int) charValue, state, state, (int) charValue, state, state, (int) charValue, state};
                            cache = LayoutInfo.methodCache;
                            Object method = cache.get(-1754146101);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (-16725517 - Color.rgb(0, 0, 0)), 2897 - TextUtils.indexOf("", "", 0), 29 + View.resolveSizeAndState(0, 0, 0));
                                byte zero = 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSegment(zero, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                cache.put(-1754146101, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int secondColumn = state.secondColumn;
                        // When the columns match, the first index comes from a second helper and
                        // the second is secondRow * charValue + secondColumn. For example, width
                        // 8, row 2 and column 3 give 19.
                        if (column == secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) charValue, (int) charValue, state, state, (int) charValue, (int) charValue, state, (int) charValue, state};
                                Object method = cache.get(550220432);
                                if (method == null) {
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 2118,
                                            53 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zero = 0;
                                    byte start = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeSegment(zero, start, (byte) (start + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                    cache.put(550220432, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = (state.secondRow * charValue) + state.secondColumn;
                            int target = state.position;
                            result[target] = table[firstIndex];
                            result[target + 1] = table[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // When the rows and columns both differ, the columns are swapped. With
                            // width 8, rows 1 and 2 and columns 3 and 5, the pair takes table[13]
                            // and table[19].
                            if (firstRow != secondRow) {
                                int secondIndex = (secondRow * charValue) + state.firstColumn;
                                int target = state.position;
                                result[target] = table[(firstRow * charValue) + secondColumn];
                                result[target + 1] = table[secondIndex];
                            } else {
                                // When the rows are equal, both columns are moved by
                                // ArithmeticHelper.shiftIndex and written back into state before
                                // the table lookup.
                                int shiftedFirst = state.firstColumn = ArithmeticHelper.shiftIndex(state.firstColumn, charValue, 1, charValue);
                                int shiftedSecond = state.secondColumn = ArithmeticHelper.shiftIndex(secondColumn, charValue, 1, charValue);
                                int target = state.position;
                                result[target] = table[(firstRow * charValue) + shiftedFirst];
                                result[target + 1] = table[(secondRow * charValue) + shiftedSecond];
                                int step = rotationIndex + 107;
                                rotationStep = step % 128;
                                int parity = step % 2;
                            }
                        }
                    }
                    // Advances to the next pair; the loop ends once position reaches evenLength.
                    state.position += 2;
                }
            }
            // Every character, including the odd last one, is XORed with 13722 after the pair
            // step.
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] ^ 13722);
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // Any failure is rethrown unchecked, so callers see the original throwable.
            throw rethrow(th);
        }
    }

    /**
     * Builds a byte string of length 1 - 2 * lengthSeed, starting from start + 117 and moving
     * through stringData from index 3 - 3 * offsetSeed. Every caller here passes 0 as lengthSeed,
     * which gives one byte, so the loop stores one value and returns without reading data.
     */
    private static void decodeSegment(int lengthSeed, int offsetSeed, short start, Object[] out) {
        int size = 1 - lengthSeed * 2;
        int value = start + 117;
        int offset = 3 - offsetSeed * 3;
        byte[] data = stringData;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // When there is no data, the first value is taken as offset minus value.
        if (data == null) {
            index = 0;
            value = offset + -value;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // With a high byte of 0, each byte becomes the low eight bits of one char.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next stringData entry, read after
            // offset is incremented.
            byte delta = data[offset];
            index = next;
            value += -delta;
        }
    }

    /**
     * Sets the byte source that decodeSegment reads.
     */
    public static void initData() {
        stringData = new byte[]{};
        keyOffset = 39;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
