/*
 * Loads one session configuration row and its delayed onboarding entry within a single transaction
 * on the DAO's database. call() runs queryConfig(), which resolves ten result columns by names
 * built at runtime through decode() or decodeBlocks(), scans the rows for ids, lets the DAO fetch
 * onboarding entries for them, then maps the first row. The name builders call helper methods
 * found by reflection via LayoutInfo and cached in LayoutInfo.methodCache, reading keyBytes,
 * blockKeys and the masks set at class initialisation. The static step counters are shared by all
 * instances, and finalize() releases the query.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import com.telrofen.welcome_sdk.BlockState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import androidx.room.util.DBUtil;

/**
 * Loads the session configuration together with its delayed onboarding inside a transaction.
 */
class SessionConfigAndDelayedOnboardingCallable implements Callable {
    /**
     * Byte table read by decodeName: every call site takes keyBytes[3] as the seed, and decodeName
     * reads its deltas from this table. Only initKeyBytes assigns it.
     */
    private static byte[] keyBytes = null;
    private static int byteSeed = 0;
    /**
     * decodeCounter and decodeStep are step counters that decode() and decodeBlocks() advance by
     * fixed amounts. Each new value is reduced modulo 128, so it stays in 0..127 while the sums
     * stay positive.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * queryCounter and queryStep use the same scheme for call(), queryConfig() and finalize().
     * They are static, so every instance steps the same pair, and their parity selects the branch
     * that call() and queryConfig() take.
     */
    private static int queryCounter;
    private static int queryStep;
    /**
     * Each of these three masks is XORed with one shared 64-bit constant inside decode(), and the
     * result is folded into every output character.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;
    /**
     * Round keys for decodeBlocks(). Each entry passes through a reflective helper before use, and
     * the block loop indexes entries 16 and 17, so a non-empty block input needs at least 18 keys.
     */
    private static int[] blockKeys;
    /**
     * Supplies the database that queryConfig() runs its transaction on, and the
     * fetchDelayedOnboardings call that fills the related entries.
     */
    private SessionConfigDao_Impl dao;
    /**
     * Prepared Room query executed by queryConfig() and released in finalize().
     */
    private RoomSQLiteQuery query;

    static {
        // Class initialisation runs initKeyBytes first, so keyBytes is assigned before any decode
        // path can read keyBytes[3].
        initKeyBytes();
        decodeCounter = 0;
        decodeStep = 1;
        queryCounter = 0;
        queryStep = 1;
        longMask = -3092611259333762310L;
        intMask = -351689990;
        charMask = '\u8ad9';
        blockKeys = new int[]{};
    }

    /**
     * Only stores the two references. No query runs until call().
     */
    public SessionConfigAndDelayedOnboardingCallable(SessionConfigDao_Impl sessionConfigDao_Impl, RoomSQLiteQuery roomQuery) {
        this.dao = sessionConfigDao_Impl;
        this.query = roomQuery;
    }

    // Decodes a character string; each step goes through reflectively resolved and cached helpers.
    private static void decode(String input, char keyMask, String keyText, String tableText, int tableShift, Object[] out) {
        // Every failure, including causes unwrapped from reflective calls, leaves through
        // sneakyThrow, so callers receive the original throwable unchecked.
        try {
            // Advances decodeCounter by 39 modulo 128. For example, with decodeStep at its initial
            // 1, the step is 40.
            int step = decodeStep + 39;
            int counter = step % 128;
            decodeCounter = counter;
            int parity = step % 2;
            char[] table;
            // A null table, key or input leaves its array null. The copy steps below then call
            // key.length and table.length, so a null key or table ends in a NullPointerException.
            if (tableText != null) {
                counter += 99;
                decodeStep = counter % 128;
                int tableParity = counter % 2;
                table = tableText.toCharArray();
            } else {
                table = null;
            }
            char[] key;
            if (keyText == null) {
                key = null;
            } else {
                int keyStep = decodeStep + 9;
                decodeCounter = keyStep % 128;
                int keyParity = keyStep % 2;
                key = keyText.toCharArray();
                int afterKeyStep = decodeStep + 83;
                decodeCounter = afterKeyStep % 128;
                int afterKeyParity = afterKeyStep % 2;
            }
            char[] data;
            if (input != null) {
                int inputStep = decodeCounter + 11;
                decodeStep = inputStep % 128;
                int inputParity = inputStep % 2;
                data = input.toCharArray();
            } else {
                data = null;
            }
            // state holds the loop index and the value produced by the step helper. Each
            // reflective helper receives it as an argument.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            // Works on copies of the key and table. The first key char is XORed with keyMask and
            // the third table char is shifted by tableShift, so the key needs at least one char
            // and the table at least three.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // For each character, two helpers derive a read index and a write index from state. A
            // third updates state from a key product and a table char, and a fourth mixes a char
            // that is written back into the table. The key slot at writeIndex then takes
            // state.value before the output char is formed.
            while (state.index < dataLength) {
                Map methodCache;
                int readIndex;
                int writeIndex;
                try {
                    Object[] readArgs = {state};
                    // Each helper Method is looked up on first use and cached in
                    // LayoutInfo.methodCache under a fixed int id. Later iterations and later
                    // calls reuse the cached Method.
                    methodCache = LayoutInfo.methodCache;
                    Object readMethod = methodCache.get(2098027967);
                    if (readMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The class key combines fixed numbers with platform calls on zero inputs.
                        // The method name comes from decodeName, seeded by keyBytes[3].
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 20883),
                                (android.os.Process.myTid() >> 22) + 1460, Color.green(0) + 34);
                        byte seed = (byte) keyBytes[3];
                        Object[] name = new Object[1];
                        decodeName((byte) 53, seed, (byte) seed, name);
                        readMethod = owner.getMethod((String) name[0], Object.class);
                        methodCache.put(2098027967, readMethod);
                    }
                    // The receiver is null, so every helper resolved here must be a static method.
                    readIndex = (Integer) ((Method) readMethod).invoke(null, readArgs);
                    Object[] writeArgs = {state};
                    Object writeMethod = methodCache.get(445522824);
                    if (writeMethod == null) {
                        char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52231);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                1426 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                33 - View.resolveSizeAndState(0, 0, 0));
                        byte seed = (byte) keyBytes[3];
                        Object[] name = new Object[1];
                        decodeName((byte) 54, seed, (byte) seed, name);
                        writeMethod = owner.getMethod((String) name[0], Object.class);
                        methodCache.put(445522824, writeMethod);
                    }
                    writeIndex = (Integer) ((Method) writeMethod).invoke(null, writeArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Only the first four key chars feed this product, because the index is taken
                // modulo 4.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[readIndex];
                try {
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) tableChar;
                    stepArgs[1] = keyProduct;
                    stepArgs[0] = state;
                    Object stepMethod = methodCache.get(353839383);
                    if (stepMethod == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 97,
                                55 - TextUtils.indexOf("", '0', 0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        stepMethod = owner.getMethod("", parameterTypes);
                        methodCache.put(353839383, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Here writeIndex addresses the key directly, so the helper must return a value
                // below the key length.
                int writeProduct = keyCopy[writeIndex] * 32718;
                char readChar = tableCopy[readIndex];
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) readChar;
                    mixArgs[0] = writeProduct;
                    Object mixMethod = methodCache.get(-1751775216);
                    if (mixMethod == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), View.getDefaultSize(0, 0) + 3239,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30);
                        byte seed = (byte) keyBytes[3];
                        byte nameSeed = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, nameSeed, (byte) nameSeed, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mixMethod = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(-1751775216, mixMethod);
                    }
                    mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Writing the mix back into the table and state.value into the key makes each
                // later character depend on the earlier ones.
                tableCopy[writeIndex] = mixed;
                char keyChar = keyCopy[writeIndex] = state.value;
                int position = state.index;
                // The long mask term makes the XOR chain a long. The casts to int and then char
                // keep only the low 16 bits, so only the low halves of the mask terms reach the
                // output.
                result[position] = (char) (int) (keyChar ^ data[position] ^ (longMask ^ 0xd514d671eb09a2faL)
                        ^ (int) (intMask ^ 0xd514d671eb09a2faL)
                        ^ (char) (int) (charMask ^ 0xd514d671eb09a2faL));
                // Moves to the next character from the index read just above.
                state.index = position + 1;
            }
            // The result goes back through out[0] instead of a return value, so callers pass a
            // one-element array.
            out[0] = new String(result);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Decodes a string packed into int blocks with a 16-round Feistel scheme.
    private static void decodeBlocks(int[] input, int outputLength, Object[] out) {
        // As in decode(), every failure is rethrown unchecked through sneakyThrow.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer holds input.length * 2 chars and
            // outputLength later trims it.
            char[] result = new char[input.length * 2];
            int[] keys = blockKeys;
            // First pass: each block key is mapped through the helper cached under id 346812283.
            // Its result fixes the key count used for roundKeys.
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                int step = decodeCounter + 25;
                decodeStep = step % 128;
                int parity = step % 2;
                for (int position = 0; position < keyCount; position++) {
                    int key = keys[position];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(346812283);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (53941
                                    - TextUtils.indexOf("", '0')), 751 - (android.os.Process.myPid() >> 22),
                                    65 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte seed = (byte) keyBytes[3];
                            Object[] name = new Object[1];
                            decodeName((byte) 42, seed, (byte) seed, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methodCache.put(346812283, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    resolvedKeys[position] = resolved;
                }
                keys = resolvedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass: blockKeys is resolved again into a fresh array, and keyCount entries of
            // it are copied into roundKeys. blockKeys itself is never modified.
            int[] sourceKeys = blockKeys;
            if (sourceKeys != null) {
                int step = decodeCounter + 81;
                decodeStep = step % 128;
                int parity = step % 2;
                int sourceCount = sourceKeys.length;
                int[] resolvedKeys = new int[sourceCount];
                for (int position = 0; position < sourceCount; position++) {
                    int loopStep = decodeCounter + 103;
                    decodeStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int key = sourceKeys[position];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(346812283);
                        if (method == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) LayoutInfo.resolveClass((char) ((packedGroup < 0L
                                    ? -1 : packedGroup == 0L ? 0 : 1) + 53942),
                                    (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 751,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 65);
                            byte seed = (byte) keyBytes[3];
                            Object[] name = new Object[1];
                            decodeName((byte) 42, seed, (byte) seed, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methodCache.put(346812283, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    resolvedKeys[position] = resolved;
                }
                int endStep = decodeCounter + 63;
                decodeStep = endStep % 128;
                int endParity = endStep % 2;
                sourceKeys = resolvedKeys;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.position = 0;
            // Blocks are read as pairs of ints, so an odd input length makes input[position + 1]
            // run past the end. Nothing in the loop body writes state.position except the final
            // helper call, which receives state.
            while (true) {
                int position = state.position;
                if (position >= input.length) {
                    break;
                }
                int word = input[position];
                char high = block[0] = (char) (word >> 16);
                char low = block[1] = (char) word;
                char nextHigh = block[2] = (char) (input[position + 1] >> 16);
                position++;
                char nextLow = block[3] = (char) input[position];
                // The halves rebuild the two ints unchanged. For example, ints 0x00010002 and
                // 0x00030004 give left 0x00010002 and right 0x00030004.
                state.left = (high << 16) + low;
                state.right = (nextHigh << 16) + nextLow;
                // permuteKeys reorders roundKeys in place before the rounds and again after each
                // block.
                BlockState.permuteKeys(roundKeys);
                // Sixteen rounds, each following one pattern. The left half is XORed with round
                // key i and mixed, a helper combines the mix with state to give the new right
                // half, and the old right half becomes the left.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockState.mix(state.left ^= roundKeys[round]);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1128742273);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (51699
                                    - TextUtils.indexOf("", "", 0)),
                                    2897 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    29 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte seed = (byte) keyBytes[3];
                            Object[] name = new Object[1];
                            decodeName((byte) 44, seed, (byte) seed, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            methodCache.put(1128742273, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // The last step swaps the halves and XORs them with keys 16 and 17.
                int left = state.left;
                int right = state.right;
                int newRight = left ^ roundKeys[16];
                state.right = newRight;
                int newLeft = right ^ roundKeys[17];
                state.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockState.permuteKeys(roundKeys);
                // Chars are written at state.position * 2, so four chars per block land two per
                // input int.
                int offset = state.position;
                result[offset * 2] = block[0];
                result[offset * 2 + 1] = block[1];
                result[offset * 2 + 2] = block[2];
                result[offset * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-446471101);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                - 48), 3147 - TextUtils.indexOf("", "", 0),
                                31 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte seed = (byte) keyBytes[3];
                        Object[] name = new Object[1];
                        decodeName((byte) 45, seed, (byte) seed, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-446471101, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first outputLength chars are kept. A value above input.length * 2 makes the
            // String constructor throw IndexOutOfBoundsException.
            out[0] = new String(result, 0, outputLength);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Decodes a method name from the byte table.
    private static void decodeName(byte base, int lengthSeed, byte offsetSeed, Object[] out) {
        // Delta reading starts at keyBytes index 4 - 2 * offsetSeed, and the output has 1 - 2 *
        // lengthSeed bytes, so the length is positive only when lengthSeed is zero or negative.
        int index = 4 - offsetSeed * 2;
        byte[] table = keyBytes;
        int length = 1 - lengthSeed * 2;
        // The first byte is base + 66, and each following byte subtracts the next table byte. For
        // example, base 10 gives 76, and table bytes 3 then 2 give 73 then 71, each truncated to a
        // byte.
        int value = base + 66;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value += -index;
            index = nextIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses each byte as a char's low 8 bits with
                // high byte 0, so no charset decoding applies.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * One transaction covers the id scan, the onboarding fetch and the row read. Returns null when
     * the query yields no rows.
     */
    private SessionConfigAndDelayedOnboarding queryConfig() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // The null argument means no cancellation signal is attached to the query.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // Column names are built at runtime. getColumnIndexOrThrow throws
                // IllegalArgumentException when the result lacks a name, so all ten columns must
                // be present, and intern() returns the canonical String for each decoded name.
                char idKey = (char) (57872 - android.os.Process.getGidForName(""));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int idShift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                Object[] idName = new Object[1];
                decode("", idKey, "", "\0\0\0\0", idShift, idName);
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                char secondKey = (char) Color.red(0);
                int secondShift = ViewConfiguration.getWindowTouchSlop() >> 8;
                Object[] secondName = new Object[1];
                decode("", secondKey, "", "\0\0\0\0", secondShift, secondName);
                int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                char thirdKey = (char) (10012 - TextUtils.lastIndexOf("", '0'));
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int thirdShift = -1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                Object[] thirdName = new Object[1];
                decode("", thirdKey, "", "\0\0\0\0", thirdShift, thirdName);
                int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                char modulesKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int modulesShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                Object[] modulesName = new Object[1];
                decode("", modulesKey, "", "\0\0\0\0", modulesShift, modulesName);
                int modulesColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) modulesName[0]).intern());
                // This column and two others take their names from decodeBlocks, with the length
                // given by the expression on the next line.
                int[] fifthBlocks = {};
                int fifthLength = Drawable.resolveOpacity(0, 0) + 15;
                Object[] fifthName = new Object[1];
                decodeBlocks(fifthBlocks, fifthLength, fifthName);
                int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                char sixthKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int sixthShift = TextUtils.getOffsetAfter("", 0);
                Object[] sixthName = new Object[1];
                decode("", sixthKey, "", "\0\0\0\0", sixthShift, sixthName);
                int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                int[] seventhBlocks = {};
                int seventhLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] seventhName = new Object[1];
                decodeBlocks(seventhBlocks, seventhLength, seventhName);
                int seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhName[0]).intern());
                char eighthKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int eighthShift = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                Object[] eighthName = new Object[1];
                decode("", eighthKey, "", "\0\0\0\0", eighthShift, eighthName);
                int eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eighthName[0]).intern());
                char ninthKey = (char) (27975 - TextUtils.getOffsetBefore("", 0));
                int ninthShift = View.MeasureSpec.getMode(0);
                Object[] ninthName = new Object[1];
                decode("", ninthKey, "", "\0\0\0\0", ninthShift, ninthName);
                int ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ninthName[0]).intern());
                int[] tenthBlocks = {};
                long tenthNanos = SystemClock.elapsedRealtimeNanos();
                int tenthLength = (tenthNanos < 0L ? -1 : tenthNanos == 0L ? 0 : 1) + 12;
                Object[] tenthName = new Object[1];
                decodeBlocks(tenthBlocks, tenthLength, tenthName);
                int tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) tenthName[0]).intern());
                // First pass: each row's id becomes a key with a null placeholder. Duplicate ids
                // collapse into one key, because put replaces an existing entry.
                LongSparseArray<DelayedOnboardingEntity> onboardings = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    // queryStep parity picks the path. For example, with queryStep 67 the step is
                    // 192, which is even, so the row is recorded by the plain put below.
                    int step = queryStep + 125;
                    queryCounter = step % 128;
                    int parity = step % 2;
                    if (parity != 0) {
                        onboardings.put(cursor.getLong(idColumn), null);
                        int trap = 51 / 0;
                        continue;
                    }
                    onboardings.put(cursor.getLong(idColumn), null);
                }
                // Puts the cursor back before its first row once the scan is done.
                cursor.moveToPosition(-1);
                // The DAO receives the collected keys. The entry later read back by id comes from
                // this map and stays null for any id the DAO leaves unfilled.
                this.dao.fetchDelayedOnboardings(onboardings);
                SessionConfigAndDelayedOnboarding sessionConfigAndDelayedOnboarding;
                // Only the first row is mapped. With no rows the result is null, and the
                // transaction is still marked successful.
                if (!cursor.moveToFirst()) {
                    sessionConfigAndDelayedOnboarding = null;
                } else {
                    // For example, with queryStep 67 the step is 88, which is even, so the row is
                    // read by the code below.
                    int step = queryStep + 21;
                    queryCounter = step % 128;
                    if (step % 2 != 0) {
                        cursor.getLong(idColumn);
                        cursor.isNull(secondColumn);
                        throw null;
                    }
                    long id = cursor.getLong(idColumn);
                    // Every text column maps SQL NULL to Java null rather than to a default
                    // string.
                    String secondValue = !cursor.isNull(secondColumn) ? cursor.getString(secondColumn) : null;
                    String thirdValue = cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn);
                    String modulesValue = cursor.isNull(modulesColumn) ? null : cursor.getString(modulesColumn);
                    // The modules column is stored as text and converted to a module list. A NULL
                    // column passes null to the converter.
                    List<OnboardingValidationModule> modules = OnboardingValidationModuleListConverter.toModuleList(modulesValue);
                    String fifthValue;
                    if (!cursor.isNull(fifthColumn)) {
                        fifthValue = cursor.getString(fifthColumn);
                    } else {
                        int nullStep = queryStep + 109;
                        queryCounter = nullStep % 128;
                        int nullParity = nullStep % 2;
                        if (nullParity != 0) {
                            int trap = 83 / 0;
                        }
                        fifthValue = null;
                    }
                    String sixthValue = !cursor.isNull(sixthColumn) ? cursor.getString(sixthColumn) : null;
                    String seventhValue = cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn);
                    String eighthValue = cursor.isNull(eighthColumn) ? null : cursor.getString(eighthColumn);
                    String ninthValue = cursor.isNull(ninthColumn) ? null : cursor.getString(ninthColumn);
                    String tenthValue;
                    if (!cursor.isNull(tenthColumn)) {
                        tenthValue = cursor.getString(tenthColumn);
                    } else {
                        int nullStep = queryStep + 33;
                        queryCounter = nullStep % 128;
                        int nullParity = nullStep % 2;
                        tenthValue = null;
                    }
                    // The arguments follow the column order resolved above, so a reordering here
                    // must match SessionConfigEntity's constructor.
                    SessionConfigEntity sessionConfigEntity = new SessionConfigEntity(id, secondValue, thirdValue,
                            modules, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue, tenthValue);
                    // The id is read again from the same row to find its onboarding entry.
                    DelayedOnboardingEntity delayedOnboardingEntity = onboardings.get(cursor.getLong(idColumn));
                    sessionConfigAndDelayedOnboarding = new SessionConfigAndDelayedOnboarding(sessionConfigEntity,
                            delayedOnboardingEntity);
                }
                // Marking success before returning lets endTransaction commit. An exception skips
                // this line, and endTransaction then ends the transaction without marking it
                // successful.
                this.dao.database.setTransactionSuccessful();
                return sessionConfigAndDelayedOnboarding;
            } finally {
                // This inner finally closes the cursor before the outer finally ends the
                // transaction.
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    /**
     * Assigns the byte table and the seed. The static block calls it, and any later call resets
     * both.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        byteSeed = 223;
    }

    @Override
    public Object call() throws Exception {
        // Example: with queryStep at its initial 1, the step is 100, so queryCounter becomes 100
        // and the even branch runs queryConfig(). queryStep then becomes (100 + 95) % 128 = 67,
        // and the next call gives 166 % 128 = 38.
        int step = queryStep + 99;
        queryCounter = step % 128;
        if (step % 2 == 0) {
            SessionConfigAndDelayedOnboarding queryConfig = queryConfig();
            int nextStep = queryCounter + 95;
            queryStep = nextStep % 128;
            int parity = nextStep % 2;
            return queryConfig;
        }
        queryConfig();
        throw null;
    }

    @Override
    public void finalize() {
        // Adjusts the shared counters around the release. The second assignment overwrites the
        // first, leaving queryStep at (queryCounter + 71) % 128.
        int step = queryCounter + 59;
        queryStep = step % 128;
        int parity = step % 2;
        // Returns the prepared query to Room once this callable is collected, so the query must
        // not be run after that.
        this.query.release();
        int nextStep = queryCounter + 71;
        queryStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so checked throwables escape undeclared. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
