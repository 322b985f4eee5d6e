package util.encoding;

import java.lang.StringBuilder;

import java.util.Date;
import java.util.HashMap;

public final class IdEncoder {

    public static final char[] ALPHABET = ("0123456789" +
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
            "abcdefghijklmnopqrstuvwxyz" +
            "-_").toCharArray();
    /**
     * The alphabet has 10 + 26 + 26 + 2 = 64 characters. For example, encode(63) is "_" and
     * encode(64) is "10".
     */
    public static final int BASE = ALPHABET.length;

    public static int sequence = 0;
    public static final HashMap<Character, Integer> indexByChar = new HashMap<>(BASE);
    public static String lastPrefix;

    static {
        for (int i = 0; i < BASE; ++i)
            indexByChar.put(ALPHABET[i], i);
    }

    // Writes the number in the base given by the alphabet, most significant digit first.
    public static String encode(long num) {
        final StringBuilder str = new StringBuilder();
        // The do/while loop still emits one digit for zero, so encode(0) is "0".
        do {
            final int remainder = (int) (num % BASE);
            str.insert(0, ALPHABET[remainder]);
            num = num / BASE;
        } while (num > 0);
        return str.toString();
    }

    // Encoded current time; repeated calls within the same millisecond get a "." and a counter appended.
    public static String nextId() {
        final String encoded = encode(new Date().getTime());

        if (!encoded.equals(lastPrefix)) {
            sequence = 0;
            lastPrefix = encoded;
            return encoded;
        }

        // The first repeat within one millisecond gets ".0", the next ".1", and so on. The
        // sequence resets when the encoded time changes.
        return new StringBuilder(encoded).append(".")
                .append(encode(sequence++))
                .toString();
    }
}
