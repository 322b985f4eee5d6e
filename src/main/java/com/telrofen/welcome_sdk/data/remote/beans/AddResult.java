/*
 * AddResult holds two immutable booleans, read from a JSONObject by Companion.fromJson and
 * rendered as text by toString. fromJson gets its two key names from Companion.decodeString, and
 * toString builds its text from pieces produced by decryptString. Both decoders find helper
 * methods by reflection through LayoutInfo.resolveClass, keep them in the shared
 * LayoutInfo.methodCache under fixed integer keys, and call them once per character or per
 * two-character block. Static counters are reduced modulo 128 on most calls, and their parity
 * picks which branch runs. Class loading must run initNameData and initKeys before the Companion
 * singleton is built, so the tables and keys exist before any decoding.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringUtils2;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Value class whose two final flags are set once in the constructor; equals and hashCode both
 * depend on the pair.
 */
public final class AddResult {
    /**
     * Byte table that decodeName walks after the first output byte; initNameData replaces it
     * during class loading.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Four cipher constants that initKeys fills: decryptString uses firstMask and firstKey in the
     * first half of each round and secondMask and secondKey in the second half.
     */
    private static char secondKey;
    private static char secondMask;
    private static char firstMask;
    private static char firstKey;
    /**
     * guardState is rewritten by decryptString, while guardSeed keeps its initial 1, because no
     * shown AddResult code assigns it again.
     */
    private static int guardState;
    private static int guardSeed;
    /**
     * Branch counters rewritten by the getters, equals, hashCode and buildDescription; each value
     * is reduced modulo 128 and its parity chooses the path taken.
     */
    private static int flowIndex;
    private static int flowStep;
    /**
     * Singleton built at the end of static initialisation; the static fromJson forwards to
     * Companion.fromJson.
     */
    public static final Companion Companion;
    /**
     * Both flags are final and have no setters, so an instance never changes after construction.
     */
    private final boolean dateOfExpiryCheckDigit;
    private final boolean overlayImagePainter;

    static {
        // Runs first so nameBytes is populated before any decodeName call made during class
        // loading or later.
        initNameData();
        guardState = 0;
        guardSeed = 1;
        flowIndex = 0;
        flowStep = 1;
        initKeys();
        Companion = new Companion((byte) 0);
        // With flowIndex at 0, flowStep becomes 13 once the class is loaded, and this seeds the
        // first parity checks made by the instance methods.
        int step = flowIndex + 13;
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Stores the two flags in order; the first backs getDateOfExpiryCheckDigit and isSuccessful,
     * the second getOverlayImagePainter and isCancelled.
     */
    public AddResult(boolean dateOfExpiryCheckDigit, boolean overlayImagePainter) {
        this.dateOfExpiryCheckDigit = dateOfExpiryCheckDigit;
        this.overlayImagePainter = overlayImagePainter;
    }

    /** The result read from its JSON object; see Companion.fromJson. */
    public static AddResult fromJson(JSONObject object) {
        return Companion.fromJson(object);
    }

    /**
     * Only args[0] is read, and it must be an AddResult or the cast in buildDescription fails; the
     * three int arguments are ignored.
     */
    public static Object describe(Object[] args, int first, int second, int identity) {
        return buildDescription(args);
    }

    /**
     * Sets the four cipher constants; calling it again only rewrites the same values.
     */
    public static void initKeys() {
        firstKey = '\u47ce';
        secondMask = '\u8055';
        firstMask = '\ub8da';
        secondKey = '\uba87';
    }

    // Rebuilds a method name from the offsets stored in nameBytes
    private static void decodeName(short offset, byte start, int length, Object[] out) {
        byte[] data = nameBytes;
        // Output length is length * 4 + 1, and the reading position starts at 3 - start * 3 and
        // the first byte at 109 - offset * 2. With all three arguments 0, size is 1, so one byte
        // is stored and the method returns before nameBytes is read.
        int size = length * 4 + 1;
        int index = 3 - start * 3;
        int value = 109 - offset * 2;
        byte[] result = new byte[size];
        int position;
        // When the table is missing, the first byte is recomputed from size and index; both
        // branches start writing at position 0.
        if (data == null) {
            position = 0;
            value = -index + size;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            // Each later output byte is the previous value minus the next table entry, so the
            // table holds differences, not the bytes themselves.
            byte delta = data[index];
            position = next;
            value = -delta + value;
        }
    }

    // Decrypts a string two characters at a time, each block going through 16 rounds
    private static void decryptString(String encrypted, int length, Object[] out) {
        try {
            // A null input leaves source null, so the first source.length read throws; the outer
            // catch then rethrows that exception unchanged.
            char[] source = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
            DecodeCursor cursor = new DecodeCursor();
            char[] decrypted = new char[source.length];
            // The cursor holds the start of the current block; it is advanced only by the
            // reflective call made after each block is written.
            cursor.position = 0;
            char[] block = new char[2];
            nextBlock: while (true) {
                int position = cursor.position;
                if (position >= source.length) {
                    break;
                }
                // guardSeed stays 1, so guard is always 94, order is 88, and each block takes
                // source[position] and source[position + 1]; an odd-length input therefore reads
                // one past the end and throws.
                int guard = guardSeed + 93;
                guardState = guard % 128;
                int order = guard % 2 != 0 ? 74 : 88;
                // Round constant: it starts at 58224 and drops by 40503 after each of the 16
                // rounds.
                int sum = 58224;
                if (order != 88) {
                    block[1] = source[position];
                    position += 0;
                    block[0] = source[position];
                } else {
                    block[0] = source[position];
                    position++;
                    block[1] = source[position];
                }
                // Sixteen rounds per block; each round replaces block[1] and then block[0] with
                // the result of the same reflective helper.
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // The first half-round mixes the left character with the round sum and its
                        // own left shift plus a masked constant; the helper receives the right
                        // character, this mix, the left character shifted right by 5, and
                        // firstKey.
                        int mixed = left + sum
                                ^ (left << 4) + (char) (int) (firstMask ^ 0x8b3dd43dc87da944L);
                        int shifted = left >>> 5;
                        char firstKeyValue = firstKey;
                        Map methodCache;
                        char firstHalf;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) firstKeyValue;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // The helper is looked up once and cached under 693029573; later
                            // rounds and blocks reuse the cached Method without resolving the
                            // class again.
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The class key and index are built from platform calls, and on a
                                // miss the resulting class is searched for a public method taking
                                // four ints.
                                char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31625);
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 686;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                        66 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod(methodName, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            // The helper is invoked statically with boxed ints, and its boxed
                            // Character result is unboxed into the new half.
                            firstHalf = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[1] = firstHalf;
                        char other = block[0];
                        // The second half-round repeats the mix on the freshly computed half,
                        // using secondMask and secondKey, and the result replaces block[0].
                        int mixedAgain = firstHalf + sum
                                ^ (firstHalf << 4) + (char) (int) (secondMask ^ 0x8b3dd43dc87da944L);
                        int shiftedAgain = firstHalf >>> 5;
                        char secondKeyValue = secondKey;
                        char secondHalf;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKeyValue;
                            args[2] = shiftedAgain;
                            args[1] = mixedAgain;
                            args[0] = (int) other;
                            // This reuses the cache key of the first half-round, so after the
                            // first call this lookup always finds the Method.
                            Object method = methodCache.get(693029573);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 31626);
                                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 686;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 64);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod(methodName, parameterTypes);
                                methodCache.put(693029573, method);
                            }
                            secondHalf = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = secondHalf;
                        // Example: the sum goes from 58224 to 17721 after round 0 and to -22782
                        // after round 1; plain int subtraction is used with no masking.
                        sum -= 40503;
                        round++;
                        int roundGuard = guardSeed + 47;
                        guardState = roundGuard % 128;
                        int roundParity = roundGuard % 2;
                        continue;
                    }
                    // After the 16th round, both halves are stored at the block's start offset in
                    // the output array.
                    int blockStart = cursor.position;
                    decrypted[blockStart] = block[0];
                    decrypted[blockStart + 1] = block[1];
                    // The cursor is passed as both arguments to a helper cached under 1611344572;
                    // the next block is read from whatever position the cursor holds after this
                    // call.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1611344572);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) LayoutInfo.resolveClass((char) (31651
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    338 - TextUtils.indexOf("", '0'),
                                    78 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(1611344572, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue nextBlock;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                // rethrown when there is one, and otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length characters are kept, and a length larger than the decrypted
            // array makes this constructor throw.
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave this method, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public static void initNameData() {
        nameBytes = new byte[]{};
        nameSeed = 219;
    }

    public final boolean getOverlayImagePainter() {
        // Returns the second flag, advancing flowStep twice as a side effect; the final flowStep
        // is (flowIndex + 117) % 128.
        int index = flowIndex;
        int step = index + 57;
        flowStep = step % 128;
        int parity = step % 2;
        boolean value = overlayImagePainter;
        int nextStep = index + 117;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        // Identity is checked first, so an instance is always equal to itself without touching the
        // counters.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddResult)) {
            int step = flowIndex + 67;
            flowStep = step % 128;
            return (step % 2 == 0 ? 75 : 40) == 40 ? false : equal;
        }
        AddResult addResult = (AddResult) o;
        if ((this.dateOfExpiryCheckDigit != addResult.dateOfExpiryCheckDigit ? 1 : 0) != 0) {
            int step = flowStep + 117;
            flowIndex = step % 128;
            return (step % 2 != 0 ? 1 : 0) != 0;
        }
        // Reached only when the first flags match, so the result then depends only on the second
        // flag.
        return this.overlayImagePainter == addResult.overlayImagePainter;
    }

    @Override
    public final int hashCode() {
        // The branch depends on flowStep + 1. Example: right after class loading flowStep is 13,
        // next is 14 and even, and index becomes 14.
        int step = flowStep;
        int one = 1;
        int next = step + 1;
        int index = next % 128;
        flowIndex = index;
        if (next % 2 == 0) {
            int dateValue = this.dateOfExpiryCheckDigit ? 1 : 0;
            // The first flag contributes 31 when true and 0 when false.
            int result = ((dateValue != 0 ? 1 : 0) != 0 ? 1 : dateValue) * 31;
            int overlayValue = overlayImagePainter ? 1 : 0;
            // For a true second flag, guard is index + 59. With index 14, guard is 73 and odd, so
            // overlayValue stays 1 and (true, true) hashes to 32, then flowStep becomes 103.
            if ((overlayValue != 0 ? 85 : 83) != 83) {
                int guard = index + 59;
                flowStep = guard % 128;
                overlayValue = (guard % 2 == 0 ? 3 : 49) != 49 ? 0 : one;
                index += 89;
                flowStep = index % 128;
                int parity = index % 2;
            }
            return result + overlayValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Wraps this in an array for describe; the constant arguments and the identity hash are
        // passed through but not read.
        return (String) describe(new Object[]{this}, 982322650, -982322650, System.identityHashCode(this));
    }

    public final boolean getDateOfExpiryCheckDigit() {
        int step = flowStep;
        // Each call rewrites flowIndex from flowStep, first with +95 and then with +57.
        int next = step + 95;
        flowIndex = next % 128;
        int parity = next % 2;
        boolean value = this.dateOfExpiryCheckDigit;
        int after = step + 57;
        flowIndex = after % 128;
        // The value is returned when flowStep + 57 is even. With flowStep 13, after is 70, so the
        // flag comes back directly.
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int trap = 12 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object buildDescription(Object[] args) {
        // The caller must pass an AddResult in args[0]; both flags are read straight from the
        // fields, not through the getters.
        AddResult result = (AddResult) args[0];
        boolean dateOfExpiryCheckDigit = result.dateOfExpiryCheckDigit;
        boolean overlayImagePainter = result.overlayImagePainter;
        // The capacity of 50 is only a starting size; the builder grows if the decoded pieces are
        // longer.
        StringBuilder builder = new StringBuilder(50);
        int prefixLength = 24 - TextUtils.indexOf("", '0', 0, 0);
        Object[] prefix = new Object[1];
        // Decrypts the leading text piece, whose length is computed at run time, into prefix[0];
        // the layout is prefix, first flag, separator, second flag, suffix.
        decryptString("",
                prefixLength, prefix);
        // The decoded piece is interned before appending, so repeated descriptions share one
        // canonical instance of each piece.
        StringBuilder withDate = builder.append(((String) prefix[0]).intern()).append(dateOfExpiryCheckDigit);
        // The separator length is 14 plus the velocity shifted right by 16, which adds 0 for any
        // velocity below 65536.
        int separatorLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
        Object[] separator = new Object[1];
        decryptString("", separatorLength, separator);
        StringBuilder withOverlay = withDate.append(((String) separator[0]).intern()).append(overlayImagePainter);
        // The suffix length is 1 plus the thread id shifted right by 22, which adds 0 for any id
        // below 4194304.
        int suffixLength = (android.os.Process.myTid() >> 22) + 1;
        Object[] suffix = new Object[1];
        decryptString("", suffixLength, suffix);
        // The suffix and the built text are passed to StringUtils2.appendAndToString, whose
        // returned String becomes the description.
        String description = StringUtils2.appendAndToString((String) suffix[0], withOverlay);
        // The description is returned when flowStep + 91 is even. With flowStep 13 the sum is 104,
        // so it returns directly.
        int step = flowStep + 91;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return description;
        }
        try {
            int trap = 69 / 0;
            return description;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass through unchanged; the declared return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static helper for building instances from JSON; it keeps its own counters, tables and
     * decoding routines, separate from the outer class.
     */
    public static final class Companion {
        private static byte[] nameBytes = null;
        private static int nameSeed = 0;
        private static int guardState;
        private static int guardSeed;
        private static int flowIndex;
        private static int flowStep;
        /**
         * charOffsetKey is passed to a reflective helper that yields the per-character shift, and
         * the two flags choose which input decodeString reads.
         */
        private static int charOffsetKey;
        private static boolean useCharInput;
        private static boolean useByteInput;
        /**
         * Alphabet that each decoded index selects from, after every entry has first been mapped
         * through a helper.
         */
        private static char[] alphabet;

        static {
            initNameData();
            guardState = 0;
            guardSeed = 1;
            flowIndex = 0;
            flowStep = 1;
            charOffsetKey = -2034609803;
            useCharInput = true;
            useByteInput = true;
            alphabet = new char[]{};
        }

        /**
         * The marker byte is ignored; this constructor only lets the outer class reach the private
         * no-argument constructor.
         */
        public Companion(byte marker) {
            this();
        }

        // Maps the encoded indices through the alphabet, shifted by a decoded offset
        private static void decodeString(String charSource, String byteSource, int[] codeSource, int offset,
                Object[] out) {
            try {
                // Updates guardSeed from guardState. Neither value changes the decoding result,
                // since the parity is computed but no branch reads it.
                int guard = guardState + 47;
                guardSeed = guard % 128;
                int parity = guard % 2;
                // A non-null byteSource is converted with getBytes under the given charset name,
                // and a null one is passed through as null.
                byte[] codes = (byte[]) ((byteSource != null ? 0 : 1) != 1 ? byteSource.getBytes("") : byteSource);
                Object chars;
                if (charSource != null) {
                    int charGuard = guardState + 55;
                    guardSeed = charGuard % 128;
                    int charParity = charGuard % 2;
                    chars = charSource.toCharArray();
                } else {
                    chars = charSource;
                }
                char[] charCodes = (char[]) chars;
                // The state holds the read index and length for the output loop, and it is
                // advanced by the reflective call made after each character.
                DecodeState state = new DecodeState();
                char[] table = alphabet;
                Throwable error;
                decode: {
                    // When an alphabet is present, each entry is replaced by the result of the
                    // helper cached under 202437794 before any index is resolved.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        for (int i = 0; i < length; i++) {
                            int step = guardState + 9;
                            guardSeed = step % 128;
                            int stepParity = step % 2;
                            char c = table[i];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(202437794);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) LayoutInfo.resolveClass((char) ((complexToFraction > 0.0F
                                            ? 1 : complexToFraction == 0.0F ? 0 : -1) + 54877),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 2550,
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // The Companion decodeName is called with -1, 0 and 1 here,
                                    // giving a name different from the two lookups below, which
                                    // pass 0 and 2 as the third argument.
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(202437794, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[i] = mappedChar;
                        }
                        table = mapped;
                    }
                    // The shift comes from one reflective call per decode and is subtracted from
                    // every output character.
                    int offsetKey = charOffsetKey;
                    int shift;
                    try {
                        Object[] args = {offsetKey};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-1714181063);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), 3105 - Color.blue(0), ImageFormat.getBitsPerPixel(0) + 43);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methodCache.put(-1714181063, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // useByteInput is set true and not reassigned in the shown code, so the byte
                    // branch runs and returns, and the later branches are skipped.
                    if ((useByteInput ? 26 : 65) != 65) {
                        char[] result = new char[state.length = codes.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                out[0] = new String(result);
                                return;
                            }
                            end--;
                            // Codes are read from last to first and offset is added. Example: with
                            // codes {2, 5}, offset 1 and shift 0, the result is table[6] followed
                            // by table[3].
                            result[index] = (char) (table[codes[end - index] + offset] - shift);
                            // The state is passed to the helper cached under -363288981; the next
                            // index and end are read from whatever state holds after this call.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-363288981);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) View.resolveSizeAndState(0,
                                            0, 0), 543 - View.getDefaultSize(0, 0),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    // This branch reads the int array and subtracts offset instead of adding it,
                    // and it advances its own local index without a reflective call.
                    if ((useCharInput ? 34 : 4) != 34) {
                        char[] result = new char[state.length = codeSource.length];
                        int index = 0;
                        while (true) {
                            state.index = index;
                            index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                break;
                            }
                            end--;
                            result[index] = (char) (table[codeSource[end - index] - offset] - shift);
                            index++;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The fallback reads the char array, also from last to first with offset
                    // subtracted, and advances through the same state helper as the byte branch.
                    char[] result = new char[state.length = charCodes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[index] = (char) (table[charCodes[end - index] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) View.getDefaultSize(0, 0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 544,
                                        30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                }
                // The wrapped cause is rethrown when reflection supplied one, and the outer catch
                // passes either throwable on unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rebuilds a method name from the offsets stored in nameBytes
        private static void decodeName(short offset, byte start, short base, Object[] out) {
            byte[] data = nameBytes;
            // Starts at 114 - base, reading from offset + 4, and produces 1 - start * 2 bytes.
            // Example: (-1, 0, 1) gives one byte 113 and returns without reading nameBytes.
            int value = 114 - base;
            int index = offset + 4;
            int size = 1 - start * 2;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (data == null) {
                position = 0;
                value = last + value;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                index++;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                // Unlike the outer decodeName, later bytes add the table entry instead of
                // subtracting it.
                value = data[index] + value;
            }
        }

        public static AddResult fromJson(JSONObject object) {
            // Companion.flowStep is 1 and no shown code changes it, so next is always 26 and the
            // even branch always runs.
            int step = flowStep;
            int next = step + 25;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                int zero = 0;
                // A null object sets step to 120, which is even, so the method returns null rather
                // than throwing.
                if ((object == null ? 73 : 42) != 42) {
                    step += 119;
                    flowIndex = step % 128;
                    if ((step % 2 != 0 ? 1 : zero) != 1) {
                        return null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Object companion = AddResult.Companion;
                // The key length is 127 plus the tap timeout shifted right by 16, which is 127 for
                // any timeout below 65536.
                int dateKeyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                Object[] dateKey = new Object[1];
                decodeString(null, "", null,
                        dateKeyLength, dateKey);
                // optBoolean yields false when the key is missing or its value is not a boolean,
                // so partial JSON still produces an instance.
                boolean dateOfExpiryCheckDigit = object.optBoolean(((String) dateKey[0]).intern());
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int overlayKeyLength = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] overlayKey = new Object[1];
                decodeString(null, "", null, overlayKeyLength, overlayKey);
                boolean overlayImagePainter = object.optBoolean(((String) overlayKey[0]).intern());
                // Flags are passed in constructor order: the first key supplies the first field
                // and the second key the second.
                return new AddResult(dateOfExpiryCheckDigit, overlayImagePainter);
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Sets this class's own table and seed, separate from the outer class's fields of the same
         * names.
         */
        public static void initNameData() {
            nameBytes = new byte[]{};
            nameSeed = 229;
        }

        private Companion() {
        }

        /**
         * Same unchecked cast as the outer class, used by decodeString to rethrow any exception
         * without declaring it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** The success flag: the first constructor value. */
    public final boolean isSuccessful() {
        // Reads the field directly, so unlike getDateOfExpiryCheckDigit it leaves the shared
        // counters untouched.
        return this.dateOfExpiryCheckDigit;
    }

    /** The cancel flag: the second constructor value. */
    public final boolean isCancelled() {
        // Reads the field directly, so unlike getOverlayImagePainter it never updates flowStep.
        return this.overlayImagePainter;
    }
}
