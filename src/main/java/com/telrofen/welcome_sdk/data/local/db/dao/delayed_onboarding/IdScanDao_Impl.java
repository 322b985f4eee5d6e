/*
 * Stores and reads IdScanEntity rows through Room and returns them as RxJava types. insertIdScan
 * gives the new row id as a Single, update and deleteAll give Completables, getIdScanById gives a
 * Maybe and getFilesForDeletion gives a Single list. The constructor must run first, because it
 * builds the insertion adapter, the update adapter and the shared delete statement that these
 * methods use. Each of those is an anonymous Room helper whose createQuery builds its SQL at run
 * time. SQL text and column names come from static decode helpers that combine their arguments
 * with per-class static tables. Those helpers call methods found by reflection and cached in
 * LayoutInfo.methodCache under fixed integer keys, and most methods move static counters modulo
 * 128, letting the parity of the sum pick a code path.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.b_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import arithmetic.ArithmeticHelper;

import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.KeystreamState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.ReverseDecodeState;
import com.telrofen.welcome_sdk.ShortDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import androidx.room.util.CursorUtil;


import androidx.room.util.DBUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;


import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;


import androidx.sqlite.db.SupportSQLiteStatement;

public final class IdScanDao_Impl implements IdScanDao {
    /**
     * Byte table read by this class's decodeLookupNameBytes to step the running byte value. The
     * static initializer sets it through initKeys before any decoding can run, so the helpers
     * never see its initial null here.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    // Branch counters, updated on most calls.
    private static int sequenceIndex;
    /**
     * decodeString adds to this counter, stores the sum modulo 128 in sequenceIndex, and then
     * feeds a further sum back here. The parity of each sum picks how the next two-char block is
     * loaded.
     */
    private static int sequenceStep;
    /**
     * stateA and stateB are the DAO-level counter pair. Each public method adds an odd constant to
     * one of them, stores the sum modulo 128 in the other, and tests the sum's parity. For
     * example, with stateB at its initial 1, createInsert computes 74 and stores 74 in stateA, and
     * the even sum returns the Single.
     */
    private static int stateA;
    private static int stateB;
    // Keys used by decodeString.
    private static char mixKeyA;
    /**
     * decodeString XORs the two round keys with a long constant and narrows them to char before
     * adding them into each round. The two mix keys go raw as the fourth argument of the
     * reflective round function. All four are read in each of the 16 rounds, so they must stay in
     * step with the strings decodeString is given.
     */
    private static char roundKeyB;
    private static char roundKeyA;
    private static char mixKeyB;
    /**
     * Room database behind every query and write. Each write runs between beginTransaction and
     * endTransaction, and setTransactionSuccessful is called only after the write returns without
     * error.
     */
    final RoomDatabase __db;
    /**
     * Built in the constructor. createInsert calls insertAndReturnId on it inside a transaction.
     */
    final EntityInsertionAdapter<IdScanEntity> __insertionAdapterOfIdScanEntity;
    /**
     * Built in the constructor. update() calls handle on it, which binds the entity through the
     * adapter's bind and runs the update SQL.
     */
    final EntityDeletionOrUpdateAdapter<IdScanEntity> __updateAdapterOfIdScanEntity;
    /**
     * Shared delete statement built in the constructor. deleteAll acquires it for each run and
     * releases it afterwards, so the compiled statement can be reused.
     */
    final SharedSQLiteStatement preparedStatement;
    /**
     * Conversions between CaptureType and its stored integer go through the static fromCaptureType
     * and toCaptureType. This instance is read into a local just before each conversion.
     */
    final CaptureTypeConverter captureTypeConverter = CaptureTypeConverter.INSTANCE;

    static {
        // initKeys must run before the counters and keys are set, so keyBytes is in place before
        // any decode helper can read it.
        initKeys();
        sequenceIndex = 0;
        sequenceStep = 1;
        stateA = 0;
        stateB = 1;
        mixKeyA = '\ud18a';
        roundKeyB = '\u90d9';
        roundKeyA = '\ufc1f';
        mixKeyB = '\ua57e';
    }

    /**
     * All three helpers are tied to db and kept in final fields. Room calls their createQuery when
     * it needs a compiled statement, so SQL is built on first use rather than here.
     */
    public IdScanDao_Impl(RoomDatabase db) {
        this.__db = db;
        // createQuery supplies the insert SQL, and bind fills slots 1 to 9 for each entity passed
        // to insertAndReturnId.
        this.__insertionAdapterOfIdScanEntity = new EntityInsertionAdapter(db) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            // These static fields shadow the outer class's fields of the same names, so the
            // counters here move independently of the DAO's own.
            private static int sequenceIndex;
            private static int sequenceStep;
            private static int stateA;
            private static int stateB;
            // decodeQuery XORs this value with a long constant to seed KeystreamState.prepare. It
            // also passes the value unchanged as the third argument of the per-character
            // reflective call.
            private static long cipherSeed;

            static {
                initKeys();
                sequenceIndex = 0;
                sequenceStep = 1;
                stateA = 0;
                stateB = 1;
                cipherSeed = -3511321658801453906L;
            }

            // Binds one entity in column order: id, first text, second text, third text, first
            // flag, the string IdScanEntity.dispatch returns, capture type code, second flag and
            // third flag. Null strings become SQL NULL and booleans become 1 or 0.
            private void bindValues(SupportSQLiteStatement statement, IdScanEntity entity) {
                // The parity of stateB + 27 picks one of two branches. Both bind the id to slot 1
                // and the first text, or NULL, to slot 2.
                int i = stateB + 27;
                stateA = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                if (i1 != 0) {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFirstText() != null) {
                        statement.bindString(2, entity.getFirstText());
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindLong(1, entity.getId());
                    if (entity.getFirstText() != null) {
                        statement.bindString(2, entity.getFirstText());
                    } else {
                        statement.bindNull(2);
                    }
                }
                // The selector maps null to 1, so a null second text binds NULL in slot 3 and any
                // other value is bound as a string.
                if ((entity.getSecondText() == null ? 1 : 0) != 1) {
                    statement.bindString(3, entity.getSecondText());
                } else {
                    statement.bindNull(3);
                    int i3 = stateB + 17;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                }
                // A null third text maps to 50 and a non-null one to 23. Only 23 binds the string,
                // so null gives NULL in slot 4.
                if ((entity.getThirdText() == null ? 50 : 23) != 23) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getThirdText());
                }
                // Slot 5 stores the first flag as 1 for true and 0 for false.
                statement.bindLong(5, entity.isFirstFlag() ? 1 : 0);
                // Slot 6 takes the string IdScanEntity.dispatch returns for this entity. It is
                // called once for the null test and again to bind, and a null result binds NULL.
                if (((String) IdScanEntity.dispatch(new Object[]{entity}, -1039120326, 1039120327,
                        System.identityHashCode(entity)) == null ? 0 : 1) != 0) {
                    statement.bindString(6, (String) IdScanEntity.dispatch(new Object[]{entity}, -1039120326, 1039120327,
                            System.identityHashCode(entity)));
                } else {
                    statement.bindNull(6);
                }
                CaptureTypeConverter unused = IdScanDao_Impl.this.captureTypeConverter;
                // Slot 7 stores the integer that CaptureTypeConverter.fromCaptureType gives for
                // the entity's capture type.
                statement.bindLong(7, CaptureTypeConverter.fromCaptureType(entity.getCaptureType()));
                int i3;
                if ((entity.isSecondFlag() ? 77 : 28) == 77) {
                    int i4 = stateB + 107;
                    stateA = i4 % 128;
                    if (i4 % 2 == 0) {
                        i3 = 1;
                    } else {
                        i3 = 0;
                    }
                } else {
                    i3 = 0;
                }
                // Slot 8 is 0 whenever the second flag is false. For a true flag, i3 is set by the
                // parity branch above.
                statement.bindLong(8, i3);
                // i2 starts at 1 and is cleared only when the third flag is false (the 89 arm).
                // Slot 9 therefore gets 1 for true and 0 for false.
                if ((entity.isThirdFlag() ? 71 : 89) != 89) {
                    int i4 = stateB + 87;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    i2 = 0;
                }
                statement.bindLong(9, i2);
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeQuery(String s, int i, Object[] os) {
                // Any Throwable from the reflective steps is unwrapped to its cause when it has
                // one and rethrown through sneakyThrow. Callers then see the underlying exception
                // without a throws clause on this method.
                try {
                    int i1 = sequenceStep;
                    int i2 = i1 + 115;
                    sequenceIndex = i2 % 128;
                    int i3 = i2 % 2;
                    Object o;
                    // A non-null s maps to 28 and is split into chars. A null s maps to 46 and is
                    // passed through as is.
                    if ((s != null ? 28 : 46) != 28) {
                        o = s;
                    } else {
                        i1 += 33;
                        sequenceIndex = i1 % 128;
                        int i4 = i1 % 2;
                        o = s.toCharArray();
                    }
                    char[] cs = (char[]) o;
                    KeystreamState state = new KeystreamState();
                    // KeystreamState.prepare builds the working buffer from the XORed seed, the
                    // chars and i. Decoding starts at index 4, because the first four entries act
                    // as a mask and are left out of the result.
                    char[] cs1 = KeystreamState.prepare(cipherSeed ^ 0x302514204edeeaaaL, cs, i);
                    state.position = 4;
                    Throwable e;
                    while (true) {
                        int i4 = state.position;
                        if ((i4 < cs1.length ? 1 : 0) != 1) {
                            // The result is the buffer after its first four chars, so a buffer of
                            // exactly four chars gives an empty string.
                            os[0] = new String(cs1, 4, cs1.length - 4);
                            return;
                        }
                        // state.offset is the output position, counted from 0 at buffer index 4,
                        // and is sent as the second argument.
                        int i5 = state.offset = i4 - 4;
                        // Each char is XORed with the mask char at position % 4 before the
                        // reflective call. For example, buffer index 6 is XORed with entry 2, and
                        // index 9 with entry 1.
                        long l1 = cs1[i4] ^ cs1[i4 % 4];
                        long l2 = i5;
                        long seed = cipherSeed;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = seed;
                            os1[1] = l2;
                            os1[0] = l1;
                            methodCache = LayoutInfo.methodCache;
                            // Method objects are cached in LayoutInfo.methodCache under fixed
                            // integer keys. The class load and name lookup happen only on the
                            // first miss. Any helper that uses the same key gets the same Method
                            // back.
                            Object o1 = methodCache.get(691594898);
                            if (o1 == null) {
                                // The class is resolved from three numbers computed from platform
                                // calls. The method name comes from decodeLookupNameBytes, and the
                                // lookup asks for three long parameters.
                                Class c = (Class) LayoutInfo.loadClass((char) (53942
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        751 - TextUtils.indexOf("", ""),
                                        65 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeLookupNameBytes(b, b1, (byte) b1, os2);
                                String s1 = (String) os2[0];
                                Class[] cs2 = new Class[3];
                                Class<Long> c1 = long.class;
                                cs2[0] = c1;
                                cs2[1] = c1;
                                cs2[2] = c1;
                                o1 = c.getMethod(s1, cs2);
                                methodCache.put(691594898, o1);
                            }
                            // The static method takes the masked char, the position and the seed,
                            // and returns the decoded char for this position.
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // Only positions from 4 up are rewritten in place. The first four entries
                        // are never written, so the mask read through position % 4 stays fixed for
                        // the whole pass.
                        cs1[i4] = charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            // This call gets the state twice. Nothing else in the loop changes
                            // state.position, so this call must move it forward for the loop to
                            // end.
                            Object o1 = methodCache.get(-252687825);
                            if (o1 == null) {
                                char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int i6 = (android.os.Process.myTid() >> 22) + 3208;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c1 = (Class) LayoutInfo.loadClass(c, i6,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeLookupNameBytes(b, b1, (byte) (b1 + 1), os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                methodCache.put(-252687825, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds i*2+1 bytes. The first byte is 116 - s1, and each later byte subtracts the
            // next keyBytes entry, read from index 4 - s*3 onward. With i = 0 the result has one
            // byte derived from s1 alone, and keyBytes is not read. String(bytes, 0) is the hibyte
            // constructor, so each byte becomes a char in the range 0 to 255.
            private static void decodeLookupNameBytes(int i, short s, short s1, Object[] os) {
                int i1 = i * 2 + 1;
                byte[] bs = keyBytes;
                int i2 = 116 - s1;
                int i3 = 4 - s * 3;
                byte[] bs1 = new byte[i1];
                int i4;
                // When keyBytes is null, the start byte is lowered by the length and reading
                // begins one entry further along.
                if (bs == null) {
                    i3++;
                    i4 = 0;
                    i2 = -i1 + i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    int i5 = i4 + 1;
                    bs1[i4] = (byte) i2;
                    if (i5 == i1) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i3];
                    i3++;
                    i4 = i5;
                    i2 = -b + i2;
                }
            }

            // Runs from this adapter's static initializer before any decoding. It sets the table
            // that decodeLookupNameBytes reads, along with the seed.
            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 84;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int i = stateB + 49;
                stateA = i % 128;
                int i1 = i % 2 != 0 ? 46 : 59;
                bindValues(statement, (IdScanEntity) item);
                if (i1 != 46) {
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
                int i = stateB + 7;
                stateA = i % 128;
                Object o;
                if ((i % 2 != 0 ? 31 : 1) != 1) {
                    int i1 = 1 << TextUtils.indexOf("", '\u007f', 0);
                    Object[] os = new Object[1];
                    decodeQuery("",
                            i1, os);
                    o = os[0];
                } else {
                    int i1 = TextUtils.indexOf("", '0', 0) + 1;
                    Object[] os = new Object[1];
                    decodeQuery("",
                            i1, os);
                    o = os[0];
                }
                return ((String) o).intern();
            }
        };
        // Update adapter. handle(entity) binds through bind and runs the SQL from createQuery. The
        // nine column values fill slots 1 to 9, and the id is bound again in slot 10.
        this.__updateAdapterOfIdScanEntity = new EntityDeletionOrUpdateAdapter(db) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int sequenceIndex;
            private static int sequenceStep;
            private static int stateA;
            private static int stateB;
            // decodeCharString maps this char table through a reflective function before slicing
            // it. The static block sets it.
            private static char[] cipherChars;

            static {
                // keySeed is zeroed before initKeys runs, so the value initKeys stores is the one
                // decodeCharString later masks with & 3.
                keySeed = 0;
                initKeys();
                sequenceIndex = 0;
                sequenceStep = 1;
                stateA = 0;
                stateB = 1;
                cipherChars = new char[]{};
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeCharString(int[] is, boolean z1, String s, Object[] os) {
                try {
                    // The bytes of s, encoded with the given charset name, mark per position which
                    // of two reflective char functions applies. A null s skips that marker pass
                    // entirely.
                    byte[] bs = (byte[]) (s != null ? s.getBytes("") : s);
                    PreviewView previewView = new PreviewView();
                    int i = 0;
                    // is must hold at least four entries. is[0] is the start offset into the
                    // mapped table and is[1] is the output length. is[2] is subtracted from every
                    // char when positive, and is[3] is passed on when positive.
                    int i1 = is[0];
                    int i2 = is[1];
                    int i3 = is[2];
                    int i4 = is[3];
                    char[] cs = cipherChars;
                    Throwable e;
                    l1: {
                        // Each table char is mapped through a reflective one-argument function
                        // into a new array, so cipherChars itself is never changed.
                        if ((cs != null ? 0 : 1) == 0) {
                            int length = cs.length;
                            char[] cs1 = new char[length];
                            for (; i < length; i++) {
                                char c = cs[i];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o = methodCache.get(-1648292243);
                                    if (o == null) {
                                        o = ((Class) LayoutInfo.loadClass((char) (3931
                                                - (KeyEvent.getMaxKeyCode() >> 16)), 151 - MotionEvent.axisFromString(""),
                                                56 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                        methodCache.put(-1648292243, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs1[i] = charValue;
                            }
                            cs = cs1;
                        }
                        // Copies i2 chars starting at i1 from the mapped table. arraycopy throws
                        // IndexOutOfBoundsException if i1 + i2 goes past the table length.
                        char[] cs1 = new char[i2];
                        System.arraycopy(cs, i1, cs1, 0, i2);
                        if (bs != null) {
                            char[] cs2 = new char[i2];
                            // A marker byte equal to 1 sends its position to the first function,
                            // and any other value sends it to the second. Both functions also take
                            // c, the previous output char, which starts at zero.
                            previewView.index = 0;
                            char c = '\0';
                            while (true) {
                                int index = previewView.index;
                                if ((index < i2 ? 1 : 0) == 0) {
                                    cs1 = cs2;
                                    break;
                                }
                                if ((bs[index] == 1 ? 0 : 1) != 1) {
                                    char c1 = cs1[index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(802804090);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass((char) (51217
                                                    - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    Gravity.getAbsoluteGravity(0, 0) + 2926,
                                                    30 - KeyEvent.keyCodeFromString(""));
                                            // keySeed & 3 is the first argument of
                                            // decodeLookupNameBytes and sets the starting byte of
                                            // the name looked up. The other two arguments are one
                                            // less than it.
                                            byte b = (byte) (keySeed & 3);
                                            byte b1 = (byte) (b - 1);
                                            Object[] os2 = new Object[1];
                                            decodeLookupNameBytes(b, b1, (byte) b1, os2);
                                            String s1 = (String) os2[0];
                                            Class[] cs3 = new Class[2];
                                            cs3[1] = cs3[0] = int.class;
                                            o = c2.getMethod(s1, cs3);
                                            methodCache.put(802804090, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[index] = charValue;
                                } else {
                                    char c1 = cs1[index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(1644169121);
                                        if (o == null) {
                                            char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class c3 = (Class) LayoutInfo.loadClass(c2,
                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 207,
                                                    38 - View.MeasureSpec.getSize(0));
                                            Class[] cs3 = new Class[2];
                                            cs3[1] = cs3[0] = int.class;
                                            o = c3.getMethod("", cs3);
                                            methodCache.put(1644169121, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[index] = charValue;
                                }
                                // c carries this output char into the next position's call, so
                                // each char depends on the one decoded before it. For example,
                                // position 3 is computed with the output of position 2.
                                c = cs2[previewView.index];
                                // This call gets previewView twice. Nothing else in the marker
                                // loop changes previewView.index, so this call must move it
                                // forward for the loop to end.
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = previewView;
                                    os1[0] = previewView;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o = methodCache.get(1436091114);
                                    if (o == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((char) (43922
                                                - TextUtils.getOffsetBefore("", 0)), TextUtils.indexOf("", "", 0) + 2822,
                                                30 - (ViewConfiguration.getTapTimeout() >> 16));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeLookupNameBytes(b, b1, (byte) b1, os2);
                                        o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        methodCache.put(1436091114, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        if (i4 > 0) {
                            int i5 = sequenceStep + 65;
                            sequenceIndex = i5 % 128;
                            int i6 = i5 % 2;
                            char[] cs2 = new char[i2];
                            b_2.d(cs1, 0, cs2, 0, i2, i2, i4, cs2, 0, cs1, i4, cs2, i4, cs1, 0);
                        }
                        // When z1 is set, the buffer is reversed: position k takes cs1[i2 - k -
                        // 1]. For example, with i2 = 5, position 0 takes index 4 and position 4
                        // takes index 0.
                        if ((z1 ? 45 : 86) == 45) {
                            char[] cs2 = new char[i2];
                            int i5 = 0;
                            while (true) {
                                previewView.index = i5;
                                i5 = previewView.index;
                                if (i5 >= i2) {
                                    break;
                                }
                                int i6 = sequenceIndex + 53;
                                sequenceStep = i6 % 128;
                                int i7 = i6 % 2;
                                cs2[i5] = cs1[i2 - i5 - 1];
                                i5++;
                            }
                            int i6 = sequenceIndex + 109;
                            sequenceStep = i6 % 128;
                            int i7 = i6 % 2;
                            cs1 = cs2;
                        }
                        // A positive is[2] is subtracted from every char with char wrap-around.
                        // For example, 'd' minus 3 gives 'a', and a char below is[2] wraps to the
                        // top of the char range.
                        if (i3 > 0) {
                            int i5 = 0;
                            while (true) {
                                previewView.index = i5;
                                i5 = previewView.index;
                                if (i5 >= i2) {
                                    break;
                                }
                                int i6 = sequenceIndex + 25;
                                sequenceStep = i6 % 128;
                                int i7 = i6 % 2;
                                cs1[i5] -= is[2];
                                i5++;
                            }
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds 1 - b*4 bytes, starting from i*51 + 71 and subtracting keyBytes entries read
            // from index 4 - b1*2 onward. With b = 0 the result has one byte and keyBytes is not
            // read. With b = -1 it has five bytes.
            private static void decodeLookupNameBytes(int i, byte b, byte b1, Object[] os) {
                byte[] bs = keyBytes;
                int i1 = i * 51 + 71;
                int i2 = 4 - b1 * 2;
                int i3 = 1 - b * 4;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                if (bs == null) {
                    i5 = 0;
                    i1 = -i4 + i2++;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b2 = bs[i2];
                    i2++;
                    i5 = i6;
                    i1 = -b2 + i1;
                }
            }

            // Binds the entity in the same column order as the insertion adapter, then binds the
            // id again in slot 10.
            private void bindValues(SupportSQLiteStatement statement, IdScanEntity entity) {
                long l1 = entity.getId();
                int i = 1;
                statement.bindLong(1, l1);
                // The selector maps a non-null first text to 1, so it is bound as a string. Null
                // binds NULL in slot 2.
                if ((entity.getFirstText() == null ? 0 : 1) != 1) {
                    int i1 = stateA + 93;
                    stateB = i1 % 128;
                    int i2 = i1 % 2;
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstText());
                }
                // Null second and third texts bind NULL in slots 3 and 4, and other values are
                // bound as strings.
                if (entity.getSecondText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSecondText());
                }
                if (entity.getThirdText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getThirdText());
                }
                statement.bindLong(5, entity.isFirstFlag() ? 1 : 0);
                // Slot 6 comes from IdScanEntity.dispatch. It is called again to bind a non-null
                // result.
                if ((String) IdScanEntity.dispatch(new Object[]{entity}, -1039120326, 1039120327,
                        System.identityHashCode(entity)) == null) {
                    int i1 = stateB + 107;
                    stateA = i1 % 128;
                    if (i1 % 2 != 0) {
                        statement.bindNull(116);
                    } else {
                        statement.bindNull(6);
                    }
                    int i2 = stateB + 91;
                    stateA = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    statement.bindString(6, (String) IdScanEntity.dispatch(new Object[]{entity}, -1039120326, 1039120327,
                            System.identityHashCode(entity)));
                }
                CaptureTypeConverter unused = IdScanDao_Impl.this.captureTypeConverter;
                // The capture type is stored as its integer code in slot 7, matching what
                // readEntity and bindEntities convert back with toCaptureType.
                statement.bindLong(7, CaptureTypeConverter.fromCaptureType(entity.getCaptureType()));
                statement.bindLong(8, entity.isSecondFlag() ? 1 : 0);
                // A false third flag maps to 36 and binds 0. A true flag binds i, which stays at
                // 1.
                statement.bindLong(9, (entity.isThirdFlag() ? 30 : 36) == 36 ? 0 : i);
                // Slot 10 follows the nine column values, so the update SQL must have at least ten
                // placeholders in this order, or binding slot 10 fails.
                statement.bindLong(10, entity.getId());
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 157;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int i = stateB + 89;
                stateA = i % 128;
                int i1 = i % 2 != 0 ? 66 : 75;
                bindValues(statement, (IdScanEntity) item);
                if (i1 != 75) {
                    try {
                        int i2 = 57 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = stateB + 27;
                stateA = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public String createQuery() {
                int i = stateA + 81;
                stateB = i % 128;
                int i1 = i % 2;
                int[] is = {};
                Object[] os = new Object[1];
                decodeCharString(is, false,
                        "",
                        os);
                String s = ((String) os[0]).intern();
                int i2 = stateB + 75;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                return s;
            }
        };
        // Shared delete statement. Its createQuery is used when deleteAll acquires a statement.
        this.preparedStatement = new SharedSQLiteStatement(db) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static short[] cipherShorts;
            private static int sequenceIndex;
            private static int sequenceStep;
            private static int branchA;
            private static int branchB;
            private static int stateB;
            private static byte[] cipherBytes;
            private static int stateA;
            private static int mixSeed;

            static {
                initKeys();
                sequenceIndex = 0;
                sequenceStep = 1;
                branchA = 0;
                branchB = 1;
                // In this helper, stateA, stateB and mixSeed are fixed seeds read by
                // decodeIntString, not counters. The moving counters here are branchA, branchB,
                // sequenceIndex and sequenceStep.
                stateB = 985268643;
                cipherBytes = new byte[]{};
                stateA = -1328629278;
                mixSeed = -1543978536;
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeIntString(int i, short s, int i1, int i2, byte b, Object[] os) {
                try {
                    ShortDecodeState state = new ShortDecodeState();
                    StringBuilder builder = new StringBuilder();
                    // The first reflective call combines i1 with stateA into intValue, the number
                    // of chars to produce. A result of -1 selects the table-driven path below.
                    int i3 = stateA;
                    Throwable e;
                    l1: {
                        int intValue;
                        int i4;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i3;
                            os1[0] = i1;
                            Map methodCache = LayoutInfo.methodCache;
                            Object o = methodCache.get(827391089);
                            if (o == null) {
                                char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 13124);
                                int i5 = 3428 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c1 = (Class) LayoutInfo.loadClass(c, i5,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45);
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c1.getMethod("", cs);
                                methodCache.put(827391089, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                            i4 = intValue == -1 ? 40 : 46;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i5;
                        if (i4 != 40) {
                            i5 = 0;
                        } else {
                            i5 = 1;
                        }
                        // The length is recomputed only when the first result was -1. It comes
                        // from cipherBytes at an index from a second reflective call, or from
                        // cipherShorts when cipherBytes is null. Each entry is XORed with the long
                        // mask and offset by the masked stateA.
                        if ((i5 != 0 ? 0 : 1) == 0) {
                            byte[] bytes = cipherBytes;
                            // Each cipherBytes entry is mapped through a reflective function into
                            // a copy. The copy only decides whether the byte path below is taken.
                            if ((bytes != null ? 1 : 0) != 0) {
                                int i6 = sequenceIndex + 19;
                                sequenceStep = i6 % 128;
                                int i7 = i6 % 2;
                                int length = bytes.length;
                                byte[] bs = new byte[length];
                                for (int i8 = 0; i8 < length; i8++) {
                                    byte b1 = bytes[i8];
                                    byte byteValue;
                                    try {
                                        Object[] os1 = {(int) b1};
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(1227501767);
                                        if (o == null) {
                                            o = ((Class) LayoutInfo.loadClass((char) (44463
                                                    - (android.os.Process.myTid() >> 22)),
                                                    View.MeasureSpec.getMode(0) + 284, TextUtils.indexOf("", "", 0, 0) + 55))
                                                    .getMethod("", int.class);
                                            methodCache.put(1227501767, o);
                                        }
                                        byteValue = (Byte) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    bs[i8] = byteValue;
                                }
                                bytes = bs;
                            }
                            if (bytes != null) {
                                // The byte value is read from the original cipherBytes, not the
                                // mapped copy, at the index the reflective call returns.
                                byte[] bytes2 = cipherBytes;
                                int i6 = stateB;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = i6;
                                    os1[0] = i;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o = methodCache.get(827391089);
                                    if (o == null) {
                                        char c = (char) (13124 - KeyEvent.getDeadChar(0, 0));
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class c1 = (Class) LayoutInfo.loadClass(c,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3428,
                                                Color.red(0) + 46);
                                        Class[] cs = new Class[2];
                                        cs[1] = cs[0] = int.class;
                                        o = c1.getMethod("", cs);
                                        methodCache.put(827391089, o);
                                    }
                                    intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                intValue = (byte) ((byte) (int) (bytes2[intValue1] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (stateA ^ 0xdfa5b8f9b0ceb9bdL));
                                int i7 = sequenceIndex + 37;
                                sequenceStep = i7 % 128;
                                int i8 = i7 % 2;
                            } else {
                                intValue = (short) ((short) (int) (cipherShorts[i
                                        + (int) (stateB ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (stateA ^ 0xdfa5b8f9b0ceb9bdL));
                            }
                        }
                        // A length of zero or less skips the loop, and the result is an empty
                        // string.
                        if (intValue > 0) {
                            // sourceIndex points at the last source entry for this string, and
                            // reading then moves backwards with sourceIndex--. For example, if i
                            // plus the masked stateB is 10 and the length is 5, reading starts at
                            // 13, or 14 on the table path.
                            state.sourceIndex = i + intValue - 2 + (int) (stateB ^ 0xdfa5b8f9b0ceb9bdL)
                                    + ((i5 != 0 ? 24 : 81) != 24 ? 0 : 1);
                            int seed = mixSeed;
                            Object o;
                            try {
                                // The reflective call gets the state, i2, mixSeed and the builder.
                                // Its return value is used as the StringBuilder that state.current
                                // is appended to, so it must return a StringBuilder.
                                Object[] os1 = new Object[4];
                                os1[3] = builder;
                                os1[2] = seed;
                                os1[1] = i2;
                                os1[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object o1 = methodCache.get(760354285);
                                if (o1 == null) {
                                    char c = (char) (4351 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int i6 = Gravity.getAbsoluteGravity(0, 0) + 880;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class c1 = (Class) LayoutInfo.loadClass(c, i6,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 66);
                                    byte b1 = (byte) (keyBytes[1] + 1);
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeLookupNameBytes(b1, b2, (byte) b2, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs = new Class[4];
                                    cs[0] = Object.class;
                                    cs[2] = cs[1] = int.class;
                                    cs[3] = Object.class;
                                    o1 = c1.getMethod(s1, cs);
                                    methodCache.put(760354285, o1);
                                }
                                o = ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            ((StringBuilder) o).append(state.current);
                            // Storing the current char as previous is what makes the next char a
                            // running sum on top of this one.
                            state.previous = state.current;
                            // A masked copy of cipherBytes is made only to test whether it exists.
                            // Together with the parity below, that decides whether the chars that
                            // follow read cipherBytes or cipherShorts.
                            byte[] bytes = cipherBytes;
                            if (bytes != null) {
                                int i6 = sequenceStep + 71;
                                sequenceIndex = i6 % 128;
                                int i7 = i6 % 2;
                                int length = bytes.length;
                                byte[] bs = new byte[length];
                                for (int i8 = 0; i8 < length; i8++) {
                                    int i9 = sequenceStep + 105;
                                    sequenceIndex = i9 % 128;
                                    int i10 = i9 % 2;
                                    bs[i8] = (byte) (int) (bytes[i8] ^ 0xdfa5b8f9b0ceb9bdL);
                                }
                                bytes = bs;
                            }
                            int i6;
                            if (bytes != null) {
                                int i7 = sequenceStep + 61;
                                sequenceIndex = i7 % 128;
                                if (i7 % 2 == 0) {
                                    i6 = 1;
                                } else {
                                    i6 = 0;
                                }
                            } else {
                                i6 = 0;
                            }
                            // Chars after the first are running sums: each adds (entry + s) ^ b to
                            // the previous char, so a delta of 0 repeats it. For example, previous
                            // 'a' with a delta of 2 gives 'c'. The count runs from 1 to intValue -
                            // 1, for intValue chars in all.
                            state.count = 1;
                            while ((state.count < intValue ? 1 : 0) == 1) {
                                int i7 = sequenceIndex + 43;
                                sequenceStep = i7 % 128;
                                byte b1;
                                short s1;
                                if (i7 % 2 == 0) {
                                    int i8;
                                    try {
                                        int i9 = 91 / 0;
                                        i8 = i6 != 0 ? 0 : 1;
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                    if (i8 == 1) {
                                        s1 = (short) (int) (cipherShorts[state.sourceIndex--]
                                                ^ 0xdfa5b8f9b0ceb9bdL);
                                        state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                    } else {
                                        b1 = (byte) (int) (cipherBytes[state.sourceIndex--]
                                                ^ 0xdfa5b8f9b0ceb9bdL);
                                        state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                                    }
                                } else if (i6 == 0) {
                                    s1 = (short) (int) (cipherShorts[state.sourceIndex--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                } else {
                                    b1 = (byte) (int) (cipherBytes[state.sourceIndex--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                        }
                        os[0] = builder.toString();
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds b1*2 + 1 bytes, starting at 103 - b*3 and adding, not subtracting, keyBytes
            // entries read from index i*3 + 4 onward. With b1 = 0 only the start byte is produced.
            private static void decodeLookupNameBytes(byte b, byte b1, int i, Object[] os) {
                int i1 = i * 3 + 4;
                int i2 = b1 * 2 + 1;
                int i3 = 103 - b * 3;
                byte[] bs = keyBytes;
                byte[] bs1 = new byte[i2];
                int i4 = i2 - 1;
                int i5;
                if (bs == null) {
                    i3 = i1 + i3;
                    i1++;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i3;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i3 += bs[i1];
                    i1++;
                    i5 = i6;
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 79;
            }

            @Override
            public String createQuery() {
                int i = branchA + 15;
                branchB = i % 128;
                int i1 = i % 2;
                TextUtils.indexOf("", '0');
                ViewConfiguration.getDoubleTapTimeout();
                ExpandableListView.getPackedPositionType(0L);
                ViewConfiguration.getMaximumFlingVelocity();
                ViewConfiguration.getScrollFriction();
                int i2 = TextUtils.indexOf("", '0') + 1972062179;
                short s = (short) View.getDefaultSize(0, 0);
                int i3 = -97 - TextUtils.indexOf("", '0', 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int i4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 322336802;
                byte b = (byte) (ExpandableListView.getPackedPositionType(0L) - 107);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeIntString(i2, s, i3, i4, b, os);
                String s1 = ((String) os1[0]).intern();
                int i5 = branchB + 7;
                branchA = i5 % 128;
                if ((i5 % 2 == 0 ? 0 : 1) != 0) {
                    try {
                        int i6 = 10 / 0;
                        return s1;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return s1;
            }
        };
    }

    // Decodes an obfuscated string with a 16-round block transform into os[0].
    private static void decodeString(String s, int i, Object[] os) {
        try {
            int i1 = sequenceStep + 11;
            int i2 = i1 % 128;
            sequenceIndex = i2;
            int i3 = i1 % 2;
            Object o;
            if (s != null) {
                i2 += 75;
                sequenceStep = i2 % 128;
                if ((i2 % 2 == 0 ? 92 : 83) != 92) {
                    o = s.toCharArray();
                } else {
                    o = s.toCharArray();
                    try {
                        int i4 = 39 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                o = s;
            }
            char[] cs = (char[]) o;
            BlockDecodeState state = new BlockDecodeState();
            // The output buffer matches the input length, but the result keeps only the first i
            // chars. i therefore must not exceed the input length, or the String constructor
            // throws.
            char[] cs1 = new char[cs.length];
            state.index = 0;
            // cs2 holds one two-char block. Each block goes through 16 mixing rounds before it is
            // written back at the same position.
            char[] cs2 = new char[2];
            while (true) {
                int index = state.index;
                if ((index < cs.length ? 1 : 0) != 1) {
                    os[0] = new String(cs1, 0, i);
                    return;
                }
                int i4 = sequenceStep + 31;
                sequenceIndex = i4 % 128;
                int i5 = i4 % 2 != 0 ? 88 : 83;
                // i6 is the running round sum. It starts at 58224 and drops by 40503 after each
                // round as a plain int, so it is 17721 after one round and -22782 after two.
                int i6 = 58224;
                if (i5 != 83) {
                    cs2[1] = cs[index];
                    cs2[1] = cs[index >>> 0];
                } else {
                    // On this path the block is cs[index] and cs[index + 1], so the input length
                    // must be even. index++ changes only the local copy, and state.index is left
                    // for the reflective call after the rounds.
                    cs2[0] = cs[index];
                    index++;
                    cs2[1] = cs[index];
                }
                int i7 = 0;
                while (true) {
                    Throwable e;
                    l2: {
                        if (i7 < 16) {
                            char c = cs2[1];
                            char c1 = cs2[0];
                            // Round input for the second char: (first + sum) XOR ((first << 4) +
                            // masked roundKeyA), with first >>> 5 passed separately. The
                            // reflective function also takes the second char and mixKeyA, and
                            // returns the second char's new value.
                            int i8 = c1 + i6 ^ (c1 << 4) + (char) (int) (roundKeyA ^ 0x8b3dd43dc87da944L);
                            int i9 = c1 >>> 5;
                            char firstMixKey = mixKeyA;
                            Map methodCache;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) firstMixKey;
                                os1[2] = i9;
                                os1[1] = i8;
                                os1[0] = (int) c;
                                methodCache = LayoutInfo.methodCache;
                                Object o1 = methodCache.get(693029573);
                                if (o1 == null) {
                                    Class c2 = (Class) LayoutInfo.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                            + 31626), 685 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            TextUtils.indexOf("", '0') + 66);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeLookupNameBytes(b, b1, (byte) b1, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs3 = new Class[4];
                                    Class<Integer> c3 = int.class;
                                    cs3[0] = c3;
                                    cs3[1] = c3;
                                    cs3[2] = c3;
                                    cs3[3] = c3;
                                    o1 = c2.getMethod(s1, cs3);
                                    methodCache.put(693029573, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // The updated second char feeds the first char's update in the same
                            // round, so the two half-steps must stay in this order.
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            // Mirror of the first half-step: ((second << 4) + masked roundKeyB)
                            // XOR (second + sum). second >>> 5 and mixKeyB are passed to the same
                            // cached method.
                            int i10 = (charValue << 4) + (char) (int) (roundKeyB ^ 0x8b3dd43dc87da944L)
                                    ^ charValue + i6;
                            int i11 = charValue >>> 5;
                            char secondMixKey = mixKeyB;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) secondMixKey;
                                os1[2] = i11;
                                os1[1] = i10;
                                os1[0] = (int) c2;
                                Object o1 = methodCache.get(693029573);
                                if (o1 == null) {
                                    Class c3 = (Class) LayoutInfo.loadClass((char) (31626
                                            - KeyEvent.normalizeMetaState(0)),
                                            686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 65);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeLookupNameBytes(b, b1, (byte) b1, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs3 = new Class[4];
                                    Class<Integer> c4 = int.class;
                                    cs3[0] = c4;
                                    cs3[1] = c4;
                                    cs3[2] = c4;
                                    cs3[3] = c4;
                                    o1 = c3.getMethod(s1, cs3);
                                    methodCache.put(693029573, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs2[0] = charValue1;
                            // The sum is lowered only after both halves are updated, so both
                            // half-steps in a round see the same sum.
                            i6 -= 40503;
                            i7++;
                            continue;
                        }
                        // After 16 rounds the pair is written at state.index and state.index + 1,
                        // so cs1 fills two chars per block.
                        int index1 = state.index;
                        cs1[index1] = cs2[0];
                        cs1[index1 + 1] = cs2[1];
                        // Nothing else changes state.index, so this reflective call must move it
                        // forward past the block for the outer loop to progress.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object o1 = methodCache.get(1611344572);
                            if (o1 == null) {
                                o1 = ((Class) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 31653), 339 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        Color.blue(0) + 78)).getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            // Leaves the round loop after the block is stored. The outer loop then
                            // reads the next block at the updated state.index.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds i*4 + 1 bytes, starting from b1*3 + 109 and subtracting keyBytes entries read from
     * index 4 - b*2 onward, because i3 is raised before each read. With i = 0 only the first byte
     * is produced and keyBytes is not read.
     */
    private static void decodeLookupNameBytes(byte b, byte b1, int i, Object[] os) {
        int i1 = b1 * 3 + 109;
        int i2 = i * 4 + 1;
        int i3 = 3 - b * 2;
        byte[] bs = keyBytes;
        byte[] bs1 = new byte[i2];
        int i4;
        if (bs == null) {
            i1 = -i3 + i2;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i3++;
            int i5 = i4 + 1;
            bs1[i4] = (byte) i1;
            if (i5 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i3];
            i4 = i5;
            i1 = -b2 + i1;
        }
    }

    /**
     * Returns an empty list, so Room is asked to supply no extra type converters for this DAO. The
     * call still advances the stateA and stateB counters.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = stateA + 65;
        stateB = i % 128;
        int i1 = i % 2;
        List list = Collections.emptyList();
        int i2 = stateB + 57;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Only args is used, and every call goes to createInsert. args must therefore hold this DAO at
     * index 0 and the entity at index 1.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return createInsert(args);
    }

    private static Object createInsert(Object[] args) {
        IdScanDao_Impl impl = (IdScanDao_Impl) args[0];
        IdScanEntity entity = (IdScanEntity) args[1];
        // Nothing runs until the Single is subscribed. Each subscription opens a transaction,
        // inserts through the insertion adapter and returns the new row id. endTransaction in
        // finally rolls the insert back if it threw before setTransactionSuccessful.
        Callable<Long> task = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                impl.__db.beginTransaction();
                try {
                    Long id = impl.__insertionAdapterOfIdScanEntity.insertAndReturnId(entity);
                    impl.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    impl.__db.endTransaction();
                }
            }
        };
        Single result = Single.fromCallable(task);
        // The parity of stateB + 73 picks the exit. With stateB at its initial 1, the sum 74 is
        // stored in stateA, and because 74 is even the Single is returned.
        int i = stateB + 73;
        stateA = i % 128;
        if ((i % 2 != 0 ? 35 : 93) == 93) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called from the static initializer before the counters and keys are set. It stores the byte
     * table read by decodeLookupNameBytes.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 203;
    }

    @Override
    public final Completable deleteAll() {
        // This Callable has its own stateA and stateB, separate from the DAO's counters of the
        // same names.
        Callable task = new Callable() {
            private static int stateB = 1;
            private static int stateA;

            private Void deleteRows() throws Exception {
                int i1 = stateA + 99;
                stateB = i1 % 128;
                int i2 = i1 % 2;
                // The statement is acquired before the transaction and released in finally after
                // endTransaction. The shared statement therefore goes back for reuse even when
                // executeUpdateDelete throws.
                SupportSQLiteStatement statement = preparedStatement.acquire();
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    preparedStatement.release(statement);
                }
                int i3 = stateA + 41;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                // Completable.fromCallable ignores the returned value, so null is enough here.
                return null;
            }

            @Override
            public Object call() throws Exception {
                int i = stateA + 77;
                stateB = i % 128;
                int i1 = i % 2;
                Void v = deleteRows();
                int i2 = stateB + 85;
                stateA = i2 % 128;
                if ((i2 % 2 != 0 ? 20 : 96) != 20) {
                    return v;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // The Completable is lazy: the delete runs once per subscription. With stateB at 1, the
        // sum 112 is stored in stateA, and because it is even the Completable is returned.
        Completable completable = Completable.fromCallable(task);
        int i = stateB + 111;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<List<IdScanEntity>> getFilesForDeletion() {
        ViewConfiguration.getMinimumFlingVelocity();
        int i = 113 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] os = new Object[1];
        // The SELECT text comes from decodeString with a length argument derived from a platform
        // value. The query is acquired with zero bind arguments.
        decodeString("",
                i, os);
        // This RoomSQLiteQuery is acquired once, used by every subscription to the returned
        // Single, and released only in the Callable's finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
        Single result = RxRoom.createSingle(new Callable() {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static short[] cipherShorts;
            private static int sequenceIndex;
            private static int sequenceStep;
            private static int branchA;
            private static int branchB;
            private static int stateB;
            private static byte[] cipherBytes;
            private static int stateA;
            private static int mixSeed;
            // decodePairString maps pairKey to the grid width and maps pairAlphabet into the grid
            // the pairs are looked up in. The static block sets both.
            private static char pairKey;
            private static char[] pairAlphabet;

            static {
                initKeys();
                sequenceIndex = 0;
                sequenceStep = 1;
                branchA = 0;
                branchB = 1;
                // Fixed seeds for this Callable's decodeIntString, distinct from the delete
                // statement's values. The moving counters here are branchA, branchB, sequenceIndex
                // and sequenceStep.
                stateB = 734509184;
                cipherBytes = new byte[]{};
                stateA = -1328629332;
                mixSeed = 1208285140;
                pairKey = '\uf35d';
                pairAlphabet = new char[]{};
            }

            // Runs the query, then resolves all nine column indices by decoded name before reading
            // any row. It builds one IdScanEntity per row and closes the cursor at the normal end
            // and on every failure path.
            private List<IdScanEntity> bindEntities() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(__db, query, false);
                    int i3;
                    int i4;
                    int i5;
                    int i6;
                    int i7;
                    int i8;
                    int i9;
                    int i10;
                    int i11;
                    ArrayList<IdScanEntity> list;
                    Throwable e1;
                    try {
                        int i12 = ImageFormat.getBitsPerPixel(0) + 1693908676;
                        short s = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int i13 = -16 - ExpandableListView.getPackedPositionChild(0L);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i14 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 120959488;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte b = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        Object[] os1;
                        Object[] os2 = os1 = new Object[1];
                        decodeIntString(i12, s, i13, i14, b, os1);
                        // getColumnIndexOrThrow throws when a decoded name is not a column of the
                        // result. The catch below then closes the cursor and rethrows.
                        i3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        byte b1 = (byte) (Gravity.getAbsoluteGravity(0, 0) + 106);
                        int i15 = 19 - View.getDefaultSize(0, 0);
                        Object[] os3 = new Object[1];
                        // Three column names come from decodePairString with a shift byte and a
                        // length; the other six come from decodeIntString.
                        decodePairString("",
                                b1, i15, os3);
                        i4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        byte b2 = (byte) (45 - (KeyEvent.getMaxKeyCode() >> 16));
                        int i16 = TextUtils.indexOf("", "", 0) + 18;
                        Object[] os4 = new Object[1];
                        decodePairString("",
                                b2, i16, os4);
                        i5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i17 = 1693908675 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        short s1 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int i18 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 10;
                        int i19 = Color.rgb(0, 0, 0) + 137736704;
                        byte b3 = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] os5 = new Object[1];
                        decodeIntString(i17, s1, i18, i19, b3, os5);
                        i6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        int i20 = 1693908682 - Color.blue(0);
                        short s2 = (short) Color.green(0);
                        int i21 = (ViewConfiguration.getScrollBarSize() >> 8) - 5;
                        float minVolume = AudioTrack.getMinVolume();
                        int i22 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 120959488;
                        byte b4 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] os6 = new Object[1];
                        decodeIntString(i20, s2, i21, i22, b4, os6);
                        i7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        int i23 = 1693908693 - Drawable.resolveOpacity(0, 0);
                        short s3 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int i24 = -8 - (KeyEvent.getMaxKeyCode() >> 16);
                        int i25 = 120959498 - KeyEvent.getDeadChar(0, 0);
                        byte b5 = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] os7 = new Object[1];
                        decodeIntString(i23, s3, i24, i25, b5, os7);
                        i8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                        int i26 = TextUtils.indexOf("", '0', 0, 0) + 1693908702;
                        short s4 = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i27 = -5 - (ViewConfiguration.getTouchSlop() >> 8);
                        int i28 = KeyEvent.normalizeMetaState(0) + 120959482;
                        byte b6 = (byte) Color.alpha(0);
                        Object[] os8 = new Object[1];
                        decodeIntString(i26, s4, i27, i28, b6, os8);
                        i9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                        float minVolume1 = AudioTrack.getMinVolume();
                        byte b8 = (byte) ((minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 59);
                        int i29 = TextUtils.getTrimmedLength("") + 12;
                        Object[] os9 = new Object[1];
                        decodePairString("", b8, i29, os9);
                        i10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
                        int i30 = 1693908712 - TextUtils.indexOf("", "");
                        short s5 = (short) TextUtils.getCapsMode("", 0, 0);
                        int i31 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 8;
                        int i32 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 120959488;
                        byte b9 = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] os10 = new Object[1];
                        decodeIntString(i30, s5, i31, i32, b9, os10);
                        i11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os10[0]).intern());
                        // The list is sized to the cursor's row count, so rows are appended
                        // without resizing.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e2) {
                        e1 = e2;
                        cursor.close();
                        throw e1;
                    }
                    while (true) {
                        int i12;
                        try {
                            // When moveToNext is false, the loop ends, the cursor is closed and
                            // the list is returned. The list is empty when no rows matched.
                            i12 = cursor.moveToNext() ? 97 : 60;
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                        if (i12 != 97) {
                            cursor.close();
                            return list;
                        }
                        int i13 = branchA + 101;
                        branchB = i13 % 128;
                        int i14 = i13 % 2;
                        long l1;
                        String s;
                        String string;
                        l2: {
                            try {
                                if (i14 == 0) {
                                    cursor.getLong(i3);
                                    cursor.isNull(i4);
                                    throw null;
                                }
                                // Columns map to constructor arguments in this order: id, three
                                // nullable texts, first flag, a nullable text, capture type,
                                // second flag and third flag.
                                l1 = cursor.getLong(i3);
                                s = cursor.isNull(i4) ? null : cursor.getString(i4);
                                if (!cursor.isNull(i5)) {
                                    string = cursor.getString(i5);
                                    break l2;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            int i15 = branchA + 15;
                            branchB = i15 % 128;
                            int i16 = i15 % 2;
                            try {
                                if (i16 == 0) {
                                    int i17 = 53 / 0;
                                }
                                string = null;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                        String string1;
                        l3: {
                            try {
                                if (!cursor.isNull(i6)) {
                                    string1 = cursor.getString(i6);
                                    break l3;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            int i15 = branchB + 101;
                            branchA = i15 % 128;
                            int i16 = i15 % 2;
                            try {
                                if (i16 != 0) {
                                    throw null;
                                }
                                string1 = null;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                        boolean z1;
                        l4: {
                            try {
                                // A stored integer of 0 reads as false and any other value as
                                // true. The second and third flags below follow the same rule.
                                if (cursor.getInt(i7) == 0) {
                                    z1 = false;
                                    break l4;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            int i15 = branchB + 109;
                            branchA = i15 % 128;
                            int i16 = i15 % 2;
                            try {
                                z1 = true;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                        String s1;
                        CaptureType type;
                        boolean z2;
                        l5: {
                            try {
                                s1 = cursor.isNull(i8) ? null : cursor.getString(i8);
                                int i15 = cursor.getInt(i9);
                                CaptureTypeConverter unused = IdScanDao_Impl.this.captureTypeConverter;
                                // Converts the stored integer back to a CaptureType, matching
                                // fromCaptureType in the adapters' bindValues.
                                type = CaptureTypeConverter.toCaptureType(i15);
                                if (cursor.getInt(i10) == 0) {
                                    z2 = false;
                                    break l5;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            int i15 = branchB + 39;
                            branchA = i15 % 128;
                            int i16 = i15 % 2;
                            try {
                                z2 = true;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                        boolean z3;
                        l6: {
                            try {
                                if (cursor.getInt(i11) == 0) {
                                    z3 = false;
                                    break l6;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                            int i15 = branchA + 79;
                            branchB = i15 % 128;
                            int i16 = i15 % 2;
                            try {
                                z3 = true;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                        try {
                            list.add(new IdScanEntity(l1, s, string, string1, z1, s1, type, z2, z3));
                        } catch (Throwable e2) {
                            e1 = e2;
                            break;
                        }
                    }
                    // Reached only by a break after a failed read. The cursor is closed before the
                    // error is rethrown.
                    cursor.close();
                    throw e1;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated column name into os[0].
            private static void decodeIntString(int i, short s, int i1, int i2, byte b, Object[] os) {
                try {
                    ShortDecodeState state = new ShortDecodeState();
                    StringBuilder builder = new StringBuilder();
                    // Follows the same steps as the delete statement's decodeIntString, but reads
                    // this Callable's own stateA, stateB, mixSeed and tables.
                    int i3 = stateA;
                    Throwable e;
                    l1: {
                        int intValue;
                        int i4;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i3;
                            os1[0] = i1;
                            Map methodCache = LayoutInfo.methodCache;
                            Object o = methodCache.get(827391089);
                            if (o == null) {
                                Class c = (Class) LayoutInfo.loadClass((char) (-16764092 - Color.rgb(0, 0, 0)),
                                        View.MeasureSpec.getSize(0) + 3428, 46 - Color.blue(0));
                                Class[] cs = new Class[2];
                                cs[1] = cs[0] = int.class;
                                o = c.getMethod("", cs);
                                methodCache.put(827391089, o);
                            }
                            intValue = (Integer) ((Method) o).invoke(null, os1);
                            i4 = intValue == -1 ? 22 : 4;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i5;
                        if (i4 != 4) {
                            i5 = 1;
                        } else {
                            i5 = 0;
                        }
                        // i5 is set only when the first reflective result was -1. In that case the
                        // length is recomputed from cipherBytes, or from cipherShorts when
                        // cipherBytes is null.
                        if (i5 != 0) {
                            int i6 = sequenceStep;
                            int i7 = i6 + 109;
                            sequenceIndex = i7 % 128;
                            if (i7 % 2 != 0) {
                                try {
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            byte[] bytes = cipherBytes;
                            if (bytes != null) {
                                int length = bytes.length;
                                byte[] bs = new byte[length];
                                i6 += 115;
                                sequenceIndex = i6 % 128;
                                int i8 = i6 % 2;
                                int i9 = 0;
                                while (i9 < length) {
                                    int i10 = sequenceStep + 79;
                                    sequenceIndex = i10 % 128;
                                    if (i10 % 2 != 0) {
                                        byte b1 = bytes[i9];
                                        byte byteValue;
                                        try {
                                            Object[] os1 = {(int) b1};
                                            Map methodCache = LayoutInfo.methodCache;
                                            Object o = methodCache.get(1227501767);
                                            if (o == null) {
                                                o = ((Class) LayoutInfo.loadClass((char) (MotionEvent.axisFromString("")
                                                        + 44464), 284 - Color.red(0), View.MeasureSpec.getMode(0) + 55))
                                                        .getMethod("", int.class);
                                                methodCache.put(1227501767, o);
                                            }
                                            byteValue = (Byte) ((Method) o).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                        bs[i9] = byteValue;
                                        i9 /= 1;
                                        continue;
                                    }
                                    byte b1 = bytes[i9];
                                    byte byteValue;
                                    try {
                                        Object[] os1 = {(int) b1};
                                        Map methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(1227501767);
                                        if (o == null) {
                                            char c = (char) (KeyEvent.getDeadChar(0, 0) + 44463);
                                            int i11 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 284;
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            o = ((Class) LayoutInfo.loadClass(c, i11,
                                                    56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("", int.class);
                                            methodCache.put(1227501767, o);
                                        }
                                        byteValue = (Byte) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    bs[i9] = byteValue;
                                    i9++;
                                }
                                bytes = bs;
                            }
                            if (bytes != null) {
                                byte[] bytes2 = cipherBytes;
                                int i8 = stateB;
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = i8;
                                    os1[0] = i;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o = methodCache.get(827391089);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.loadClass((char) (13123
                                                - ExpandableListView.getPackedPositionChild(0L)),
                                                3428 - Gravity.getAbsoluteGravity(0, 0),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 46);
                                        Class[] cs = new Class[2];
                                        cs[1] = cs[0] = int.class;
                                        o = c.getMethod("", cs);
                                        methodCache.put(827391089, o);
                                    }
                                    intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                intValue = (byte) ((byte) (int) (bytes2[intValue1]
                                        ^ 0xdfa5b8f9b0ceb9bdL) + (int) (stateA ^ 0xdfa5b8f9b0ceb9bdL));
                            } else {
                                intValue = (short) ((short) (int) (cipherShorts[i
                                        + (int) (stateB ^ 0xdfa5b8f9b0ceb9bdL)] ^ 0xdfa5b8f9b0ceb9bdL)
                                        + (int) (stateA ^ 0xdfa5b8f9b0ceb9bdL));
                            }
                        }
                        if (intValue > 0) {
                            // As in the delete statement's helper, the start index gains 1 on the
                            // table path, and reading then moves backwards from there.
                            state.sourceIndex = i + intValue - 2 + (int) (stateB ^ 0xdfa5b8f9b0ceb9bdL)
                                    + (i5 != 0 ? 1 : 0);
                            int seed = mixSeed;
                            Object o;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = builder;
                                os1[2] = seed;
                                os1[1] = i2;
                                os1[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object o1 = methodCache.get(760354285);
                                if (o1 == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class c = (Class) LayoutInfo.loadClass((char) ((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4351),
                                            880 - View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0) + 66);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeLookupNameBytes(b1, b2, (byte) (b2 | 0x12), os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs = new Class[4];
                                    cs[0] = Object.class;
                                    cs[2] = cs[1] = int.class;
                                    cs[3] = Object.class;
                                    o1 = c.getMethod(s1, cs);
                                    methodCache.put(760354285, o1);
                                }
                                o = ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            ((StringBuilder) o).append(state.current);
                            state.previous = state.current;
                            byte[] bytes = cipherBytes;
                            if (bytes != null) {
                                int length = bytes.length;
                                byte[] bs = new byte[length];
                                for (int i6 = 0; (i6 < length ? 89 : 87) != 87; i6++) {
                                    bs[i6] = (byte) (int) (bytes[i6] ^ 0xdfa5b8f9b0ceb9bdL);
                                }
                                bytes = bs;
                            }
                            // Here the source depends only on whether cipherBytes is set: when it
                            // is set, entries come from cipherBytes, and when it is null, from
                            // cipherShorts.
                            int i6 = bytes != null ? 1 : 0;
                            state.count = 1;
                            // Each further char is the previous char plus (entry + s) ^ b, so the
                            // output has intValue chars counting the first one.
                            while (state.count < intValue) {
                                if ((i6 != 0 ? 0 : 1) != 1) {
                                    byte b1 = (byte) (int) (cipherBytes[state.sourceIndex--]
                                            ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                                } else {
                                    short s1 = (short) (int) (cipherShorts[state.sourceIndex--] ^ 0xdfa5b8f9b0ceb9bdL);
                                    state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                state.count++;
                            }
                        }
                        os[0] = builder.toString();
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw IdScanDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated column name, two characters at a time, into os[0].
            private static void decodePairString(String s, byte b, int i, Object[] os) {
                try {
                    int i1 = sequenceStep + 23;
                    sequenceIndex = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = 0;
                    char[] cs = (char[]) ((s != null ? 0 : 1) != 0 ? s : s.toCharArray());
                    PairDecodeState state = new PairDecodeState();
                    char[] alphabet = pairAlphabet;
                    Throwable e;
                    l1: {
                        // Each alphabet char is mapped through a reflective one-argument function
                        // into a copy. pairAlphabet itself is left unchanged.
                        if (alphabet != null) {
                            int length = alphabet.length;
                            char[] cs1 = new char[length];
                            for (; (i3 < length ? 1 : 0) != 0; i3++) {
                                char c = alphabet[i3];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o = methodCache.get(1555887860);
                                    if (o == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((char) (31626
                                                - KeyEvent.normalizeMetaState(0)),
                                                685 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeLookupNameBytes(b1, b2, (byte) b2, os2);
                                        o = c1.getMethod((String) os2[0], int.class);
                                        methodCache.put(1555887860, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs1[i3] = charValue;
                            }
                            alphabet = cs1;
                        }
                        // pairKey goes through the same cached function to give charValue, used
                        // below as the grid width. A char at alphabet index r * width + c sits at
                        // row r, column c; for example, with width 5, row 2, column 3 is index 13.
                        char key = pairKey;
                        char charValue;
                        try {
                            Object[] os1 = {(int) key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object o = methodCache.get(1555887860);
                            if (o == null) {
                                Class c = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 31626), TextUtils.lastIndexOf("", '0', 0, 0) + 687,
                                        64 - TextUtils.indexOf("", '0', 0, 0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeLookupNameBytes(b1, b2, (byte) b2, os2);
                                o = c.getMethod((String) os2[0], int.class);
                                methodCache.put(1555887860, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The output has i chars. For odd i, the last input char is handled alone
                        // by subtracting b, and only the first i - 1 chars are taken in pairs. For
                        // example, with i = 7, pairs cover indexes 0 to 5 and index 6 is shifted
                        // alone.
                        char[] cs1 = new char[i];
                        int i4;
                        if ((i % 2 != 0 ? 0 : 1) != 1) {
                            i4 = i - 1;
                            cs1[i4] = (char) (cs[i4] - b);
                        } else {
                            i4 = i;
                        }
                        // Pairs start at even indexes 0, 2, 4 and so on below i4. When i4 is 1 or
                        // less, no pairs are processed.
                        if (i4 > 1) {
                            int i5 = 0;
                            while (true) {
                                state.index = i5;
                                int index = state.index;
                                if (index >= i4) {
                                    break;
                                }
                                char c = cs[index];
                                state.first = c;
                                char c1 = cs[index + 1];
                                state.second = c1;
                                // When both chars of a pair are equal, the grid is skipped and
                                // each has b subtracted.
                                if (c == c1) {
                                    cs1[index] = (char) (c - b);
                                    index++;
                                    cs1[index] = (char) (c1 - b);
                                } else {
                                    Map methodCache;
                                    int intValue;
                                    try {
                                        // Otherwise a reflective call gets the state and the
                                        // width, and its result is compared with
                                        // state.secondColumn. Nothing earlier in this method
                                        // writes the row or column fields of state, so their
                                        // values come from this call.
                                        Object[] os1 = new Object[13];
                                        os1[12] = state;
                                        os1[11] = (int) charValue;
                                        os1[10] = state;
                                        os1[9] = state;
                                        os1[8] = (int) charValue;
                                        os1[7] = state;
                                        os1[6] = state;
                                        os1[5] = (int) charValue;
                                        os1[4] = state;
                                        os1[3] = state;
                                        os1[2] = (int) charValue;
                                        os1[1] = state;
                                        os1[0] = state;
                                        methodCache = LayoutInfo.methodCache;
                                        Object o = methodCache.get(-1754146101);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                                    >> 16) + 51699), 2897 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    ExpandableListView.getPackedPositionChild(0L) + 30);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) keyBytes.length;
                                            Object[] os2 = new Object[1];
                                            decodeLookupNameBytes(b1, (byte) b1, b2, os2);
                                            String s1 = (String) os2[0];
                                            Class[] cs2 = new Class[13];
                                            cs2[0] = Object.class;
                                            cs2[1] = Object.class;
                                            Class<Integer> c3 = int.class;
                                            cs2[2] = c3;
                                            cs2[3] = Object.class;
                                            cs2[4] = Object.class;
                                            cs2[5] = c3;
                                            cs2[6] = Object.class;
                                            cs2[7] = Object.class;
                                            cs2[8] = c3;
                                            cs2[9] = Object.class;
                                            cs2[10] = Object.class;
                                            cs2[11] = c3;
                                            cs2[12] = Object.class;
                                            o = c2.getMethod(s1, cs2);
                                            methodCache.put(-1754146101, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    int column = state.secondColumn;
                                    // When the result equals secondColumn, a second reflective
                                    // call gives the first output index. The second output index
                                    // is secondRow * width + secondColumn.
                                    if (intValue == column) {
                                        int intValue1;
                                        try {
                                            Object[] os1 = new Object[11];
                                            os1[10] = state;
                                            os1[9] = (int) charValue;
                                            os1[8] = state;
                                            os1[7] = (int) charValue;
                                            os1[6] = (int) charValue;
                                            os1[5] = state;
                                            os1[4] = state;
                                            os1[3] = (int) charValue;
                                            os1[2] = (int) charValue;
                                            os1[1] = state;
                                            os1[0] = state;
                                            Object o = methodCache.get(550220432);
                                            if (o == null) {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                Class c2 = (Class) LayoutInfo.loadClass((char) (1
                                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2119,
                                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 53);
                                                byte b1 = (byte) 0;
                                                byte b2 = (byte) b1;
                                                Object[] os2 = new Object[1];
                                                decodeLookupNameBytes(b1, b2, (byte) (b2 + 3), os2);
                                                String s1 = (String) os2[0];
                                                Class[] cs2 = new Class[11];
                                                cs2[0] = Object.class;
                                                cs2[1] = Object.class;
                                                Class<Integer> c3 = int.class;
                                                cs2[2] = c3;
                                                cs2[3] = c3;
                                                cs2[4] = Object.class;
                                                cs2[5] = Object.class;
                                                cs2[6] = c3;
                                                cs2[7] = c3;
                                                cs2[8] = Object.class;
                                                cs2[9] = c3;
                                                cs2[10] = Object.class;
                                                o = c2.getMethod(s1, cs2);
                                                methodCache.put(550220432, o);
                                            }
                                            intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                        int i6 = state.secondRow * charValue + state.secondColumn;
                                        int index1 = state.index;
                                        cs1[index1] = alphabet[intValue1];
                                        cs1[index1 + 1] = alphabet[i6];
                                    } else {
                                        int i6 = state.firstRow;
                                        int i7 = state.secondRow;
                                        // Same row: both columns move through
                                        // ArithmeticHelper.addMod with the width, and both output
                                        // chars are read from that row at the new columns.
                                        if (i6 == i7) {
                                            int i8 = state.firstColumn = ArithmeticHelper.addMod(state.firstColumn,
                                                    charValue, 1, charValue);
                                            int i9 = state.secondColumn = ArithmeticHelper.addMod(column, charValue, 1, charValue);
                                            int index1 = state.index;
                                            cs1[index1] = alphabet[i6 * charValue + i8];
                                            cs1[index1 + 1] = alphabet[i7 * charValue + i9];
                                            int i10 = sequenceStep + 43;
                                            sequenceIndex = i10 % 128;
                                            int i11 = i10 % 2;
                                        } else {
                                            // Different rows: the columns are swapped, so the
                                            // first char comes from (firstRow, secondColumn) and
                                            // the second from (secondRow, firstColumn). For
                                            // example, with width 5, rows 1 and 3 and columns 0
                                            // and 4, the indexes are 9 and 15.
                                            int i8 = i7 * charValue + state.firstColumn;
                                            int index1 = state.index;
                                            cs1[index1] = alphabet[i6 * charValue + column];
                                            cs1[index1 + 1] = alphabet[i8];
                                        }
                                    }
                                }
                                // Moves to the next pair two chars on. The loop condition rereads
                                // state.index after each pair.
                                i5 = state.index + 2;
                            }
                        }
                        // As the last step, every output char, including a lone final one, is
                        // XORed with a fixed 16-bit constant.
                        int i5 = 0;
                        while (true) {
                            if ((i5 < i ? 1 : 0) != 1) {
                                String s1 = new String(cs1);
                                int i6 = sequenceIndex + 121;
                                sequenceStep = i6 % 128;
                                if (i6 % 2 != 0) {
                                    os[0] = s1;
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            cs1[i5] ^= 0x359a;
                            i5++;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw IdScanDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Builds i*3 + 1 bytes, starting from 121 - b and adding keyBytes entries read from
            // index s*3 + 4 onward. With i = 0 only the start byte is produced.
            private static void decodeLookupNameBytes(int i, short s, byte b, Object[] os) {
                int i1 = i * 3 + 1;
                int i2 = s * 3 + 4;
                int i3 = 121 - b;
                byte[] bs = keyBytes;
                byte[] bs1 = new byte[i1];
                int i4 = i1 - 1;
                int i5;
                if (bs == null) {
                    i5 = 0;
                    i2++;
                    i3 = i4 + i3;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i3;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i2];
                    i5++;
                    i2++;
                    i3 += b1;
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 82;
            }

            @Override
            public Object call() throws Exception {
                int i = branchB + 19;
                branchA = i % 128;
                if ((i % 2 != 0 ? 32 : 3) != 32) {
                    List<IdScanEntity> list = bindEntities();
                    int i1 = branchA + 101;
                    branchB = i1 % 128;
                    int i2 = i1 % 2;
                    return list;
                }
                bindEntities();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void finalize() {
                int i3 = branchB + 3;
                branchA = i3 % 128;
                int i4 = i3 % 2;
                query.release();
                int i5 = branchA + 107;
                branchB = i5 % 128;
                int i6 = i5 % 2;
            }

            // Because T is erased, the cast has no effect at run time, and the original Throwable
            // propagates even when it is a checked exception.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // With stateB at 1 the sum is 122, which is stored in stateA, and because it is even the
        // Single is returned.
        int i1 = stateB + 121;
        stateA = i1 % 128;
        if ((i1 % 2 != 0 ? 97 : 54) != 97) {
            return result;
        }
        try {
            int i2 = 22 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Maybe<IdScanEntity> getIdScanById(long id) {
        SystemClock.uptimeMillis();
        int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34;
        Object[] os = new Object[1];
        decodeString("",
                i, os);
        // The query has one bind argument, the id at index 1. It is bound once here, used by each
        // subscription and released in the Callable's finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        statement.bindLong(1, id);
        Callable task = new Callable() {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            private static int sequenceIndex;
            private static int sequenceStep;
            private static int stateA;
            private static int stateB;
            private static int mixSeed;
            // The static block sets both flags to true. decodeFromBytes is tested first and its
            // loop returns, so while it is true the text pass and the int-array pass are not
            // reached.
            private static boolean decodeFromText;
            private static boolean decodeFromBytes;
            private static char[] cipherChars;

            static {
                initKeys();
                sequenceIndex = 0;
                sequenceStep = 1;
                stateA = 0;
                stateB = 1;
                mixSeed = -2034610039;
                decodeFromText = true;
                decodeFromBytes = true;
                cipherChars = new char[]{};
            }

            // Decodes an obfuscated column name into os[0].
            private static void decodeCharString(String s, String s1, int[] is, int i, Object[] os) {
                try {
                    // The bytes of s1 feed the bytes pass and the chars of s feed the text pass. A
                    // null s leaves cs null, and a null s1 leaves bs null.
                    byte[] bs = (byte[]) (s1 != null ? s1.getBytes("") : s1);
                    Object o;
                    if (s != null) {
                        int i1 = sequenceStep + 41;
                        sequenceIndex = i1 % 128;
                        int i2 = i1 % 2;
                        o = s.toCharArray();
                    } else {
                        o = s;
                    }
                    char[] cs = (char[]) o;
                    ReverseDecodeState state = new ReverseDecodeState();
                    char[] chars = cipherChars;
                    Throwable e;
                    l1: {
                        // Each table char is mapped through a reflective one-argument function
                        // into a copy, so cipherChars is left unchanged.
                        if (chars != null) {
                            int i1 = sequenceIndex + 25;
                            sequenceStep = i1 % 128;
                            int i2 = i1 % 2;
                            int length = chars.length;
                            char[] cs1 = new char[length];
                            for (int i3 = 0; i3 < length; i3++) {
                                char c = chars[i3];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o1 = methodCache.get(202437794);
                                    if (o1 == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((char) (54876
                                                - TextUtils.lastIndexOf("", '0', 0)),
                                                2550 - ExpandableListView.getPackedPositionGroup(0L),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeStringBytes(b, b1, (byte) (b1 + 1), os2);
                                        o1 = c1.getMethod((String) os2[0], int.class);
                                        methodCache.put(202437794, o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs1[i3] = charValue;
                            }
                            chars = cs1;
                        }
                        // mixSeed goes through a reflective one-argument call, and the result is
                        // subtracted from every output char in whichever pass runs.
                        int seed = mixSeed;
                        int intValue;
                        try {
                            Object[] os1 = {seed};
                            Map methodCache = LayoutInfo.methodCache;
                            Object o1 = methodCache.get(-1714181063);
                            if (o1 == null) {
                                Class c = (Class) LayoutInfo.loadClass((char) KeyEvent.normalizeMetaState(0),
                                        TextUtils.getCapsMode("", 0, 0) + 3105, 42 - KeyEvent.normalizeMetaState(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeStringBytes(b, b1, (byte) (b1 + 2), os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                methodCache.put(-1714181063, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The bytes pass builds the output back to front. Position k reads bs[len
                        // - 1 - k], adds i, looks the result up in the mapped table and subtracts
                        // the mixed seed. For example, with 4 bytes, position 0 uses bs[3].
                        if (decodeFromBytes) {
                            char[] cs1 = new char[state.length = bs.length];
                            state.index = 0;
                            while (true) {
                                int i1 = state.index;
                                int length = state.length;
                                if (i1 >= length) {
                                    os[0] = new String(cs1);
                                    return;
                                }
                                length--;
                                cs1[i1] = (char) (chars[bs[length - i1] + i] - intValue);
                                // Nothing else in this loop changes state.index, so this
                                // reflective call must move it forward for the pass to end.
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o1 = methodCache.get(-363288981);
                                    if (o1 == null) {
                                        char c = (char) Drawable.resolveOpacity(0, 0);
                                        int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 543;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class c1 = (Class) LayoutInfo.loadClass(c, i2,
                                                30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeStringBytes(b, b1, (byte) b1, os2);
                                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        methodCache.put(-363288981, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        // The text pass uses the same back-to-front order, but subtracts i from
                        // each input char instead of adding it.
                        if (decodeFromText) {
                            char[] cs1 = new char[state.length = cs.length];
                            state.index = 0;
                            while (true) {
                                int i1 = state.index;
                                int length = state.length;
                                if ((i1 < length ? 1 : 0) == 0) {
                                    os[0] = new String(cs1);
                                    return;
                                }
                                length--;
                                cs1[i1] = (char) (chars[cs[length - i1] - i] - intValue);
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object o1 = methodCache.get(-363288981);
                                    if (o1 == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class c = (Class) LayoutInfo.loadClass((char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", "", 0) + 543, 30 - Drawable.resolveOpacity(0, 0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeStringBytes(b, b1, (byte) b1, os2);
                                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                        methodCache.put(-363288981, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        // The int-array pass does the same as the text pass over is, but it
                        // advances the index itself rather than through a reflective call.
                        int i1 = 0;
                        char[] cs1 = new char[state.length = is.length];
                        while (true) {
                            state.index = i1;
                            i1 = state.index;
                            int length = state.length;
                            if ((i1 < length ? 1 : 0) != 0) {
                                length--;
                                cs1[i1] = (char) (chars[is[length - i1] - i] - intValue);
                                i1++;
                                continue;
                            }
                            String s2 = new String(cs1);
                            int i2 = sequenceIndex + 71;
                            sequenceStep = i2 % 128;
                            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                                os[0] = s2;
                                return;
                            }
                            try {
                                int i3 = 45 / 0;
                                os[0] = s2;
                                return;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw IdScanDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Builds s*4 + 1 bytes, starting at s2 + 112 and adding keyBytes entries read from
            // index s1*2 + 4 onward. With s = 0 only the start byte is produced.
            private static void decodeStringBytes(short s, short s1, short s2, Object[] os) {
                int i = s1 * 2 + 4;
                int i1 = s2 + 112;
                int i2 = s * 4 + 1;
                byte[] bs = keyBytes;
                byte[] bs1 = new byte[i2];
                int i3 = -1;
                int i4 = i2 - 1;
                if (bs == null) {
                    i++;
                    i1 = i4 + i1;
                }
                while (true) {
                    i3++;
                    bs1[i3] = (byte) i1;
                    if (i3 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i];
                    i++;
                    i1 += b;
                }
            }

            // Resolves nine column indices by decoded name, then reads at most the first row. When
            // there is no row, entity stays null, and Maybe.fromCallable turns that into an empty
            // completion.
            private IdScanEntity readEntity() throws Exception {
                try {
                    Cursor cursor = DBUtil.query(__db, statement, false);
                    IdScanEntity entity;
                    l1: {
                        Throwable e;
                        l2: {
                            int i3;
                            int i4;
                            int i5;
                            int i6;
                            int i7;
                            int i8;
                            int i9;
                            long rowId;
                            String string;
                            String s;
                            l3: {
                                try {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i10 = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    Object[] os1 = new Object[1];
                                    s = null;
                                    entity = null;
                                    decodeCharString(null, "", null, i10, os1);
                                    // As in bindEntities, a decoded name that is not a result
                                    // column makes getColumnIndexOrThrow throw. The catch then
                                    // closes the cursor and rethrows.
                                    int i11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
                                    int i12 = View.getDefaultSize(0, 0) + 127;
                                    Object[] os2 = new Object[1];
                                    decodeCharString(null, "",
                                            null, i12, os2);
                                    int i13 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                                    int i14 = TextUtils.getOffsetAfter("", 0) + 127;
                                    Object[] os3 = new Object[1];
                                    decodeCharString(null, "",
                                            null, i14, os3);
                                    i3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int i15 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                                    Object[] os4 = new Object[1];
                                    decodeCharString(null, "", null, i15, os4);
                                    i4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i16 = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] os5 = new Object[1];
                                    decodeCharString(null, "",
                                            null, i16, os5);
                                    i5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                                    int i17 = TextUtils.lastIndexOf("", '0', 0) + 128;
                                    Object[] os6 = new Object[1];
                                    decodeCharString(null, "", null, i17, os6);
                                    i6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                                    int i18 = 127 - View.MeasureSpec.getSize(0);
                                    Object[] os7 = new Object[1];
                                    decodeCharString(null, "",
                                            null, i18, os7);
                                    i7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                                    int i19 = 127 - KeyEvent.getDeadChar(0, 0);
                                    Object[] os8 = new Object[1];
                                    decodeCharString(null, "",
                                            null, i19, os8);
                                    i8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                                    int i20 = 127 - Color.green(0);
                                    Object[] os9 = new Object[1];
                                    decodeCharString(null, "", null, i20, os9);
                                    i9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os9[0]).intern());
                                    // When moveToFirst is false, control jumps to the shared exit,
                                    // which closes the cursor and returns null.
                                    if (!cursor.moveToFirst()) {
                                        break l1;
                                    }
                                    // Column order into the constructor: id, first text, second
                                    // text, third text, first flag, a nullable text, capture type,
                                    // second flag and third flag.
                                    rowId = cursor.getLong(i11);
                                    if (!cursor.isNull(i13)) {
                                        string = cursor.getString(i13);
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                int i10 = stateB + 55;
                                stateA = i10 % 128;
                                int i11 = i10 % 2;
                                try {
                                    string = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            int i10;
                            String string1;
                            l4: {
                                try {
                                    int i11 = cursor.isNull(i3) ? 27 : 23;
                                    // i10 supplies the other arm of the third-flag selector: a
                                    // nonzero value maps to 82 and zero maps to 63, so the flag is
                                    // true only for nonzero.
                                    i10 = 63;
                                    if (i11 == 23) {
                                        string1 = cursor.getString(i3);
                                        break l4;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                int i11 = stateA + 35;
                                stateB = i11 % 128;
                                int i12 = i11 % 2;
                                try {
                                    if ((i12 == 0 ? 92 : 63) == 92) {
                                        throw null;
                                    }
                                    string1 = null;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            String s1;
                            boolean z1;
                            l5: {
                                l6: {
                                    try {
                                        s1 = cursor.isNull(i4) ? null : cursor.getString(i4);
                                        z1 = (cursor.getInt(i5) != 0 ? 1 : 0) == 1;
                                        // s was set to null before decoding, so a NULL column
                                        // leaves it null with no further assignment.
                                        if (cursor.isNull(i6)) {
                                            break l6;
                                        }
                                        s = cursor.getString(i6);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    int i11 = stateB + 113;
                                    stateA = i11 % 128;
                                    int i12 = i11 % 2;
                                    break l5;
                                }
                                int i11 = stateA + 77;
                                stateB = i11 % 128;
                                int i12 = i11 % 2;
                                try {
                                    if ((i12 == 0 ? 1 : 0) == 1) {
                                        throw null;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            try {
                                int i11 = cursor.getInt(i7);
                                CaptureTypeConverter unused = IdScanDao_Impl.this.captureTypeConverter;
                                CaptureType type = CaptureTypeConverter.toCaptureType(i11);
                                boolean z2 = cursor.getInt(i8) != 0;
                                boolean z3 = (cursor.getInt(i9) != 0 ? 82 : i10) == 82;
                                entity = new IdScanEntity(rowId, string, string1, s1, z1, s, type, z2, z3);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            int i11 = stateB + 33;
                            stateA = i11 % 128;
                            int i12 = i11 % 2;
                            break l1;
                        }
                        // Every failed read reaches this point with e set. The cursor is closed
                        // before the error is rethrown.
                        cursor.close();
                        throw e;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 127;
            }

            @Override
            public Object call() throws Exception {
                int i = stateA + 91;
                stateB = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    return readEntity();
                }
                readEntity();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void finalize() {
                int i3 = stateB + 63;
                stateA = i3 % 128;
                if ((i3 % 2 != 0 ? 15 : 59) == 59) {
                    statement.release();
                    return;
                }
                statement.release();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Maybe outcome = Maybe.fromCallable(task);
        int i1 = stateA + 59;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return outcome;
    }

    @Override
    public final Single<Long> insertIdScan(IdScanEntity entity) {
        return (Single) dispatch(new Object[]{this, entity}, 910093897, -910093897,
                System.identityHashCode(this));
    }

    @Override
    public final Completable update(IdScanEntity entity) {
        // Returns a lazy Completable. Each subscription runs the update adapter's handle inside a
        // transaction, and the change is rolled back when handle throws.
        Callable task = new Callable() {
            private static int stateB = 1;
            private static int stateA;

            private Void updateRow() throws Exception {
                int i2 = stateB + 35;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                __db.beginTransaction();
                try {
                    // handle binds the entity through the update adapter, so the id fills slot 10
                    // after the nine column values.
                    __updateAdapterOfIdScanEntity.handle(entity);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                int i4 = stateA + 57;
                stateB = i4 % 128;
                // On a first run, call computes 61 from stateA = 0, which is odd, and calls
                // updateRow. updateRow sets stateA to 96, and the next sum, 153, is odd, so the 26
                // arm returns null.
                if ((i4 % 2 == 0 ? 70 : 26) == 26) {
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
                int i = stateA + 61;
                stateB = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    return updateRow();
                }
                updateRow();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        Completable completable = Completable.fromCallable(task);
        int i = stateA + 105;
        stateB = i % 128;
        int i1 = i % 2;
        return completable;
    }

    /**
     * Because T is erased, the cast has no effect at run time. Checked exceptions from the decode
     * helpers and queries pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
