/*
 * Picks a camera preview size and picture size for the legacy android.hardware.Camera API, and
 * works out scale values that fit the camera preview into a container view. getBestSizePair packs
 * its arguments and goes through dispatch to selectBestSizePair. That method reads the sensor
 * orientation, gathers candidate preview/picture pairs with collectSizePairs, then picks one with
 * selectBestPair, which ranks candidates with scoreSize. Log text is built at run time by
 * decodeString from a char table that the static initializer fills, so that initializer, which
 * calls init first, must finish before any message is made. Static counters change on most calls,
 * and their parity chooses between paired branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import timber.log.Timber;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.core.util.Consumer;

public class CameraPreviewUtils {
    // Counters that drive the obfuscated branch predicates.
    private static int stateA;
    /**
     * Partner of stateA; the two counters are written in turn by most methods, each time as a sum
     * reduced modulo 128, so they stay in 0..127.
     */
    private static int stateB;
    /**
     * Within this class, this pair is read and written only by the static block and decodeString;
     * each step adds a constant and reduces modulo 128.
     */
    private static int guardCounterA;
    private static int guardCounterB;
    private static int byteOffset = 0;
    /**
     * Source bytes for decodeName, which reads them only after it has written the first byte of a
     * name; init assigns the array.
     */
    private static byte[] encodedBytes = null;
    /**
     * Passed unchanged as the third argument of the four-argument helper that decodeString calls
     * for each character.
     */
    private static long seedValue;
    /**
     * Char table indexed by decodeString; the static block fills it once with 1038 chars.
     */
    private static char[] decodeTable;

    static {
        // init runs first so that encodedBytes is assigned before the counters are seeded and the
        // table is read.
        try {
            init();
            guardCounterB = 0;
            guardCounterA = 1;
            stateA = 0;
            stateB = 1;
            char[] stringChars = new char[1038];
            // The literal's ISO-8859-1 bytes are read back as a big-endian char buffer (the
            // ByteBuffer default), two bytes per char, to fill exactly 1038 chars.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(stringChars, 0, 1038);
            decodeTable = stringChars;
            seedValue = 4290929626343582540L;
        } catch (Throwable thrown) {
            // rethrow hands the original Throwable on unwrapped; as with any exception leaving a
            // static initializer, the JVM reports a non-Error as ExceptionInInitializerError, and
            // the class is then unusable.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the mounting orientation of camera id, read through Camera.getCameraInfo;
     * pixelFormat plays no part in the result.
     */
    private static int getCameraOrientation(int id, int pixelFormat) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        // Any facing value other than 1 (Camera.CameraInfo.CAMERA_FACING_FRONT) takes this path
        // and is brought into 0..359: an orientation of 270 gives (270 + 360) % 360 = 270.
        if ((info.facing == 1 ? 23 : 87) != 23) {
            int result = (info.orientation + 360) % 360;
            int counter = stateA + 75;
            stateB = counter % 128;
            int parity = counter % 2;
            return result;
        }
        int counter = stateB + 37;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 88 : 2) != 2) {
            return info.orientation - 10495;
        }
        // Front-facing result on the even-parity path: the orientation reduced modulo 360, so 90
        // stays 90.
        return info.orientation % 360;
    }

    // Obfuscated dispatch: the mixed arguments select which helper handles the packed arguments.
    public static Object dispatch(Object[] refereeIds, int mainId, int gameId, int staffCount) {
        // The three ints are mixed bitwise and linearly into one value: any result other than 1
        // sends the array to areaDifference, and 1 sends it to selectBestSizePair. getBestSizePair
        // casts the result to SizePair and compareAreas casts it to Integer, so each depends on
        // its constants landing on the matching side.
        int maskedMain = ~(~mainId | gameId);
        int invertedGame = ~gameId;
        return (~(mainId | (invertedGame | ~staffCount)) | maskedMain) * 449 + (maskedMain * -1347
                + ((~(invertedGame | mainId | staffCount) | maskedMain) * 449 + (gameId * -448 + mainId * 450)))
                != 1 ? areaDifference(refereeIds) : selectBestSizePair(refereeIds);
    }

    /**
     * Comparator over preview sizes: positive when size2 has the larger area, so sorting with it
     * puts bigger sizes first. For 640x480 against 1280x720 it returns 921600 - 307200 = 614400.
     */
    public static int compareSizes(Camera.Size size1, Camera.Size size2) {
        return compareAreas(size1, size2);
    }

    /**
     * Builds the candidate list. Each supported preview size whose shorter side is at least 400 is
     * matched against the supported picture sizes. In exact-ratio mode a preview is paired with
     * the first picture size in the sorted array. Otherwise it is paired with the first picture
     * size whose aspect ratio is within 0.01 and whose checked side lies in [minSize*scale,
     * maxSize*scale). If nothing qualifies, one fallback pair is returned, so the list is never
     * empty when the method returns.
     */
    private static List<SizePair> collectSizePairs(Camera camera, Resources res, boolean portraitMode, boolean isRelativeToScreen, int minSize, int maxSize, boolean isForceExactRatio) {
        int counter = stateA + 57;
        stateB = counter % 128;
        int parity = counter % 2;
        float sizeScale;
        // Screen-relative mode scales both bounds by the display's height against a width-derived
        // length. For 1080x2340 pixels: 1080 * 0.86 / 0.6279 ≈ 1479.2, and 2340 / 1479.2 ≈ 1.58,
        // so minSize 720 becomes about 1139.
        if (isRelativeToScreen) {
            DisplayMetrics displayMetrics = res.getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            sizeScale = displayMetrics.heightPixels / (screenWidth * 0.86F / 0.6279F);
        } else {
            sizeScale = 1.0F;
        }

        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        int pictureCount = pictureSizeList.size();
        Camera.Size[] supportedPictureSizes = new Camera.Size[pictureCount];
        pictureSizeList.toArray(supportedPictureSizes);
        // On its odd-parity path comparePictureSizes returns size2's area minus size1's, which
        // puts larger pictures first, so the first acceptable match tends to be the biggest.
        Arrays.sort(supportedPictureSizes, (o1, o2) -> comparePictureSizes(o1, o2));

        int previewCount = previewSizeList.size();
        Camera.Size[] supportedPreviewSizes = new Camera.Size[previewCount];
        previewSizeList.toArray(supportedPreviewSizes);
        Arrays.sort(supportedPreviewSizes, new SizeComparator(1));

        ArrayList<SizePair> alternativePairs = new ArrayList<>();
        // Indexing [0] needs at least one supported size of each kind; an empty list from the
        // camera fails here with ArrayIndexOutOfBoundsException. These entries are also the final
        // fallback if no oversized match replaces them.
        Camera.Size bestPreviewSize = supportedPreviewSizes[0];
        Camera.Size bestPictureSize = supportedPictureSizes[0];
        // Starts at Float.MAX_VALUE, so the first matching picture that is too large becomes the
        // fallback; later ones replace it only if their checked side is smaller. Despite the name,
        // it holds a side length, not a ratio.
        float bestPictureSizeRatio = Float.MAX_VALUE;
        int previewIndex = 0;
        while (previewIndex < previewCount) {
            int loopCounter = stateB + 61;
            stateA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            Camera.Size previewSize = supportedPreviewSizes[previewIndex];
            // Each decodeString call here gets its offset, length and key from platform calls; the
            // string it returns is used as a Timber format string for the values that follow.
            int tagOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
            int tagLength = 52 - TextUtils.indexOf("", "");
            char tagKey = (char) View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(tagOffset, tagLength, tagKey, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] logArgs = {previewSize.width, previewSize.height};
            Timber.Forest.d(message, logArgs);
            // Shorter side of at least 400 pixels: 640x480 passes on 480, and 352x288 is skipped
            // without looking at any picture size.
            if ((Math.min(previewSize.width, previewSize.height) >= 400 ? 6 : 69) != 69) {
                float previewRatio = (float) previewSize.width / previewSize.height;
                int pictureIndex = 0;
                Camera.Size pictureSize;
                while (true) {
                    if (pictureIndex < pictureCount) {
                        pictureSize = supportedPictureSizes[pictureIndex];
                        if (!isForceExactRatio) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int pictureOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 140;
                            int pictureLength = 56 - TextUtils.getCapsMode("", 0, 0);
                            char pictureKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            Object[] pictureDecoded = new Object[1];
                            decodeString(pictureOffset, pictureLength, pictureKey, pictureDecoded);
                            String pictureMessage = ((String) pictureDecoded[0]).intern();
                            Object[] pictureArgs = {pictureSize.width, pictureSize.height};
                            Timber.Tree logger = Timber.Forest;
                            logger.d(pictureMessage, pictureArgs);
                            // Aspect ratios must agree within 0.01: a 1280x720 preview (1.778)
                            // matches a 1920x1080 picture (1.778) but not 1600x1200 (1.333), which
                            // moves on to the next picture.
                            if ((Math.abs(previewRatio - (float) pictureSize.width / pictureSize.height) < 0.01F ? 0 : 1) == 1) {
                                pictureIndex++;
                                continue;
                            }
                            int matchCounter = stateB + 101;
                            stateA = matchCounter % 128;
                            int matchParity = matchCounter % 2;
                            int matchOffset = View.resolveSize(0, 0) + 196;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int matchLength = 53 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            char matchKey = (char) (MotionEvent.axisFromString("") + 31767);
                            Object[] matchDecoded = new Object[1];
                            decodeString(matchOffset, matchLength, matchKey, matchDecoded);
                            logger.d(((String) matchDecoded[0]).intern());
                            // The side that is checked depends on the caller's orientation flag:
                            // width when it is set, height otherwise.
                            float curSizeDimension = portraitMode ? pictureSize.width : pictureSize.height;
                            float sizePrefScaled = minSize * sizeScale;
                            if (!(curSizeDimension < sizePrefScaled)) {
                                float targetScaled = maxSize * sizeScale;
                                if (curSizeDimension < targetScaled) {
                                    int acceptCounter = stateB + 93;
                                    stateA = acceptCounter % 128;
                                    int acceptParity = acceptCounter % 2;
                                    int acceptOffset = 248 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float origin = PointF.length(0.0F, 0.0F);
                                    int acceptLength = (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1) + 36;
                                    char acceptKey = (char) (21832 - View.resolveSizeAndState(0, 0, 0));
                                    Object[] acceptDecoded = new Object[1];
                                    decodeString(acceptOffset, acceptLength, acceptKey, acceptDecoded);
                                    logger.d(((String) acceptDecoded[0]).intern(), Float.valueOf(targetScaled));
                                    int doneCounter = stateA + 37;
                                    stateB = doneCounter % 128;
                                    int doneParity = doneCounter % 2;
                                    break;
                                }
                                // At or above the scaled maximum, the match is kept as the
                                // fallback if its side beats the best so far, and the search for
                                // this preview goes on to smaller pictures.
                                if ((curSizeDimension < bestPictureSizeRatio ? 1 : 0) != 0) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int bestOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 284;
                                    int bestLength = 56 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char bestKey = (char) ((quartSec > 0.0 ? 1
                                            : quartSec == 0.0 ? 0 : -1) + 33098);
                                    Object[] bestDecoded = new Object[1];
                                    decodeString(bestOffset, bestLength, bestKey, bestDecoded);
                                    logger.d(((String) bestDecoded[0]).intern(), Float.valueOf(targetScaled));
                                    bestPictureSize = pictureSize;
                                    bestPreviewSize = previewSize;
                                    bestPictureSizeRatio = curSizeDimension;
                                }
                                pictureIndex++;
                                continue;
                            }
                            int smallOffset = Color.argb(0, 0, 0, 0) + 248;
                            int smallLength = TextUtils.indexOf("", '0', 0) + 37;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char smallKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21831);
                            Object[] smallDecoded = new Object[1];
                            decodeString(smallOffset, smallLength, smallKey, smallDecoded);
                            logger.d(((String) smallDecoded[0]).intern(), Float.valueOf(sizePrefScaled));
                        } else {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int exactOffset = 52 - (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1);
                            int exactLength = KeyEvent.keyCodeFromString("") + 88;
                            char exactKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            Object[] exactDecoded = new Object[1];
                            decodeString(exactOffset, exactLength, exactKey, exactDecoded);
                            String exactMessage = ((String) exactDecoded[0]).intern();
                            Object[] exactArgs = {pictureSize.width, pictureSize.height};
                            Timber.Forest.d(exactMessage, exactArgs);
                            alternativePairs.add(new SizePair(previewSize, pictureSize));
                        }
                    }
                    pictureSize = null;
                    break;
                }
                if (pictureSize != null) {
                    alternativePairs.add(new SizePair(previewSize, pictureSize));
                }
            }
            previewIndex++;
            int nextCounter = stateA + 35;
            stateB = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }

        if (alternativePairs.isEmpty()) {
            int fallbackOffset = ExpandableListView.getPackedPositionChild(0L) + 341;
            int fallbackLength = TextUtils.getTrimmedLength("") + 101;
            float maxVolume = AudioTrack.getMaxVolume();
            char fallbackKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] fallbackDecoded = new Object[1];
            decodeString(fallbackOffset, fallbackLength, fallbackKey, fallbackDecoded);
            String fallbackMessage = ((String) fallbackDecoded[0]).intern();
            Object[] fallbackArgs = new Object[0];
            Timber.Forest.w(fallbackMessage, fallbackArgs);
            alternativePairs.add(new SizePair(bestPreviewSize, bestPictureSize));
        }

        // These two logs report the fallback best sizes, not the pairs in the returned list.
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int previewOffset = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 442;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int previewLength = 39 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        char previewKey = (char) (ExpandableListView.getPackedPositionType(0L) + 29241);
        Object[] previewDecoded = new Object[1];
        decodeString(previewOffset, previewLength, previewKey, previewDecoded);
        String previewMessage = ((String) previewDecoded[0]).intern();
        Object[] previewArgs = {bestPreviewSize.width, bestPreviewSize.height};
        Timber.Tree logger = Timber.Forest;
        logger.d(previewMessage, previewArgs);

        int pictureOffset = 479 - TextUtils.indexOf("", "");
        int pictureLength = 38 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char pictureKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 31317);
        Object[] pictureDecoded = new Object[1];
        decodeString(pictureOffset, pictureLength, pictureKey, pictureDecoded);
        logger.d(((String) pictureDecoded[0]).intern(), Integer.valueOf(bestPictureSize.width), Integer.valueOf(bestPictureSize.height));
        return alternativePairs;
    }

    /**
     * Packs its arguments in the order selectBestSizePair unpacks them. The value passed as
     * portraitMode sits at index 5, which selectBestSizePair hands to collectSizePairs as
     * isRelativeToScreen, so it turns screen-relative scaling of minSize and maxSize on or off;
     * the portrait choice there comes from the sensor orientation. The result may be null.
     */
    public static SizePair getBestSizePair(Camera camera, Resources res, int cameraId, int previewWidth, int previewHeight, boolean portraitMode, int minSize, int maxSize, boolean isForceExactRatio) {

        return (SizePair) dispatch(new Object[]{camera, res, cameraId, previewWidth, previewHeight, portraitMode, minSize, maxSize, isForceExactRatio}, 433557897, -433557896, cameraId);
    }

    /**
     * True when the camera's supported focus modes contain the mode string from decodeString; a
     * null list skips the check and goes to the false exit.
     */
    public static boolean supportsFocusMode(Camera camera) {
        int counter = stateA + 55;
        stateB = counter % 128;
        check: {
            List<String> supportedFocusModes;
            if (counter % 2 == 0) {
                supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                try {
                    int trap = 95 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                // Camera.Parameters.getSupportedFocusModes may return null, and breaking out of
                // the labelled block then leads to the false result.
                if (supportedFocusModes == null) {
                    break check;
                }
            } else {
                supportedFocusModes = camera.getParameters().getSupportedFocusModes();
                if (supportedFocusModes == null) {
                    break check;
                }
            }
            int modeOffset = -16776182 - Color.rgb(0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int modeLength = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            char modeKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(modeOffset, modeLength, modeKey, decoded);
            // List.contains compares with equals, so the intern() call does not change the
            // outcome.
            if ((supportedFocusModes.contains(((String) decoded[0]).intern()) ? 1 : 0) == 1) {
                int matchCounter = stateB + 17;
                stateA = matchCounter % 128;
                int matchParity = matchCounter % 2;
                return true;
            }
        }
        int endCounter = stateA + 25;
        stateB = endCounter % 128;
        if ((endCounter % 2 == 0 ? 0 : 1) == 1) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers a one-shot global layout listener on previewContainer. After the first layout pass
     * it reports a preview scale once through onPreviewScaleChanged, so the caller receives the
     * value later, not before this method returns.
     */
    public static void installPreviewScaleListener(final View previewContainer, final CameraPreview cameraPreview, final Consumer<Float> onPreviewScaleChanged) {
        previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private static int guardCounter = 1;
            private static int guardCounterB;

            @Override
            public void onGlobalLayout() {
                int counter = guardCounter + 45;
                guardCounterB = counter % 128;
                float containerRequiredWidth;
                float pictureSide;
                if (counter % 2 != 0) {
                    previewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int containerWidth = previewContainer.getMeasuredWidth();
                    containerRequiredWidth = previewContainer.getPaddingLeft() + containerWidth - previewContainer.getPaddingRight()
                            - 0.55F;
                    if ((CameraPreviewUtils.isRotated(cameraPreview.getCameraRotation()) ? 0 : 1) == 0) {
                        pictureSide = cameraPreview.getPreviewSize().height;
                        float cropPictureSize = cameraPreview.getCameraPreviewScale() * pictureSide;
                        float stretchedSize = Math.min(containerRequiredWidth * pictureSide / (cameraPreview.getCameraScale() * cropPictureSize), pictureSide * 0.9F);
                        onPreviewScaleChanged.accept(stretchedSize);
                        return;
                    }
                } else {
                    // The listener removes itself before doing any work, so later layout passes do
                    // not report again.
                    previewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The target is 55% of the container's content width: a measured width of 1000
                    // with 20 pixels of padding on each side gives 960 * 0.55 = 528.
                    containerRequiredWidth = (previewContainer.getMeasuredWidth() - previewContainer.getPaddingLeft()
                            - previewContainer.getPaddingRight()) * 0.55F;
                    if ((CameraPreviewUtils.isRotated(cameraPreview.getCameraRotation()) ? 30 : 58) != 58) {
                        pictureSide = cameraPreview.getPreviewSize().height;
                        float cropPictureSize = cameraPreview.getCameraPreviewScale() * pictureSide;
                        // The picture side cancels out, leaving min(required / (cameraScale *
                        // previewScale), 0.9 * side). With 528, side 720, previewScale 1.5 and
                        // cameraScale 1.0: 528 * 720 / 1080 = 352, below the cap of 648, so 352 is
                        // reported.
                        float stretchedSize = Math.min(containerRequiredWidth * pictureSide / (cameraPreview.getCameraScale() * cropPictureSize), pictureSide * 0.9F);
                        onPreviewScaleChanged.accept(stretchedSize);
                        return;
                    }
                }
                // Unrotated case: the same formula with the preview width. For a width of 1280 the
                // cap is 1152.
                pictureSide = cameraPreview.getPreviewSize().width;
                int widthCounter = guardCounter + 25;
                guardCounterB = widthCounter % 128;
                int widthParity = widthCounter % 2;
                float cropPictureSize = cameraPreview.getCameraPreviewScale() * pictureSide;
                float stretchedSize = Math.min(containerRequiredWidth * pictureSide / (cameraPreview.getCameraScale() * cropPictureSize), pictureSide * 0.9F);
                onPreviewScaleChanged.accept(stretchedSize);
            }
        });
        int counter = stateA + 57;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Comparator core shared by compareSizes. The current time is passed as the third mixed int,
     * and the result is unboxed from the Integer that areaDifference returns.
     */
    private static int compareAreas(Camera.Size size1, Camera.Size size2) {
        return ((Integer) dispatch(new Object[]{size1, size2}, 2128630881, -2128630881, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Used to sort picture sizes. On the odd-parity path it returns size2's area minus size1's,
     * e.g. 4000x3000 against 1920x1080 puts the 12000000-pixel size first.
     */
    private static int comparePictureSizes(Camera.Size size1, Camera.Size size2) {
        int counter = stateA + 107;
        stateB = counter % 128;
        return (counter % 2 == 0 ? 1 : 0) != 0 ? size2.width / size2.height << (size1.width >>> size1.height)
                : size2.width * size2.height - size1.width * size1.height;
    }

    /**
     * Tells whether a rotation in degrees turns the image a quarter turn; selectBestSizePair and
     * the scale listener use it to swap width and height.
     */
    public static boolean isRotated(int rotation) {
        int counter = CameraPreviewUtils.stateB;
        int first = counter + 51;
        stateA = first % 128;
        // A rotation of 270 returns true through the second test, whichever branch the first test
        // takes. Values such as 0 or 180 fail both tests and go on to the false exit.
        if (((first % 2 != 0 ? 1 : 0) != 1 ? rotation == 90 : (rotation != 98 ? 0 : 1) != 0) || (rotation == 270 ? 1 : 0) != 0) {
            return true;
        }
        counter += 85;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 99 : 74) != 99) {
            return false;
        }
        try {
            int trap = 16 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unpacks the nine arguments from getBestSizePair. It turns the requested width and height
     * into a target in camera orientation and returns the pair chosen by selectBestPair, or null
     * when none is found.
     */
    private static Object selectBestSizePair(Object[] o) {
        Camera camera = (Camera) o[0];
        Resources res = (Resources) o[1];
        int cameraId = ((Number) o[2]).intValue();
        int width = ((Number) o[3]).intValue();
        int height = ((Number) o[4]).intValue();
        boolean relativeToScreen = (Boolean) o[5];
        int minSize = ((Number) o[6]).intValue();
        int maxSize = ((Number) o[7]).intValue();
        boolean isForceExactRatio = (Boolean) o[8];
        // The sensor orientation comes from getCameraOrientation; a back camera mounted at 90 or
        // 270 degrees counts as rotated.
        boolean rotated = isRotated(getCameraOrientation(cameraId, 0));
        int logOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 517;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int logLength = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 32;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char logKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 52067);
        Object[] decoded = new Object[1];
        decodeString(logOffset, logLength, logKey, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] logArgs = {rotated};
        Timber.Tree logger = Timber.Forest;
        logger.d(message, logArgs);
        int targetWidth;
        // Rotated sensors swap the request: for 1080x1920, targetWidth becomes 1920 and width
        // keeps 1080, giving a 1920x1080 target. Unrotated, the two values stay as given.
        if ((rotated ? 1 : 0) != 0) {
            int counter = CameraPreviewUtils.stateB;
            int first = counter + 23;
            stateA = first % 128;
            int firstParity = first % 2;
            int second = counter + 29;
            stateA = second % 128;
            int secondParity = second % 2;
            targetWidth = height;
        } else {
            targetWidth = width;
            width = height;
        }
        // width now holds the target height
        SizePair best = selectBestPair(collectSizePairs(camera, res, rotated, relativeToScreen, minSize, maxSize,
                isForceExactRatio), targetWidth, width, 0.12F, isForceExactRatio);
        // A null result is logged as an error and handed back to getBestSizePair as null, so
        // callers must check it.
        if ((best == null ? 1 : 0) != 0) {
            int errorOffset = 550 - KeyEvent.getDeadChar(0, 0);
            int errorLength = 61 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char errorKey = (char) (TextUtils.indexOf("", "", 0, 0) + 52361);
            Object[] errorDecoded = new Object[1];
            decodeString(errorOffset, errorLength, errorKey, errorDecoded);
            logger.e(((String) errorDecoded[0]).intern());
        } else {
            long threadTime = SystemClock.currentThreadTimeMillis();
            int previewOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 610;
            float minVolume = AudioTrack.getMinVolume();
            int previewLength = 36 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char previewKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] previewDecoded = new Object[1];
            decodeString(previewOffset, previewLength, previewKey, previewDecoded);
            logger.d(((String) previewDecoded[0]).intern(), Integer.valueOf(best.getPreviewSize().width), Integer.valueOf(best.getPreviewSize().height));
            int pictureOffset = 647 - TextUtils.getOffsetBefore("", 0);
            long pictureTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int pictureLength = (pictureTimeout < 0L ? -1 : pictureTimeout == 0L ? 0 : 1) + 35;
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char pictureKey = (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
            Object[] pictureDecoded = new Object[1];
            decodeString(pictureOffset, pictureLength, pictureKey, pictureDecoded);
            logger.d(((String) pictureDecoded[0]).intern(), Integer.valueOf(best.getPictureSize().width), Integer.valueOf(best.getPictureSize().height));
        }
        int endCounter = CameraPreviewUtils.stateB + 83;
        stateA = endCounter % 128;
        if (endCounter % 2 == 0) {
            return best;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Area comparison body for dispatch: rhs area minus lhs area, boxed as Integer. 1920x1080
     * against 1280x720 gives 921600 - 2073600 = -1152000, so the larger size sorts first.
     */
    private static Object areaDifference(Object[] objects) {
        Camera.Size lhs = (Camera.Size) objects[0];
        Camera.Size rhs = (Camera.Size) objects[1];
        int counter = CameraPreviewUtils.stateB;
        int first = counter + 29;
        stateA = first % 128;
        int firstParity = first % 2;
        // Camera sizes fit well within int range here: 4000x3000 is 12000000.
        int difference = rhs.width * rhs.height - lhs.width * lhs.height;
        int second = counter + 1;
        stateA = second % 128;
        if ((second % 2 != 0 ? 56 : 39) != 56) {
            return difference;
        }
        try {
            int trap = 14 / 0;
            return difference;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Also runs from the static block. It assigns decodeName's byte source and sets byteOffset.
     */
    public static void init() {
        encodedBytes = new byte[]{};
        byteOffset = 145;
    }

    // Decodes an obfuscated string from the static table into dest[0].
    private static void decodeString(int length, int start, char end, Object[] dest) {
        try {
            DecodeState state = new DecodeState();
            long[] values = new long[start];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable failure;
                decode: {
                    // The first pass has filled all start values, so the conversion pass begins
                    // with state.index reset to 0.
                    if (index >= start) {
                        char[] chars = new char[start];
                        state.index = 0;
                        while (true) {
                            int charIndex = state.index;
                            // Every char is filled; the String is built from the whole array and
                            // stored in dest[0], the caller's single output slot.
                            if (charIndex >= start) {
                                String result = new String(chars);
                                int counter = guardCounterA + 73;
                                guardCounterB = counter % 128;
                                if ((counter % 2 != 0 ? 1 : 0) != 1) {
                                    dest[0] = result;
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int counter = guardCounterB + 123;
                            guardCounterA = counter % 128;
                            if (counter % 2 == 0) {
                                chars[charIndex] = (char) (int) values[charIndex];
                                try {
                                    Object[] stepArgs = new Object[2];
                                    stepArgs[1] = state;
                                    stepArgs[0] = state;
                                    Map methodCache = LayoutInfo.methodCache;
                                    // Helper methods are cached in LayoutInfo.methodCache under
                                    // fixed int keys, so class loading and getMethod happen only
                                    // when the key is missing; later calls reuse the stored
                                    // Method.
                                    Object method = methodCache.get(-1823624623);
                                    if (method == null) {
                                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2171,
                                                78 - ExpandableListView.getPackedPositionChild(0L));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, stepArgs);
                                } catch (Throwable e) {
                                    // A failure in the step helper ends the loop; it is unwrapped
                                    // and rethrown after the labelled block.
                                    failure = e;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int classId = 2171 - TextUtils.indexOf("", '0');
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) LayoutInfo.loadClass(classKey, classId,
                                            80 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int counter = guardCounterA + 55;
                        guardCounterB = counter % 128;
                        if ((counter % 2 != 0 ? 49 : 20) != 20) {
                            // The table char for this position is passed through a one-int helper,
                            // and the result goes with the position, seedValue and end into a
                            // four-long-style helper whose result is stored as the value for this
                            // index.
                            char encoded = CameraPreviewUtils.decodeTable[length % index];
                            Map methodCache;
                            long mixed;
                            try {
                                Object[] mixArgs = {(int) encoded};
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) (packedPosition < 0L
                                            ? -1 : packedPosition == 0L ? 0 : 1),
                                            2089 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            TextUtils.getTrimmedLength("") + 30);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                    method = helperClass.getMethod((String) name[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            long position = state.index;
                            long seed = CameraPreviewUtils.seedValue;
                            long decodedValue;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) end;
                                mixArgs[2] = seed;
                                mixArgs[1] = position;
                                mixArgs[0] = mixed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41959);
                                    float minVolume = AudioTrack.getMinVolume();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                            2251 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            values[index] = decodedValue;
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) TextUtils.getCapsMode("", 0,
                                            0), Color.rgb(0, 0, 0) + 16779388,
                                            79 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                                // After the step helper runs, the loop starts over and re-reads
                                // state.index to choose the next position or to start the
                                // conversion pass.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            // This branch reads the table at the given offset plus the current
                            // index; with offset 52 and index 3 it reads position 55 of
                            // decodeTable.
                            char encoded = CameraPreviewUtils.decodeTable[length + index];
                            Map methodCache;
                            long mixed;
                            try {
                                Object[] mixArgs = {(int) encoded};
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-764543712);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int classId = View.MeasureSpec.getMode(0) + 2089;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) LayoutInfo.loadClass(classKey, classId,
                                            31 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                    method = helperClass.getMethod((String) name[0], int.class);
                                    methodCache.put(-764543712, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            long position = state.index;
                            long seed = CameraPreviewUtils.seedValue;
                            long decodedValue;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) end;
                                mixArgs[2] = seed;
                                mixArgs[1] = position;
                                mixArgs[0] = mixed;
                                Object method = methodCache.get(1338015595);
                                if (method == null) {
                                    char classKey = (char) (AndroidCharacter.getMirror('0') + 41911);
                                    int classId = 2251 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) LayoutInfo.loadClass(classKey, classId,
                                            30 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(1338015595, method);
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            values[index] = decodedValue;
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) Color.alpha(0),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2172,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 79);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is thrown when present and the reflective failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow, which lets a checked exception escape this
            // method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the encoded byte table into out[0].
    private static void decodeName(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // The name has 1 - 2*lengthSeed bytes, and its first byte is valueSeed + 97; each later
        // byte adds the next source byte to the running value. With lengthSeed 0, as every caller
        // shown passes, the length is 1, so the loop writes one byte and returns before reading
        // source.
        int position = 3 - offsetSeed * 2;
        byte[] source = encodedBytes;
        int nameLength = 1 - lengthSeed * 2;
        int value = valueSeed + 97;
        byte[] nameBytes = new byte[nameLength];
        int index;
        // With no source array the running value restarts at nameLength + position, so the first
        // byte no longer comes from valueSeed.
        if (source == null) {
            index = 0;
            value = nameLength + position;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            nameBytes[index] = (byte) value;
            if (next == nameLength) {
                // The String(byte[], int) constructor used here sets each char's high byte to 0,
                // so each byte maps directly to one char.
                out[0] = new String(nameBytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * Scores a preview size against a target. The arguments are preview width, preview height,
     * target width, target height, then the weights for area and for ratio. Each part is the
     * smaller value divided by the larger, times its weight, so a perfect match scores size1 +
     * size2.
     */
    private static float scoreSize(int refereeId, int mainId, int gameId, int staffCount, float size1, float size2) {
        int counter = stateA;
        int first = counter + 23;
        stateB = first % 128;
        int firstParity = first % 2;
        float referee = (float) gameId / staffCount;
        float main = refereeId * mainId;
        float game = (float) refereeId / mainId;
        float staff = gameId * staffCount;
        float refereeIdFilter;
        // When the preview area does not exceed the target area, the divisor is target area over
        // preview area, at least 1. For 1280x720 against 1920x1080 it is 2073600 / 921600 = 2.25,
        // so with weight 0.5 the area part is 0.222.
        if ((main > staff ? 50 : 55) != 50) {
            refereeIdFilter = staff / main;
        } else {
            int second = counter + 65;
            stateB = second % 128;
            refereeIdFilter = second % 2 == 0 ? main % staff : main / staff;
        }
        float areaScore = 1.0F / refereeIdFilter * size1;
        float ratioFactor;
        // The ratio part always divides the larger ratio by the smaller. Equal ratios take the
        // else branch and give exactly 1, so 1280x720 against 1920x1080 adds the full weight of
        // 0.5, for a total of 0.722.
        if ((game > referee ? 0 : 1) != 1) {
            ratioFactor = game / referee;
        } else {
            ratioFactor = referee / game;
            counter += 29;
            stateB = counter % 128;
            int thirdParity = counter % 2;
        }
        return 1.0F / ratioFactor * size2 + areaScore;
    }

    /**
     * Chooses one pair for a target of r2 by r3. With prioForEqualRatio it first returns an exact
     * size match, then the first pair no larger than the target on either side. Otherwise it keeps
     * the best 0.5/0.5 score among pairs within 0.12 in aspect ratio. If that fails, it keeps the
     * best 0.3/0.7 score over all pairs, and returns null only when vSizePair is empty.
     */
    private static SizePair selectBestPair(List<SizePair> vSizePair, int r2, int r3, float minSize, boolean prioForEqualRatio) {
        int tagOffset = 683 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int tagLength = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
        char tagKey = (char) (17532 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] decoded = new Object[1];
        decodeString(tagOffset, tagLength, tagKey, decoded);
        String message = ((String) decoded[0]).intern();
        Object[] tArgs = {r2, r3};
        Timber.Forest.d(message, tArgs);
        if (prioForEqualRatio) {
            ArrayList zoomFilter = new ArrayList<>(vSizePair);
            // Each pair whose preview is not exactly r2 by r3 is removed, and i is stepped back so
            // the element that moves into slot i is checked too.
            for (int i = 0; i < zoomFilter.size(); i++) {
                SizePair pair = (SizePair) zoomFilter.get(i);
                if ((pair.getPreviewSize().width == r2 ? 1 : 0) != 0) {
                    int counter = CameraPreviewUtils.stateB + 97;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        int height = pair.getPreviewSize().height;
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if ((pair.getPreviewSize().height != r3 ? 1 : 0) == 0) {
                        continue;
                    }
                }
                zoomFilter.remove(i);
                i--;
            }
            if ((!zoomFilter.isEmpty() ? 22 : 44) == 22) {
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int exactOffset = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 715;
                int exactLength = TextUtils.indexOf("", '0') + 36;
                char exactKey = (char) (34432 - KeyEvent.getDeadChar(0, 0));
                Object[] exactDecoded = new Object[1];
                decodeString(exactOffset, exactLength, exactKey, exactDecoded);
                String exactMessage = ((String) exactDecoded[0]).intern();
                Object[] exactArgs = {((SizePair) zoomFilter.get(0)).previewSize.width,
                        ((SizePair) zoomFilter.get(0)).previewSize.height};
                Timber.Forest.d(exactMessage, exactArgs);
                return (SizePair) zoomFilter.get(0);
            }
            ArrayList boundedFilter = new ArrayList<>(vSizePair);
            // Bounded filter: a pair stays only if its preview width is at most r2 and its height
            // at most r3. For a 1920x1080 target, 1280x720 stays and 1920x1440 is removed.
            for (int i = 0; (i < boundedFilter.size() ? 45 : 0) != 0; i++) {
                SizePair pair = (SizePair) boundedFilter.get(i);
                if (pair.getPreviewSize().width <= r2) {
                    int counter = stateA + 39;
                    CameraPreviewUtils.stateB = counter % 128;
                    int parity = counter % 2;
                    if ((pair.getPreviewSize().height > r3 ? 60 : 77) != 60) {
                        continue;
                    }
                }
                boundedFilter.remove(i);
                i--;
            }
            if ((!boundedFilter.isEmpty() ? 61 : 26) == 61) {
                int boundedOffset = Color.blue(0) + 750;
                int boundedLength = TextUtils.indexOf("", "") + 35;
                char boundedKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] boundedDecoded = new Object[1];
                decodeString(boundedOffset, boundedLength, boundedKey, boundedDecoded);
                String boundedMessage = ((String) boundedDecoded[0]).intern();
                Object[] boundedArgs = {((SizePair) boundedFilter.get(0)).previewSize.width,
                        ((SizePair) boundedFilter.get(0)).previewSize.height};
                Timber.Forest.d(boundedMessage, boundedArgs);
                return (SizePair) boundedFilter.get(0);
            }
        }

        float targetRatio = (float) r2 / r3;
        float bestFallbackScore = 0.0F;
        SizePair best = null;
        float ratioDiff = 0.0F;
        // Iterates the original vSizePair, not the filtered copies.
        for (SizePair sp : vSizePair) {
            Camera.Size previewSize = sp.getPreviewSize();
            int width = previewSize.width;
            // A pair is skipped only when it is larger in both directions: for 1920x1080, a
            // 2560x1440 preview is skipped but 1920x1440 is kept because its width is not greater.
            if (width > r2 && previewSize.height > r3) {
                continue;
            }
            // Reaching this point in priority mode means both filters came up empty, so the first
            // pair not larger in both directions is returned without scoring.
            if (prioForEqualRatio) {
                int firstOffset = ImageFormat.getBitsPerPixel(0) + 786;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int firstLength = 39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char firstKey = (char) TextUtils.getCapsMode("", 0, 0);
                Object[] firstDecoded = new Object[1];
                decodeString(firstOffset, firstLength, firstKey, firstDecoded);
                String firstMessage = ((String) firstDecoded[0]).intern();
                Object[] firstArgs = {sp.previewSize.width, sp.previewSize.height};
                Timber.Forest.d(firstMessage, firstArgs);
                return sp;
            }
            double ratioPreview = (double) width / previewSize.height;
            int sizeOffset = TextUtils.indexOf("", "", 0, 0) + 823;
            int sizeLength = Drawable.resolveOpacity(0, 0) + 35;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char sizeKey = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
            Object[] sizeDecoded = new Object[1];
            decodeString(sizeOffset, sizeLength, sizeKey, sizeDecoded);
            String sizeMessage = ((String) sizeDecoded[0]).intern();
            Object[] sizeArgs = {previewSize.width, previewSize.height};
            Timber.Tree logger = Timber.Forest;
            logger.d(sizeMessage, sizeArgs);
            // The double literal is 0.12F widened to double. A 1280x720 preview (1.778) passes
            // against a 1920x1080 target; 640x480 (1.333) is off by 0.444 and is not scored.
            if (!(Math.abs(ratioPreview - targetRatio) > 0.11999999731779099)) {
                float newRatio = scoreSize(previewSize.width, previewSize.height, r2, r3, 0.5F, 0.5F);
                int scoreOffset = 858 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int scoreLength = TextUtils.indexOf("", '0', 0, 0) + 50;
                long scoreTimeout = ViewConfiguration.getZoomControlsTimeout();
                char scoreKey = (char) ((scoreTimeout < 0L ? -1 : scoreTimeout == 0L ? 0 : 1) + 22547);
                Object[] scoreDecoded = new Object[1];
                decodeString(scoreOffset, scoreLength, scoreKey, scoreDecoded);
                logger.d(((String) scoreDecoded[0]).intern(), Float.valueOf(newRatio));
                // The comparison is strict, so on a tie the earlier pair is kept. ratioDiff starts
                // at 0 and any positive score replaces it.
                if ((newRatio > ratioDiff ? 13 : 28) != 28) {
                    ratioDiff = newRatio;
                    best = sp;
                }
            }
        }

        // No pair was close enough in ratio, so every pair is scored again, oversized ones
        // included, with more weight on ratio (0.7) than on area (0.3).
        if (best == null) {
            int counter = CameraPreviewUtils.stateB + 13;
            stateA = counter % 128;
            int parity = counter % 2;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int warnOffset = 908 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int warnLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 55;
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char warnKey = (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
            Object[] warnDecoded = new Object[1];
            decodeString(warnOffset, warnLength, warnKey, warnDecoded);
            String warnMessage = ((String) warnDecoded[0]).intern();
            Object[] warnArgs = new Object[0];
            Timber.Forest.w(warnMessage, warnArgs);
            Iterator<SizePair> bestRatioIterator = vSizePair.iterator();
            while ((bestRatioIterator.hasNext() ? 1 : 0) == 1) {
                SizePair sizePair = bestRatioIterator.next();
                Camera.Size previewSize = sizePair.getPreviewSize();
                float scoreSize = scoreSize(previewSize.width, previewSize.height, r2, r3, 0.3F, 0.7F);
                double scoreQuartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int scoreOffset = (scoreQuartSec > 0.0 ? 1 : scoreQuartSec == 0.0 ? 0 : -1) + 990;
                int scoreLength = 44 - View.resolveSizeAndState(0, 0, 0);
                char scoreKey = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] scoreDecoded = new Object[1];
                decodeString(scoreOffset, scoreLength, scoreKey, scoreDecoded);
                String scoreMessage = ((String) scoreDecoded[0]).intern();
                Object[] scoreArgs = {previewSize.width, previewSize.height, scoreSize};
                Timber.Forest.d(scoreMessage, scoreArgs);
                // Strict comparison against a start of 0: a positive score wins, and ties keep the
                // earlier pair. An empty vSizePair leaves best null.
                if ((scoreSize > bestFallbackScore ? 1 : 0) != 1) {
                    continue;
                }
                bestFallbackScore = scoreSize;
                best = sizePair;
            }
            return best;
        }
        return best;
    }

    /**
     * Throws the given Throwable unchanged. The unchecked cast lets checked exceptions pass
     * through, and the declared RuntimeException return type allows callers to write throw
     * rethrow(...) so the compiler sees the path end; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One preview size together with the picture size chosen for it; previewSize has package
     * access, so selectBestPair reads it directly as well as through the getter.
     */
    public static class SizePair {
        private static int guardCounter;
        private static int guardCounterB = 1;
        Camera.Size previewSize;
        private Camera.Size pictureSize;

        public SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
        }

        public final Camera.Size getPreviewSize() {
            int counter = guardCounter;
            int first = counter + 91;
            guardCounterB = first % 128;
            int firstParity = first % 2;
            Camera.Size previewSize = this.previewSize;
            int second = counter + 45;
            guardCounterB = second % 128;
            // getPictureSize sets guardCounter to (guardCounter + 68) % 128, and 0 plus steps of
            // 68 stays even, so second is odd and this branch returns. For example, 0 becomes 68
            // and then 8, and 45 is added to each.
            if ((second % 2 == 0 ? 27 : 49) != 27) {
                return previewSize;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final Camera.Size getPictureSize() {
            int first = guardCounter + 53;
            // guardCounterB is recomputed from guardCounter here, so values written by
            // getPreviewSize do not carry into guardCounter.
            int counter = guardCounterB = first % 128;
            int firstParity = first % 2;
            Camera.Size pictureSize = this.pictureSize;
            int second = counter + 15;
            guardCounter = second % 128;
            int secondParity = second % 2;
            return pictureSize;
        }
    }

    /** installPreviewScaleListener for a merged workflow consumer, which takes the scale as Float. */
    public static void installPreviewScaleListener(final View previewContainer, final CameraPreview cameraPreview,
                                                   final com.telrofen.welcome_sdk.WorkflowNodeConsumer onPreviewScaleChanged) {
        // The method reference adapts the workflow consumer to Consumer<Float>, so both overloads
        // share one listener implementation.
        installPreviewScaleListener(previewContainer, cameraPreview, (Consumer<Float>) onPreviewScaleChanged::accept);
    }

    /**
     * Scales image by the preview's camera zoom, so that it lines up with what the preview shows,
     * and reports the image's resulting width to onScaledWidth.
     */
    public static void alignImageToPreview(final android.widget.ImageView image, final CameraPreview cameraPreview,
                                           final Consumer<Float> onScaledWidth) {
        // setScaleX and setScaleY leave getWidth unchanged, so the reported value is the layout
        // width times the zoom: 400 pixels at scale 1.25 gives 500. Before the first layout
        // getWidth is 0, so 0 is reported.
        float scale = cameraPreview.getCameraScale();
        image.setScaleX(scale);
        image.setScaleY(scale);
        onScaledWidth.accept(image.getWidth() * scale);
    }

    /** True when the camera image is turned a quarter (90 or 270 degrees) to be shown upright, as on a phone held upright. */
    public static boolean isPortrait(int displayOrientation) {
        // Any angle that is not a multiple of 180 counts, and Java's remainder keeps the sign: -90
        // % 180 = -90, so -90 is portrait; 45 is also portrait; 0, 180 and 360 are not.
        return displayOrientation % 180 != 0;
    }
}
