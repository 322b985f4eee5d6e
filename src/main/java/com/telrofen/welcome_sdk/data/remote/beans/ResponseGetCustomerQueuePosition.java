/*
 * Parses a JSON response body and keeps one integer field from it, read under a key that
 * decryptString builds at run time. parse reads the body, builds the key and creates the instance.
 * getValue returns the stored number, and toString joins another run-time prefix with it.
 * decryptString maps its alphabet and key character through a reflected method cached in
 * LayoutInfo.methodCache, then rewrites the input two characters at a time using grid rows and
 * columns. decodeName supplies the reflected method names from nameBytes, so the static
 * initializer has to fill nameBytes before any decryption runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import a3.h_2;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single int taken from a JSON response. The constructor is private, so parse is the only
 * way to get an instance.
 */
public class ResponseGetCustomerQueuePosition {
    /**
     * Byte source for decodeName, which reads it by position after its start offset. It is
     * assigned in initNameBytes.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Base value for each branch step in decryptString. Each step's result modulo 128 is written
     * to decryptState.
     */
    private static int decryptCounter;
    private static int decryptState;
    /**
     * Base value for the branch checks in parse, getValue and toString. The results modulo 128 are
     * written to flowState.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Passed through the reflected mapper to get the grid width, which is the row stride used when
     * indexing the alphabet.
     */
    private static char cipherKey;
    /**
     * Grid cells stored row by row, so a cell is found at row * width + column. When non-null,
     * each cell is remapped before use.
     */
    private static char[] cipherAlphabet;
    /**
     * The integer read from JSON. It is set once, in the constructor.
     */
    private int value;

    static {
        // Must run before anything else here, because the first reflective lookup in decryptString
        // calls decodeName, which reads nameBytes.
        initNameBytes();
        decryptCounter = 0;
        decryptState = 1;
        flowCounter = 0;
        flowState = 1;
        // The cipher fields are only read inside decryptString, so their order relative to
        // initNameBytes does not matter.
        cipherKey = '\uf35d';
        cipherAlphabet = new char[]{};
    }

    private ResponseGetCustomerQueuePosition(int i) {
        this.value = i;
    }

    // Decodes an obfuscated string pairwise over a grid-shaped alphabet; helpers are resolved through reflection.
    private static void decryptString(String input, byte offset, int length, Object[] result) {
        try {
            // A null input stays null. Any later access to source then fails with
            // NullPointerException, which propagates through sneakyThrow.
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            // Carries the pair cursor, both characters, and their rows and columns between this
            // method and the reflected locator methods. Those methods receive it as Object
            // arguments, and its fields are read back after the calls.
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            int index = 0;
            Throwable failure;
            // Any failure inside this labeled block breaks out with failure set and skips the
            // output. The normal path returns from inside the block.
            decrypt: {
                if ((alphabet != null ? 1 : 0) == 1) {
                    int step = decryptCounter + 23;
                    decryptState = step % 128;
                    char[] mapped;
                    int alphabetLength;
                    if (step % 2 == 0) {
                        alphabetLength = alphabet.length;
                        mapped = new char[alphabetLength];
                        index = 1;
                    } else {
                        alphabetLength = alphabet.length;
                        mapped = new char[alphabetLength];
                    }
                    // Each alphabet character goes through the mapper and lands at the same index
                    // of a fresh array, so the static cipherAlphabet is never modified.
                    for (; (index < alphabetLength ? 8 : 66) != 66; index++) {
                        int loopStep = decryptCounter + 93;
                        decryptState = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 35 : 1) != 35) {
                            char c = alphabet[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = LayoutInfo.methodCache;
                                // The Method is cached under a fixed int key. The first call
                                // resolves the class and decodes the name, and later calls reuse
                                // the cached lookup.
                                Object method = methodCache.get(1555887860);
                                if (method == null) {
                                    // The three resolveClass arguments are computed from platform
                                    // calls plus constants, so the target class is identified only
                                    // at run time.
                                    Class mapperClass = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 31626), KeyEvent.keyCodeFromString("") + 686,
                                            113 - AndroidCharacter.getMirror('0'));
                                    byte nameLength = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                                    method = mapperClass.getMethod((String) name[0], int.class);
                                    methodCache.put(1555887860, method);
                                }
                                // The method is invoked statically with a null receiver. Its
                                // result is unboxed as Character, so any other return type throws
                                // ClassCastException, which the catch below records.
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                // The throwable is kept so that, after the block, its cause can be
                                // unwrapped and rethrown.
                                failure = cause;
                                break decrypt;
                            }
                            mapped[index] = mappedChar;
                        } else {
                            char c = alphabet[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1555887860);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 31626);
                                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 686;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class mapperClass = (Class) LayoutInfo.resolveClass(classKey, classId,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 65);
                                    byte nameLength = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                                    method = mapperClass.getMethod((String) name[0], int.class);
                                    methodCache.put(1555887860, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                failure = cause;
                                break decrypt;
                            }
                            mapped[index] = mappedChar;
                        }
                    }
                    // Only the local reference is replaced; later calls map the static alphabet
                    // again.
                    alphabet = mapped;
                }
                char key = cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31626);
                        int classId = 685 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class mapperClass = (Class) LayoutInfo.resolveClass(classKey, classId,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 64);
                        byte nameLength = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) -1, nameLength, (byte) (nameLength - 4), name);
                        method = mapperClass.getMethod((String) name[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    // The mapped key character becomes the grid width used in every row * width +
                    // column lookup below.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    failure = cause;
                    break decrypt;
                }
                // The output length is the requested length, not the source length, so source must
                // hold at least length characters.
                char[] output = new char[length];
                int pairedLength;
                // An odd length handles its last character alone by subtracting offset. For
                // example, length 5 gives pairedLength 4: output[4] is source[4] - offset, and
                // pairs (0,1) and (2,3) are handled below.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (source[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // A pairedLength of 0 or 1 skips the pair loop and leaves only the final pass.
                if (pairedLength > 1) {
                    int position = 0;
                    while (true) {
                        // state.index doubles as the loop cursor, so the reflected methods can see
                        // which pair is being processed.
                        state.index = position;
                        int current = state.index;
                        if ((current < pairedLength ? 0 : 1) == 1) {
                            break;
                        }
                        char first = source[current];
                        state.firstChar = first;
                        char second = source[current + 1];
                        state.secondChar = second;
                        // A pair of identical characters gets no grid lookup; both characters are
                        // just shifted down by offset.
                        if ((first == second ? 1 : 0) != 0) {
                            output[current] = (char) (first - offset);
                            current++;
                            output[current] = (char) (second - offset);
                        } else {
                            Map methodCache;
                            int locatedColumn;
                            try {
                                // The argument order must match the parameterTypes built below:
                                // Object, Object, int repeated four times, then Object. getMethod
                                // matches on exactly these types.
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
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    Class locatorClass = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 51699), ExpandableListView.getPackedPositionGroup(0L) + 2897,
                                            Color.argb(0, 0, 0, 0) + 29);
                                    byte start = (byte) -1;
                                    byte nameLength = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, nameLength, (byte) nameLength, name);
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
                                    method = locatorClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1754146101, method);
                                }
                                // The returned column is compared with state.secondColumn to
                                // choose among three cases: same column, same row, or neither.
                                locatedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                failure = cause;
                                break decrypt;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: the first output character comes from an index returned
                            // by a second reflected method. The second character comes from the
                            // second cell's own position.
                            if (locatedColumn == secondColumn) {
                                int step = decryptCounter + 77;
                                decryptState = step % 128;
                                int parity = step % 2;
                                int alphabetIndex;
                                try {
                                    // As above, these eleven arguments have to line up one for one
                                    // with the parameterTypes declared for this lookup.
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
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class locatorClass = (Class) LayoutInfo.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                0), 2119 - View.combineMeasuredStates(0, 0),
                                                View.resolveSize(0, 0) + 53);
                                        byte start = (byte) -1;
                                        byte nameLength = (byte) -start;
                                        Object[] name = new Object[1];
                                        decodeName(start, nameLength, (byte) (nameLength - 1), name);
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
                                        method = locatorClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(550220432, method);
                                    }
                                    alphabetIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable cause) {
                                    failure = cause;
                                    break decrypt;
                                }
                                // For example, width 5, secondRow 2 and secondColumn 3 give index
                                // 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int pairIndex = state.index;
                                output[pairIndex] = alphabet[alphabetIndex];
                                output[pairIndex + 1] = alphabet[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: the new columns come from h_2.b and are written back
                                // into state before they are used to index the alphabet.
                                if (firstRow == secondRow) {
                                    int shiftedFirstColumn = state.firstColumn = h_2.b(state.firstColumn,
                                            width, 1, width);
                                    int shiftedSecondColumn = state.secondColumn = h_2.b(secondColumn, width, 1, width);
                                    int pairIndex = state.index;
                                    output[pairIndex] = alphabet[firstRow * width + shiftedFirstColumn];
                                    output[pairIndex + 1] = alphabet[secondRow * width + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int pairIndex = state.index;
                                    output[pairIndex] = alphabet[firstRow * width + secondColumn];
                                    output[pairIndex + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        // The cursor advances two places from state.index, so any change to
                        // state.index made during the pair shifts the next pair.
                        position = state.index + 2;
                    }
                }
                int position = 0;
                // The transform is chosen by the parity of decryptCounter + 87. Nothing in this
                // loop changes decryptCounter, so every iteration takes the same branch.
                while (position < length) {
                    int step = decryptCounter + 87;
                    decryptState = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 0) {
                        output[position] &= 0x14b9;
                        position += 50;
                        continue;
                    }
                    output[position] ^= 0x359a;
                    position++;
                }
                // The method is void, so the result is passed back through slot 0 of the caller's
                // array.
                result[0] = new String(output);
                return;
            }
            // Reflection wraps exceptions thrown by invoked methods, so the underlying cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, including checked ones, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflected method name from nameBytes.
    private static void decodeName(int start, byte lengthSeed, int countSeed, Object[] result) {
        // The first decoded byte is lengthSeed + 117. Each later byte subtracts the next entry of
        // bytes from the running value.
        byte[] bytes = nameBytes;
        int current = lengthSeed + 117;
        // count is 1 - 4 * countSeed. For example, countSeed -2 gives 9 bytes. A positive
        // countSeed makes count negative, and allocating the array then throws
        // NegativeArraySizeException.
        int count = 1 - countSeed * 4;
        // start + 4 is the position just before the first byte read. position is incremented
        // before each read, so reads begin at start + 5.
        int position = start + 4;
        byte[] decoded = new byte[count];
        int written;
        if (bytes == null) {
            written = 0;
            current = -position + current;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            decoded[written] = (byte) current;
            position++;
            if (next == count) {
                // With a high byte of 0, this String constructor turns each byte into the char
                // with value byte & 0xff.
                result[0] = new String(decoded, 0);
                return;
            }
            // nameBytes must hold enough entries past the start position, or this read throws
            // ArrayIndexOutOfBoundsException.
            byte delta = bytes[position];
            written = next;
            current = -delta + current;
        }
    }

    public static ResponseGetCustomerQueuePosition parse(ResponseBody okHttpResponseBody) throws IOException, JSONException {
        // OkHttp's string() reads the whole body into memory and consumes it, so the body cannot
        // be read again afterwards.
        String body = okHttpResponseBody.string();
        // A body that is not a JSON object throws JSONException to the caller.
        JSONObject jSONObject = new JSONObject(body);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // offset and length are derived from platform calls through sign comparisons and shifts,
        // and are then passed to decryptString.
        byte offset = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5);
        int length = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decrypted = new Object[1];
        decryptString("", offset, length, decrypted);
        // getInt throws JSONException if the key is missing or its value cannot be converted to an
        // int. The key is interned before the lookup.
        int position = jSONObject.getInt(((String) decrypted[0]).intern());
        ResponseGetCustomerQueuePosition pos = new ResponseGetCustomerQueuePosition(position);
        // With flowCounter at its initial 0, m is 41, which is odd, so the new instance is
        // returned.
        int m = flowCounter + 41;
        flowState = m % 128;
        if ((m % 2 == 0 ? 96 : 90) != 96) {
            return pos;
        }
        throw null;
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 246;
    }

    public final int getValue() {
        int counter = ResponseGetCustomerQueuePosition.flowCounter;
        // With flowCounter at 0, i is 117, which is odd, so the stored value is returned.
        int i = counter + 117;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            int result = this.value;
            counter += 27;
            flowState = counter % 128;
            int parity = counter % 2;
            return result;
        }
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix's offset comes from the sign of the scroll friction, and its length from
        // axisFromString.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte offset = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 74);
        int length = MotionEvent.axisFromString("") + 40;
        Object[] decrypted = new Object[1];
        decryptString("",
                offset, length, decrypted);
        // The result is the decrypted prefix, then the value, then a closing brace.
        String text = sb.append(((String) decrypted[0]).intern()).append(value).append('}').toString();
        // With flowCounter at 0, i is 103, which is odd, so the branch yields 7 and the text is
        // returned.
        int i = flowCounter + 103;
        flowState = i % 128;
        if ((i % 2 == 0 ? 11 : 7) == 7) {
            return text;
        }
        throw null;
    }

    /**
     * The cast to T is erased, so checked exceptions get past the compiler. The RuntimeException
     * return type lets callers write throw sneakyThrow(t), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
