/*
 * A debug overlay view that draws two half-transparent rectangles, a red outer one and a green
 * inner one, each as four lines with a text label at its top-left and bottom-right corners.
 * setSize works once: it logs the size it is given through Timber, using a format string produced
 * by decodeString, and records the ratio of the view's pixel size to that size. decodeString and
 * decodeMethodName share static tables and reach their helper methods by reflection through
 * LayoutInfo. Each resolved Method is cached in LayoutInfo.methodCache under a fixed integer key
 * so that later calls reuse it.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import timber.log.Timber;

import java.lang.reflect.Method;
import java.util.Map;

public class DebugRectView extends View {

    /**
     * These are the corners of the outer rectangle. onDraw draws its edges between them and places
     * the outer labels at (outerLeft, outerTop) and (outerRight, outerBottom).
     */
    private float outerLeft;
    private float outerTop;
    private float outerRight;
    /**
     * Corners of the inner rectangle, which onDraw uses in the same way with innerPaint.
     */
    private float innerLeft;
    private float innerBottom;
    private float outerBottom;
    private float innerRight;
    private float innerTop;
    /**
     * Paint for the outer rectangle's lines and labels, created in initPaints as half-transparent
     * red.
     */
    private Paint outerPaint;
    /**
     * Drawn with its baseline on the outer top-left corner, so the text sits just above the top
     * edge.
     */
    private String topLeftLabel;
    /**
     * Drawn starting at the outer bottom-right corner, so the text runs to the right of the
     * rectangle.
     */
    private String bottomRightLabel;
    /**
     * The view width divided by the width passed to the first setSize call; scaleY is the same
     * ratio for height.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Set by the first setSize call; once it is true, every later setSize call does nothing.
     */
    private boolean sizeSet;
    /**
     * The green counterpart of outerPaint, used for the inner rectangle.
     */
    private Paint innerPaint;
    private String innerTopLeftLabel;
    private String innerBottomRightLabel;

    // Byte table used to build the names of the reflective helper methods.
    private static byte[] methodNameTable;
    private static int tableSeed;
    // Control-flow counters of the string decoder.
    private static int decodeCounter;
    private static int decodeToggle;
    // Control-flow counters of the view methods.
    private static int drawCounter;
    private static int drawToggle;
    /**
     * decodeString passes this to a reflectively resolved helper, and that helper's int result
     * becomes the shift subtracted from every decoded char.
     */
    private static int charTableKey;
    /**
     * When useBytes is false, this chooses the source: false makes decodeString read the int
     * array, and true makes it read the char string.
     */
    private static boolean useCharArray;
    /**
     * decodeString checks this first. When it is true, the method reads the ISO-8859-1 bytes of
     * its byte string and ignores the other two sources.
     */
    private static boolean useBytes;
    /**
     * The base lookup table, indexed by each input code. decodeString maps every entry through a
     * helper into a local copy before using it.
     */
    private static char[] charTable;

    static {
        // Runs before the other decoder fields are assigned, so all static decoder state is set
        // before any static method of the class runs.
        initDecodeTables();
        decodeCounter = 0;
        decodeToggle = 1;
        drawCounter = 0;
        drawToggle = 1;
        charTableKey = -2034609872;
        useCharArray = true;
        useBytes = true;
        charTable = new char[]{};
    }

    public DebugRectView(Context context) {
        super(context);
        // All three constructors end in initPaints, so the paints and labels exist before the
        // first onDraw.
        initPaints();
    }

    public DebugRectView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaints();
    }

    private void initPaints() {
        // The labels start as empty strings rather than null, so onDraw never passes null text to
        // drawText.
        this.topLeftLabel = "";
        this.bottomRightLabel = "";
        this.innerTopLeftLabel = "";
        this.innerBottomRightLabel = "";
        Paint paint = new Paint();
        this.outerPaint = paint;
        // -65536 is 0xFFFF0000, opaque red. setColor also replaces the alpha, so setAlpha(128)
        // must come after it to make the paint about half transparent.
        paint.setColor(-65536);
        this.outerPaint.setAlpha(128);
        // These settings apply to both drawLine and drawText in onDraw: the stroke width of 8 px
        // is the line thickness, and the text size of 48 px is the label height.
        this.outerPaint.setStrokeWidth(8.0f);
        this.outerPaint.setTextSize(48.0f);
        Paint paint2 = new Paint();
        this.innerPaint = paint2;
        // -16711936 is 0xFF00FF00, opaque green, again made half transparent by the setAlpha that
        // follows.
        paint2.setColor(-16711936);
        this.innerPaint.setAlpha(128);
        this.innerPaint.setStrokeWidth(8.0f);
        this.innerPaint.setTextSize(48.0f);
        drawCounter = (drawToggle + 75) % 128;
    }

    // Decodes an obfuscated string; the helper methods it needs are resolved reflectively and cached.
    private static void decodeString(String charData, String byteData, int[] intData, int offset, Object[] result) {
        try {
            int step = decodeToggle + 117;
            decodeCounter = step % 128;
            if (step % 2 == 0) {
                // ISO-8859-1 turns each char up to 255 into exactly one byte. Java bytes are
                // signed, so chars 128 to 255 arrive as -128 to -1 before offset is added to them.
                byte[] bytes = byteData != null ? byteData.getBytes("ISO-8859-1") : null;
                char[] chars = charData != null ? charData.toCharArray() : null;
                // The cursor carries the index and length between these loops and the reflective
                // helper, which receives the cursor on each step.
                DecodeCursor cursor = new DecodeCursor();
                char[] table = charTable;
                Throwable failure;
                decode: {
                    // When the base table exists, each entry is passed through the helper cached
                    // under 202437794, and the results replace the table for this call only.
                    // charTable itself is never written.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            int tableStep = decodeToggle + 81;
                            decodeCounter = tableStep % 128;
                            if (tableStep % 2 != 0) {
                                char value;
                                try {
                                    Object[] args = {(int) table[pos]};
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(202437794);
                                    if (method == null) {
                                        // The class arguments come from platform calls that give
                                        // fixed results for these inputs. MeasureSpec.getMode(0)
                                        // is 0, a tap timeout shifted right by 16 is 0 while it is
                                        // under 65536 ms, and resolveOpacity(0, 0) returns 0
                                        // because equal inputs come back unchanged.
                                        Class owner = (Class) LayoutInfo.resolveClass((char) (View.MeasureSpec.getMode(0)
                                                + 54877), 2550 - (ViewConfiguration.getTapTimeout() >> 16),
                                                41 - Drawable.resolveOpacity(0, 0));
                                        byte nameCount = (byte) 0;
                                        byte nameSeed = (byte) (nameCount + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameCount, nameSeed, (byte) (nameSeed - 1), name);
                                        // getMethod finds a public method taking one int. Because
                                        // invoke passes null as the receiver, the helper must be
                                        // static.
                                        method = owner.getMethod((String) name[0], int.class);
                                        cache.put(202437794, method);
                                    }
                                    // The boxed Character result becomes the new table entry. Any
                                    // failure, including the wrapper exception from invoke, jumps
                                    // out of the decode block to the rethrow below.
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodedTable[pos] = value;
                                pos /= 0;
                            } else {
                                char value;
                                try {
                                    Object[] args = {(int) table[pos]};
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(202437794);
                                    if (method == null) {
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        // This looks up the same method as the other branch, with
                                        // its class arguments built from different platform calls.
                                        // Both branches store under the same cache key, so
                                        // whichever runs first fixes the Method for all later
                                        // calls.
                                        Class owner = (Class) LayoutInfo.resolveClass((char) ((zoomTimeout
                                                < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 54876),
                                                2550 - View.MeasureSpec.getSize(0), 40 - TextUtils.indexOf("", '0', 0));
                                        byte nameCount = (byte) 0;
                                        byte nameSeed = (byte) (nameCount + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameCount, nameSeed, (byte) (nameSeed - 1), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        cache.put(202437794, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodedTable[pos] = value;
                                pos++;
                            }
                        }
                        table = decodedTable;
                    }
                    // The key goes through the helper cached under -1714181063, and the int it
                    // returns is subtracted from every output char. For example, a table entry of
                    // 100 with a shift of 3 yields char 97.
                    int key = charTableKey;
                    int shift;
                    try {
                        Object[] args = {key};
                        Map cache = LayoutInfo.methodCache;
                        Object method = cache.get(-1714181063);
                        if (method == null) {
                            // myTid() >> 22 is 0 for thread ids below 4194304, and Color.red(0) is
                            // 0, so in practice these arguments do not vary from call to call.
                            Class owner = (Class) LayoutInfo.resolveClass((char) (android.os.Process.myTid() >> 22),
                                    Color.red(0) + 3105, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42);
                            byte nameCount = (byte) 0;
                            byte nameSeed = (byte) (nameCount + 2);
                            Object[] name = new Object[1];
                            decodeMethodName(nameCount, nameSeed, (byte) (nameSeed - 2), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-1714181063, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // On the byte path the output has one char per byte, and out[pos] reads from
                    // the mirrored position length-1-pos with offset added. For 3 bytes, out[0]
                    // uses bytes[2] and out[2] uses bytes[0].
                    if (useBytes) {
                        char[] out = new char[cursor.length = bytes.length];
                        cursor.index = 0;
                        while (true) {
                            int pos = cursor.index;
                            int length = cursor.length;
                            if (pos >= length) {
                                result[0] = new String(out);
                                return;
                            }
                            length--;
                            out[pos] = (char) (table[bytes[length - pos] + offset] - shift);
                            // The cursor is passed twice to the helper cached under -363288981.
                            // This loop re-reads cursor.index on every pass and never writes it
                            // itself; the helper is the only other code that receives the cursor.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (-1
                                            - android.os.Process.getGidForName("")),
                                            543 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            30 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte nameCount = (byte) 0;
                                    byte nameSeed = (byte) nameCount;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameCount, nameSeed, (byte) nameSeed, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // The int path uses the same mirrored order but subtracts offset. It advances
                    // the cursor itself, so no helper is called, and it returns once every
                    // position is filled.
                    if (!useCharArray) {
                        char[] out = new char[cursor.length = intData.length];
                        cursor.index = 0;
                        decodeToggle = (decodeCounter + 31) % 128;
                        while (true) {
                            int pos = cursor.index;
                            int length = cursor.length;
                            if (pos >= length) {
                                break;
                            }
                            decodeToggle = (decodeCounter + 93) % 128;
                            length--;
                            out[pos] = (char) (table[intData[length - pos] - offset] - shift);
                            pos++;
                            cursor.index = pos;
                        }
                        String decoded = new String(out);
                        decodeToggle = (decodeCounter + 101) % 128;
                        result[0] = decoded;
                        return;
                    }
                    // The char path is reached when useBytes is false and useCharArray is true. It
                    // sizes the output to the char string and calls the cursor helper after each
                    // char.
                    char[] out = new char[cursor.length = chars.length];
                    cursor.index = 0;
                    while (true) {
                        int pos = cursor.index;
                        int length = cursor.length;
                        if (pos >= length) {
                            result[0] = new String(out);
                            return;
                        }
                        int charStep = decodeCounter + 61;
                        decodeToggle = charStep % 128;
                        if (charStep % 2 == 0) {
                            out[pos] = (char) (table[chars[length / 1 >>> pos] >> offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                if (method == null) {
                                    char ownerKey = (char) Color.alpha(0);
                                    int ownerIndex = 543 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) LayoutInfo.resolveClass(ownerKey, ownerIndex,
                                            30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte nameCount = (byte) 0;
                                    byte nameSeed = (byte) nameCount;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameCount, nameSeed, (byte) nameSeed, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        } else {
                            length--;
                            // As on the int path, the source index mirrors pos and offset is
                            // subtracted before the table lookup.
                            out[pos] = (char) (table[chars[length - pos] - offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(-363288981);
                                // This uses the same cache key as the byte path, so a Method
                                // resolved there is reused here, and the reverse.
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (android.os.Process.myPid()
                                            >> 22), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 543,
                                            Color.red(0) + 30);
                                    byte nameCount = (byte) 0;
                                    byte nameSeed = (byte) nameCount;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameCount, nameSeed, (byte) nameSeed, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    }
                }
                // This is reached only after a failed lookup or call, through the labeled breaks
                // or the inner breaks. Method.invoke wraps a helper's own exception in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error; otherwise the failure itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            throw null;
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow. This is why
            // the method declares no checked exceptions even though getBytes and reflection can
            // throw them.
            throw sneakyThrow(th);
        }
    }

    // Builds a helper method name from the byte table.
    private static void decodeMethodName(int count, short seed, short start, Object[] result) {
        // Reading starts at table index 4 - 2*start, and the name has count*4 + 1 bytes. Every
        // caller here passes a count of 0, which gives a one-byte name, so the loop returns after
        // its first write without reading the table.
        int tablePos = 4 - start * 2;
        int size = count * 4 + 1;
        // Each output byte is the running sum of seed + 112 and the table deltas read so far,
        // truncated to a byte when it is stored.
        int value = seed + 112;
        byte[] table = methodNameTable;
        byte[] out = new byte[size];
        int pos;
        if (table == null) {
            // When there is no table, the first byte also gets the start position added, and the
            // position moves on by one.
            int delta = tablePos;
            tablePos++;
            value += delta;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low eight bits, so a stored -1 becomes char 255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[tablePos];
            tablePos++;
            value += delta;
            pos = next;
        }
    }

    public static void initDecodeTables() {
        methodNameTable = new byte[]{};
        tableSeed = 81;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawToggle = (drawCounter + 29) % 128;
        // The outer rectangle comes first: its two corner labels, then its top, bottom, left and
        // right edges as separate lines. The inner rectangle follows with innerPaint, so where the
        // two overlap, the inner one is drawn on top.
        canvas.drawText(this.topLeftLabel, this.outerLeft, this.outerTop, this.outerPaint);
        canvas.drawText(this.bottomRightLabel, this.outerRight, this.outerBottom, this.outerPaint);
        canvas.drawLine(this.outerLeft, this.outerTop, this.outerRight, this.outerTop, this.outerPaint);
        canvas.drawLine(this.outerLeft, this.outerBottom, this.outerRight, this.outerBottom, this.outerPaint);
        canvas.drawLine(this.outerLeft, this.outerTop, this.outerLeft, this.outerBottom, this.outerPaint);
        canvas.drawLine(this.outerRight, this.outerTop, this.outerRight, this.outerBottom, this.outerPaint);
        canvas.drawText(this.innerTopLeftLabel, this.innerLeft, this.innerTop, this.innerPaint);
        canvas.drawText(this.innerBottomRightLabel, this.innerRight, this.innerBottom, this.innerPaint);
        canvas.drawLine(this.innerLeft, this.innerTop, this.innerRight, this.innerTop, this.innerPaint);
        canvas.drawLine(this.innerLeft, this.innerBottom, this.innerRight, this.innerBottom, this.innerPaint);
        canvas.drawLine(this.innerLeft, this.innerTop, this.innerLeft, this.innerBottom, this.innerPaint);
        canvas.drawLine(this.innerRight, this.innerTop, this.innerRight, this.innerBottom, this.innerPaint);
        drawToggle = (drawCounter + 65) % 128;
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        drawToggle = (drawCounter + 61) % 128;
        // This only forwards to View. scaleX and scaleY are not recomputed here, so after a resize
        // they keep the values from the first setSize call.
        super.onSizeChanged(i, i2, i3, i4);
        drawToggle = (drawCounter + 73) % 128;
    }

    public void setSize(float f, float f2) {
        drawCounter = (drawToggle + 125) % 128;
        // sizeSet is set before the ratios are computed. With a view 1080 px wide and f of 540,
        // scaleX is 2.0. Before layout, getWidth() is 0, so the ratio is 0. Because this is float
        // division, an f of 0 gives Infinity, or NaN when the width is also 0, rather than an
        // exception.
        if (!this.sizeSet) {
            drawCounter = (drawToggle + 69) % 128;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] decoded = new Object[1];
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the offset passed
            // is 127.
            decodeString(null, "", null, 127 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)), decoded);
            String intern = ((String) decoded[0]).intern();
            Object[] objArr = {Float.valueOf(f), Float.valueOf(f2)};
            // Timber.d formats the two boxed floats into the decoded format string before logging
            // it at debug level.
            Timber.d(intern, objArr);
            this.sizeSet = true;
            this.scaleX = getWidth() / f;
            this.scaleY = getHeight() / f2;
        }
    }

    public DebugRectView(Context context, AttributeSet attributeSet) {
        // Like the other constructors, this one ends in initPaints so the view can draw as soon as
        // it is inflated.
        super(context, attributeSet);
        initPaints();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
