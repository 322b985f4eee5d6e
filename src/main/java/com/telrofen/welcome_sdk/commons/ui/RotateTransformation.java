/*
 * Rotates images for Glide by a fixed angle and supplies a disk cache key made of a decoded text
 * prefix followed by that angle. transform rotates the whole source bitmap with a Matrix.
 * updateDiskCacheKey gets its prefix from decodeString, which runs each table character through
 * helper methods found by reflection on classes returned by LayoutInfo.resolveClass. Those methods
 * are cached in the shared LayoutInfo.methodCache under fixed integer keys, and their names come
 * from decodeName reading lookupBytes. The static counters are shared by every instance and
 * advanced modulo 128, so each stays within 0..127.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Map;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Transformation that rotates the bitmap by {@link #degrees}.
 */
public class RotateTransformation extends BitmapTransformation {
    /**
     * Source read by decodeName as a run of differences, starting at a position derived from its
     * arguments; assigned only in initLookupBytes.
     */
    private static byte[] lookupBytes;
    /**
     * Masked with 0xb or 0xa in decodeString to derive the byte arguments passed to decodeName.
     */
    private static int lookupOffset = 0;
    // Counters that drive the obfuscated branch checks.
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Encoded characters read from index offset onward in decodeString, one per output character.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the mixing helper for every character.
     */
    private static long key;
    /**
     * Rotation angle in degrees, used by postRotate and appended to the cache key so that
     * different angles never share a cached result.
     */
    private float degrees;

    static {
        // Runs before any static method of the class, so lookupBytes and lookupOffset are set
        // before decodeName first reads them.
        initLookupBytes();
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        key = -6229744150682992926L;
    }

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    /**
     * Public, so a later call replaces lookupBytes with a new array and restores lookupOffset.
     */
    public static void initLookupBytes() {
        lookupBytes = new byte[]{};
        lookupOffset = 183;
    }

    // Builds a string of the given length from charTable; the helper methods are resolved by reflection and cached.
    private static void decodeString(int offset, int length, char keyChar, Object[] out) {
        // Works in two passes over a single DecodeCursor. The first pass fills values with one
        // mixed long per character, and the second narrows each long to a char. After every
        // element the cursor is handed to a reflected helper, and cursor.index is then read back,
        // so that helper is what moves each loop forward.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // One slot per output character; a negative length makes the array creation throw, and
            // that exception reaches the outer catch.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            // Reached once every slot has been converted; the result is written to
                            // out[0], so callers pass an array with at least one element.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = cursorA + 55;
                        cursorB = step % 128;
                        // The narrowing cast keeps only the low 16 bits of each mixed long.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            // Resolved on the first use of this key and then reused from the
                            // shared map, so later calls skip class resolution and name decoding.
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The middle argument is 2173 minus the sign of the scroll
                                // friction, which gives 2172 for a positive friction.
                                Class owner = (Class) LayoutInfo.resolveClass(classKey,
                                        2173 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 79);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflective failure leaves both loops with the throwable kept in
                            // failure.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = cursorB + 21;
                cursorA = step % 128;
                // offset + index must stay inside charTable; otherwise an
                // ArrayIndexOutOfBoundsException goes straight to the outer catch.
                char encoded = charTable[offset + index];
                Map methodCache;
                long decodedChar;
                try {
                    Object[] args = {(int) encoded};
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-764543712);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        int classIndex = 2088 - TextUtils.indexOf("", '0');
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                                30 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                        byte b = (byte) (lookupOffset & 0xb);
                        byte b1 = (byte) (b - 3);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], int.class);
                        methodCache.put(-764543712, method);
                    }
                    // Unboxing here requires the helper to return a non-null Long.
                    decodedChar = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = cursor.index;
                long cipherKey = key;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The arguments are the decoded value, its position, the static key and
                    // keyChar widened to int, matching the long, long, long, int signature looked
                    // up below.
                    args[3] = (int) keyChar;
                    args[2] = cipherKey;
                    args[1] = position;
                    args[0] = decodedChar;
                    Object method = methodCache.get(1338015595);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (41959 - KeyEvent.normalizeMetaState(0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2251,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29);
                        byte b = (byte) (lookupOffset & 0xa);
                        byte b1 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod((String) name[0], parameterTypes);
                        methodCache.put(1338015595, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stores the mixed value; narrowing to char is left for the second pass.
                values[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methodCache.get(-1823624623);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) LayoutInfo.resolveClass((char) ((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 1),
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2172,
                                TextUtils.indexOf("", '0', 0, 0) + 80);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1823624623, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective calls wrap thrown exceptions in InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables through unchanged, without declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    private static void decodeName(int valueBase, int lengthBase, int positionBase, Object[] out) {
        // Reading starts at 4 - 2*positionBase, and the result holds 1 - 2*lengthBase bytes.
        int position = 4 - positionBase * 2;
        int length = 1 - lengthBase * 2;
        byte[] source = lookupBytes;
        int value = valueBase + 97;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            value = -value + position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // The hibyte form of the String constructor maps each byte to one char, using 0
                // for the high 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous value minus the next source byte, so the bytes are
            // stored as running differences.
            byte b = source[position];
            position++;
            value = -b + value;
            written = next;
        }
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // The rotation is about the origin. createBitmap with this matrix sizes the result to the
        // rotated bounds, so width and height swap for 90 or 270 degrees, and outWidth and
        // outHeight play no part.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Advances the shared counter modulo 128.
        int step = stateB + 1;
        stateA = step % 128;
        if (step % 2 == 0) {
            return rotated;
        }
        throw null;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two instances with equal degrees write identical bytes, so Glide treats their outputs as
        // interchangeable.
        StringBuilder sb = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of AudioTrack.getMaxVolume minus 1, which is 0 for a positive maximum.
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        // 6 minus the fading edge length shifted right by 16; for any length below 65536 the
        // result is 6.
        int length = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // 1 minus the sign of uptimeMillis, which is 0 once the clock is past zero.
        char keyChar = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] objArr = new Object[1];
        decodeString(offset, length, keyChar, objArr);
        // getBytes uses the platform default charset, so the key bytes depend on that charset.
        messageDigest.update(sb.append(((String) objArr[0]).intern()).append(this.degrees).toString().getBytes());
        int step = stateA + 125;
        stateB = step % 128;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape a method that declares none; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
