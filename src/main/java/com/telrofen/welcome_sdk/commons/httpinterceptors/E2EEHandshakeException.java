/*
 * Builds an exception whose default message is produced, on each construction, by a
 * character-decoding loop. The constructor calls defaultMessage, which derives a key mask and a
 * table offset from platform calls and passes them to decode, which writes its result into a
 * one-element array. decode walks the input one character at a time through a shared DecoderState,
 * whose index and output fields carry values between four helper methods that are looked up by
 * reflection and cached in ReflectionCache.methods under integer keys. Three of these lookups take
 * their method name from decodeName, which reads the static name table filled by the static
 * initializer.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

public final class E2EEHandshakeException extends Exception {

    /**
     * Byte deltas that decodeName adds to its running value; decodeName takes a separate start
     * path when this is null.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * decode sets branchState to (branchSeed + constant) % 128; the parity of the last such sum
     * chooses whether the decoded string is stored or the throwing path is taken.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Each of these three keys is XORed with the same fixed long mask and folded into every output
     * character in decode.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    public E2EEHandshakeException() {
        // The message is rebuilt and interned on every construction, so each construction repeats
        // the full decode loop.
        super(defaultMessage());
    }

    static {
        initNameTable();
        // branchSeed must be 1 before any decode call: the final step computes 1 + 71 = 72, which
        // is even and stores the result.
        branchState = 0;
        branchSeed = 1;
        longKey = -3092611259333762310L;
        intKey = -351689990;
        charKey = '\ua1d7';
    }

    private static String defaultMessage() {
        // The sign of the fraction maps to 1, 0 or -1; with all-zero arguments the fraction is 0,
        // so keyMask is 0.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char keyMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        // When the search finds nothing it returns -1, so the offset becomes 0.
        int tableOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] out = new Object[1];
        decode("", keyMask, "", "\0\0\0\0", tableOffset, out);
        return ((String) out[0]).intern();
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}. The mixing steps are helper
     * methods that are resolved by reflection and cached.
     */
    private static void decode(String input, char keyMask, String keyString, String tableString, int tableOffset,
                               Object[] out) {
        try {
            // A non-null string is converted with toCharArray. A null one is cast through as null,
            // and the later length read throws NullPointerException, which the outer catch
            // rethrows.
            char[] table = (char[]) ((tableString != null ? 53 : 38) != 38 ? tableString.toCharArray() : tableString);
            char[] key = (char[]) ((keyString != null ? 0 : 1) != 1 ? keyString.toCharArray() : keyString);
            Object inputChars;
            if ((input != null ? 94 : 29) != 94) {
                inputChars = input;
            } else {
                // The input is non-null on this path; only branchState changes here.
                int next = branchSeed + 47;
                branchState = next % 128;
                int parity = next % 2;
                inputChars = input.toCharArray();
            }
            char[] source = (char[]) inputChars;
            DecoderState state = new DecoderState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // All later writes go to keyCopy and tableCopy. The key needs at least four characters
            // for the index % 4 read, and the table at least three for the write to index 2;
            // shorter arrays throw ArrayIndexOutOfBoundsException.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyMask is XORed into the first key character, and tableOffset is added to the third
            // table character.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int sourceLength = source.length;
            char[] result = new char[sourceLength];
            state.index = 0;
            // state.index moves forward only at the end of a fully successful iteration.
            while (state.index < sourceLength) {
                Throwable failure;
                // Any reflective failure sets failure and breaks out of this block, which skips
                // the continue and reaches the rethrow below.
                reflective: {
                    Map methods;
                    int tableIndex;
                    int slotIndex;
                    try {
                        Object[] args = {state};
                        methods = ReflectionCache.methods;
                        // On a cache miss, the owning class is resolved from arguments computed by
                        // platform calls, the method name comes from decodeName, and the Method is
                        // cached so later characters skip the lookup.
                        Object method = methods.get(2098027967);
                        if (method == null) {
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20883);
                            int classOffset = (android.os.Process.myPid() >> 22) + 1460;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 53, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            methods.put(2098027967, method);
                        }
                        // The first helper returns an index into tableCopy and the second returns
                        // an index into keyCopy; both read only the state.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = methods.get(445522824);
                        if (secondMethod == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (Gravity.getAbsoluteGravity(0, 0)
                                    + 52231), TextUtils.getOffsetBefore("", 0) + 1427,
                                    TextUtils.getTrimmedLength("") + 33);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 54, zero, (byte) zero, name);
                            secondMethod = owner.getMethod((String) name[0], Object.class);
                            methods.put(445522824, secondMethod);
                        }
                        slotIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    // The four key slots are used in turn; for example, index 5 reads keyCopy[1].
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = state;
                        // This helper receives the state, the scaled key and the table character.
                        // It returns nothing, so its effect is whatever it writes into the state.
                        Object method = methods.get(353839383);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (AndroidCharacter.getMirror('0')
                                    - 48), 96 - TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 56);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            methods.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    // The key character at slotIndex is scaled and paired with the table character
                    // at tableIndex; the helper's char result replaces tableCopy[slotIndex].
                    int mixedSlot = keyCopy[slotIndex] * 32718;
                    char slotChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotChar;
                        args[0] = mixedSlot;
                        Object method = methods.get(-1751775216);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int classOffset = 3238 - TextUtils.indexOf("", '0');
                            float length = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroAgain = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroAgain, (byte) zeroAgain, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methods.put(-1751775216, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    tableCopy[slotIndex] = mixedChar;
                    // The helper's state.output both replaces the key character at slotIndex and
                    // becomes the value used for this character.
                    char output = keyCopy[slotIndex] = state.output;
                    int position = state.index;
                    // The output, the source character and the three masked keys are XORed
                    // together; the char cast keeps only the low 16 bits.
                    result[position] = (char) (int) (output ^ source[position] ^ (longKey ^ 0xd514d671eb09a2faL)
                            ^ (int) (intKey ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown first. Lookup failures such as NoSuchMethodException have
                // no cause and are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(result);
            int next = branchSeed + 71;
            branchState = next % 128;
            // An odd sum leads to throw null, which raises NullPointerException.
            if (next % 2 == 0) {
                out[0] = decoded;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrowing unchecked lets decode declare no exceptions while still passing on
            // whatever was thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the name of a reflectively called helper method from the name table.
     */
    private static void decodeName(byte base, short lengthSeed, int offsetSeed, Object[] out) {
        // Every shown caller passes 0 for both seeds, giving length 1 and position 4. The loop
        // then stores one byte from base + 66 and returns before reading the table.
        int position = 4 - offsetSeed * 4;
        byte[] table = nameTable;
        int length = 1 - lengthSeed * 3;
        int value = base + 66;
        byte[] bytes = new byte[length];
        int count;
        // With no table, the start position moves forward by one and the value is replaced by
        // length plus the old position.
        if (table == null) {
            int previous = position;
            position++;
            value = length + previous;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // With a high byte of 0, this constructor maps each byte to a char in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte adds the next table delta to the running value, so the table needs
            // at least position + length - 1 entries.
            byte delta = table[position];
            position++;
            value += delta;
            count = next;
        }
    }

    public static void initNameTable() {
        // The method is public, so calling it again replaces the table that decodeName reads.
        nameTable = new byte[]{};
        nameSeed = 25;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
