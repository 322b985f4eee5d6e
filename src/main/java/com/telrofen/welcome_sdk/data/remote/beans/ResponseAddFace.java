/*
 * Holds the parsed answer of an add-face request: parse reads a JSON response body into scale,
 * offset, visible, active, flag and selected, while level carries a result or error code that is
 * set later or derived from a Throwable. The JSON keys and the toString labels are not literals;
 * decodeString (a pairwise table substitution followed by an XOR) or decodeInts (a Feistel network
 * over int pairs) rebuilds each one at run time. Both decoders load helper methods by reflection,
 * cache them in LayoutInfo.methodCache and build their names with decodeKey. Many accessors also
 * step the static counters phaseA and phaseB modulo 128, so those counters are state shared by all
 * instances. The static initializer calls initKeys first, so encodedBytes is set before decodeKey
 * can read it.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import arith.ArithmeticHelper;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.CharPairState;
import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddFace {
    /**
     * Byte table that decodeKey adds up entry by entry; initKeys assigns it.
     */
    private static byte[] encodedBytes;
    private static int encodedBytesTag;
    /**
     * The phase counters stay in 0..127 because every update takes % 128; accessors step them by
     * fixed odd amounts and branch on their parity.
     */
    private static int phaseC;
    private static int phaseD;
    private static int phaseA;
    private static int phaseB;
    /**
     * decodeString passes this char through a reflective char method to get the table width.
     */
    private static char keyChar;
    /**
     * decodeString maps each char through a reflective call into a fresh array, which serves as
     * its substitution table.
     */
    private static char[] encodedChars;
    /**
     * decodeInts decodes these ints into round keys and indexes entries 0 to 17, so the decoded
     * array needs at least 18 of them.
     */
    private static int[] encodedInts;
    /**
     * Only setLevel sets this to true; every constructor leaves it false.
     */
    private boolean enabled;
    private boolean active;
    /**
     * -1 from the no-arg and Throwable constructors, the parsed JSON number from parse; getScore
     * and toString read it.
     */
    private double scale;
    /**
     * Filled by parse from the second JSON key and overwritten by setLivenessScore.
     */
    private double offset;
    private boolean visible;
    /**
     * Null when the JSON has no value for its key; isFlagSet and isApprovalFlagged both treat null
     * as false.
     */
    private Boolean flag;
    private boolean selected;
    /**
     * Result or error code, shared by setLevel, setErrorCode, setResultCode, getLevel,
     * getResultCode and hasError.
     */
    private int level;

    static {
        initKeys();
        phaseC = 0;
        phaseD = 1;
        phaseA = 0;
        phaseB = 1;
        keyChar = '\uf35e';
        encodedChars = new char[]{};
        encodedInts = new int[]{};
    }

    /**
     * level keeps its default 0 here, so hasError and isFailed report false until a code is set.
     */
    public ResponseAddFace() {
        active = true;
        scale = -1.0;
        offset = 0.0;
    }

    // Selects the accessor from the three keys: the active flag or the nullable flag.
    public static Object invokeAccessor(Object[] args, int first, int second, int third) {
        Object result;
        // The three keys feed one fixed integer expression. Only a result of exactly 1 returns the
        // active field, and any other value returns flag through readFlag. isActive and getFlag
        // pass key pairs of opposite sign, with the object's identity hash as the third key.
        if ((~(first | third) | ~second) * 529 + ((~(~third | first) | ~(first | second)) * 529 + (second * 530 + (first * 530 + 1058))) != 1) {
            result = readFlag(args);
        } else {
            ResponseAddFace face = (ResponseAddFace) args[0];
            // Steps phaseA from phaseB twice, each time modulo 128, before returning the primitive
            // active boxed as an Object.
            int counter = phaseB;
            int next = counter + 111;
            phaseA = next % 128;
            int parity = next % 2;
            boolean active = face.active;
            int after = counter + 29;
            phaseA = after % 128;
            int afterParity = after % 2;
            result = active;
        }
        return result;
    }

    // Decodes a string by substituting character pairs through the encodedChars table.
    private static void decodeString(String source, byte shift, int length, Object[] result) {
        try {
            // A null source gives a null input array; input is read only at the odd tail and in
            // the pair loop.
            char[] input = source != null ? source.toCharArray() : null;
            CharPairState state = new CharPairState();
            char[] table = encodedChars;
            Throwable error;
            decode: {
                // Each table entry is replaced by the char returned from a reflective static
                // method that takes an int. The results go into a new array, so encodedChars
                // itself is not modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; (index < tableLength ? 18 : 43) == 18; index++) {
                        int counter = phaseC + 111;
                        phaseD = counter % 128;
                        int parity = counter % 2;
                        char value = table[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Map cache = LayoutInfo.methodCache;
                            // Lookups are cached in LayoutInfo.methodCache under a fixed int key,
                            // so resolveClass, decodeKey and getMethod run only when that key is
                            // missing.
                            Object method = cache.get(1555887860);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) LayoutInfo.resolveClass((char) (31627
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 686,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 65);
                                byte keyOffset = (byte) -1;
                                byte keyLength = (byte) (keyOffset + 1);
                                Object[] name = new Object[1];
                                decodeKey(keyOffset, keyLength, (byte) (keyLength | 0xd), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(1555887860, method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = decodedValue;
                    }
                    table = decodedTable;
                }
                // The width comes from keyChar through the same cached char method. It then serves
                // as the row length that turns a row and column into a table index, row * width +
                // column.
                char key = keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map cache = LayoutInfo.methodCache;
                    Object method = cache.get(1555887860);
                    if (method == null) {
                        char classKey = (char) (MotionEvent.axisFromString("") + 31627);
                        int classIndex = Color.rgb(0, 0, 0) + 16777902;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                66 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte keyOffset = (byte) -1;
                        byte keyLength = (byte) (keyOffset + 1);
                        Object[] name = new Object[1];
                        decodeKey(keyOffset, keyLength, (byte) (keyLength | 0xd), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(1555887860, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves a last char with no partner, which is only shifted down.
                // Example: length 7 gives pairLength 6 and output[6] = input[6] - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With pairLength 0, as for length 1, the pair loop is skipped and only the XOR
                // pass runs.
                if ((pairLength > 1 ? 1 : 0) == 1) {
                    state.index = 0;
                    int counter = phaseD + 57;
                    phaseC = counter % 128;
                    while (true) {
                        int parity = counter % 2;
                        // state.index walks 0, 2, 4 and so on, and the loop stops once it reaches
                        // pairLength; it is advanced by 2 at the bottom of the loop.
                        int index = state.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char first = input[index];
                        state.firstChar = first;
                        char second = input[index + 1];
                        state.secondChar = second;
                        // Two equal chars skip the table. Each is only shifted down by shift, like
                        // the odd tail, and the local index++ moves only the write position, not
                        // state.index.
                        if ((first == second ? 1 : 0) != 0) {
                            output[index] = (char) (first - shift);
                            index++;
                            output[index] = (char) (second - shift);
                        } else {
                            Map cache;
                            int lookup;
                            try {
                                // The reflective call gets the shared CharPairState several times
                                // plus the width. Its int result chooses the case below, and the
                                // branches then read the row and column fields of state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (51699 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) LayoutInfo.resolveClass(classKey,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2897,
                                            77 - AndroidCharacter.getMirror('0'));
                                    byte keyOffset = (byte) -1;
                                    byte keyLength = (byte) (keyOffset + 1);
                                    Object[] name = new Object[1];
                                    decodeKey(keyOffset, keyLength, (byte) (keyLength | 9), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1754146101, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // A result equal to secondColumn selects the case whose first index
                            // comes from a second reflective call, while the second index is
                            // computed directly as secondRow * width + secondColumn.
                            if (lookup == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(550220432);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) Drawable.resolveOpacity(0,
                                                0), ExpandableListView.getPackedPositionType(0L) + 2119,
                                                53 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte keyOffset = (byte) -1;
                                        byte keyLength = (byte) (keyOffset + 1);
                                        Object[] name = new Object[1];
                                        decodeKey(keyOffset, keyLength, (byte) (keyLength | 0xa), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int position = state.index;
                                output[position] = table[firstIndex];
                                output[position + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are moved with
                                // ArithmeticHelper.addWrapped and written back into state before
                                // being turned into indexes with row * width + column.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = ArithmeticHelper.addWrapped(state.firstColumn,
                                            width, 1, width);
                                    int nextSecondColumn = state.secondColumn = ArithmeticHelper.addWrapped(secondColumn,
                                            width, 1, width);
                                    int position = state.index;
                                    output[position] = table[firstRow * width + firstColumn];
                                    output[position + 1] = table[secondRow * width + nextSecondColumn];
                                    int afterCounter = phaseD + 41;
                                    phaseC = afterCounter % 128;
                                    int afterParity = afterCounter % 2;
                                } else {
                                    // Different rows: each char keeps its own row and takes the
                                    // other char's column. Example: width 5, firstRow 1,
                                    // firstColumn 0, secondRow 3, secondColumn 4 writes
                                    // table[1*5+4] = table[9] and table[3*5+0] = table[15].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int position = state.index;
                                    output[position] = table[firstRow * width + secondColumn];
                                    output[position + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair; the counter steps just update phaseC from
                        // phaseD.
                        state.index += 2;
                        counter = phaseD + 113;
                        phaseC = counter % 128;
                    }
                }
                // The last step XORs every output char, odd tail and equal pairs included, with
                // the same 16-bit constant.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Every reflective failure jumps here. The cause of a wrapped invocation error is
            // thrown in its place, otherwise the error itself, and rethrow passes either on
            // without a checked declaration.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from pairs of ints with a 16-round Feistel network keyed by encodedInts.
    private static void decodeInts(int[] input, int length, Object[] result) {
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Each pair of ints becomes four chars, so output holds input.length * 2 chars. The
            // pair loop reads input[index + 1], so input needs an even length.
            char[] output = new char[input.length * 2];
            int[] keys = encodedInts;
            Throwable error;
            decode: {
                // This first decoded copy only supplies keyCount; the round keys themselves come
                // from the second decoding of encodedInts below.
                if (keys != null) {
                    int counter = phaseC + 125;
                    phaseD = counter % 128;
                    int parity = counter % 2;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int value = keys[index];
                        int decodedValue;
                        try {
                            Object[] args = {value};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(346812283);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        750 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                byte keyOffset = (byte) -1;
                                byte keyLength = (byte) (keyOffset + 1);
                                Object[] name = new Object[1];
                                decodeKey(keyOffset, keyLength, (byte) keyLength, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(346812283, method);
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedKeys[index] = decodedValue;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = encodedInts;
                // The second pass decodes encodedInts again through the same cached method, and
                // its result becomes the source of roundKeys.
                if ((sourceKeys != null ? 31 : 18) == 31) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int value = sourceKeys[index];
                        int decodedValue;
                        try {
                            Object[] args = {value};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(346812283);
                            if (method == null) {
                                char classKey = (char) (53942 - TextUtils.indexOf("", "", 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) LayoutInfo.resolveClass(classKey,
                                        752 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        65 - View.getDefaultSize(0, 0));
                                byte keyOffset = (byte) -1;
                                byte keyLength = (byte) (keyOffset + 1);
                                Object[] name = new Object[1];
                                decodeKey(keyOffset, keyLength, (byte) keyLength, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(346812283, method);
                            }
                            decodedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedKeys[index] = decodedValue;
                    }
                    int counter = phaseC + 115;
                    phaseD = counter % 128;
                    int parity = counter % 2;
                    sourceKeys = decodedKeys;
                }
                // roundKeys receives keyCount decoded keys. Rounds use indexes 0 to 15, and the
                // final step uses 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    // The loop returns once state.index reaches input.length. state.index changes
                    // only inside the reflective call at the end of each block, so that call has
                    // to move it forward for the loop to end.
                    if (index < input.length) {
                        int value = input[index];
                        // Splitting an int into high and low chars and joining them again gives
                        // back the same int, so left equals input[index] and right equals
                        // input[index + 1].
                        char leftHigh = block[0] = (char) (value >> 16);
                        char leftLow = block[1] = (char) value;
                        char rightHigh = block[2] = (char) (input[index + 1] >> 16);
                        index++;
                        char rightLow = block[3] = (char) input[index];
                        state.left = (leftHigh << 16) + leftLow;
                        state.right = (rightHigh << 16) + rightLow;
                        // reverseKeys is called on roundKeys both before and after each block, so
                        // every block starts from the same roundKeys order.
                        FeistelState.reverseKeys(roundKeys);
                        for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                            // Each round XORs left with its round key and mixes it with
                            // FeistelState.roundFunction. A reflective call on state and the mixed
                            // value then gives the new right half, and the old right half moves
                            // into left.
                            int mixed = FeistelState.roundFunction(state.left ^= roundKeys[round]);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1128742273);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (View.getDefaultSize(0, 0)
                                            + 51699), ExpandableListView.getPackedPositionType(0L) + 2897,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29);
                                    byte keyOffset = (byte) -1;
                                    byte keyLength = (byte) (keyOffset + 1);
                                    Object[] name = new Object[1];
                                    decodeKey(keyOffset, keyLength, (byte) (keyLength + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1128742273, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After 16 rounds the halves are swapped and XORed with the last two keys:
                        // right becomes left ^ roundKeys[16] and left becomes right ^
                        // roundKeys[17].
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // The unsigned shift keeps the top 16 bits of each half without sign
                        // extension before they are stored as chars.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        FeistelState.reverseKeys(roundKeys);
                        int position = state.index;
                        // The block at int index i fills chars 2i to 2i+3; for example, the pair
                        // at ints 2 and 3 writes chars 4 to 7.
                        output[position * 2] = block[0];
                        output[position * 2 + 1] = block[1];
                        output[position * 2 + 2] = block[2];
                        output[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-446471101);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), KeyEvent.normalizeMetaState(0) + 3147, 31 - View.MeasureSpec.getMode(0));
                                byte keyOffset = (byte) -1;
                                byte keyLength = (byte) (keyOffset + 1);
                                Object[] name = new Object[1];
                                decodeKey(keyOffset, keyLength, (byte) (keyLength + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // length trims the four-chars-per-pair output; three pairs give 12 chars, and
                    // a length of 10 keeps the first 10.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from running sums over the encodedBytes table.
    private static void decodeKey(short offset, byte count, byte base, Object[] result) {
        // position starts at offset + 4 and is incremented before each write, so the first table
        // byte added is bytes[offset + 5].
        int position = offset + 4;
        byte[] bytes = encodedBytes;
        int value = base + 108;
        // size is count * 4 + 1. Every caller here passes count 0, so size is 1, and the loop
        // returns right after writing the seed value without reading encodedBytes.
        int size = count * 4 + 1;
        byte[] output = new byte[size];
        int index;
        if (bytes == null) {
            index = 0;
            value = size + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) value;
            if (++index == size) {
                // With a high byte of 0, this String constructor turns each byte into the char
                // with its unsigned value.
                result[0] = new String(output, 0);
                return;
            }
            value += bytes[position];
        }
    }

    public static void initKeys() {
        // The static initializer runs this before setting the counters, so encodedBytes is never
        // null when a decode first runs.
        encodedBytes = new byte[]{};
        encodedBytesTag = 200;
    }

    public final boolean isEnabled() {
        // Sets phaseB from phaseA, then sets phaseA from that result plus 61, keeping both in
        // 0..127.
        int counter = phaseA + 41;
        int next = counter % 128;
        phaseB = next;
        boolean enabled;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            enabled = this.enabled;
            try {
                int quotient = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            enabled = this.enabled;
        }
        next += 61;
        phaseA = next % 128;
        int parity = next % 2;
        return enabled;
    }

    public final boolean isVisible() {
        int counter = phaseA + 29;
        phaseB = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            return visible;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setLevel(int level) {
        int counter = phaseB + 29;
        int next = phaseA = counter % 128;
        int parity = counter % 2;
        // Storing a level also marks the object enabled; no other code here sets enabled.
        this.level = level;
        enabled = true;
        int after = next + 61;
        phaseB = after % 128;
        int afterParity = after % 2;
    }

    public final boolean isActive() {
        // Returns active through invokeAccessor, which casts the Object it returns back to Boolean
        // and unboxes it.
        return (Boolean) invokeAccessor(new Object[]{this}, -1673166125, 1673166126, System.identityHashCode(this));
    }

    public final Boolean isFlagSet() {
        Boolean flag = this.flag;
        boolean set = false;
        int counter;
        // A null flag takes the else branch and returns false; otherwise the result is true only
        // when flag holds true.
        if ((flag != null ? 0 : 1) != 1) {
            int next = phaseB + 9;
            phaseA = next % 128;
            if (next % 2 != 0) {
                flag.booleanValue();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((flag.booleanValue() ? 73 : 77) != 77) {
                int after = phaseB + 23;
                phaseA = after % 128;
                int parity = after % 2;
                set = true;
            } else {
                counter = phaseB + 123;
                phaseA = counter % 128;
                int parity = counter % 2;
            }
        } else {
            counter = phaseB + 123;
            phaseA = counter % 128;
            int parity = counter % 2;
        }
        return set;
    }

    public final Boolean getFlag() {
        return (Boolean) invokeAccessor(new Object[]{this}, 1206779454, -1206779454, System.identityHashCode(this));
    }

    public final boolean isSelected() {
        int counter = phaseB + 113;
        int next = phaseA = counter % 128;
        int parity = counter % 2;
        boolean selected = this.selected;
        int after = next + 125;
        phaseB = after % 128;
        int afterParity = after % 2;
        return selected;
    }

    @Override
    public String toString() {
        // Each label is decoded at run time and followed by its field, in the order scale, offset,
        // visible, active, enabled, level, flag, selected, with '}' closing the text. A null flag
        // is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        byte firstShift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 101);
        int firstLength = 26 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] firstPart = new Object[1];
        decodeString("",
                firstShift, firstLength, firstPart);
        // intern() returns the pooled instance, so every toString call shares one String per
        // decoded label.
        StringBuilder afterScale = builder.append(((String) firstPart[0]).intern()).append(scale);
        int[] secondData = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int secondLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
        Object[] secondPart = new Object[1];
        decodeInts(secondData, secondLength, secondPart);
        StringBuilder afterOffset = afterScale.append(((String) secondPart[0]).intern()).append(offset);
        int[] thirdData = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int thirdLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12;
        Object[] thirdPart = new Object[1];
        decodeInts(thirdData, thirdLength, thirdPart);
        StringBuilder afterVisible = afterOffset.append(((String) thirdPart[0]).intern()).append(visible);
        byte fourthShift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 97);
        int fourthLength = TextUtils.lastIndexOf("", '0', 0, 0) + 12;
        Object[] fourthPart = new Object[1];
        decodeString("", fourthShift, fourthLength, fourthPart);
        StringBuilder afterActive = afterVisible.append(((String) fourthPart[0]).intern()).append(active);
        int[] fifthData = {};
        int fifthLength = 9 - ExpandableListView.getPackedPositionChild(0L);
        Object[] fifthPart = new Object[1];
        decodeInts(fifthData, fifthLength, fifthPart);
        StringBuilder afterEnabled = afterActive.append(((String) fifthPart[0]).intern()).append(enabled);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte sixthShift = (byte) (22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int sixthLength = android.os.Process.getGidForName("") + 13;
        Object[] sixthPart = new Object[1];
        decodeString("", sixthShift, sixthLength, sixthPart);
        StringBuilder afterLevel = afterEnabled.append(((String) sixthPart[0]).intern()).append(level);
        byte seventhShift = (byte) (12 - TextUtils.getOffsetBefore("", 0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int seventhLength = 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] seventhPart = new Object[1];
        decodeString("", seventhShift, seventhLength, seventhPart);
        StringBuilder afterFlag = afterLevel.append(((String) seventhPart[0]).intern()).append(flag);
        byte eighthShift = (byte) (63 - Gravity.getAbsoluteGravity(0, 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int eighthLength = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] eighthPart = new Object[1];
        decodeString("", eighthShift, eighthLength, eighthPart);
        String text = afterFlag.append(((String) eighthPart[0]).intern()).append(selected).append('}')
                .toString();
        int counter = phaseB + 21;
        phaseA = counter % 128;
        int parity = counter % 2;
        return text;
    }

    public final void setScale(double scale) {
        int counter = phaseA + 107;
        int next = counter % 128;
        phaseB = next;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            // Writes the field and then sets phaseA from the stepped phaseB value.
            this.scale = scale;
            next += 17;
            phaseA = next % 128;
            int parity = next % 2;
            return;
        }
        this.scale = scale;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final double getScale() {
        // Steps phaseA from phaseB before reading the field.
        int counter = phaseB + 59;
        phaseA = counter % 128;
        int odd = counter % 2 != 0 ? 1 : 0;
        double scale = this.scale;
        if (odd != 0) {
            try {
                int quotient = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return scale;
    }

    private static Object readFlag(Object[] args) {
        // Returns the nullable flag as an Object, so null reaches getFlag unchanged through
        // invokeAccessor.
        ResponseAddFace face = (ResponseAddFace) args[0];
        int counter = phaseB + 99;
        phaseA = counter % 128;
        int even = counter % 2 != 0 ? 0 : 1;
        Boolean flag = face.flag;
        if (even != 1) {
            try {
                int quotient = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flag;
    }

    public ResponseAddFace(Throwable th) {
        this.scale = -1.0d;
        this.offset = 0.0d;
        this.active = true;
        // The code comes from ErrorUtils.resolveErrorCode, called with the Throwable, a key pair
        // summing to zero and the low 32 bits of the current time. scale and active match the
        // no-arg constructor, and enabled stays false.
        this.level = ((Integer) ErrorUtils.resolveErrorCode(new Object[]{th}, -167512038, 167512038, (int) System.currentTimeMillis())).intValue();
    }

    public final int getLevel() {
        // Sets phaseB from phaseA and returns level on the odd counter path.
        int counter = phaseA + 59;
        phaseB = counter % 128;
        if ((counter % 2 == 0 ? 60 : 9) == 9) {
            return level;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ResponseAddFace parse(ResponseBody responseBody) throws IOException, JSONException {
        // responseBody.string() consumes the whole body, so the caller cannot read it again after
        // parse.
        JSONObject jSONObject = new JSONObject(responseBody.string());
        byte firstShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 65);
        int firstLength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] firstKey = new Object[1];
        decodeString("", firstShift, firstLength, firstKey);
        // optDouble yields NaN when the key is missing or not numeric, so scale and offset can be
        // NaN instead of the -1 and 0 the other constructors use.
        double scale = jSONObject.optDouble(((String) firstKey[0]).intern());
        int[] secondData = {};
        int secondLength = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] secondKey = new Object[1];
        decodeInts(secondData, secondLength, secondKey);
        double offset = jSONObject.optDouble(((String) secondKey[0]).intern());
        int[] thirdData = {};
        int thirdLength = TextUtils.lastIndexOf("", '0') + 10;
        Object[] thirdKey = new Object[1];
        decodeInts(thirdData, thirdLength, thirdKey);
        boolean visible = jSONObject.optBoolean(((String) thirdKey[0]).intern());
        byte fourthShift = (byte) (TextUtils.indexOf("", "", 0, 0) + 62);
        int fourthLength = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] fourthKey = new Object[1];
        decodeString("", fourthShift, fourthLength, fourthKey);
        // A missing key leaves active true, while visible and selected default to false.
        boolean active = jSONObject.optBoolean(((String) fourthKey[0]).intern(), true);
        int[] fifthData = {};
        int fifthLength = View.resolveSize(0, 0) + 11;
        Object[] fifthKey = new Object[1];
        decodeInts(fifthData, fifthLength, fifthKey);
        Boolean flag;
        // flag stays null when the key is absent. When it is present, getBoolean throws
        // JSONException for a missing or non-boolean value, and parse passes that exception on.
        if ((jSONObject.has(((String) fifthKey[0]).intern()) ? 1 : 0) != 1) {
            flag = null;
        } else {
            // The parity of the stepped counter picks which decodeInts length builds the key that
            // is read.
            int counter = phaseA + 15;
            phaseB = counter % 128;
            Object flagKey;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                int[] sixthData = {};
                double quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                int sixthLength = 10 >>> (quarterDegrees > 0.0 ? 1 : quarterDegrees == 0.0 ? 0 : -1);
                Object[] sixthKey = new Object[1];
                decodeInts(sixthData, sixthLength, sixthKey);
                flagKey = sixthKey[0];
            } else {
                int[] sixthData = {};
                double quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int sixthLength = 11 - (quarterDegrees > 0.0 ? 1 : quarterDegrees == 0.0 ? 0 : -1);
                Object[] sixthKey = new Object[1];
                decodeInts(sixthData, sixthLength, sixthKey);
                flagKey = sixthKey[0];
            }
            flag = jSONObject.getBoolean(((String) flagKey).intern());
            int after = phaseA + 73;
            phaseB = after % 128;
            int parity = after % 2;
        }
        byte seventhShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 110);
        int seventhLength = 13 - Drawable.resolveOpacity(0, 0);
        Object[] seventhKey = new Object[1];
        decodeString("", seventhShift, seventhLength, seventhKey);
        boolean selected = jSONObject.optBoolean(((String) seventhKey[0]).intern());
        // level and enabled are not in the JSON, so a parsed object has level 0 and enabled false
        // until a setter runs.
        return new ResponseAddFace(scale, offset, visible, active, flag, selected);
    }

    /**
     * Leaves level at 0 and enabled false; only parse calls it.
     */
    private ResponseAddFace(double scale, double offset, boolean visible, boolean active, Boolean flag, boolean selected) {
        this.scale = scale;
        this.offset = offset;
        this.visible = visible;
        this.active = active;
        this.flag = flag;
        this.selected = selected;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /** The result code of the add-face call; an error code when it was built from a failure. */
    public final int getResultCode() {
        // Reads the same level field as getLevel, but without stepping the phase counters.
        return level;
    }

    public final void setErrorCode(int errorCode) {
        // Unlike setLevel, this writes level without setting enabled or touching the phase
        // counters.
        level = errorCode;
    }

    /** True when the call ended with an error code. */
    public final boolean hasError() {
        // Any non-zero code counts, negative values included.
        return level != 0;
    }

    /** The face score of the added selfie; -1 when none came back. */
    public final double getScore() {
        // Returns -1 after either public constructor, and NaN after parse when the key was missing
        // or not numeric.
        return scale;
    }

    /** True when the response flagged the selfie for approval. */
    public final boolean isApprovalFlagged() {
        // Boolean.TRUE.equals gives false for null, so an absent flag reads as false here, as it
        // does in isFlagSet.
        return Boolean.TRUE.equals(flag);
    }

    /** Numbered accessor: reads the active flag or the nullable flag by number, see invokeAccessor. */
    public static Object dispatchHashed(Object[] args, int first, int second, int third) {
        // Forwards all four arguments unchanged, so the same key expression decides between active
        // and flag.
        return invokeAccessor(args, first, second, third);
    }

    /** The first flag of the answer, which the selfie screen checks when its cancel check is on. */
    public final boolean isCancelFlagged() {
        // Returns visible, which is false unless parse read true for its key.
        return visible;
    }

    /** The last flag of the answer, which the selfie screen checks when its recreate check is on. */
    public final boolean isRecreateFlagged() {
        // Returns selected, which is false unless parse read true for its key.
        return selected;
    }

    /** Sets the result code the screen reports for this answer. */
    public final void setResultCode(int resultCode) {
        // Goes through setErrorCode, so enabled stays as it was.
        setErrorCode(resultCode);
    }

    /** The liveness score measured on the device for this face; 0 until one is set. */
    public final void setLivenessScore(double livenessScore) {
        // Overwrites the value parse read from the second JSON key, which toString also prints.
        offset = livenessScore;
    }

    public final double getLivenessScore() {
        // Returns 0 after either public constructor, or NaN from parse when the key was missing.
        return offset;
    }

    /** True when the answer carries an error code. */
    public final boolean isFailed() {
        // Same test as hasError: any non-zero level.
        return hasError();
    }
}
