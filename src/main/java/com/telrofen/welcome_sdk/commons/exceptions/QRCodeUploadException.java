/*
 * Builds the exception's message by running a pair-based grid cipher over a char input. The
 * constructor calls buildMessage, which derives a shift and an output length from platform values
 * and passes them to decode. decode maps the static alphabet and key char through reflectively
 * resolved methods and decodes two chars at a time. Each reflective Method is cached in
 * LayoutInfo.methodCache, and its name comes from decodeBytes. The static fields, set once in the
 * static initializer, are the cipher inputs, and the counter fields are rewritten on each pass as
 * step % 128.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import arithmetic.ArithmeticHelper;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keep stops code shrinkers from removing or renaming this class, so it can still be found by name
 * at run time.
 */
@Keep
public final class QRCodeUploadException extends Exception {
    /**
     * Grid of chars that decoded pairs are read from; decode replaces it per call with a mapped
     * copy and never writes the field back.
     */
    private static char[] alphabet;
    private static char keyChar;
    private static byte[] decodingBytes;
    private static int decodingOffset;
    public static final int $stable = 0;
    /**
     * The four counters are each rewritten as a sum modulo 128, and the parity of that sum picks
     * between branches.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;

    /**
     * Each new instance decodes its message again, because the result of buildMessage is not
     * cached.
     */
    public QRCodeUploadException() {
        super(buildMessage());
    }

    private static String buildMessage() {
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume is folded to 1, 0 or -1, so the shift is 103, 104 or 105;
        // for example, a minimum of 0.0 gives 104.
        byte shift = (byte) (104 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)));
        // Any touch slop below 256 shifts to 0, so the length is 64 on such devices.
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 64;
        Object[] result = new Object[1];
        decode("", shift, length, result);
        // Interning returns the shared pooled instance, so equal messages from many exceptions
        // refer to one string.
        return ((String) result[0]).intern();
    }

    // Builds a method name from decodingBytes, walking backwards by the stored deltas.
    private static void decodeBytes(int start, byte sizeSeed, int valueSeed, Object[] result) {
        byte[] source = decodingBytes;
        // Each unit of start moves three bytes further into the table, past a base of 4; for
        // example, start 2 reads from index 10.
        int index = start * 3 + 4;
        int value = 121 - valueSeed;
        // A larger negative sizeSeed makes a longer name; sizeSeed -3 gives 7 bytes, and sizeSeed
        // 0 gives a single byte.
        int length = 1 - sizeSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no table, the walk starts one byte later and the first value is lowered by the last
        // index, so the branches begin from different points.
        if (source == null) {
            index++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is the seeded value itself; each later byte is the previous value
            // minus the next stored delta.
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor makes each char its byte's low eight bits with a zero
                // upper byte, so bytes above 127 become chars 128 to 255 and not negative values.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Sets the key char and the alphabet that decode reads; the static initializer calls this
     * after the counters are set.
     */
    public static void initCipherKeys() {
        keyChar = '\uf35d';
        alphabet = new char[]{};
    }

    /**
     * Fills the delta table that decodeBytes walks, so this must run before any method name is
     * decoded.
     */
    public static void initDecodingBytes() {
        decodingBytes = new byte[]{};
        decodingOffset = 8;
    }

    static {
        initDecodingBytes();
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        initCipherKeys();
        // initCounter was just set to 0, so i is 59; that is odd, and the throw branch is not
        // taken.
        int i = initCounter + 59;
        initState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes pairs of chars through a grid over the alphabet, with methods resolved reflectively, then XORs every char.
    private static void decode(String input, byte shift, int length, Object[] result) {
        try {
            // A null input leaves source null; the odd-length step and the pair loop read from
            // source.
            char[] source = input != null ? input.toCharArray() : null;
            CipherState state = new CipherState();
            char[] chars = alphabet;
            Throwable failure;
            decoding: {
                // Every alphabet char is passed through the same cached int-to-Character method,
                // building a fresh mapped grid and leaving the static alphabet unchanged.
                if (chars != null) {
                    int charsLength = chars.length;
                    char[] mapped = new char[charsLength];
                    int step = decodeState + 111;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < charsLength; index++) {
                        char original = chars[index];
                        char converted;
                        try {
                            Object[] args = new Object[]{(int) original};
                            Map methodCache = LayoutInfo.methodCache;
                            // The Method is looked up in the shared cache first, so the class load
                            // and name decoding happen only on a cache miss.
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                Class loaded = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31626), View.MeasureSpec.makeMeasureSpec(0, 0) + 686, 65 - View.resolveSize(0, 0));
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, zero, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            // The method is static, so it is invoked with a null receiver; a
                            // failure is recorded and leaves the decoding block.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        mapped[index] = converted;
                    }
                    chars = mapped;
                }
                // The key goes through the same mapping as the alphabet, and the mapped value is
                // then used as the grid row width in every index of the form row * key + column.
                char key = keyChar;
                try {
                    Object[] args = new Object[]{(int) key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        Class loaded = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31626), 686 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 65);
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, zero, zero, nameHolder);
                        method = loaded.getMethod((String) nameHolder[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                char[] output = new char[length];
                int pairLimit;
                // With an odd length, the last char is not part of a pair and is only shifted; for
                // example, length 7 decodes pairs at 0 to 5 and shifts index 6.
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    output[pairLimit] = (char) (source[pairLimit] - shift);
                } else {
                    pairLimit = length;
                }
                // state carries the current position and both chars, so the reflective calls below
                // see the pair being decoded.
                if (pairLimit > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairLimit) {
                            break;
                        }
                        char first = source[position];
                        state.first = first;
                        char second = source[position + 1];
                        state.second = second;
                        // Two equal chars are not looked up in the grid; in the odd-parity branch
                        // each one is just lowered by the shift.
                        if (first == second) {
                            int step = decodeCounter + 99;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                output[position] = (char) (first - shift);
                                output[position % 1] = (char) (second * shift);
                            } else {
                                output[position] = (char) (first - shift);
                                position++;
                                output[position] = (char) (second - shift);
                            }
                        } else {
                            Map methodCache;
                            int computedColumn;
                            try {
                                // The 13-argument call receives the shared state together with the
                                // key, and its int result is compared with the second column that
                                // state holds afterwards.
                                Object[] args = new Object[]{state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    Class loaded = (Class) LayoutInfo.loadClass((char) (51699 - TextUtils.getCapsMode("", 0, 0)), 2897 - (KeyEvent.getMaxKeyCode() >> 16), 28 - TextUtils.lastIndexOf("", (char) 48));
                                    Object[] nameHolder = new Object[1];
                                    Class[] parameterTypes = new Class[13];
                                    decodeBytes((byte) 0, (byte) 0, (byte) decodingBytes.length, nameHolder);
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    parameterTypes[2] = Integer.TYPE;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = Integer.TYPE;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = Integer.TYPE;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = Integer.TYPE;
                                    parameterTypes[12] = Object.class;
                                    method = loaded.getMethod((String) nameHolder[0], parameterTypes);
                                    methodCache.put(-1754146101, method);
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            // The rows and columns read from here on are taken from state after
                            // the reflective call.
                            int secondColumn = state.secondColumn;
                            // Matching columns select a second reflective method for the first
                            // char's index, while the second char's index is computed directly
                            // from its row and column.
                            if (computedColumn == secondColumn) {
                                int step = decodeState + 11;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                int firstCharIndex;
                                try {
                                    Object[] args = new Object[]{state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class loaded = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2119 - TextUtils.getCapsMode("", 0, 0), 53 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        Object[] nameHolder = new Object[1];
                                        Class[] parameterTypes = new Class[11];
                                        decodeBytes((byte) 0, (byte) 0, (byte) 3, nameHolder);
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        parameterTypes[2] = Integer.TYPE;
                                        parameterTypes[3] = Integer.TYPE;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = Integer.TYPE;
                                        parameterTypes[7] = Integer.TYPE;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = Integer.TYPE;
                                        parameterTypes[10] = Object.class;
                                        method = loaded.getMethod((String) nameHolder[0], parameterTypes);
                                        methodCache.put(550220432, method);
                                    }
                                    firstCharIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decoding;
                                }
                                int secondCharIndex = (state.secondRow * key) + state.secondColumn;
                                int current = state.position;
                                output[current] = chars[firstCharIndex];
                                output[current + 1] = chars[secondCharIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Chars in the same row have both columns passed through
                                // ArithmeticHelper.adjustIndex before lookup, and the new columns
                                // are written back into state.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = ArithmeticHelper.adjustIndex(state.firstColumn, key, 1, key);
                                    int shiftedSecondColumn = state.secondColumn = ArithmeticHelper.adjustIndex(secondColumn, key, 1, key);
                                    int current = state.position;
                                    output[current] = chars[(firstRow * key) + firstColumn];
                                    output[current + 1] = chars[(secondRow * key) + shiftedSecondColumn];
                                } else {
                                    // Chars in different rows and columns swap columns. For
                                    // example, with key 5, first at row 1 column 2 and second at
                                    // row 3 column 4, the outputs are chars[9] and chars[17].
                                    int secondCharIndex = (secondRow * key) + state.firstColumn;
                                    int current = state.position;
                                    output[current] = chars[(firstRow * key) + secondColumn];
                                    output[current + 1] = chars[secondCharIndex];
                                }
                            }
                        }
                        // Pairs advance by two from state.position, which the equal-pair branch
                        // does not move, since it only changes a local copy.
                        state.position = (state.position * 1) + 2;
                    }
                }
                int index = 0;
                while (index < length) {
                    // The XOR runs after every pair is placed, so it also covers the shifted odd
                    // last char and the equal-pair chars.
                    output[index] = (char) (output[index] ^ 13722);
                    index++;
                    int step = decodeState + 65;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                }
                // The output array has exactly length chars, so the string has the length chosen
                // by the caller.
                result[0] = new String(output);
                return;
            }
            // Reflective failures come wrapped, so a non-null cause is thrown in place of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, including checked ones, even though decode
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(th) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
