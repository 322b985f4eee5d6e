/*
 * Implements SelfieScanResultDao on a Room database: insertSelfieScanResult wraps a single-entity
 * insert in a Single that yields the new row id, and deleteAll wraps a shared delete statement in
 * a Completable, each running inside a database transaction once subscribed. Both statements come
 * from adapters built in the constructor, whose SQL text createQuery produces at runtime from
 * static tables through decodeString or decryptQuery rather than holding it as a literal. Those
 * helpers resolve static methods by reflection on first use and keep them in
 * ReflectionRegistry.methodCache under fixed integer keys, so later calls skip the lookup. Small
 * static counters, advanced modulo 128, are shared by every call to their class and pick between
 * branches by parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;





public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
  /**
   * Counter paired with indexMod: each update adds a constant to one and stores the sum modulo 128
   * in the other, so after the first update both stay within 0 to 127; for example, index 1 plus
   * 75 gives indexMod 76.
   */
  private static int index = 1;

  private static int indexMod = 0;

  /**
   * Room reads this list to learn which type converter classes the DAO needs; the list is empty
   * because bindEntity binds every column directly as a long, a string or NULL. The counter
   * updates around it do not change the returned list.
   */
  public static List<Class<?>> getRequiredConverters() {
    int i = index + 75;
    indexMod = i % 128;
    int i1 = i % 2;
    List list = Collections.emptyList();
    int i2 = index + 121;
    indexMod = i2 % 128;
    int i3 = i2 % 2;
    return list;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // Declaring a RuntimeException return type lets callers write throw sneakyThrow(t), so the
    // compiler treats the call site as a throw. The cast to T is erased at runtime, so the
    // original throwable goes up unchanged.
    throw (T) throwable;
  }

  /**
   * The same database is used for the transactions in deleteAll and insertSelfieScanResult and by
   * both statement adapters.
   */
  final RoomDatabase database;

  /**
   * One compiled statement is reused across calls: deleteAll acquires it and must release it
   * afterwards so the next caller can reuse it.
   */
  final SharedSQLiteStatement deletionAdapter;

  /**
   * Compiles the insert SQL from createQuery and binds one entity per execution through bind.
   */
  final EntityInsertionAdapter<SelfieScanResultEntity> insertionAdapter;

  /**
   * Both adapters are anonymous subclasses whose static blocks fill their lookup tables the first
   * time each class is loaded, before createQuery can run.
   */
  public SelfieScanResultDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
        // Byte deltas read by buildString when it builds a name longer than one character; init$0
        // assigns it.
        private static byte[] stringTable = null;

        private static int tableKey = 0;

        private static int decodeSeqA;

        private static int decodeSeqB;

        private static int bindSeqA;

        private static int bindSeqB;

        // Passed to a reflected method whose int result is subtracted from every decoded character
        // in decodeString.
        private static int charShiftKey;

        // While false, decodeString uses its int-array path; the static block sets it to true.
        private static boolean charInputMode;

        // While true, decodeString takes its byte path first and returns from it, so the int and
        // char paths are not reached.
        private static boolean byteInputMode;

        // Lookup table that decodeString maps character by character through a reflected method
        // before indexing into it; the mapped copy is local, so this array itself is left
        // unchanged.
        private static char[] alphabet;

        static {
            // init$0 must run before the counters and keys are set so stringTable is assigned
            // before any decode can read it.
            init$0();
            decodeSeqA = 0;
            decodeSeqB = 1;
            bindSeqA = 0;
            bindSeqB = 1;
            charShiftKey = -2034609900;
            charInputMode = true;
            byteInputMode = true;
            alphabet = new char[] {};
        }

        // Builds a string in out[0] by reading its input from the end backwards: each output char
        // at position i is table[input[length - 1 - i] adjusted by offset] minus shift. The byte
        // path adds offset and the int and char paths subtract it; a failing reflected call leaves
        // the loop through the decode label and is rethrown below.
        private static void decodeString(String charInput, String byteInput, int[] intInput, int offset, Object[] out)
                throws Throwable {
            byte[] bytes = (byte[]) ((byteInput != null ? 0 : 1) == 0 ? byteInput.getBytes("") : byteInput);
            Object input;
            // When charInput is null the char array stays null, which only matters if the char
            // path at the end is reached.
            if ((charInput != null ? 96 : 59) != 59) {
                int i1 = decodeSeqA + 53;
                decodeSeqB = i1 % 128;
                if (i1 % 2 == 0) {
                    charInput.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                input = charInput.toCharArray();
            } else {
                input = charInput;
            }
            char[] chars = (char[]) input;
            StringDecodeState state = new StringDecodeState();
            // Each table entry is passed through a static int-to-Character method, and the mapped
            // copy replaces table for the rest of this call.
            char[] table = alphabet;
            Throwable e;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = ReflectionRegistry.methodCache;
                            // The method is resolved from its class only on a cache miss; later
                            // calls from any path that uses the same key reuse the stored Method.
                            Object method = methodCache.get(202437794);
                            if (method == null) {
                                Class clazz = (Class) ReflectionRegistry.resolveClass((char) (AndroidCharacter.getMirror('0')
                                        + 54829), 2550 - TextUtils.indexOf("", "", 0, 0),
                                        41 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                // A lengthKey of 0 makes buildString produce a one-character name,
                                // so stringTable is not read for this lookup.
                                buildString(b, b1, (byte) b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            // The reflected method is static, so invoke gets null as its target;
                            // the Character result is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        mapped[i1] = charValue;
                    }
                    int i1 = decodeSeqB + 117;
                    decodeSeqA = i1 % 128;
                    int i2 = i1 % 2;
                    table = mapped;
                }
                // shift comes from a reflected call on charShiftKey and is subtracted from every
                // output character on whichever path runs.
                int key = charShiftKey;
                int shift;
                try {
                    Object[] args = {key};
                    Map methodCache = ReflectionRegistry.methodCache;
                    Object method = methodCache.get(-1714181063);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class clazz = (Class) ReflectionRegistry.resolveClass(c,
                                3106 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                42 - ExpandableListView.getPackedPositionGroup(0L));
                        byte b = (byte) -stringTable[3];
                        byte b1 = (byte) (b - 2);
                        Object[] nameOut = new Object[1];
                        buildString(b, b1, (byte) b1, nameOut);
                        method = clazz.getMethod((String) nameOut[0], int.class);
                        methodCache.put(-1714181063, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                if (byteInputMode) {
                    // state.length is set to the input length and doubles as the loop bound.
                    char[] result = new char[state.length = bytes.length];
                    state.position = 0;
                    while (true) {
                        int i1 = state.position;
                        int last = state.length;
                        if ((i1 < last ? 0 : 1) == 1) {
                            out[0] = new String(result);
                            return;
                        }
                        last--;
                        // Reads from the far end: with 3 input bytes, position 0 reads bytes[2],
                        // position 1 reads bytes[1] and position 2 reads bytes[0], each looked up
                        // in table at the byte value plus offset.
                        result[i1] = (char) (table[bytes[last - i1] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            // The loop body never changes state.position itself, so this reflected
                            // call, which receives the state object twice, must advance it or the
                            // loop would repeat forever.
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                char c = (char) TextUtils.getOffsetBefore("", 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class clazz = (Class) ReflectionRegistry.resolveClass(c,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 543,
                                        29 - TextUtils.indexOf("", '0'));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                }
                if (!charInputMode) {
                    int i1 = 0;
                    // The int path counts with its own local index and copies it into
                    // state.position on each pass, so no reflected call is needed to advance it.
                    char[] result = new char[state.length = intInput.length];
                    while (true) {
                        state.position = i1;
                        i1 = state.position;
                        int last = state.length;
                        if (i1 >= last) {
                            break;
                        }
                        int i2 = decodeSeqB + 13;
                        decodeSeqA = i2 % 128;
                        int i3 = i2 % 2;
                        last--;
                        // This path subtracts offset from each int before the table lookup, where
                        // the byte path adds it.
                        result[i1] = (char) (table[intInput[last - i1] - offset] - shift);
                        i1++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // The char path, like the byte path, relies on the reflected call under key
                // -363288981 to move state.position forward.
                char[] result = new char[state.length = chars.length];
                state.position = 0;
                while (true) {
                    int i1 = state.position;
                    int last = state.length;
                    if (i1 >= last) {
                        out[0] = new String(result);
                        return;
                    }
                    int i2 = decodeSeqA + 47;
                    decodeSeqB = i2 % 128;
                    // The parity of the freshly advanced decodeSeqA selects between the two
                    // branches below.
                    if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                        last--;
                        result[i1] = (char) (table[chars[last - i1] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                Class clazz = (Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("", 0,
                                        0), 543 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        30 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        result[i1] = (char) (table[chars[last % 0 + i1] >>> offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int i3 = TextUtils.lastIndexOf("", '0', 0) + 544;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class clazz = (Class) ReflectionRegistry.resolveClass(c, i3,
                                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) b1, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the underlying cause is rethrown when present and the caught throwable otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // Produces a name of 1 - lengthKey * 3 bytes: the first byte is base + 112 and each later
        // byte adds the next stringTable entry, starting at index start * 3 + 4. A lengthKey of 0
        // gives one byte and returns before the table is read; a lengthKey of -1 gives four bytes.
        private static void buildString(byte base, byte start, short lengthKey, Object[] out) {
            int length = 1 - lengthKey * 3;
            byte[] table = stringTable;
            int value = base + 112;
            int tableIndex = start * 3 + 4;
            byte[] result = new byte[length];
            int pos;
            if (table == null) {
                value += length;
                tableIndex++;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                result[pos] = (byte) value;
                if (next == length) {
                    // The String(byte[], int) constructor places hibyte 0 above each byte, so each
                    // byte becomes the char with its unsigned value, 0 to 255.
                    out[0] = new String(result, 0);
                    return;
                }
                value = table[tableIndex] + value;
                tableIndex++;
                pos = next;
            }
        }

        // Binds the five insert parameters in order: id, createdAt, completed, payload and
        // metadata; the parameter indexes must match the column order in the SQL from createQuery.
        private static void bindEntity(SupportSQLiteStatement statement, SelfieScanResultEntity entity) {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getCreatedAt());
            boolean completed = entity.isCompleted();
            int i = 0;
            int i1;
            // SQLite has no boolean type, so completed is stored as 1 for true and 0 for false.
            if (completed) {
                int i2 = bindSeqB + 51;
                bindSeqA = i2 % 128;
                int i3 = i2 % 2;
                i1 = 1;
            } else {
                i1 = 0;
            }
            statement.bindLong(3, i1);
            // A null payload is bound as SQL NULL at index 4; otherwise the string is bound at the
            // same index.
            if ((entity.getPayload() != null ? 1 : i) != 1) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getPayload());
            }
            if ((entity.getMetadata() == null ? 25 : 36) != 36) {
                int i2 = bindSeqB + 19;
                bindSeqA = i2 % 128;
                if (i2 % 2 != 0) {
                    statement.bindNull(3);
                    return;
                }
                statement.bindNull(5);
                return;
            }
            // Only non-null metadata reaches this line, since the null case above returns first.
            statement.bindString(5, entity.getMetadata());
        }

        // Assigns the static tables; called from the static block before the counters and alphabet
        // are set.
        public static void init$0() {
            stringTable = new byte[] {};
            tableKey = 102;
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object entity) {
            int i = bindSeqA + 69;
            bindSeqB = i % 128;
            int i1 = i % 2 == 0 ? 18 : 17;
            bindEntity(statement, (SelfieScanResultEntity) entity);
            if (i1 == 17) {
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
            int i = bindSeqB + 7;
            bindSeqA = i % 128;
            int i1 = i % 2;
            int i2 = 127 - Color.argb(0, 0, 0, 0);
            Object[] arrayOfObject = new Object[1];
            try {
                decodeString(null, "",
                        null, i2, arrayOfObject);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            // Interning makes repeated calls return one shared String instance for equal SQL text.
            String str = ((String) arrayOfObject[0]).intern();
            int i3 = bindSeqB + 45;
            bindSeqA = i3 % 128;
            if ((i3 % 2 != 0 ? 68 : 96) != 68) {
                return str;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
      };
    // Room keeps one compiled copy of this statement and hands it out through acquire and release.
    this.deletionAdapter = new SharedSQLiteStatement(database) {
        // Byte deltas that buildMethodName subtracts when building a name longer than one
        // character; init$0 assigns it.
        private static byte[] keyTable = null;

        private static int keyOffset = 0;

        private static int cipherSeqA;

        private static int cipherSeqB;

        private static int querySeqA;

        private static int querySeqB;

        // The four cipherKey fields are mixed into each round of decryptQuery: cipherKey0 and
        // cipherKey2 through an XOR before the shift-and-add, cipherKey1 and cipherKey3 as the
        // last argument to the reflected round method.
        private static char cipherKey1;

        private static char cipherKey2;

        private static char cipherKey0;

        private static char cipherKey3;

        static {
            // init$0 runs before the keys and counters are set so keyTable is assigned before
            // buildMethodName can read it.
            init$0();
            cipherSeqA = 0;
            cipherSeqB = 1;
            querySeqA = 0;
            querySeqB = 1;
            cipherKey1 = '\u689a';
            cipherKey2 = '\u782e';
            cipherKey0 = '\ub221';
            cipherKey3 = '\u3fe3';
        }

        // Processes the input two chars at a time: each pair goes through 16 rounds that rewrite
        // one half from the other, is written back at the same offset, and finally the first
        // length chars of the result become out[0].
        private static void decryptQuery(String encoded, int length, Object[] out) throws Throwable {
            int i1 = cipherSeqA + 111;
            cipherSeqB = i1 % 128;
            Object source;
            if (i1 % 2 == 0) {
                int i2;
                try {
                    int i3 = 47 / 0;
                    i2 = encoded != null ? 84 : 14;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 == 14) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            BlockDecodeState state = new BlockDecodeState();
            // The result is as long as the input, but only the first length chars are kept, so
            // length must not exceed the input length or the String constructor throws.
            char[] result = new char[chars.length];
            state.offset = 0;
            char[] block = new char[2];
            int i2 = cipherSeqB + 71;
            cipherSeqA = i2 % 128;
            int i3 = i2 % 2;
            while (true) {
                int position = state.offset;
                if ((position < chars.length ? 81 : 92) != 81) {
                    out[0] = new String(result, 0, length);
                    return;
                }
                int i4 = cipherSeqB;
                int i5 = i4 + 71;
                cipherSeqA = i5 % 128;
                int i6 = i5 % 2;
                block[0] = chars[position];
                position++;
                // Each block reads position and position + 1, so the input must have an even
                // length or this read goes past the end of the array.
                block[1] = chars[position];
                int i7 = i4 + 71;
                cipherSeqA = i7 % 128;
                int i8 = i7 % 2;
                // Round accumulator: it starts at 58224 and drops by 40503 per round, so after the
                // first round it is 17721 and after all 16 rounds it is -589824, which fits in an
                // int without wrapping.
                int i9 = 58224;
                int i10 = 0;
                while (true) {
                    Throwable e;
                    round: {
                        if ((i10 < 16 ? 35 : 54) != 54) {
                            char c = block[1];
                            char c1 = block[0];
                            // Addition binds tighter than XOR here, so this computes (c1 + i9) XOR
                            // ((c1 << 4) + k), where k is only the low 16 bits of the XOR with the
                            // long constant, because the char cast drops the rest.
                            int i11 = c1 + i9 ^ (c1 << 4) + (char) (int) (cipherKey0 ^ 0x8b3dd43dc87da944L);
                            int i12 = c1 >>> 5;
                            char key1 = cipherKey1;
                            Map methodCache;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                // The four int arguments, in order, are the half being rewritten,
                                // the mixed value, the other half shifted right by 5, and a round
                                // key; the Character result replaces that half.
                                args[3] = (int) key1;
                                args[2] = i12;
                                args[1] = i11;
                                args[0] = (int) c;
                                methodCache = ReflectionRegistry.methodCache;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (31625 - MotionEvent.axisFromString(""));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class clazz = (Class) ReflectionRegistry.resolveClass(classKey,
                                            686 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 65);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameOut = new Object[1];
                                    buildMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = clazz.getMethod(name, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break round;
                            }
                            // The second half is updated first, and the first half's update below
                            // reads this new value, so swapping the two steps would change every
                            // output pair.
                            block[1] = charValue;
                            char c2 = block[0];
                            int i13 = charValue + i9
                                    ^ (charValue << 4) + (char) (int) (cipherKey2 ^ 0x8b3dd43dc87da944L);
                            int i14 = charValue >>> 5;
                            char key3 = cipherKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key3;
                                args[2] = i14;
                                args[1] = i13;
                                args[0] = (int) c2;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (31626 - Color.blue(0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class clazz = (Class) ReflectionRegistry.resolveClass(classKey,
                                            686
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameOut = new Object[1];
                                    buildMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = clazz.getMethod(name, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break round;
                            }
                            // One round is complete once both halves are rewritten; the
                            // accumulator then moves on before the next of the 16 rounds.
                            block[0] = charValue1;
                            i9 -= 40503;
                            i10++;
                            int i15 = cipherSeqB + 101;
                            cipherSeqA = i15 % 128;
                            int i16 = i15 % 2;
                            continue;
                        }
                        // After 16 rounds the pair is stored at the same offset it was read from,
                        // then a reflected call on the state must move state.offset past the pair,
                        // since nothing else advances it.
                        int blockStart = state.offset;
                        result[blockStart] = block[0];
                        result[blockStart + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionRegistry.methodCache;
                            Object method = methodCache.get(1611344572);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionRegistry.resolveClass((char) (31653
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 338,
                                        78 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break round;
                        }
                        int i11 = cipherSeqA + 113;
                        cipherSeqB = i11 % 128;
                        int i12 = i11 % 2;
                        break;
                    }
                    // As in decodeString, the target's own exception is unwrapped from the
                    // InvocationTargetException before being rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        }

        // Produces a name of 1 - lengthKey * 4 bytes: the first byte is 109 - base * 2, and each
        // later byte subtracts the next keyTable entry, starting at index start + 5 because
        // tableIndex is incremented before each read. Both callers pass lengthKey 0, giving a
        // one-byte name without reading the table.
        private static void buildMethodName(short lengthKey, int start, byte base, Object[] out) {
            int tableIndex = start + 4;
            int length = 1 - lengthKey * 4;
            int value = 109 - base * 2;
            byte[] table = keyTable;
            byte[] result = new byte[length];
            int pos = -1;
            int last = length - 1;
            if (table == null) {
                pos = -1;
                value = -last + value;
            }
            while (true) {
                pos++;
                tableIndex++;
                result[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                value = -table[tableIndex] + value;
            }
        }

        // Assigns the static key table; called from the static block before the cipher keys and
        // counters are set.
        public static void init$0() {
            keyTable = new byte[] {};
            keyOffset = 28;
        }

        @Override
        public String createQuery() {
            int i1 = querySeqA + 101;
            querySeqB = i1 % 128;
            int i2 = i1 % 2;
            TextUtils.lastIndexOf("", '0', 0, 0);
            int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 30;
            Object[] arrayOfObject = new Object[1];
            try {
                decryptQuery("",
                        i3, arrayOfObject);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            // Interning lets repeated calls return one shared String instance for equal SQL text.
            String str = ((String) arrayOfObject[0]).intern();
            int i4 = querySeqA + 35;
            querySeqB = i4 % 128;
            int i5 = i4 % 2;
            return str;
        }
      };
  }

  @Override
  public final Completable deleteAll() {
    // The callable reaches the adapters and the database through this captured reference.
    final SelfieScanResultDao_Impl dao = this;
    Callable callable = new Callable() {
        // Static, so these counters are shared by every Callable created by any call to deleteAll.
        private static int deleteSeqA = 1;

        private static int deleteSeqB;

        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned to the adapter even when the delete throws.
        private Void runDelete() throws Exception {
            int i2 = deleteSeqB + 11;
            deleteSeqA = i2 % 128;
            int i3 = i2 % 2;
            SupportSQLiteStatement fieldState = dao.deletionAdapter.acquire();
            dao.database.beginTransaction();
            try {
                fieldState.executeUpdateDelete();
                // Marked successful only after executeUpdateDelete returns; if it throws,
                // endTransaction rolls the transaction back.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
                dao.deletionAdapter.release(fieldState);
            }
            int i4 = deleteSeqA + 45;
            deleteSeqB = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : 1) == 1) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public Object call() throws Exception {
            int i2 = deleteSeqA + 105;
            deleteSeqB = i2 % 128;
            if ((i2 % 2 != 0 ? 16 : 39) == 39) {
                return runDelete();
            }
            runDelete();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
      };
    Completable task = Completable.fromCallable(callable);
    int i = index + 63;
    indexMod = i % 128;
    int j = i % 2;
    return task;
  }

  @Override
  public final Single<Long> insertSelfieScanResult(SelfieScanResultEntity entity) {
    final SelfieScanResultDao_Impl dao = this;
    Callable callable = new Callable() {
        private static int insertSeqA;

        // Static, so these counters are shared by every Callable created by any call to
        // insertSelfieScanResult.
        private static int insertSeqB = 1;

        // The insert and setTransactionSuccessful run inside the transaction, and the id is only
        // assigned after both succeed; on an exception endTransaction in finally rolls back and
        // the exception propagates to the Single.
        private Long runInsert() throws Exception {
            int i1 = insertSeqA + 17;
            insertSeqB = i1 % 128;
            int i2 = i1 % 2;
            dao.database.beginTransaction();
            Long id;
            try {
                // The captured entity is bound through the adapter's bind before the insert runs,
                // on every subscription.
                long l = dao.insertionAdapter.insertAndReturnId(entity);
                dao.database.setTransactionSuccessful();
                id = l;
            } finally {
                dao.database.endTransaction();
            }
            int i3 = insertSeqA + 55;
            insertSeqB = i3 % 128;
            if ((i3 % 2 == 0 ? 90 : 45) == 45) {
                return id;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public Object call() throws Exception {
            int i1 = insertSeqB + 45;
            insertSeqA = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                return runInsert();
            }
            runInsert();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
      };
    Single task = Single.fromCallable(callable);
    // indexMod is advanced by 1 modulo 128 into index, and the parity of that sum picks the branch
    // below.
    int j = indexMod + 1;
    index = j % 128;
    if ((j % 2 == 0 ? 1 : 0) != 1) {
      return task;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
