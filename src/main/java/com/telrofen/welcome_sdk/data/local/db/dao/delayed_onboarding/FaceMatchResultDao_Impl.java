/*
 * Stores face-match result rows through Room and exposes two reactive operations: inserting one
 * entity and emitting its new row id, and running a whole-table update/delete statement. An
 * EntityInsertionAdapter binds nine entity fields to positional parameters, and a
 * SharedSQLiteStatement holds one reusable compiled statement; each produces its SQL text at run
 * time by decoding a stored string with helper methods reached by reflection. Those reflective
 * methods are looked up once, then kept in LayoutInfo.methodCache under fixed integer keys, so
 * later calls skip the class loading and name decoding. Both DAO operations hand work to a
 * Callable that wraps it in a transaction which is begun, marked successful and always ended in a
 * finally block.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import helpers.ArithmeticHelper;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CharPairState;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;



/**
 * Keeps the database, insertion adapter and shared statement in package-visible final fields so
 * the anonymous Callables built in deleteAll and insertFaceMatchResult can reach them through a
 * captured reference to this DAO.
 */
public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
    /**
     * Class-wide counters; each is rewritten as the other plus a constant, reduced modulo 128, so
     * both stay within 0 to 127.
     */
    private static int variantSeed;
    private static int stepSequence = 1;
    /**
     * Database whose transactions wrap every insert and delete issued by this DAO.
     */
    final RoomDatabase database;
    /**
     * Built once in the constructor; Room asks it for the insert SQL through createQuery and fills
     * the nine parameters through bind.
     */
    final EntityInsertionAdapter<FaceMatchResultEntity> insertionAdapter;
    /**
     * Shared compiled statement that deleteAll acquires before each run and releases in a finally
     * block, so each use must be paired with a release.
     */
    final SharedSQLiteStatement statement;

    /**
     * Builds both statement helpers once against the given database; they are tied to that
     * database for the life of this DAO.
     */
    public FaceMatchResultDao_Impl(final RoomDatabase database) {
        this.database = database;
        // Raw EntityInsertionAdapter, so bind receives a plain Object and casts it to
        // FaceMatchResultEntity.
        this.insertionAdapter = new EntityInsertionAdapter(database) {

            // Source bytes that decodeBytes walks; filled by initEncodedBytes from the static
            // initializer before any decode can run.
            private static byte[] encodedBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeCounterAlt;
            private static int stepSequence;
            private static int variantSeed;
            // Passed through the cached reflective method to produce the modulus, which
            // decodeString uses as the row width of the substitution table.
            private static char encodedWidth;
            // Read at the start of every decodeString call and copied there; the stored array
            // itself is never changed.
            private static char[] substitutionTable;

            static {
                // Must run first so decodeBytes finds its source array already set.
                initEncodedBytes();
                decodeCounter = 0;
                decodeCounterAlt = 1;
                stepSequence = 0;
                variantSeed = 1;
                encodedWidth = '\uf35f';
                substitutionTable = new char[]{};
            }

            // Decodes the query text with a digraph substitution table.
            private static void decodeString(String input, byte offset, int length, Object[] ret) {
                // Decoding is driven by the input characters, the offset subtracted from
                // pass-through characters, and length, which sets the size of the output; the
                // result goes out through ret[0] instead of a return value.
                int i1 = decodeCounter + 1;
                decodeCounterAlt = i1 % 128;
                int i2 = i1 % 2;
                char[] encodedChars;
                if (input != null) {
                    encodedChars = input.toCharArray();
                } else {
                    encodedChars = null;
                }
                // Shared scratch state for one call: position and the current pair are written
                // here, while indexA, indexB, keyA and keyB are read later without being set in
                // this method, so their values come from the reflective helpers that receive this
                // object.
                CharPairState phraseContext = new CharPairState();
                char[] table = substitutionTable;
                Throwable failure;
                // Any failure in a reflective call leaves this block by the label and falls
                // through to the rethrow at the end of the method.
                decoding: {
                    // Every table character is first mapped through a single-int reflective
                    // method, so lookups below use the mapped copy rather than the stored table.
                    if (table != null) {
                        int substitutionLength = table.length;
                        char[] substitutionCopy = new char[substitutionLength];
                        for (int index = 0; index < substitutionLength; index++) {
                            int i4 = decodeCounterAlt + 37;
                            decodeCounter = i4 % 128;
                            int i5 = i4 % 2;
                            char encodedChar = table[index];
                            char decodedChar;
                            try {
                                Object[] args = {(int) encodedChar};
                                Map methodCache = LayoutInfo.methodCache;
                                // The Method is fetched from the shared cache by key; only on a
                                // miss is the class loaded with arguments built from platform
                                // calls, the method name decoded by decodeBytes, and the result
                                // cached.
                                Object method = methodCache.get(1555887860);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31626);
                                    int classOffset = Color.rgb(0, 0, 0) + 16777902;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class decoderClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(b1, b2, (byte) b2, nameHolder);
                                    method = decoderClass.getMethod((String) nameHolder[0], int.class);
                                    methodCache.put(1555887860, method);
                                }
                                // Static call, so the receiver is null; the boxed Character is
                                // unboxed into the copy.
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            substitutionCopy[index] = decodedChar;
                        }
                        // Later lookups index this local copy; the field keeps its stored
                        // contents.
                        table = substitutionCopy;
                    }
                    // The same cached method maps encodedWidth to the modulus, which every index
                    // below multiplies a row number by.
                    char widthKey = encodedWidth;
                    char modulus;
                    try {
                        Object[] args = {(int) widthKey};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1555887860);
                        if (method == null) {
                            char classKey = (char) (31625 - TextUtils.lastIndexOf("", '0'));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class decoderClass = (Class) LayoutInfo.loadClass(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 685,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b1, b2, (byte) b2, nameHolder);
                            method = decoderClass.getMethod((String) nameHolder[0], int.class);
                            methodCache.put(1555887860, method);
                        }
                        modulus = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // Output holds exactly length characters, whatever the input length is.
                    char[] result = new char[length];
                    int pairLength;
                    // With an odd length the last character has no partner, so it is only shifted
                    // by the offset; for length 7 the pairs cover 0 to 5 and index 6 is handled
                    // here.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        result[pairLength] = (char) (encodedChars[pairLength] - offset);
                    } else {
                        pairLength = length;
                    }
                    // Pairs are processed only when at least one full pair exists, so a length of
                    // 0 or 1 skips the loop.
                    if (pairLength > 1) {
                        phraseContext.position = 0;
                        while (true) {
                            int position = phraseContext.position;
                            if (position >= pairLength) {
                                break;
                            }
                            char first = encodedChars[position];
                            phraseContext.firstChar = first;
                            char second = encodedChars[position + 1];
                            phraseContext.secondChar = second;
                            // Two different characters go through the table; two equal characters
                            // are only shifted by the offset in the else branch.
                            if (first != second) {
                                Map methodCache;
                                int firstColumn;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = phraseContext;
                                    args[11] = (int) modulus;
                                    args[10] = phraseContext;
                                    args[9] = phraseContext;
                                    args[8] = (int) modulus;
                                    args[7] = phraseContext;
                                    args[6] = phraseContext;
                                    args[5] = (int) modulus;
                                    args[4] = phraseContext;
                                    args[3] = phraseContext;
                                    args[2] = (int) modulus;
                                    args[1] = phraseContext;
                                    args[0] = phraseContext;
                                    methodCache = LayoutInfo.methodCache;
                                    // This 13-argument helper receives the context object and
                                    // modulus several times and returns the first character's
                                    // column; the second character's column is then read from
                                    // indexB.
                                    Object method = methodCache.get(-1754146101);
                                    if (method == null) {
                                        Class helperClass = (Class) LayoutInfo.loadClass((char) (View.MeasureSpec.getSize(0)
                                                + 51699), 2897 - TextUtils.getTrimmedLength(""),
                                                28 - TextUtils.lastIndexOf("", '0'));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) encodedBytes.length;
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(b1, (byte) b1, b2, nameHolder);
                                        String methodName = (String) nameHolder[0];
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
                                        method = helperClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(-1754146101, method);
                                    }
                                    firstColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondColumn = phraseContext.indexB;
                                // The two characters share a column, so the first index comes from
                                // another reflective helper and the second is computed directly.
                                if (firstColumn == secondColumn) {
                                    // Both characters share a column.
                                    int i4 = decodeCounterAlt + 71;
                                    decodeCounter = i4 % 128;
                                    int i5 = i4 % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = phraseContext;
                                        args[9] = (int) modulus;
                                        args[8] = phraseContext;
                                        args[7] = (int) modulus;
                                        args[6] = (int) modulus;
                                        args[5] = phraseContext;
                                        args[4] = phraseContext;
                                        args[3] = (int) modulus;
                                        args[2] = (int) modulus;
                                        args[1] = phraseContext;
                                        args[0] = phraseContext;
                                        Object method = methodCache.get(550220432);
                                        if (method == null) {
                                            char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                            int classOffset = TextUtils.lastIndexOf("", '0') + 2120;
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class helperClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) b1;
                                            Object[] nameHolder = new Object[1];
                                            decodeBytes(b1, b2, (byte) (b2 + 3), nameHolder);
                                            String methodName = (String) nameHolder[0];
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
                                            method = helperClass.getMethod(methodName, parameterTypes);
                                            methodCache.put(550220432, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    // Row-major index: for example keyB 2, modulus 5 and indexB 3
                                    // give 2 * 5 + 3 = 13.
                                    int secondIndex = phraseContext.keyB * modulus + phraseContext.indexB;
                                    int currentPosition = phraseContext.position;
                                    result[currentPosition] = table[firstIndex];
                                    result[currentPosition + 1] = table[secondIndex];
                                } else {
                                    int firstRow = phraseContext.keyA;
                                    int secondRow = phraseContext.keyB;
                                    // The two characters share a row, so each column is replaced
                                    // by the ArithmeticHelper.mix result, stored back into the
                                    // context, and both stay on their own row.
                                    if (firstRow == secondRow) {
                                        // Both characters share a row.
                                        int newIndexA = phraseContext.indexA = ArithmeticHelper.mix(phraseContext.indexA,
                                                modulus, 1, modulus);
                                        int newIndexB = phraseContext.indexB = ArithmeticHelper.mix(secondColumn, modulus, 1,
                                                modulus);
                                        int currentPosition = phraseContext.position;
                                        // Index is row times width plus the new column; with row
                                        // 1, modulus 5 and new column 4 this reads table[9].
                                        result[currentPosition] = table[firstRow * modulus + newIndexA];
                                        result[currentPosition + 1] = table[secondRow * modulus + newIndexB];
                                    } else {
                                        // Rows and columns both differ, so the columns are
                                        // swapped: the first takes the second's column and the
                                        // second takes the first's. With modulus 5, firstRow 1,
                                        // indexA 2, secondRow 3 and secondColumn 4 the reads are
                                        // table[9] and table[17].
                                        int swap = secondRow * modulus + phraseContext.indexA;
                                        int currentPosition = phraseContext.position;
                                        result[currentPosition] = table[firstRow * modulus + secondColumn];
                                        result[currentPosition + 1] = table[swap];
                                    }
                                }
                            } else {
                                // The local position moves on only to fill the second slot; the
                                // shared context position still advances by two below.
                                result[position] = (char) (first - offset);
                                position++;
                                result[position] = (char) (second - offset);
                            }
                            // Moving two at a time keeps pairs aligned; the loop ends once
                            // position reaches pairLength.
                            phraseContext.position += 2;
                        }
                    }
                    // The XOR covers every output character, including the odd trailing one filled
                    // before the loop.
                    for (int i4 = 0; i4 < length; i4++) {
                        result[i4] ^= 0x359a;
                    }
                    String dec = new String(result);
                    int i12 = decodeCounterAlt + 53;
                    decodeCounter = i12 % 128;
                    int i13 = i12 % 2;
                    ret[0] = dec;
                    return;
                }
                // Method.invoke wraps what the target throws in an InvocationTargetException, so
                // the cause is rethrown when present and the wrapper itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Builds a string of lengthKey * 3 + 1 bytes: the first byte is 121 - baseKey, and
            // each next byte is the previous one minus the next source byte, read from index
            // decodeStart * 3 + 4 onward; a lengthKey of 2 gives 7 bytes.
            private static void decodeBytes(short lengthKey, int decodeStart, byte baseKey, Object[] sink) {
                byte[] source = encodedBytes;
                int currentKeyByte = 121 - baseKey;
                int keyIndex = decodeStart * 3 + 4;
                int dataLength = lengthKey * 3 + 1;
                byte[] decodedData = new byte[dataLength];
                int outputByte;
                // With no source array the starting byte is lowered by keyIndex and reading starts
                // one slot later.
                if (source == null) {
                    int nextIndex = keyIndex;
                    nextIndex++;
                    outputByte = 0;
                    currentKeyByte = -keyIndex + currentKeyByte;
                    keyIndex = nextIndex;
                } else {
                    outputByte = 0;
                }
                while (true) {
                    decodedData[outputByte] = (byte) currentKeyByte;
                    if (++outputByte == dataLength) {
                        // The hibyte constructor with 0 turns each byte into a char equal to its
                        // unsigned value.
                        sink[0] = new String(decodedData, 0);
                        return;
                    }
                    byte keyByte = source[keyIndex];
                    keyIndex++;
                    currentKeyByte = -keyByte + currentKeyByte;
                }
            }

            // Fills the nine insert parameters in order: longs at 1 and 2, a double at 3, booleans
            // written as 1 or 0 at 4, 5 and 7, and strings at 6, 8 and 9 that are bound as NULL
            // when absent.
            private static void bindEntity(SupportSQLiteStatement statement, FaceMatchResultEntity value) {
                long firstValue = value.cancel();
                int present = 1;
                statement.bindLong(1, firstValue);
                statement.bindLong(2, value.dispatchDisplayHint());
                statement.bindDouble(3, value.CipherOutputStream());
                int flag;
                // Parameter 4 comes from a static reflective check on the entity; when that check
                // is true, the value bound still depends on the parity of stepSequence + 49.
                if ((Boolean) FaceMatchResultEntity.getDateOfExpiryCheckDigit(new Object[]{value}, -1965193555,
                        1965193555, System.identityHashCode(value))) {
                    int i2 = stepSequence + 49;
                    variantSeed = i2 % 128;
                    if (i2 % 2 != 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    int i2 = stepSequence + 7;
                    variantSeed = i2 % 128;
                    int i3 = i2 % 2;
                    flag = 0;
                }
                statement.bindLong(4, flag);
                statement.bindLong(5, value.getDateOfExpiryCheckDigit() ? 1 : 0);
                // SQLite needs an explicit bindNull for missing text, since bindString does not
                // accept null.
                if (value.getObbDir() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getObbDir());
                }
                statement.bindLong(7, value.indexOfChild() ? 1 : 0);
                // present is always 1, so this reads as a plain non-null test.
                if ((value.getDrawableState() == null ? 0 : present) != 0) {
                    statement.bindString(8, value.getDrawableState());
                } else {
                    statement.bindNull(8);
                }
                if (value.providesIdCaptureKitObservable() == null) {
                    int i2 = variantSeed + 15;
                    stepSequence = i2 % 128;
                    if (i2 % 2 != 0) {
                        statement.bindNull(57);
                    } else {
                        statement.bindNull(9);
                    }
                    return;
                }
                // Reached only when the ninth value is present, because the null branch returns
                // early.
                statement.bindString(9, value.providesIdCaptureKitObservable());
            }

            // Run from the static initializer so the source array and keyOffset are set before any
            // decode.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                keyOffset = 27;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = stepSequence + 111;
                variantSeed = i % 128;
                int i2 = i % 2;
                bindEntity(statement, (FaceMatchResultEntity) o);
                int i4 = stepSequence + 49;
                variantSeed = i4 % 128;
                if (i4 % 2 != 0) {
                    return;
                }
                int i3 = 62 / 0;
            }

            @Override
            public String createQuery() {
                int i = stepSequence + 115;
                variantSeed = i % 128;
                int i2 = i % 2;
                byte offset = (byte) (121 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 229;
                Object[] ret = new Object[1];
                decodeString("",
                        offset, length, ret);
                // Interning means equal query text maps to one shared String instance each time
                // the query is built.
                String s = ((String) ret[0]).intern();
                int i4 = stepSequence + 1;
                variantSeed = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }
        };
        // Shared statement that Room compiles once and hands out through acquire and release; its
        // SQL comes from the createQuery below.
        this.statement = new SharedSQLiteStatement(database) {

            // Source bytes for this class's decodeBytes, set by its own initEncodedBytes, separate
            // from the adapter's array.
            private static byte[] encodedBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeCounterAlt;
            private static int stepSequence;
            private static int variantSeed;
            // Round keys: variantA and variantD are passed directly to the cipher method, while
            // variantB and variantC are XORed with a long constant and cut to their low 16 bits
            // first.
            private static char variantA;
            private static char variantB;
            private static char variantC;
            private static char variantD;

            static {
                // Sets the source bytes before the char keys, so any decode that runs sees both
                // ready.
                initEncodedBytes();
                decodeCounter = 0;
                decodeCounterAlt = 1;
                stepSequence = 0;
                variantSeed = 1;
                variantA = '\u26e2';
                variantB = '\uc372';
                variantC = '\uba54';
                variantD = '\u5034';
            }

            // Decodes the query text by running 16 cipher rounds over each character pair.
            private static void decodeString(String encoded, int length, Object[] sink) {
                // The input must hold an even number of characters, because the second character
                // of each pair is read without a bounds check; length only limits how much of the
                // decoded array is returned.
                int i = decodeCounter + 69;
                decodeCounterAlt = i % 128;
                int i2 = i % 2;
                char[] chars;
                if (encoded != null) {
                    chars = encoded.toCharArray();
                    int i3 = decodeCounter + 17;
                    decodeCounterAlt = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    chars = null;
                }
                // holder.index marks the start of the current pair; nothing in this method
                // advances it, so the loop relies on the reflective call after each pair to move
                // it forward.
                IndexHolder holder = new IndexHolder();
                char[] decodedChars = new char[chars.length];
                holder.index = 0;
                char[] pair = new char[2];
                decoding:
                while (true) {
                    int index = holder.index;
                    if (index >= chars.length) {
                        break;
                    }
                    pair[0] = chars[index];
                    index++;
                    pair[1] = chars[index];
                    int i13 = decodeCounter + 17;
                    decodeCounterAlt = i13 % 128;
                    int i14 = i13 % 2;
                    // The round constant starts at 58224 and drops by 40503 each round, so round 0
                    // uses 58224, round 1 uses 17721, and after 16 rounds it has reached -589824.
                    int sumPhrase = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            int i18 = decodeCounterAlt + 109;
                            decodeCounter = i18 % 128;
                            int i19 = i18 % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sumPhrase) XOR ((first << 4) +
                            // key), and the mixed and shifted values go together to the cipher
                            // method.
                            int mixed = first + sumPhrase
                                    ^ (first << 4) + (char) (int) (variantC ^ 0x8b3dd43dc87da944L);
                            int shifted = first >>> 5;
                            char roundKey = variantA;
                            Map methodCache;
                            char decodedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                methodCache = LayoutInfo.methodCache;
                                // Both halves of a round use the same cached four-int method, so
                                // whichever half first misses the cache loads it and the other
                                // half reuses it.
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 31625);
                                    int classOffset = 686 - Color.argb(0, 0, 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cipherClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = cipherClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                decodedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // The second character is updated first, and the first character is
                            // then mixed using that new value, so the order of the two halves
                            // matters.
                            pair[1] = decodedSecond;
                            char currentFirst = pair[0];
                            int mixedSecond = decodedSecond + sumPhrase
                                    ^ (decodedSecond << 4) + (char) (int) (variantB ^ 0x8b3dd43dc87da944L);
                            int shiftedSecond = decodedSecond >>> 5;
                            char roundKeySecond = variantD;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeySecond;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (31626 - ExpandableListView.getPackedPositionGroup(0L));
                                    int classOffset = 686 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cipherClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 66);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = cipherClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            pair[0] = decodedFirst;
                            // Plain int arithmetic; the constant goes negative from round 2
                            // onward, and no overflow is possible over 16 rounds.
                            sumPhrase -= 40503;
                            round++;
                            continue;
                        }
                        int position = holder.index;
                        // Once all 16 rounds finish, the pair is written back at the position
                        // where it was read.
                        decodedChars[position] = pair[0];
                        decodedChars[position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.loadClass((char) (31652
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 339 - Color.alpha(0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 78))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful advance restarts the outer loop for the next pair; a
                            // failure drops to the rethrow below.
                            continue decoding;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    // Unwraps the InvocationTargetException that Method.invoke produces, so
                    // callers see the original throwable.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                // Characters past length are dropped, so the decoded array can be longer than the
                // returned string.
                sink[0] = new String(decodedChars, 0, length);
            }

            // Builds lengthKey * 4 + 1 bytes starting at 109 - baseKey * 4; the index is raised
            // before each read, so the first source byte read is at 4 - startKey * 4, and each
            // output byte is the previous one minus the source byte.
            private static void decodeBytes(byte lengthKey, short startKey, byte baseKey, Object[] sink) {
                int currentKeyByte = 109 - baseKey * 4;
                int dataLength = lengthKey * 4 + 1;
                byte[] source = encodedBytes;
                int keyIndex = 3 - startKey * 4;
                byte[] decodedData = new byte[dataLength];
                int outputByte;
                // With no source array the starting byte is lowered by the output length.
                if (source == null) {
                    outputByte = 0;
                    currentKeyByte = -dataLength + currentKeyByte;
                } else {
                    outputByte = 0;
                }
                while (true) {
                    int nextOutput = outputByte + 1;
                    decodedData[outputByte] = (byte) currentKeyByte;
                    if (nextOutput == dataLength) {
                        sink[0] = new String(decodedData, 0);
                        return;
                    }
                    keyIndex++;
                    byte keyByte = source[keyIndex];
                    outputByte = nextOutput;
                    currentKeyByte = -keyByte + currentKeyByte;
                }
            }

            // Run from this class's static initializer so decodeBytes has its source array before
            // any query is built.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                keyOffset = 131;
            }

            @Override
            public String createQuery() {
                int i = stepSequence + 53;
                variantSeed = i % 128;
                Object decoded;
                if (i % 2 != 0) {
                    ViewConfiguration.getLongPressTimeout();
                    // Shifting the touch slop right by 8 leaves 29 as the base length, plus
                    // whatever high bits the slop has.
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 29;
                    Object[] ret = new Object[1];
                    decodeString("",
                            length, ret);
                    decoded = ret[0];
                } else {
                    ViewConfiguration.getLongPressTimeout();
                    int length = 55 / (ViewConfiguration.getWindowTouchSlop() >> 41);
                    Object[] ret = new Object[1];
                    decodeString("",
                            length, ret);
                    decoded = ret[0];
                }
                // The decoded text is interned before it goes to Room as SQL.
                String query = ((String) decoded).intern();
                int i1 = variantSeed + 37;
                stepSequence = i1 % 128;
                int i2 = i1 % 2;
                return query;
            }
        };
    }

    /** Rethrows {@code error} unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Returns the immutable empty list from Collections, so callers cannot add to it.
     */
    public static List<Class<?>> emptyClassList() {
        int i = stepSequence + 55;
        variantSeed = i % 128;
        int i2 = i % 2;
        List<Class<?>> list = Collections.emptyList();
        int i4 = variantSeed + 3;
        stepSequence = i4 % 128;
        int i5 = i4 % 2;
        return list;
    }

    @Override
    public final Completable deleteAll() {
        final FaceMatchResultDao_Impl dao = this;
        Callable<Void> callable = new Callable<Void>() {
            private static int stepSequence;
            private static int variantSeed = 1;

            private Void deleteAllInternal() throws Exception {
                int i2 = stepSequence + 81;
                variantSeed = i2 % 128;
                int i3 = i2 % 2;
                // The shared statement must be acquired before the transaction and released in
                // finally, so a failure still returns it for reuse.
                SupportSQLiteStatement acquire = dao.statement.acquire();
                dao.database.beginTransaction();
                try {
                    // The affected-row count is discarded; the Completable signals only completion
                    // or error.
                    acquire.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the change back, so an exception
                    // thrown during execution leaves the table unchanged.
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.statement.release(acquire);
                }
                int i4 = variantSeed + 115;
                stepSequence = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }

            @Override
            public Void call() throws Exception {
                int i = variantSeed + 99;
                stepSequence = i % 128;
                int i2 = i % 2;
                Void deleteAll2 = deleteAllInternal();
                int i4 = variantSeed + 73;
                stepSequence = i4 % 128;
                int i5 = i4 % 2;
                return deleteAll2;
            }
        };
        Completable completable = Completable.fromCallable(callable);
        int i = stepSequence + 89;
        variantSeed = i % 128;
        int i1 = i % 2;
        return completable;
    }

    @Override
    public final Single<Long> insertFaceMatchResult(FaceMatchResultEntity faceMatchResult) {
        final FaceMatchResultDao_Impl dao = this;
        Callable<Long> callable = new Callable<Long>() {
            private static int stepSequence;
            private static int variantSeed = 1;

            // Runs the adapter insert inside a transaction; the row id is kept only after the
            // transaction is marked successful, and endTransaction always runs.
            private Long insertInternal() throws Exception {
                int i = stepSequence + 101;
                variantSeed = i % 128;
                int i2 = i % 2;
                dao.database.beginTransaction();
                Long result;
                try {
                    // The adapter compiles its createQuery SQL and fills parameters through bind,
                    // so changes to the column order must match bindEntity.
                    long insertedId = dao.insertionAdapter.insertAndReturnId(faceMatchResult);
                    dao.database.setTransactionSuccessful();
                    result = insertedId;
                } finally {
                    dao.database.endTransaction();
                }
                int i3 = stepSequence + 7;
                variantSeed = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }

            @Override
            public Long call() throws Exception {
                int i = stepSequence + 45;
                variantSeed = i % 128;

                if (i % 2 != 0) {
                    return insertInternal();
                }
                insertInternal();
                throw null;
            }
        };
        Single single = Single.fromCallable(callable);
        int i = variantSeed + 123;
        stepSequence = i % 128;
        if (i % 2 != 0) {
            return single;
        }
        throw null;
    }
}
