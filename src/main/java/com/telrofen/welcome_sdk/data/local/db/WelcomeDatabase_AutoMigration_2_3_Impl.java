/*
 * Migrates a Room database from schema version 2 to 3 by running one SQL statement that is built
 * at run time instead of being held as a literal. migrate asks decodeString for the statement.
 * decodeString turns each entry of encodedChars into a char by chaining three static methods found
 * through reflection, whose names come from decodeName reading the byteData delta table. The
 * Method objects are cached in the shared ReflectionCache.methodCache under fixed integer keys, so
 * each lookup happens only on the first miss per process, and an IndexHolder passed to those
 * methods carries the loop position.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Method;
import java.util.Map;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
    /**
     * Delta table read by decodeName; these field initializers run before the static block, so the
     * values set by initData are the ones that stand.
     */
    private static byte[] byteData = null;
    private static int byteSeed = 0;
    /**
     * decodeCounter and migrateCounter are only read in this class and never assigned, so they
     * keep the 0 from the static block; the flag fields receive counter % 128 on each call and are
     * not read back here.
     */
    private static int decodeCounter;
    private static int decodeFlag;
    private static int migrateCounter;
    private static int migrateFlag;
    /**
     * Source table for decodeString: the char at offset + index becomes one char of the result.
     * decodeKey goes unchanged as the third argument of the second helper for every char.
     */
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        initData();
        decodeCounter = 0;
        decodeFlag = 1;
        migrateCounter = 0;
        migrateFlag = 1;
        encodedChars = new char[]{};
        decodeKey = -1702141504604788768L;
    }

    /**
     * Room picks this migration when the stored version is 2 and the target is 3; the two numbers
     * become startVersion and endVersion.
     */
    public WelcomeDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    // Decodes a string from the encoded char table through reflectively loaded helpers.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Works in two passes over length positions: the first fills decoded with one long per
        // source char, the second narrows each long to a char and builds the String into
        // result[0]. Neither pass increments holder.index itself; the index moves only through the
        // method cached under -1823624623, which gets the holder as both arguments, so both loops
        // end only if that call moves the index forward.
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                int index = holder.index;
                // Leaves the first pass once holder.index reaches length, then resets the index to
                // 0 for the second pass.
                if ((index < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    // With decodeCounter at 0, counter is 119, so decodeFlag is set to 119.
                    int counter = decodeCounter + 119;
                    decodeFlag = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        int charIndex = holder.index;
                        if ((charIndex < length ? 1 : 0) != 1) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long, so any higher bits
                        // from the second helper are dropped.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map methodCache = ReflectionCache.methodCache;
                            // On first use per process this loads the helper class and its method
                            // name and stores the Method, so later chars and later calls skip the
                            // reflective lookup.
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), TextUtils.indexOf("", "", 0) + 2172,
                                        79 - View.MeasureSpec.getSize(0));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeName(start, base, (byte) (base - 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any failure from class loading, getMethod or the invoked method
                            // leaves both loops and is handled after the outer loop.
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                // decodeCounter is never assigned, so counter is always 53 here; 53 % 2 is 1, so
                // every char takes the else branch, which reads encodedChars[offset + index].
                int counter = decodeCounter + 53;
                decodeFlag = counter % 128;
                if (counter % 2 == 0) {
                    char encoded = encodedChars[offset << index];
                    Map methodCache;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-764543712);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.getOffsetBefore("", 0) + 2089,
                                    30 - ExpandableListView.getPackedPositionType(0L));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) base, name);
                            method = type.getMethod((String) name[0], int.class);
                            methodCache.put(-764543712, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    long position = holder.index;
                    long keyValue = WelcomeDatabase_AutoMigration_2_3_Impl.decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methodCache.get(1338015595);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass((char) (41959
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    2252 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29);
                            byte start = (byte) 0;
                            byte base = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(1338015595, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    decoded[index] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16), Color.green(0) + 2172, 79 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte start = (byte) 0;
                            byte base = (byte) (start + 3);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                } else {
                    char encoded = encodedChars[offset + index];
                    Map methodCache;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-764543712);
                        if (method == null) {
                            char loaderKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(loaderKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2089, Color.argb(0, 0, 0, 0) + 30);
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) base, name);
                            method = type.getMethod((String) name[0], int.class);
                            methodCache.put(-764543712, method);
                        }
                        // The first helper maps the source char, widened to int, to a long; the
                        // unboxing cast throws if the method returns another type or null.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    long position = holder.index;
                    long keyValue = WelcomeDatabase_AutoMigration_2_3_Impl.decodeKey;
                    long decodedValue;
                    try {
                        // Arguments go in the order mixed, position, decodeKey, key, matching the
                        // long, long, long, int signature looked up below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methodCache.get(1338015595);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (41958
                                    - android.os.Process.getGidForName("")), Color.blue(0) + 2251,
                                    TextUtils.indexOf("", '0', 0, 0) + 30);
                            byte start = (byte) 0;
                            byte base = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(1338015595, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // Only the slot at the current index is written, so decoded is complete only
                    // once the pass reaches length.
                    decoded[index] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = methodCache.get(-1823624623);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1),
                                    2172 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) + 79);
                            byte start = (byte) 0;
                            byte base = (byte) (start + 3);
                            Object[] name = new Object[1];
                            decodeName(start, base, (byte) (base - 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-1823624623, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the top of the outer loop, which reads the
                        // advanced holder.index; reaching the break below means the advance call
                        // threw.
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so when a cause is present it is thrown to surface the
            // helper's own exception; otherwise the error itself, such as a reflection failure, is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape a method with no throws clause; the catch
            // also receives the throws above and passes them on unchanged.
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the running sum of the byte table.
    private static void decodeName(short start, int base, int size, Object[] result) {
        // Position starts at start * 4 + 4 in byteData and length is size * 3 + 1. The first byte
        // written is 100 - base, and each later byte adds the next table entry to the running
        // value. For example, start 0 and size 0 give position 4 and length 1, so one byte is
        // written and the table is not read.
        int position = start * 4 + 4;
        int length = size * 3 + 1;
        byte[] data = byteData;
        int value = 100 - base;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value = position++ + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor uses 0 as the high byte, so each byte
                // b becomes the char with code b & 0xFF.
                result[0] = new String(bytes, 0);
                return;
            }
            // Reading past the end of the table throws ArrayIndexOutOfBoundsException, so start
            // and size must fit within byteData.
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * Called from the static block; a later call replaces the table that decodeName reads on its
     * next call.
     */
    public static void initData() {
        byteData = new byte[]{};
        byteSeed = 121;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // migrateCounter is never assigned, so counter is 121 and migrateFlag becomes 121.
        int counter = migrateCounter + 121;
        migrateFlag = counter % 128;
        int parity = counter % 2;
        // The offset, length and key for decodeString are computed from platform calls on every
        // migration, not stored as constants.
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        int length = View.getDefaultSize(0, 0) + 146;
        char key = (char) KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // execSQL runs one statement and returns no rows; intern returns the pooled copy of the
        // built String. Any exception from decodeString or execSQL propagates out of migrate and
        // makes Room's database open fail.
        database.execSQL(((String) result[0]).intern());
        // With migrateCounter at 0, check is 83, which is odd, so the condition yields 84 and
        // migrate returns right after the statement.
        int check = migrateCounter + 83;
        migrateFlag = check % 128;
        if ((check % 2 == 0 ? 13 : 84) != 13) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged even when checked. At
     * the throw rethrow(...) call site T is inferred as RuntimeException, so the compiler accepts
     * it; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
