/*
 * Supplies three public String constants that are built once, when the class loads. The static
 * initializer first calls initTables() to fill the key fields and the short table that
 * decodeString reads, and this must happen before any decoding. Each constant then comes from one
 * decodeString call. Its arguments are arithmetic over Android framework calls, and its result is
 * returned through a one-slot Object array and interned. @Keep stops the class from being removed
 * or renamed when the code is shrunk.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

@Keep
public class PublicConstants {
    private static int guardSeed;
    private static int guardIndex;
    private static int stateFlag;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int charKey;
    private static int dispatchKey;
    private static int cancelKey;
    private static int initKey;
    public static final String DEFAULT_REGION_EMOJI;
    public static final String DEFAULT_REGION_LABEL;
    public static final String DEFAULT_REGION_ISO_CODE;

    static {
        guardSeed = 1;
        stateFlag = 1;
        // decodeString reads charKey, cancelKey, dispatchKey and encodedShorts, so the tables must
        // be set up before the first call below.
        initTables();
        int decoder$descriptor = TextUtils.lastIndexOf("", '0') - 565728740;
        short decoded_in_clinit = (short) (Color.rgb(0, 0, 0) + 16777216);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int decoder$keyParts = -516532811 - (scrollFriction > 0F ? 1 : (scrollFriction == 0F ? 0 : -1));
        int keyLow = (ViewConfiguration.getTouchSlop() >> 8) - 24804;
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        byte lastKeyChar = (byte) (1 - (scrollFriction2 > 0F ? 1 : (scrollFriction2 == 0F ? 0 : -1)));
        Object[] bad_boy_obfuscator = new Object[1];
        // Arguments go in the order start offset, per-step addend, first-character key, length
        // key, then the value XORed into each step.
        decodeString(decoder$descriptor, decoded_in_clinit, decoder$keyParts, keyLow, lastKeyChar, bad_boy_obfuscator);
        // decodeString always puts a String in slot 0, so this cast holds. intern() makes equal
        // constants share one instance.
        DEFAULT_REGION_EMOJI = ((String) bad_boy_obfuscator[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        decoder$descriptor = -565728740 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        decoded_in_clinit = (short) View.getDefaultSize(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int decoder$keyParts_0 = -516588096 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
        int keyLow_0 = (ViewConfiguration.getEdgeSlop() >> 16) - 24800;
        float geometricMean = TypedValue.complexToFloat(0);
        byte lastKeyChar_0 = (byte) (geometricMean > 0F ? 1 : (geometricMean == 0F ? 0 : -1));
        Object[] bad_boy_obfuscator_0 = new Object[1];
        decodeString(decoder$descriptor, decoded_in_clinit, decoder$keyParts_0, keyLow_0, lastKeyChar_0, bad_boy_obfuscator_0);

        DEFAULT_REGION_LABEL = ((String) bad_boy_obfuscator_0[0]).intern();
        int gid = android.os.Process.getGidForName("");
        decoder$descriptor = -565728736 - gid;
        decoded_in_clinit = (short) Drawable.resolveOpacity(0, 0);
        float totalCpuTime = TypedValue.complexToFloat(0);
        int decoder$keyParts_2 = (totalCpuTime > 0F ? 1 : (totalCpuTime == 0F ? 0 : -1)) - 516588103;
        int keyLow_2 = -24803 - TextUtils.getCapsMode("", 0, 0);
        byte lastKeyChar_2 = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoderResult_2 = new Object[1];
        decodeString(decoder$descriptor, decoded_in_clinit, decoder$keyParts_2, keyLow_2, lastKeyChar_2, decoderResult_2);
        DEFAULT_REGION_ISO_CODE = ((String) decoderResult_2[0]).intern();
        int step = initKey + 61;
        stateFlag = step % 128;
        int parity = step % 2;
    }


    /**
     * Every member is static, so an instance holds no state.
     */
    public PublicConstants() {

    }


    /**
     * Sets the keys and the short table but leaves encodedBytes unset. Because of this,
     * decodeString takes its short-table branches unless encodedBytes is assigned.
     */
    public static void initTables() {
        charKey = -803603928;
        encodedShorts = new short[]{32372, 30891, -30881, -30893, 30883, 30853, 30880, 30891, 30880, 30880, 30880};
        cancelKey = -825026490;
        dispatchKey = -278188731;
    }

    // Rebuilds a string from the encoded tables and stores it in decodedSource[0]
    private static void decodeString(int outDescriptor, short outTypeChar, int keyStart, int dispatchDestKey, byte carryChar, Object[] decodedSource) {
        StringBuilder builder = new StringBuilder();
        // The int is widened to long, XORed and cast back to int, so only the low 32 bits of the
        // long constant matter. The byte casts below keep only its low 8 bits.
        int charCount = dispatchDestKey + (int) (cancelKey ^ 0x27f4af6aced378a0L);
        int index = 1;
        int lengthFromTable;
        // The length is read from a table only when this sum is -1 and guardSeed plus 11 is even.
        // Otherwise charCount is used as computed.
        if (charCount == -1) {
            int step = guardSeed + 11;
            guardIndex = step % 128;
            if (step % 2 == 0) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
        } else {
            lengthFromTable = 0;
        }
        if ((lengthFromTable != 0 ? 0 : 1) == 0) {
            byte[] decrypted = encodedBytes;
            if ((decrypted != null ? 0 : 1) != 1) {
                int size = decrypted.length;
                byte[] copy = new byte[size];
                for (int j = 0; j < size; j++) {
                    copy[j] = (byte) (int) (decrypted[j] ^ 0x27f4af6aced378a0L);
                }
                decrypted = copy;
            }
            // A non-null encodedBytes selects the byte table; otherwise the length is read from
            // encodedShorts.
            if ((decrypted != null ? 10 : 5) != 5) {
                int step = guardSeed + 81;
                guardIndex = step % 128;
                charCount = (byte) ((step % 2 != 0 ? 66 : 83) != 83
                        ? (byte) (int) (encodedBytes[outDescriptor >> (int) (dispatchKey - 2879118935067949216L)]
                        % 2879118935067949216L) - (int) (cancelKey % 2879118935067949216L)
                        : (byte) (int) (encodedBytes[(int) (dispatchKey ^ 0x27f4af6aced378a0L) + outDescriptor]
                        ^ 0x27f4af6aced378a0L) + (int) (cancelKey ^ 0x27f4af6aced378a0L));
            } else {
                // The table index is the adjusted dispatchKey plus outDescriptor. The stored
                // short, with its low bits XORed, plus the adjusted cancelKey gives the length.
                charCount = (short) ((short) (int) (encodedShorts[(int) (dispatchKey
                        ^ 0x27f4af6aced378a0L) + outDescriptor] ^ 0x27f4af6aced378a0L) + (int) (cancelKey ^ 0x27f4af6aced378a0L));
            }
        }
        // A count of zero or less skips all decoding, and the result is an empty string.
        if (charCount > 0) {
            // This is the index of the last table entry used. When the length came from the table,
            // extra moves the start one slot further.
            int start = outDescriptor + charCount - 2 + (int) (dispatchKey ^ 0x27f4af6aced378a0L);
            int extra;
            if (lengthFromTable != 0) {
                int step = guardIndex + 79;
                guardSeed = step % 128;
                int parity = step % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int position = start + extra;
            // The first character comes only from keyStart and charKey; no table entry is read for
            // it.
            char c = (char) (keyStart + (int) (charKey ^ 0x27f4af6aced378a0L));
            builder.append(c);
            byte[] decrypted = encodedBytes;
            if (decrypted != null) {
                int size = decrypted.length;
                byte[] copy = new byte[size];
                for (int j = 0; j < size; j++) {
                    copy[j] = (byte) (int) (decrypted[j] ^ 0x27f4af6aced378a0L);
                }
                decrypted = copy;
            }
            int useBytes;
            // The byte table is used only when encodedBytes is non-null. Otherwise each step reads
            // encodedShorts.
            if ((decrypted != null ? 0 : 1) != 0) {
                useBytes = 0;
            } else {
                int step = guardSeed + 67;
                guardIndex = step % 128;
                int parity = step % 2;
                useBytes = 1;
            }
            // The loop starts at 1 because the first character is already appended, so the string
            // has exactly charCount characters. It reads the table backwards: for a charCount of 3
            // it reads position and then position - 1.
            for (; index < charCount; index++) {
                int nextPosition;
                short delta;
                if (useBytes != 0) {
                    int step = guardSeed + 123;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    byte[] bytes = encodedBytes;
                    nextPosition = position - 1;
                    delta = (byte) ((byte) (int) (bytes[position] ^ 0x27f4af6aced378a0L) + outTypeChar);
                } else {
                    short[] shorts = encodedShorts;
                    nextPosition = position - 1;
                    delta = (short) ((short) (int) (shorts[position] ^ 0x27f4af6aced378a0L) + outTypeChar);
                }
                // Each character is the previous one plus the table value XORed with carryChar.
                // Because the result is stored in a char, the sum wraps modulo 65536.
                c += delta ^ carryChar;
                position = nextPosition;
                builder.append(c);
            }
        }
        // A String is always stored here, even when charCount gives no characters.
        decodedSource[0] = builder.toString();
    }
}
