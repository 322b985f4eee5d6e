/*
 * Builds a RecogManager from on-device model files for ID-face detection, selfie-face detection,
 * face recognition, face PAD and face attributes, and also offers it as an RxJava Observable. Each
 * model goes through the same steps. An update check compares an expected version string with the
 * one stored in SharedPreferences, and the result goes to FileUtils.ensureCachedFile. The native
 * kit is then built from the file with a shared thread count, and an "updated" method records the
 * new version and may delete an older file. Every literal string is produced at run time by
 * decodeString or decodeKeyedString, which need the static tables and seeds that the static
 * initializer fills first.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.KeyedDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;

import io.reactivex.Observable;

import timber.log.Timber;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

import tasks.SdkContext;

/**
 * Every field is static, so the tables, seeds and step counters are shared by all instances and by
 * every thread that calls in. Instance methods only read and write that shared state plus the
 * SharedPreferences they are given.
 */
public class FaceRecogModule {
    /**
     * Byte steps that decodeFromKeyTable adds to its running value. The static block sets it
     * before the first decode, because decodeString reaches decodeFromKeyTable whenever a helper
     * method is not yet cached.
     */
    private static byte[] keyTable;
    private static int keyTableBase;
    /**
     * Before use, this seed is XORed with the 64-bit constant 0xDFA5B8F9B0CEB9BDL and then
     * narrowed to int. decodeKeyedString adds the result to table indexes and to the start
     * position of its backward walk.
     */
    private static int seedA;
    /**
     * Passed unchanged as the int argument of the reflective helper that produces the first
     * character in decodeKeyedString.
     */
    private static int seedB;
    /**
     * Second argument of the reflective length helper in decodeKeyedString. After the same
     * XOR-and-narrow step as seedA, it is also added to any length read from keyBytes or
     * shortTable.
     */
    private static int seedC;
    /**
     * Byte table that decodeKeyedString walks backward, one entry per character after the first.
     * Its non-null state decides whether the byte or the short table is used.
     */
    private static byte[] keyBytes;
    /**
     * decodeString XORs this with 0x69eac8bf1b30c788L and then XORs every helper result with that
     * value. It must be set before the first decodeString call, which is why initStaticKeys runs
     * ahead of it in the static block.
     */
    private static long mask;
    /**
     * 16-bit counterpart of keyBytes. decodeKeyedString reads it for lengths and character steps
     * whenever keyBytes is null.
     */
    private static short[] shortTable;
    /**
     * The four int counters below are stepped by adding a constant and keeping the remainder
     * modulo 128, so each stays in 0..127 once written. The parity of a fresh sum picks a branch
     * in several methods.
     */
    private static int recentState;
    private static int pendingState;
    private static int validationPhase;
    private static int phaseIndex;
    /**
     * Decoded once in the static block and interned, so it is a single shared String for the life
     * of the class.
     */
    private static final String SELFIE_FD_MODEL_FILENAME;

    static {
        // Must come first: decodeString resolves helper names through decodeFromKeyTable, and that
        // method reads keyTable.
        initKeyTable();
        // Counters get their starting values before any decode call steps them. decodeString reads
        // pendingState on entry and writes recentState.
        recentState = 0;
        pendingState = 1;
        validationPhase = 0;
        phaseIndex = 1;
        // Sets mask, the seeds and keyBytes. decodeString and decodeKeyedString both read these,
        // so this must run before the decode on the next lines.
        initStaticKeys();
        // The platform call is shifted right by 8 and added to the base 40237. The same base
        // appears in providesRecogKitManager, where the selfie model file name is decoded.
        int fileNameSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 40237;
        Object[] fileName = new Object[1];
        decodeString("",
                fileNameSeed, fileName);
        // interning makes this constant share its instance with any equal interned string,
        // including the ones the check methods intern.
        SELFIE_FD_MODEL_FILENAME = ((String) fileName[0]).intern();
        // Steps the shared counter. phaseIndex takes the remainder modulo 128 of validationPhase
        // plus one.
        int counter = validationPhase + 1;
        phaseIndex = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is written to out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        // Every failure inside goes to the outer catch. It is rethrown through rethrow, so callers
        // never have to declare checked exceptions.
        try {
            // Steps the shared counters on entry: recentState becomes (pendingState + 65) modulo
            // 128. For example, a pendingState of 1 gives 66.
            int counter = pendingState + 65;
            recentState = counter % 128;
            int parity = counter % 2;
            // A non-null input becomes its char array. For null the second branch casts null,
            // chars stays null, and chars.length then throws a NullPointerException that the outer
            // catch rethrows.
            char[] chars = (char[]) ((encoded != null ? 53 : 80) != 80 ? encoded.toCharArray() : encoded);
            // One state object carries the seed and the running index. Both reflective helpers
            // receive it in both argument slots, so any change they make to it is seen by the
            // loops here.
            CharDecodeState state = new CharDecodeState();
            state.seed = seed;
            int length = chars.length;
            // One long per input character, filled completely in the first pass before any output
            // character is built. This makes the work two passes over the same indexes.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // First pass. The shown code never changes state.index inside this loop. It only reads
            // the index, so moving to the next character is left to the advance helper invoked
            // with state after each value is stored.
            while (true) {
                int index = state.index;
                // When the index reaches the input length the first pass is over, and the code
                // switches to the output pass instead of reading another character.
                if ((index < chars.length ? 0 : 56) == 56) {
                    char[] decoded = new char[length];
                    // The output pass reuses the same state object, so the index is reset to 0 and
                    // then advanced by the same helper as in the first pass.
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        // The only normal exit. The decoded array is wrapped in a new String and
                        // written to out[0] for the caller to read.
                        if (outIndex >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Steps the shared counters again: pendingState becomes (recentState + 65)
                        // modulo 128 for every emitted character.
                        int innerCounter = recentState + 65;
                        pendingState = innerCounter % 128;
                        int innerParity = innerCounter % 2;
                        // Narrowing the long to char keeps only its low 16 bits. For example,
                        // 0x10041 becomes 0x0041.
                        decoded[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Reflectively found Method objects are cached by int id, so the class
                            // lookup and name decoding run only on the first use of each id. This
                            // helper shares its id with the one in the first pass, so whichever
                            // resolves first serves both.
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-1341534857);
                            if (method == null) {
                                // resolveClass gets a char and two ints, each a constant adjusted
                                // by a platform call. TextUtils.indexOf on an empty string returns
                                // -1, so the subtraction adds one to 46423.
                                Class type = (Class) LayoutInfo.resolveClass((char) (46423
                                        - TextUtils.indexOf("", '0', 0)), 2279 - TextUtils.lastIndexOf("", '0', 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 30);
                                byte nameIndex = (byte) 0;
                                byte nameLength = (byte) nameIndex;
                                Object[] name = new Object[1];
                                // With an index and length of 0, decodeFromKeyTable writes a
                                // single character. The base argument of 1 sets it apart from the
                                // name used for the per-character helper.
                                decodeFromKeyTable(nameIndex, nameLength, (byte) (nameLength + 1), name);
                                // getMethod finds only public methods. invoke with a null receiver
                                // needs a static one, so the resolved helper must be public and
                                // static with two Object parameters.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Stops the output pass at once. The error is rethrown after the loops
                            // instead of leaving a partly filled string in out[0].
                            error = e;
                            break;
                        }
                    }
                    // Reached only after an output-pass failure. Leaving the outer loop here takes
                    // control to the cause-unwrapping code.
                    break;
                }
                char current = chars[index];
                Map cache;
                long value;
                try {
                    // Argument order matches the lookup below: the character code as an int, then
                    // the same state object twice.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = LayoutInfo.methodCache;
                    Object method = cache.get(-1413310844);
                    if (method == null) {
                        // The sign of the minimum volume, written as -1, 0 or 1, adjusts the char
                        // key passed to resolveClass.
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) LayoutInfo.resolveClass((char) (58456
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 2310,
                                57 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte nameIndex = (byte) 0;
                        byte nameLength = (byte) nameIndex;
                        Object[] name = new Object[1];
                        // The base here is 0 rather than 1, so this name differs from the advance
                        // helper's name even though both come from table index 0.
                        decodeFromKeyTable(nameIndex, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-1413310844, method);
                    }
                    // The helper must return a Long. A null return would throw a
                    // NullPointerException on unboxing, and the catch below treats it like any
                    // other failure.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The helper result is unmasked by XOR with mask XOR a fixed constant. Since XOR
                // undoes itself, a value masked the same way comes back unchanged.
                values[index] = value ^ (mask ^ 0x69eac8bf1b30c788L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This reuses the cache map fetched above for the same id as the output pass's
                    // advance helper. The branch below runs only if neither pass has cached the
                    // helper yet.
                    Object method = cache.get(-1341534857);
                    if (method == null) {
                        // Same helper as in the output pass, resolved from class-key arguments
                        // built from different platform calls. If the values differ, whichever
                        // lookup runs first decides the cached Method.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) LayoutInfo.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 46425), 2279 - TextUtils.lastIndexOf("", '0'),
                                View.MeasureSpec.getSize(0) + 30);
                        byte nameIndex = (byte) 0;
                        byte nameLength = (byte) nameIndex;
                        Object[] name = new Object[1];
                        decodeFromKeyTable(nameIndex, nameLength, (byte) (nameLength + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1341534857, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The first pass continues only when both the value helper and the advance
                    // helper succeed. Any failure falls through to the break.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // A reflective failure carries the helper's own exception as its cause, and that cause
            // is thrown. Errors with no cause, such as a NoSuchMethodException from getMethod, are
            // thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets the original checked or unchecked throwable leave this method without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string from the static key tables; the result is written to out[0].
    private static void decodeKeyedString(byte xorKey, int lengthSeed, int offset, int charSeed, short delta, Object[] out) {
        // Works in three stages: a reflective helper gives the length, another gives the first
        // character and appends it, and each later character is the previous one plus a table
        // step. Any failure inside the labelled block jumps to the unwrap code, which rethrows the
        // cause unchecked.
        try {
            // Carries position, count, current and previous characters between the first-character
            // helper and the stepping loop below.
            KeyedDecodeState state = new KeyedDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = seedC;
            Throwable error;
            // Each reflective failure leaves with break decode, so the normal out[0] assignment is
            // skipped and control reaches the cause-unwrapping code after the block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Map cache = LayoutInfo.methodCache;
                    // This id is also used for the table-index lookup further down, so both calls
                    // go through the same cached Method once either has resolved it.
                    Object method = cache.get(827391089);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.resolveClass((char) (13124
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                3427 - (byte) KeyEvent.getModifierMetaStateMask(), Drawable.resolveOpacity(0, 0) + 46);
                        Class[] parameterTypes = new Class[2];
                        // Both parameters are int, so the boxed Integer arguments above match the
                        // lookup.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int fromTable;
                // A length of -1 from the helper asks for the length to come from a table instead.
                // The parity of a freshly stepped counter decides whether that happens on this
                // call.
                if (length == -1) {
                    // Steps recentState to (pendingState + 81) modulo 128. Only an even sum
                    // selects the table path.
                    int counter = pendingState + 81;
                    recentState = counter % 128;
                    if (counter % 2 == 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each keyBytes entry is passed through a reflective byte helper into a new
                    // array. keyBytes itself is left as it is, and a null keyBytes skips the
                    // conversion.
                    byte[] table = keyBytes;
                    if ((table != null ? 0 : 1) != 1) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte tableByte = table[index];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) tableByte};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1227501767);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) LayoutInfo.resolveClass((char) (44463
                                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            284 - TextUtils.getTrimmedLength(""), 55 - View.getDefaultSize(0, 0)))
                                            .getMethod("", int.class);
                                    cache.put(1227501767, method);
                                }
                                // The helper must return a Byte. A wrong type throws a
                                // ClassCastException, which is caught and rethrown like other
                                // failures.
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[index] = convertedByte;
                        }
                        // Steps recentState by 53 modulo 128 once the whole table is converted.
                        int counter = pendingState + 53;
                        recentState = counter % 128;
                        int parity = counter % 2;
                        table = converted;
                    }
                    // When no byte table exists, the length comes from shortTable. Otherwise it
                    // comes from the raw keyBytes entry at an index computed by the reflective
                    // helper.
                    if ((table != null ? 31 : 24) != 31) {
                        // The table index is the offset plus the unmasked seedA. The entry is
                        // unmasked, and the unmasked seedC is added, with the sum wrapping to 16
                        // bits.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (seedA ^ 0xDFA5B8F9B0CEB9BDL)] ^ 0xDFA5B8F9B0CEB9BDL)
                                + (int) (seedC ^ 0xDFA5B8F9B0CEB9BDL));
                    } else {
                        byte[] rawTable = keyBytes;
                        int tableSeed = seedA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = offset;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(827391089);
                            if (method == null) {
                                char classKey = (char) (View.resolveSize(0, 0) + 13124);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) LayoutInfo.resolveClass(classKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3428,
                                        47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                cache.put(827391089, method);
                            }
                            // The helper maps the offset and seedA to an index into keyBytes. An
                            // index outside the array throws an ArrayIndexOutOfBoundsException,
                            // which reaches the outer catch.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The byte cast wraps the sum. For example, 100 plus 60 gives 160, which
                        // becomes -96, fails the positive-length test below and yields an empty
                        // string.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xDFA5B8F9B0CEB9BDL)
                                + (int) (seedC ^ 0xDFA5B8F9B0CEB9BDL));
                    }
                }
                // A length of zero or less skips all character work, so out[0] receives the empty
                // builder contents.
                if (length > 0) {
                    // Start of the backward walk: offset + length - 2 + unmasked seedA, plus 1
                    // when the length came from a table. For example, offset 10, length 5 and a
                    // seed term of 0 give 13, or 14 on the table path.
                    state.position = offset + length - 2 + (int) (seedA ^ 0xDFA5B8F9B0CEB9BDL)
                            + ((fromTable != 0 ? 82 : 60) != 82 ? 0 : 1);
                    // seedB is read once here and passed to the first-character helper together
                    // with the caller's charSeed.
                    int builderSeed = seedB;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = charSeed;
                        args[0] = state;
                        Map cache = LayoutInfo.methodCache;
                        // The first-character helper takes state, two ints and the builder. It
                        // must return that builder, because the result is cast to StringBuilder
                        // and used for the first append.
                        Object method = cache.get(760354285);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 4351), 880 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    66 - TextUtils.indexOf("", ""));
                            byte nameIndex = (byte) 0;
                            byte nameLength = (byte) nameIndex;
                            Object[] name = new Object[1];
                            // The base argument of 2 gives this helper a name distinct from the
                            // two that decodeString uses.
                            decodeFromKeyTable(nameIndex, nameLength, (byte) (nameLength + 2), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(760354285, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Each following character is built relative to the one before it, so previous
                    // must hold the character just appended.
                    state.previous = state.current;
                    // The XORed copy is used only to test whether keyBytes exists. The stepping
                    // loop reads keyBytes itself and unmasks each entry as it goes.
                    byte[] table = keyBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            // The byte cast keeps only the low 8 bits of the XOR with the 64-bit
                            // constant.
                            converted[index] = (byte) (int) (table[index] ^ 0xDFA5B8F9B0CEB9BDL);
                        }
                        table = converted;
                    }
                    // A non-null byte table selects byte steps, and a null one selects 16-bit
                    // steps from shortTable.
                    int useTable = (table != null ? 47 : 0) != 0 ? 1 : 0;
                    // Counting starts at 1 because the first character is already in the builder.
                    // The loop adds length - 1 more, for length characters in total.
                    state.count = 1;
                    while ((state.count < length ? 99 : 23) == 99) {
                        // Steps pendingState by 25 modulo 128 once per character after the first.
                        int counter = recentState + 25;
                        pendingState = counter % 128;
                        int parity = counter % 2;
                        if (useTable != 0) {
                            // Reads the table at the current position, then moves one entry back.
                            // For example, previous 'a' (97), entry 3, delta 2 and xorKey 0 give
                            // (3 + 2) ^ 0 = 5 and the character 102, 'f'.
                            byte tableByte = (byte) (int) (keyBytes[state.position--] ^ 0xDFA5B8F9B0CEB9BDL);
                            state.current = (char) (state.previous + ((byte) (tableByte + delta) ^ xorKey));
                        } else {
                            short tableShort = (short) (int) (shortTable[state.position--] ^ 0xDFA5B8F9B0CEB9BDL);
                            // Same step on 16-bit entries. The short cast keeps the low 16 bits of
                            // the unmasked value and of the entry plus delta.
                            state.current = (char) (state.previous + ((short) (tableShort + delta) ^ xorKey));
                        }
                        // The loop appends to the local builder. The first character went to the
                        // builder returned by the helper, so the result is complete only if the
                        // helper returned this same builder.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Normal exit, also taken when the length was not positive. out[0] always receives
                // a String here, possibly an empty one.
                out[0] = builder.toString();
                return;
            }
            // Reflective failures carry the helper's exception as their cause, and that cause is
            // thrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a reflective method name from the key table; the result is written to out[0].
    private static void decodeFromKeyTable(int index, short length, byte base, Object[] out) {
        // The running value starts at 105 - base, so callers passing bases 0, 1 and 2 get
        // different first characters from the same table index.
        int value = 105 - base;
        // Each index covers 4 table steps, and the first 4 entries are skipped. Index 0 starts
        // reading at position 4.
        int position = index * 4 + 4;
        byte[] table = keyTable;
        // One initial byte plus 4 steps per length unit. A length of 0 gives a one-byte buffer, so
        // only the starting value is written.
        int size = length * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int count;
        // With a null table the value and position are rebuilt from the buffer size. With length 0
        // the loop returns before it reads the table, so the null table is never touched.
        if (table == null) {
            value = last + position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // Only the low 8 bits of the running value are stored.
            bytes[count] = (byte) value;
            if (count == last) {
                // The String(byte[], int) constructor forms each char as (hibyte << 8) | (b &
                // 0xFF). With hibyte 0, every byte maps to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            count++;
            // The step is added after the byte is written, so entry n of the walk changes only the
            // bytes that follow it.
            value += table[position];
            position++;
        }
    }

    /**
     * Public and unsynchronized, so a later call overwrites mask, the seeds and keyBytes for every
     * decode that follows. Any exception is rethrown unchecked and, during static initialization,
     * ends up as an ExceptionInInitializerError.
     */
    public static void initStaticKeys() {
        try {
            mask = 5486766846496308731L;
            seedA = 265147052;
            // arraycopy needs the encoded source to hold at least 570 bytes, or it throws an
            // IndexOutOfBoundsException that the catch rethrows.
            byte[] bytes = new byte[570];
            System.arraycopy(""
                    .getBytes(""), 0, bytes, 0, 570);
            // The new buffer replaces any earlier keyBytes in one assignment.
            keyBytes = bytes;
            seedC = -1328629333;
            seedB = -1483600994;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces keyTable and keyTableBase. Decodes that run afterwards read the new table.
     */
    public static void initKeyTable() {
        keyTable = new byte[]{};
        keyTableBase = 214;
    }

    /**
     * Decides whether the face-attribute model needs refreshing. It decodes the expected version,
     * the preference key and the default value, then compares the stored string, or the default
     * when the key is absent, with the expected one, ignoring case.
     */
    private boolean isFaceAttributesDetectionModelUpdateNeeded(SharedPreferences preferences) {
        // Steps validationPhase to (phaseIndex + 115) modulo 128 before decoding.
        int counter = phaseIndex + 115;
        validationPhase = counter % 128;
        int parity = counter % 2;
        int expectedSeed = 32749 - TextUtils.getCapsMode("", 0, 0);
        Object[] expected = new Object[1];
        // The expected version comes from decodeString, while the key and default below come from
        // decodeKeyedString.
        decodeString("", expectedSeed, expected);
        String expectedVersion = ((String) expected[0]).intern();
        byte keyXor = (byte) TextUtils.indexOf("", "", 0, 0);
        int keyLengthSeed = -4 - android.os.Process.getGidForName("");
        int keyOffset = 1090295559 - Drawable.resolveOpacity(0, 0);
        int keyCharSeed = Color.argb(0, 0, 0, 0) - 391950771;
        short keyDelta = (short) (-4 - View.getDefaultSize(0, 0));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        byte defaultXor = (byte) View.MeasureSpec.getSize(0);
        int defaultLengthSeed = TextUtils.indexOf("", '0') - 16;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int defaultOffset = 1090295514 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float minVolume = AudioTrack.getMinVolume();
        int defaultCharSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 391950833;
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        int noThrowMarker = 16;
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed,
                (short) ((maxKeyCode >> 16) + 91), defaultValue);
        // getString returns the decoded default when the key is missing, so an install with no
        // stored version compares that default with the expected version. A non-String value
        // stored under the key makes getString throw a ClassCastException.
        if ((!expectedVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultValue[0]).intern())) ? 41 : 0) != 0) {
            int next = validationPhase + 101;
            phaseIndex = next % 128;
            if ((next % 2 != 0 ? 4 : noThrowMarker) == 4) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A stored version that equals the expected one, ignoring case, means no update is needed.
        return false;
    }

    /**
     * Update check for the recognition model. All three strings come from decodeKeyedString, and a
     * mismatch between stored and expected versions returns true.
     */
    private boolean isFaceRecognitionModelUpdateNeeded(SharedPreferences preferences) {
        byte expectedXor = (byte) ExpandableListView.getPackedPositionType(0L);
        int expectedLengthSeed = Color.argb(0, 0, 0, 0) - 17;
        int expectedOffset = (android.os.Process.myPid() >> 22) + 1090295519;
        int expectedCharSeed = -391950832 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // TextUtils.getOffsetAfter is given an empty string and offset 0, and its result is
        // subtracted from -110 to form the delta.
        short expectedDelta = (short) (-110 - TextUtils.getOffsetAfter("", 0));
        Object[] expected = new Object[1];
        decodeKeyedString(expectedXor, expectedLengthSeed, expectedOffset, expectedCharSeed, expectedDelta, expected);
        String expectedVersion = ((String) expected[0]).intern();
        byte keyXor = (byte) KeyEvent.normalizeMetaState(0);
        int keyLengthSeed = View.MeasureSpec.getSize(0) - 3;
        int keyOffset = TextUtils.lastIndexOf("", '0') + 1090295542;
        int keyCharSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 391950771;
        short keyDelta = (short) (53 - KeyEvent.getDeadChar(0, 0));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        byte defaultXor = (byte) Color.blue(0);
        int defaultLengthSeed = -17 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int defaultOffset = 1090295515 - Drawable.resolveOpacity(0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int defaultCharSeed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 391950833;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short defaultDelta = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 90);
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        // getString falls back to the decoded default when the key is absent. A case-insensitive
        // mismatch returns true after stepping phaseIndex by 5.
        if ((!expectedVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultValue[0]).intern())) ? 0 : 1) != 1) {
            int next = validationPhase + 5;
            phaseIndex = next % 128;
            int parity = next % 2;
            return true;
        }
        // The match path steps phaseIndex by 109 modulo 128 before returning false.
        int next = validationPhase + 109;
        phaseIndex = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Update check for the ID-face detector. The expected version comes from decodeString, and the
     * key and default come from decodeKeyedString. A case-insensitive match returns false and a
     * mismatch returns true.
     */
    private boolean isIdFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int counter = validationPhase + 53;
        phaseIndex = counter % 128;
        int parity = counter % 2;
        // The base 53593 also appears in onIdFaceDetectionModelUpdated, where the new version is
        // decoded for storage.
        int expectedSeed = TextUtils.getOffsetBefore("", 0) + 53593;
        Object[] expected = new Object[1];
        decodeString("", expectedSeed, expected);
        String expectedVersion = ((String) expected[0]).intern();
        byte keyXor = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int keyLengthSeed = TextUtils.lastIndexOf("", '0');
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1090295495;
        int keyCharSeed = -391950771 - (android.os.Process.myPid() >> 22);
        short keyDelta = (short) (-86 - View.MeasureSpec.getSize(0));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        byte defaultXor = (byte) Color.argb(0, 0, 0, 0);
        int defaultLengthSeed = -17 - View.MeasureSpec.getMode(0);
        int defaultOffset = 1090295515 - (android.os.Process.myTid() >> 22);
        int defaultCharSeed = -391950833 - TextUtils.indexOf("", "", 0, 0);
        short defaultDelta = (short) (TextUtils.indexOf("", '0', 0) + 92);
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        // A match returns false at once without stepping any counter.
        if ((!expectedVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultValue[0]).intern())) ? 50 : 74) != 50) {
            return false;
        }
        // The mismatch path steps phaseIndex by 105 modulo 128 and reports that an update is
        // needed.
        int next = validationPhase + 105;
        phaseIndex = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Update check for the selfie detector. Here the expected version comes from
     * decodeKeyedString, while the preference key and default come from decodeString. A mismatch
     * returns true.
     */
    private boolean isSelfieFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int counter = phaseIndex + 75;
        validationPhase = counter % 128;
        int parity = counter % 2;
        byte expectedXor = (byte) (48 - AndroidCharacter.getMirror('0'));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int expectedLengthSeed = -19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float pointLength = PointF.length(0.0F, 0.0F);
        int expectedOffset = 1090295456 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int expectedCharSeed = -391950765 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        short expectedDelta = (short) (21 - (android.os.Process.myTid() >> 22));
        Object[] expected = new Object[1];
        decodeKeyedString(expectedXor, expectedLengthSeed, expectedOffset, expectedCharSeed, expectedDelta, expected);
        String expectedVersion = ((String) expected[0]).intern();
        // The bases 48731 and 58711 used here for the key and default also appear in
        // onSelfieFaceDetectionModelUpdated when it reads the stored version.
        int keySeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 48731;
        Object[] key = new Object[1];
        decodeString("",
                keySeed, key);
        String versionKey = ((String) key[0]).intern();
        int defaultSeed = 58711 - Color.red(0);
        Object[] defaultValue = new Object[1];
        decodeString("", defaultSeed, defaultValue);
        // A case-insensitive match leads to the false result. A mismatch skips to the final return
        // true.
        if ((!expectedVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultValue[0]).intern())) ? 1 : 0) != 1) {
            int next = validationPhase + 5;
            phaseIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) == 1) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Update check for the PAD model. All three strings come from decodeKeyedString. A mismatch
     * returns true and a match returns false.
     */
    private boolean isSpoofDetectionModelUpdateNeeded(SharedPreferences preferences) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte expectedXor = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int expectedLengthSeed = -17 - TextUtils.getTrimmedLength("");
        int expectedOffset = 1090295519 + KeyEvent.getDeadChar(0, 0);
        int expectedCharSeed = -391950832 - Drawable.resolveOpacity(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        short expectedDelta = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 110);
        Object[] expected = new Object[1];
        decodeKeyedString(expectedXor, expectedLengthSeed, expectedOffset, expectedCharSeed, expectedDelta, expected);
        String expectedVersion = ((String) expected[0]).intern();
        byte keyXor = (byte) Color.red(0);
        int keyLengthSeed = -3 - TextUtils.indexOf("", "");
        int keyOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1090295523;
        float keyMinVolume = AudioTrack.getMinVolume();
        int keyCharSeed = (keyMinVolume > 0.0F ? 1 : keyMinVolume == 0.0F ? 0 : -1) - 391950771;
        short keyDelta = (short) (24 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        byte defaultXor = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int defaultLengthSeed = -17 - Color.alpha(0);
        int defaultOffset = TextUtils.lastIndexOf("", '0', 0) + 1090295516;
        int defaultCharSeed = (android.os.Process.myPid() >> 22) - 391950833;
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the delta works out to 91.
        short defaultDelta = (short) (Color.rgb(0, 0, 0) + 16777307);
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        // The stored value, or the decoded default when none is stored, is compared with the
        // expected version ignoring case.
        if ((!expectedVersion.equalsIgnoreCase(preferences.getString(versionKey, ((String) defaultValue[0]).intern())) ? 0 : 1) != 1) {
            int next = validationPhase + 105;
            phaseIndex = next % 128;
            int parity = next % 2;
            return true;
        }
        // The match path steps validationPhase from phaseIndex by 41 modulo 128.
        int next = phaseIndex + 41;
        validationPhase = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Records that the face-attribute model was refreshed. It reads the stored version, deletes a
     * named file from the directory when that version equals a decoded marker, then writes a new
     * version under a decoded key.
     */
    private void onFaceAttributesDetectionModelUpdated(SharedPreferences preferences, File file) {
        int counter = validationPhase + 39;
        phaseIndex = counter % 128;
        int parity = counter % 2;
        byte keyXor = (byte) (android.os.Process.myTid() >> 22);
        int keyLengthSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 3;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyOffset = 1090295558 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int keyCharSeed = -391950771 - TextUtils.indexOf("", "");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short keyDelta = (short) (-3 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        byte defaultXor = (byte) (Color.rgb(0, 0, 0) + 16777216);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int defaultLengthSeed = -16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int defaultOffset = 1090295515 - KeyEvent.keyCodeFromString("");
        int defaultCharSeed = TextUtils.indexOf("", "", 0) - 391950833;
        short defaultDelta = (short) (91 - TextUtils.getOffsetBefore("", 0));
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        // The same read as in the update check: the decoded default stands in when nothing is
        // stored yet.
        String storedVersion = preferences.getString(versionKey, ((String) defaultValue[0]).intern());
        int switchIndex;
        // The hash test is a quick filter. The equals call below confirms the match, because
        // different strings can share a hash code.
        if (storedVersion.hashCode() == 47594038) {
            byte compareXor = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int compareLengthSeed = Color.alpha(0) - 17;
            int compareOffset = 1090295515 - View.resolveSize(0, 0);
            int compareCharSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 391950833;
            short compareDelta = (short) (Color.blue(0) + 91);
            Object[] compare = new Object[1];
            decodeKeyedString(compareXor, compareLengthSeed, compareOffset, compareCharSeed, compareDelta, compare);
            if ((storedVersion.equals(((String) compare[0]).intern()) ? 98 : 95) != 95) {
                int next = validationPhase + 19;
                phaseIndex = next % 128;
                int nextParity = next % 2;
                switchIndex = 0;
            } else {
                switchIndex = -1;
            }
        } else {
            switchIndex = -1;
        }
        // switchIndex is 0 only when both the hash and the exact string match, so the file is
        // removed only for that one stored version.
        if (switchIndex == 0) {
            int fileNameSeed = 37337 - View.MeasureSpec.getMode(0);
            Object[] fileName = new Object[1];
            decodeString("",
                    fileNameSeed, fileName);
            // The file name is decoded from the base 37337, and FileUtils.removeFile gets the
            // model directory passed by the caller.
            FileUtils.removeFile(file, ((String) fileName[0]).intern());
        }
        // The write happens whether or not a file was removed, so after this call the check reads
        // the newly stored version.
        SharedPreferences.Editor editor = preferences.edit();
        byte newKeyXor = (byte) (android.os.Process.getGidForName("") + 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int newKeyLengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 4;
        long newElapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int newKeyOffset = 1090295560 - (newElapsedCpuTime < 0L ? -1 : newElapsedCpuTime == 0L ? 0 : 1);
        int newKeyCharSeed = -391950772 - ExpandableListView.getPackedPositionChild(0L);
        long newCurrentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        short newKeyDelta = (short) ((newCurrentThreadTimeMillis < -1L ? -1 : newCurrentThreadTimeMillis == -1L ? 0 : 1) - 5);
        Object[] newKey = new Object[1];
        decodeKeyedString(newKeyXor, newKeyLengthSeed, newKeyOffset, newKeyCharSeed, newKeyDelta, newKey);
        String updateKey = ((String) newKey[0]).intern();
        // The new version uses the base 32749, the same base that
        // isFaceAttributesDetectionModelUpdateNeeded uses for its expected version.
        int newVersionSeed = 32749 - (android.os.Process.myPid() >> 22);
        Object[] newVersion = new Object[1];
        decodeString("", newVersionSeed, newVersion);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background. A check in the same process right after this sees the new value.
        editor.putString(updateKey, ((String) newVersion[0]).intern()).apply();
    }

    /**
     * Records a refreshed recognition model. It removes a decoded file when the stored version
     * matches a decoded marker, then stores a version decoded with the same kind of arguments as
     * the expected version in isFaceRecognitionModelUpdateNeeded.
     */
    private void onFaceRecognitionModelUpdated(SharedPreferences preferences, File file) {
        byte keyXor = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int keyLengthSeed = -3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int keyOffset = 1090295541 + (ViewConfiguration.getPressedStateDuration() >> 16);
        int keyCharSeed = Gravity.getAbsoluteGravity(0, 0) - 391950771;
        short keyDelta = (short) (TextUtils.indexOf("", '0', 0, 0) + 54);
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        byte defaultXor = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        float defaultPointLength = PointF.length(0.0F, 0.0F);
        int defaultLengthSeed = (defaultPointLength > 0.0F ? 1 : defaultPointLength == 0.0F ? 0 : -1) - 17;
        float maxVolume = AudioTrack.getMaxVolume();
        int defaultOffset = 1090295516 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int defaultCharSeed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 391950833;
        short defaultDelta = (short) (View.MeasureSpec.getSize(0) + 91);
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        String storedVersion = preferences.getString(versionKey, ((String) defaultValue[0]).intern());
        int switchIndex;
        // The same hash constant and marker pattern as the other update recorders. Only an exact
        // equals after the hash test selects the removal.
        if (storedVersion.hashCode() == 47594038) {
            byte compareXor = (byte) TextUtils.indexOf("", "", 0);
            int compareLengthSeed = -17 - Color.red(0);
            int compareOffset = 1090295515 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int compareCharSeed = -391950833 - ExpandableListView.getPackedPositionType(0L);
            short compareDelta = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 91);
            Object[] compare = new Object[1];
            decodeKeyedString(compareXor, compareLengthSeed, compareOffset, compareCharSeed, compareDelta, compare);
            if ((storedVersion.equals(((String) compare[0]).intern()) ? 35 : 39) != 39) {
                int next = phaseIndex + 75;
                validationPhase = next % 128;
                int nextParity = next % 2;
                switchIndex = 0;
            } else {
                switchIndex = -1;
            }
        } else {
            switchIndex = -1;
        }
        if (switchIndex == 0) {
            int fileNameSeed = KeyEvent.keyCodeFromString("") + 63397;
            Object[] fileName = new Object[1];
            decodeString("",
                    fileNameSeed, fileName);
            // The file name is decoded from the base 63397 shifted by a platform call. The counter
            // step that follows runs only when a file was removed.
            FileUtils.removeFile(file, ((String) fileName[0]).intern());
            int next = phaseIndex + 105;
            validationPhase = next % 128;
            int nextParity = next % 2;
        }
        SharedPreferences.Editor editor = preferences.edit();
        byte newKeyXor = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        int newKeyLengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 3;
        int newKeyOffset = 1090295540 - TextUtils.lastIndexOf("", '0', 0);
        int newKeyCharSeed = ExpandableListView.getPackedPositionType(0L) - 391950771;
        float newKeyPointLength = PointF.length(0.0F, 0.0F);
        short newKeyDelta = (short) (53 - (newKeyPointLength > 0.0F ? 1 : newKeyPointLength == 0.0F ? 0 : -1));
        Object[] newKey = new Object[1];
        decodeKeyedString(newKeyXor, newKeyLengthSeed, newKeyOffset, newKeyCharSeed, newKeyDelta, newKey);
        String updateKey = ((String) newKey[0]).intern();
        byte newVersionXor = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int newVersionLengthSeed = Color.blue(0) - 17;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int newVersionOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1090295519;
        int newVersionCharSeed = -391950832 - Gravity.getAbsoluteGravity(0, 0);
        short newVersionDelta = (short) ((android.os.Process.myTid() >> 22) - 110);
        Object[] newVersion = new Object[1];
        // The new version is decoded with the constants -17, 1090295519, -391950832 and -110, each
        // adjusted by a platform call, like the expected version in the recognition check.
        decodeKeyedString(newVersionXor, newVersionLengthSeed, newVersionOffset, newVersionCharSeed, newVersionDelta, newVersion);
        // apply makes the new value visible in memory immediately, so a later check in this
        // process returns false.
        editor.putString(updateKey, ((String) newVersion[0]).intern()).apply();
    }

    /**
     * Records a refreshed ID-face model. It removes a decoded file when the stored version matches
     * the decoded marker, then stores a version decoded from the base 53593, the same base used
     * for the expected version in the ID-face check.
     */
    private void onIdFaceDetectionModelUpdated(SharedPreferences preferences, File file) {
        int counter = phaseIndex + 33;
        validationPhase = counter % 128;
        int parity = counter % 2;
        float maxVolume = AudioTrack.getMaxVolume();
        byte keyXor = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int noThrowMarker = 0;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyLengthSeed = -1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int keyOffset = 1090295495 - ExpandableListView.getPackedPositionGroup(0L);
        int keyCharSeed = -391950771 + Drawable.resolveOpacity(0, 0);
        short keyDelta = (short) (-86 - Gravity.getAbsoluteGravity(0, 0));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        byte defaultXor = (byte) KeyEvent.keyCodeFromString("");
        int defaultLengthSeed = -17 - (android.os.Process.myPid() >> 22);
        int defaultOffset = TextUtils.indexOf("", '0') + 1090295516;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int defaultCharSeed = -391950832 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short defaultDelta = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 91);
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        // The decoded default stands in when no version is stored yet.
        String storedVersion = preferences.getString(versionKey, ((String) defaultValue[0]).intern());
        int switchIndex;
        if (storedVersion.hashCode() == 47594038) {
            byte compareXor = (byte) TextUtils.indexOf("", "", 0);
            int compareLengthSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 17;
            int compareOffset = 1090295515 - KeyEvent.keyCodeFromString("");
            int compareCharSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 391950833;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            short compareDelta = (short) (92 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] compare = new Object[1];
            decodeKeyedString(compareXor, compareLengthSeed, compareOffset, compareCharSeed, compareDelta, compare);
            if ((storedVersion.equals(((String) compare[0]).intern()) ? 0 : 1) != 1) {
                switchIndex = 0;
            } else {
                switchIndex = -1;
            }
        } else {
            switchIndex = -1;
        }
        if (switchIndex == 0) {
            // ExpandableListView.getPackedPositionChild is called with 0 and its result is
            // subtracted from 9126 to form the file name seed.
            int fileNameSeed = 9126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] fileName = new Object[1];
            decodeString("",
                    fileNameSeed, fileName);
            FileUtils.removeFile(file, ((String) fileName[0]).intern());
        }
        SharedPreferences.Editor editor = preferences.edit();
        byte newKeyXor = (byte) KeyEvent.getDeadChar(0, 0);
        int newKeyLengthSeed = View.combineMeasuredStates(0, 0) - 1;
        int newKeyOffset = 1090295495 - TextUtils.getOffsetBefore("", 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int newKeyCharSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 391950772;
        short newKeyDelta = (short) (AndroidCharacter.getMirror('0') - 134);
        Object[] newKey = new Object[1];
        decodeKeyedString(newKeyXor, newKeyLengthSeed, newKeyOffset, newKeyCharSeed, newKeyDelta, newKey);
        String updateKey = ((String) newKey[0]).intern();
        int newVersionSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 53593;
        Object[] newVersion = new Object[1];
        decodeString("", newVersionSeed, newVersion);
        // apply writes asynchronously but updates the in-memory map right away.
        editor.putString(updateKey, ((String) newVersion[0]).intern()).apply();
        // Steps phaseIndex from validationPhase by 83 modulo 128.
        int next = validationPhase + 83;
        phaseIndex = next % 128;
        if ((next % 2 != 0 ? 1 : noThrowMarker) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records a refreshed selfie model. Unlike the others, it checks a different hash constant and
     * reads the stored version through decodeString. The removed file name and the new version
     * come from decodeKeyedString.
     */
    private void onSelfieFaceDetectionModelUpdated(SharedPreferences preferences, File file) {
        int counter = phaseIndex + 27;
        validationPhase = counter % 128;
        int parity = counter % 2;
        int keySeed = (ViewConfiguration.getScrollBarSize() >> 8) + 48731;
        Object[] key = new Object[1];
        decodeString("",
                keySeed, key);
        String versionKey = ((String) key[0]).intern();
        int defaultSeed = TextUtils.indexOf("", "", 0) + 58711;
        Object[] defaultValue = new Object[1];
        decodeString("", defaultSeed, defaultValue);
        String storedVersion = preferences.getString(versionKey, ((String) defaultValue[0]).intern());
        int switchIndex;
        // This marker test uses the hash 3708 rather than the constant used by the other
        // recorders, followed by an exact equals against a string decoded from base 58711.
        if (storedVersion.hashCode() == 3708) {
            int compareSeed = KeyEvent.keyCodeFromString("") + 58711;
            Object[] compare = new Object[1];
            decodeString("", compareSeed, compare);
            if ((storedVersion.equals(((String) compare[0]).intern()) ? 76 : 92) != 92) {
                int next = phaseIndex + 17;
                validationPhase = next % 128;
                int nextParity = next % 2;
                switchIndex = 0;
            } else {
                switchIndex = -1;
            }
        } else {
            switchIndex = -1;
        }
        if (switchIndex == 0) {
            byte fileNameXor = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int fileNameLengthSeed = 16 - TextUtils.indexOf("", '0');
            int fileNameOffset = 1090295456 - (byte) KeyEvent.getModifierMetaStateMask();
            int fileNameCharSeed = -391950768 - ExpandableListView.getPackedPositionGroup(0L);
            short fileNameDelta = (short) (TextUtils.getOffsetBefore("", 0) - 37);
            Object[] fileName = new Object[1];
            // The file name is decoded with the same offset constant, 1090295456, used for the
            // expected version in the selfie check.
            decodeKeyedString(fileNameXor, fileNameLengthSeed, fileNameOffset, fileNameCharSeed, fileNameDelta, fileName);
            FileUtils.removeFile(file, ((String) fileName[0]).intern());
        }
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The key base 48732 is adjusted by minus the sign of elapsedRealtimeNanos, so it lands
        // next to the 48731 used by the selfie check.
        int newKeySeed = 48732 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] newKey = new Object[1];
        decodeString("",
                newKeySeed, newKey);
        String updateKey = ((String) newKey[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte newVersionXor = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int newVersionLengthSeed = -21 - android.os.Process.getGidForName("");
        int newVersionOffset = View.combineMeasuredStates(0, 0) + 1090295456;
        int newVersionCharSeed = -391950765 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short newVersionDelta = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20);
        Object[] newVersion = new Object[1];
        decodeKeyedString(newVersionXor, newVersionLengthSeed, newVersionOffset, newVersionCharSeed, newVersionDelta, newVersion);
        // apply updates memory at once and saves in the background.
        editor.putString(updateKey, ((String) newVersion[0]).intern()).apply();
    }

    /**
     * Records a refreshed PAD model. It removes a decoded file when the stored version matches the
     * decoded marker, then stores a version decoded like the expected version in
     * isSpoofDetectionModelUpdateNeeded.
     */
    private void onSpoofDetectionModelUpdated(SharedPreferences preferences, File file) {
        int counter = phaseIndex + 15;
        validationPhase = counter % 128;
        int parity = counter % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte keyXor = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int keyLengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 3;
        int keyOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1090295523;
        long keyPackedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int keyCharSeed = -391950771 - (keyPackedPositionForGroup < 0L ? -1 : keyPackedPositionForGroup == 0L ? 0 : 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        short keyDelta = (short) (25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] key = new Object[1];
        decodeKeyedString(keyXor, keyLengthSeed, keyOffset, keyCharSeed, keyDelta, key);
        String versionKey = ((String) key[0]).intern();
        byte defaultXor = (byte) TextUtils.getOffsetAfter("", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int defaultLengthSeed = -16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int defaultOffset = View.MeasureSpec.getMode(0) + 1090295515;
        int defaultCharSeed = -391950833 - View.combineMeasuredStates(0, 0);
        short defaultDelta = (short) (91 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] defaultValue = new Object[1];
        decodeKeyedString(defaultXor, defaultLengthSeed, defaultOffset, defaultCharSeed, defaultDelta, defaultValue);
        String storedVersion = preferences.getString(versionKey, ((String) defaultValue[0]).intern());
        int hashCode = storedVersion.hashCode();
        // -1 means no removal. Only the exact marker match below sets it to 0.
        int switchIndex = -1;
        if (hashCode == 47594038) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte compareXor = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int compareLengthSeed = -17 - (KeyEvent.getMaxKeyCode() >> 16);
            int compareOffset = 1090295515 - Color.red(0);
            float maxVolume = AudioTrack.getMaxVolume();
            int compareCharSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 391950834;
            short compareDelta = (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 91);
            Object[] compare = new Object[1];
            decodeKeyedString(compareXor, compareLengthSeed, compareOffset, compareCharSeed, compareDelta, compare);
            // On a match, two counters are stepped in sequence: phaseIndex by 21 from
            // validationPhase, then validationPhase by 61 from the new phaseIndex.
            if ((storedVersion.equals(((String) compare[0]).intern()) ? 79 : 16) != 16) {
                int next = validationPhase + 21;
                int updatedIndex = phaseIndex = next % 128;
                int nextParity = next % 2;
                int following = updatedIndex + 61;
                validationPhase = following % 128;
                int followingParity = following % 2;
                switchIndex = 0;
            }
        }
        if (switchIndex == 0) {
            int fileNameSeed = 6659 - Color.red(0);
            Object[] fileName = new Object[1];
            decodeString("",
                    fileNameSeed, fileName);
            // The file name is decoded from the base 6659, and the file is removed from the
            // directory the caller passed in.
            FileUtils.removeFile(file, ((String) fileName[0]).intern());
        }
        SharedPreferences.Editor editor = preferences.edit();
        byte newKeyXor = (byte) Drawable.resolveOpacity(0, 0);
        int newKeyLengthSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 3;
        int newKeyOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1090295523;
        int newKeyCharSeed = -391950771 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short newKeyDelta = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24);
        Object[] newKey = new Object[1];
        decodeKeyedString(newKeyXor, newKeyLengthSeed, newKeyOffset, newKeyCharSeed, newKeyDelta, newKey);
        String updateKey = ((String) newKey[0]).intern();
        byte newVersionXor = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long newVersionPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int newVersionLengthSeed = (newVersionPackedPosition < 0L ? -1 : newVersionPackedPosition == 0L ? 0 : 1) - 17;
        float pointLength = PointF.length(0.0F, 0.0F);
        int newVersionOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1090295519;
        int newVersionCharSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 391950832;
        short newVersionDelta = (short) (-110 - (android.os.Process.myTid() >> 22));
        Object[] newVersion = new Object[1];
        decodeKeyedString(newVersionXor, newVersionLengthSeed, newVersionOffset, newVersionCharSeed, newVersionDelta, newVersion);
        // apply makes the new version visible to later checks in this process.
        editor.putString(updateKey, ((String) newVersion[0]).intern()).apply();
    }

    /**
     * Builds the manager one model at a time: resolve and refresh the file, build the kit, set
     * threads, register it, then record the version. The recognition, PAD and attribute models are
     * skipped when the full kit is not available, and a missing model resource module is logged
     * rather than treated as fatal. A kit that fails to initialize aborts the whole method with a
     * RuntimeException.
     */
    public RecogManager providesRecogKitManager(Application application, SharedPreferences preferences) {
        int counter = validationPhase + 45;
        phaseIndex = counter % 128;
        int parity = counter % 2;
        // Four cores are held back, with a floor of 2. For example, 8 cores give 4 threads, while
        // 4 or 6 cores give 2.
        int threadCount = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int threadKeySeed = Gravity.getAbsoluteGravity(0, 0) + 3251;
        Object[] threadKey = new Object[1];
        decodeString("",
                threadKeySeed, threadKey);
        // Logs the chosen thread count through Timber, using the decoded string as the format.
        Timber.d(((String) threadKey[0]).intern(), threadCount);
        // The choice of external or internal storage decides where every model file below is
        // cached and where the update recorders remove old files.
        File modelDir = FileUtils.shouldUseExternalStorage() ? application.getExternalFilesDir(null)
                : application.getFilesDir();
        RecogManager manager = new RecogManager();
        File idFaceModelFile;
        // Referencing the R class of a model module that is not packaged throws
        // NoClassDefFoundError. The catch turns that into a log line and a null file.
        try {
            int fileNameSeed = View.MeasureSpec.getSize(0) + 31847;
            Object[] fileName = new Object[1];
            decodeString("",
                    fileNameSeed, fileName);
            // The update check runs as an argument, before ensureCachedFile, so the cached file is
            // refreshed before the new version is recorded further down.
            idFaceModelFile = FileUtils.ensureCachedFile(application, modelDir, ((String) fileName[0]).intern(),
                    com.telrofen.model_id_face_detection.R.raw.scrfd_face_det_id,
                    isIdFaceDetectionModelUpdateNeeded(preferences));
        } catch (NoClassDefFoundError e) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageSeed = 16008 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] message = new Object[1];
            decodeString("",
                    messageSeed, message);
            Timber.d(((String) message[0]).intern());
            idFaceModelFile = null;
        }
        // A null or missing file skips the ID-face kit but lets the other models proceed.
        if (idFaceModelFile != null && idFaceModelFile.exists()) {
            IdFaceDetectorKit idFaceDetectorKit;
            try {
                // An initialization failure is wrapped in a RuntimeException and aborts the whole
                // provider.
                idFaceDetectorKit = new IdFaceDetectorKit(idFaceModelFile.getPath());
            } catch (RecogKitInitException e) {
                throw new RuntimeException(e);
            }
            int next = phaseIndex + 95;
            validationPhase = next % 128;
            int nextParity = next % 2;
            // setNumThreads is given the shared count and 0 as its second argument, and every kit
            // below is set up the same way.
            idFaceDetectorKit.setNumThreads(threadCount, 0);
            manager.setIdFaceDetectorKit(idFaceDetectorKit);
            // The check is evaluated again here. Nothing has changed the preferences since the
            // file step, so it gives the same answer before the version is recorded.
            if (isIdFaceDetectionModelUpdateNeeded(preferences)) {
                onIdFaceDetectionModelUpdated(preferences, modelDir);
            }
        }
        try {
            // Computed once and reused for both the file refresh and the recording step. Recording
            // changes the stored version, so checking again after it would return false.
            boolean selfieUpdateNeeded = isSelfieFaceDetectionModelUpdateNeeded(preferences);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int fileNameSeed = 40237 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] fileName = new Object[1];
            decodeString("",
                    fileNameSeed, fileName);
            // Both the kit classes and the resource are inside this try, so a missing class
            // anywhere in this block is logged instead of failing.
            File selfieModelFile = FileUtils.ensureCachedFile(application, modelDir, ((String) fileName[0]).intern(),
                    R.raw.selfie_facedetector_bf_3x3_angles, selfieUpdateNeeded);
            SelfieFaceDetectorKit selfieFaceDetectorKit;
            try {
                selfieFaceDetectorKit = new SelfieFaceDetectorKit(selfieModelFile.getPath());
            } catch (RecogKitInitException e) {
                throw new RuntimeException(e);
            }
            selfieFaceDetectorKit.setNumThreads(threadCount, 0);
            manager.setSelfieFaceDetectorKit(selfieFaceDetectorKit);
            // The version is recorded only after the kit was built and registered. An init failure
            // above therefore leaves the old version stored, and the update is retried next time.
            if (selfieUpdateNeeded) {
                onSelfieFaceDetectionModelUpdated(preferences, modelDir);
            }
        } catch (NoClassDefFoundError e) {
            byte messageXor = (byte) View.getDefaultSize(0, 0);
            int messageLengthSeed = TextUtils.getOffsetAfter("", 0) + 57;
            int messageOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1090295023;
            int messageCharSeed = KeyEvent.normalizeMetaState(0) - 391950800;
            short messageDelta = (short) (Color.green(0) + 23);
            Object[] message = new Object[1];
            decodeKeyedString(messageXor, messageLengthSeed, messageOffset, messageCharSeed, messageDelta, message);
            Timber.d(((String) message[0]).intern());
        }
        // The recognition, PAD and attribute models are all handled inside this block, so none of
        // them is loaded when the full kit is unavailable.
        if (RecogKitUtils.isFullRecogKitAvailable()) {
            File recognitionModelFile;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte fileNameXor = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int fileNameLengthSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                float maxVolume = AudioTrack.getMaxVolume();
                int fileNameOffset = 1090295102 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int fileNameCharSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 391950778;
                short fileNameDelta = (short) (-50 - View.MeasureSpec.getSize(0));
                Object[] fileName = new Object[1];
                decodeKeyedString(fileNameXor, fileNameLengthSeed, fileNameOffset, fileNameCharSeed, fileNameDelta, fileName);
                // The recognition model's file name comes from decodeKeyedString, and the update
                // check again runs before ensureCachedFile.
                recognitionModelFile = FileUtils.ensureCachedFile(application, modelDir, ((String) fileName[0]).intern(),
                        com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2,
                        isFaceRecognitionModelUpdateNeeded(preferences));
            } catch (NoClassDefFoundError e) {
                byte messageXor = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                int messageLengthSeed = 58 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                int messageOffset = 1090295135 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int messageCharSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 391950807;
                float minVolume = AudioTrack.getMinVolume();
                short messageDelta = (short) (-111 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                Object[] message = new Object[1];
                decodeKeyedString(messageXor, messageLengthSeed, messageOffset, messageCharSeed, messageDelta, message);
                Timber.d(((String) message[0]).intern());
                recognitionModelFile = null;
            }
            // A null file, from a missing resource module, skips the recognition kit.
            if ((recognitionModelFile != null ? 0 : 1) != 1) {
                int next = phaseIndex + 39;
                validationPhase = next % 128;
                if ((next % 2 != 0 ? 58 : 81) == 58) {
                    recognitionModelFile.exists();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (recognitionModelFile.exists()) {
                    RecogKitAndroid recogKitAndroid;
                    try {
                        // The kit is built from the file path and a false second argument. An init
                        // failure aborts the provider with a RuntimeException.
                        recogKitAndroid = new RecogKitAndroid(recognitionModelFile.getPath(), false);
                    } catch (RecogKitInitException e) {
                        throw new RuntimeException(e);
                    }
                    int kitCounter = validationPhase + 83;
                    phaseIndex = kitCounter % 128;
                    int kitParity = kitCounter % 2;
                    // Three template sets are created in order, each with its own recovery. The
                    // first is sized 50000 and the other two 5000.
                    try {
                        int templateSetSeed = 9157 - KeyEvent.keyCodeFromString("");
                        Object[] templateSet = new Object[1];
                        decodeString("", templateSetSeed, templateSet);
                        recogKitAndroid.createTemplateSet(((String) templateSet[0]).intern(), 50000);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        try {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int templateSetSeed = 9157 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Object[] templateSet = new Object[1];
                            decodeString("", templateSetSeed, templateSet);
                            recogKitAndroid.clear(((String) templateSet[0]).intern());
                        } catch (RecogKitProcessException clearError) {
                            throw new RuntimeException(clearError);
                        }
                    }
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        byte templateXor = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        int templateLengthSeed = TextUtils.getOffsetAfter("", 0) - 11;
                        int templateOffset = 1090295214 - Color.red(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int templateCharSeed = -391950816
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        short templateDelta = (short) (-38 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] templateSet = new Object[1];
                        decodeKeyedString(templateXor, templateLengthSeed, templateOffset, templateCharSeed, templateDelta, templateSet);
                        // The second and third sets are named through decodeKeyedString rather
                        // than decodeString.
                        recogKitAndroid.createTemplateSet(((String) templateSet[0]).intern(), 5000);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        try {
                            byte templateXor = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                            int templateLengthSeed = TextUtils.indexOf("", '0') - 10;
                            int templateOffset = 1090295214 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int templateCharSeed = -391950815 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            short templateDelta = (short) (-37 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            Object[] templateSet = new Object[1];
                            decodeKeyedString(templateXor, templateLengthSeed, templateOffset, templateCharSeed, templateDelta, templateSet);
                            recogKitAndroid.clear(((String) templateSet[0]).intern());
                        } catch (RecogKitProcessException clearError) {
                            throw new RuntimeException(clearError);
                        }
                    }
                    try {
                        byte templateXor = (byte) (TextUtils.indexOf("", '0') + 1);
                        int templateLengthSeed = -13 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int templateOffset = KeyEvent.keyCodeFromString("") + 1090295224;
                        int templateCharSeed = -391950818 - (byte) KeyEvent.getModifierMetaStateMask();
                        short templateDelta = (short) (-46 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        Object[] templateSet = new Object[1];
                        decodeKeyedString(templateXor, templateLengthSeed, templateOffset, templateCharSeed, templateDelta, templateSet);
                        recogKitAndroid.createTemplateSet(((String) templateSet[0]).intern(), 5000);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        try {
                            byte templateXor = (byte) (android.os.Process.myPid() >> 22);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int templateLengthSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 12;
                            int templateOffset = Color.green(0) + 1090295224;
                            int templateCharSeed = View.getDefaultSize(0, 0) - 391950817;
                            short templateDelta = (short) (-46 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Object[] templateSet = new Object[1];
                            decodeKeyedString(templateXor, templateLengthSeed, templateOffset, templateCharSeed, templateDelta, templateSet);
                            recogKitAndroid.clear(((String) templateSet[0]).intern());
                        } catch (RecogKitProcessException clearError) {
                            throw new RuntimeException(clearError);
                        }
                    }
                    // Threads are set only after all template-set calls, so a clear failure that
                    // becomes a RuntimeException stops before the kit is registered.
                    recogKitAndroid.setNumThreads(threadCount, 0);
                    // Registration happens before recording the version, so the version is stored
                    // only for a kit that was actually built.
                    manager.setRecogKitAndroid(recogKitAndroid);
                    // The recognition check runs again here. The file step did not touch the
                    // preferences, so it matches the earlier answer.
                    if (isFaceRecognitionModelUpdateNeeded(preferences)) {
                        onFaceRecognitionModelUpdated(preferences, modelDir);
                    }
                }
            }
            File padModelFile;
            try {
                int fileNameSeed = (ViewConfiguration.getTapTimeout() >> 16) + 521;
                Object[] fileName = new Object[1];
                decodeString("",
                        fileNameSeed, fileName);
                // The PAD model resource comes from its own module, and a missing module is logged
                // and leaves the file null.
                padModelFile = FileUtils.ensureCachedFile(application, modelDir, ((String) fileName[0]).intern(),
                        com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized,
                        isSpoofDetectionModelUpdateNeeded(preferences));
            } catch (NoClassDefFoundError e) {
                byte messageXor = (byte) Drawable.resolveOpacity(0, 0);
                int messageLengthSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52;
                int messageOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1090295232;
                int messageCharSeed = -391950807 - (ViewConfiguration.getEdgeSlop() >> 16);
                short messageDelta = (short) (79 - View.resolveSizeAndState(0, 0, 0));
                Object[] message = new Object[1];
                decodeKeyedString(messageXor, messageLengthSeed, messageOffset, messageCharSeed, messageDelta, message);
                Timber.d(((String) message[0]).intern());
                padModelFile = null;
            }
            // The PAD kit is skipped when the resource module is missing or the cached file does
            // not exist.
            if (padModelFile != null && padModelFile.exists()) {
                FacePadKitAndroid facePadKitAndroid;
                try {
                    facePadKitAndroid = new FacePadKitAndroid(padModelFile.getPath());
                } catch (RecogKitInitException e) {
                    throw new RuntimeException(e);
                }
                facePadKitAndroid.setNumThreads(threadCount, 0);
                manager.setFacePadKitAndroid(facePadKitAndroid);
                // The PAD version is recorded only after its kit has been registered.
                if ((isSpoofDetectionModelUpdateNeeded(preferences) ? 0 : 1) != 1) {
                    onSpoofDetectionModelUpdated(preferences, modelDir);
                }
            }
            File attributesModelFile;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte fileNameXor = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int fileNameLengthSeed = 35 - View.combineMeasuredStates(0, 0);
                int fileNameOffset = TextUtils.getOffsetAfter("", 0) + 1090295305;
                int fileNameCharSeed = -391950786 - TextUtils.lastIndexOf("", '0', 0);
                float minVolume = AudioTrack.getMinVolume();
                short fileNameDelta = (short) (84 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                Object[] fileName = new Object[1];
                decodeKeyedString(fileNameXor, fileNameLengthSeed, fileNameOffset, fileNameCharSeed, fileNameDelta, fileName);
                // The attribute model's file name comes from decodeKeyedString, with the update
                // check evaluated before ensureCachedFile.
                attributesModelFile = FileUtils.ensureCachedFile(application, modelDir, ((String) fileName[0]).intern(),
                        R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0,
                        isFaceAttributesDetectionModelUpdateNeeded(preferences));
            } catch (NoClassDefFoundError e) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte messageXor = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int messageLengthSeed = (KeyEvent.getMaxKeyCode() >> 16) + 74;
                int messageOffset = Gravity.getAbsoluteGravity(0, 0) + 1090295361;
                int messageCharSeed = View.getDefaultSize(0, 0) - 391950807;
                short messageDelta = (short) (TextUtils.lastIndexOf("", '0') + 80);
                Object[] message = new Object[1];
                decodeKeyedString(messageXor, messageLengthSeed, messageOffset, messageCharSeed, messageDelta, message);
                Timber.d(((String) message[0]).intern());
                attributesModelFile = null;
            }
            // The attribute kit is the last step, so returning early when its file is missing
            // keeps every kit already registered on the manager.
            if ((attributesModelFile != null ? 58 : 65) != 65) {
                int next = phaseIndex + 43;
                validationPhase = next % 128;
                if (next % 2 != 0) {
                    boolean exists = attributesModelFile.exists();
                    try {
                        int quotient = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!exists) {
                        return manager;
                    }
                } else if (!attributesModelFile.exists()) {
                    // A missing attribute file returns the manager as it is, without that kit.
                    return manager;
                }
                FaceAttributesDetectorKitAndroid faceAttributesDetectorKit;
                try {
                    // An initialization failure aborts the whole method, even though the earlier
                    // kits are already registered.
                    faceAttributesDetectorKit = new FaceAttributesDetectorKitAndroid(attributesModelFile.getPath());
                } catch (RecogKitInitException e) {
                    throw new RuntimeException(e);
                }
                int kitCounter = phaseIndex + 83;
                validationPhase = kitCounter % 128;
                int kitParity = kitCounter % 2;
                faceAttributesDetectorKit.setNumThreads(threadCount, 0);
                manager.setFaceAttributesDetectorKit(faceAttributesDetectorKit);
                // The attribute version is recorded last, only after its kit is registered.
                if ((isFaceAttributesDetectionModelUpdateNeeded(preferences) ? 21 : 60) != 60) {
                    onFaceAttributesDetectionModelUpdated(preferences, modelDir);
                }
            }
        }
        // Returns the manager with whichever kits had both a resource module and an existing file.
        return manager;
    }

    /**
     * Wraps lazy creation of the manager in an Observable. The work runs on the RxJava IO
     * scheduler and the result is delivered on the Android main thread.
     */
    public Observable<RecogManager> providesRecogKitManagerObservable(dagger.Lazy<RecogManager> getRecogKitManager) {
        // Steps validationPhase to (phaseIndex + 11) modulo 128. The sum's parity picks which
        // callable wraps the lazy provider.
        int counter = phaseIndex + 11;
        validationPhase = counter % 128;
        int branch = counter % 2 != 0 ? 39 : 61;
        // A null provider fails here, when the Observable is assembled, rather than later when
        // someone subscribes.
        Objects.requireNonNull(getRecogKitManager);
        Observable observable;
        if (branch != 39) {
            // fromCallable defers the call until subscription and runs it again for each
            // subscriber. subscribeOn moves it to the IO scheduler, and observeOn hands the result
            // to the main thread.
            observable = Observable.fromCallable(new SdkContext(1, getRecogKitManager)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            observable = Observable.fromCallable(new SwitchedCallable(0, getRecogKitManager)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            try {
                int quotient = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked exceptions pass through
        // without a throws clause. The RuntimeException return type lets callers write "throw
        // rethrow(e)", which shows the compiler that the method never returns normally.
        throw (T) thrown;
    }
}
