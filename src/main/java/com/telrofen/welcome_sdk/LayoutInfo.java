package com.telrofen.welcome_sdk;

/**
 * Static bridge that loads a class through the held class loader and invokes its methods
 * reflectively on target; counter and sequence are kept in 0..127 by every write.
 */
public class LayoutInfo {
    private static final byte[] buffer;
    private static final int bufferOffset;
    private static int counter;
    private static int sequence;
    private static int lastIndex;
    private static Object classLoader;
    private static Object target;

    private LayoutInfo() {
    }

    // Fills the buffer and picks the offset from the parity of the mixed counter value.
    static {
        try {
            int seed = counter;
            int mixed = (seed ^ 11) + ((seed & 11) << 1);
            lastIndex = mixed % 128;
            boolean even;
            parity: {
                if (mixed % 2 == 0) {
                    even = true;
                    break parity;
                }

                even = false;
            }

            byte offset = 33;
            if (even) {
                byte[] bytes = new byte[1069];
                System.arraycopy("".getBytes("ISO-8859-1"), 0, bytes, 0, 1069);
                buffer = bytes;
                offset = 54;
            } else {
                byte[] bytes = new byte[1069];
                System.arraycopy("".getBytes("ISO-8859-1"), 0, bytes, 0, 1069);
                buffer = bytes;
            }

            bufferOffset = offset;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from the encoded byte table, starting at a position derived from offset.
    private static String decodeString(byte seed, byte lastIndex, int offset) {
        int snapshot = sequence;
        // (a & b) + (a | b) equals a + b, so step is snapshot + 87; 40 gives 127, which wraps to
        // 127 % 128.
        int step = (snapshot & 0x57) + (snapshot | 0x57);
        int wrapped = step % 128;
        counter = wrapped;
        int parity = step % 2;
        int negated = -offset;
        int scaled = negated * 758;
        int scaledShifted = (scaled & ~0xc1fbb) + (scaled | 0xfff3e044);
        int inverted = offset & 0 | ~offset & ~0;
        int weighted = -(-((negated ^ inverted | negated & inverted) * -757));
        int masked = 0xfffffbe4 ^ negated | ~0x41b & negated;
        int maskedUnion = masked & offset | masked ^ offset;
        int invertedNegated = ~(negated & ~0) & (negated | 0xffffffff);
        int invertedMasked = invertedNegated & ~0x41b | invertedNegated ^ 0xfffffbe4;
        int clearedMasked = ~invertedMasked & ~0 | invertedMasked & 0;
        int offsetMasked = inverted & ~0x41b | 0xfffffbe4 ^ inverted;
        int clearedOffset = ~offsetMasked & ~0 | offsetMasked & 0;
        int combined = clearedOffset & clearedMasked | clearedMasked ^ clearedOffset;
        int negatedWithMask = negated | 0x41b;
        int merged = negatedWithMask & offset | negatedWithMask ^ offset;
        int mergedInverted = (merged | 0xffffffff) & ~(merged & ~0);
        int index = (mergedInverted & combined | combined ^ mergedInverted) * 757
                + ((~maskedUnion & ~0 | maskedUnion & 0) * 1514 + ((scaledShifted ^ weighted) + ((weighted & scaledShifted) << 1)));
        // Yields lastIndex + 1 bytes, so lastIndex must be at least 0 for the first write at
        // position 0 to fit.
        int length = lastIndex + 2 - 1;
        byte[] data = buffer;
        // (a & b) + (a | b) is a + b, so value is seed + 115 - 74 = seed + 41; a seed of 10 starts
        // at 51.
        int value = (seed & 0x73) + (seed | 0x73) - 73 - 1;
        byte[] result = new byte[length];
        // (length | -1) is -1, so this is -2 - ~length = length - 1, which is lastIndex: the last
        // position to fill.
        int input = ((length | 0xffffffff) << 1) - ~length;
        decode: {
            int position;
            int end;
            if ((data == null ? 1 : 0) != 1) {
                position = 0;
                end = input;
                result[position] = (byte) value;
                if (position == end) {
                    break decode;
                }
                position++;
                input = data[index];
                int next = sequence + 33;
                counter = next % 128;
                int nextParity = next % 2;
            } else {
                // (a | b) * 2 - (a ^ b) equals a + b, so next is wrapped + 119.
                int next = ((wrapped | 0x77) << 1) - (wrapped ^ 0x77);
                int nextWrapped = next % 128;
                sequence = nextWrapped;
                if ((next % 2 != 0 ? 0 : 1) == 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = ((nextWrapped | 0xb) << 1) - (nextWrapped ^ 0xb);
                counter = after % 128;
                int afterParity = after % 2;
                position = 0;
                end = input;
            }
            while (true) {
                int negatedInput = -(-(-input));
                // negatedInput is -input, so sum is value - input; value 51 and input 9 give 42.
                int sum = (value ^ negatedInput) + ((value & negatedInput) << 1);
                index++;
                int scaledSum = -(-(sum * -112));
                int shiftedSum = ((0x150 | scaledSum) << 1) - (scaledSum ^ 0x150);
                int notSum = ~sum;
                int notOffset = ~(offset & ~0) & (offset | 0xffffffff);
                int unionNot = notOffset & notSum | notSum ^ notOffset;
                int clearedUnion = (unionNot | 0xffffffff) & ~(unionNot & ~0);
                int weightedUnion = -(-((clearedUnion & ~2 | clearedUnion ^ 0xfffffffd) * 226));
                int accumulated = (shiftedSum & weightedUnion) + (weightedUnion | shiftedSum);
                int notSumTwo = ~(2 ^ sum | 2 & sum);
                int offsetTwo = 2 ^ offset | 2 & offset;
                int notOffsetTwo = ~offsetTwo & ~0 | offsetTwo & 0;
                int eitherNot = notSumTwo & notOffsetTwo | notSumTwo ^ notOffsetTwo;
                int sumInverted = sum & 0 | notSum & ~0;
                int offsetInverted = offset & 0 | ~offset & ~0;
                int invertedUnion = sumInverted & offsetInverted | sumInverted ^ offsetInverted;
                int maskedTwo = ~(invertedUnion & ~2 | invertedUnion ^ 0xfffffffd);
                int weightedTwo = (eitherNot & maskedTwo | eitherNot ^ maskedTwo) * -113;
                int notSumOrOffset = notSum & offset | notSum ^ offset;
                value = (~notSumOrOffset & ~0 | notSumOrOffset & 0) * 113 + ((accumulated & weightedTwo) + (weightedTwo | accumulated));
                // Only the low 8 bits survive the cast, so any overflow in the mixing arithmetic
                // above is harmless here.
                result[position] = (byte) value;
                if (position == end) {
                    break;
                }
                position++;
                input = data[index];
                int next = sequence + 33;
                counter = next % 128;
                int nextParity = next % 2;
            }
        }
        // With a high byte of 0, each byte b becomes the char b & 0xff, so the text is Latin-1 and
        // has one char per byte.
        return new String(result, 0);
    }

    // Forwards the call reflectively to a method loaded through the stored class loader.
    public static Object CipherOutputStream(char symbol, int first, int second) {
        try {
            // Same as counter + 49, so counter 3 sets sequence to 52.
            int step = counter + 50 - 1;
            sequence = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                Object receiver = LayoutInfo.target;
                Object result;
                try {
                    Object[] args = new Object[3];
                    args[2] = second;
                    args[1] = first;
                    args[0] = symbol;
                    byte[] data = buffer;
                    // Passing true runs the loaded class's static initializers on the first
                    // resolution.
                    Class<?> owner = Class.forName(decodeString((byte) data[235], (byte) data[528], (short) 140), true,
                            (ClassLoader) classLoader);
                    String methodName = decodeString((byte) data[52], (byte) data[61], (short) 1029);
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = char.class;
                    // The chained assignment sets slots 1 and 2 together; the types must match
                    // args in order (char, int, int) or getMethod throws NoSuchMethodException.
                    parameterTypes[2] = parameterTypes[1] = int.class;
                    result = owner.getMethod(methodName, parameterTypes).invoke(receiver, args);
                } catch (Throwable e) {
                    // invoke wraps the target's exception in InvocationTargetException; throwing
                    // the cause lets callers see the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = sequence + 1;
                counter = next % 128;
                if ((next % 2 == 0 ? 72 : 22) != 72) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Passes checked throwables on without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Forwards the call reflectively to a method loaded through the stored class loader.
    public static int OverlayImagePainter(int value) {
        try {
            int snapshot = counter;
            int step = ((snapshot | 0x79) << 1) - (snapshot ^ 0x79);
            sequence = step % 128;
            int parity = step % 2;
            Object receiver = LayoutInfo.target;
            int next = snapshot + 1;
            sequence = next % 128;
            int nextParity = next % 2;
            int intValue;
            try {
                Object[] args = {value};
                byte[] data = buffer;
                Class<?> owner = Class.forName(decodeString((byte) data[235], (byte) data[528], (short) 140), true,
                        (ClassLoader) classLoader);
                byte seed = (byte) data[106];
                byte lastIndex = (byte) data[48];
                // (a ^ b) | (a & b) equals a | b, so the offset is lastIndex | 0x405, the same one
                // used in getDateOfExpiryCheckDigit; both look up the same name and differ only by
                // parameter type.
                intValue = (Integer) owner.getMethod(decodeString(seed, lastIndex, (short) (lastIndex ^ 0x405 | lastIndex & 0x405)), int.class)
                        .invoke(receiver, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int latest = counter;
            // (a ^ b) + ((a & b) << 1) equals a + b, so after is latest + 39.
            int after = (latest ^ 0x27) + ((latest & 0x27) << 1);
            sequence = after % 128;
            int afterParity = after % 2;
            return intValue;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Forwards the call reflectively to a method loaded through the stored class loader.
    public static int getDateOfExpiryCheckDigit(Object o) {
        try {
            int snapshot = sequence;
            int step = snapshot + 49;
            counter = step % 128;
            int parity = step % 2;
            Object receiver = LayoutInfo.target;
            // Equals snapshot + 87; it overwrites the counter set just above, so only this value
            // remains.
            int next = ((snapshot | 0x57) << 1) - (snapshot ^ 0x57);
            counter = next % 128;
            int nextParity = next % 2;
            int intValue;
            try {
                Object[] args = {o};
                byte[] data = buffer;
                Class<?> owner = Class.forName(decodeString((byte) data[235], (byte) data[528], (short) 140), true,
                        (ClassLoader) classLoader);
                byte seed = (byte) data[106];
                byte lastIndex = (byte) data[48];
                // The cast to Integer unboxes the result; a null return or a non-Integer result
                // throws here.
                intValue = (Integer) owner.getMethod(decodeString(seed, lastIndex, (short) (lastIndex | 0x405)), Object.class)
                        .invoke(receiver, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int after = counter + 77;
            sequence = after % 128;
            int afterParity = after % 2;
            return intValue;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Reflected methods by the callers' own keys; filled by the callers. */
    public static final java.util.Map<Object, Object> methodCache =
            java.util.Collections.synchronizedMap(new java.util.HashMap<>());

    /** A second cache of reflected members under the callers' own keys; filled by the callers. */
    public static final java.util.Map<Object, Object> isDuplicateParentStateEnabled =
            java.util.Collections.synchronizedMap(new java.util.HashMap<>());

    /**
     * The table of helper class names is not held here, so no class is found: the lookup fails
     * the way Class.forName does, naming the given key, offset and length.
     */
    public static Object loadClass(char key, int offset, int length) {
        throw rethrowUnchecked(new ClassNotFoundException((int) key + ":" + offset + ":" + length));
    }

    /** Same lookup as loadClass, under the other name the callers use. */
    public static Object resolveClass(char key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    /** Same lookup as loadClass, under the other name the callers use. */
    public static Object loadHiddenClass(char key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    /** Same lookup as loadClass, under the other name the callers use. */
    public static Object getMethod(char key, int offset, int length) {
        return loadClass(key, offset, length);
    }

    /** The same cache as methodCache, under the other name the callers use. */
    public static final java.util.Map<Object, Object> cache = methodCache;
}
