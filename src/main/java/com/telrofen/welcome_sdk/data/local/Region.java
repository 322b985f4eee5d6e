/*
 * Holds one region's label, code and emoji. Regions are looked up by code in a list through
 * findByIsoCode, and toString renders them by joining the field values with text pieces produced
 * by decode. decode builds a string from a char array by shifting each char by an offset and
 * passing it through a method resolved by reflection and cached in LayoutInfo.methodCache. It can
 * then rotate and reverse the result. decodeName supplies the names of those reflected methods
 * from the nameBytes table. Static counters shared across the class are kept within 0 to 127 by
 * modulo 128 updates.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Keep
public class Region {
    private final String code;
    private final String emoji;
    private final String label;

    /**
     * Table read by decodeName. The static block fills it through initNameBytes before it sets the
     * counters and charKey.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int accessCounter;
    private static int accessToggle;
    /**
     * Passed as the second int argument to the per-char reflected method in decode.
     */
    private static int charKey;

    static {
        initNameBytes();
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        charKey = 1270198779;
    }

    /**
     * Arguments are taken in the order label, code, emoji, which differs from the field
     * declaration order. The code is the value that findByIsoCode matches on.
     */
    public Region(String str, String str2, String str3) {
        this.label = str;
        this.code = str2;
        this.emoji = str3;
    }

    // Decodes an encoded string and stores the result in out[0].
    private static void decode(String input, int length, int offset, boolean reverse, int rotation, Object[] out) {
        try {
            Object source;
            if ((input != null ? 24 : 10) != 24) {
                source = input;
            } else {
                int i = decodeCounter + 57;
                decodeToggle = i % 128;
                if ((i % 2 == 0 ? 1 : 0) == 1) {
                    input.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            Approval approval = new Approval();
            char[] result = new char[length];
            // The Approval object carries the loop position, the current source char and the
            // rotation. This loop never increments position itself, so it relies on the reflected
            // call made with the Approval to move position forward.
            approval.position = 0;
            Throwable error;
            outer:
            while (true) {
                int index = approval.position;
                if (index >= length) {
                    // Rotates left by rotation places. The tail of the copy from shift onward goes
                    // to the front, and its first shift chars go to the end. For example, with
                    // length 5 and rotation 2, "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        int i = decodeCounter + 69;
                        decodeToggle = i % 128;
                        int i2 = i % 2;
                        approval.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = approval.rotation;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int shift2 = approval.rotation;
                        System.arraycopy(copy, shift2, result, 0, length - shift2);
                    }
                    // Mirrors the array with reversed[pos] = result[length-pos-1], so with length
                    // 3 "abc" becomes "cba". Rotation has already been applied when this runs.
                    if (reverse) {
                        char[] reversed = new char[length];
                        approval.position = 0;
                        while (true) {
                            int pos = approval.position;
                            if ((pos < length ? 1 : 0) == 0) {
                                result = reversed;
                                break;
                            }
                            reversed[pos] = result[length - pos - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = approval;
                                args[0] = approval;
                                Map methodCache = LayoutInfo.methodCache;
                                // The Method is cached under a fixed key, so the class lookup and
                                // decodeName run only on first use and later calls reuse the
                                // cached Method.
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class cls = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                            >> 8), 485 - (KeyEvent.getMaxKeyCode() >> 16),
                                            29 - View.combineMeasuredStates(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 - 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break outer;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Stores offset plus the source char at this index and records the source char in
                // approval.current. For example, offset 5 and char 65 give 70 before the reflected
                // call maps it.
                char c = result[index] = (char) (offset + (approval.current = chars[index]));
                int key = charKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) LayoutInfo.resolveClass((char) (41959
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                2251 - TextUtils.getOffsetBefore("", 0), KeyEvent.getDeadChar(0, 0) + 29);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) -b1, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = cls.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // The reflected method takes the shifted char and charKey as ints and returns
                    // a Character. That Character replaces the shifted value at this index.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = approval;
                    args[0] = approval;
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        Class cls = (Class) LayoutInfo.resolveClass((char) Color.argb(0, 0, 0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 485,
                                29 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reflective invoke wraps failures of the called method, so the cause is unwrapped and
            // rethrown when present. Otherwise the caught error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Routes any Throwable, checked or not, out through rethrow, so decode needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name byte table and stores it in out[0].
    private static void decodeName(byte size, int seed, short start, Object[] out) {
        // The output length is size*4+1 and the first byte is seed*3+98. Each further byte
        // subtracts the next table entry from the previous byte, and reading begins at start+5.
        // With size 0 the length is 1, so the loop writes only the first value and returns without
        // reading the table.
        int index = start + 4;
        int length = size * 4 + 1;
        int value = seed * 3 + 98;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int pos;
        // When no table is loaded, the first value is start+4 minus the length instead of the
        // seed-based value.
        if (source == null) {
            pos = 0;
            value = -length + index;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (++pos == length) {
                // This String constructor uses each byte as the low 8 bits of a char with a zero
                // high byte, so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -source[index] + value;
        }
    }

    /**
     * Linear scan that returns the first region whose code equals str exactly, with case counting.
     * It returns null when nothing matches or the list is empty. str must not be null because
     * equals is called on it, and every list element must be non-null because its code field is
     * read.
     */
    public static Region findByIsoCode(List<Region> list, String str) {
        int i = accessCounter + 89;
        accessToggle = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Iterator<Region> iterator = list.iterator();
        if (i1 != 1) {
            try {
                int i2 = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The loop runs while hasNext is true, and each non-matching element advances the shared
        // counters.
        while ((iterator.hasNext() ? 0 : 1) != 1) {
            Region next = iterator.next();
            if ((str.equals(next.code) ? 23 : 82) != 82) {
                return next;
            }
            int i2 = accessCounter + 79;
            accessToggle = i2 % 128;
            int i3 = i2 % 2;
        }
        return null;
    }

    /**
     * Called from the static block before the counters and charKey are set. It replaces nameBytes
     * with a new array and sets nameSeed.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 221;
    }

    /**
     * Returns the code that findByIsoCode compares against. The call also advances the shared
     * counters.
     */
    public String getCode() {
        int i = accessToggle + 41;
        accessCounter = i % 128;
        String str;
        if ((i % 2 != 0 ? 23 : 95) != 23) {
            str = this.code;
        } else {
            str = this.code;
            try {
                int i1 = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    /**
     * Returns the emoji given as the third constructor argument. The call also updates both shared
     * counters.
     */
    public String getEmoji() {
        int i = accessToggle + 61;
        int i1 = i % 128;
        accessCounter = i1;
        if ((i % 2 != 0 ? 22 : 69) == 69) {
            String str = this.emoji;
            i1 += 19;
            accessToggle = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int i2 = 8 / 0;
                    return str;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return str;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the label given as the first constructor argument. The call also updates both shared
     * counters.
     */
    public String getLabel() {
        int i = accessToggle + 87;
        int i1 = accessCounter = i % 128;
        int i2 = i % 2;
        String str = this.label;
        int i3 = i1 + 39;
        accessToggle = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            int i4 = 12 / 0;
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i = 15 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int i1 = 253 - TextUtils.getOffsetBefore("", 0);
        int i2 = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objArr = new Object[1];
        decode("", i, i1, true, i2, objArr);
        // Each decoded piece is interned, so repeated toString calls share one String object per
        // distinct piece.
        String intern = ((String) objArr[0]).intern();
        StringBuilder append = sb.append(intern).append(this.label).append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
        int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 230;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2;
        Object[] objArr2 = new Object[1];
        decode("", i3, i4, false, i5, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.code).append('\'');
        int i6 = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i7 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 234;
        int i8 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] objArr3 = new Object[1];
        decode("", i6, i7, false, i8, objArr3);
        String str = append2.append(((String) objArr3[0]).intern()).append(this.emoji).append("").toString();
        int i9 = accessCounter + 3;
        accessToggle = i9 % 128;
        if ((i9 % 2 == 0 ? 31 : 28) != 31) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same scan as the two-argument overload, but it returns region as the fallback instead of
     * null. With an empty list the fallback comes back unchanged, and a null fallback gives the
     * same result as the other overload.
     */
    public static Region findByIsoCode(List<Region> list, String str, Region region) {
        Iterator<Region> iterator = list.iterator();
        Region next;
        do {
            if ((iterator.hasNext() ? 4 : 46) != 4) {
                return region;
            }
            int i = accessCounter + 77;
            accessToggle = i % 128;
            int i1 = i % 2;
            next = iterator.next();
        } while ((str.equals(next.code) ? 38 : 69) == 69);
        int i = accessToggle + 55;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return next;
    }

    /**
     * The cast to the type variable is unchecked and erased, so the original throwable is thrown
     * as is while callers treat it as unchecked. The RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
