/*
 * Implements the ProcessIdDao contract on Room, and each public method wraps one database
 * operation in a Callable handed to RxJava, so nothing touches the database until the returned
 * Single, Maybe or Completable is subscribed. Inserts and updates go through entity adapters that
 * bind a ProcessIdEntity's expiry check digit and two boolean flags as SQLite parameters. Reads
 * map the first cursor row back into an entity, and deleteAll runs one shared statement. Every SQL
 * text and column name is rebuilt at run time by private decode routines from key tables, with
 * helper methods found by reflection and cached in LayoutInfo.methodCache. Each class also steps
 * its own static counters modulo 128, whose parity steers some branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import arithmetic.ArithmeticHelper;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ArrayState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;
import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.DecodeTrace;
import com.telrofen.welcome_sdk.CharPairTask;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;




import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

/**
 * Instances carry no per-call state beyond the four final fields below. Every static field is a
 * counter or key table shared by all instances and used only by the static decode helpers.
 */
public final class ProcessIdDao_Impl implements ProcessIdDao {
    /**
     * Byte table walked by unscrambleString and sized by decodeLookupString on one cache miss.
     * initKeys replaces the null given here during class initialization.
     */
    private static byte[] buffer = null;
    private static int bufferOffset = 0;
    /**
     * lastIndex and counter are stepped by decodeLookupString. Each write takes a non-negative sum
     * modulo 128, so both stay within 0..127.
     */
    private static int lastIndex;
    private static int counter;
    /**
     * Stepped by the public DAO methods after they build their Rx sources. Like the other
     * counters, they stay within 0..127.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Passed through a reflective int-to-char helper in decodeLookupString. The char that comes
     * back becomes key, the grid width used for every table lookup there.
     */
    private static char keyChar;
    /**
     * Character table that decodeLookupString first maps entry by entry through the same
     * reflective helper, then indexes as a grid.
     */
    private static char[] keyChars;
    static {
        // Runs after the initializers of buffer and bufferOffset declared above, because static
        // initializers execute in textual order. The values initKeys sets are therefore the ones
        // that remain, not null and 0.
        initKeys();
        lastIndex = 0;
        counter = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        keyChar = '\uf35d';
        keyChars = new char[]{};
    }
    /**
     * The single RoomDatabase shared by all three statement holders and by every transaction the
     * Callables open.
     */
    final RoomDatabase database;

    /**
     * Writes one ProcessIdEntity per insert. insertProcessId calls it inside its own transaction.
     */
    final EntityInsertionAdapter<ProcessIdEntity> insertionAdapter;

    /**
     * Binds an existing entity to the update statement. updateProcessId invokes handle on it.
     */
    final EntityDeletionOrUpdateAdapter<ProcessIdEntity> updateAdapter;

    /**
     * Reusable compiled statement for deleteAll, acquired before and released after each run.
     */
    final SharedSQLiteStatement deleteAllQuery;

    /**
     * Builds the three statement holders against the given database. Their createQuery methods are
     * not called here; Room asks for the SQL text when it compiles each statement.
     */
    public ProcessIdDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insertion holder: createQuery supplies the insert SQL text, and bind fills its three
        // placeholders from the entity.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] buffer = null;
            private static int bufferOffset = 0;
            // keyShorts and keyBytes are the two tables decode can read lengths and characters
            // from. Whenever keyBytes is non-null it is the one used.
            private static short[] keyShorts;
            private static int lastIndex;
            private static int counter;
            private static int stateA;
            private static int stateB;
            // Seeds for decode. keyC feeds the first length lookup and the added length offset,
            // keyA the position lookup and start offset, and keyB the reflective append call.
            private static int keyA;
            private static byte[] keyBytes;
            private static int keyC;
            private static int keyB;

            static {
                // As in the outer class, this runs after the buffer and bufferOffset initializers
                // above, so the values from initKeys stick.
                initKeys();
                lastIndex = 0;
                counter = 1;
                stateA = 0;
                stateB = 1;
                keyA = 2101021252;
                keyBytes = new byte[]{};
                keyC = -1328629348;
                keyB = -2095309665;
            }

            // Collects decode's five arguments from platform calls with constant arguments, runs
            // decode, and interns the text so repeated calls hand Room one shared String instance.
            // stateA and stateB are stepped around it; for example, stateA 0 gives next 95, so
            // stateB becomes 95.
            @Override
            public String createQuery() {
                int next = stateA + 95;
                stateB = next % 128;
                int parity = next % 2;
                int seed = Color.alpha(0) + 839535623;
                short offset = (short) View.combineMeasuredStates(0, 0);
                int lookupKey = TextUtils.indexOf("", '0') + 64;
                int appendKey = (ViewConfiguration.getPressedStateDuration() >> 16) - 869442777;
                byte mask = (byte) KeyEvent.getDeadChar(0, 0);
                Object[] result = new Object[1];
                decode(seed, offset, lookupKey, appendKey, mask, result);
                String query = ((String) result[0]).intern();
                int after = stateB + 15;
                stateA = after % 128;
                int afterParity = after % 2;
                return query;
            }

            // Rebuilds a string from the key tables; reflective helpers are cached in LayoutInfo.methodCache.
            private static void decode(int seed, short offset, int lookupKey, int appendKey, byte mask, Object[] result) {
                // Works in three stages. First it finds the text length, either from a reflective
                // lookup on lookupKey and keyC or, when that reports -1, from a key table entry.
                // Next it picks a start position from seed, length and keyA. Last it emits
                // characters, each one the previous character plus a table entry, offset and then
                // XORed with mask.
                DecodeTrace trace = new DecodeTrace();
                StringBuilder builder = new StringBuilder();
                int keyValue = keyC;
                Throwable error;
                // Any reflective failure leaves this labeled block with error set. That skips the
                // normal return and falls through to the rethrow at the end.
                failed: {
                    int length;
                    int found;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyValue;
                        args[0] = lookupKey;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(827391089);
                        if (method == null) {
                            char c = (char) (TextUtils.getCapsMode("", 0, 0) + 13124);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) LayoutInfo.resolveClass(c,
                                    3428 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1), TextUtils.indexOf("", '0', 0) + 47);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            methodCache.put(827391089, method);
                        }
                        // A helper result of -1 sets missing to 1, which forces the table path
                        // below to supply the length. Any other value is kept as the length
                        // itself.
                        length = (Integer) ((Method) method).invoke(null, args);
                        found = length == -1 ? 0 : 1;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int missing;
                    if (found != 1) {
                        missing = 1;
                    } else {
                        missing = 0;
                    }
                    // Entered only when missing is 1. The counter step here only advances shared
                    // state before the table is read.
                    if ((missing != 0 ? 0 : 1) != 1) {
                        int next = lastIndex + 11;
                        counter = next % 128;
                        int parity = next % 2;
                        byte[] bytes = keyBytes;
                        // When keyBytes exists, each byte is mapped through a reflective
                        // int-to-byte helper into a fresh array. Both branches look up the same
                        // cached method key 1227501767 and differ only in how they build the class
                        // arguments on a miss.
                        if ((bytes != null ? 1 : 0) == 1) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            int index = 0;
                            while (index < count) {
                                int step = lastIndex + 1;
                                counter = step % 128;
                                if (step % 2 == 0) {
                                    byte value = bytes[index];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object method = methodCache.get(1227501767);
                                        if (method == null) {
                                            method = ((Class) LayoutInfo.resolveClass((char) (44463
                                                    - View.resolveSizeAndState(0, 0, 0)),
                                                    284 - KeyEvent.keyCodeFromString(""),
                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 55))
                                                    .getMethod("", int.class);
                                            methodCache.put(1227501767, method);
                                        }
                                        byteValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    decoded[index] = byteValue;
                                    index >>= 0;
                                    continue;
                                }
                                byte value = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1227501767);
                                    if (method == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) LayoutInfo.resolveClass((char) (44463
                                                - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1)),
                                                284 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                55 - ExpandableListView.getPackedPositionGroup(0L)))
                                                .getMethod("", int.class);
                                        methodCache.put(1227501767, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = byteValue;
                                index++;
                            }
                            bytes = decoded;
                        }
                        // With a byte table present, the length is the entry at the position the
                        // reflective helper returns for seed and keyA, plus keyC after XOR with
                        // the long mask. Without one, the short table is indexed directly by seed
                        // plus the masked keyA. The int cast keeps only the low 32 bits of each
                        // XOR.
                        if (bytes != null) {
                            byte[] keyTable = keyBytes;
                            int keyIndex = keyA;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyIndex;
                                args[0] = seed;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(827391089);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 13124), KeyEvent.normalizeMetaState(0) + 3428,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 46);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    methodCache.put(827391089, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The outer byte cast wraps the sum into -128..127, so a large entry
                            // can produce a negative length, which skips output entirely below.
                            length = (byte) ((byte) (int) (keyTable[position] ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (int) (keyC ^ 0xdfa5b8f9b0ceb9bdL));
                        } else {
                            length = (short) ((short) (int) (keyShorts[seed
                                    + (int) (keyA ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (int) (keyC ^ 0xdfa5b8f9b0ceb9bdL));
                        }
                    }
                    // Only a positive length produces characters. Zero or a negative length leaves
                    // result as the empty builder's text.
                    if (length > 0) {
                        int next = counter + 73;
                        lastIndex = next % 128;
                        int start;
                        int adjust;
                        // The parity of counter + 73 chooses between two start formulas. In both,
                        // adjust is 1 exactly when the length came from the table path (missing is
                        // 1).
                        if ((next % 2 != 0 ? 0 : 1) != 1) {
                            // Precedence makes this ((seed - length) << 2) >> n, where the long
                            // difference is narrowed to an int shift count and Java uses only its
                            // low five bits.
                            start = seed - length << 2 >> (int) (keyA - -2331253849541658179L);
                            if ((missing != 0 ? 41 : 35) == 35) {
                                adjust = 0;
                            } else {
                                adjust = 1;
                            }
                        } else {
                            start = seed + length - 2 + (int) (keyA ^ 0xdfa5b8f9b0ceb9bdL);
                            if (missing == 0) {
                                adjust = 0;
                            } else {
                                adjust = 1;
                            }
                        }
                        // trace.position is the read cursor for the emit loop, which walks it
                        // downward one entry per character.
                        trace.position = start + adjust;
                        // The reflective append helper receives trace, appendKey, keyB and
                        // builder, and returns the builder to extend. The first character appended
                        // is whatever trace.current holds after that call.
                        int appendSeed = keyB;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = appendSeed;
                            args[1] = appendKey;
                            args[0] = trace;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(760354285);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) LayoutInfo.resolveClass((char) (4352
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 881,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 66);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeKey(zero, same, (byte) same, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                parameterTypes[3] = Object.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(760354285, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        ((StringBuilder) appended).append(trace.current);
                        // previous chains each character to the one before it, since every later
                        // character is built as an offset from previous.
                        trace.previous = trace.current;
                        byte[] bytes = keyBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int index = 0; index < count; index++) {
                                decoded[index] = (byte) (int) (bytes[index] ^ 0xdfa5b8f9b0ceb9bdL);
                            }
                            bytes = decoded;
                        }
                        // useBytes records once whether the byte table exists, so the loop picks
                        // its branch without rechecking keyBytes each pass.
                        int useBytes = (bytes != null ? 27 : 7) != 27 ? 0 : 1;
                        trace.count = 1;
                        // trace.count starts at 1 because the first character is already appended,
                        // so the loop adds length - 1 more. For length 5 that is four more
                        // characters.
                        while ((trace.count < length ? 1 : 0) != 0) {
                            int current = counter;
                            int step = current + 47;
                            lastIndex = step % 128;
                            int stepParity = step % 2;
                            if (useBytes != 0) {
                                current++;
                                lastIndex = current % 128;
                                int currentParity = current % 2;
                                // Post-decrement reads the entry at position and then steps one
                                // left, so characters come from the table in descending order. A
                                // position that falls below zero throws
                                // ArrayIndexOutOfBoundsException.
                                byte value = (byte) (int) (keyBytes[trace.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                // Worked example: with previous 'a' (97), a table value of 3,
                                // offset 0 and mask 0, the next character is 97 + 3 = 100, 'd'.
                                // The char cast wraps any sum past 65535.
                                trace.current = (char) (trace.previous + ((byte) (value + offset) ^ mask));
                            } else {
                                short value = (short) (int) (keyShorts[trace.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                trace.current = (char) (trace.previous + ((short) (value + offset) ^ mask));
                            }
                            builder.append(trace.current);
                            trace.previous = trace.current;
                            trace.count++;
                        }
                    }
                    result[0] = builder.toString();
                    return;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present to surface the real failure. Otherwise the
                // reflection error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Produces a short string one byte at a time. The size is 1 - 4 * lengthSeed, the
            // first byte is 2 * valueSeed + 103, and each further byte subtracts the next buffer
            // entry, reading from one past 3 - 4 * positionSeed. String(byte[], hibyte) with
            // hibyte 0 turns each byte into a char in 0..255. For lengthSeed -1 the size is 5.
            private static void decodeKey(short lengthSeed, byte positionSeed, int valueSeed, Object[] result) {
                byte[] data = buffer;
                int value = valueSeed * 2 + 103;
                int size = 1 - lengthSeed * 4;
                int position = 3 - positionSeed * 4;
                byte[] out = new byte[size];
                int index;
                // Without a buffer, the first byte becomes position minus size instead of the
                // valueSeed formula.
                if (data == null) {
                    value = position + -size;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    out[index] = (byte) value;
                    position++;
                    if (next == size) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    value += -data[position];
                    index = next;
                }
            }

            // Installs the byte table that decodeKey walks and records bufferOffset. It is called
            // once from this class's static initializer.
            public static void initKeys() {
                buffer = new byte[]{};
                bufferOffset = 9;
            }

            // Room calls this once per entity while the insert statement is open. The cast accepts
            // only ProcessIdEntity, and anything else fails with ClassCastException.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int next = stateA + 79;
                stateB = next % 128;
                int parity = next % 2;
                bindEntity(statement, (ProcessIdEntity) entity);
                int after = stateA + 67;
                stateB = after % 128;
                int afterParity = after % 2;
            }

            // Binds three parameters in order: the expiry check digit as a long, then the cancel()
            // and dispatchDisplayHint() flags as 0 or 1. SQLite parameter indexes start at 1, so
            // these fill the placeholders left to right.
            private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity processIdEntity) {
                long dateOfExpiryCheckDigit = processIdEntity.getDateOfExpiryCheckDigit();
                int third = 1;
                statement.bindLong(1, dateOfExpiryCheckDigit);
                int second;
                // When cancel() is false, column 2 binds 0 directly. When it is true, the parity
                // of stateA + 15 picks the value: odd gives 1, even gives 0.
                if ((processIdEntity.cancel() ? 0 : 1) != 1) {
                    int next = stateA + 15;
                    stateB = next % 128;
                    if ((next % 2 == 0 ? 21 : 59) != 21) {
                        second = 1;
                    } else {
                        second = 0;
                    }
                } else {
                    second = 0;
                }
                statement.bindLong(2, second);
                // third starts at 1 and drops to 0 only when dispatchDisplayHint() is false.
                if (processIdEntity.dispatchDisplayHint()) {
                    int next = stateB + 59;
                    stateA = next % 128;
                    int parity = next % 2;
                } else {
                    third = 0;
                }
                statement.bindLong(3, third);
            }
        };
        // Update holder: createQuery supplies the update SQL text, and bind fills four
        // placeholders, the last one repeating the expiry check digit.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] buffer = null;
            private static int bufferOffset = 0;
            private static int lastIndex;
            private static int counter;
            private static int stateA;
            private static int stateB;
            // Round-key source for decode. Its entries pass through a reflective int helper before
            // use.
            private static int[] keyInts;

            static {
                initKeys();
                lastIndex = 0;
                counter = 1;
                stateA = 0;
                stateB = 1;
                keyInts = new int[]{};
            }

            // The parity of stateA + 91 picks one of two decode calls that differ only in the
            // length argument. The text is interned so Room reuses one instance.
            @Override
            public String createQuery() {
                int next = stateA + 91;
                stateB = next % 128;
                Object decoded;
                if ((next % 2 == 0 ? 8 : 49) != 49) {
                    int[] input = {};
                    int length = TextUtils.getTrimmedLength("") + 46;
                    Object[] result = new Object[1];
                    decode(input, length, result);
                    decoded = result[0];
                } else {
                    int[] input = {};
                    int length = 93 - TextUtils.getTrimmedLength("");
                    Object[] result = new Object[1];
                    decode(input, length, result);
                    decoded = result[0];
                }
                return ((String) decoded).intern();
            }

            // Block decoding of the packed input words with a 16-round key schedule.
            private static void decode(int[] input, int length, Object[] result) {
                // Treats each int of input as two 16-bit chars. Each pair of ints forms a left and
                // a right 32-bit word and runs 16 rounds: left is XORed with a round key and mixed
                // by roundFunction and a reflective helper, then the halves move along. A final
                // XOR with round keys 16 and 17 finishes the block, and its four chars land at
                // output[2 * state.index] onward.
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keyInts;
                Throwable error;
                failed: {
                    // Each key is first passed through a reflective int helper into a fresh array.
                    // Both parity branches use the cached method key 346812283 and differ only in
                    // how they build the class arguments on a miss.
                    if ((keys != null ? 1 : 0) != 0) {
                        int count = keys.length;
                        int[] decoded = new int[count];
                        for (int index = 0; index < count; index++) {
                            int step = counter + 87;
                            lastIndex = step % 128;
                            if ((step % 2 != 0 ? 92 : 55) != 92) {
                                int key = keys[index];
                                int intValue;
                                try {
                                    Object[] args = {key};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(346812283);
                                    if (method == null) {
                                        char c = (char) (53942 - Color.alpha(0));
                                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 751;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) LayoutInfo.resolveClass(c, classIndex,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 64);
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeKey(zero, same, (byte) same, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        methodCache.put(346812283, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = intValue;
                            } else {
                                int key = keys[index];
                                int intValue;
                                try {
                                    Object[] args = {key};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(346812283);
                                    if (method == null) {
                                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53942);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class type = (Class) LayoutInfo.resolveClass(c,
                                                751 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1),
                                                65 - View.MeasureSpec.getSize(0));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeKey(zero, same, (byte) same, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        methodCache.put(346812283, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = intValue;
                            }
                        }
                        int after = lastIndex + 97;
                        counter = after % 128;
                        int afterParity = after % 2;
                        keys = decoded;
                    }
                    int count = keys.length;
                    int[] roundKeys = new int[count];
                    // roundKeys is filled from keyInts mapped a second time through the same
                    // helper. count, the length of the first mapped array, caps how many entries
                    // are copied.
                    int[] source = keyInts;
                    if ((source != null ? 0 : 1) == 0) {
                        int step = counter + 93;
                        lastIndex = step % 128;
                        int sourceLength;
                        int[] decoded;
                        int index;
                        if (step % 2 != 0) {
                            sourceLength = source.length;
                            decoded = new int[sourceLength];
                            index = 1;
                        } else {
                            sourceLength = source.length;
                            decoded = new int[sourceLength];
                            index = 0;
                        }
                        for (; (index < sourceLength ? 0 : 1) == 0; index++) {
                            int key = source[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (53942
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            TextUtils.indexOf("", "") + 751,
                                            65 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeKey(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = intValue;
                        }
                        source = decoded;
                    }
                    // roundKeys needs at least 18 entries, because indexes 16 and 17 are read
                    // after the 16 rounds.
                    System.arraycopy(source, 0, roundKeys, 0, count);
                    state.index = 0;
                    blocks: while (true) {
                        int blockIndex = state.index;
                        // Each pass reads input[blockIndex] and input[blockIndex + 1], so a block
                        // starting at the last index would read past the end of input.
                        if (blockIndex < input.length) {
                            int word = input[blockIndex];
                            // Worked example: word 0x00410042 gives block[0] = 0x0041 and block[1]
                            // = 0x0042, its high and low halves. left is rebuilt as (c0 << 16) +
                            // c1, which equals the word again.
                            char c0 = block[0] = (char) (word >> 16);
                            char c1 = block[1] = (char) word;
                            char c2 = block[2] = (char) (input[blockIndex + 1] >> 16);
                            blockIndex++;
                            char c3 = block[3] = (char) input[blockIndex];
                            state.left = (c0 << 16) + c1;
                            state.right = (c2 << 16) + c3;
                            // prepareKeys runs on the same roundKeys array before and after every
                            // block, so each block sees the keys as that call leaves them.
                            BlockCipherState.prepareKeys(roundKeys);
                            for (int round = 0; (round < 16 ? 33 : 26) != 26; round++) {
                                // left is XORed with the round key in place, mixed, and passed
                                // with state to the helper. Afterwards left takes the old right
                                // and right takes the helper's result.
                                int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1128742273);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 51700), (android.os.Process.myTid() >> 22) + 2897,
                                                29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeKey(zero, same, (byte) (same + 2), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        methodCache.put(1128742273, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    // A helper failure leaves the whole block loop and reaches the
                                    // rethrow below.
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                            }
                            int left = state.left;
                            int right = state.right;
                            // After 16 rounds the halves are crossed and whitened: the new right
                            // is left XOR roundKeys[16], and the new left is right XOR
                            // roundKeys[17].
                            int newRight = left ^ roundKeys[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            state.left = newLeft;
                            // The unsigned shift >>> 16 takes the high half without sign
                            // extension, and the char cast keeps the low 16 bits for the other
                            // half.
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            BlockCipherState.prepareKeys(roundKeys);
                            int outIndex = state.index;
                            output[outIndex * 2] = block[0];
                            output[outIndex * 2 + 1] = block[1];
                            output[outIndex * 2 + 2] = block[2];
                            output[outIndex * 2 + 3] = block[3];
                            // This helper receives state twice and is the only step in the method
                            // that changes state.index after it is zeroed. continue then starts
                            // the next block from wherever it leaves that index.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-446471101);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (-1
                                            - MotionEvent.axisFromString("")),
                                            3147 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            31 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeKey(zero, same, (byte) (same + 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-446471101, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Only the first length chars are kept. length may not exceed output's
                        // size of twice input.length, or the String constructor throws
                        // IndexOutOfBoundsException.
                        String text = new String(output, 0, length);
                        int step = lastIndex + 69;
                        counter = step % 128;
                        int parity = step % 2;
                        result[0] = text;
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Builds 2 * lengthSeed + 1 bytes starting from valueSeed + 108. Each further byte
            // subtracts the next buffer entry, reading upward from 4 - 2 * positionSeed. For
            // lengthSeed 2 that makes five bytes.
            private static void decodeKey(short positionSeed, short lengthSeed, short valueSeed, Object[] result) {
                int value = valueSeed + 108;
                byte[] data = buffer;
                int size = lengthSeed * 2 + 1;
                int position = 4 - positionSeed * 2;
                byte[] out = new byte[size];
                int index = -1;
                int last = size - 1;
                // Without a buffer, the first byte becomes position minus value, and reading
                // starts one place later.
                if (data == null) {
                    int nextPosition = position;
                    nextPosition++;
                    value = position + -value;
                    position = nextPosition;
                }
                while (true) {
                    index++;
                    out[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = data[position];
                    position++;
                    value += -step;
                }
            }

            // Installs the byte table for this class's decodeKey and records bufferOffset. It is
            // called once from the static initializer.
            public static void initKeys() {
                buffer = new byte[]{};
                bufferOffset = 138;
            }

            // Binds one entity for the update. The cast fails with ClassCastException for anything
            // other than ProcessIdEntity.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int next = stateA + 21;
                stateB = next % 128;
                int parity = next % 2;
                bindEntity(statement, (ProcessIdEntity) entity);
                int after = stateB + 47;
                stateA = after % 128;
                if ((after % 2 != 0 ? 1 : 0) == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Columns 1 and 4 both receive getDateOfExpiryCheckDigit(), and column 2 gets the
            // cancel() flag as 1 or 0.
            private static void bindEntity(SupportSQLiteStatement statement, ProcessIdEntity processIdEntity) {
                long dateOfExpiryCheckDigit = processIdEntity.getDateOfExpiryCheckDigit();
                int third = 1;
                statement.bindLong(1, dateOfExpiryCheckDigit);
                statement.bindLong(2, processIdEntity.cancel() ? 1 : 0);
                // Column 3 binds 0 when dispatchDisplayHint() is false. When it is true the value
                // stays 1 unless stateB + 95 is odd.
                if ((processIdEntity.dispatchDisplayHint() ? 0 : 1) != 1) {
                    int next = stateB + 95;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        third = 0;
                    }
                } else {
                    int next = stateA + 37;
                    stateB = next % 128;
                    int parity = next % 2;
                    third = 0;
                }
                statement.bindLong(3, third);
                // The fourth placeholder repeats the value bound first, read again from the
                // entity.
                statement.bindLong(4, processIdEntity.getDateOfExpiryCheckDigit());
                int after = stateA + 31;
                stateB = after % 128;
                int afterParity = after % 2;
            }
        };
        // Delete holder: a shared statement whose SQL text comes from decode. deleteAll binds
        // nothing to it before running it.
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            private static byte[] buffer = null;
            private static int bufferOffset = 0;
            private static int lastIndex;
            private static int counter;
            private static int stateA;
            private static int stateB;
            // Key characters for decode's rounds. keyC and keyB enter the two mixing terms, and
            // keyA and keyD are passed to the reflective round helper.
            private static char keyA;
            private static char keyB;
            private static char keyC;
            private static char keyD;
            static {
                initKeys();
                lastIndex = 0;
                counter = 1;
                stateA = 0;
                stateB = 1;
                keyA = '\ueba6';
                keyB = '\ub190';
                keyC = '\ude3a';
                keyD = '\ua1b2';
            }

            // Decodes the statement text with a length of 22 minus an offset from TextUtils, then
            // interns it so Room reuses one instance.
            @Override
            public String createQuery() {
                int next = stateB + 75;
                stateA = next % 128;
                int parity = next % 2;
                Color.rgb(0, 0, 0);
                int length = 22 - TextUtils.getOffsetBefore("", 0);
                Object[] result = new Object[1];
                decode("",
                        length, result);
                String query = ((String) result[0]).intern();
                int after = stateA + 37;
                stateB = after % 128;
                if ((after % 2 != 0 ? 0 : 1) != 0) {
                    try {
                        int unreachable = 16 / 0;
                        return query;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return query;
            }

            // Decodes the input two characters at a time over 16 rounds.
            private static void decode(String input, int length, Object[] result) {
                // Processes the input two chars at a time. Each pair runs 16 rounds: the second
                // char is replaced by a helper result built from the first, then the first is
                // replaced using the new second, while a running sum starts at 58224 and drops by
                // 40503 each round. Each pair is written back at state.index, and the result is
                // trimmed to length.
                int next = lastIndex + 115;
                counter = next % 128;
                int parity = next % 2;
                // A null input leaves chars null, so the length read just below throws
                // NullPointerException.
                char[] chars = (char[]) (input != null ? input.toCharArray() : input);
                StringDecodeState state = new StringDecodeState();
                // output has one slot per input char and each pass writes two, so the input needs
                // an even length.
                char[] output = new char[chars.length];
                state.index = 0;
                char[] pair = new char[2];
                blocks: while (true) {
                    int blockIndex = state.index;
                    if ((blockIndex < chars.length ? 0 : 1) == 1) {
                        break;
                    }
                    int step = counter + 41;
                    int stepIndex = step % 128;
                    lastIndex = stepIndex;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        pair[0] = chars[blockIndex];
                        blockIndex++;
                        pair[1] = chars[blockIndex];
                    } else {
                        pair[0] = chars[blockIndex];
                        pair[0] = chars[blockIndex % 1];
                    }
                    stepIndex += 111;
                    counter = stepIndex % 128;
                    int stepParity = stepIndex % 2;
                    // Worked example: round 0 mixes with sum 58224, round 1 with 58224 - 40503 =
                    // 17721, and round 2 with -22782. The sum is reset for every new pair.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            int roundStep = lastIndex + 37;
                            counter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Precedence groups this as (first + sum) ^ ((first << 4) + k), where
                            // k is the low 16 bits of keyC XORed with the long mask.
                            int mixed = first + sum
                                    ^ (first << 4) + (char) (int) (keyC ^ 0x8b3dd43dc87da944L);
                            // A char is at most 65535, so >>> 5 leaves at most 2047.
                            int shifted = first >>> 5;
                            char key = keyA;
                            Map methodCache;
                            char firstValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (31626 - Color.alpha(0)),
                                            686 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0) + 65);
                                    byte zero = (byte) 0;
                                    byte below = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeKey(zero, below, (byte) (below + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                firstValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[1] = firstValue;
                            char other = pair[0];
                            int mixedAgain = firstValue + sum
                                    ^ (firstValue << 4) + (char) (int) (keyB ^ 0x8b3dd43dc87da944L);
                            int shiftedAgain = firstValue >>> 5;
                            char otherKey = keyD;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) other;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                            + 31578), TextUtils.lastIndexOf("", '0', 0) + 687,
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65);
                                    byte zero = (byte) 0;
                                    byte below = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeKey(zero, below, (byte) (below + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[0] = secondValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both updated chars are stored at state.index and state.index + 1 before
                        // the helper that receives state runs. continue blocks then re-reads
                        // state.index.
                        int outIndex = state.index;
                        output[outIndex] = pair[0];
                        output[outIndex + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (31652
                                        - (ViewConfiguration.getEdgeSlop() >> 16)), View.getDefaultSize(0, 0) + 339,
                                        View.resolveSizeAndState(0, 0, 0) + 78))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue blocks;
                        } catch (Throwable e) {
                            error = e;
                        }
                        break;
                    }
                    // Reached only from a failed reflective call. It rethrows the wrapped cause
                    // when there is one, as the other routines do.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(error);
                }
                // length may not exceed chars.length, or the String constructor throws.
                result[0] = new String(output, 0, length);
            }

            // Installs the byte table for this class's decodeKey and records bufferOffset. It is
            // called once from the static initializer.
            public static void initKeys() {
                buffer = new byte[]{};
                bufferOffset = 202;
            }

            // Builds 1 - 3 * lengthSeed bytes starting from 4 * valueSeed + 109, adding each
            // following buffer entry. Because position is bumped before the first read, reads
            // start at positionSeed + 5. For lengthSeed -1 the size is 4.
            private static void decodeKey(byte valueSeed, short positionSeed, short lengthSeed, Object[] result) {
                int position = positionSeed + 4;
                byte[] data = buffer;
                int value = valueSeed * 4 + 109;
                int size = 1 - lengthSeed * 3;
                byte[] out = new byte[size];
                int index = -1;
                int last = size - 1;
                // Without a buffer, the first byte is raised by size - 1.
                if (data == null) {
                    value += last;
                    index = -1;
                }
                while (true) {
                    index++;
                    position++;
                    out[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    value += data[position];
                }
            }
        };
    }

    /**
     * Returns a deferred Single: the insert runs on every subscription, on the subscribing thread
     * unless a scheduler is applied, and emits the new row id.
     */
    @Override
    public final Single<Long> insertProcessId(ProcessIdEntity processIdEntity) {
        Callable callable = new Callable() {
            private static int counterA;
            private static int counterB = 1;
            @Override
            public Object call() throws Exception {
                int next = counterA + 59;
                counterB = next % 128;
                int parity = next % 2;
                Long id = execute();
                int after = counterA + 111;
                counterB = after % 128;
                int afterParity = after % 2;
                return id;
            }

            // Wraps insertAndReturnId in a transaction. setTransactionSuccessful is reached only
            // if the insert returns, and endTransaction in finally commits or rolls back
            // accordingly. A failed insert leaves no partial write, and its exception reaches the
            // Single as an error.
            private Long execute() throws Exception {
                int next = counterB + 109;
                counterA = next % 128;
                int parity = next % 2;
                ProcessIdDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId gives the SQLite rowid of the new row as a primitive long,
                    // boxed when assigned to id.
                    long insertAndReturnId = ProcessIdDao_Impl.this.insertionAdapter.insertAndReturnId(processIdEntity);
                    ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    ProcessIdDao_Impl.this.database.endTransaction();
                }
                int after = counterB + 5;
                counterA = after % 128;
                if ((after % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int unreachable = 8 / 0;
                        return id;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return id;
            }
        };
        // Single.fromCallable treats a null result as an error, but this Callable either returns
        // the boxed id or throws.
        Single single = Single.fromCallable(callable);
        int next = stateIndexA + 75;
        stateIndexB = next % 128;
        int parity = next % 2;
        return single;
    }

    /**
     * Builds a one-parameter query, binds id to it now, and returns a Maybe whose Callable runs
     * the query on each subscription. Because Maybe.fromCallable maps a null result to an empty
     * completion, a missing row completes empty rather than failing.
     */
    @Override
    public final Maybe<ProcessIdEntity> getProcessId(long id) {
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getZoomControlsTimeout();
        byte shift = (byte) (62 - Color.blue(0));
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 38;
        Object[] result = new Object[1];
        // decodeLookupString rebuilds the query text, reading its characters from keyChars.
        decodeLookupString("",
                shift, length, result);
        // The 1 passed to acquire is the number of bind arguments, matching the single bindLong
        // below. Acquired queries come from a pool and are returned with release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        query.bindLong(1, id);
        Callable callable = new Callable() {
            private static byte[] buffer = null;
            private static int bufferOffset = 0;
            private static int lastIndex;
            private static int counter;
            private static int stateA;
            private static int stateB;
            // Character table from which decode copies the slices that become column names.
            private static char[] keyChars;

            static {
                initKeys();
                lastIndex = 0;
                counter = 1;
                stateA = 0;
                stateB = 1;
                keyChars = new char[]{};
            }

            // Returns the pooled query when the Callable is garbage collected, not after each
            // call, so the same bound query serves every subscription.
            @Override
            public void finalize() {
                int next = stateB + 73;
                stateA = next % 128;
                int parity = next % 2;
                query.release();
                int after = stateB + 117;
                stateA = after % 128;
                int afterParity = after % 2;
            }

            // Delegates to readProcessId. Its null return for an empty result is what makes the
            // Maybe complete empty.
            @Override
            public Object call() throws Exception {
                int next = stateB + 51;
                stateA = next % 128;
                int parity = next % 2;
                ProcessIdEntity entity = readProcessId();
                int after = stateB + 11;
                stateA = after % 128;
                int afterParity = after % 2;
                return entity;
            }

            // Decodes a column name from the character table, using the per-character flags of the text.
            private static void decode(int[] input, boolean reverse, String text, Object[] result) {
                // input carries four ints: the start and count of the slice copied from keyChars,
                // a value subtracted from each char, and a rotation amount, so it needs at least
                // four entries. The slice may then go through per-char transforms chosen by the
                // flag bytes of text, each chained to the previous result. After that come an
                // optional reversal and the subtraction.
                try {
                    int index = 0;
                    // A null text gives null flags, which skips the per-char transform stage
                    // entirely.
                    byte[] flags = (byte[]) ((text != null ? 0 : 1) != 1 ? text.getBytes("") : text);
                    ArrayState state = new ArrayState();
                    int start = input[0];
                    int count = input[1];
                    int subtract = input[2];
                    int rotate = input[3];
                    char[] table = keyChars;
                    Throwable error;
                    failed: {
                        // Each table char is mapped through a reflective int-to-char helper into a
                        // fresh array before slicing.
                        if (table != null) {
                            int tableLength = table.length;
                            char[] decoded = new char[tableLength];
                            for (; index < tableLength; index++) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(-1648292243);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) LayoutInfo.resolveClass((char) (3932
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                152 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                                56 - TextUtils.indexOf("", ""))).getMethod("", int.class);
                                        methodCache.put(-1648292243, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                decoded[index] = charValue;
                            }
                            table = decoded;
                        }
                        char[] chars = new char[count];
                        // System.arraycopy throws IndexOutOfBoundsException if start + count runs
                        // past the table.
                        System.arraycopy(table, start, chars, 0, count);
                        if (flags != null) {
                            char[] decoded = new char[count];
                            state.index = 0;
                            char previous = '\0';
                            while (true) {
                                int position = state.index;
                                if (position >= count) {
                                    chars = decoded;
                                    break;
                                }
                                int step = lastIndex + 79;
                                counter = step % 128;
                                // Flag byte 1 sends a char to one cached helper and any other byte
                                // to a second one. Both take the char and the previous output
                                // char, and the counter's parity only changes how the same flag
                                // test is written.
                                if ((step % 2 == 0 ? 1 : 0) != 1 ? flags[position] == 1 : (flags[position] == 1 ? 11 : 79) != 79) {
                                    char current = chars[position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object method = methodCache.get(802804090);
                                        if (method == null) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class type = (Class) LayoutInfo.resolveClass((char) (51219
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                    2974 - AndroidCharacter.getMirror('0'),
                                                    30 - (KeyEvent.getMaxKeyCode() >> 16));
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            unscrambleKey(zero, same, (byte) same, name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            methodCache.put(802804090, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    decoded[position] = charValue;
                                } else {
                                    char current = chars[position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object method = methodCache.get(1644169121);
                                        if (method == null) {
                                            Class type = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                                    >> 16), Color.rgb(0, 0, 0) + 16777424,
                                                    38 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod("", parameterTypes);
                                            methodCache.put(1644169121, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    decoded[position] = charValue;
                                }
                                // previous becomes the char just produced, so each char's
                                // transform depends on the one before it. The first char uses
                                // '\0'.
                                previous = decoded[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1436091114);
                                    if (method == null) {
                                        char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 43922);
                                        int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 2822;
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) LayoutInfo.resolveClass(c, classIndex,
                                                30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        unscrambleKey(zero, same, (byte) (same + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1436091114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                        }
                        if (rotate > 0) {
                            char[] rotated = new char[count];
                            androidx.activity.b_2.d(chars, 0, rotated, 0, count, count, rotate, rotated, 0, chars, rotate, rotated, rotate, chars, 0);
                        }
                        int noSubtract = 52;
                        // reverse flips the order: for count 3, reversed[0] is chars[2] and
                        // reversed[2] is chars[0].
                        if ((reverse ? 23 : 52) == 23) {
                            int step = counter + 107;
                            lastIndex = step % 128;
                            int parity = step % 2;
                            char[] reversed = new char[count];
                            int position = 0;
                            while (true) {
                                state.index = position;
                                position = state.index;
                                if ((position < count ? 36 : 27) == 27) {
                                    break;
                                }
                                int loopStep = lastIndex + 29;
                                counter = loopStep % 128;
                                int loopParity = loopStep % 2;
                                reversed[position] = chars[count - position - 1];
                                position++;
                            }
                            chars = reversed;
                        }
                        // A positive subtract lowers every char by input[2]. For example, 'b' (98)
                        // minus 1 gives 'a' (97).
                        if ((subtract > 0 ? 62 : noSubtract) == 62) {
                            int step = lastIndex + 43;
                            counter = step % 128;
                            int parity = step % 2;
                            int position = 0;
                            while (true) {
                                state.index = position;
                                position = state.index;
                                if (position >= count) {
                                    break;
                                }
                                chars[position] -= input[2];
                                position++;
                            }
                        }
                        result[0] = new String(chars);
                        return;
                    }
                    // Unwraps InvocationTargetException as elsewhere, and the outer catch rethrows
                    // through sneakyThrow, so decode needs no throws clause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable undeclared) {
                    throw ProcessIdDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Runs the bound query with maybeCopy false, resolves three column indexes by decoded
            // names, and reads at most the first row: a long key plus two int columns, each taken
            // as true when non-zero. No row leaves entity null. The labeled blocks ensure every
            // exit, normal or thrown, closes the cursor first.
            private ProcessIdEntity readProcessId() throws Exception {
                try {
                    RoomDatabase db = ProcessIdDao_Impl.this.database;
                    RoomSQLiteQuery statement = query;
                    boolean thirdFlag = false;
                    Cursor cursor = DBUtil.query(db, statement, false);
                    ProcessIdEntity entity;
                    found: {
                        empty: {
                            int thirdIndex;
                            long key;
                            boolean secondFlag;
                            Throwable error;
                            secondRead: {
                                try {
                                    int[] input = {};
                                    Object[] name = new Object[1];
                                    entity = null;
                                    decode(input, true, null, name);
                                    // getColumnIndexOrThrow throws IllegalArgumentException when a
                                    // name is missing from the result, and the catch below closes
                                    // the cursor before rethrowing.
                                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                                    int[] secondInput = {};
                                    Object[] secondName = new Object[1];
                                    decode(secondInput, true, "", secondName);
                                    int secondIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                                    int[] thirdInput = {};
                                    Object[] thirdName = new Object[1];
                                    decode(thirdInput, true, "", thirdName);
                                    thirdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                                    // An empty result jumps to the empty label and skips entity
                                    // construction, so the method returns null.
                                    if (!cursor.moveToFirst()) {
                                        break empty;
                                    }
                                    key = cursor.getLong(keyIndex);
                                    // A zero in the second column breaks out with secondFlag
                                    // false. Any non-zero value falls through and sets it true.
                                    if ((cursor.getInt(secondIndex) != 0 ? 75 : 67) == 67) {
                                        secondFlag = false;
                                        break secondRead;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    cursor.close();
                                    throw error;
                                }
                                int step = stateA + 107;
                                stateB = step % 128;
                                int parity = step % 2;
                                secondFlag = true;
                            }
                            thirdRead: {
                                try {
                                    // Same rule for the third column: zero leaves thirdFlag false,
                                    // and any non-zero value sets it true.
                                    if ((cursor.getInt(thirdIndex) != 0 ? 11 : 81) == 81) {
                                        break thirdRead;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    cursor.close();
                                    throw error;
                                }
                                int step = stateA + 97;
                                stateB = step % 128;
                                int parity = step % 2;
                                thirdFlag = true;
                            }
                            try {
                                // The constructor arguments follow column order: key, then the
                                // second and third flags.
                                entity = new ProcessIdEntity(key, secondFlag, thirdFlag);
                                break found;
                            } catch (Throwable e) {
                                error = e;
                            }
                            cursor.close();
                            throw error;
                        }
                        int step = stateB + 93;
                        stateA = step % 128;
                        int parity = step % 2;
                    }
                    // Both the found and the empty paths close the cursor here before returning.
                    cursor.close();
                    int step = stateA + 1;
                    stateB = step % 128;
                    int parity = step % 2;
                    return entity;
                } catch (Throwable undeclared) {
                    // sneakyThrow passes checked and unchecked throwables through unchanged, so
                    // call can declare only Exception.
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds 1 - 2 * lengthSeed bytes starting from 122 - 51 * valueSeed, adding each next
            // buffer entry. Reads start at 4 - 3 * positionSeed. For lengthSeed -3 that makes
            // seven bytes.
            private static void unscrambleKey(int positionSeed, short lengthSeed, short valueSeed, Object[] result) {
                int value = 122 - valueSeed * 51;
                int size = 1 - lengthSeed * 2;
                byte[] data = buffer;
                int position = 4 - positionSeed * 3;
                byte[] out = new byte[size];
                int index;
                // Without a buffer, the first byte adds position to value, and reads begin one
                // place later.
                if (data == null) {
                    int nextPosition = position;
                    nextPosition++;
                    index = 0;
                    value = position + value;
                    position = nextPosition;
                } else {
                    index = 0;
                }
                while (true) {
                    out[index] = (byte) value;
                    if (++index == size) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = data[position];
                    position++;
                    value = step + value;
                }
            }

            // Installs the byte table for unscrambleKey and records bufferOffset. It is called
            // once from the static initializer.
            public static void initKeys() {
                buffer = new byte[]{};
                bufferOffset = 61;
            }

            // The unchecked cast to the inferred type parameter lets a checked throwable leave a
            // method that does not declare it. The RuntimeException return type only lets callers
            // write throw sneakyThrow(e).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Maybe source = Maybe.fromCallable(callable);
        int next = stateIndexB + 31;
        stateIndexA = next % 128;
        if ((next % 2 != 0 ? 62 : 59) != 62) {
            return source;
        }
        try {
            int unreachable = 91 / 0;
            return source;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a deferred Completable that runs updateAdapter.handle in a transaction on each
     * subscription. It completes when the transaction ends, or signals the adapter's exception as
     * an error.
     */
    @Override
    public final Completable updateProcessId(ProcessIdEntity processIdEntity) {
        Callable callable = new Callable() {
            private static int stateA;
            private static int counter = 1;
            @Override
            public Object call() throws Exception {
                int next = counter + 35;
                stateA = next % 128;
                Void result;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    result = update();
                    try {
                        int unreachable = 59 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    result = update();
                }
                return result;
            }

            // Both parity branches run the same steps: begin, handle, mark successful, end. On
            // failure the catch ends the transaction without marking it successful, so the update
            // rolls back before the error is rethrown.
            private Void update() throws Exception {
                try {
                    int next = stateA + 33;
                    counter = next % 128;
                    done: {
                        Throwable error;
                        if ((next % 2 == 0 ? 97 : 37) == 97) {
                            ProcessIdDao_Impl.this.database.beginTransaction();
                            try {
                                // handle returns the number of rows changed, and that count is
                                // discarded, so an entity matching no row still completes
                                // normally.
                                ProcessIdDao_Impl.this.updateAdapter.handle(processIdEntity);
                                ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                            } catch (Throwable e) {
                                error = e;
                                ProcessIdDao_Impl.this.database.endTransaction();
                                throw error;
                            }
                            ProcessIdDao_Impl.this.database.endTransaction();
                            try {
                                int unreachable = 62 / 0;
                                break done;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        ProcessIdDao_Impl.this.database.beginTransaction();
                        try {
                            ProcessIdDao_Impl.this.updateAdapter.handle(processIdEntity);
                            ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            error = e;
                            ProcessIdDao_Impl.this.database.endTransaction();
                            throw error;
                        }
                        ProcessIdDao_Impl.this.database.endTransaction();
                    }
                    int after = stateA + 29;
                    counter = after % 128;
                    int afterParity = after % 2;
                    // Completable.fromCallable ignores the returned value, so null here only marks
                    // completion.
                    return null;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Completable drawScope = Completable.fromCallable(callable);
        int next = stateIndexB + 71;
        stateIndexA = next % 128;
        int parity = next % 2;
        return drawScope;
    }

    /**
     * Returns a deferred Completable that runs the shared delete statement inside a transaction on
     * each subscription.
     */
    @Override
    public final Completable deleteAll() {
        Callable callable = new Callable() {
            private static int counterA;
            private static int counterB = 1;
            @Override
            public Object call() throws Exception {
                int next = counterA + 19;
                counterB = next % 128;
                int parity = next % 2;
                Void result = execute();
                int after = counterA + 27;
                counterB = after % 128;
                int afterParity = after % 2;
                return result;
            }

            private Void execute() throws Exception {
                int next = counterA + 69;
                counterB = next % 128;
                int parity = next % 2;
                // acquire comes before beginTransaction, and release runs in finally after
                // endTransaction, so the statement goes back to its holder even when execute
                // throws.
                SupportSQLiteStatement statement = ProcessIdDao_Impl.this.deleteAllQuery.acquire();
                ProcessIdDao_Impl.this.database.beginTransaction();
                try {
                    // Nothing is bound before execute. A failure skips setTransactionSuccessful,
                    // so endTransaction rolls the delete back.
                    statement.execute();
                    ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    ProcessIdDao_Impl.this.database.endTransaction();
                    ProcessIdDao_Impl.this.deleteAllQuery.release(statement);
                }
                int after = counterB + 39;
                counterA = after % 128;
                int afterParity = after % 2;
                return null;
            }
        };
        Completable drawScope = Completable.fromCallable(callable);
        int next = stateIndexB + 111;
        stateIndexA = next % 128;
        int parity = next % 2;
        return drawScope;
    }

    /**
     * Delegates to invokeStatic with two fixed ints and the current time truncated to int, then
     * casts the result to List<Class<?>>.
     */
    public static List<Class<?>> classList() {
        return (List) invokeStatic(new Object[0], -320851209, 320851209, (int) System.currentTimeMillis());
    }

    /**
     * Ignores all four arguments and returns Collections.emptyList(), an immutable list, so
     * callers cannot add to it. The counter steps do not affect the result.
     */
    public static Object invokeStatic(Object[] args, int first, int second, int third) {
        int next = stateIndexB + 49;
        stateIndexA = next % 128;
        int parity = next % 2;
        List list = Collections.emptyList();
        int after = stateIndexB + 109;
        stateIndexA = after % 128;
        int afterParity = after % 2;
        return list;
    }

    /**
     * Installs the outer byte table used by unscrambleString and decodeLookupString, and records
     * bufferOffset. It is called first in the static initializer.
     */
    public static void initKeys() {
        buffer = new byte[]{};
        bufferOffset = 156;
    }

    // Decodes the input pairwise against the character table, then unmasks every character.
    private static void decodeLookupString(String input, byte shift, int length, Object[] result) {
        // Rebuilds text of the given length from input. The table and key are first mapped through
        // a reflective char helper, then chars are handled in pairs. Equal pairs are only shifted
        // down by shift, while unequal pairs are located in the table as a grid of row width key
        // and replaced by two grid entries. Every output char is finally XORed with a fixed 16-bit
        // mask.
        try {
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            CharPairTask task = new CharPairTask();
            char[] table = keyChars;
            Throwable error;
            failed: {
                if (table != null) {
                    int count = table.length;
                    char[] decoded = new char[count];
                    int index = 0;
                    while (index < count) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((char) (Color.red(0) + 31626),
                                        ExpandableListView.getPackedPositionGroup(0L) + 686,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                unscrambleString(zero, same, (byte) (same - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decoded[index] = charValue;
                        index++;
                        int step = lastIndex + 29;
                        counter = step % 128;
                        int parity = step % 2;
                    }
                    table = decoded;
                }
                // key is the grid width: the entry at row r and column c lives at table[r * key +
                // c]. For key 5, row 2 column 3 is table[13].
                char keyValue = keyChar;
                char key;
                try {
                    Object[] args = {(int) keyValue};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.resolveClass((char) (31626 - TextUtils.getCapsMode("", 0, 0)),
                                686 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        unscrambleString(zero, same, (byte) (same - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                char[] output = new char[length];
                int pairLength;
                // With an odd length, the last char is shifted on its own and left out of pairing.
                // For length 7, pairLength is 6 and output[6] is chars[6] - shift.
                if ((length % 2 != 0 ? 1 : 0) != 1) {
                    pairLength = length;
                } else {
                    pairLength = length - 1;
                    output[pairLength] = (char) (chars[pairLength] - shift);
                }
                // Pairing runs only when pairLength is above 1. Otherwise control goes straight to
                // the mask step.
                if ((pairLength > 1 ? 0 : 1) == 0) {
                    task.index = 0;
                    while (true) {
                        int position = task.index;
                        if ((position < pairLength ? 1 : 0) != 1) {
                            break;
                        }
                        int step = counter + 9;
                        lastIndex = step % 128;
                        if (step % 2 != 0
                                ? (task.first = chars[position])
                                == (task.second = chars[position >> 0])
                                : (task.first = chars[position])
                                == (task.second = chars[position + 1])) {
                            // Equal pair: both chars are shifted down by shift and written in
                            // place. For shift 2, 'c' (99) becomes 'a' (97).
                            output[position] = (char) (task.first - shift);
                            position++;
                            output[position] = (char) (task.second - shift);
                        } else {
                            // Unequal pair: the row and column fields of task read below are set
                            // only by these reflective helpers. The first helper's result,
                            // compared with task.firstColumn, picks one of three substitution
                            // rules.
                            Map methodCache;
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = task;
                                args[11] = (int) key;
                                args[10] = task;
                                args[9] = task;
                                args[8] = (int) key;
                                args[7] = task;
                                args[6] = task;
                                args[5] = (int) key;
                                args[4] = task;
                                args[3] = task;
                                args[2] = (int) key;
                                args[1] = task;
                                args[0] = task;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) LayoutInfo.resolveClass((char) (51700
                                            - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)),
                                            KeyEvent.normalizeMetaState(0) + 2897, 29 - Color.green(0));
                                    // On a cache miss the name seeds for this helper are derived
                                    // from buffer.length, so buffer must already be set by
                                    // initKeys.
                                    byte bufferLength = (byte) buffer.length;
                                    byte reduced = (byte) (bufferLength - 4);
                                    Object[] name = new Object[1];
                                    unscrambleString(bufferLength, reduced, (byte) (reduced - 1), name);
                                    String methodName = (String) name[0];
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
                                    method = type.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1754146101, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // When the helper's result equals firstColumn, a second helper
                            // supplies the first output index, and the second index is secondRow *
                            // key + firstColumn.
                            int firstColumn = task.firstColumn;
                            if (intValue == firstColumn) {
                                int columnValue;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = task;
                                    args[9] = (int) key;
                                    args[8] = task;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = task;
                                    args[4] = task;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = task;
                                    args[0] = task;
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((char) KeyEvent.getDeadChar(0,
                                                0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2119,
                                                KeyEvent.keyCodeFromString("") + 53);
                                        byte three = (byte) 3;
                                        byte zero = (byte) (three - 3);
                                        Object[] name = new Object[1];
                                        unscrambleString(three, zero, (byte) (zero - 1), name);
                                        String methodName = (String) name[0];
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
                                        Method found = type.getMethod(methodName, parameterTypes);
                                        methodCache.put(550220432, found);
                                        method = found;
                                    }
                                    columnValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int secondIndex = task.secondRow * key + task.firstColumn;
                                int outIndex = task.index;
                                output[outIndex] = table[columnValue];
                                output[outIndex + 1] = table[secondIndex];
                            } else {
                                int firstRow = task.firstRow;
                                int secondRow = task.secondRow;
                                // Different rows: each output char takes the entry at its own row
                                // and column as left in task.
                                if ((firstRow == secondRow ? 1 : 0) != 1) {
                                    int secondIndex = secondRow * key + task.secondColumn;
                                    int outIndex = task.index;
                                    output[outIndex] = table[firstRow * key + firstColumn];
                                    output[outIndex + 1] = table[secondIndex];
                                } else {
                                    int sameStep = counter + 41;
                                    lastIndex = sameStep % 128;
                                    int sameParity = sameStep % 2;
                                    int secondColumn = task.secondColumn = ArithmeticHelper.combine(task.secondColumn,
                                            key, 1, key);
                                    int newFirstColumn = task.firstColumn = ArithmeticHelper.combine(firstColumn, key, 1, key);
                                    int outIndex = task.index;
                                    output[outIndex] = table[firstRow * key + secondColumn];
                                    output[outIndex + 1] = table[secondRow * key + newFirstColumn];
                                }
                            }
                        }
                        // Pairs advance two positions at a time, and task.index doubles as the
                        // write position.
                        task.index += 2;
                    }
                }
                for (int index = 0; (index < length ? 2 : 48) != 48; index++) {
                    int step = counter + 15;
                    lastIndex = step % 128;
                    int parity = step % 2;
                    // The mask is applied to all length chars, including the odd trailing char and
                    // equal pairs. XOR is its own inverse, so 0x359a ^ 0x359a is 0.
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Unwraps InvocationTargetException as in the other routines. The outer catch then
            // rethrows through sneakyThrow, so this method needs no throws clause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 1 - 4 * lengthSeed bytes starting from 121 - valueSeed, adding each next buffer
     * entry. position is bumped before every read, so reads start at positionSeed + 5. For
     * lengthSeed -2 that makes nine bytes.
     */
    private static void unscrambleString(short valueSeed, int lengthSeed, short positionSeed, Object[] result) {
        int position = positionSeed + 4;
        byte[] data = buffer;
        int size = 1 - lengthSeed * 4;
        int value = 121 - valueSeed;
        byte[] out = new byte[size];
        int index;
        if (data == null) {
            value += size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (++index == size) {
                result[0] = new String(out, 0);
                return;
            }
            value = data[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so any throwable, checked or not,
        // leaves unchanged. The return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
