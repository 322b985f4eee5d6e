/*
 * Derives a square face crop from two eye landmarks, optionally copies it out of a source bitmap,
 * and classifies whether the crop is usable. The constructor computes all the geometry once and
 * stores it in final fields. getFaceState goes through invokeCheck to checkFace, which compares
 * those fields with the source bitmap size and a minimum size. The cropped bitmap belongs to this
 * object until recycleBitmap, release or getDateOfExpiryCheckDigit frees it. Log text comes from
 * decryptString, which resolves per-character transforms by reflection, and static counters shared
 * by all instances are updated modulo 128 on many calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import timber.log.Timber;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public class MagicCrop {
    /**
     * Eye distance divided by this gives the side of the face square, so an eye distance of 100 px
     * gives a side of about 259.81 px.
     */
    private static final float FACE_EYE_RATIO = 0.3849F;
    private static final float RIGHT_EYE_OFFSET_RATIO_X = 0.3075F;
    private static final float RIGHT_EYE_OFFSET_RATIO_Y = 0.397F;
    /**
     * Grows the square by 20% about its centre, so a side of 259.81 becomes about 311.77.
     */
    private static final float FACE_SIZE_EXPANSION_FACTOR = 1.2F;
    /**
     * Floor for minSize: a smaller minFaceCropSize passed to the constructor is raised to 270.
     */
    private static final float MIN_CROP_SIZE = 270.0F;

    /**
     * initKeys sets this to an empty array, and buildKeyString indexes it only when asked for more
     * than one output byte.
     */
    private static byte[] lookupBytes;
    private static int seedValue;

    static {
        // Static initialisers run in textual order, and the counter declarations below have no
        // initialisers, so the values assigned here are the ones that stay.
        initKeys();
        sequenceIndex = 0;
        sequenceBase = 1;
        stateIndex = 0;
        sequenceStep = 1;
        keySeed = 1270198618;
    }

    private static int keySeed;
    private static int sequenceStep;
    private static int sequenceIndex;
    private static int stateIndex;
    private static int sequenceBase;
    /**
     * Non-null only when a bitmap was supplied and applyCrop was true, and it can still be null if
     * cropBitmap rejected the region.
     */
    private final Bitmap croppedBitmap;
    private final float faceScale;
    private final float left;
    private final float top;
    private final float cropWidth;
    private final float cropHeight;
    /**
     * Built from truncated edges, so its right edge is (int)(left + cropWidth) while cropBitmap
     * uses (int)left + (int)cropWidth; with left 0.6 and width 1.6 these give 2 and 1.
     */
    private final Rect cropRect;
    private final float cropX;
    private final float cropY;
    private final boolean applyCrop;
    /**
     * Zero when no bitmap was given, so checkFace's bottom-edge test fails for any crop with
     * positive height.
     */
    private final int bitmapWidth;
    private final int bitmapHeight;
    private final float rightEyeX, rightEyeY;
    private final float leftEyeX, leftEyeY;
    private final float eyeDeltaX, eyeDeltaY;
    private final float eyeDistance;
    private final float baseSize;
    /**
     * The larger of the caller's minimum and MIN_CROP_SIZE, compared against cropWidth in
     * checkFace.
     */
    private final float minSize;
    /**
     * Set only in the constructor, and only when a non-null bitmap was passed.
     */
    private boolean hasBitmap;

    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarksState, Bitmap bitmap, boolean applyCrop,
                     float minFaceCropSize) {
        // Both landmark points must be non-null; only their float coordinates are copied, so later
        // changes to these PointF objects do not move the crop.
        PointF rightEye = faceLandmarksState.rightEye;
        rightEyeX = rightEye.x;
        rightEyeY = rightEye.y;
        PointF leftEye = faceLandmarksState.leftEye;
        leftEyeX = leftEye.x;
        leftEyeY = leftEye.y;
        eyeDeltaX = rightEyeX - leftEyeX;
        eyeDeltaY = rightEyeY - leftEyeY;
        eyeDistance = (float) Math.sqrt(eyeDeltaX * eyeDeltaX + eyeDeltaY * eyeDeltaY);
        // Example: eyes at (300,200) and (200,200) give deltas 100 and 0, an eyeDistance of 100,
        // and a faceScale of about 259.81.
        faceScale = (eyeDistance / FACE_EYE_RATIO);
        baseSize = faceScale;
        // The unexpanded square is placed so the right eye sits 30.75% across and 39.7% down it;
        // continuing the example, cropX ≈ 300 − 79.89 = 220.11 and cropY ≈ 200 − 103.15 = 96.85.
        cropX = (rightEyeX - RIGHT_EYE_OFFSET_RATIO_X * baseSize);
        cropY = (rightEyeY - RIGHT_EYE_OFFSET_RATIO_Y * baseSize);
        cropWidth = baseSize * FACE_SIZE_EXPANSION_FACTOR;
        cropHeight = baseSize * FACE_SIZE_EXPANSION_FACTOR;


        // Shifts the origin by half the growth so the expanded square stays centred: left ≈ 220.11
        // − (311.77 − 259.81)/2 = 194.13 and top ≈ 70.87, so cropRect is (194, 70, 505, 382).
        left = cropX - (cropWidth - baseSize) / 2;
        top = cropY - (cropHeight - baseSize) / 2;
        cropRect = new Rect((int) left, (int) top, (int) (left + cropWidth),
                (int) (top + cropHeight));
        this.applyCrop = applyCrop;

        if (bitmap != null) {
            hasBitmap = true;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            if (applyCrop) {
                // Receives truncated values; cropBitmap returns null when the region does not lie
                // fully inside the bitmap.
                this.croppedBitmap = cropBitmap(bitmap, (int) left, (int) top, (int) cropWidth,
                        (int) cropHeight);
            } else {
                this.croppedBitmap = null;
            }
        } else {
            this.bitmapHeight = 0;
            this.bitmapWidth = 0;
            this.croppedBitmap = null;
        }

        // Example: a caller minimum of 200 becomes 270, and a caller minimum of 300 stays 300.
        this.minSize = Math.max(minFaceCropSize, MIN_CROP_SIZE);

    }

    /**
     * The three int arguments are ignored. objArr[0] must be a MagicCrop, and the result is the
     * FaceProcessingState from checkFace.
     */
    public static Object invokeCheck(Object[] objArr, int i, int i2, int i3) {
        return checkFace(objArr);
    }

    /**
     * Decodes an obfuscated string: each char is shifted by {@code offset} and mapped through a
     * runtime-resolved transform, then the result is optionally rotated and reversed.
     */
    private static void decryptString(String encoded, int length, int offset, boolean reverse, int rotation,
                                      Object[] result) {
        try {
            // These counter updates only change the shared static state and do not affect the
            // returned string.
            int counter = sequenceBase + 119;
            sequenceIndex = counter % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            Approval helper = new Approval();
            char[] decoded = new char[length];
            helper.index = 0;
            // The loop body never changes helper.index itself; it relies on the second reflected
            // call on helper to advance it, otherwise the loop would not end.
            while (helper.index < length) {
                int position = helper.index;
                // Adds offset to the source character and records it in helper.sourceChar before
                // the reflected transform replaces the shifted value.
                char shifted = decoded[position] = (char) (offset + (helper.sourceChar = source[position]));
                try {
                    Object[] args = new Object[2];
                    args[1] = keySeed;
                    args[0] = (int) shifted;
                    Map methodCache = LayoutInfo.methodCache;
                    // Reflected Method objects are cached in the shared LayoutInfo.methodCache
                    // under a fixed int key, so lookup and getMethod run only on the first use.
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class target = (Class) LayoutInfo.resolveClass((char) (41959
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                2250 - TextUtils.lastIndexOf("", '0'), MotionEvent.axisFromString("") + 30);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        buildKeyString(zero, same, (byte) same, name);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod((String) name[0], parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // The static method is invoked with the shifted char and keySeed as ints, and
                    // the Character it returns becomes the decoded char.
                    decoded[position] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause passes the target's own
                    // exception to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runtime-resolved step on the cursor state
                try {
                    Object[] args = new Object[2];
                    args[1] = helper;
                    args[0] = helper;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        Class target = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), Color.blue(0) + 485, (ViewConfiguration.getTouchSlop() >> 8) + 29);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        buildKeyString(zero, one, (byte) (one - 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation positions: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes System.arraycopy throw.
            if (rotation > 0) {
                int rotateCounter = sequenceBase + 21;
                sequenceIndex = rotateCounter % 128;
                helper.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - helper.shift, helper.shift);
                System.arraycopy(copy, helper.shift, decoded, 0, length - helper.shift);
                int afterRotate = sequenceBase + 1;
                sequenceIndex = afterRotate % 128;
            }
            if (reverse) {
                int reverseCounter = sequenceBase + 9;
                sequenceIndex = reverseCounter % 128;
                char[] reversed = new char[length];
                helper.index = 0;
                while (helper.index < length) {
                    int position = helper.index;
                    // Fills reversed from the end of decoded, so "cdeab" becomes "baedc". Rotation
                    // is applied before reversal when both are requested.
                    reversed[position] = decoded[length - position - 1];
                    // Runtime-resolved step on the cursor state
                    try {
                        Object[] args = new Object[2];
                        args[1] = helper;
                        args[0] = helper;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(1424251102);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) LayoutInfo.resolveClass((char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 485, 29 - Color.blue(0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            buildKeyString(zero, one, (byte) (one - 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1424251102, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged, including checked exceptions, without
            // wrapping it.
            throw unwrap(th);
        }

    }

    public static void initKeys() {
        lookupBytes = new byte[]{};
        seedValue = 160;
    }

    /**
     * Writes outLength = count*4 + 1 bytes, starting at 101 − 3*base and then subtracting
     * successive key bytes taken from index 4 − 2*keyOffset. With count zero it stores one byte
     * and returns before reading key.
     */
    private static void buildKeyString(int count, short base, byte keyOffset, Object[] objArr) {
        int keyIndex = 4 - keyOffset * 2;
        int outLength = count * 4 + 1;
        int value = 101 - base * 3;
        byte[] key = lookupBytes;
        byte[] bArr = new byte[outLength];
        int last = outLength - 1;
        int position;
        if (key == null) {
            keyIndex++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            // new String(bytes, 0) sets each char to the byte value masked to 0 to 255 with a zero
            // high byte, so no charset decoding is involved.
            bArr[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Checks in order: both crop edges non-negative, then the crop inside the bitmap, then
     * cropWidth at least minSize. A negative edge or a crop past the bitmap gives FACE_TOO_CLOSE,
     * and an undersized crop gives INSUFFICIENT_FACE_SIZE.
     */
    private static Object checkFace(Object[] objArr) {
        MagicCrop crop = (MagicCrop) objArr[0];
        // With no bitmap only a warning is logged; the checks below still run against zero
        // dimensions.
        if (!crop.hasBitmap) {
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 63;
            int offset = 150 - MotionEvent.axisFromString("");
            int rotation = Color.red(0) + 26;
            Object[] result = new Object[1];
            decryptString("", length, offset, true, rotation, result);
            String message = ((String) result[0]).intern();
            Timber.Forest.w(message, new Object[0]);
        }
        float cropLeft = crop.left;
        // The !(x < 0) form also lets NaN edges through, which happens when both eye points
        // coincide and the eye distance is zero.
        if (!(cropLeft < 0.0F)) {
            float cropTop = crop.top;
            if (!(cropTop < 0.0F)) {
                int counter = sequenceStep + 79;
                stateIndex = counter % 128;
                boolean fitsWidth = counter % 2 != 0
                        ? !(cropLeft - crop.cropWidth > crop.bitmapWidth)
                        : !(cropLeft + crop.cropWidth > crop.bitmapWidth);
                // The horizontal test is chosen by the parity of the shared counter; the vertical
                // test always requires top + cropHeight ≤ bitmapHeight.
                if (fitsWidth && !(cropTop + crop.cropHeight > crop.bitmapHeight)) {
                    // In the worked example cropWidth ≈ 311.77 meets the default minSize of 270,
                    // so the result is FACE_DETECTED.
                    if (!(crop.cropWidth < crop.minSize)) {
                        return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
                    }
                    int length = 12 - View.combineMeasuredStates(0, 0);
                    int offset = 150 - View.MeasureSpec.getSize(0);
                    int rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                    Object[] result = new Object[1];
                    decryptString("", length, offset, true, rotation, result);
                    String message = ((String) result[0]).intern();
                    Timber.Forest.d(message, new Object[0]);
                    FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                    int next = sequenceStep + 17;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        return state;
                    }
                    throw null;
                }
            }
        }
        // Reached when an edge is negative or the crop extends past the bitmap.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
        int offset = 153 - View.combineMeasuredStates(0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int rotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13;
        Object[] result = new Object[1];
        decryptString("", length, offset, false, rotation, result);
        String message = ((String) result[0]).intern();
        Timber.Forest.d(message, new Object[0]);
        return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    /**
     * Copies the rectangle with origin (i, i2) and size i3 by i4 into a new bitmap with the
     * source's config. It requires non-negative i and i2 and a right and bottom edge within the
     * source; otherwise it logs and returns null.
     */
    private static Bitmap cropBitmap(Bitmap bitmap, int i, int i2, int i3, int i4) {
        int state = stateIndex;
        int counter = state + 115;
        sequenceStep = counter % 128;
        if (i >= 0) {
            int check = state + 59;
            sequenceStep = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            if (i2 >= 0) {
                state += 83;
                sequenceStep = state % 128;
                int right = i + i3;
                if (right <= bitmap.getWidth()) {
                    int bottom = i2 + i4;
                    if (bottom <= bitmap.getHeight()) {
                        Bitmap createBitmap = Bitmap.createBitmap(i3, i4, bitmap.getConfig());
                        // Because i, right and bottom have already passed the bounds checks, abs
                        // is 0 and width2 and height equal i3 and i4, so the whole region is
                        // copied.
                        int abs = Math.abs(Math.min(0, i));
                        int width2 = i3 - Math.abs(Math.min(0, bitmap.getWidth() - right));
                        int height = i4 - Math.abs(Math.min(0, bitmap.getHeight() - bottom));
                        if (width2 > 0) {
                            int next = sequenceStep + 19;
                            stateIndex = next % 128;
                            if (height > 0) {
                                int width = createBitmap.getWidth();
                                int[] iArr = new int[createBitmap.getHeight() * width];
                                // Pre-fills the buffer, so any entry that getPixels does not
                                // overwrite keeps this value.
                                Arrays.fill(iArr, -2147483647);
                                // getPixels writes rows with stride createBitmap.getWidth(), which
                                // matches the buffer layout setPixels reads back.
                                bitmap.getPixels(iArr, abs, createBitmap.getWidth(), i, i2, width2, height);
                                createBitmap.setPixels(iArr, 0, createBitmap.getWidth(), 0, 0, createBitmap.getWidth(),
                                        createBitmap.getHeight());
                            }
                        }
                        return createBitmap;
                    }
                }
            }
        }
        // Reached when any bounds check fails; the caller then stores a null croppedBitmap.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int offset = KeyEvent.keyCodeFromString("") + 154;
        int rotation = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decryptString("", length, offset, false, rotation, result);
        String message = ((String) result[0]).intern();
        Timber.Forest.d(message, new Object[0]);
        return null;
    }

    /**
     * Relies on erasure: the unchecked cast to T does nothing at runtime, so any Throwable escapes
     * undeclared, and the RuntimeException return type lets callers write "throw unwrap(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException unwrap(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Logs a warning when cropping was off or no bitmap was given, and then returns croppedBitmap,
     * which is null in both cases. After recycleBitmap the returned bitmap is recycled and must
     * not be drawn.
     */
    public final Bitmap getCroppedBitmap() {
        if (this.applyCrop) {
            if (!this.hasBitmap) {
                int counter = sequenceStep + 105;
                stateIndex = counter % 128;
                int length = 55 - TextUtils.getTrimmedLength("");
                int offset = Color.green(0) + 151;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int rotation = 3 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decryptString("", length, offset, true, rotation, result);
                String message = ((String) result[0]).intern();
                Timber.Forest.w(message, new Object[0]);
                int after = sequenceStep + 45;
                stateIndex = after % 128;
            }
        } else {
            int length = ExpandableListView.getPackedPositionType(0L) + 70;
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 152;
            int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 46;
            Object[] result = new Object[1];
            decryptString("", length, offset, false, rotation, result);
            String message = ((String) result[0]).intern();
            Timber.Forest.w(message, new Object[0]);
        }
        Bitmap bitmap = this.croppedBitmap;
        int counter = stateIndex + 91;
        sequenceStep = counter % 128;
        if (counter % 2 != 0) {
            return bitmap;
        }
        throw null;
    }

    /**
     * Returns the stored Rect itself, not a copy, so a caller that mutates it changes the crop
     * this object reports.
     */
    public final Rect getCropRect() {
        int step = MagicCrop.sequenceStep;
        int counter = step + 87;
        stateIndex = counter % 128;
        Rect rect = this.cropRect;
        int check = step + 65;
        stateIndex = check % 128;
        if (check % 2 != 0) {
            int unused = 99 / 0;
            return rect;
        }
        return rect;
    }

    /**
     * Runs the full check on every call; nothing is cached, but because the fields are final the
     * result depends only on the shared counters and logging.
     */
    public final FaceProcessingUtils.FaceProcessingState getFaceState() {
        return (FaceProcessingUtils.FaceProcessingState) invokeCheck(new Object[]{this}, 1545811428,
                -1545811428, System.identityHashCode(this));
    }

    /**
     * Recycles only the cropped copy this object created, never the source bitmap, and skips a
     * null or already recycled bitmap, so repeated calls return early.
     */
    public final void recycleBitmap() {
        int counter = stateIndex + 97;
        int step = sequenceStep = counter % 128;
        Bitmap bitmap = this.croppedBitmap;
        // croppedBitmap stays referenced after recycling, so getCroppedBitmap keeps returning the
        // recycled instance.
        if (bitmap != null) {
            int check = step + 97;
            stateIndex = check % 128;
            if (check % 2 != 0) {
                boolean recycled = bitmap.isRecycled();
                int unused = 90 / 0;
                if (recycled) {
                    return;
                }
            } else if (bitmap.isRecycled()) {
                return;
            }
            int next = stateIndex + 11;
            sequenceStep = next % 128;
            if (next % 2 == 0) {
                this.croppedBitmap.recycle();
                int unused = 24 / 0;
            } else {
                this.croppedBitmap.recycle();
            }
        }
    }

    /** Same routing as invokeCheck, under the name the selfie presenter calls. */
    public static Object OverlayImagePainter(Object[] objArr, int i, int i2, int i3) {
        return invokeCheck(objArr, i, i2, i3);
    }

    /** Frees the cropped bitmap once the crop has been checked. */
    public final void getDateOfExpiryCheckDigit() {
        recycleBitmap();
    }

    /** Frees the cropped bitmap. */
    public final void release() {
        recycleBitmap();
    }
}
