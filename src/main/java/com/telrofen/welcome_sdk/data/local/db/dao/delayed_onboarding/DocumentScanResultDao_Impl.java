/*
 * Stores and clears document scan results through Room. The constructor builds two statement
 * holders on the given database: an insertion adapter that binds an entity's seven column values,
 * and a shared statement that deleteAll runs. insertDocumentScanResult and deleteAll wrap these in
 * a transaction inside an RxJava Single or Completable, and the work runs only when that source is
 * subscribed. The SQL text, the stored names of document types and the names of reflected methods
 * are all built at run time by decode helpers; each writes its result into slot 0 of a one-element
 * Object array. The helpers look up methods by reflection through LayoutInfo.loadClass and keep
 * them in the shared LayoutInfo.methodCache, so each cache key pays the lookup cost only once.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.DecodeCounter;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;



/**
 * Room DAO bound to one RoomDatabase. Every statement it runs goes through the database passed to
 * the constructor, and each public operation opens and closes its own transaction.
 */
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
    /**
     * Table of byte steps read by decodeName: after the start value, each output byte is the
     * previous byte plus the next entry here. initNameBytes sets it from the static initializer,
     * so it is in place before any decodeName call.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * decodeTicks and decodeTurns are updated from each other as (other + constant) % 128 inside
     * the decode helpers. Both start non-negative and only positive constants are added, so they
     * stay in 0..127, and their parity chooses between branches.
     */
    private static int decodeTicks;
    private static int decodeTurns;
    /**
     * callTicks and callTurns follow the same (value + constant) % 128 rule, updated by the public
     * DAO methods and __documentTypeName; e.g. callTicks 0 plus 85 gives callTurns 85.
     */
    private static int callTicks;
    private static int callTurns;
    /**
     * Key words for decodeBlocks. Each word goes through a reflected int-to-int method before use,
     * and the rounds read indices 0 to 17 of the result, so a schedule shorter than 18 words fails
     * with an index error.
     */
    private static int[] cipherKeys;
    /**
     * Passed through a reflected int-to-int method in decodeChars; the returned value is
     * subtracted from every table lookup that forms an output char.
     */
    private static int charShift;
    /**
     * Choose where decodeChars reads its input. decodeFromBytes is tested first, so when both
     * flags are true the byte path returns before the char path is reached; the int array is read
     * only when both are false.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Lookup table for decodeChars. Each entry goes through a reflected int-to-char method into a
     * new local array, so this static array itself is never changed by decoding.
     */
    private static char[] charTable;
    /**
     * One compiled statement shared by all deleteAll calls; acquire hands it out and release
     * returns it, so a caller must release what it acquires.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Binds a DocumentScanResultEntity into the insert statement that Room compiles from the
     * adapter's createQuery text.
     */
    final EntityInsertionAdapter<DocumentScanResultEntity> __insertionAdapterOfDocumentScanResultEntity;
    /**
     * Target of every transaction begun in insertEntity and execute, and the database both
     * statement holders are created on.
     */
    final RoomDatabase __db;
    /**
     * Turns the entity's String-to-String maps into JSON text for columns 5 and 6; a null result
     * is bound as SQL NULL.
     */
    final MapStringStringTypeConverter __mapStringStringTypeConverter = MapStringStringTypeConverter.INSTANCE;

    static {
        // initNameBytes must run first in the static block because the decode helpers read
        // nameBytes through decodeName. The counters then start at 0 and 1, and both source flags
        // are set to true.
        initNameBytes();
        decodeTicks = 0;
        decodeTurns = 1;
        callTicks = 0;
        callTurns = 1;
        cipherKeys = new int[]{};
        charShift = -2034609761;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    /**
     * Creates both statement holders without touching the database. Room calls each holder's
     * createQuery when it first compiles that statement, so the decode work inside those methods
     * happens lazily, not here.
     */
    public DocumentScanResultDao_Impl(RoomDatabase db) {

        this.__db = db;
        // Raw-typed anonymous adapter, so bind receives Object and must cast it to
        // DocumentScanResultEntity. Its static fields are private to this adapter and separate
        // from the outer class's fields.
        this.__insertionAdapterOfDocumentScanResultEntity = new EntityInsertionAdapter(db) {
            // Byte table read by decodeInsertName, where each step subtracts the next entry from
            // the running value.
            private static byte[] insertNameBytes = null;
            private static int insertNameSeed = 0;
            // Counter pairs for the adapter: the decode pair is used in decodeQuery, the other
            // pair in bindEntity, bind and createQuery. Both stay in 0..127 under the same
            // modulo-128 update.
            private static int insertDecodeTicks;
            private static int insertDecodeTurns;
            private static int insertTicks;
            private static int insertTurns;
            // Three masks, each XORed with the same 64-bit constant and folded into every output
            // char of decodeQuery; changing any of them changes every decoded char.
            private static long insertLongMask;
            private static int insertIntMask;
            private static char insertCharMask;

            static {
                // Sets insertNameBytes before any decodeInsertName call can read it, then starts
                // the counters at 0 and 1 and assigns the three masks.
                initInsertNameBytes();
                insertDecodeTicks = 0;
                insertDecodeTurns = 1;
                insertTicks = 0;
                insertTurns = 1;
                insertLongMask = -3092611259333762310L;
                insertIntMask = -351689990;
                insertCharMask = '\uffd6';
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeQuery(String s, char c, String s1, String s2, int i, Object[] os) {
                // Every failure in this method, including the cause unwrapped from a reflected
                // call, leaves through rethrow, so checked exceptions reach the caller without
                // being declared.
                try {
                    int i1 = insertDecodeTicks;
                    int i2 = i1 + 17;
                    insertDecodeTurns = i2 % 128;
                    // The parity of insertDecodeTicks + 17 chooses the working path; the counter
                    // update at 103 keeps insertDecodeTurns in 0..127.
                    if ((i2 % 2 == 0 ? 1 : 0) == 0) {
                        Object o;
                        // s2 becomes the array cs4 that the per-char step indexes, s1 becomes the
                        // four-slot key cs3, and s is the source text. A null argument stays null,
                        // which makes the later length reads fail.
                        if (s2 != null) {
                            i1 += 99;
                            insertDecodeTurns = i1 % 128;
                            int i3 = i1 % 2;
                            o = s2.toCharArray();
                        } else {
                            o = s2;
                        }
                        char[] cs = (char[]) o;
                        Object o1;
                        if (s1 != null) {
                            o1 = s1.toCharArray();
                            int i3 = insertDecodeTicks + 43;
                            insertDecodeTurns = i3 % 128;
                            int i4 = i3 % 2;
                        } else {
                            o1 = s1;
                        }
                        char[] cs1 = (char[]) o1;
                        Object o2;
                        if ((s != null ? 1 : 0) != 0) {
                            int i3 = insertDecodeTurns + 91;
                            insertDecodeTicks = i3 % 128;
                            if (i3 % 2 != 0) {
                                o2 = s.toCharArray();
                                try {
                                    int i4 = 47 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                o2 = s.toCharArray();
                            }
                        } else {
                            o2 = s;
                        }
                        char[] cs2 = (char[]) o2;
                        // Carries index and currentChar between this loop and the reflected
                        // helpers. The loop test reads state.index, so the index advance at 255
                        // and whatever the helpers do to state must agree.
                        PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
                        // Works on copies of both key arrays, so the tweaks at 150-151 and the
                        // per-char write-backs at 249-250 change only these local arrays. cs3
                        // needs at least one element and cs4 at least three.
                        int length = cs1.length;
                        char[] cs3 = new char[length];
                        int length1 = cs.length;
                        char[] cs4 = new char[length1];
                        System.arraycopy(cs1, 0, cs3, 0, length);
                        System.arraycopy(cs, 0, cs4, 0, length1);
                        // The first key char is XORed with c. createQuery passes myTid() >> 22
                        // here, so every char after this point depends on that value.
                        cs3[0] ^= c;
                        // The third char of cs4 is shifted by i. createQuery passes a large
                        // constant plus the double-tap timeout shifted right by 16, and the cast
                        // to char keeps only the low 16 bits of the sum.
                        cs4[2] += (char) i;
                        int length2 = cs2.length;
                        char[] cs5 = new char[length2];
                        state.index = 0;
                        // Produces exactly one output char per source char, so the result has the
                        // same length as s.
                        while ((state.index < length2 ? 1 : 0) != 0) {
                            int i3 = insertDecodeTurns + 105;
                            insertDecodeTicks = i3 % 128;
                            int i4 = i3 % 2;
                            Throwable e;
                            l2: {
                                Map methodCache;
                                int intValue;
                                int intValue1;
                                try {
                                    Object[] os1 = {state};
                                    // The first reflected helper takes state and returns an index
                                    // into cs4. It is cached under its key at 176, so loadClass
                                    // and getMethod run only on the first char of the first call.
                                    methodCache = LayoutInfo.methodCache;
                                    Object o3 = methodCache.get(2098027967);
                                    if (o3 == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((char) (20883
                                                - KeyEvent.getDeadChar(0, 0)), 1460 - (android.os.Process.myTid() >> 22),
                                                34 - TextUtils.indexOf("", ""));
                                        byte b = (byte) 0;
                                        Object[] os2 = new Object[1];
                                        decodeInsertName(b, (byte) (b | 0x35), b, os2);
                                        o3 = c1.getMethod((String) os2[0], Object.class);
                                        methodCache.put(2098027967, o3);
                                    }
                                    intValue = (Integer) ((Method) o3).invoke(null, os1);
                                    Object[] os2 = {state};
                                    // The second helper, also given state, returns intValue1,
                                    // which indexes both cs3 and cs4 at 219 and 249.
                                    Object o4 = methodCache.get(445522824);
                                    if (o4 == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((char) (52230
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                                1427 - TextUtils.indexOf("", ""), TextUtils.getOffsetBefore("", 0) + 33);
                                        byte b = (byte) 0;
                                        Object[] os3 = new Object[1];
                                        decodeInsertName(b, (byte) (b | 0x36), b, os3);
                                        o4 = c1.getMethod((String) os3[0], Object.class);
                                        methodCache.put(445522824, o4);
                                    }
                                    intValue1 = (Integer) ((Method) o4).invoke(null, os2);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                // Reads the key char at index % 4, so cs3 needs four chars for
                                // sources longer than three. For example, index 5 reads cs3[1],
                                // and the product with 32718 is kept as an int.
                                int i5 = cs3[state.index % 4] * 32718;
                                char c1 = cs4[intValue];
                                try {
                                    // Calls a three-argument helper with state, i5 and the cs4
                                    // char. Its return value is not read; only what it leaves in
                                    // state, such as currentChar read at 250, affects the output.
                                    Object[] os1 = new Object[3];
                                    os1[2] = (int) c1;
                                    os1[1] = i5;
                                    os1[0] = state;
                                    Object o3 = methodCache.get(353839383);
                                    if (o3 == null) {
                                        Class c2 = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                                >> 16), 96 - KeyEvent.keyCodeFromString(""),
                                                56 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        Class[] cs6 = new Class[3];
                                        cs6[0] = Object.class;
                                        cs6[2] = cs6[1] = int.class;
                                        o3 = c2.getMethod("", cs6);
                                        methodCache.put(353839383, o3);
                                    }
                                    ((Method) o3).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                // Builds a second product from the key char at intValue1 and
                                // passes it, together with cs4[intValue], to a helper that returns
                                // a char.
                                int i6 = cs3[intValue1] * 32718;
                                char c2 = cs4[intValue];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c2;
                                    os1[0] = i6;
                                    Object o3 = methodCache.get(-1751775216);
                                    if (o3 == null) {
                                        char c3 = (char) TextUtils.indexOf("", "");
                                        int i7 = 3239 - KeyEvent.keyCodeFromString("");
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class c4 = (Class) LayoutInfo.loadClass(c3, i7,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 31);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeInsertName(b, b1, (byte) b1, os2);
                                        String s3 = (String) os2[0];
                                        Class[] cs6 = new Class[2];
                                        cs6[1] = cs6[0] = int.class;
                                        o3 = c4.getMethod(s3, cs6);
                                        methodCache.put(-1751775216, o3);
                                    }
                                    charValue = (Character) ((Method) o3).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                // Writes back into both key arrays: cs4 gets the returned char and
                                // cs3 gets state.currentChar. Each output char therefore depends
                                // on all the steps before it, and reordering the loop changes the
                                // result.
                                cs4[intValue1] = charValue;
                                char c3 = cs3[intValue1] = state.currentChar;
                                int i7 = state.index;
                                // Each output char is currentChar XOR the source char XOR the
                                // three masks, each first XORed with the 64-bit constant. The long
                                // result is cut to its low 16 bits by the char cast.
                                cs5[i7] = (char) (int) (c3 ^ cs2[i7] ^ (insertLongMask ^ 0xd514d671eb09a2faL)
                                        ^ (int) (insertIntMask ^ 0xd514d671eb09a2faL)
                                        ^ (char) (int) (insertCharMask ^ 0xd514d671eb09a2faL));
                                // The only place this loop advances; without it the while test
                                // never becomes false.
                                state.index = i7 + 1;
                                continue;
                            }
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so the cause is rethrown when present. A
                            // failure inside a helper therefore surfaces as its own type.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The decoded text goes into os[0], which createQuery reads and interns.
                        os[0] = new String(cs5);
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Decodes a reflected member name into os[0].
            private static void decodeInsertName(int i, int i1, byte b, Object[] os) {
                // Builds a name of 1 - b * 3 bytes. The first byte is i1 + 66, and each later byte
                // is the previous one minus insertNameBytes at an offset that starts at 3 - i * 4
                // and is pre-incremented. With b = 0 the loop stores only the start byte and
                // returns a one-char string. new String(bytes, 0) is the hibyte constructor, so
                // each byte becomes a char with a zero high byte.
                int i2 = 3 - i * 4;
                byte[] bs = insertNameBytes;
                int i3 = 1 - b * 3;
                int i4 = i1 + 66;
                byte[] bs1 = new byte[i3];
                int i5 = -1;
                int i6 = i3 - 1;
                if (bs == null) {
                    i5 = -1;
                    i4 = -i2 + i4;
                }
                while (true) {
                    i5++;
                    bs1[i5] = (byte) i4;
                    if (i5 == i6) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2++;
                    i4 = -bs[i2] + i4;
                }
            }

            // Binds positions 1 to 7 in a fixed order. The placeholders in the createQuery text
            // must follow the same order, or values land in the wrong columns.
            private void bindEntity(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                // The row id and the session id go into positions 1 and 2, both as SQLite
                // integers.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSessionId());
                int i;
                // SQLite has no boolean type, so isValid is stored as 1 or 0. The counter updates
                // inside the true branch do not affect the bound value.
                if (entity.isValid()) {
                    int i1 = insertTicks + 109;
                    int i2 = insertTurns = i1 % 128;
                    int i3 = i1 % 2;
                    int i4 = i2 + 23;
                    insertTicks = i4 % 128;
                    int i5 = i4 % 2;
                    i = 1;
                } else {
                    i = 0;
                }
                statement.bindLong(3, i);
                // A null document type is bound as SQL NULL before __documentTypeName is called,
                // so that method's own null return is never reached from here.
                if (entity.getDocumentType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, DocumentScanResultDao_Impl.__documentTypeName(entity.getDocumentType()));
                }
                // toJson is given the entity's fields map, and column 5 stores SQL NULL when the
                // converter returns null.
                String json = DocumentScanResultDao_Impl.this.__mapStringStringTypeConverter.toJson(entity.getFields());
                if ((json == null ? 1 : 0) != 0) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, json);
                    int i1 = insertTicks + 97;
                    insertTurns = i1 % 128;
                    int i2 = i1 % 2;
                }
                // The map for column 6 comes from DocumentScanResultEntity.access, given the
                // entity, a pair of int keys and the entity's identity hash code. The result is
                // converted to JSON like column 5.
                String json2 = DocumentScanResultDao_Impl.this.__mapStringStringTypeConverter.toJson((Map) DocumentScanResultEntity.access(new Object[]{entity},
                        -687553543, 687553544, System.identityHashCode(entity)));
                if (json2 == null) {
                    int i1 = insertTicks + 109;
                    insertTurns = i1 % 128;
                    int i2 = i1 % 2;
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, json2);
                }
                // access is called twice with the same arguments, once for the null test and once
                // to bind column 7. The bound value is the one from the second call.
                if ((String) DocumentScanResultEntity.access(new Object[]{entity}, 1520811324,
                        -1520811324, System.identityHashCode(entity)) == null) {
                    statement.bindNull(7);
                    return;
                }
                statement.bindString(7, (String) DocumentScanResultEntity.access(new Object[]{entity}, 1520811324,
                        -1520811324, System.identityHashCode(entity)));
            }

            // Resets the adapter's byte table and seed. The static block calls it first so
            // decodeInsertName never reads an unset table.
            public static void initInsertNameBytes() {
                insertNameBytes = new byte[]{};
                insertNameSeed = 15;
            }

            // Called by Room for each entity before the insert runs. The work happens in
            // bindEntity, and the cast fails with ClassCastException for anything other than a
            // DocumentScanResultEntity.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = insertTurns + 27;
                insertTicks = i % 128;
                int i1 = i % 2 != 0 ? 0 : 1;
                bindEntity(statement, (DocumentScanResultEntity) o);
                if (i1 == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Returns the insert SQL that Room compiles once and reuses. intern makes repeated
            // calls share one String instance.
            @Override
            public String createQuery() {
                int i = insertTicks + 101;
                insertTurns = i % 128;
                int i1 = i % 2;
                // The key tweak for decodeQuery comes from the thread id shifted right by 22,
                // which is 0 for any thread id below 4194304.
                char c = (char) (android.os.Process.myTid() >> 22);
                // The double-tap timeout shifted right by 16 adds 0 for any timeout below 65536
                // ms, which leaves the constant unchanged.
                int i2 = -627246206 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeQuery("",
                        c, "", "", i2, os);
                String s = ((String) os1[0]).intern();
                int i3 = insertTurns + 121;
                insertTicks = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) == 0) {
                    return s;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Holder for the shared statement that deleteAll runs. Room calls its createQuery once,
        // when the statement is first compiled.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            private static byte[] deleteNameBytes = null;
            private static int deleteNameSeed = 0;
            private static int deleteDecodeTicks;
            private static int deleteDecodeTurns;
            private static int deleteTicks;
            private static int deleteTurns;
            // deleteCharTable supplies one char per output position, starting at offset i.
            // deleteMultiplier is passed to the per-char helper together with the position and c.
            private static char[] deleteCharTable;
            private static long deleteMultiplier;

            static {
                // initDeleteNameBytes runs before any decodeDeleteName call, then the counters
                // start at 0 and 1.
                initDeleteNameBytes();
                deleteDecodeTicks = 0;
                deleteDecodeTurns = 1;
                deleteTicks = 0;
                deleteTurns = 1;
                deleteCharTable = new char[]{};
                deleteMultiplier = -959786071960373340L;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeDeleteQuery(int i, int i1, char c, Object[] os) {
                try {
                    // Works in two passes over i1 positions that share counter.index. The first
                    // fills ls with one long per position; the second casts each long to a char. A
                    // reflected helper advances the counter in both passes.
                    DecodeCounter counter = new DecodeCounter();
                    // Holds the intermediate long for each position until all i1 of them are
                    // computed.
                    long[] ls = new long[i1];
                    counter.index = 0;
                    while (true) {
                        int current = counter.index;
                        Throwable e;
                        l2: {
                            // Once counter.index reaches i1 the first pass is over; the counter is
                            // reset to 0 and the second pass begins.
                            if ((current < i1 ? 98 : 79) != 98) {
                                char[] cs = new char[i1];
                                counter.index = 0;
                                while (true) {
                                    int position = counter.index;
                                    // When the second pass has covered every position, the chars
                                    // become the result in os[0].
                                    if (position >= i1) {
                                        String s = new String(cs);
                                        int i2 = deleteDecodeTurns + 61;
                                        deleteDecodeTicks = i2 % 128;
                                        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
                                            os[0] = s;
                                            return;
                                        }
                                        try {
                                            throw null;
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    }
                                    // Keeps only the low 16 bits of each stored long.
                                    cs[position] = (char) (int) ls[position];
                                    try {
                                        // Passes the counter twice to a two-argument helper. The
                                        // loop relies on that helper to move counter.index
                                        // forward, because this method never increments it.
                                        Object[] os1 = new Object[2];
                                        os1[1] = counter;
                                        os1[0] = counter;
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(-1823624623);
                                        if (o == null) {
                                            Class c1 = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                    >> 16), 2171 - TextUtils.indexOf("", '0', 0),
                                                    79 - (ViewConfiguration.getEdgeSlop() >> 16));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) b1, os2);
                                            o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                            methodCache.put(-1823624623, o);
                                        }
                                        ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                }
                            } else {
                                // Parity chooses between two branches that do the same work and
                                // differ only in the expressions passed to loadClass on a cache
                                // miss; both use the same cache keys.
                                int i2 = deleteDecodeTicks + 73;
                                deleteDecodeTurns = i2 % 128;
                                if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                                    // Reads the table char at offset i plus the current position.
                                    // For example, with i = 2 and position 3 it reads
                                    // deleteCharTable[5], so the table needs at least i + i1
                                    // entries.
                                    char c1 = deleteCharTable[i + current];
                                    Map methodCache;
                                    long longValue;
                                    try {
                                        Object[] os1 = {(int) c1};
                                        methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(-764543712);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                                    >> 16), ImageFormat.getBitsPerPixel(0) + 2090,
                                                    TextUtils.getOffsetBefore("", 0) + 30);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) (b1 + 3), os2);
                                            o = c2.getMethod((String) os2[0], int.class);
                                            methodCache.put(-764543712, o);
                                        }
                                        // A reflected int-to-long helper turns the table char into
                                        // a long.
                                        longValue = (Long) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    // Combines that long with the position, deleteMultiplier and c
                                    // in a four-argument helper; the returned long becomes
                                    // ls[current].
                                    long l1 = counter.index;
                                    long multiplier = deleteMultiplier;
                                    long longValue1;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) c;
                                        os1[2] = multiplier;
                                        os1[1] = l1;
                                        os1[0] = longValue;
                                        Object o = methodCache.get(1338015595);
                                        if (o == null) {
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            char c2 = (char) ((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 41958);
                                            int i3 = 2251 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class c3 = (Class) LayoutInfo.loadClass(c2, i3,
                                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) (b1 + 2), os2);
                                            String s = (String) os2[0];
                                            Class[] cs = new Class[4];
                                            Class<Long> c4 = long.class;
                                            cs[0] = c4;
                                            cs[1] = c4;
                                            cs[2] = c4;
                                            cs[3] = int.class;
                                            o = c3.getMethod(s, cs);
                                            methodCache.put(1338015595, o);
                                        }
                                        longValue1 = (Long) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    // Stores the long for this position; the second pass reads it
                                    // back at 445.
                                    ls[current] = longValue1;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = counter;
                                        os1[0] = counter;
                                        Object o = methodCache.get(-1823624623);
                                        if (o == null) {
                                            char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                            int i3 = 2171 - ImageFormat.getBitsPerPixel(0);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class c3 = (Class) LayoutInfo.loadClass(c2, i3,
                                                    80 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) b1, os2);
                                            o = c3.getMethod((String) os2[0], Object.class, Object.class);
                                            methodCache.put(-1823624623, o);
                                        }
                                        ((Method) o).invoke(null, os1);
                                        // After the counter helper has run, the loop repeats at
                                        // the new counter.index.
                                        continue;
                                    } catch (Throwable e1) {
                                        e = e1;
                                    }
                                } else {
                                    char c1 = deleteCharTable[i + current];
                                    Map methodCache;
                                    long longValue;
                                    try {
                                        Object[] os1 = {(int) c1};
                                        methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(-764543712);
                                        if (o == null) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class c2 = (Class) LayoutInfo.loadClass((char) (1
                                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                    TextUtils.indexOf("", "", 0) + 2089,
                                                    29 - android.os.Process.getGidForName(""));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) (b1 + 3), os2);
                                            o = c2.getMethod((String) os2[0], int.class);
                                            methodCache.put(-764543712, o);
                                        }
                                        longValue = (Long) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    long l1 = counter.index;
                                    long multiplier = deleteMultiplier;
                                    long longValue1;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) c;
                                        os1[2] = multiplier;
                                        os1[1] = l1;
                                        os1[0] = longValue;
                                        Object o = methodCache.get(1338015595);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                                    >> 16) + 41959), 2251 - (KeyEvent.getMaxKeyCode() >> 16),
                                                    29 - (ViewConfiguration.getTapTimeout() >> 16));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) (b1 + 2), os2);
                                            String s = (String) os2[0];
                                            Class[] cs = new Class[4];
                                            Class<Long> c3 = long.class;
                                            cs[0] = c3;
                                            cs[1] = c3;
                                            cs[2] = c3;
                                            cs[3] = int.class;
                                            o = c2.getMethod(s, cs);
                                            methodCache.put(1338015595, o);
                                        }
                                        longValue1 = (Long) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    ls[current] = longValue1;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = counter;
                                        os1[0] = counter;
                                        Object o = methodCache.get(-1823624623);
                                        if (o == null) {
                                            char c2 = (char) TextUtils.getOffsetAfter("", 0);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            Class c3 = (Class) LayoutInfo.loadClass(c2,
                                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                    + 2172, (ViewConfiguration.getLongPressTimeout() >> 16) + 79);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeDeleteName(b, b1, (byte) b1, os2);
                                            o = c3.getMethod((String) os2[0], Object.class, Object.class);
                                            methodCache.put(-1823624623, o);
                                        }
                                        ((Method) o).invoke(null, os1);
                                        continue;
                                    } catch (Throwable e1) {
                                        e = e1;
                                    }
                                }
                            }
                        }
                        // Unwraps InvocationTargetException so a helper's own exception is the one
                        // thrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Decodes a reflected member name into os[0].
            private static void decodeDeleteName(int i, int i1, short s, Object[] os) {
                // Builds a name of i1 * 2 + 1 bytes, starting at s + 97. Each later byte adds
                // deleteNameBytes at an offset that starts at i * 2 + 4 and is post-incremented.
                // With i1 = 0 only the start byte is stored, giving a one-char string through the
                // hibyte String constructor.
                int i2 = i * 2 + 4;
                int i3 = s + 97;
                byte[] bs = deleteNameBytes;
                int i4 = i1 * 2 + 1;
                byte[] bs1 = new byte[i4];
                int i5 = -1;
                int i6 = i4 - 1;
                if (bs == null) {
                    int i7 = i2;
                    i7++;
                    i5 = -1;
                    i3 = i2 + i3;
                    i2 = i7;
                }
                while (true) {
                    i5++;
                    bs1[i5] = (byte) i3;
                    if (i5 == i6) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i2];
                    i2++;
                    i3 = b + i3;
                }
            }

            // Sets the delete holder's byte table and seed; called from the static block before
            // any decode.
            public static void initDeleteNameBytes() {
                deleteNameBytes = new byte[]{};
                deleteNameSeed = 11;
            }

            // Returns the delete SQL, interned, which Room compiles once for the shared statement.
            @Override
            public String createQuery() {
                int i = deleteTurns + 113;
                deleteTicks = i % 128;
                int i1 = i % 2;
                android.os.Process.getGidForName("");
                AudioTrack.getMinVolume();
                TextUtils.lastIndexOf("", '0', 0, 0);
                // The three arguments come from platform constants shifted right: the start offset
                // is the scroll bar size shifted by 8, and the output length is 32 minus the top
                // byte of the maximum drawing cache size.
                int i2 = ViewConfiguration.getScrollBarSize() >> 8;
                int i3 = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                // The char passed on to the per-char helper is the maximum fling velocity shifted
                // right by 16, which is 0 for any velocity below 65536.
                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os = new Object[1];
                decodeDeleteQuery(i2, i3, c, os);
                String s = ((String) os[0]).intern();
                int i4 = deleteTurns + 103;
                deleteTicks = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }
        };
    }

    /**
     * Room asks a DAO for the type converter classes the app must supply. The list is empty
     * because the map converter is used directly through its INSTANCE.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = callTurns + 59;
        callTicks = i % 128;
        int i1 = i % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i2 = callTurns + 89;
        callTicks = i2 % 128;
        int i3 = i2 % 2;
        return emptyList;
    }

    // Decodes an obfuscated string from 32-bit blocks into os[0].
    private static void decodeBlocks(int[] is, int i, Object[] os) {
        try {
            // Holds left, right and blockIndex, which the rounds and the reflected helpers share.
            BlockCipherState state = new BlockCipherState();
            char[] cs = new char[4];
            // Two chars per input int, because each 32-bit int is split into a high and a low
            // 16-bit half.
            char[] cs1 = new char[is.length * 2];
            int[] is1 = cipherKeys;
            Throwable e;
            l1: {
                // The keys are transformed only when cipherKeys is not null. The parity of the
                // counter chooses whether that pass starts at index 0 or 1.
                if ((is1 != null ? 1 : 0) != 0) {
                    int i1 = decodeTurns + 41;
                    decodeTicks = i1 % 128;
                    int length;
                    int[] is2;
                    int i2;
                    if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                        length = is1.length;
                        is2 = new int[length];
                        i2 = 0;
                    } else {
                        length = is1.length;
                        is2 = new int[length];
                        i2 = 1;
                    }
                    for (; i2 < length; i2++) {
                        int i3 = is1[i2];
                        int intValue;
                        try {
                            Object[] os1 = {i3};
                            Map methodCache = LayoutInfo.methodCache;
                            Object o = methodCache.get(346812283);
                            if (o == null) {
                                char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 53942);
                                int i4 = View.resolveSize(0, 0) + 751;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class c1 = (Class) LayoutInfo.loadClass(c, i4,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c1.getMethod((String) os2[0], int.class);
                                methodCache.put(346812283, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is2[i2] = intValue;
                    }
                    is1 = is2;
                }
                // is2 takes its size from the first transformed key pass and its contents from a
                // second pass over cipherKeys copied in at 811, so both passes must yield arrays
                // of the same length.
                int length = is1.length;
                int[] is2 = new int[length];
                int[] is3 = cipherKeys;
                if (is3 != null) {
                    int length1 = is3.length;
                    int[] is4 = new int[length1];
                    for (int i1 = 0; i1 < length1; i1++) {
                        int i2 = decodeTicks + 13;
                        decodeTurns = i2 % 128;
                        int i3 = i2 % 2;
                        int i4 = is3[i1];
                        int intValue;
                        try {
                            Object[] os1 = {i4};
                            Map methodCache = LayoutInfo.methodCache;
                            Object o = methodCache.get(346812283);
                            if (o == null) {
                                Class c = (Class) LayoutInfo.loadClass((char) (53942
                                        - View.MeasureSpec.getMode(0)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 751,
                                        TextUtils.indexOf("", "", 0, 0) + 65);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c.getMethod((String) os2[0], int.class);
                                methodCache.put(346812283, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        is4[i1] = intValue;
                    }
                    is3 = is4;
                }
                System.arraycopy(is3, 0, is2, 0, length);
                state.blockIndex = 0;
                l2: while (true) {
                    int blockIndex = state.blockIndex;
                    // Decoding stops once blockIndex reaches the input length. Each block reads
                    // is[blockIndex + 1], so the input must hold an even number of ints.
                    if ((blockIndex < is.length ? 17 : 87) != 17) {
                        os[0] = new String(cs1, 0, i);
                        return;
                    }
                    int i1 = is[blockIndex];
                    // Splits the block's two ints into 16-bit halves and rebuilds them. For
                    // 0x12345678 the halves are 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                    // gives the same int back as left.
                    char c = cs[0] = (char) (i1 >> 16);
                    char c1 = cs[1] = (char) i1;
                    char c2 = cs[2] = (char) (is[blockIndex + 1] >> 16);
                    blockIndex++;
                    char c3 = cs[3] = (char) is[blockIndex];
                    state.left = (c << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    // reverseKeys is called on is2 before the rounds and again after them for
                    // every block.
                    BlockCipherState.reverseKeys(is2);
                    // Runs sixteen rounds. Each XORs left with key word i2 and passes it through
                    // roundFunction; a reflected helper then combines that with state. The old
                    // right becomes left, and the helper's result becomes right.
                    for (int i2 = 0; i2 < 16; i2++) {
                        int i3 = decodeTicks + 119;
                        decodeTurns = i3 % 128;
                        int i4 = i3 % 2;
                        int round = BlockCipherState.roundFunction(state.left ^= is2[i2]);
                        int intValue;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = state;
                            os1[2] = state;
                            os1[1] = round;
                            os1[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object o = methodCache.get(1128742273);
                            if (o == null) {
                                char c4 = (char) (51698 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c5 = (Class) LayoutInfo.loadClass(c4,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2896,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 2), os2);
                                o = c5.getMethod((String) os2[0], Object.class, int.class, Object.class, Object.class);
                                methodCache.put(1128742273, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // After the rounds the halves are swapped back: right becomes left XOR key
                    // word 16, and left becomes the old right XOR key word 17.
                    int i2 = state.left;
                    int right = state.right;
                    int i3 = i2 ^ is2[16];
                    state.right = i3;
                    int i4 = right ^ is2[17];
                    state.left = i4;
                    // Emits the high then the low half of left, then of right, as four chars.
                    cs[0] = (char) (i4 >>> 16);
                    cs[1] = (char) i4;
                    cs[2] = (char) (i3 >>> 16);
                    cs[3] = (char) i3;
                    BlockCipherState.reverseKeys(is2);
                    int index = state.blockIndex;
                    // The block that starts at int k fills chars 2k to 2k+3; for example, the
                    // block at int 2 fills chars 4 to 7.
                    cs1[index * 2] = cs[0];
                    cs1[index * 2 + 1] = cs[1];
                    cs1[index * 2 + 2] = cs[2];
                    cs1[index * 2 + 3] = cs[3];
                    // The reflected two-argument helper moves state.blockIndex to the next block;
                    // the while test at 815 relies on that.
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object o = methodCache.get(-446471101);
                        if (o == null) {
                            Class c4 = (Class) LayoutInfo.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    3147 - TextUtils.getOffsetBefore("", 0), 30 - TextUtils.indexOf("", '0', 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 3), os2);
                            o = c4.getMethod((String) os2[0], Object.class, Object.class);
                            methodCache.put(-446471101, o);
                        }
                        ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
            }
            // Unwraps InvocationTargetException from any failed helper call before rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string through the character table into os[0].
    private static void decodeChars(int[] is, String s, String s1, int i, Object[] os) {
        try {
            // Keeps s as an Object so a null s passes straight through as the byte source at 939.
            Object o = s;
            int i1 = decodeTurns + 51;
            decodeTicks = i1 % 128;
            Object o1;
            if ((i1 % 2 != 0 ? 52 : 43) != 43) {
                int i2;
                try {
                    int i3 = 34 / 0;
                    i2 = s1 != null ? 95 : 27;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 != 27) {
                    o1 = s1.toCharArray();
                } else {
                    o1 = s1;
                }
            } else if ((s1 != null ? 75 : 61) == 75) {
                // s1 becomes the char source used by the char path; a null s1 stays null.
                o1 = s1.toCharArray();
            } else {
                o1 = s1;
            }
            char[] cs = (char[]) o1;
            byte[] bs = (byte[]) (s != null ? s.getBytes("") : o);
            // Holds position and length shared with the reflected helper that advances each read
            // loop.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable e;
            l1: {
                // Builds a transformed local copy of charTable, one reflected int-to-char call per
                // entry; the parity only decides which branch creates the copy.
                if ((table != null ? 1 : 0) == 1) {
                    int i2 = decodeTurns + 35;
                    decodeTicks = i2 % 128;
                    int length;
                    char[] cs1;
                    if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                        length = table.length;
                        cs1 = new char[length];
                    } else {
                        length = table.length;
                        cs1 = new char[length];
                    }
                    for (int i3 = 0; (i3 < length ? 0 : 1) == 0; i3++) {
                        char c = table[i3];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            Object o2 = methodCache.get(202437794);
                            if (o2 == null) {
                                char c1 = (char) (54877 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class c2 = (Class) LayoutInfo.loadClass(c1,
                                        2551 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 5), os2);
                                o2 = c2.getMethod((String) os2[0], int.class);
                                methodCache.put(202437794, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i3] = charValue;
                    }
                    table = cs1;
                }
                // The transformed charShift is the amount subtracted from every table lookup
                // below.
                int shift = charShift;
                int intValue;
                try {
                    Object[] os1 = {shift};
                    Map methodCache = LayoutInfo.methodCache;
                    Object o2 = methodCache.get(-1714181063);
                    if (o2 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 3105;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class c1 = (Class) LayoutInfo.loadClass(c, i2,
                                43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 6), os2);
                        o2 = c1.getMethod((String) os2[0], int.class);
                        methodCache.put(-1714181063, o2);
                    }
                    intValue = (Integer) ((Method) o2).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The byte path reads back to front: position p uses byte length - 1 - p, so for
                // three bytes position 0 reads bs[2]. Each char is the table entry at that byte
                // plus i, minus the shift.
                if (decodeFromBytes) {
                    int i2 = decodeTicks + 1;
                    decodeTurns = i2 % 128;
                    char[] cs1;
                    if (i2 % 2 == 0) {
                        cs1 = new char[cursor.length = bs.length];
                        cursor.position = 1;
                    } else {
                        cs1 = new char[cursor.length = bs.length];
                        cursor.position = 0;
                    }
                    while (true) {
                        int i3 = cursor.position;
                        int length = cursor.length;
                        if (i3 >= length) {
                            os[0] = new String(cs1);
                            return;
                        }
                        // Decrements only the local copy of the length, so length - i3 is the
                        // mirrored index and cursor.length is left unchanged.
                        length--;
                        cs1[i3] = (char) (table[bs[length - i3] + i] - intValue);
                        // The reflected helper moves cursor.position forward; the loop ends only
                        // when it reaches cursor.length.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            Object o2 = methodCache.get(-363288981);
                            if (o2 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) LayoutInfo.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1), 542 - MotionEvent.axisFromString(""),
                                        30 - Color.argb(0, 0, 0, 0));
                                byte b = (byte) 0;
                                // The start value passed to decodeName here is nameBytes.length,
                                // so resizing that table changes the name this lookup resolves.
                                byte b1 = (byte) nameBytes.length;
                                Object[] os2 = new Object[1];
                                decodeName(b, (byte) b, b1, os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-363288981, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                // The char path works like the byte path, but subtracts i from the source char
                // instead of adding it.
                if (decodeFromChars) {
                    char[] cs1 = new char[cursor.length = cs.length];
                    cursor.position = 0;
                    while (true) {
                        int i2 = cursor.position;
                        int length = cursor.length;
                        if (i2 >= length) {
                            os[0] = new String(cs1);
                            return;
                        }
                        length--;
                        cs1[i2] = (char) (table[cs[length - i2] - i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            Object o2 = methodCache.get(-363288981);
                            if (o2 == null) {
                                Class c = (Class) LayoutInfo.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                                        543 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.indexOf("", "") + 30);
                                byte b = (byte) 0;
                                byte b1 = (byte) nameBytes.length;
                                Object[] os2 = new Object[1];
                                decodeName(b, (byte) b, b1, os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-363288981, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                // The int path is reached only when both source flags are false. It moves the
                // cursor itself rather than through a reflected helper.
                char[] cs1 = new char[cursor.length = is.length];
                cursor.position = 0;
                while (true) {
                    int i2 = cursor.position;
                    int length = cursor.length;
                    if (i2 >= length) {
                        break;
                    }
                    int i3 = decodeTurns + 41;
                    decodeTicks = i3 % 128;
                    if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                        length--;
                        cs1[i2] = (char) (table[is[length - i2] - i] - intValue);
                        i2++;
                    } else {
                        cs1[i2] = (char) (table[is[length >>> 1 >> i2] + i]
                                >> intValue);
                        i2 >>>= 0;
                    }
                    cursor.position = i2;
                }
                // The chars built from the int source go into os[0].
                os[0] = new String(cs1);
                return;
            }
            // Rethrows the cause of a failed reflected call when one exists, otherwise the
            // throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a reflected member name into os[0].
    private static void decodeName(int i, byte b, int i1, Object[] os) {
        // Builds a name of 1 - b * 3 bytes from a running sum. The start value is i1 + 108, and
        // each later byte adds nameBytes at an offset that starts at 4 - i * 3. With b = 0 only
        // the start byte is stored, and the hibyte String constructor turns it into one char with
        // a zero high byte.
        int i2 = 4 - i * 3;
        int i3 = i1 + 108;
        int i4 = 1 - b * 3;
        byte[] bs = nameBytes;
        byte[] bs1 = new byte[i4];
        int i5;
        if (bs == null) {
            int i6 = i2;
            i6++;
            i5 = 0;
            i3 = i2 + i3;
            i2 = i6;
        } else {
            i5 = 0;
        }
        while (true) {
            int i6 = i5 + 1;
            bs1[i5] = (byte) i3;
            if (i6 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i2];
            i2++;
            i5 = i6;
            i3 = b1 + i3;
        }
    }

    /**
     * Assigns the outer byte table and seed. The static block calls it before any other static
     * member runs.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 181;
    }

    /**
     * Inserts one entity and emits the new row id. Nothing runs until the Single is subscribed,
     * and each subscription inserts again.
     */
    @Override
    public final Single<Long> insertDocumentScanResult(DocumentScanResultEntity documentScanResultEntity) {
        // The callable captures the entity parameter. Whatever the entity holds when the Single is
        // subscribed is what gets bound.
        Callable<Long> callable = new Callable<Long>() {
            private static int insertCallTurns = 1;
            private static int insertCallTicks;

            // Wraps insertAndReturnId in a transaction. If binding or the insert throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // the insert back.
            private Long insertEntity() throws Exception {
                int i1 = insertCallTurns + 71;
                insertCallTicks = i1 % 128;
                int i2 = i1 % 2;
                DocumentScanResultDao_Impl.this.__db.beginTransaction();
                Long l1;
                try {
                    // Binds through the adapter's bind and returns the id SQLite reports for the
                    // inserted row.
                    long insertAndReturnId = DocumentScanResultDao_Impl.this.__insertionAdapterOfDocumentScanResultEntity.insertAndReturnId(documentScanResultEntity);
                    DocumentScanResultDao_Impl.this.__db.setTransactionSuccessful();
                    l1 = insertAndReturnId;
                } finally {
                    // Runs even when the insert fails, so the transaction begun at 1172 is always
                    // closed on this thread.
                    DocumentScanResultDao_Impl.this.__db.endTransaction();
                }
                int i3 = insertCallTicks + 69;
                insertCallTurns = i3 % 128;
                int i4 = i3 % 2;
                return l1;
            }

            @Override
            public Long call() throws Exception {
                int i = insertCallTicks + 111;
                insertCallTurns = i % 128;
                if ((i % 2 == 0 ? 77 : 60) == 60) {
                    Long l1 = insertEntity();
                    int i1 = insertCallTurns + 51;
                    insertCallTicks = i1 % 128;
                    int i2 = i1 % 2;
                    return l1;
                }
                insertEntity();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Single.fromCallable defers the callable until subscription and reports its exception as
        // an error signal; the caller picks the thread by choosing a scheduler.
        Single single = Single.fromCallable(callable);
        int i = callTicks + 85;
        callTurns = i % 128;
        if ((i % 2 == 0 ? 97 : 29) != 97) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the shared delete statement once per subscription. The Completable completes with no
     * value.
     */
    @Override
    public final Completable deleteAll() {
        Callable<Void> callable = new Callable<Void>() {
            private static int deleteCallTurns = 1;
            private static int deleteCallTicks;

            // Acquires the shared statement before the transaction starts, then runs it inside the
            // transaction.
            private Void execute() throws Exception {
                int i2 = deleteCallTicks + 99;
                deleteCallTurns = i2 % 128;
                int i3 = i2 % 2;
                SupportSQLiteStatement statement = DocumentScanResultDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                DocumentScanResultDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows; the count is not
                    // passed on to subscribers.
                    statement.executeUpdateDelete();
                    DocumentScanResultDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    DocumentScanResultDao_Impl.this.__db.endTransaction();
                    // Releases the shared statement in the finally block, after the transaction
                    // ends, so a failed delete still returns it for the next deleteAll call.
                    DocumentScanResultDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
                int i4 = deleteCallTicks + 17;
                deleteCallTurns = i4 % 128;
                if ((i4 % 2 == 0 ? 66 : 36) != 66) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public Void call() throws Exception {
                int i = deleteCallTicks + 49;
                deleteCallTurns = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    Void v = execute();
                    int i1 = deleteCallTicks + 47;
                    deleteCallTurns = i1 % 128;
                    int i2 = i1 % 2;
                    return v;
                }
                execute();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Completable.fromCallable ignores the callable's return value, so returning null from
        // execute is allowed here.
        Completable completable = Completable.fromCallable(callable);
        int i = callTicks + 15;
        callTurns = i % 128;
        int i1 = i % 2;
        return completable;
    }

    // Maps a DocumentType to the string stored in the database.
    public static String __documentTypeName(DocumentType documentType) {
        // Reads callTicks once into ticks; the null path at 1387 updates callTurns from this
        // earlier copy.
        int ticks = DocumentScanResultDao_Impl.callTicks;
        int i = ticks + 57;
        callTurns = i % 128;
        int i1 = i % 2;
        if ((documentType == null ? 52 : 43) != 52) {
            // Switches on the number stored for the enum's ordinal in DocumentTypeOrdinals, not on
            // the ordinal itself. A constant without a mapping holds 0 and goes to the default
            // branch.
            switch (DocumentTypeOrdinals.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[documentType.ordinal()]) {
                case 1:
                    {
                        // Two ints make one block of four chars. The length is the long-press
                        // timeout shifted right by 16 plus 4, which keeps all four chars for any
                        // timeout below 65536 ms.
                        int[] is = {-423552021, 1112150913};
                        int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                        Object[] os = new Object[1];
                        decodeBlocks(is, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 2:
                    {
                        // Four ints make two blocks of eight chars, and Color.alpha(0) is 0, so
                        // the length of 8 keeps them all.
                        int[] is = {-759594467, -473059962, 975868401, 2117210806};
                        int i2 = Color.alpha(0) + 8;
                        Object[] os = new Object[1];
                        decodeBlocks(is, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 3:
                    {
                        int[] is = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i2 = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] os = new Object[1];
                        decodeBlocks(is, i2, os);
                        // Each returned name is interned, so repeated binds of one document type
                        // share a single String instance.
                        String s = ((String) os[0]).intern();
                        int i3 = DocumentScanResultDao_Impl.callTicks + 33;
                        callTurns = i3 % 128;
                        int i4 = i3 % 2;
                        return s;
                    }
                case 4:
                    {
                        int[] is = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 17;
                        Object[] os = new Object[1];
                        decodeBlocks(is, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 5:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i2 = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] os = new Object[1];
                        decodeChars(null, "", null,
                                i2, os);
                        return ((String) os[0]).intern();
                    }
                case 6:
                    {
                        int[] is = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 11;
                        Object[] os = new Object[1];
                        decodeBlocks(is, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 7:
                    {
                        int[] is = {};
                        int i2 = 16 - View.MeasureSpec.getSize(0);
                        Object[] os = new Object[1];
                        decodeBlocks(is, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 8:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                        Object[] os = new Object[1];
                        decodeChars(null, "",
                                null, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 9:
                    {
                        int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                        Object[] os = new Object[1];
                        decodeChars(null, "",
                                null, i2, os);
                        return ((String) os[0]).intern();
                    }
                case 10:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                        Object[] os = new Object[1];
                        decodeChars(null, "", null, i2, os);
                        return ((String) os[0]).intern();
                    }
                default:
                    {
                        // An unmapped type throws IllegalArgumentException, with a decoded prefix
                        // followed by the enum value. An insert of such an entity therefore fails
                        // inside bindEntity and its transaction is rolled back.
                        StringBuilder builder = new StringBuilder();
                        int i2 = 127 - Color.red(0);
                        Object[] os = new Object[1];
                        decodeChars(null, "",
                                null, i2, os);
                        String s = builder.append(((String) os[0]).intern()).append(documentType).toString();
                        throw new IllegalArgumentException(s);
                    }
            }
        }
        // A null document type returns null. bindEntity checks for null first and never calls this
        // with null.
        ticks += 77;
        callTurns = ticks % 128;
        int i2 = ticks % 2;
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so any throwable, checked or not, leaves
        // unchanged. Callers write throw rethrow(x) only to tell the compiler the path ends.
        throw (T) thrown;
    }

    // Maps DocumentType ordinals to the cases of __documentTypeName.
    static class DocumentTypeOrdinals {
        /**
         * Counters updated while the mapping is built, using the same modulo-128 rule as the other
         * counter pairs.
         */
        private static int ordinalTurns = 1;
        /**
         * Sized to the number of enum constants present at run time. Entries left at 0 make
         * __documentTypeName fall to its default branch.
         */
        static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
        private static int ordinalTicks;

        static {
            try {
                // Each assignment has its own catch for NoSuchFieldError. If the enum at run time
                // lacks a constant, only that mapping is skipped and class initialisation still
                // completes.
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.NONE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.FRONT_ID.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.BACK_ID.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                // ADDRESS_STATEMENT maps to case 4. The counter update after it runs only when the
                // constant exists.
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 4;
                int i = ordinalTurns + 75;
                ordinalTicks = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 9;
                int i = ordinalTurns + 67;
                ordinalTicks = i % 128;
                int i1 = i % 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                // PASSPORT maps to case 10, the last mapped case; any enum constant added later
                // and not listed here goes to the default branch.
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PASSPORT.ordinal()] = 10;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
