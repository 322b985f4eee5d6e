/*
 * Turns an HTTP response body holding a JSON object into a map from each ImageType to its string
 * value, then hands those values out by type. parse reads the body once, uses every ImageType
 * constant's toString() as a JSON key, and keeps only the keys that are present; getImage and
 * getImages read the stored map. toString builds its text prefix with decodeString, which fills
 * characters from a static char table through methods looked up by reflection and cached in a map
 * shared through LayoutInfo. Several static int counters are rewritten modulo 128 on most calls,
 * and are shared by all instances and threads.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.setRecordSession;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The androidx Keep annotation tells code shrinking to keep this class. The public no-argument
 * constructor leaves images null, so getImage then returns null for every type.
 */
@Keep
public class ResponseGetImages {
    public ResponseGetImages() {
    }

    /**
     * Byte table read by decodeName; initStaticData assigns it during static initialisation,
     * before any decoding can run.
     */
    private static byte[] nameData = null;
    private static int nameDataSeed = 0;
    /**
     * decodePhase and decodeStep are rewritten inside decodeString, each as a sum taken modulo
     * 128, so they stay in 0..127.
     */
    private static int decodePhase;
    private static int decodeStep;
    /**
     * OverlayImagePainter and dispatchDisplayHint are the matching pair for parse, getImage,
     * getImages and toString; each write reads the other and reduces modulo 128.
     */
    private static int OverlayImagePainter;
    private static int dispatchDisplayHint;
    /**
     * Char table read by decodeString at index offset plus position.
     */
    private static char[] getDateOfExpiryCheckDigit;
    /**
     * Passed as the third long argument to the mixing method in decodeString.
     */
    private static long cancel;
    /**
     * Null when the no-argument constructor was used; otherwise the map given to the other
     * constructor, stored as is.
     */
    private Map<ImageType, String> images;

    // Builds a short name from the byte table; used for reflective method lookups.
    private static void decodeName(int base, byte start, int count, Object[] result) {
        // Starts from base + 97 and builds count * 3 + 1 bytes; each later byte is the previous
        // value minus the next data byte, starting at index start * 2 + 4. With count 0, as in
        // every call below, size is 1, so only the first value is written and data is never
        // indexed.
        byte[] data = nameData;
        int value = base + 97;
        int size = count * 3 + 1;
        int dataIndex = start * 2 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // A null table shifts the starting value down by the first index instead of reading from
        // it.
        if (data == null) {
            value += -dataIndex;
            dataIndex++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor uses 0 as the high byte of each char, so every byte
                // becomes a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -data[dataIndex];
            dataIndex++;
            index = next;
        }
    }

    // Decodes a string from the char table; helper methods are resolved reflectively and cached.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            // The session's getDateOfExpiryCheckDigit field is the loop position for both phases;
            // it is reset to 0 before each phase and reread on every pass, so a loop only moves on
            // when the reflective call with the session changes it.
            setRecordSession session = new setRecordSession();
            long[] decoded = new long[length];
            session.getDateOfExpiryCheckDigit = 0;
            while (true) {
                int position = session.getDateOfExpiryCheckDigit;
                Throwable error;
                decode:
                {
                    // Phase two starts once position reaches length: the filled long array is
                    // copied into chars and turned into the result string.
                    if ((position < length ? 5 : 27) == 27) {
                        char[] chars = new char[length];
                        session.getDateOfExpiryCheckDigit = 0;
                        while (true) {
                            int charPosition = session.getDateOfExpiryCheckDigit;
                            // Stops when the copy position reaches length; an empty length gives
                            // an empty string at once.
                            if ((charPosition < length ? 24 : 20) != 24) {
                                String decodedString = new String(chars);
                                int flow = decodeStep + 67;
                                decodePhase = flow % 128;
                                int parity = flow % 2;
                                result[0] = decodedString;
                                return;
                            }
                            int flow = decodePhase + 101;
                            decodeStep = flow % 128;
                            // Both branches copy the same element and make the same cached call;
                            // the parity of the counter only selects which code path fetches the
                            // method when the cache is empty.
                            if (flow % 2 == 0) {
                                chars[charPosition] = (char) (int) decoded[charPosition];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = session;
                                    args[0] = session;
                                    // Methods are cached by int key in a map shared through
                                    // LayoutInfo, so each reflective lookup runs once and later
                                    // calls reuse it.
                                    Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                    Object method = methodCache.get(-1823624623);
                                    if (method == null) {
                                        // TextUtils.indexOf of an empty string in an empty string
                                        // is 0, so the first argument here is char 0.
                                        char classKey = (char) TextUtils.indexOf("", "");
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class decoderClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2171,
                                                79 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        byte nameBase = (byte) 0;
                                        byte nameStart = (byte) nameBase;
                                        Object[] name = new Object[1];
                                        decodeName(nameBase, nameStart, (byte) nameStart, name);
                                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(-1823624623, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                try {
                                    int unreachable = 90 / 0;
                                    continue;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // Same step as the even branch: truncate the stored long to a char,
                            // then call the session method to advance.
                            chars[charPosition] = (char) (int) decoded[charPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = session;
                                args[0] = session;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(-1823624623);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class decoderClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                            2172 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            79 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte nameBase = (byte) 0;
                                    byte nameStart = (byte) nameBase;
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameStart, (byte) nameStart, name);
                                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1823624623, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        // Phase one: for each position, convert one char from the table to a long,
                        // mix it with the position, cancel and key, and store it in decoded.
                        int flow = decodePhase + 31;
                        decodeStep = flow % 128;
                        int parity = flow % 2;
                        char encodedChar = getDateOfExpiryCheckDigit[offset + position];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] args = {(int) encodedChar};
                            methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                            Object method = methodCache.get(-764543712);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                int classOffset = 2089 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                // PointF.length(0, 0) is 0, so the comparison adds nothing and the
                                // third argument is 30.
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class decoderClass = (Class) LayoutInfo.CipherOutputStream(classKey, classOffset,
                                        30 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte nameBase = (byte) 3;
                                byte nameStart = (byte) (nameBase - 3);
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameStart, (byte) nameStart, name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                methodCache.put(-764543712, method);
                            }
                            // Reflection boxes the result, so it is unboxed from Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // The position itself is one of the mixing inputs, so equal chars at
                        // different positions can give different longs.
                        long positionValue = session.getDateOfExpiryCheckDigit;
                        long cancel = ResponseGetImages.cancel;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cancel;
                            args[1] = positionValue;
                            args[0] = longValue;
                            Object method = methodCache.get(1338015595);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) (41958
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        2251 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte nameBase = (byte) 2;
                                byte nameStart = (byte) (nameBase - 2);
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameStart, (byte) nameStart, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = decoderClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1338015595, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = session;
                            args[0] = session;
                            Object method = methodCache.get(-1823624623);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int,
                                // so adding 16777216 gives char 0.
                                Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) (Color.rgb(0, 0, 0) + 16777216),
                                        2172 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 80);
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameStart, (byte) nameStart, name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1823624623, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Moves to the next pass of the outer loop, which rereads the position
                            // from the session.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Reflective calls wrap the invoked method's own exceptions, so the cause is
                // rethrown when there is one and the original throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the underlying exception type.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Runs first so nameData is set before any decoding; the counters then start at 0 and 1.
        initStaticData();
        decodePhase = 0;
        decodeStep = 1;
        OverlayImagePainter = 0;
        dispatchDisplayHint = 1;
        getDateOfExpiryCheckDigit = new char[]{};
        cancel = 3435039758745297413L;
    }

    public ResponseGetImages(Map<ImageType, String> images) {
        this.images = images;
    }

    /**
     * Throws IOException if reading the body fails and JSONException if the text is not a JSON
     * object.
     */
    public static ResponseGetImages parse(ResponseBody responseBody) throws IOException, JSONException {
        Map<ImageType, String> images = new HashMap<ImageType, String>();
        // ResponseBody.string() reads the whole body into memory and closes it, so the body can't
        // be read again after this.
        String jsonString = responseBody.string();
        JSONObject jsonObject = new JSONObject(jsonString);
        // Only keys named after ImageType constants are looked up; any other JSON key is ignored.
        ImageType[] imageTypes = ImageType.values();
        int imageTypesSize = imageTypes.length;

        for (int i = 0; i < imageTypesSize; ++i) {
            // With dispatchDisplayHint at its starting value 1, flow is 22, so OverlayImagePainter
            // becomes 22.
            int flow = 21 + dispatchDisplayHint;
            OverlayImagePainter = flow % 128;
            flow %= 2;
            ImageType imageType = imageTypes[i];
            // A null fallback marks a missing key, so absent types never enter the map and
            // getImage returns null for them.
            String image = jsonObject.optString(imageType.toString(), null);
            boolean isImageFound = image != null;
            if (isImageFound) {
                int nextFlow = 55 + OverlayImagePainter;
                dispatchDisplayHint = nextFlow % 128;
                int parity = nextFlow % 2;
                images.put(imageType, image);
            }
        }

        return new ResponseGetImages(images);
    }

    /**
     * Returns null both when the map was never set and when it has no entry for the type.
     */
    public String getImage(ImageType imageType) {
        // Starting from OverlayImagePainter 0, flow is 23, so dispatchDisplayHint becomes 23.
        int flow = 23 + OverlayImagePainter;
        dispatchDisplayHint = flow % 128;
        flow %= 2;
        String image;
        if (images != null) {
            image = images.get(imageType);
            flow = 1 + dispatchDisplayHint;
            OverlayImagePainter = flow % 128;
            flow %= 2;
            return image;
        }

        return null;
    }

    public Map<ImageType, String> getImages() {
        // Trace from dispatchDisplayHint 1: flow is 38, which is even, so OverlayImagePainter
        // becomes 38, then nextFlow becomes 83 and dispatchDisplayHint 83, which is odd, and the
        // stored map is returned.
        int flow = 37 + dispatchDisplayHint;
        int nextFlow = flow % 128;
        OverlayImagePainter = nextFlow;

        if (flow % 2 == 0) {
            // Returns the same map object as the field, so changes made by a caller show up in
            // this response.
            Map<ImageType, String> result = images;
            nextFlow += 45;
            dispatchDisplayHint = nextFlow % 128;
            if (nextFlow % 2 == 0) {
                int unreachable = 35 / 0;
                return result;
            }
            return result;
        }

        throw new NullPointerException();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getAbsoluteGravity(0, 0) gives 0, so decoding starts at the front of the char table.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        // The fling velocity is shifted right by 16, so it adds 0 whenever the velocity is below
        // 65536 and the length stays 25.
        int xPrecision = 25 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char ch = (char) KeyEvent.normalizeMetaState(0);
        Object[] decoded = new Object[1];
        decodeString(absoluteGravity, xPrecision, ch, decoded);
        // The decoded prefix is interned, then the map's own toString and a closing brace are
        // appended.
        String text = builder.append(((String) decoded[0]).intern()).append(this.images).append('}').toString();
        int flow = 65 + dispatchDisplayHint;
        OverlayImagePainter = flow % 128;
        flow %= 2;
        return text;
    }

    /**
     * Public, so a second call resets nameData to an empty array and nameDataSeed to 136.
     */
    public static void initStaticData() {
        nameData = new byte[]{};
        nameDataSeed = 136;
    }

    // Rethrows any throwable without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, and declaring RuntimeException as
        // the return type lets callers write throw sneakyThrow(e); the method itself never
        // returns.
        throw (T) thrown;
    }
}
