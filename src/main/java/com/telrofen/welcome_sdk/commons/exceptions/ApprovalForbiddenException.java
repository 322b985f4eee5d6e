/*
 * Builds this exception's message at run time instead of storing it as a literal. The constructor
 * calls message(), which derives a shift and a length from platform values and passes them to
 * decode(). decode() first maps the static character table and key through a converter method
 * found by reflection. It then rebuilds the text two characters at a time, using helper methods
 * whose names decodeName() builds from nameBytes. The static initializer must fill nameBytes and
 * charTable before any decoding. LayoutInfo.methodCache is shared, so each reflective lookup
 * happens once per cache key. The flow counters are written but never change the decoded text.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import arithmetic.ArithmeticHelper;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class ApprovalForbiddenException extends Exception {
    /**
     * Packed deltas that decodeName() walks to build member names; set to an empty array by
     * initNameBytes().
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * Lookup grid used by decode(): cells are addressed as row * width + column, where width comes
     * from tableKey.
     */
    private static char[] charTable;
    /**
     * Raw key that the converter method turns into the grid width.
     */
    private static char tableKey;
    /**
     * flowState and initState receive (step + k) % 128 values but are never read to choose a
     * branch.
     */
    private static int flowState;
    private static int flowStep;
    private static int initStep;
    private static int initState;

    static {
        // nameBytes and charTable are filled here, before anything can call decode(), because both
        // decoders read them directly.
        initNameBytes();
        flowState = 0;
        flowStep = 1;
        initStep = 0;
        initState = 1;
        initTables();
        // With initStep at 0, step is 11, initState becomes 11 and 11 % 2 is 1, so the throw below
        // is not reached.
        int step = initStep + 11;
        initState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Every construction runs the full decode; only the reflective method lookups are reused after
     * the first time.
     */
    public ApprovalForbiddenException() {
        super(message());
    }

    private static String message() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // The signum of the uptime plus 16. Uptime since boot is positive, so the shift is 17 in
        // practice.
        byte shift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16);
        // Any pressed-state duration below 65536 ms shifts to 0, giving a length of 116
        // characters.
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 116;
        Object[] result = new Object[1];
        decode("", shift, length, result);
        // Interning lets repeated constructions share one String instance for equal messages.
        return ((String) result[0]).intern();
    }

    // Decodes the encoded string pair by pair against the character table; the table and its
    // width are first mapped through converter methods resolved by reflection and cached.
    private static void decode(String encoded, byte shift, int length, Object[] result) {
        try {
            int index = 0;
            Object source;
            // A null input is passed on as null rather than converted; the pair loop then reads
            // from it.
            if (encoded == null) {
                source = encoded;
            } else {
                int step = flowStep + 109;
                flowState = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            DecoderState state = new DecoderState();
            char[] table = charTable;
            Throwable failure;
            decoding:
            {
                // With no table, the conversion is skipped and the unconverted null table reaches
                // the lookups below.
                if (table != null) {
                    int tableLength = table.length;
                    char[] convertedTable = new char[tableLength];
                    for (; index < tableLength; index++) {
                        int step = flowStep + 125;
                        flowState = step % 128;
                        int parity = step % 2;
                        char original = table[index];
                        char converted;
                        try {
                            Object[] arguments = {(int) original};
                            Map methodCache = LayoutInfo.methodCache;
                            // Lookups are keyed by a fixed integer. The table conversion and the
                            // width conversion use the same key, so they share one resolved
                            // Method.
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (31626
                                        - TextUtils.getOffsetBefore("", 0)),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 686,
                                        65 - ExpandableListView.getPackedPositionGroup(0L));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeName(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            // Static invocation with a null receiver. A non-Character return fails
                            // the cast and ends up in the catch below like any other error.
                            converted = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            // Leaving the labelled block skips all output work and goes straight
                            // to the cause-unwrapping rethrow at the end.
                            failure = error;
                            break decoding;
                        }
                        convertedTable[index] = converted;
                    }
                    table = convertedTable;
                }
                // The converted key becomes the column count used for every row * width + column
                // index below.
                char key = tableKey;
                char width;
                try {
                    Object[] arguments = {(int) key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        char ownerKey = (char) (31625 - ExpandableListView.getPackedPositionChild(0L));
                        int ownerOffset = MotionEvent.axisFromString("") + 687;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) LayoutInfo.resolveClass(ownerKey, ownerOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // Only the first length characters of the input are decoded; a longer input is
                // truncated and a shorter one overruns.
                char[] output = new char[length];
                int pairedLength;
                // For example, length 7 gives pairedLength 6, so output[6] = input[6] - shift and
                // indexes 0 to 5 are handled as three pairs.
                if (length % 2 != 0) {
                    // The unpaired last character is only shifted.
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - shift);
                    int step = flowStep + 35;
                    flowState = step % 128;
                    int parity = step % 2;
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int position = 0;
                    while (true) {
                        // The position goes through DecoderState because the reflective helpers
                        // receive the same state object and read or fill its row and column
                        // fields.
                        state.position = position;
                        int current = state.position;
                        if (current >= pairedLength) {
                            break;
                        }
                        char first = input[current];
                        state.first = first;
                        char second = input[current + 1];
                        state.second = second;
                        // Equal characters are never looked up in the grid; each one is only
                        // shifted down.
                        if (first == second) {
                            output[current] = (char) (first - shift);
                            current++;
                            output[current] = (char) (second - shift);
                        } else {
                            Map methodCache;
                            int checkValue;
                            try {
                                // The same state object and the width are passed in a fixed
                                // interleaved order. That order must match the types array below,
                                // or getMethod will not find the method.
                                Object[] arguments = {state, state, (int) width, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state};
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (51698
                                            - TextUtils.lastIndexOf("", '0')),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 2897,
                                            ImageFormat.getBitsPerPixel(0) + 30);
                                    byte start = (byte) 0;
                                    byte end = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName(start, (byte) start, end, name);
                                    String methodName = (String) name[0];
                                    Class<Integer> intType = int.class;
                                    Class[] types = {Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class, Object.class, intType,
                                            Object.class, Object.class, intType, Object.class};
                                    method = owner.getMethod(methodName, types);
                                    methodCache.put(-1754146101, method);
                                }
                                // The helper fills the row and column fields of state. Its return
                                // value is compared with secondColumn to pick which of the three
                                // grid rules applies.
                                checkValue = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // In this case the first index comes from a second helper, and the
                            // second index is taken straight from the state's second row and
                            // column.
                            if (checkValue == secondColumn) {
                                int step = flowStep + 13;
                                flowState = step % 128;
                                int parity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = {state, state, (int) width, (int) width, state,
                                            state, (int) width, (int) width, state, (int) width, state};
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        char ownerKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        int ownerOffset = ExpandableListView.getPackedPositionType(0L) + 2119;
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class owner = (Class) LayoutInfo.resolveClass(ownerKey, ownerOffset,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 53);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeName(start, count, (byte) (count + 3), name);
                                        String methodName = (String) name[0];
                                        Class<Integer> intType = int.class;
                                        Class[] types = {Object.class, Object.class, intType, intType,
                                                Object.class, Object.class, intType, intType, Object.class,
                                                intType, Object.class};
                                        method = owner.getMethod(methodName, types);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                // For example, width 5, secondRow 2 and secondColumn 3 give
                                // table[13].
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int target = state.position;
                                output[target] = table[firstIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // When both characters share a row, both columns are moved on by
                                // ArithmeticHelper.advance with the width as bound, and the row
                                // stays the same.
                                if (firstRow == secondRow) {
                                    int step = flowStep + 31;
                                    flowState = step % 128;
                                    int parity = step % 2;
                                    int firstColumn = state.firstColumn = ArithmeticHelper.advance(state.firstColumn,
                                            width, 1, width);
                                    int shiftedSecondColumn = state.secondColumn = ArithmeticHelper.advance(secondColumn,
                                            width, 1, width);
                                    int target = state.position;
                                    output[target] = table[firstRow * width + firstColumn];
                                    output[target + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Otherwise the columns are swapped across the two rows. With
                                    // width 5, firstRow 1, firstColumn 2, secondRow 3 and
                                    // secondColumn 4, the outputs are table[1*5+4] = table[9] and
                                    // table[3*5+2] = table[17].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int target = state.position;
                                    output[target] = table[firstRow * width + secondColumn];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Reads the position back from state, so a helper that moved
                        // state.position would move the loop too.
                        position = state.position + 2;
                    }
                }
                // The XOR mask applies to every output character, including the lone shifted one
                // at the end of an odd length.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present to surface the helper's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // All throwables, checked ones included, leave through rethrow, so decode needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflection member name from the packed byte table.
    private static void decodeName(int offset, byte length, short base, Object[] result) {
        // Each call starts at offset * 2 + 4 in nameBytes and produces length * 4 + 1 bytes. For
        // example, length 2 produces 9 bytes and consumes 8 deltas.
        int index = offset * 2 + 4;
        byte[] source = nameBytes;
        // The first byte is 121 - base. Each later byte is the previous byte minus the next delta,
        // with byte overflow wrapping.
        int value = 121 - base;
        int size = length * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // With no source array, the start index moves up by one and the first value is lowered by
        // last.
        if (source == null) {
            index++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The deprecated high-byte String constructor with hibyte 0 maps each byte b to
                // the character (b & 0xff).
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            value = -delta + value;
        }
    }

    /**
     * Public and static, so any caller can reset the table and key, which affects every later
     * decode.
     */
    public static void initTables() {
        tableKey = '\uf35e';
        charTable = new char[]{};
    }

    /**
     * Resets nameBytes to empty. After this, decodeName can only finish without reading when the
     * requested length is 0.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 111;
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable is thrown unchanged without
     * being declared. Callers write throw rethrow(x) so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
