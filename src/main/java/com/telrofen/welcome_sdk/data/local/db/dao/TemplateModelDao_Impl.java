/*
 * Implements the Room DAO for TemplateModel rows on one RoomDatabase. An insertion adapter binds
 * two model fields, a shared statement runs the delete, and getAll and getTemplate read rows back
 * into new TemplateModel objects. SQL text and column names come from decodeString helpers at
 * runtime. Those helpers look up static methods through LayoutInfo.loadClass and keep them in
 * LayoutInfo.methodCache. insert and deleteAll only build Completables, so their transactions run
 * when subscribed. The two reads run on the calling thread and close their cursor and release
 * their query on both success and failure once the cursor is open.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeSession;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import io.reactivex.Completable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;



public final class TemplateModelDao_Impl implements TemplateModelDao {
    /**
     * Table read by decodeName. The initializer sets it to null and the static block then replaces
     * it through initNameBytes. That works only because static initializers run in textual order,
     * so the null comes first.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * These counters are static, so every call in the process shares them. decodeString reads
     * decoderStep's parity to choose its per-character branch and writes both values back modulo
     * 128.
     */
    private static int decoderStep;
    private static int decoderTurn;
    private static int flowStep;
    private static int flowTurn;
    /**
     * Combined with a fixed mask in decodeString for each character. It is assigned only in the
     * static block.
     */
    private static long decodeKey;
    /**
     * The three fields below are package-private and final so that TemplateModelDao_Impl$4 and the
     * insert task can reach them through a DAO reference. All three are set once in the
     * constructor.
     */
    final RoomDatabase database;
    final EntityInsertionAdapter<TemplateModel> insertionAdapter;
    final SharedSQLiteStatement deleteStatement;

    static {
        initNameBytes();
        decoderStep = 0;
        decoderTurn = 1;
        flowStep = 0;
        flowTurn = 1;
        decodeKey = -5696735098609261513L;
    }

    /**
     * Builds both statement helpers against the same db, so statements they compile belong to the
     * database that the read queries also use.
     */
    public TemplateModelDao_Impl(RoomDatabase db) {
        database = db;
        // Room's insertion adapter takes its insert SQL from createQuery and calls bind to fill
        // the parameters before each execution. The insert task reaches it through
        // insertionAdapter.insert.
        insertionAdapter = new EntityInsertionAdapter(db) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int decoderStep;
            private static int decoderTurn;
            private static int flowStep;
            private static int flowTurn;
            // encodedChars is the source array that decodeString reads from its start offset
            // onward. charKey is passed to the per-character reflective call.
            private static char[] encodedChars;
            private static long charKey;

            static {
                nameSeed = 0;
                // This initNameBytes call must stay after the nameBytes field initializer, or the
                // later null assignment would replace the table it sets.
                initNameBytes();
                decoderStep = 0;
                decoderTurn = 1;
                flowStep = 0;
                flowTurn = 1;
                encodedChars = new char[]{};
                charKey = -5710910847302022983L;
            }

            // Decodes an obfuscated string from encodedChars.
            private static void decodeString(int i, int i1, char c, Object[] os) {
                // Works in two passes and returns its result in os[0], since the method itself
                // returns void. The first pass handles each of i1 positions: it reads
                // encodedChars[i + position], maps the code to a long through one reflected
                // method, combines that with the position, charKey and c through a second, and
                // stores the result in ls. The second pass narrows each stored long to a char and
                // builds the String.
                try {
                    DecodeSession session = new DecodeSession();
                    long[] ls = new long[i1];
                    // session.index is the position for both passes, but only the reflected method
                    // invoked with session as both arguments moves it. Nothing else in this method
                    // increments it, so both loops rely on that call to finish. It is reset to 0
                    // before the second pass.
                    session.index = 0;
                    int i2 = decoderStep + 117;
                    decoderTurn = i2 % 128;
                    int i3 = i2 % 2;
                    Throwable e;
                    while (true) {
                        int index = session.index;
                        if (index >= i1) {
                            char[] cs = new char[i1];
                            session.index = 0;
                            while (true) {
                                int charIndex = session.index;
                                if ((charIndex < i1 ? 1 : 0) == 0) {
                                    String s = new String(cs);
                                    int i4 = decoderStep + 9;
                                    decoderTurn = i4 % 128;
                                    int i5 = i4 % 2;
                                    os[0] = s;
                                    return;
                                }
                                cs[charIndex] = (char) (int) ls[charIndex];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = session;
                                    os1[0] = session;
                                    // Resolved Method objects are cached under an int key,
                                    // autoboxed to Integer. The first miss loads the class, builds
                                    // the name with decodeName and looks the method up by
                                    // parameter types; later calls reuse the cached Method. The
                                    // first-pass lookup below uses the same key, so whichever path
                                    // runs first fills it for both.
                                    Map cache = LayoutInfo.methodCache;
                                    Object o = cache.get(-1823624623);
                                    if (o == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((char) (KeyEvent.getMaxKeyCode()
                                                >> 16), TextUtils.getOffsetAfter("", 0) + 2172,
                                                (byte) KeyEvent.getModifierMetaStateMask() + 80);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        cache.put(-1823624623, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            break;
                        }
                        char c1 = encodedChars[i + index];
                        Map cache;
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            cache = LayoutInfo.methodCache;
                            Object o = cache.get(-764543712);
                            if (o == null) {
                                Class c2 = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getTapTimeout()
                                        >> 16), 2089 - TextUtils.getCapsMode("", 0, 0),
                                        30 - View.combineMeasuredStates(0, 0));
                                // nameSeed is 95 after static initialization, so nameSeed & 3 is 3
                                // and b1 is 0. decodeName's length is 1 - 3 * i1, so it builds a
                                // one-byte name here.
                                byte b = (byte) (nameSeed & 3);
                                byte b1 = (byte) (b - 3);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c2.getMethod((String) os2[0], int.class);
                                cache.put(-764543712, o);
                            }
                            // The reflected method returns a boxed Long, and the cast plus
                            // unboxing turns it into a primitive long.
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        long l1 = session.index;
                        long key = charKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            // The slot order must match the parameter types given to getMethod
                            // (long, long, long, int): looked-up value, position, charKey, then c
                            // widened to int.
                            os1[3] = (int) c;
                            os1[2] = key;
                            os1[1] = l1;
                            os1[0] = longValue;
                            Object o = cache.get(1338015595);
                            if (o == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c2 = (Class) LayoutInfo.loadClass((char) (41959
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionType(0L) + 2251,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 29);
                                // nameSeed & 2 is 2, so b1 is again 0 and decodeName again yields
                                // a one-byte name.
                                byte b = (byte) (nameSeed & 2);
                                byte b1 = (byte) (b - 2);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                String s = (String) os2[0];
                                Class[] cs = new Class[4];
                                Class<Long> c3 = long.class;
                                cs[0] = c3;
                                cs[1] = c3;
                                cs[2] = c3;
                                cs[3] = int.class;
                                o = c2.getMethod(s, cs);
                                cache.put(1338015595, o);
                            }
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // ls keeps each position's full long until the second pass narrows it.
                        ls[index] = longValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = session;
                            os1[0] = session;
                            Object o = cache.get(-1823624623);
                            if (o == null) {
                                Class c2 = (Class) LayoutInfo.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                        2172 - Color.argb(0, 0, 0, 0), TextUtils.getOffsetAfter("", 0) + 79);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(-1823624623, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    // Every failure breaks out of the loops to this point. An
                    // InvocationTargetException's cause is the target's own exception and is
                    // rethrown unwrapped. A failure with no cause, such as a lookup or cast error,
                    // is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Builds a reflective member name from nameBytes.
            private static void decodeName(int i, byte b, int i1, Object[] os) {
                // Allocates 1 - 3 * i1 bytes. The first byte is i + 97, and each later byte
                // subtracts the next nameBytes entry from the running value, starting at index 4 -
                // 2 * b. Every caller in this class passes i1 = 0, so the array has one byte and
                // the loop returns after the first write without reading nameBytes. new
                // String(bytes, 0) gives each char a zero high byte.
                int i2 = i + 97;
                int i3 = 1 - i1 * 3;
                byte[] bs = nameBytes;
                int i4 = 4 - b * 2;
                byte[] bs1 = new byte[i3];
                int i5 = i3 - 1;
                int i6;
                // nameBytes is null only before the static block runs. In that case the start
                // index and running value are shifted before the loop.
                if (bs == null) {
                    i4++;
                    i2 = -i2 + i5;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bs1[i6] = (byte) i2;
                    if (i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i6++;
                    byte b1 = bs[i4];
                    i4++;
                    i2 = -b1 + i2;
                }
            }

            // Parameter 1 takes getTemplateId and parameter 2 takes getTemplate. Either one bound
            // as null goes through bindNull, so bindString is never given null.
            private static void bindTemplate(SupportSQLiteStatement statement, TemplateModel model) {
                if ((model.getTemplateId() == null ? 1 : 0) != 1) {
                    statement.bindString(1, model.getTemplateId());
                    int i = flowStep + 37;
                    flowTurn = i % 128;
                    int i1 = i % 2;
                } else {
                    statement.bindNull(1);
                }
                if ((model.getTemplate() == null ? 90 : 47) != 90) {
                    statement.bindString(2, model.getTemplate());
                    return;
                }
                int i = flowStep + 33;
                flowTurn = i % 128;
                int i1 = i % 2;
                statement.bindNull(2);
            }

            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 95;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = flowTurn + 87;
                flowStep = i % 128;
                int i1 = i % 2;
                bindTemplate(statement, (TemplateModel) o);
                int i2 = flowTurn + 51;
                flowStep = i2 % 128;
                if ((i2 % 2 != 0 ? 71 : 29) != 29) {
                    try {
                        int i3 = 45 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public String createQuery() {
                int i = flowStep + 19;
                flowTurn = i % 128;
                int i1 = i % 2;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i2 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                int i3 = View.combineMeasuredStates(0, 0) + 71;
                char c = (char) Drawable.resolveOpacity(0, 0);
                Object[] os = new Object[1];
                decodeString(i2, i3, c, os);
                String s = ((String) os[0]).intern();
                int i4 = flowStep + 83;
                flowTurn = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }
        };
        // Shared statement used by TemplateModelDao_Impl$4. Room builds one statement from
        // createQuery, which acquire lends out and release takes back between uses.
        this.deleteStatement = new SharedSQLiteStatement(db) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decoderStep;
            private static int decoderTurn;
            private static int flowStep;
            private static int flowTurn;
            // These statics belong to this anonymous class alone and shadow the outer class's
            // fields of the same names.
            private static long decodeKey;

            static {
                initNameBytes();
                decoderStep = 0;
                decoderTurn = 1;
                flowStep = 0;
                flowTurn = 1;
                decodeKey = 5094171617479046224L;
            }

            // Decodes an obfuscated string seeded by the given key.
            private static void decodeString(String s, int i, Object[] os) {
                // Turns s into a char array and records the key i in state.key for the reflected
                // calls, which receive state. Each character's code goes through one reflected
                // method together with state, and the result is XORed with a mask derived from
                // decodeKey. A second pass narrows the stored values to chars and builds the
                // String in os[0].
                try {
                    Object o;
                    if ((s != null ? 23 : 59) != 59) {
                        int i1 = decoderTurn + 85;
                        decoderStep = i1 % 128;
                        if ((i1 % 2 != 0 ? 78 : 21) != 78) {
                            // Both parity branches produce the same s.toCharArray(), so the branch
                            // choice does not change the characters processed.
                            o = s.toCharArray();
                        } else {
                            o = s.toCharArray();
                            try {
                                int i2 = 11 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    } else {
                        o = s;
                    }
                    char[] cs = (char[]) o;
                    DecodeState state = new DecodeState();
                    state.key = i;
                    int length = cs.length;
                    long[] ls = new long[length];
                    state.index = 0;
                    Throwable e;
                    while (true) {
                        int index = state.index;
                        // The test yields 1 once every position is done, which switches to the
                        // second pass.
                        if ((index < cs.length ? 0 : 1) == 1) {
                            char[] cs1 = new char[length];
                            state.index = 0;
                            int i1 = decoderTurn + 95;
                            decoderStep = i1 % 128;
                            int i2 = i1 % 2;
                            while (true) {
                                int charIndex = state.index;
                                if (charIndex >= cs.length) {
                                    os[0] = new String(cs1);
                                    return;
                                }
                                // Narrowing through int to char keeps only the low 16 bits of each
                                // stored long.
                                cs1[charIndex] = (char) (int) ls[charIndex];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Map cache = LayoutInfo.methodCache;
                                    Object o1 = cache.get(-1341534857);
                                    if (o1 == null) {
                                        char c = (char) (46424 - (ViewConfiguration.getTouchSlop() >> 8));
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class c1 = (Class) LayoutInfo.loadClass(c,
                                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                                + 2279, ExpandableListView.getPackedPositionChild(0L) + 31);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 1);
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 - 1), os2);
                                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        cache.put(-1341534857, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            break;
                        }
                        int i1 = decoderStep + 59;
                        decoderTurn = i1 % 128;
                        int i2 = i1 % 2;
                        char c = cs[index];
                        Map cache;
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = state;
                            os1[1] = state;
                            os1[0] = (int) c;
                            cache = LayoutInfo.methodCache;
                            Object o1 = cache.get(-1413310844);
                            if (o1 == null) {
                                Class c1 = (Class) LayoutInfo.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                        + 58456), 2310 - (KeyEvent.getMaxKeyCode() >> 16),
                                        57 - ExpandableListView.getPackedPositionType(0L));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                // The parameter types (int, Object, Object) must line up with os1:
                                // character code first, then state twice.
                                o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                cache.put(-1413310844, o1);
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The mask decodeKey ^ constant is recomputed for each character, and XOR
                        // with it is undone by applying the same mask again.
                        ls[index] = longValue ^ (decodeKey ^ 0x69eac8bf1b30c788L);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o1 = cache.get(-1341534857);
                            if (o1 == null) {
                                char c1 = (char) (46424 - KeyEvent.keyCodeFromString(""));
                                int i3 = 2280 - Color.alpha(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c2 = (Class) LayoutInfo.loadClass(c1, i3,
                                        31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), os2);
                                o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(-1341534857, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    // An InvocationTargetException from a reflected call is unwrapped to its
                    // cause, and any other failure is rethrown directly.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Builds a reflective member name from nameBytes.
            private static void decodeName(short s, short s1, short s2, Object[] os) {
                // Allocates 4 * s2 + 1 bytes, starts the running value at 105 - s1, and subtracts
                // successive nameBytes entries from index 4 - 4 * s. The callers pass s2 = 0, so
                // only one byte is written and nameBytes is not read.
                int i = 4 - s * 4;
                int i1 = s2 * 4 + 1;
                byte[] bs = nameBytes;
                int i2 = 105 - s1;
                byte[] bs1 = new byte[i1];
                int i3;
                if (bs == null) {
                    int i4 = i;
                    i3 = 0;
                    i++;
                    i2 += -i4;
                } else {
                    i3 = 0;
                }
                while (true) {
                    bs1[i3] = (byte) i2;
                    if (++i3 == i1) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i];
                    i++;
                    i2 += -b;
                }
            }

            // Called from the static block after the field initializers. It leaves nameSeed at 255
            // and nameBytes non-null.
            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 255;
            }

            @Override
            public String createQuery() {
                // The parity of flowTurn + 85 selects one of two key expressions for decodeString.
                // Either way the result is interned before Room compiles it.
                int i = flowTurn + 85;
                flowStep = i % 128;
                Object o;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19078;
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    o = os[0];
                } else {
                    TextUtils.lastIndexOf("", 'm', 1, 1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i1 = 30448 << (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] os = new Object[1];
                    decodeString("",
                            i1, os);
                    o = os[0];
                }
                String s = ((String) o).intern();
                int i1 = flowStep + 85;
                flowTurn = i1 % 128;
                int i2 = i1 % 2;
                return s;
            }
        };
    }

    /**
     * Room reads this list to learn which type converters the DAO needs. Both branches return
     * Collections.emptyList(), which is immutable.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = flowTurn + 19;
        flowStep = i % 128;
        List list;
        if ((i % 2 != 0 ? 28 : 57) != 57) {
            list = Collections.emptyList();
            try {
                int i1 = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    // Decodes an obfuscated string seeded by the given key.
    private static void decodeString(String s, int i, Object[] os) {
        try {
            // A non-null s is converted with toCharArray.
            char[] cs = (char[]) ((s != null ? 70 : 47) != 70 ? s : s.toCharArray());
            DecodeState state = new DecodeState();
            // state.key carries the caller's key to the reflected per-character method, which
            // receives state as its second and third arguments.
            state.key = i;
            int length = cs.length;
            long[] ls = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int index = state.index;
                if ((index < cs.length ? 61 : 52) != 61) {
                    char[] cs1 = new char[length];
                    state.index = 0;
                    int i1 = decoderTurn + 107;
                    decoderStep = i1 % 128;
                    int i2 = i1 % 2;
                    while (true) {
                        int charIndex = state.index;
                        // The second pass ends once every position has been narrowed. The String
                        // is built from cs1 only at that point, so a failure mid-pass leaves os[0]
                        // unset.
                        if (charIndex >= cs.length) {
                            os[0] = new String(cs1);
                            return;
                        }
                        cs1[charIndex] = (char) (int) ls[charIndex];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Map cache = LayoutInfo.methodCache;
                            Object o = cache.get(-1341534857);
                            if (o == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) LayoutInfo.loadClass((char) (46424
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2280,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 30);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(-1341534857, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i1 = decoderStep + 33;
                decoderTurn = i1 % 128;
                // Even parity takes this branch, odd parity takes the XOR branch below.
                if (i1 % 2 == 0) {
                    char c = cs[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        os1[0] = (int) c;
                        cache = LayoutInfo.methodCache;
                        Object o = cache.get(-1413310844);
                        if (o == null) {
                            char c1 = (char) (KeyEvent.normalizeMetaState(0) + 58456);
                            float minVolume = AudioTrack.getMinVolume();
                            Class c2 = (Class) LayoutInfo.loadClass(c1,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2310,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 58);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            // The third argument is 1, so decodeName starts its running value one
                            // higher. The array length still depends only on the first argument,
                            // which is zero.
                            decodeName(b, b1, (byte) (b1 + 1), os2);
                            o = c2.getMethod((String) os2[0], int.class, Object.class, Object.class);
                            cache.put(-1413310844, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ls[index] = longValue & (decodeKey | 0x69eac8bf1b30c788L);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = cache.get(-1341534857);
                        if (o == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class c1 = (Class) LayoutInfo.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 46423), View.getDefaultSize(0, 0) + 2280,
                                    30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) b1, os2);
                            o = c1.getMethod((String) os2[0], Object.class, Object.class);
                            cache.put(-1341534857, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    char c = cs[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = state;
                        os1[1] = state;
                        os1[0] = (int) c;
                        cache = LayoutInfo.methodCache;
                        Object o = cache.get(-1413310844);
                        if (o == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class c1 = (Class) LayoutInfo.loadClass((char) (58457
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 2311,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 57);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), os2);
                            o = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                            cache.put(-1413310844, o);
                        }
                        longValue = (Long) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The same fixed mask appears in the delete statement's helper, combined there
                    // with its own decodeKey.
                    ls[index] = longValue ^ (decodeKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = cache.get(-1341534857);
                        if (o == null) {
                            Class c1 = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 46424), ExpandableListView.getPackedPositionChild(0L) + 2281,
                                    30 - Drawable.resolveOpacity(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) b1, os2);
                            o = c1.getMethod((String) os2[0], Object.class, Object.class);
                            cache.put(-1341534857, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Failures from either branch end up here and follow the same unwrap-and-rethrow rule.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from nameBytes.
    private static void decodeName(byte b, byte b1, short s, Object[] os) {
        // Allocates 1 - 3 * b bytes and starts the running value at s + 104. Each later byte adds
        // the next nameBytes entry, starting at index 4 - 2 * b1. Every caller passes b = 0, so
        // the name has one byte and the table is not read.
        int i = 1 - b * 3;
        byte[] bs = nameBytes;
        int i1 = s + 104;
        int i2 = 4 - b1 * 2;
        byte[] bs1 = new byte[i];
        int i3 = i - 1;
        int i4;
        if (bs == null) {
            int i5 = i2;
            i4 = 0;
            i2++;
            i1 = i3 + i5;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            if (i4 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            byte b2 = bs[i2];
            i2++;
            i1 += b2;
        }
    }

    /**
     * Only os[0] is read, and it is cast back to the DAO. Completable.fromCallable defers the
     * delete until subscription, and each subscription runs the task again.
     */
    public static Object createDeleteAll(Object[] os, int i, int i1, int i2) {
        TemplateModelDao_Impl impl = (TemplateModelDao_Impl) os[0];
        TemplateModelDao_Impl$4 task = new TemplateModelDao_Impl$4(impl);
        Completable completable = Completable.fromCallable(task);
        int i3 = flowTurn + 65;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return completable;
    }

    /**
     * Runs from the static block after the field initializers, so it is what leaves nameSeed at
     * 202 and nameBytes non-null.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 202;
    }

    @Override
    public final Completable deleteAll() {
        return (Completable) createDeleteAll(new Object[]{this}, 1043657422, -1043657422, System.identityHashCode(this));
    }

    @Override
    public final List<TemplateModel> getAll() {
        try {
            KeyEvent.keyCodeFromString("");
            int i = 8580 - android.os.Process.getGidForName("");
            Object[] os = new Object[1];
            decodeString("",
                    i, os);
            // The query has zero bind arguments. acquire takes it from Room's pool, and the
            // release calls below return it.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
            // Room's check on the calling context runs before the cursor opens, so a misuse fails
            // without leaving a cursor to close.
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false);
            int i1;
            int i2;
            ArrayList<TemplateModel> list;
            Throwable e;
            try {
                int i3 = KeyEvent.normalizeMetaState(0) + 32233;
                Object[] os1 = new Object[1];
                decodeString("", i3, os1);
                // The column indexes are resolved once per query and reused for every row.
                i1 = CursorUtil.getColumnIndex(cursor, ((String) os1[0]).intern());
                int i4 = TextUtils.indexOf("", "", 0) + 19051;
                Object[] os2 = new Object[1];
                decodeString("", i4, os2);
                i2 = CursorUtil.getColumnIndex(cursor, ((String) os2[0]).intern());
                // The list is presized to the row count, so the loop does not need to grow it.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e1) {
                e = e1;
                // If setup fails after the cursor opens, the cursor is closed and the query
                // released before the exception propagates.
                cursor.close();
                query.release();
                throw e;
            }
            while (true) {
                boolean moveToNext;
                try {
                    moveToNext = cursor.moveToNext();
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                if (!moveToNext) {
                    cursor.close();
                    query.release();
                    return list;
                }
                int i3 = flowTurn + 73;
                flowStep = i3 % 128;
                int i4 = i3 % 2 != 0 ? 15 : 18;
                // s is reset for every row, so a NULL template cell gives null rather than the
                // previous row's value.
                String s = null;
                if (i4 != 18) {
                    try {
                        cursor.isNull(i1);
                        throw null;
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                String s1;
                // A non-null cell breaks out of the labeled block with s set. A NULL cell falls
                // through, leaving s null.
                readTemplate: {
                    try {
                        // The first column is read null-safely, so a NULL cell gives a null
                        // argument instead of calling getString.
                        s1 = cursor.isNull(i1) ? null : cursor.getString(i1);
                        if (!cursor.isNull(i2)) {
                            s = cursor.getString(i2);
                            break readTemplate;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i5 = flowTurn + 3;
                    flowStep = i5 % 128;
                    int i6 = i5 % 2;
                }
                try {
                    list.add(new TemplateModel(s1, s));
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
            }
            // A failure inside the loop lands here and still closes the cursor and releases the
            // query before rethrowing.
            cursor.close();
            query.release();
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        try {
            int i = flowTurn + 117;
            flowStep = i % 128;
            int i1 = 2;
            int i2 = i % 2;
            ViewConfiguration.getScrollDefaultDelay();
            int i3 = 46446 - TextUtils.indexOf("", '0', 0);
            Object[] os = new Object[1];
            decodeString("",
                    i3, os);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false);
            TemplateModel model;
            readRow: {
                int i4;
                int i5;
                Throwable e;
                String s;
                try {
                    int i6 = 32232 - ImageFormat.getBitsPerPixel(0);
                    Object[] os1 = new Object[1];
                    decodeString("", i6, os1);
                    // The column indexes are looked up by name from the open cursor, so a changed
                    // column order in the result does not affect the reads.
                    i4 = CursorUtil.getColumnIndex(cursor, ((String) os1[0]).intern());
                    int i7 = 19050 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] os2 = new Object[1];
                    decodeString("", i7, os2);
                    i5 = CursorUtil.getColumnIndex(cursor, ((String) os2[0]).intern());
                    int i8 = cursor.moveToFirst() ? 19 : 82;
                    s = null;
                    model = null;
                    // An empty result gives 82 and leaves readRow with model still null.
                    if (i8 != 19) {
                        break readRow;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    cursor.close();
                    query.release();
                    throw e;
                }
                int i6 = flowTurn + 15;
                flowStep = i6 % 128;
                int i7 = i6 % 2;
                try {
                    // A NULL first column gives a null argument instead of calling getString.
                    String s1 = cursor.isNull(i4) ? null : cursor.getString(i4);
                    String s2 = (!cursor.isNull(i5) ? 4 : i1) == 4 ? cursor.getString(i5) : s;
                    model = new TemplateModel(s1, s2);
                    break readRow;
                } catch (Throwable e1) {
                    e = e1;
                }
                cursor.close();
                query.release();
                throw e;
            }
            // Both the empty case and the one-row case leave through here, closing the cursor and
            // releasing the query.
            cursor.close();
            query.release();
            return model;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Completable insert(TemplateModel model) {
        TemplateModelDao_Impl dao = this;
        Callable task = new Callable() {
            private static int flowStep;
            private static int flowTurn = 1;

            // The insert runs inside its own transaction. endTransaction in the finally block
            // commits only if setTransactionSuccessful was reached, and otherwise rolls back.
            private Void runInsert() throws Exception {
                int i1 = flowTurn + 75;
                flowStep = i1 % 128;
                int i2 = i1 % 2;
                dao.database.beginTransaction();
                try {
                    // The adapter binds model through bind and executes the statement it built
                    // from createQuery.
                    dao.insertionAdapter.insert(model);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                int i3 = flowTurn + 9;
                flowStep = i3 % 128;
                if ((i3 % 2 != 0 ? 61 : 34) == 34) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public Object call() throws Exception {
                int i = flowStep + 61;
                flowTurn = i % 128;
                Void v;
                if ((i % 2 == 0 ? 70 : 10) != 10) {
                    v = runInsert();
                    try {
                        int i1 = 67 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    v = runInsert();
                }
                return v;
            }
        };
        Completable completable = Completable.fromCallable(task);
        int i = flowTurn + 41;
        TemplateModelDao_Impl.flowStep = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable propagates unchanged, checked
     * or not, while T is inferred as an unchecked type at each call site. The RuntimeException
     * return type lets callers write throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
