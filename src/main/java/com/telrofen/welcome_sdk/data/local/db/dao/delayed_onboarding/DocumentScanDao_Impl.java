/*
 * Stores and loads document-scan records in a Room database and returns each operation as an
 * RxJava Single, Maybe or Completable. Inserts and updates go through two statement adapters that
 * bind an entity's six values in a fixed slot order. Both read paths rebuild entities from cursor
 * columns in that same order, and documentTypeName and documentTypeFromName convert the
 * DocumentType enum to and from its stored text. Apart from the DELETE statement, the SQL texts,
 * column names and enum names are produced at runtime by small decoding routines, most of which
 * find helper methods reflectively through LayoutInfo and cache them in LayoutInfo.methodCache.
 * Writes run in a transaction that a finally block ends, and pooled read queries are released when
 * their callables are finalized.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import a3.h_2;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.b_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.CharCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.TextJoin;
import com.telrofen.welcome_sdk.XorCipherState;
import androidx.room.util.CursorUtil;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;



import app.service.scope.ScopeAndQueryHelpers;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Room implementation of DocumentScanDao. The constructor creates the database handle and the two
 * adapters once, and the insert and update operations reuse them. All instances share the static
 * decoding tables and counters declared below, because they are static.
 */
public final class DocumentScanDao_Impl implements DocumentScanDao {
    /**
     * Delta table read by decodeStringC. Each entry is subtracted from the running byte value to
     * give the next byte of a decoded name. initEncodedStrings assigns it during class
     * initialization.
     */
    private static byte[] encodedStringBytes = null;
    /**
     * initEncodedStrings sets this to 174. decodeStringA masks it with 0x1f to seed one reflective
     * method name: 174 & 0x1f = 14.
     */
    private static int encodedStringOffset;
    /**
     * Mixing counters updated by decodeStringA and decodeStringB. Each update adds a constant to
     * the other counter and keeps the remainder modulo 128, so both stay in 0..127. Some branch
     * choices depend on whether the sum was odd.
     */
    private static int counterA;
    private static int counterB;
    /**
     * These two counters follow the same add-then-mod-128 pattern in the public DAO methods and in
     * both enum converters. For example, with obbDirCounter at its initial 1, documentTypeName
     * computes 1 + 57 = 58 and stores 58 in drawableStateCounter.
     */
    private static int drawableStateCounter;
    private static int obbDirCounter;
    /**
     * decodeStringA passes this char through its reflective char mapping on every call. The mapped
     * result becomes the grid width used for all of its row and column index arithmetic.
     */
    private static char hintChar;
    /**
     * Source grid for decodeStringA. Each char is replaced through the same reflective int-to-char
     * method before any grid lookup reads it, so the stored chars are never indexed directly.
     */
    private static char[] cancelChars;
    /**
     * Seed mixed into each long that decodeStringB produces. Depending on counter parity, it is
     * used either as a divided multiplier or through an XOR with a second constant.
     */
    private static long validationSeed;
    /**
     * Database passed to the constructor. The insert and update paths use it for transactions,
     * deleteAll uses it to compile its statement, and both read callables use it to open their
     * cursors.
     */
    final RoomDatabase database;
    /**
     * Builds and binds the INSERT statement. Its bind writes the entity's id, two texts, type name
     * and two flags into slots 1 to 6.
     */
    final EntityInsertionAdapter<DocumentScanEntity> insertionAdapter;
    /**
     * Builds and binds the UPDATE statement. It binds the same six slots as the insertion adapter
     * and then the id again in slot 7 for the row match.
     */
    final EntityDeletionOrUpdateAdapter<DocumentScanEntity> updateAdapter;

    static {
        // The offset is reset here before initEncodedStrings runs, and that call overwrites it
        // with 174. Swapping the two lines would leave the offset at 0, which would change the
        // seed that decodeStringA derives from it.
        encodedStringOffset = 0;
        initEncodedStrings();
        counterA = 0;
        counterB = 1;
        drawableStateCounter = 0;
        obbDirCounter = 1;
        // Fixed char that decodeStringA maps into its grid width at the start of each call.
        hintChar = '\uf35f';
        cancelChars = new char[]{};
        // Fixed seed read by decodeStringB in both of its mixing branches.
        validationSeed = -7723809276980786567L;
    }

    /**
     * Creates both adapters against the given database. Each anonymous adapter class carries its
     * own static decoding tables and counters, which are set up the first time that class is
     * initialized.
     */
    public DocumentScanDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insertion adapter. Room obtains the SQL from createQuery when it compiles the statement,
        // and calls bind to fill the slots for each entity before executing it.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] encodedBytes = null;
            private static int encodedOffset;
            private static int counterA;
            private static int counterB;
            private static int hintIndex;
            private static int stateCounter;
            private static char[] keyChars;

            static {
                initEncodedBytes();
                counterA = 0;
                counterB = 1;
                hintIndex = 0;
                stateCounter = 1;
                keyChars = new char[]{};
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeString(int[] params, boolean reverse, String input, Object[] out) {
                // Builds the result in stages. It maps keyChars through a reflective char function
                // and copies length chars starting at offset. It can rewrite each char from its
                // flag byte and the char produced before it. It then rotates, reverses and
                // subtracts shift as the params and the reverse flag request. params must hold at
                // least four ints: offset, length, shift and rotation, in that order.
                try {
                    // A non-null input supplies one flag byte per output position. A null input
                    // leaves flags null, which skips the per-character rewrite stage entirely.
                    byte[] flags = (byte[]) ((input != null ? 65 : 14) != 14 ? input.getBytes("") : input);
                    // The PreviewView instance serves only as a mutable position holder. A
                    // reflective call advances its position at the end of each rewrite step, and
                    // that is the only thing that moves the rewrite loop forward.
                    PreviewView cursor = new PreviewView();
                    int i = 0;
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = keyChars;
                    Throwable error;
                    decode: {
                        // When keyChars is present, each char is replaced through a cached
                        // reflective int-to-char call, so the window copied below reads mapped
                        // values, not the raw table.
                        if (table != null) {
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            for (; (i < tableLength ? 0 : 1) == 0; i++) {
                                char c = table[i];
                                char value;
                                try {
                                    Object[] args = {(int) c};
                                    Map cache = LayoutInfo.methodCache;
                                    // Method objects are stored in LayoutInfo.methodCache under
                                    // fixed int keys, so the class load and getMethod lookup run
                                    // only on the first miss for a key. Any throwable jumps out of
                                    // the labeled block to the unwrap code at its end.
                                    Object method = cache.get(-1648292243);
                                    if (method == null) {
                                        method = ((Class) LayoutInfo.loadClass((char) (3931
                                                - ExpandableListView.getPackedPositionType(0L)),
                                                152 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                AndroidCharacter.getMirror('0') + 8)).getMethod("", int.class);
                                        cache.put(-1648292243, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                mapped[i] = value;
                            }
                            table = mapped;
                        }
                        char[] chars = new char[length];
                        // Copies the window table[offset .. offset + length - 1]. offset plus
                        // length must not exceed the table length, or arraycopy throws
                        // IndexOutOfBoundsException.
                        System.arraycopy(table, offset, chars, 0, length);
                        if (flags != null) {
                            char[] result = new char[length];
                            cursor.position = 0;
                            char previous = '\0';
                            while (true) {
                                int position = cursor.position;
                                if ((position < length ? 40 : 87) == 87) {
                                    chars = result;
                                    break;
                                }
                                int t = counterB + 99;
                                counterA = t % 128;
                                int parity = t % 2;
                                // Flag byte 1 selects one reflective two-argument char function,
                                // and any other value selects a second one. Both receive the
                                // current char and the char produced for the previous position (0
                                // at the start), so each output char depends on the one before it.
                                if (flags[position] == 1) {
                                    char current = chars[position];
                                    char value;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map cache = LayoutInfo.methodCache;
                                        Object method = cache.get(802804090);
                                        if (method == null) {
                                            char classKey = (char) (Color.red(0) + 51218);
                                            int classOffset = TextUtils.indexOf("", '0', 0) + 2927;
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            Class type = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                    (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 29);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeStringB(zero, zeroCopy, (byte) zeroCopy, name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            cache.put(802804090, method);
                                        }
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    result[position] = value;
                                    int t2 = counterA + 11;
                                    counterB = t2 % 128;
                                    int parity2 = t2 % 2;
                                } else {
                                    char current = chars[position];
                                    char value;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map cache = LayoutInfo.methodCache;
                                        Object method = cache.get(1644169121);
                                        if (method == null) {
                                            char classKey = (char) View.MeasureSpec.getSize(0);
                                            float minVolume = AudioTrack.getMinVolume();
                                            float minVolumeAgain = AudioTrack.getMinVolume();
                                            Class type = (Class) LayoutInfo.loadClass(classKey,
                                                    208 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 38);
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod("", parameterTypes);
                                            cache.put(1644169121, method);
                                        }
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    result[position] = value;
                                }
                                // The char just written becomes the chaining input for the next
                                // position.
                                previous = result[cursor.position];
                                // Advances cursor.position through a reflective call on the holder
                                // object. The while loop has no other increment, so this call must
                                // run once per position, or the loop would repeat the same index.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(1436091114);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) (43922 - Color.alpha(0)),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2822,
                                                30 - TextUtils.getTrimmedLength(""));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeStringB(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1436091114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                        int index;
                        // A positive rotation passes both arrays, the length and the rotation to
                        // b_2.d. Zero or a negative rotation skips that call, and in both cases
                        // the index used by the reverse loop starts at 0.
                        if (rotation > 0) {
                            char[] rotated = new char[length];
                            index = 0;
                            b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated,
                                    rotation, chars, 0);
                        } else {
                            index = 0;
                        }
                        // When reverse is true, output position i takes chars[length - i - 1].
                        // With length 3, positions 0, 1 and 2 read source positions 2, 1 and 0.
                        if ((reverse ? 48 : 70) != 70) {
                            char[] reversed = new char[length];
                            while (true) {
                                cursor.position = index;
                                index = cursor.position;
                                if ((index < length ? 0 : 1) == 1) {
                                    break;
                                }
                                int t = counterA + 63;
                                counterB = t % 128;
                                int parity = t % 2;
                                reversed[index] = chars[length - index - 1];
                                index++;
                            }
                            chars = reversed;
                        }
                        // Subtracts the shift from every char. Because char arithmetic wraps in 16
                        // bits, a shift larger than a char's value wraps around to the top of the
                        // char range rather than going negative.
                        if (shift > 0) {
                            int j = 0;
                            while (true) {
                                cursor.position = j;
                                j = cursor.position;
                                if (j >= length) {
                                    break;
                                }
                                chars[j] -= params[2];
                                j++;
                            }
                        }
                        String decoded = new String(chars);
                        int t = counterA + 25;
                        counterB = t % 128;
                        if (t % 2 != 0) {
                            out[0] = decoded;
                            return;
                        }
                        throw null;
                    }
                    // Reflective invocation wraps a failure in an InvocationTargetException. The
                    // underlying cause is rethrown when present, and the caught throwable itself
                    // otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    // sneakyThrow lets checked exceptions leave this method even though it
                    // declares no throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a short name one byte at a time. The length is 2 * lengthSeed + 1, the start
            // value falls by 51 for each step of valueSeed, and each later byte adds the next
            // encodedBytes entry, starting at 4 - 3 * indexSeed. For example, lengthSeed 1 yields
            // three bytes and reads two table entries.
            private static void decodeStringB(int indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
                int length = lengthSeed * 2 + 1;
                int index = 4 - indexSeed * 3;
                int value = 122 - valueSeed * 51;
                byte[] source = encodedBytes;
                byte[] result = new byte[length];
                int position;
                if (source == null) {
                    index++;
                    value = length + value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    int next = position + 1;
                    result[position] = (byte) value;
                    if (next == length) {
                        // new String(bytes, 0) is the legacy ASCII constructor. Each char's high
                        // byte is 0 and its low byte is the stored byte, so values that overflowed
                        // a byte wrap modulo 256 before they become chars.
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[index];
                    index++;
                    value += delta;
                    position = next;
                }
            }

            // Fills the INSERT slots in the order the read paths use to rebuild an entity: 1 is
            // the id, 2 the first text, 3 the document type name, 4 the second text, and 5 and 6
            // the two booleans written as 1 or 0.
            private void bindEntity(SupportSQLiteStatement statement, DocumentScanEntity entity) {
                int t = stateCounter + 89;
                hintIndex = t % 128;
                int parity = t % 2;
                long id = entity.getId();
                int flagged = 1;
                statement.bindLong(1, id);
                if (entity.getFirstText() == null) {
                    int t2 = stateCounter + 57;
                    hintIndex = t2 % 128;
                    if ((t2 % 2 != 0 ? 0 : 1) != 1) {
                        statement.bindNull(4);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, entity.getFirstText());
                }
                if (entity.getDocumentType() == null) {
                    statement.bindNull(3);
                } else {
                    // Writes the enum as the text from documentTypeName. On read,
                    // documentTypeFromName turns that text back into the constant, so the two
                    // converters must stay in step.
                    statement.bindString(3, DocumentScanDao_Impl.documentTypeName(entity.getDocumentType()));
                    int t3 = stateCounter + 109;
                    hintIndex = t3 % 128;
                    int parity3 = t3 % 2;
                }
                if ((entity.getSecondText() == null ? 0 : 1) != 0) {
                    statement.bindString(4, entity.getSecondText());
                } else {
                    int t4 = stateCounter + 25;
                    hintIndex = t4 % 128;
                    if (t4 % 2 != 0) {
                        statement.bindNull(3);
                    } else {
                        statement.bindNull(4);
                    }
                }
                int firstFlag;
                // The Boolean that DocumentScanEntity.dispatch returns for this entity decides
                // slot 5. The read paths pass the matching column back to the entity constructor
                // as its fifth argument.
                if ((Boolean) DocumentScanEntity.dispatch(new Object[]{entity}, -405019380, 405019381,
                        System.identityHashCode(entity))) {
                    firstFlag = 1;
                } else {
                    int t5 = stateCounter + 53;
                    hintIndex = t5 % 128;
                    int parity5 = t5 % 2;
                    firstFlag = 0;
                }
                // SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
                statement.bindLong(5, firstFlag);
                if (entity.isFlagged()) {
                    int t6 = stateCounter + 73;
                    hintIndex = t6 % 128;
                    int parity6 = t6 % 2;
                } else {
                    // flagged starts at 1 and drops to 0 only here, so slot 6 mirrors
                    // entity.isFlagged().
                    flagged = 0;
                }
                statement.bindLong(6, flagged);
            }

            // Installs the delta table and offset. The static initializer calls it before any
            // decoding method can run.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                encodedOffset = 186;
            }

            // Room's per-entity hook. It casts the item to DocumentScanEntity and delegates to
            // bindEntity, so passing an object of any other type fails with ClassCastException.
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int t = hintIndex + 101;
                stateCounter = t % 128;
                int odd = t % 2 == 0 ? 0 : 1;
                bindEntity(statement, (DocumentScanEntity) item);
                if (odd != 0) {
                    return;
                }
                throw null;
            }

            // Returns the INSERT SQL that Room compiles for this adapter. The text comes from
            // decodeString and is interned, so repeated calls hand back one shared String
            // instance.
            @Override
            public String createQuery() {
                int t = stateCounter + 65;
                hintIndex = t % 128;
                Object decoded;
                if ((t % 2 != 0 ? 0 : 1) != 1) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(params, true, "", out);
                    decoded = out[0];
                } else {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(params, true, "", out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int t2 = hintIndex + 35;
                stateCounter = t2 % 128;
                if ((t2 % 2 == 0 ? 36 : 29) != 36) {
                    return query;
                }
                throw null;
            }
        };
        // Update adapter. Room's handle binds an entity through bind, executes the compiled UPDATE
        // and reports how many rows it changed.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] encodedBytes = null;
            private static int encodedOffset;
            private static int counterA;
            private static int counterB;
            private static int stateA;
            private static int stateB;
            // Seed for decodeStringA. XORed with a constant, it prepares the working array, and
            // unchanged it is the third argument of each per-character reflective call.
            private static long seedValue;

            static {
                initEncodedBytes();
                counterA = 0;
                counterB = 1;
                stateA = 0;
                stateB = 1;
                seedValue = 534289672379023859L;
            }

            // Binds the same six values as the insertion adapter into the same slots, then binds
            // the id a second time into slot 7, which the UPDATE's row condition reads.
            private void bindEntity(SupportSQLiteStatement statement, DocumentScanEntity entity) {
                long id = entity.getId();
                int flagged = 1;
                statement.bindLong(1, id);
                if (entity.getFirstText() == null) {
                    statement.bindNull(2);
                    int t = stateB + 77;
                    stateA = t % 128;
                    int parity = t % 2;
                } else {
                    statement.bindString(2, entity.getFirstText());
                }
                if ((entity.getDocumentType() == null ? 1 : 0) != 1) {
                    statement.bindString(3, DocumentScanDao_Impl.documentTypeName(entity.getDocumentType()));
                    int t = stateA + 75;
                    stateB = t % 128;
                    int parity = t % 2;
                } else {
                    statement.bindNull(3);
                }
                if ((entity.getSecondText() == null ? 16 : 78) != 78) {
                    int t = stateB + 33;
                    stateA = t % 128;
                    int parity = t % 2;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSecondText());
                }
                statement.bindLong(5, ((Boolean) DocumentScanEntity.dispatch(new Object[]{entity}, -405019380,
                        405019381, System.identityHashCode(entity))).booleanValue() ? 1 : 0);
                statement.bindLong(6, !entity.isFlagged() ? 0 : flagged);
                // Slot 7 repeats the id so that the statement changes only the row with this
                // entity's key.
                statement.bindLong(7, entity.getId());
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeStringA(String input, int key, Object[] out) {
                // Works on an array from XorCipherState.prepare whose first four chars act as a
                // repeating key. Each later char at position p is XORed with the char at p % 4 and
                // passed, with index p - 4 and seedValue, to a reflective function whose result
                // replaces it. For example, position 9 mixes with decoded[1] and uses index 5. The
                // returned string leaves out the four leading chars.
                try {
                    int t = counterB + 41;
                    counterA = t % 128;
                    int parity = t % 2;
                    char[] chars = (char[]) (input != null ? input.toCharArray() : input);
                    XorCipherState state = new XorCipherState();
                    char[] decoded = XorCipherState.prepare(seedValue ^ 0x302514204edeeaaaL, chars, key);
                    // Starting at 4 skips the four key chars, which the mixing step reads back
                    // through position % 4.
                    state.position = 4;
                    int t2 = counterA + 113;
                    counterB = t2 % 128;
                    int parity2 = t2 % 2;
                    while (true) {
                        int position = state.position;
                        int more = position < decoded.length ? 56 : 43;
                        int one = 1;
                        if (more != 43) {
                            int t3 = counterA + 67;
                            counterB = t3 % 128;
                            int parity3 = t3 % 2;
                            int dataIndex = state.dataIndex = position - 4;
                            long mixed = decoded[position] ^ decoded[position % 4];
                            long indexValue = dataIndex;
                            long seed = seedValue;
                            Throwable error;
                            step: {
                                Map cache;
                                char value;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = seed;
                                    args[1] = indexValue;
                                    args[0] = mixed;
                                    cache = LayoutInfo.methodCache;
                                    Object method = cache.get(691594898);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) (53942
                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                TextUtils.indexOf("", "", 0) + 751,
                                                65 - (ViewConfiguration.getTapTimeout() >> 16));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeStringB(zero, zeroCopy, (byte) zeroCopy, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[3];
                                        Class<Long> longType = long.class;
                                        parameterTypes[0] = longType;
                                        parameterTypes[1] = longType;
                                        parameterTypes[2] = longType;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(691594898, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break step;
                                }
                                decoded[position] = value;
                                // The second reflective call advances state.position. The continue
                                // restarts the outer loop only after that call succeeds; a failure
                                // falls through to the unwrap code.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(-252687825);
                                    if (method == null) {
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) LayoutInfo.loadClass((char) ((nanos < 0L
                                                ? -1 : nanos == 0L ? 0 : 1) - 1),
                                                3208 - Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 31);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeStringB(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-252687825, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // Drops the four key chars: a prepared array of 20 chars yields a 16-char
                        // result.
                        String result = new String(decoded, 4, decoded.length - 4);
                        int t4 = counterA + 25;
                        counterB = t4 % 128;
                        if ((t4 % 2 != 0 ? 0 : one) == 0) {
                            out[0] = result;
                            return;
                        }
                        throw null;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a name of 2 * lengthSeed + 1 bytes. The first byte comes from valueSeed, and
            // each following byte is the previous one minus the next encodedBytes entry, read from
            // 4 - 3 * indexSeed onward.
            private static void decodeStringB(short lengthSeed, byte indexSeed, byte valueSeed, Object[] out) {
                int length = lengthSeed * 2 + 1;
                byte[] source = encodedBytes;
                int start = 116 - valueSeed;
                int index = 4 - indexSeed * 3;
                byte[] result = new byte[length];
                int last = length - 1;
                fill: {
                    int delta;
                    int position;
                    int cursor;
                    if (source == null) {
                        delta = start;
                        position = 0;
                        cursor = index;
                    } else {
                        int first = 0;
                        result[first] = (byte) start;
                        position = first + 1;
                        // A one-byte result (lengthSeed 0) finishes here without reading
                        // encodedBytes.
                        if (first == last) {
                            break fill;
                        }
                        delta = source[index];
                        cursor = index;
                        index = start;
                    }
                    while (true) {
                        cursor++;
                        int current = position;
                        // From here on, index holds the running byte value, and subtracting the
                        // current delta gives the next byte.
                        index += -delta;
                        result[current] = (byte) index;
                        position = current + 1;
                        if (current == last) {
                            break;
                        }
                        delta = source[cursor];
                    }
                }
                out[0] = new String(result, 0);
            }

            // Installs this adapter's delta table and offset during its static initialization.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                encodedOffset = 102;
            }

            // Room's per-entity hook for updates. It casts the item and delegates to bindEntity,
            // which fills all seven slots.
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int t = stateB + 9;
                stateA = t % 128;
                int parity = t % 2;
                bindEntity(statement, (DocumentScanEntity) item);
                int t2 = stateA + 31;
                stateB = t2 % 128;
                if ((t2 % 2 == 0 ? 1 : 0) == 0) {
                    return;
                }
                throw null;
            }

            @Override
            public String createQuery() {
                // Both branches decode the UPDATE SQL with decodeStringA. They differ only in how
                // the key argument is computed, and the result is interned before it is returned.
                int t = stateA + 123;
                stateB = t % 128;
                Object decoded;
                if ((t % 2 == 0 ? 36 : 66) != 66) {
                    int key = 4 >> AndroidCharacter.getMirror('$');
                    Object[] out = new Object[1];
                    decodeStringA("", key, out);
                    decoded = out[0];
                } else {
                    int key = AndroidCharacter.getMirror('0') - 47;
                    Object[] out = new Object[1];
                    decodeStringA("", key, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int t2 = stateB + 85;
                stateA = t2 % 128;
                int parity2 = t2 % 2;
                return query;
            }
        };
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringA(String input, byte shift, int length, Object[] out) {
        // Decodes length chars of input two at a time against a grid. cancelChars, mapped char by
        // char, is read row-major with width columns, where width is hintChar passed through the
        // same mapping. An odd trailing char and any pair of equal chars are only shifted down by
        // shift. Other pairs are located in the grid reflectively and replaced by grid entries,
        // chosen by whether the two chars share a column, share a row or share neither. Finally,
        // each output char is XORed with 0x359a.
        try {
            char[] chars = (char[]) ((input != null ? 1 : 0) != 0 ? input.toCharArray() : input);
            PairCipherState state = new PairCipherState();
            char[] table = DocumentScanDao_Impl.cancelChars;
            Throwable error;
            decode: {
                if (table != null) {
                    int t = counterB + 121;
                    counterA = t % 128;
                    int parity = t % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int j = 0;
                    while ((j < tableLength ? 53 : 32) != 32) {
                        char c = table[j];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(1555887860);
                            if (method == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 31626);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) LayoutInfo.loadClass(classKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 685, (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 65);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeStringC((byte) 17, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(1555887860, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[j] = value;
                        j++;
                        int t2 = counterB + 111;
                        counterA = t2 % 128;
                        int parity2 = t2 % 2;
                    }
                    table = mapped;
                }
                // width must be positive for the row * width + column arithmetic below. It comes
                // from the same cached reflective mapping that converts the table chars.
                char hint = DocumentScanDao_Impl.hintChar;
                char width;
                try {
                    Object[] args = {(int) hint};
                    Map cache = LayoutInfo.methodCache;
                    Object method = cache.get(1555887860);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.loadClass((char) (31626
                                - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                686 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 65);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeStringC((byte) 17, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(1555887860, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // With an odd length, the last char has no partner and is only shifted. For
                // example, length 7 gives pairLength 6, so pairs start at 0, 2 and 4 and position
                // 6 is shifted alone.
                if (length % 2 != 0) {
                    int t = counterB + 109;
                    counterA = t % 128;
                    int parity = t % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (chars[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if ((pairLength > 1 ? 33 : 47) != 47) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if ((position < pairLength ? 10 : 32) == 32) {
                            break;
                        }
                        char first = chars[position];
                        state.firstChar = first;
                        char second = chars[position + 1];
                        state.secondChar = second;
                        // A pair of identical chars cannot occupy two distinct grid cells, so both
                        // are only shifted down.
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int firstMatch;
                            // This reflective call receives the state object and the width. Its
                            // int result is compared with state.secondColumn, which is read after
                            // the call returns, to choose among the three replacement rules.
                            try {
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1754146101);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (51698
                                            - TextUtils.lastIndexOf("", '0')), 2896 - TextUtils.lastIndexOf("", '0'),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeStringC((byte) 13, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    cache.put(-1754146101, method);
                                }
                                firstMatch = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // The result matches secondColumn: another reflective call supplies
                            // the first output's grid index, and the second output's index is
                            // computed row-major from state.secondRow and state.secondColumn.
                            if (firstMatch == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                            (int) width, state, (int) width, state};
                                    Object method = cache.get(550220432);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.loadClass((char) Color.green(0),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2119,
                                                ExpandableListView.getPackedPositionChild(0L) + 54);
                                        byte nameSeed = (byte) (encodedStringOffset & 0x1f);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeStringC(nameSeed, zero, (byte) zero, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        cache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int pairPosition = state.position;
                                output[pairPosition] = table[firstIndex];
                                output[pairPosition + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns go through h_2.b with the width before
                                // the same row is indexed, and the new columns are stored back
                                // into state.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = h_2.b(state.firstColumn,
                                            width, 1, width);
                                    int shiftedSecondColumn = state.secondColumn = h_2.b(secondColumn, width, 1, width);
                                    int pairPosition = state.position;
                                    output[pairPosition] = table[firstRow * width + firstColumn];
                                    output[pairPosition + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Different row and column: the two chars swap columns and
                                    // keep their rows. With width 5, rows 1 and 3 and columns 2
                                    // and 4, the outputs are table[1 * 5 + 4] = table[9] and
                                    // table[3 * 5 + 2] = table[17].
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int pairPosition = state.position;
                                    output[pairPosition] = table[firstRow * width + secondColumn];
                                    output[pairPosition + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Pairs advance by two, so position stays even and position + 1 stays
                        // below pairLength.
                        state.position += 2;
                    }
                }
                // The XOR mask is applied at every position, including a trailing char that was
                // only shifted.
                for (int k = 0; k < length; k++) {
                    int t = counterA + 63;
                    counterB = t % 128;
                    int parity = t % 2;
                    output[k] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringB(String input, int key, Object[] out) {
        // Makes two passes over input. The first pass turns each char into a long through a
        // reflective call on the char and CharCipherState, seeded with key, and stores that long
        // mixed with validationSeed. The second pass truncates each stored long to a char. After
        // each char, a second reflective call advances state.position, and both loops depend on it
        // to end.
        try {
            char[] chars = (char[]) ((input != null ? 0 : 1) != 1 ? input.toCharArray() : input);
            CharCipherState state = new CharCipherState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.position = 0;
            while (true) {
                int position = state.position;
                Throwable error;
                step: {
                    // The first pass has consumed every char, so the second pass now builds the
                    // output from values.
                    if (position >= chars.length) {
                        char[] output = new char[length];
                        state.position = 0;
                        while (true) {
                            int outPosition = state.position;
                            if (outPosition >= chars.length) {
                                String result = new String(output);
                                int t = counterA + 27;
                                counterB = t % 128;
                                if ((t % 2 == 0 ? 62 : 83) == 83) {
                                    out[0] = result;
                                    return;
                                }
                                throw null;
                            }
                            // Casting long to int and then to char keeps only the low 16 bits of
                            // each stored value.
                            output[outPosition] = (char) (int) values[outPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1341534857);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.normalizeMetaState(0) + 46424);
                                    long realtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) LayoutInfo.loadClass(classKey,
                                            (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 2279,
                                            30 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeStringC(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    } else {
                        int t = counterB + 27;
                        counterA = t % 128;
                        // Counter parity decides how validationSeed is applied. An odd sum
                        // multiplies by the seed divided by a constant, and an even sum XORs with
                        // the seed XOR another constant.
                        if ((t % 2 != 0 ? 80 : 99) != 99) {
                            char c = chars[position];
                            Map cache;
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1413310844);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (58456
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            2310 - KeyEvent.getDeadChar(0, 0), 57 - View.resolveSize(0, 0));
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] name = new Object[1];
                                    decodeStringC(one, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    cache.put(-1413310844, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            // Long division truncates toward zero before the multiplication, and
                            // the product wraps silently on overflow.
                            values[position] = validationSeed / 7632133241653217160L * value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(-1341534857);
                                if (method == null) {
                                    char classKey = (char) (46424 - (ViewConfiguration.getTouchSlop() >> 8));
                                    int classOffset = 2280 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float complex = TypedValue.complexToFloat(0);
                                    Class type = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            30 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeStringC(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            char c = chars[position];
                            Map cache;
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(-1413310844);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 58456), TextUtils.getOffsetAfter("", 0) + 2310,
                                            57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] name = new Object[1];
                                    decodeStringC(one, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    cache.put(-1413310844, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            // XOR variant: the seed is combined with a fixed constant first, and
                            // that result is XORed into the reflective value.
                            values[position] = value ^ (validationSeed ^ 0x69eac8bf1b30c788L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(-1341534857);
                                if (method == null) {
                                    char classKey = (char) (46424 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) LayoutInfo.loadClass(classKey,
                                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2279,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 30);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeStringC(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1341534857, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits lengthSeed * 3 + 1 bytes. The first byte is valueSeed + 104, and each following byte
     * subtracts the next entry of encodedStringBytes, starting at indexSeed * 3 + 4. lengthSeed 0
     * gives a one-byte name and never reads the table; lengthSeed 2 gives seven bytes and reads
     * six entries.
     */
    private static void decodeStringC(short valueSeed, byte lengthSeed, int indexSeed, Object[] out) {
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 104;
        byte[] source = encodedStringBytes;
        int index = indexSeed * 3 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // With a null table, the start value is lowered by the index and the index moves up by
        // one. Only a one-byte result can then complete, because each further byte reads the
        // table.
        if (source == null) {
            int next = index;
            next++;
            value += -index;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Returns an immutable empty list when the counter sum is odd. No type converter classes are
     * listed; the enum mapping goes through documentTypeName and documentTypeFromName.
     */
    public static List<Class<?>> getConverterClasses() {
        int t = drawableStateCounter + 3;
        obbDirCounter = t % 128;
        if ((t % 2 == 0 ? 88 : 52) != 88) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        throw null;
    }

    /**
     * Expects args[0] to be the DAO and args[1] the entity. It builds a Completable that performs
     * the update through the DAO's updateAdapter when subscribed.
     */
    public static Object createUpdateCompletable(Object[] args, int dispatchKey, int dispatchCheck, int identityHash) {
        final DocumentScanDao_Impl dao = (DocumentScanDao_Impl) args[0];
        final DocumentScanEntity entity = (DocumentScanEntity) args[1];
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction opens before handle, so the update and the success mark commit
                // together. endTransaction runs in finally, and if handle throws it rolls back,
                // because setTransactionSuccessful was never reached.
                dao.database.beginTransaction();
                try {
                    dao.updateAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                    return null;
                } finally {
                    dao.database.endTransaction();
                }
            }
        };
        // Completable.fromCallable is deferred: nothing runs until a subscriber subscribes, and
        // each subscription repeats the update.
        Completable completable = Completable.fromCallable(callable);
        int t = drawableStateCounter + 107;
        obbDirCounter = t % 128;
        int parity = t % 2;
        return completable;
    }

    /**
     * Converts a DocumentType into the text stored in the type column, decoding one string per
     * constant. A null type returns null. A constant without a case throws
     * IllegalArgumentException with a decoded prefix followed by the constant.
     */
    public static String documentTypeName(DocumentType type) {
        int t = obbDirCounter + 57;
        drawableStateCounter = t % 128;
        int parity = t % 2;
        if ((type == null ? 67 : 13) != 67) {
            int one = 1;
            // A switch on an enum goes through the constant's ordinal, so the null check above
            // must come first; otherwise the switch would throw NullPointerException.
            switch (type) {
                case NONE:
                    {
                        // '0' has no mirror image, so getMirror returns it unchanged (48) and the
                        // shift is 121 - 48 = 73. That is the same shift documentTypeFromName
                        // computes for hash case 2402104, since getPackedPositionGroup(0L) is 0
                        // there.
                        byte shift = (byte) (121 - AndroidCharacter.getMirror('0'));
                        int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeStringA("", shift, length, out);
                        return ((String) out[0]).intern();
                    }
                case FRONT_ID:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The key is 31178 minus the sign of the timeout, so a positive timeout
                        // gives 31177.
                        int key = 31178 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        return ((String) out[0]).intern();
                    }
                case BACK_ID:
                    {
                        int key = 59863 - TextUtils.indexOf("", "", 0);
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        String name = ((String) out[0]).intern();
                        int t2 = obbDirCounter + 67;
                        drawableStateCounter = t2 % 128;
                        if ((t2 % 2 != 0 ? 0 : one) != 0) {
                            return name;
                        }
                        int crash = 70 / 0;
                        return name;
                    }
                case ADDRESS_STATEMENT:
                    {
                        // Color.green(0) is 0, so the shift is 10. That matches hash case
                        // 2085790372 in documentTypeFromName, where complexToFloat(0) is 0.0 and
                        // its sign term is 0.
                        byte shift = (byte) (10 - Color.green(0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // 18 minus the sign of the timeout gives 17 for a positive timeout.
                        int length = 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeStringA("", shift, length, out);
                        return ((String) out[0]).intern();
                    }
                case PAYMENT_PROOF:
                    {
                        float complex = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the sign term is 0 and the key is 56401.
                        int key = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 56401;
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        return ((String) out[0]).intern();
                    }
                case MEDICAL_DOC:
                    {
                        int key = TextUtils.indexOf("", "", 0, 0) + 21787;
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        return ((String) out[0]).intern();
                    }
                case OTHER_DOCUMENT_1:
                    {
                        // makeMeasureSpec(0, 0) packs size 0 with mode 0 into 0, so the shift is
                        // 46.
                        byte shift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46);
                        int length = TextUtils.indexOf("", '0', 0) + 17;
                        Object[] out = new Object[1];
                        decodeStringA("", shift, length, out);
                        return ((String) out[0]).intern();
                    }
                case OTHER_DOCUMENT_2:
                    {
                        // Thread priorities run from -20 to 19, so priority + 20 is 0..39 and
                        // shifting right by 6 gives 0, which leaves the key at 25163.
                        int key = 25163 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        return ((String) out[0]).intern();
                    }
                case OTHER_DOCUMENT_3:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime counts milliseconds since boot and is positive on a
                        // running device, so the sign term is 1 and the key is 50539. That matches
                        // hash case -1949300034 in documentTypeFromName.
                        int key = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50538;
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        String name = ((String) out[0]).intern();
                        int t2 = obbDirCounter + 35;
                        drawableStateCounter = t2 % 128;
                        int parity2 = t2 % 2;
                        return name;
                    }
                case PASSPORT:
                    {
                        // With a zero measure spec (mode unspecified), getDefaultSize returns the
                        // size argument 0, so the shift is 27.
                        byte shift = (byte) (27 - View.getDefaultSize(0, 0));
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int,
                        // so the length is -16777208 + 16777216 = 8.
                        int length = -16777208 - Color.rgb(0, 0, 0);
                        Object[] out = new Object[1];
                        decodeStringA("", shift, length, out);
                        return ((String) out[0]).intern();
                    }
                // Reached only for a constant without a case. The exception message is a decoded
                // prefix followed by the constant's name.
                default:
                    {
                        StringBuilder builder = new StringBuilder();
                        int key = (byte) KeyEvent.getModifierMetaStateMask() + 45008;
                        Object[] out = new Object[1];
                        decodeStringB("", key, out);
                        String message = builder.append(((String) out[0]).intern()).append(type).toString();
                        throw new IllegalArgumentException(message);
                    }
            }
        }
        // A null type maps to null. Both binders call this only after checking that the type is
        // not null.
        return null;
    }

    /**
     * The static initializer calls this once. It sets the table that decodeStringC reads and the
     * offset that decodeStringA masks.
     */
    public static void initEncodedStrings() {
        encodedStringBytes = new byte[]{};
        encodedStringOffset = 174;
    }

    /**
     * Returns a Maybe that, on each subscription, runs the one-parameter query with id bound and
     * emits the first matching entity. Maybe.fromCallable treats a null result as empty, so a
     * missing row completes without a value.
     */
    @Override
    public final Maybe<DocumentScanEntity> getDocumentScanById(long id) {
        int zero = 0;
        View.getDefaultSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        byte shift = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeStringA("", shift, length, out);
        // acquire takes a pooled query sized for one argument. The callable's finalize returns it
        // to the pool, so this one query object serves every subscription of the returned Maybe.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        // SQLite bind indices start at 1.
        query.bindLong(1, id);
        Callable callable = new Callable() {
            private static byte[] encodedBytes = null;
            private static int encodedOffset;
            private static int counterA;
            private static int counterB;
            private static int stateIndex;
            private static int validationCounter;
            // Four fixed chars used as round keys by decodeStringA. stateB and stateA are XORed
            // with a constant and narrowed to feed the mixing terms. stateD and stateC are passed
            // to the reflective function for the right-half and left-half updates.
            private static char stateD;
            private static char stateA;
            private static char stateB;
            private static char stateC;

            static {
                initEncodedBytes();
                counterA = 0;
                counterB = 1;
                stateIndex = 0;
                validationCounter = 1;
                stateD = '\u769a';
                stateA = '\u6c6b';
                stateB = '\u41c6';
                stateC = '\u5a7c';
            }

            // Opens a cursor, resolves the six column indexes by decoded name and reads only the
            // first row. The cursor is closed on the normal path, and also before any failure is
            // rethrown.
            private DocumentScanEntity loadEntity() throws Exception {
                try {
                    Cursor cursor = ScopeAndQueryHelpers.query(database, query, false);
                    DocumentScanEntity entity;
                    done: {
                        Throwable error;
                        failed: {
                            int typeIndex;
                            int secondTextIndex;
                            int firstFlagIndex;
                            int secondFlagIndex;
                            long rowId;
                            String firstText;
                            String none;
                            readFirst: {
                                try {
                                    int idLength = android.os.Process.getGidForName("") + 3;
                                    Object[] idName = new Object[1];
                                    decodeStringA("", idLength, idName);
                                    // getColumnIndexOrThrow throws IllegalArgumentException when a
                                    // column is missing. That exception lands in the failed block,
                                    // which closes the cursor.
                                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                                    int firstTextLength = 13 - TextUtils.getOffsetAfter("", 0);
                                    Object[] firstTextName = new Object[1];
                                    decodeStringA("", firstTextLength, firstTextName);
                                    int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstTextName[0]).intern());
                                    int typeLength = (ViewConfiguration.getTapTimeout() >> 16) + 13;
                                    Object[] typeName = new Object[1];
                                    decodeStringA("", typeLength, typeName);
                                    typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
                                    int secondTextLength = (android.os.Process.myTid() >> 22) + 9;
                                    Object[] secondTextName = new Object[1];
                                    decodeStringA("", secondTextLength, secondTextName);
                                    secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondTextName[0]).intern());
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int firstFlagLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                                    Object[] firstFlagName = new Object[1];
                                    decodeStringA("", firstFlagLength, firstFlagName);
                                    firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());
                                    int secondFlagLength = 9 - TextUtils.indexOf("", "");
                                    Object[] secondFlagName = new Object[1];
                                    decodeStringA("", secondFlagLength, secondFlagName);
                                    secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());
                                    boolean moveToFirst = cursor.moveToFirst();
                                    none = null;
                                    entity = null;
                                    // No row: entity stays null and the Maybe completes without
                                    // emitting.
                                    if (!moveToFirst) {
                                        break done;
                                    }
                                    rowId = cursor.getLong(idIndex);
                                    // firstText is read only when the column is not NULL; the NULL
                                    // case sets it to null further down.
                                    if ((cursor.isNull(firstTextIndex) ? 25 : 14) != 25) {
                                        firstText = cursor.getString(firstTextIndex);
                                        break readFirst;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int t = validationCounter + 45;
                                stateIndex = t % 128;
                                if (t % 2 != 0) {
                                    try {
                                        int crash = 42 / 0;
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    firstText = null;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            DocumentType type;
                            String secondText;
                            boolean firstFlag;
                            readFlags: {
                                try {
                                    // The stored type text is turned back into the enum. Unknown
                                    // text makes documentTypeFromName throw, which fails this read
                                    // and closes the cursor.
                                    type = DocumentScanDao_Impl.documentTypeFromName(cursor.getString(typeIndex));
                                    // none is null at this point, so a NULL second-text column
                                    // yields a null secondText.
                                    secondText = !cursor.isNull(secondTextIndex) ? cursor.getString(secondTextIndex) : none;
                                    if ((cursor.getInt(firstFlagIndex) != 0 ? 27 : 66) == 66) {
                                        firstFlag = false;
                                        break readFlags;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int counter = validationCounter;
                                int t = counter + 87;
                                stateIndex = t % 128;
                                int parity = t % 2;
                                int t2 = counter + 35;
                                stateIndex = t2 % 128;
                                int parity2 = t2 % 2;
                                firstFlag = true;
                            }
                            int secondFlagValue;
                            try {
                                secondFlagValue = cursor.getInt(secondFlagIndex);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            boolean secondFlag;
                            if (secondFlagValue != 0) {
                                int t = validationCounter + 27;
                                stateIndex = t % 128;
                                if (t % 2 == 0) {
                                    secondFlag = true;
                                } else {
                                    secondFlag = false;
                                }
                            } else {
                                secondFlag = false;
                            }
                            try {
                                // The constructor's argument order matches the bind slot order 1
                                // to 6 used by both adapters.
                                entity = new DocumentScanEntity(rowId, firstText, type, secondText, firstFlag, secondFlag);
                                break done;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Failure path: the cursor is closed before rethrowing, so an error never
                        // leaves it open.
                        cursor.close();
                        throw error;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeStringA(String input, int length, Object[] out) {
                // Decodes input two chars at a time. Each pair goes through 16 rounds, and in each
                // round the right char and then the left char are replaced by a reflective
                // function of the other half, a running sum and one of the fixed key chars. The
                // sum starts at 58224 and drops by 40503 per round. Only the first length chars of
                // the result are kept, so the input length must be even and at least length.
                try {
                    int t = counterB + 77;
                    counterA = t % 128;
                    Object source;
                    if (t % 2 != 0) {
                        int marker;
                        int crash = 16 / 0;
                        marker = input != null ? 79 : 6;
                        if (marker != 79) {
                            source = input;
                        } else {
                            source = input.toCharArray();
                        }
                    } else if (input == null) {
                        source = input;
                    } else {
                        source = input.toCharArray();
                    }
                    char[] chars = (char[]) source;
                    BlockCipherState state = new BlockCipherState();
                    char[] output = new char[chars.length];
                    state.position = 0;
                    char[] block = new char[2];
                    blocks: while (true) {
                        int position = state.position;
                        if (position >= chars.length) {
                            break;
                        }
                        block[0] = chars[position];
                        position++;
                        block[1] = chars[position];
                        int sum = 58224;
                        int round = 0;
                        Throwable error;
                        while (true) {
                            if ((round < 16 ? 55 : 7) != 7) {
                                int t2 = counterB + 79;
                                counterA = t2 % 128;
                                int parity = t2 % 2;
                                char right = block[1];
                                char left = block[0];
                                // Java precedence gives (left + sum) ^ ((left << 4) + k). Here k
                                // is stateB XORed with a long constant and narrowed through int to
                                // char, so only its low 16 bits count.
                                int mixed = left + sum ^ (left << 4) + (char) (int) (stateB ^ 0x8b3dd43dc87da944L);
                                int shifted = left >>> 5;
                                char keyD = stateD;
                                Map cache;
                                char value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyD;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    cache = LayoutInfo.methodCache;
                                    Object method = cache.get(693029573);
                                    if (method == null) {
                                        long nanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) LayoutInfo.loadClass((char) (31627
                                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                                686 - TextUtils.getTrimmedLength(""),
                                                65 - ExpandableListView.getPackedPositionType(0L));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeStringB(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(693029573, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                // The right half is updated first, and the left half's mixing term
                                // is then computed from that new value, so these two steps must
                                // stay in this order.
                                block[1] = value;
                                char leftAgain = block[0];
                                int mixedAgain = value + sum
                                        ^ (value << 4) + (char) (int) (stateA ^ 0x8b3dd43dc87da944L);
                                int shiftedAgain = value >>> 5;
                                char keyC = stateC;
                                char valueAgain;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyC;
                                    args[2] = shiftedAgain;
                                    args[1] = mixedAgain;
                                    args[0] = (int) leftAgain;
                                    Object method = cache.get(693029573);
                                    if (method == null) {
                                        char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 31626);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class) LayoutInfo.loadClass(classKey,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 685,
                                                Color.alpha(0) + 65);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeStringB(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(693029573, method);
                                    }
                                    valueAgain = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                block[0] = valueAgain;
                                // The sum is a plain int that keeps decreasing; after two rounds
                                // it is 58224 - 81006 = -22782.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            int outPosition = state.position;
                            // Both halves are written at the block's start position. The
                            // reflective call that follows advances state.position to the next
                            // block.
                            output[outPosition] = block[0];
                            output[outPosition + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(1611344572);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 31652),
                                            Color.alpha(0) + 339, 78 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1611344572, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int t3 = counterB + 77;
                            counterA = t3 % 128;
                            int parity3 = t3 % 2;
                            continue blocks;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Trims to length: for example, a 16-char output with length 13 keeps the
                    // first 13 chars.
                    out[0] = new String(output, 0, length);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Byte-by-byte name builder that starts at valueSeed * 2 + 109 and produces 2 *
            // lengthSeed + 1 bytes. The index is incremented before each read, so the first delta
            // comes from encodedBytes[indexSeed + 5], and each later byte subtracts the next
            // entry.
            private static void decodeStringB(int valueSeed, short lengthSeed, byte indexSeed, Object[] out) {
                byte[] source = encodedBytes;
                int value = valueSeed * 2 + 109;
                int length = lengthSeed * 2 + 1;
                int index = indexSeed + 4;
                byte[] result = new byte[length];
                int position;
                if (source == null) {
                    value = -value + length;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    int next = position + 1;
                    result[position] = (byte) value;
                    if (next == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[index] + value;
                    position = next;
                }
            }

            // Installs this callable's delta table and offset during its static initialization.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                encodedOffset = 109;
            }

            // Runs the read on the subscribing thread and returns the entity, or null when no row
            // matched.
            @Override
            public Object call() throws Exception {
                int t = stateIndex + 113;
                validationCounter = t % 128;
                int parity = t % 2;
                DocumentScanEntity entity = loadEntity();
                int t2 = validationCounter + 69;
                stateIndex = t2 % 128;
                if ((t2 % 2 != 0 ? 0 : 1) == 1) {
                    return entity;
                }
                throw null;
            }

            // Returns the pooled query to Room once the callable is garbage collected. The query
            // must not be used after release.
            @Override
            public void finalize() {
                int t = validationCounter + 37;
                stateIndex = t % 128;
                if ((t % 2 != 0 ? 1 : 0) != 0) {
                    query.release();
                    int crash = 70 / 0;
                } else {
                    query.release();
                }
            }
        };
        Maybe maybe = Maybe.fromCallable(callable);
        int t = obbDirCounter + 15;
        drawableStateCounter = t % 128;
        if ((t % 2 == 0 ? 1 : zero) != 0) {
            return maybe;
        }
        throw null;
    }

    /**
     * Returns a Single that, on subscription, runs a parameterless query and emits all matching
     * rows as a list of entities, which is empty when nothing matches.
     */
    @Override
    public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
        Color.argb(0, 0, 0, 0);
        android.os.Process.myTid();
        byte shift = (byte) (TextUtils.indexOf("", '0', 0) + 117);
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 77;
        Object[] out = new Object[1];
        decodeStringA("", shift, length, out);
        // The query takes no bind arguments, so nothing is bound before the callable runs.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        // RxRoom.createSingle wraps the callable. loadEntities either returns a non-null list or
        // throws, so the Single receives a list or an error.
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] encodedBytes = null;
            private static int encodedOffset;
            private static int counterA;
            private static int counterB;
            private static int drawableState;
            private static int obbDir;
            // Three fixed values that decodeStringA masks with the same constant and XORs into
            // every output char.
            private static long seedValue;
            private static int intKey;
            private static char stateA;

            static {
                // The offset is reset before initEncodedBytes, which sets it to 213. Reversing
                // these lines would leave it at 0 and change the seed derived from it.
                encodedOffset = 0;
                initEncodedBytes();
                counterA = 0;
                counterB = 1;
                drawableState = 0;
                obbDir = 1;
                seedValue = -3092611259333762310L;
                intKey = 463446591;
                stateA = '\ua2fa';
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeStringA(String input, char tableMask, String tableSource, String keySource,
                    int keyShift, Object[] out) {
                // Decodes input one char per step, using working copies of tableSource and
                // keySource. Before the loop, tableCopy[0] is XORed with tableMask and keyCopy[2]
                // is raised by keyShift. Each step gets two indexes from reflective calls on the
                // state and updates keyCopy at the second index. It then copies state.lastChar
                // into tableCopy at that index and XORs it with the input char and three fixed
                // values. Because the copies are changed step by step, each output char depends on
                // all earlier steps.
                try {
                    int t = counterB + 79;
                    int reduced = t % 128;
                    counterA = reduced;
                    int parity = t % 2;
                    Object keyObject;
                    if (keySource != null) {
                        reduced += 111;
                        counterB = reduced % 128;
                        int parity2 = reduced % 2;
                        keyObject = keySource.toCharArray();
                    } else {
                        keyObject = keySource;
                    }
                    char[] key = (char[]) keyObject;
                    Object tableObject;
                    if ((tableSource != null ? 38 : 63) != 63) {
                        int t2 = counterA + 101;
                        counterB = t2 % 128;
                        int parity2 = t2 % 2;
                        tableObject = tableSource.toCharArray();
                    } else {
                        tableObject = tableSource;
                    }
                    char[] table = (char[]) tableObject;
                    Object inputObject;
                    if ((input != null ? 29 : 28) != 29) {
                        inputObject = input;
                    } else {
                        int t3 = counterB + 73;
                        counterA = t3 % 128;
                        int parity3 = t3 % 2;
                        inputObject = input.toCharArray();
                    }
                    char[] chars = (char[]) inputObject;
                    PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                    int tableLength = table.length;
                    char[] tableCopy = new char[tableLength];
                    int keyLength = key.length;
                    char[] keyCopy = new char[keyLength];
                    System.arraycopy(table, 0, tableCopy, 0, tableLength);
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                    tableCopy[0] ^= tableMask;
                    // keySource must have at least three chars for this adjustment, and
                    // tableSource at least one for the mask above.
                    keyCopy[2] += (char) keyShift;
                    int inputLength = chars.length;
                    char[] output = new char[inputLength];
                    state.position = 0;
                    while (state.position < inputLength) {
                        int t4 = counterB + 23;
                        counterA = t4 % 128;
                        int parity4 = t4 % 2;
                        Throwable error;
                        step: {
                            Map cache;
                            int firstIndex;
                            int secondIndex;
                            try {
                                Object[] args = {state};
                                cache = LayoutInfo.methodCache;
                                Object method = cache.get(2098027967);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.getOffsetBefore("",
                                            0) + 20883), 1460 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            33 - (byte) KeyEvent.getModifierMetaStateMask());
                                    // encodedOffset is 213 after class initialization, and 213 >>>
                                    // 2 = 53.
                                    byte nameSeed = (byte) (encodedOffset >>> 2);
                                    byte lengthSeed = (byte) (encodedBytes[2] - 1);
                                    Object[] name = new Object[1];
                                    decodeStringB(nameSeed, lengthSeed, (byte) lengthSeed, name);
                                    method = type.getMethod((String) name[0], Object.class);
                                    cache.put(2098027967, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] argsAgain = {state};
                                Object methodAgain = cache.get(445522824);
                                if (methodAgain == null) {
                                    Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.getCapsMode("", 0, 0)
                                            + 52231), 1427 - TextUtils.getOffsetAfter("", 0),
                                            33 - TextUtils.getOffsetAfter("", 0));
                                    byte lengthSeed = (byte) (encodedBytes[2] - 1);
                                    Object[] name = new Object[1];
                                    decodeStringB((byte) 54, lengthSeed, (byte) lengthSeed, name);
                                    methodAgain = type.getMethod((String) name[0], Object.class);
                                    cache.put(445522824, methodAgain);
                                }
                                secondIndex = (Integer) ((Method) methodAgain).invoke(null, argsAgain);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            // tableCopy is read at position % 4, so only its first four entries
                            // feed this argument; for example, position 6 reads entry 2.
                            int scaled = tableCopy[state.position % 4] * 32718;
                            char keyChar = keyCopy[firstIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) keyChar;
                                args[1] = scaled;
                                args[0] = state;
                                Object method = cache.get(353839383);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.myPid() >> 22);
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) LayoutInfo.loadClass(classKey,
                                            (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 96,
                                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 55);
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    cache.put(353839383, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            int scaledAgain = tableCopy[secondIndex] * 32718;
                            char keyCharAgain = keyCopy[firstIndex];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) keyCharAgain;
                                args[0] = scaledAgain;
                                Object method = cache.get(-1751775216);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int classOffset = TextUtils.getOffsetAfter("", 0) + 3239;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                            31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte lengthSeed = (byte) (encodedBytes[2] - 1);
                                    byte seedCopy = (byte) lengthSeed;
                                    Object[] name = new Object[1];
                                    decodeStringB(lengthSeed, seedCopy, (byte) seedCopy, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1751775216, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break step;
                            }
                            // The mixed char replaces the key entry at the second index, so later
                            // steps that land on that index see the updated key.
                            keyCopy[secondIndex] = mixed;
                            char current = tableCopy[secondIndex] = state.lastChar;
                            int position = state.position;
                            // Each constant is XORed with the same mask and narrowed. The outer
                            // (int) keeps the low 32 bits and the final char cast keeps the low
                            // 16, so only those 16 bits of the combined value reach the output.
                            output[position] = (char) (int) (current ^ chars[position] ^ (seedValue ^ 0xd514d671eb09a2faL)
                                    ^ (int) (intKey ^ 0xd514d671eb09a2faL)
                                    ^ (char) (int) (stateA ^ 0xd514d671eb09a2faL));
                            // The position is advanced here directly, not through a reflective
                            // call, so the while condition sees the new value.
                            state.position = position + 1;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    out[0] = new String(output);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a name of 1 - 4 * lengthSeed bytes, so lengthSeed must be zero or negative;
            // lengthSeed -1 gives 5 bytes. The first byte is valueSeed + 66. Because the index is
            // incremented before each read, the first delta comes from entry 4 - 4 * indexSeed,
            // and each later byte subtracts the next entry.
            private static void decodeStringB(byte valueSeed, byte lengthSeed, byte indexSeed, Object[] out) {
                int index = 3 - indexSeed * 4;
                int value = valueSeed + 66;
                byte[] source = encodedBytes;
                int length = 1 - lengthSeed * 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                if (source == null) {
                    value += -index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    value += -source[index];
                }
            }

            // Resolves the same six columns by decoded name, sizes the list to the cursor's row
            // count and appends one entity per row. The cursor is closed on the return path and
            // before any read error is rethrown.
            private List<DocumentScanEntity> loadEntities() throws Exception {
                try {
                    Cursor cursor = ScopeAndQueryHelpers.query(database, query, false);
                    int idIndex;
                    int firstTextIndex;
                    int typeIndex;
                    int secondTextIndex;
                    int firstFlagIndex;
                    int secondFlagIndex;
                    ArrayList<DocumentScanEntity> list;
                    Throwable error;
                    try {
                        char idKey = (char) (19076 - TextUtils.indexOf("", ""));
                        int idShift = TextUtils.getOffsetBefore("", 0);
                        Object[] idName = new Object[1];
                        decodeStringA("", idKey, "", "", idShift, idName);
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        char firstTextKey = (char) (27902 - KeyEvent.getDeadChar(0, 0));
                        int firstTextShift = 2010583006 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] firstTextName = new Object[1];
                        decodeStringA("", firstTextKey, "", "", firstTextShift, firstTextName);
                        firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstTextName[0]).intern());
                        char typeKey = (char) (View.MeasureSpec.getMode(0) + 23417);
                        int typeShift = -687596807 - TextUtils.getCapsMode("", 0, 0);
                        Object[] typeName = new Object[1];
                        decodeStringA("", typeKey, "", "", typeShift, typeName);
                        typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char secondTextKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                - 1);
                        int secondTextShift = ExpandableListView.getPackedPositionChild(0L) + 1888845945;
                        Object[] secondTextName = new Object[1];
                        decodeStringA("", secondTextKey, "", "", secondTextShift, secondTextName);
                        secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondTextName[0]).intern());
                        char firstFlagKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int firstFlagShift = Color.alpha(0);
                        Object[] firstFlagName = new Object[1];
                        decodeStringA("", firstFlagKey, "", "", firstFlagShift, firstFlagName);
                        firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());
                        char secondFlagKey = (char) Color.alpha(0);
                        float complex = TypedValue.complexToFloat(0);
                        int secondFlagShift = -296354699 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                        Object[] secondFlagName = new Object[1];
                        decodeStringA("", secondFlagKey, "", "", secondFlagShift, secondFlagName);
                        secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());
                        // getCount gives the exact number of rows, so the list never needs to grow
                        // while rows are added.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = cursor.moveToNext();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // moveToNext returns false after the last row, or at once for an empty
                        // result, and that is the normal way out of the loop.
                        if (!moveToNext) {
                            cursor.close();
                            int tEnd = obbDir + 21;
                            drawableState = tEnd % 128;
                            int parityEnd = tEnd % 2;
                            return list;
                        }
                        int t = drawableState + 5;
                        obbDir = t % 128;
                        int branch = t % 2 == 0 ? 87 : 97;
                        String secondText = null;
                        if (branch != 97) {
                            try {
                                cursor.getLong(idIndex);
                                cursor.isNull(firstTextIndex);
                                throw null;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        long rowId;
                        String firstText;
                        readFirst: {
                            try {
                                rowId = cursor.getLong(idIndex);
                                if (cursor.isNull(firstTextIndex)) {
                                    firstText = null;
                                    break readFirst;
                                }
                                firstText = cursor.getString(firstTextIndex);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int t2 = obbDir + 11;
                            drawableState = t2 % 128;
                            int parity2 = t2 % 2;
                        }
                        DocumentType type;
                        int firstFlagValue;
                        try {
                            // Unknown type text makes documentTypeFromName throw
                            // IllegalArgumentException. The loop then breaks, closes the cursor
                            // and rethrows, so one bad row fails the whole list.
                            type = DocumentScanDao_Impl.documentTypeFromName(cursor.getString(typeIndex));
                            if (!cursor.isNull(secondTextIndex)) {
                                secondText = cursor.getString(secondTextIndex);
                            }
                            firstFlagValue = cursor.getInt(firstFlagIndex);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        boolean firstFlag;
                        if (firstFlagValue != 0) {
                            int t3 = obbDir + 73;
                            drawableState = t3 % 128;
                            int parity3 = t3 % 2;
                            firstFlag = true;
                        } else {
                            int t3 = obbDir + 109;
                            drawableState = t3 % 128;
                            int parity3 = t3 % 2;
                            firstFlag = false;
                        }
                        try {
                            // Any nonzero stored int counts as true, matching the 1/0 that the
                            // adapters write into slot 6.
                            boolean secondFlag = (cursor.getInt(secondFlagIndex) != 0 ? 23 : 28) != 28;
                            list.add(new DocumentScanEntity(rowId, firstText, type, secondText, firstFlag, secondFlag));
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    cursor.close();
                    throw error;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Installs this callable's delta table and offset. The static initializer calls it
            // right after the offset is reset.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                encodedOffset = 213;
            }

            // Room runs this on subscription, and the list goes straight to the Single's
            // subscriber.
            @Override
            public Object call() throws Exception {
                int t = obbDir + 81;
                drawableState = t % 128;
                if ((t % 2 != 0 ? 0 : 1) == 1) {
                    return loadEntities();
                }
                loadEntities();
                throw null;
            }

            // Releases the pooled query once the callable is garbage collected, matching the
            // acquire in getFilesForDeletion.
            @Override
            public void finalize() {
                int t = obbDir + 29;
                drawableState = t % 128;
                int parity = t % 2;
                query.release();
                int t2 = obbDir + 5;
                drawableState = t2 % 128;
                if ((t2 % 2 != 0 ? 25 : 78) == 78) {
                    return;
                }
                throw null;
            }
        });
        int t = drawableStateCounter + 95;
        obbDirCounter = t % 128;
        int parity = t % 2;
        return single;
    }

    /**
     * Returns a Single that inserts the entity in its own transaction and emits the id of the
     * inserted row.
     */
    @Override
    public final Single<Long> insertDocumentScan(final DocumentScanEntity entity) {
        Callable callable = new Callable() {
            private static int counterB = 1;
            private static int counterA;

            // Wraps the insert in a transaction. insertAndReturnId compiles the INSERT from the
            // adapter's createQuery, binds the entity through bind and returns the id from the
            // executed insert.
            private Long insert() throws Exception {
                int t = counterA + 53;
                counterB = t % 128;
                int parity = t % 2;
                database.beginTransaction();
                Long id;
                try {
                    long insertedId = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    // If setTransactionSuccessful was not reached, endTransaction rolls the insert
                    // back, and the exception propagates to the Single's subscriber.
                    database.endTransaction();
                }
                int t2 = counterA + 69;
                counterB = t2 % 128;
                int parity2 = t2 % 2;
                return id;
            }

            // Called by Single.fromCallable on each subscription; it boxes the new row id as a
            // Long.
            @Override
            public Object call() throws Exception {
                int t = counterA + 63;
                counterB = t % 128;
                int parity = t % 2;
                Long id = insert();
                int t2 = counterB + 41;
                counterA = t2 % 128;
                int parity2 = t2 % 2;
                return id;
            }
        };
        // Deferred: the insert runs once per subscription, so subscribing twice inserts the entity
        // twice.
        Single single = Single.fromCallable(callable);
        int t = drawableStateCounter + 93;
        obbDirCounter = t % 128;
        if ((t % 2 == 0 ? 18 : 1) != 18) {
            return single;
        }
        int crash = 64 / 0;
        return single;
    }

    /**
     * Returns a Completable that, on each subscription, compiles and runs a DELETE over the whole
     * document_scan table without an explicit transaction.
     */
    @Override
    public final Completable deleteAll() {
        return Completable.fromAction(() -> database.compileStatement("DELETE FROM document_scan").executeUpdateDelete());
    }

    /**
     * Packs this DAO and the entity into an array for createUpdateCompletable. The update runs
     * only when the returned Completable is subscribed.
     */
    @Override
    public final Completable update(DocumentScanEntity entity) {
        return (Completable) createUpdateCompletable(new Object[]{this, entity}, -1078924416, 1078924416,
                System.identityHashCode(this));
    }

    /**
     * Inverse of documentTypeName: maps stored text back to a DocumentType. It switches on the
     * string's hashCode to pick one candidate, then confirms with equals against the decoded name,
     * because different strings can share a hash. The confirmed case sets an index, and the second
     * switch maps that index to a constant. Null returns null, and unmatched text throws
     * IllegalArgumentException.
     */
    public static DocumentType documentTypeFromName(String name) {
        if (name == null) {
            return null;
        }
        int hashCode = name.hashCode();
        // Starts at 8. Hash case -1949300034 confirms its match without setting the index, so 8
        // remains and maps to OTHER_DOCUMENT_3.
        int index = 8;
        switch (hashCode) {
            case -1949300036:
                {
                    byte shift = (byte) (KeyEvent.keyCodeFromString("") + 46);
                    int length = 16 - TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decodeStringA("", shift, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 6;
                        break;
                    }
                    // A hash hit whose text differs is treated exactly like an unknown name.
                    index = -1;
                    break;
                }
            case -1949300035:
                {
                    int key = (byte) KeyEvent.getModifierMetaStateMask() + 25164;
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    if ((name.equals(((String) out[0]).intern()) ? 70 : 66) != 66) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1949300034:
                {
                    int key = 50539 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int t = obbDirCounter + 21;
                        drawableStateCounter = t % 128;
                        int parity = t % 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -460136687:
                {
                    int key = TextUtils.indexOf("", '0', 0, 0) + 31178;
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -310362550:
                {
                    // getPackedPositionGroup(0L) is 0, so the key is 21787, the same key
                    // documentTypeName uses for MEDICAL_DOC, and a match sets index 5.
                    int key = 21787 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2402104:
                {
                    byte shift = (byte) (73 - ExpandableListView.getPackedPositionGroup(0L));
                    int length = TextUtils.getCapsMode("", 0, 0) + 4;
                    Object[] out = new Object[1];
                    decodeStringA("", shift, length, out);
                    if (!name.equals(((String) out[0]).intern())) {
                        index = -1;
                        break;
                    }
                    int t = drawableStateCounter + 81;
                    obbDirCounter = t % 128;
                    if ((t % 2 == 0 ? 1 : 0) != 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
            case 370799475:
                {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A packed child position sets its top bit, so the value is negative, the sign
                    // term is -1 and the key is 59863, the key documentTypeName uses for BACK_ID.
                    int key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 59864;
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int counter = DocumentScanDao_Impl.drawableStateCounter;
                        int t = counter + 107;
                        obbDirCounter = t % 128;
                        int parity = t % 2;
                        int t2 = counter + 69;
                        obbDirCounter = t2 % 128;
                        int parity2 = t2 % 2;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1508470155:
                {
                    int key = android.os.Process.getGidForName("") + 56402;
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1999404050:
                {
                    byte shift = (byte) (27 - TextUtils.getOffsetAfter("", 0));
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
                    Object[] out = new Object[1];
                    decodeStringA("", shift, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2085790372:
                {
                    float complex = TypedValue.complexToFloat(0);
                    byte shift = (byte) (10 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                    int length = 17 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeStringA("", shift, length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            // No case for this hash means the name is unknown.
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 9 follow the order of the enum cases in documentTypeName, from NONE to
        // PASSPORT; -1 falls to the default branch.
        switch (index) {
            case 0:
                return DocumentType.NONE;
            case 1:
                return DocumentType.FRONT_ID;
            case 2:
                return DocumentType.BACK_ID;
            case 3:
                return DocumentType.ADDRESS_STATEMENT;
            case 4:
                return DocumentType.PAYMENT_PROOF;
            case 5:
                return DocumentType.MEDICAL_DOC;
            case 6:
                return DocumentType.OTHER_DOCUMENT_1;
            case 7:
                return DocumentType.OTHER_DOCUMENT_2;
            case 8:
                return DocumentType.OTHER_DOCUMENT_3;
            case 9:
                return DocumentType.PASSPORT;
            default:
                {
                    StringBuilder builder = new StringBuilder();
                    int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26513;
                    Object[] out = new Object[1];
                    decodeStringB("", key, out);
                    // The message joins a decoded prefix with the rejected name through
                    // TextJoin.join, so the name that failed appears in the exception.
                    String message = TextJoin.join((String) out[0], builder, name);
                    throw new IllegalArgumentException(message);
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged. Callers write throw sneakyThrow(x) so the compiler sees the path end,
        // although this method never returns normally.
        throw (T) thrown;
    }
}
