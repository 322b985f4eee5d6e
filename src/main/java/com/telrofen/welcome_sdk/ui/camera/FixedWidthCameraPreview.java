/*
 * Sizes the camera preview surface so it spans the full view width at the camera's aspect ratio
 * and is centred vertically. It then reports the result to layout listeners, the presenter and the
 * preview layout callback, and records crop offsets and a scale. Each debug message it logs is
 * first built by decryptString, which rebuilds text from character pairs using a character grid,
 * reflected helper methods cached in LayoutInfo.methodCache and a final XOR. decodeMethodName
 * supplies those helpers' names from encodedTable. The static initializer fills the grid, key
 * character and byte table that both decoders read.
 */
package com.telrofen.welcome_sdk.ui.camera;

import arithmetic.ArithmeticHelper;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;


import timber.log.Timber;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Preview strategy that fixes the width to the available view width and lets the height follow
 * from the camera aspect ratio; the constructor passes every argument unchanged to CameraPreview.
 */
public class FixedWidthCameraPreview extends CameraPreview {
    public FixedWidthCameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera, CameraConfig config, int SDKCoreHandler, int recreationTimeout, int zoomScaleAnimationDuration, int confirmationTimeout, int errorToastDurationMs, boolean zoomGestureDetectionInterval, int reconfigurationDelay, int delayOnBackground, boolean isFront) {
        super(view, presenter, camera, config, SDKCoreHandler, recreationTimeout, zoomScaleAnimationDuration, confirmationTimeout, errorToastDurationMs, zoomGestureDetectionInterval, reconfigurationDelay, delayOnBackground, isFront);
    }

    /**
     * Called with the available width l and height t; with no child view it does nothing at all.
     */
    @Override
    public void layoutCameraPreview(int l, int t) {
        int counter = altSlotCursor + 37;
        altLastSlot = counter % 128;
        int parity = counter % 2;
        // Without children there is no layout and no listener call, and cropOffsetX, cropOffsetY
        // and previewScale keep their earlier values.
        if (getChildCount() > 0) {
            byte sizeKey = (byte) (TextUtils.indexOf("", '0') + 53);
            int sizeLength = (android.os.Process.myPid() >> 22) + 38;
            Object[] sizeMessage = new Object[1];
            decryptString("",
                    sizeKey, sizeLength, sizeMessage);
            // The rebuilt text is interned and used as a Timber format string, with l and t as its
            // arguments.
            String sizeFormat = ((String) sizeMessage[0]).intern();
            Object[] sizeArgs = {l, t};
            Timber.Tree logger = Timber.Forest;
            logger.d(sizeFormat, sizeArgs);
            int previewWidth = previewSize.width;
            int previewHeight = previewSize.height;
            // Camera sizes are given in sensor orientation, so in portrait width and height are
            // swapped to match the screen; a 1920x1080 size in portrait gives previewWidth 1080
            // and previewHeight 1920.
            if (CameraPreviewUtils.isPortrait(displayOrientation)) {
                previewWidth = previewSize.height;
                previewHeight = previewSize.width;
            }
            displayedPreviewWidth = previewWidth;
            displayedPreviewHeight = previewHeight;
            // Height that keeps the preview aspect ratio at width l; integer division truncates,
            // and previewWidth must be non-zero. Example: 1080x1920 at l 1080 gives 1920, while a
            // landscape 1280x720 at l 1000 gives 720000/1280 = 562.
            int previewHeightResult = (previewHeight * l) / previewWidth;
            byte ratioKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 85);
            int ratioLength = 64 - Drawable.resolveOpacity(0, 0);
            Object[] ratioMessage = new Object[1];
            decryptString("",
                    ratioKey, ratioLength, ratioMessage);
            // Logs the width, the computed height and their float ratio, for example 1080/1920 =
            // 0.5625.
            logger.d(((String) ratioMessage[0]).intern(), Integer.valueOf(l), Integer.valueOf(previewHeightResult), Float.valueOf((l) / ((float) previewHeightResult)));
            // Centres the surface vertically: with t 2400 and height 1920, top is 240 and bottom
            // is 2160. When the scaled height exceeds t, top goes negative and the surface extends
            // past both edges of the view while keeping the full width.
            int top = (t - previewHeightResult) / 2;
            int bottom = (t + previewHeightResult) / 2;
            byte boundsKey = (byte) (40 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int boundsLength = 62 - TextUtils.getOffsetBefore("", 0);
            Object[] boundsMessage = new Object[1];
            decryptString("",
                    boundsKey, boundsLength, boundsMessage);
            logger.d(((String) boundsMessage[0]).intern(), 0, Integer.valueOf(top), Integer.valueOf(l), Integer.valueOf(bottom));
            // The surface always runs from x 0 to x l, which is what fixes the width.
            previewSurface.layout(0, top, l, bottom);
            List<CameraPreview.OnLayoutCameraPreviewListener> listeners = layoutListeners;
            if (listeners != null) {
                int listenerCounter = altSlotCursor + 93;
                altLastSlot = listenerCounter % 128;
                int listenerParity = listenerCounter % 2;
                // Each registered listener receives the view size followed by the oriented preview
                // size; a null list skips notification.
                Iterator<CameraPreview.OnLayoutCameraPreviewListener> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    int step = altSlotCursor + 55;
                    altLastSlot = step % 128;
                    if ((step % 2 != 0 ? 11 : 21) != 21) {
                        iterator.next().layoutCameraPreview(l, t, previewWidth, previewHeight);
                        try {
                            int failed = 46 / 0;
                            continue;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    iterator.next().layoutCameraPreview(l, t, previewWidth, previewHeight);
                }
            }
            // The presenter gets both the raw camera size and the oriented size, with WIDTH as the
            // crop dimension and the current previewMode.
            this.presenter.onCameraSizeParamsChanged(previewSize.width, previewSize.height, previewWidth, previewHeight, CropUtils.CropDimension.WIDTH, previewMode);
            // Half of the cropped size's overflow beyond the view on each axis becomes the crop
            // offset; for example, a cropped width of 1200 in a 1080-wide view gives cropOffsetX
            // 60.0.
            Point croppedSize = CropUtils.calculateCroppedSize(previewWidth, previewHeight, l, t, CropUtils.CropDimension.WIDTH);
            this.cropOffsetX = (croppedSize.x - l) / 2.0f;
            this.cropOffsetY = (croppedSize.y - t) / 2.0f;
            // The cast applies to croppedSize.y first, so this is float division; for example, a
            // cropped height of 2400 over previewHeight 1920 gives 1.25.
            this.previewScale = (float) croppedSize.y / previewHeight;
            // Unlike layoutListeners, this callback is not null-checked, so it must be set
            // whenever a child exists.
            previewLayoutCallback.onPreviewLayoutChanged(croppedSize.x, croppedSize.y, previewWidth, previewHeight);
            int endCounter = altSlotCursor + 117;
            altLastSlot = endCounter % 128;
            int endParity = endCounter % 2;
        }
    }

    private static int lastSlot;
    private static int slotCursor;
    private static int altLastSlot;
    private static int altSlotCursor;
    /**
     * Mapped through the reflected single-int helper to give the column count used for row and
     * column arithmetic in decryptString.
     */
    private static char guardChar;
    /**
     * Grid cells addressed as row * columns + column; each cell is mapped through the same helper
     * before use.
     */
    private static char[] guardTable;
    /**
     * Byte differences read by decodeMethodName; its length is also passed as the base when
     * resolving the single-int helper's name.
     */
    private static byte[] encodedTable;
    private static int seed;

    /**
     * Resets encodedTable and seed; the static initializer calls it before assigning the other
     * statics, and any later call empties encodedTable again.
     */
    public static void initStatics() {
        encodedTable = new byte[]{};
        seed = 105;
    }

    // Decodes a string stored as character pairs through a substitution table resolved by reflection.
    private static void decryptString(String encoded, byte offset, int length, Object[] out) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow
        // without being declared.
        try {
            char[] encodedChars;
            if (encoded != null) {
                int counter = slotCursor + 31;
                lastSlot = counter % 128;
                if ((counter % 2 != 0 ? 49 : 60) == 49) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = null;
            }
            // state carries the current pair position, its two characters and the row and column
            // of each; the reflected helpers read and write these fields, which is why the same
            // object fills several argument slots.
            DecodeState state = new DecodeState();
            // Each grid cell is translated into a fresh array, so guardTable itself is never
            // modified; a null table skips the mapping and the raw cells are not used.
            char[] table = guardTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    int counter = slotCursor + 97;
                    lastSlot = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            Map methodCache = LayoutInfo.methodCache;
                            // Reflected Method objects are cached under fixed integer keys in the
                            // shared LayoutInfo.methodCache, so class resolution and name decoding
                            // happen only on the first miss; the grid mapping and the key mapping
                            // share one key.
                            Object method = methodCache.get(1555887860);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31626);
                                int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 686;
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        65 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                byte start = (byte) 0;
                                byte size = (byte) encodedTable.length;
                                Object[] name = new Object[1];
                                decodeMethodName(start, (byte) start, size, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedTable[index] = mappedValue;
                    }
                    table = mappedTable;
                }
                // The key character, mapped through the same helper, gives the column count.
                char key = guardChar;
                char columns;
                try {
                    Object[] args = {(int) key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (31626
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                685 - TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 66);
                        byte start = (byte) 0;
                        byte size = (byte) encodedTable.length;
                        Object[] name = new Object[1];
                        decodeMethodName(start, (byte) start, size, name);
                        method = owner.getMethod((String) name[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairedLength;
                // For odd lengths the last character has no partner, so it is decoded alone by
                // subtracting offset and left out of pair processing; length 7 pairs indices 0 to
                // 5 and handles 6 alone.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (encodedChars[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // With fewer than two paired characters, the pair loop is skipped.
                if ((pairedLength > 1 ? 59 : 78) != 78) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairedLength) {
                            break;
                        }
                        int counter = slotCursor;
                        int step = counter + 103;
                        lastSlot = step % 128;
                        int parity = step % 2;
                        char first = encodedChars[position];
                        state.first = first;
                        char second = encodedChars[position + 1];
                        state.second = second;
                        // A pair of identical characters is not looked up in the grid; each is
                        // simply lowered by offset.
                        if (first == second) {
                            counter += 31;
                            lastSlot = counter % 128;
                            int sameParity = counter % 2;
                            result[position] = (char) (first - offset);
                            position++;
                            result[position] = (char) (second - offset);
                        } else {
                            Map methodCache;
                            int lookup;
                            try {
                                // State and columns fill fixed slots matching the 13-type
                                // signature built below; the helper fills state's row and column
                                // fields and returns a column that is compared with secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                            + 51651), TextUtils.lastIndexOf("", '0', 0, 0) + 2898,
                                            28 - ImageFormat.getBitsPerPixel(0));
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) count, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1754146101, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // If the returned column differs from secondColumn, the pair is
                            // resolved by rows: different rows swap columns, and the same row
                            // advances both columns.
                            if ((lookup == secondColumn ? 0 : 1) != 0) {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Different rows: each output takes its own row with the other
                                // character's column. With 5 columns, first at row 1 column 2 and
                                // second at row 3 column 4, the outputs are table[9] and
                                // table[17].
                                if ((firstRow == secondRow ? 0 : 1) != 0) {
                                    int secondIndex = secondRow * columns + state.firstColumn;
                                    int statePosition = state.position;
                                    result[statePosition] = table[firstRow * columns + secondColumn];
                                    result[statePosition + 1] = table[secondIndex];
                                } else {
                                    // Same row: both columns pass through
                                    // ArithmeticHelper.addModulo with the column count and are
                                    // written back into state before indexing.
                                    int shiftedFirstColumn = state.firstColumn = ArithmeticHelper.addModulo(state.firstColumn,
                                            columns, 1, columns);
                                    int shiftedSecondColumn = state.secondColumn = ArithmeticHelper.addModulo(secondColumn, columns, 1, columns);
                                    int statePosition = state.position;
                                    result[statePosition] = table[firstRow * columns + shiftedFirstColumn];
                                    result[statePosition + 1] = table[secondRow * columns + shiftedSecondColumn];
                                }
                            } else {
                                // When the returned column equals secondColumn, a second reflected
                                // helper with an 11-type signature supplies the first output
                                // index; the second index comes from state's second row and
                                // column.
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        int classOffset = TextUtils.getCapsMode("", 0, 0) + 2119;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                                54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeMethodName(start, count, (byte) (count + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                int statePosition = state.position;
                                result[statePosition] = table[firstIndex];
                                result[statePosition + 1] = table[secondIndex];
                            }
                        }
                        // Advances by a whole pair; the loop ends once position reaches
                        // pairedLength.
                        state.position += 2;
                    }
                }
                // Every output character, including an unpaired last one, is XORed with the same
                // constant before the string is built.
                for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode; a non-null cause is thrown in place of the
            // wrapper, so an invocation failure surfaces as the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw lets the compiler treat this as the end of the
            // method.
            throw rethrow(thrown);
        }
    }

    // Builds a method name by accumulating byte deltas from the encoded table.
    private static void decodeMethodName(int start, short count, byte base, Object[] out) {
        byte[] table = encodedTable;
        // Reading starts at index start*3+4; the name length is 1 - 3*count, so a count of 0 gives
        // a one-byte name.
        int index = start * 3 + 4;
        int length = 1 - count * 3;
        // The first byte is base+117, and each later byte adds the next table byte to the previous
        // value, so the table holds differences.
        int value = base + 117;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // Without a table, the starting index is folded into the first value and the index
        // advances by one.
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // Stops right after writing the last byte, so with length 1 the table is never read.
            if (position == last) {
                // This constructor widens each byte to a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = delta + value;
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable is thrown as it is without a throws clause at
     * call sites; the return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    static {
        // initStatics runs first, then the counters, the key character and the grid are assigned,
        // all before any call to decryptString.
        initStatics();
        lastSlot = 0;
        slotCursor = 1;
        altLastSlot = 0;
        altSlotCursor = 1;
        guardChar = '\uf35e';
        guardTable = new char[]{};
    }
}
