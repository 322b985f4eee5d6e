/*
 * Defines a camera permission-denied exception whose message is produced at construction by a
 * block transform over an encoded string. The static initializer sets the name table and four
 * 16-bit keys before any instance exists. decodeMessage reads the input in pairs and, for each
 * pair, runs sixteen rounds in which each half is rewritten by a reflectively found four-int
 * helper. That helper is fed a running sum and key-derived terms. A second helper is then invoked
 * with the shared CharDecodeState after the pair is stored. Method objects are cached in
 * ReflectionCache.methods under fixed integer keys, and the result is cut to the requested length
 * and interned.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class CameraPermissionDeniedException extends PermissionsDeniedException {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * The four 16-bit keys feed the round function: firstKey and thirdKey enter the mixed terms,
     * while secondKey and fourthKey go to the helper directly; initKeys sets them.
     */
    private static char fourthKey;
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    /**
     * This counter pair and the one below are stepped as (other + constant) % 128, keeping each
     * value in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int staticCounter;
    private static int staticToggle;

    static {
        initData();
        decodeCounter = 0;
        decodeToggle = 1;
        staticCounter = 0;
        staticToggle = 1;
        initKeys();
        // staticToggle was just set to 1, so step is 2 and staticCounter becomes 2.
        int step = staticToggle + 1;
        staticCounter = step % 128;
        int parity = step % 2;
    }

    public CameraPermissionDeniedException() {
        // The message must exist before the superclass constructor runs, so it comes from a static
        // helper.
        super(buildMessage());
    }

    private static String buildMessage() {
        // combineMeasuredStates ORs its two arguments, giving 0 here, so length is 39: the number
        // of decoded chars kept in the message.
        int length = 39 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeMessage("", length, result);
        // intern returns the pooled instance, so every construction shares one message String.
        return ((String) result[0]).intern();
    }

    public static void initKeys() {
        secondKey = '\u8544';
        thirdKey = '\u8c83';
        firstKey = '\u8b0e';
        fourthKey = '\u7b7a';
    }

    // Decodes an obfuscated string two characters at a time in 16 rounds; the round function is looked up reflectively.
    private static void decodeMessage(String encoded, int length, Object[] result) {
        try {
            int turn = decodeCounter + 23;
            decodeToggle = turn % 128;
            // With decodeCounter at its initial 0, turn is 23, which is odd, so the first call
            // takes this branch.
            if (turn % 2 != 0) {
                // A null input leaves chars null; chars.length then throws, and the outer catch
                // rethrows it.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharDecodeState state = new CharDecodeState();
                char[] decoded = new char[chars.length];
                state.index = 0;
                // block holds the pair being transformed; an odd-length input makes chars[index +
                // 1] throw ArrayIndexOutOfBoundsException, which is rethrown.
                char[] block = new char[2];
                int step = decodeToggle + 19;
                decodeCounter = step % 128;
                int parity = step % 2;
                while (true) {
                    int index = state.index;
                    // When the index reaches the input length, the first length chars become the
                    // result; new String throws if length exceeds the decoded array.
                    if ((index < chars.length ? 0 : 1) != 0) {
                        result[0] = new String(decoded, 0, length);
                        return;
                    }
                    block[0] = chars[index];
                    index++;
                    block[1] = chars[index];
                    // sum starts at 58224 and drops by 40503 per round, so it runs 58224, 17721,
                    // -22782 and onward across the 16 rounds.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        rounds: {
                            // 75 and 69 are only two distinct markers; the round body runs while
                            // round < 16.
                            if ((round < 16 ? 75 : 69) == 75) {
                                int roundTurn = decodeCounter + 97;
                                decodeToggle = roundTurn % 128;
                                int roundParity = roundTurn % 2;
                                char high = block[1];
                                char low = block[0];
                                // + binds tighter than ^, so this is (low + sum) ^ ((low << 4) +
                                // key term), where the key term is the low 16 bits of firstKey XOR
                                // the mask.
                                int mixed = low + sum ^ (low << 4)
                                        + (char) (int) (firstKey ^ 0x8b3dd43dc87da944L);
                                // The unsigned shift fills with zeros; a char is never negative,
                                // so this equals a signed shift here.
                                int shifted = low >>> 5;
                                char roundKey = secondKey;
                                Map methods;
                                char newHigh;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    // The helper gets the half being updated, the mixed term, the
                                    // shifted term and secondKey, all boxed as Integers for its
                                    // four int parameters.
                                    args[0] = (int) high;
                                    methods = ReflectionCache.methods;
                                    Object method = methods.get(693029573);
                                    if (method == null) {
                                        char classKey = (char) (31626 - View.getDefaultSize(0, 0));
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                686 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        // decodeName receives three zeros here.
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methods.put(693029573, method);
                                    }
                                    // The result is cast to Character and becomes the new second
                                    // half.
                                    newHigh = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                // The updated second half feeds the update of the first half in
                                // the same round, so the two steps must stay in this order.
                                block[1] = newHigh;
                                char currentLow = block[0];
                                int mixedHigh = newHigh + sum ^ (newHigh << 4)
                                        + (char) (int) (thirdKey ^ 0x8b3dd43dc87da944L);
                                int shiftedHigh = newHigh >>> 5;
                                char lastKey = fourthKey;
                                char newLow;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) lastKey;
                                    args[2] = shiftedHigh;
                                    args[1] = mixedHigh;
                                    args[0] = (int) currentLow;
                                    Object method = methods.get(693029573);
                                    if (method == null) {
                                        char classKey = (char) (31625 - TextUtils.lastIndexOf("", '0'));
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                687 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                65 - Color.green(0));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methods.put(693029573, method);
                                    }
                                    newLow = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                block[0] = newLow;
                                // Changing sum every round makes each round's mixed terms differ
                                // even for equal halves.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After all 16 rounds, the pair is stored at the current index.
                            int outIndex = state.index;
                            decoded[outIndex] = block[0];
                            decoded[outIndex + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1611344572);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 31652);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 338,
                                            78 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(1611344572, method);
                                }
                                ((Method) method).invoke(null, args);
                                // break leaves the round loop, so the outer loop checks the index
                                // for the next pair.
                                break;
                            } catch (Throwable e) {
                                // A failure here falls through to the unwrapping and rethrow
                                // below.
                                error = e;
                            }
                        }
                        // Reflection wraps failures; surface the original cause when there is one.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, including an unwrapped cause, leaves through sneakyThrow, so
            // callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeName(short count, short offset, int start, Object[] result) {
        // The name length is 1 - count * 3, so a count of 0 gives one byte.
        int size = 1 - count * 3;
        // position is incremented after each write, so the first table entry read is at 4 - start
        // * 2.
        int position = 3 - start * 2;
        byte[] table = nameBytes;
        int value = offset * 2 + 109;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (table == null) {
            written = 0;
            // Without a table, the starting value is recomputed as last minus the seed value.
            value = last + -value;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            position++;
            // The loop stops after writing index last, so exactly size bytes are produced; each
            // later byte subtracts the next table entry.
            if (written == last) {
                // The String(byte[], int) constructor maps each byte to a char whose high byte is
                // the given 0.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            written++;
            value += -delta;
        }
    }

    public static void initData() {
        // Replaces the null default before any name is built.
        nameBytes = new byte[]{};
        nameSeed = 200;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
