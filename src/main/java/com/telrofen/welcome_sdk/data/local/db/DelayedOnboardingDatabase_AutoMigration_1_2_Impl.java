/*
 * Runs the schema upgrade from version 1 to version 2 as a single SQL statement that is not stored
 * as plain text but decoded when migrate is called. The decoding works on character pairs: each
 * pair goes through 16 rounds in which both halves are updated by a four-int method found by
 * reflection. That method is cached in LayoutInfo.methodCache under an integer key, and the method
 * name used to look it up is built by decodeMethodName from decodeTable. After each pair, a second
 * reflectively found method moves a CipherCursor forward. Every call also updates static counters
 * that are shared across calls. Any failure is unwrapped to its cause and rethrown unchecked.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Method;
import java.util.Map;
import androidx.room.migration.Migration;

/**
 * A Room Migration, applied only when an existing database moves from schema version 1 to 2.
 */
class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
    /**
     * Holds byte deltas that decodeMethodName adds up; it must be set by initDecodeTable before
     * any name is built.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase;
    /**
     * These counters are always stored modulo 128, so they stay within 0 to 127.
     */
    private static int decryptCounter;
    private static int decryptState;
    private static int migrateCounter;
    private static int migrateState;
    /**
     * These four keys are mixed into the rounds: the first pair updates the left half of a block
     * and the second pair the right half.
     */
    private static char firstHalfShiftKey;
    private static char secondHalfKey;
    private static char firstHalfKey;
    private static char secondHalfShiftKey;

    static {
        decodeBase = 0;
        // This call comes before any decoding can run, and it also overwrites the decodeBase set
        // just above.
        initDecodeTable();
        decryptCounter = 0;
        decryptState = 1;
        migrateCounter = 0;
        migrateState = 1;
        firstHalfShiftKey = '\u3503';
        secondHalfKey = '\u2bf0';
        firstHalfKey = '\u2a3e';
        secondHalfShiftKey = '\uff75';
    }

    public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
        // Room matches migrations by this start and end version pair.
        super(1, 2);
    }

    // Decodes an encrypted string pair by pair in 16 rounds; the round function is looked up reflectively
    private static void decryptString(String encrypted, int length, Object[] result) {
        try {
            // Tracing the first call: decryptState is 1, so the step is 82, which is even, and the
            // decoding branch runs.
            int step = decryptState + 81;
            decryptCounter = step % 128;
            if (step % 2 == 0) {
                char[] input = (char[]) ((encrypted != null ? 1 : 0) != 1 ? encrypted : encrypted.toCharArray());
                CipherCursor cursor = new CipherCursor();
                // The output array has the same size as the input, but only the first length chars
                // are returned, so length must not exceed the input length.
                char[] output = new char[input.length];
                cursor.position = 0;
                char[] block = new char[2];
                while (true) {
                    int position = cursor.position;
                    // The loop ends when the cursor reaches the end of the input, and the decoded
                    // text is then cut to length.
                    if ((position < input.length ? 70 : 99) != 70) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    int pairStep = decryptCounter + 17;
                    decryptState = pairStep % 128;
                    int pairParity = pairStep % 2;
                    // Two chars are read per pair, so the input length must be even or the second
                    // read goes past the end.
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    // The round sum starts at 58224 and falls by 40503 each round in int
                    // arithmetic, for example 58224, then 17721, then -22782.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                int roundStep = decryptState + 61;
                                decryptCounter = roundStep % 128;
                                int roundParity = roundStep % 2;
                                char right = block[1];
                                char left = block[0];
                                // Because + binds tighter than ^, this computes (left + sum) ^
                                // ((left << 4) + key); the cast keeps only the low 16 bits of the
                                // key mix.
                                int firstMixed = left + sum ^ (left << 4) + (char) (int) (firstHalfKey ^ 0x8b3dd43dc87da944L);
                                int firstShifted = left >>> 5;
                                char firstShiftKey = firstHalfShiftKey;
                                Map methodCache;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstShiftKey;
                                    args[2] = firstShifted;
                                    args[1] = firstMixed;
                                    args[0] = (int) right;
                                    methodCache = LayoutInfo.methodCache;
                                    // Both halves use the same cache key, so the reflective lookup
                                    // runs at most once and is then shared by every later round
                                    // and call.
                                    Object method = methodCache.get(693029573);
                                    if (method == null) {
                                        char classKey = (char) (31625 - TextUtils.lastIndexOf("", '0'));
                                        int classOffset = 686 - View.getDefaultSize(0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class target = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                                66 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1));
                                        byte nameSeed = (byte) (decodeBase - 3);
                                        byte nameOffset = (byte) nameSeed;
                                        Object[] nameResult = new Object[1];
                                        decodeMethodName(nameSeed, nameOffset, (byte) nameOffset, nameResult);
                                        String methodName = (String) nameResult[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        // getMethod finds only public methods, and it is invoked
                                        // with a null receiver, so the target must be a public
                                        // static method taking four ints and returning a char.
                                        method = target.getMethod(methodName, parameterTypes);
                                        methodCache.put(693029573, method);
                                    }
                                    // Reflection wraps any failure in an
                                    // InvocationTargetException; it is caught here and unwrapped
                                    // further down.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                // The right half is replaced first, because the left-half update
                                // below is computed from this new right value.
                                block[1] = charValue;
                                char currentLeft = block[0];
                                int secondMixed = charValue + sum
                                        ^ (charValue << 4) + (char) (int) (secondHalfKey ^ 0x8b3dd43dc87da944L);
                                int secondShifted = charValue >>> 5;
                                char secondShiftKey = DelayedOnboardingDatabase_AutoMigration_1_2_Impl.secondHalfShiftKey;
                                char charValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondShiftKey;
                                    args[2] = secondShifted;
                                    args[1] = secondMixed;
                                    args[0] = (int) currentLeft;
                                    // The cache map fetched for the first half is reused here, so
                                    // this normally hits the entry just stored.
                                    Object method = methodCache.get(693029573);
                                    if (method == null) {
                                        char classKey = (char) (KeyEvent.keyCodeFromString("") + 31626);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class target = (Class) LayoutInfo.resolveClass(classKey,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 686,
                                                65 - Color.argb(0, 0, 0, 0));
                                        byte nameSeed = (byte) (decodeBase - 3);
                                        byte nameOffset = (byte) nameSeed;
                                        Object[] nameResult = new Object[1];
                                        decodeMethodName(nameSeed, nameOffset, (byte) nameOffset, nameResult);
                                        String methodName = (String) nameResult[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = target.getMethod(methodName, parameterTypes);
                                        methodCache.put(693029573, method);
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                block[0] = charValue1;
                                // Moving to the next round changes the sum, so no two rounds mix
                                // with the same value.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // The finished pair is written at the cursor position before the
                            // cursor is moved, so each pair lands in the two slots it was read
                            // from.
                            int writePosition = cursor.position;
                            output[writePosition] = block[0];
                            output[writePosition + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methodCache = LayoutInfo.methodCache;
                                // The second cached method is stored under its own key and takes
                                // two Object parameters; both arguments are the same cursor.
                                Object method = methodCache.get(1611344572);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass((char) (31652
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            338 - android.os.Process.getGidForName(""),
                                            77 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    methodCache.put(1611344572, method);
                                }
                                // advances the cursor to the next pair
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            int endStep = decryptState + 37;
                            decryptCounter = endStep % 128;
                            int endParity = endStep % 2;
                            break;
                        }
                        // When reflection wrapped the failure, its cause is thrown so callers see
                        // the original exception rather than the wrapper.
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
            // Checked throwables leave this method through sneakyThrow, since the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the decode table
    private static void decodeMethodName(short count, short offset, int seed, Object[] result) {
        int length = 1 - count * 2;
        byte[] table = decodeTable;
        int index = offset * 2 + 4;
        int value = seed * 2 + 109;
        byte[] bytes = new byte[length];
        int written;
        // Without a table, the start value and index are taken from length instead of from the
        // seed and offset.
        if (table == null) {
            value = length + index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // The first byte is the start value, and each later byte adds the next table delta;
            // the table is read only length - 1 times.
            bytes[written] = (byte) value;
            if (++written == length) {
                // This older String constructor sets each char to (0 << 8) | (byte & 0xff), so
                // every char falls between 0 and 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    /**
     * Public, so calling it again resets both the table and decodeBase.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeBase = 3;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int step = migrateState + 41;
        migrateCounter = step % 128;
        int parity = step % 2;
        // The expected decoded length comes from a platform call and must not exceed the length of
        // the encoded input.
        int length = 79 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decryptString("",
                length, result);
        // execSQL runs one statement, so the decoded text must hold exactly one SQL command.
        database.execSQL(((String) result[0]).intern());
        // Updates the shared counters on the way out, again modulo 128.
        int endStep = migrateState + 109;
        migrateCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
