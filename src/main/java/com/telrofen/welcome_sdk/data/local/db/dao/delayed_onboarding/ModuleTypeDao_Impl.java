/*
 * Implements a Room data access object for module type rows. insertAll writes entities in one
 * transaction through an insertion adapter, which supplies the insert SQL and binds each entity's
 * name. getModuleTypeName returns a Maybe whose callable runs a one-parameter query and reads a
 * single string column. Neither SQL string appears as a literal: each is built at runtime by
 * decodeString or the adapter's decodeQuery. Both depend on helper methods resolved by reflection
 * through LayoutInfo.loadClass and cached in LayoutInfo.methodCache under fixed integer keys. The
 * static counter fields are shared by every instance and rewritten on most calls.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telrofen.welcome_sdk.CharPairCursor;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import androidx.room.util.DBUtil;


import io.reactivex.Maybe;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ModuleTypeDao_Impl implements ModuleTypeDao {
    /**
     * Key bytes that decodeBytes steps through. The static block sets this through initDecodeKey
     * before any method can run. When it is null, decodeBytes takes a different starting formula.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Source table that decodeString reads characters from whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Rolling counters rewritten inside the decoding loops. Each update takes a value modulo 128,
     * so it stays in the range 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int callCounter;
    private static int callToggle;
    /**
     * Combined with start, after an XOR with a long constant, to give the position where
     * decodeString begins reading its tables.
     */
    private static int indexOffset;
    /**
     * decodeString prefers this byte table over shortTable whenever it is non-null. Each pass
     * decodes a local copy and leaves this array unchanged.
     */
    private static byte[] byteTable;
    private static int lengthOffset;
    /**
     * Passed unchanged to the reflected helper that produces the first character in decodeString.
     */
    private static int startKey;
    /**
     * Package-private so the anonymous Callable in getModuleTypeName can reach it through
     * ModuleTypeDao_Impl.this.
     */
    final RoomDatabase database;
    /**
     * Created once per DAO in the constructor and reused by every insertAll call.
     */
    private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;

    static {
        // Fills nameBytes and nameSeed. Static methods cannot run before this block finishes, so
        // decodeBytes always sees the assigned array.
        initDecodeKey();
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        indexOffset = 982111973;
        byteTable = new byte[]{};
        lengthOffset = -1328629291;
        startKey = -1848014641;
    }

    /**
     * Stores the database and builds the insertion adapter. No query is run here.
     */
    public ModuleTypeDao_Impl(RoomDatabase database) {
        this.database = database;
        // Room asks this adapter for its SQL through createQuery and calls bind once for each
        // entity it inserts.
        insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            // Four 16-bit keys used by decodeQuery: one mix key and one round key for each half of
            // a character pair.
            private static char firstRoundKey;
            private static char secondMixKey;
            private static char firstMixKey;
            private static char secondRoundKey;

            static {
                initDecodeKey();
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                firstRoundKey = '\uad7d';
                secondMixKey = '\ub455';
                firstMixKey = '\u5e39';
                secondRoundKey = '\u9921';
            }

            // Decodes the encoded text pair by pair through reflectively resolved helpers into result[0].
            private static void decodeQuery(String encoded, int length, Object[] result) {
                Object source;
                // A null encoded string leaves source null, so reading input.length below throws
                // NullPointerException. Callers must pass text.
                if ((encoded != null ? 79 : 96) != 79) {
                    source = encoded;
                } else {
                    int step = decodeToggle + 77;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    source = encoded.toCharArray();
                }
                char[] input = (char[]) source;
                // cursor.position is the shared read and write index. The reflected helper invoked
                // after each pair receives this cursor, and the outer loop re-reads position, so
                // the loop ends only if the helper moves it forward.
                CharPairCursor cursor = new CharPairCursor();
                char[] output = new char[input.length];
                cursor.position = 0;
                char[] pair = new char[2];
                pairs: while (true) {
                    int position = cursor.position;
                    if (position >= input.length) {
                        break;
                    }
                    // Characters are taken two at a time. An odd-length input reads one past the
                    // end at position + 1 and throws ArrayIndexOutOfBoundsException.
                    pair[0] = input[position];
                    position++;
                    pair[1] = input[position];
                    int step = decodeToggle + 13;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // sum starts at 58224 and drops by 40503 after each round. For example, after
                    // the first round it is 58224 - 40503 = 17721. Both halves of a round use the
                    // same sum value.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        // Runs 16 rounds. Each round first replaces the high character using the
                        // low one, then replaces the low character using the new high one, so the
                        // two steps cannot be swapped.
                        if ((round < 16 ? 1 : 0) == 1) {
                            int roundStep = decodeToggle + 113;
                            decodeCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this computes (low + sum) ^ ((low <<
                            // 4) + key). The long XOR is narrowed through int to char, so only its
                            // low 16 bits reach the key term.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (firstMixKey ^ 0x8b3dd43dc87da944L);
                            int shiftedLow = low >>> 5;
                            char firstKey = firstRoundKey;
                            Map cache;
                            char decodedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // On the first call the helper is resolved through loadClass and a
                                // name from decodeName, then stored under this key. Later rounds
                                // and calls reuse the cached Method.
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(693029573);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 31627), TextUtils.indexOf("", '0', 0) + 687,
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65);
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    // With count 0, decodeName builds a name one character long
                                    // and never reads its key array.
                                    decodeName(zero, count, (byte) (count - 1), nameResult);
                                    String name = (String) nameResult[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(693029573, method);
                                }
                                // The helper is static, so invoke gets a null receiver. Its boxed
                                // Character result becomes the new high half.
                                decodedHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure in lookup or invocation stops all decoding. The
                                // error is rethrown after the loops.
                                error = e;
                                break;
                            }
                            pair[1] = decodedHigh;
                            char currentLow = pair[0];
                            // Same precedence as the first half: (decodedHigh + sum) ^
                            // ((decodedHigh << 4) + key), using the second mix key.
                            int mixedHigh = decodedHigh + sum ^ (decodedHigh << 4) + (char) (int) (secondMixKey ^ 0x8b3dd43dc87da944L);
                            int shiftedHigh = decodedHigh >>> 5;
                            char secondKey = secondRoundKey;
                            char decodedLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                // This reuses the cache entry filled in the first half, so the
                                // lookup below only runs if that entry is missing.
                                Object method = cache.get(693029573);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 31627), 686 - (KeyEvent.getMaxKeyCode() >> 16), 65 - Color.red(0));
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, count, (byte) (count - 1), nameResult);
                                    String name = (String) nameResult[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(693029573, method);
                                }
                                decodedLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // The pair now holds both halves of this round, and they feed the next
                            // round.
                            pair[0] = decodedLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the decoded pair is written back at the same offset it
                        // was read from, so output keeps the input layout.
                        int writeAt = cursor.position;
                        output[writeAt] = pair[0];
                        output[writeAt + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.loadClass((char) (31652
                                        - Drawable.resolveOpacity(0, 0)), View.resolveSize(0, 0) + 339,
                                        Color.blue(0) + 78)).getMethod("", Object.class, Object.class);
                                cache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue pairs;
                        } catch (Throwable e) {
                            error = e;
                        }
                        break;
                    }
                    // Reflection wraps a helper's own exception in InvocationTargetException. The
                    // cause is unwrapped first so the helper's original exception reaches the
                    // caller.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(error);
                }
                // Only the first length characters are kept. If length exceeds the input size, new
                // String throws IndexOutOfBoundsException.
                String decoded = new String(output, 0, length);
                int step = decodeCounter + 119;
                decodeToggle = step % 128;
                int parity = step % 2;
                result[0] = decoded;
            }

            // Builds the name of a reflectively looked-up method into result[0].
            private static void decodeName(byte base, int count, byte offset, Object[] result) {
                // Callers pass offset -1, so index starts at 3. It is incremented before each
                // write, which means the first key byte read is key[4].
                int index = offset + 4;
                // Each unit of count adds three characters. For example, count 0 gives a
                // one-character name and count 2 gives seven.
                int size = count * 3 + 1;
                byte[] key = methodNameBytes;
                int value = base * 3 + 109;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                // With no key array, the starting value is last + index instead of base * 3 + 109.
                // The loop would then fail on the first key read, unless size is 1.
                if (key == null) {
                    value = last + index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        // The deprecated String(byte[], int) constructor uses 0 as the high byte,
                        // so each char equals its byte taken as 0 to 255.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    // Each later character is the previous one plus the next key byte, so the
                    // characters form a running sum.
                    byte delta = key[index];
                    position = next;
                    value += delta;
                }
            }

            // Binds the entity's name to parameter 1, or SQL NULL when the name is null. No other
            // parameter is bound.
            private static void bindKey(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
                int step = callCounter + 77;
                callToggle = step % 128;
                int parity = step % 2;
                if ((entity.getName() == null ? 0 : 1) != 0) {
                    statement.bindString(1, entity.getName());
                    return;
                }
                int nullStep = callCounter + 35;
                callToggle = nullStep % 128;
                int nullParity = nullStep % 2;
                statement.bindNull(1);
            }

            // Sets the adapter's own key array, which decodeName reads. This is separate from the
            // outer class's nameBytes.
            public static void initDecodeKey() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 87;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int step = callToggle + 91;
                callCounter = step % 128;
                int parity = step % 2;
                bindKey(statement, (ModuleTypeEntity) entity);
                int nextStep = callCounter + 67;
                callToggle = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public String createQuery() {
                int step = callCounter + 109;
                callToggle = step % 128;
                int branch = step % 2 == 0 ? 44 : 62;
                int zero = 0;
                Object decoded;
                if (branch != 62) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 95 << (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
                    Object[] result = new Object[1];
                    decodeQuery("", length, result);
                    decoded = result[0];
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The sign of the scroll friction is added to 62. A positive friction gives
                    // length 63.
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 62;
                    Object[] result = new Object[1];
                    decodeQuery("", length, result);
                    decoded = result[0];
                }
                // Interning makes repeated calls return the same String instance for equal text.
                String query = ((String) decoded).intern();
                int nextStep = callCounter + 101;
                callToggle = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                    return query;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    // Decodes an obfuscated string from the static tables into result[0].
    private static void decodeString(int start, short shift, int check, int seed, byte mask, Object[] result) {
        try {
            // state carries index, current, previous and count between this method and the
            // reflected helper that produces the first character.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = lengthOffset;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = check;
                    Map cache = LayoutInfo.methodCache;
                    Object method = cache.get(827391089);
                    if (method == null) {
                        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13124);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) LayoutInfo.loadClass(key,
                                3429 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 46 - Color.green(0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(827391089, method);
                    }
                    // The helper combines check with lengthOffset to give the output length. A
                    // result of -1 means the length must be read from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int lookup;
                if (length == -1) {
                    lookup = 1;
                } else {
                    lookup = 0;
                }
                if (lookup != 0) {
                    byte[] table = byteTable;
                    // When the byte table exists, each byte is passed through a reflected
                    // one-argument helper into a fresh array. Only the local variable is replaced,
                    // and the static table stays as it was.
                    if ((table != null ? 1 : 0) != 0) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            byte encoded = table[position];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1227501767);
                                if (method == null) {
                                    char key = (char) (44463 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int classIndex = Drawable.resolveOpacity(0, 0) + 284;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) LayoutInfo.loadClass(key, classIndex,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54))
                                            .getMethod("", int.class);
                                    cache.put(1227501767, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[position] = decodedByte;
                        }
                        table = decodedTable;
                    }
                    // The length is read from the original static byteTable, not the decoded copy,
                    // at an index the reflected helper computes from start and indexOffset.
                    // Without a byte table it comes from shortTable.
                    if (table != null) {
                        byte[] sourceTable = byteTable;
                        int offset = indexOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(827391089);
                            if (method == null) {
                                char key = (char) (13124 - Color.red(0));
                                int classIndex = KeyEvent.keyCodeFromString("") + 3428;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) LayoutInfo.loadClass(key, classIndex,
                                        45 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod("", types);
                                cache.put(827391089, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The byte cast keeps only the low 8 bits, so only the low byte of the
                        // long constant affects the stored byte. lengthOffset then shifts the
                        // result.
                        length = (byte) ((byte) (int) (sourceTable[tableIndex]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (lengthOffset ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (indexOffset ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (lengthOffset ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A length of zero or less skips all decoding and returns an empty string.
                if ((length > 0 ? 0 : 1) != 1) {
                    // Reading starts at the last character's slot and moves backward. On the table
                    // lookup path, one extra position is added to the start.
                    state.index = start + length - 2
                            + (int) (indexOffset ^ 0xdfa5b8f9b0ceb9bdL)
                            + ((lookup != 0 ? 30 : 39) != 39 ? 1 : 0);
                    int key = startKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(760354285);
                        if (method == null) {
                            // The reflected helper receives state, seed, startKey and the builder.
                            // Its return value is treated as a StringBuilder, and state.current is
                            // then taken as the first character.
                            Class owner = (Class) LayoutInfo.loadClass((char) (android.os.Process.getGidForName("")
                                    + 4352), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 880,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 66);
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] nameResult = new Object[1];
                            // With count 0, decodeBytes builds a one-character method name.
                            decodeBytes(zero, count, (byte) count, nameResult);
                            String name = (String) nameResult[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(name, types);
                            cache.put(760354285, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Every later character is derived from previous, so it is seeded here with
                    // the first character.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int step = decodeCounter + 5;
                            int toggle = decodeToggle = step % 128;
                            int parity = step % 2;
                            // The long XOR narrows to a byte, so only its low 8 bits matter. This
                            // copy only affects which source the loop below chooses.
                            decodedTable[position] = (byte) (int) (table[position] ^ 0xdfa5b8f9b0ceb9bdL);
                            position++;
                            int nextStep = toggle + 3;
                            decodeCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        table = decodedTable;
                    }
                    // A non-null byte table makes the loop read bytes. Otherwise it reads
                    // shortTable.
                    int useBytes = (table != null ? 64 : 44) != 44 ? 1 : 0;
                    state.count = 1;
                    int step = decodeToggle + 67;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // count starts at 1 because the helper already supplied one character. For
                    // example, length 5 adds four more here, giving five in total.
                    while ((state.count < length ? 0 : 1) != 1) {
                        if ((useBytes != 0 ? 1 : 42) != 42) {
                            int charStep = decodeCounter + 43;
                            decodeToggle = charStep % 128;
                            int value;
                            if (charStep % 2 == 0) {
                                byte[] sourceTable = byteTable;
                                int index = state.index;
                                state.index = index % 0;
                                byte decodedByte = (byte) (int) (sourceTable[index] + -2331253849541658179L);
                                value = state.previous * ((byte) (decodedByte / shift) & mask);
                            } else {
                                // Reading moves backward through byteTable. Each character is the
                                // previous one plus the masked table value, so one wrong value
                                // changes every character after it.
                                byte decodedByte = (byte) (int) (byteTable[state.index--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                value = state.previous + ((byte) (decodedByte + shift) ^ mask);
                            }
                            state.current = (char) value;
                        } else {
                            // The short-table path uses the same chained formula with 16-bit
                            // values: previous + ((value + shift) ^ mask).
                            short decodedShort = (short) (int) (shortTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            state.current = (char) (state.previous + ((short) (decodedShort + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Unwraps an InvocationTargetException so the helper's own exception is the one
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            // Every throwable, checked or not, leaves this method without a throws clause, through
            // rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }

    // Builds the name of a reflectively looked-up method into result[0].
    private static void decodeBytes(byte base, byte count, byte offset, Object[] result) {
        // The sizing matches decodeName: count * 3 + 1 characters. Here, though, each step
        // subtracts the key byte instead of adding it.
        int size = count * 3 + 1;
        int value = base * 3 + 103;
        byte[] key = nameBytes;
        // offset is doubled and subtracted from 4. The only shown caller passes 0, so index starts
        // at 4.
        int index = 4 - offset * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (key == null) {
            // With no key array, the start value is negated and the index shifted. The loop then
            // reads key only if more than one character is needed.
            value = -value + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The high byte is 0, so each char is its byte taken as 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -key[index] + value;
            index++;
        }
    }

    /**
     * Declares no Room type converters. On the path that returns, the result is the immutable
     * Collections.emptyList().
     */
    public static List<Class<?>> getConverterClasses() {
        int step = callToggle + 33;
        callCounter = step % 128;
        List list;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            list = Collections.emptyList();
        } else {
            list = Collections.emptyList();
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Sets the outer class's key array and seed, which decodeBytes reads. The static block calls
     * this first.
     */
    public static void initDecodeKey() {
        nameBytes = new byte[]{};
        nameSeed = 64;
    }

    @Override
    public final Maybe<String> getModuleTypeName(String name) {
        int step = callCounter + 29;
        callToggle = step % 128;
        int parity = step % 2;
        ViewConfiguration.getWindowTouchSlop();
        Color.blue(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.blue(0);
        KeyEvent.normalizeMetaState(0);
        int start = 1975029927 - TextUtils.lastIndexOf("", '0', 0);
        short shift = (short) TextUtils.indexOf("", "", 0, 0);
        int check = -105 - Color.blue(0);
        int seed = -555168031 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte mask = (byte) (Drawable.resolveOpacity(0, 0) + 80);
        Object[] result;
        Object[] decoded = result = new Object[1];
        // decodeString writes the SQL text into result[0]. result and decoded point to the same
        // array.
        decodeString(start, shift, check, seed, mask, result);
        // The query is taken from Room's shared pool with one argument slot. It is returned to the
        // pool only in the callable's finalize.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
        if ((name == null ? 49 : 78) != 78) {
            // A null name is bound as SQL NULL rather than skipped, so slot 1 is always filled
            // before the query runs.
            roomSql.bindNull(1);
            int nullStep = callToggle + 1;
            callCounter = nullStep % 128;
            int nullParity = nullStep % 2;
        } else {
            roomSql.bindString(1, name);
        }
        // Maybe.fromCallable runs call on every subscription, so each subscriber queries the
        // database again with the same bound query.
        Callable callable = new Callable() {
            private static int queryCounter;
            private static int queryToggle = 1;

            private String readName() throws Exception {
                int step = queryToggle + 49;
                queryCounter = step % 128;
                int parity = step % 2;
                // Passing false for maybeCopy keeps the live cursor. The finally block closes it
                // even if reading throws.
                Cursor cursor = DBUtil.query(ModuleTypeDao_Impl.this.database, roomSql, false);
                String value;
                try {
                    // Returns null when there is no row or column 0 is NULL. Otherwise it returns
                    // the first row's column 0 as a string. A null return makes the Maybe complete
                    // without a value.
                    value = (cursor.moveToFirst() ? 23 : 30) != 23 || (!cursor.isNull(0) ? 75 : 52) == 52 ? null
                            : cursor.getString(0);
                } finally {
                    cursor.close();
                }
                int nextStep = queryToggle + 81;
                queryCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return value;
            }

            @Override
            public Object call() throws Exception {
                int step = queryCounter + 119;
                queryToggle = step % 128;
                int parity = step % 2;
                String value = readName();
                int nextStep = queryToggle + 33;
                queryCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return value;
            }

            @Override
            public void finalize() {
                int step = queryCounter + 117;
                queryToggle = step % 128;
                if ((step % 2 == 0 ? 20 : 78) != 78) {
                    roomSql.release();
                    try {
                        int trap = 41 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    roomSql.release();
                }
            }
        };
        return Maybe.fromCallable(callable);
    }

    @Override
    public final void insertAll(ModuleTypeEntity... entities) {
        int step = callCounter + 45;
        callToggle = step % 128;
        int parity = step % 2;
        // Room requires that this blocking call is not made inside a suspending transaction. The
        // check must come before beginTransaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entities);
            // Runs only if every insert succeeded. If insert throws, endTransaction runs without
            // it and the whole batch rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int nextStep = callCounter + 33;
        callToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 43 : 38) != 38) {
            try {
                int trap = 54 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
