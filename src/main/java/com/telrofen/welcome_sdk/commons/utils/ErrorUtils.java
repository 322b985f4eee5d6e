/*
 * Turns failures from network calls, and numeric result codes, into the status codes, enroll-error
 * codes and string resources the SDK shows to users. extractStatusCodeImpl reads the status from a
 * Retrofit HttpException and lets a numeric field in a JSON error body override it. It reports -2
 * for missing connectivity and -1 for anything else. The public wrappers lead into it or into
 * mapCode, getMessageResource and isServerError. Text such as the JSON field name and the log
 * message is rebuilt at run time by decodeString, which finds helper methods by reflection and
 * caches them in LayoutInfo.methodCache. Most methods also advance the shared static counters, and
 * some getters choose their result by a counter's parity, so an earlier call can change what a
 * later one returns.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import timber.log.Timber;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Helper class to map capture responses, and http responses
 * To our defined errors for user facing cases.
 */
public class ErrorUtils {
    /**
     * Delta table read by decodeTableString; it starts null and the static block replaces it
     * through initStringTable before any decode runs.
     */
    private static byte[] stringTable = null;
    private static int stringTableSeed = 0;
    /**
     * Element source for decodeString when encodedBytes is null; each read is XORed with the
     * shared 64-bit constant and narrowed to a short.
     */
    private static short[] encodedShorts;
    /**
     * decodeCounter and decodeToggle are advanced inside decodeString. Each is written as the
     * other plus an odd step, modulo 128, so both stay in 0..127 and each takes the opposite
     * parity of the other.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * flowCounter and flowToggle play the same role for the public methods; several of them choose
     * a branch or a result by the parity of one of these.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * decodeOffsetKey, decodeDeltaKey and decodeSeed feed decodeString; the offset key goes raw to
     * a reflected helper and is also XORed with the shared constant before it is added to indexes.
     */
    private static int decodeOffsetKey;
    /**
     * Byte source for decodeString; when it is non-null it is preferred over encodedShorts, and
     * each element read is XORed with the shared constant narrowed to a byte.
     */
    private static byte[] encodedBytes;
    private static int decodeDeltaKey;
    private static int decodeSeed;

    static {
        initStringTable();
        // Counters start at 0 and 1, so a first getTooDarkCode call sees flowCounter 0; 0 + 65 =
        // 65 is odd, and it returns 100.
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        decodeOffsetKey = 243495985;
        encodedBytes = new byte[]{};
        decodeDeltaKey = -1328629342;
        decodeSeed = 1208230537;
    }

    /**
     * Returns 103, which getMessageResource maps to the open-eyes prompt and mapCode to 11. It
     * only moves flowCounter, which ends at (flowToggle + 15) % 128, e.g. 16 when flowToggle is 1.
     */
    public static int getOpenEyesCode() {
        int toggle = ErrorUtils.flowToggle;
        int next = toggle + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        int later = toggle + 15;
        flowCounter = later % 128;
        int laterParity = later % 2;
        return 103;
    }

    /**
     * Reads the status code carried by the throwable in {@code args[0]}: the HTTP code (or the
     * one found in the error body), -2 when there is no connectivity, -1 otherwise.
     */
    private static Object extractStatusCodeImpl(Object[] args) {
        int zero = 0;
        Throwable error = (Throwable) args[0];
        // The working path below runs when flowCounter + 23 is odd, that is when flowCounter is
        // even; flowToggle is set to that sum modulo 128 in every case.
        int next = flowCounter + 23;
        flowToggle = next % 128;
        if ((next % 2 == 0 ? 56 : 31) != 56) {
            boolean isHttpError = error instanceof HttpException;
            // -1 is the result for any throwable that is neither an HttpException nor a
            // connectivity failure.
            int statusCode = -1;
            if (isHttpError) {
                HttpException httpError = (HttpException) error;
                // The HTTP status is taken first, so it is still the answer if reading or parsing
                // the body fails below.
                statusCode = httpError.code();
                try {
                    // ResponseBody.string() reads the body to its end, so it is parsed once per
                    // throwable; a body that is not a JSON object makes the JSONObject constructor
                    // throw into the catch below.
                    ResponseBody errorBody = httpError.response().errorBody();
                    if (errorBody != null) {
                        JSONObject json = new JSONObject(errorBody.string());
                        // These values, built from platform calls, are the keys decodeString needs
                        // to rebuild the JSON field name; out and result name the same one-slot
                        // array that receives it.
                        int start = 1102197363 - (byte) KeyEvent.getModifierMetaStateMask();
                        short shift = (short) (-1 - TextUtils.indexOf("", '0'));
                        int lengthKey = android.os.Process.getGidForName("") - 31;
                        int seed = 120939838 - TextUtils.lastIndexOf("", '0');
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        byte mask = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 29);
                        Object[] out;
                        Object[] result = out = new Object[1];
                        decodeString(start, shift, lengthKey, seed, mask, out);
                        // optInt keeps the HTTP status when the field is missing or cannot be read
                        // as a number; e.g. a 400 response whose body holds that field as 4019
                        // yields 4019, which mapCode turns into 4.
                        statusCode = json.optInt(((String) result[0]).intern(), statusCode);
                    }
                } catch (Exception parseError) {
                    // Any failure while reading or parsing the body is logged through Timber with
                    // a rebuilt message, and the plain HTTP status is returned.
                    int start = 1102197370 - KeyEvent.getDeadChar(0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    short shift = (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    int lengthKey = -32 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int seed = TextUtils.lastIndexOf("", '0', 0) + 120939792;
                    byte mask = (byte) (Drawable.resolveOpacity(0, 0) + 113);
                    Object[] out;
                    Object[] result = out = new Object[1];
                    decodeString(start, shift, lengthKey, seed, mask, out);
                    String message = ((String) result[0]).intern();
                    Object[] logArgs = new Object[0];
                    Timber.e(parseError, message, logArgs);
                    return statusCode;
                }
                // Only the successful HTTP path advances flowCounter here, since the catch has
                // already returned.
                int after = flowToggle + 1;
                flowCounter = after % 128;
                int afterParity = after % 2;
            } else if ((error instanceof NoConnectivityException ? 1 : zero) != 0 || error instanceof UnknownHostException) {
                statusCode = -2;
            }
            return statusCode;
        }
        boolean isHttpError = error instanceof HttpException;
        try {
            throw null;
        } catch (Throwable unreachable) {
            throw unreachable;
        }
    }

    /**
     * Rebuilds a string from stringTable as a running sum: the first char is baseKey * 3 + 103,
     * and each later one adds the next table byte, for lengthKey * 2 + 1 chars in all. The first
     * slot read is 4 - offsetKey * 4, so offsetKey 1 with lengthKey 2 gives five chars and reads
     * slots 0 to 3.
     */
    private static void decodeTableString(byte offsetKey, byte baseKey, short lengthKey, Object[] out) {
        byte[] table = stringTable;
        int value = baseKey * 3 + 103;
        int length = lengthKey * 2 + 1;
        int tableIndex = 4 - offsetKey * 4;
        byte[] chars = new byte[length];
        int index;
        // With no table, both the start value and the first slot are shifted: the value by the
        // length and the slot by one.
        if (table == null) {
            value += length;
            tableIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            chars[index] = (byte) value;
            // The end check comes after each write, so length 1 yields one char and reads no table
            // entry.
            if (nextIndex == length) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes one char with
                // a high byte of 0, so each char takes the value 0..255 of its byte.
                out[0] = new String(chars, 0);
                return;
            }
            value = table[tableIndex] + value;
            tableIndex++;
            index = nextIndex;
        }
    }

    /**
     * Rebuilds one string into out[0]. A reflected helper first gives the length. If it is
     * positive, a second helper seeds the first char, and the loop then derives each further char
     * as the previous char plus ((element + shift) ^ mask), walking the source backwards from
     * cursor.position. Helpers are found once through LayoutInfo.loadClass and getMethod and kept
     * in LayoutInfo.methodCache under fixed integer keys, so later calls skip the lookup.
     */
    private static void decodeString(int start, short shift, int lengthKey, int seed, byte mask, Object[] out) {
        try {
            DecodeState cursor = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int deltaKey = ErrorUtils.decodeDeltaKey;
            Throwable failure;
            // A reflective failure breaks out of this labeled block with the throwable in failure,
            // so out[0] is never written.
            decode: {
                int length;
                int lengthFlag;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = deltaKey;
                    lengthArgs[0] = lengthKey;
                    Map methodCache = LayoutInfo.methodCache;
                    // Key 827391089 is shared by the length and offset lookups; both use the same
                    // two-int static method, so whichever runs first fills the cache for the
                    // other.
                    Object method = methodCache.get(827391089);
                    if (method == null) {
                        Class helper = (Class) LayoutInfo.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 13124), TextUtils.getCapsMode("", 0, 0) + 3428,
                                46 - View.combineMeasuredStates(0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helper.getMethod("", types);
                        methodCache.put(827391089, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    // A helper result of -1 means the length must be read from the encoded data
                    // instead, which sets usesBytes below.
                    lengthFlag = length == -1 ? 45 : 68;
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break decode;
                }
                int usesBytes;
                // lengthFlag is 45 only for the -1 result, so usesBytes is 1 exactly then.
                if (lengthFlag != 68) {
                    int next = decodeCounter + 31;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    usesBytes = 1;
                } else {
                    usesBytes = 0;
                }
                if (usesBytes != 0) {
                    // Each byte is passed through a second reflected helper, cached under key
                    // 1227501767, into a fresh array held in encoded.
                    byte[] encoded = ErrorUtils.encodedBytes;
                    if ((encoded != null ? 1 : 0) == 1) {
                        int count = encoded.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int next = decodeCounter + 55;
                            decodeToggle = next % 128;
                            int parity = next % 2;
                            byte raw = encoded[index];
                            byte converted;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1227501767);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 44463), 284 - Gravity.getAbsoluteGravity(0, 0),
                                            55 - Color.green(0))).getMethod("", int.class);
                                    methodCache.put(1227501767, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decode;
                            }
                            decoded[index] = converted;
                            index++;
                            int after = decodeCounter + 83;
                            decodeToggle = after % 128;
                            int afterParity = after % 2;
                        }
                        encoded = decoded;
                    }
                    // With a byte source, the helper maps start and decodeOffsetKey to an index,
                    // and the length is that byte XORed with the constant plus the XORed
                    // decodeDeltaKey, cut to a byte; without one, the encodedShorts element at
                    // start plus the XORed offset key gives it as a short.
                    if (encoded != null) {
                        byte[] source = ErrorUtils.encodedBytes;
                        int offsetKey = ErrorUtils.decodeOffsetKey;
                        int offset;
                        try {
                            Object[] offsetArgs = new Object[2];
                            offsetArgs[1] = offsetKey;
                            offsetArgs[0] = start;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(827391089);
                            if (method == null) {
                                Class helper = (Class) LayoutInfo.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                        >> 8) + 13124), 3428 - Color.argb(0, 0, 0, 0), 46 - TextUtils.indexOf("", ""));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = helper.getMethod("", types);
                                methodCache.put(827391089, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, offsetArgs);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[offset] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (ErrorUtils.decodeDeltaKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (ErrorUtils.decodeOffsetKey ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL) + (int) (ErrorUtils.decodeDeltaKey ^ 0xdfa5b8f9b0ceb9bdL));
                        int next = decodeCounter + 55;
                        decodeToggle = next % 128;
                        int parity = next % 2;
                    }
                }
                // A length of zero or below skips all decoding and goes straight to the write of
                // out[0].
                if ((length > 0 ? 0 : 1) != 1) {
                    int next = decodeToggle + 111;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    // The read position starts at the last element of this string's slice: start +
                    // length - 2, plus the XORed offset key, plus one more in the byte case. The
                    // loop decrements it, so elements are consumed back to front.
                    cursor.position = start + length - 2
                            + (int) (ErrorUtils.decodeOffsetKey ^ 0xdfa5b8f9b0ceb9bdL) + (usesBytes != 0 ? 1 : 0);
                    int seedKey = decodeSeed;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = seedKey;
                        appendArgs[1] = seed;
                        appendArgs[0] = cursor;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(760354285);
                        if (method == null) {
                            Class helper = (Class) LayoutInfo.loadClass((char) (4351
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)), Color.green(0) + 880,
                                    66 - TextUtils.indexOf("", "", 0));
                            byte zeroKey = (byte) 0;
                            byte baseKey = (byte) zeroKey;
                            Object[] nameOut = new Object[1];
                            // The reflected method's name is itself rebuilt by decodeTableString
                            // rather than held as text.
                            decodeTableString(zeroKey, baseKey, (byte) baseKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = helper.getMethod(methodName, types);
                            methodCache.put(760354285, method);
                        }
                        // The helper receives cursor, seed, decodeSeed and builder; its result is
                        // used as a StringBuilder, and cursor.current, now the first char, is
                        // appended and becomes the base for the next one.
                        appended = ((Method) method).invoke(null, appendArgs);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    cursor.previous = cursor.current;
                    byte[] encoded = ErrorUtils.encodedBytes;
                    if ((encoded != null ? 1 : 0) != 0) {
                        int count = encoded.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            // This XORed copy only decides hasBytes; the loop below reads
                            // encodedBytes again and XORs each element itself.
                            decoded[index] = (byte) (int) (encoded[index] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        encoded = decoded;
                    }
                    int hasBytes = encoded != null ? 1 : 0;
                    cursor.index = 1;
                    // Produces chars 1 to length-1; e.g. with previous 97, element 5, shift 0 and
                    // mask 0, the next char is 97 + 5 = 102. Each char depends on the one before,
                    // so elements must be used in exactly this order.
                    while (cursor.index < length) {
                        int step = decodeToggle + 27;
                        decodeCounter = step % 128;
                        // The parity comes from decodeToggle, which this loop does not change, so
                        // every iteration takes the same branch.
                        if ((step % 2 != 0 ? 30 : 78) != 30) {
                            if (hasBytes != 0) {
                                byte value = (byte) (int) (ErrorUtils.encodedBytes[cursor.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (encodedShorts[cursor.position--]
                                        ^ 0xdfa5b8f9b0ceb9bdL);
                                cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
                            }
                            builder.append(cursor.current);
                            cursor.previous = cursor.current;
                            cursor.index++;
                            continue;
                        }
                        try {
                            throw null;
                        } catch (Throwable unreachable) {
                            throw unreachable;
                        }
                    }
                }
                // Reached only on success; callers get the text from out[0], since the method
                // returns nothing.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception, so its cause is rethrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns 102, which getMessageResource maps to the face-mask prompt and mapCode to 10.
     * flowCounter becomes (flowToggle + 121) % 128, and flowToggle then advances by 59 from it.
     * 102 comes back when that second sum is odd, which happens exactly when the starting
     * flowToggle is odd, e.g. 1 gives 122 and then 181.
     */
    public static int getFaceMaskCode() {
        int next = flowToggle + 121;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        int step = counter + 59;
        flowToggle = step % 128;
        if ((step % 2 == 0 ? 7 : 78) == 78) {
            return 102;
        }
        try {
            throw null;
        } catch (Throwable unreachable) {
            throw unreachable;
        }
    }

    public static Object extractStatusCode(Object[] args, int key, int checkKey, int timestamp) {
        // Passes args straight on; the boxed Integer that comes back is what getErrorCode unwraps.
        return extractStatusCodeImpl(args);
    }

    /**
     * Returns 100, which getMessageResource maps to the too-dark prompt, when flowCounter + 65 is
     * odd, that is when flowCounter is even; e.g. flowCounter 3 gives 68, which is even, and the
     * result is 65.
     */
    public static int getTooDarkCode() {
        int next = flowCounter + 65;
        flowToggle = next % 128;
        return (next % 2 == 0 ? 76 : 19) != 76 ? 100 : 65;
    }

    /**
     * Called first by the static initializer, so stringTable is non-null before any decode;
     * calling it again replaces the table with a new array.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        stringTableSeed = 145;
    }

    /**
     * Folds result codes into the enroll-error set: 1003, 4019 and 3004 give 4; 100 and 3007 give
     * 2; 3010 gives 6; 3005 gives 5; 3006 gives 3; 101, 102 and 103 give 1, 10 and 11. Every other
     * code, -1 and -2 included, gives 7.
     */
    public static int mapCode(int code) {
        int counter = ErrorUtils.flowCounter;
        int next = counter + 117;
        flowToggle = next % 128;
        int parity = next % 2;
        if (code != 1003) {
            if (code == 3010) {
                counter += 83;
                flowToggle = counter % 128;
                int counterParity = counter % 2;
                return 6;
            }
            if (code != 4019) {
                switch (code) {
                    case 100:
                        break;
                    case 101:
                        return 1;
                    case 102:
                        return 10;
                    case 103:
                        return 11;
                    default:
                        switch (code) {
                            case 3004:
                                return 4;
                            case 3005:
                                return 5;
                            case 3006:
                                return 3;
                            case 3007:
                                return 2;
                            default:
                                return 7;
                        }
                }
                return 2;
            }
        }
        return 4;
    }

    /**
     * 101 comes back when flowCounter + 93 is odd, that is when flowCounter is even, e.g. 0 gives
     * 93; an odd flowCounter yields 13.
     */
    public static int getRemoveLensesCode() {
        int next = flowCounter + 93;
        flowToggle = next % 128;
        return (next % 2 == 0 ? 0 : 1) != 0 ? 101 : 13;
    }

    /**
     * A code counts only inside 500..599. Even then the answer rests on the parity of flowCounter
     * + 63: true when that sum is odd, which needs flowCounter even. So 503 gives true with
     * flowCounter 0 but false with flowCounter 1.
     */
    public static boolean isServerError(int code) {
        int counter = ErrorUtils.flowCounter;
        int next = counter + 117;
        flowToggle = next % 128;
        int parity = next % 2;
        // The 64/42 ternary is just the code >= 500 test.
        if ((code >= 500 ? 64 : 42) != 42 && code <= 599) {
            counter += 63;
            flowToggle = counter % 128;
            return (counter % 2 == 0 ? 1 : 0) == 0;
        }
        return false;
    }

    /**
     * Maps a code to the string resource shown to the user. -2 gives the no-network text; 100 to
     * 103 give the too-dark, remove-lenses, face-mask and open-eyes prompts; 1003, 4010, 4019 and
     * 3004 to 3010 each have their own message. Any other code falls to the spoof-detected text.
     */
    public static int getMessageResource(int code) {
        int counter = ErrorUtils.flowCounter;
        int next = counter + 23;
        flowToggle = next % 128;
        error3008: {
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 12 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (code == -2) {
                    return R.string.onboard_sdk_face_scan_no_network;
                }
                if (code == 1003) {
                    return R.string.onboard_sdk_face_scan_error_1003;
                }
                if (code == 4010) {
                    return R.string.onboard_sdk_face_scan_error_4010;
                }
                if (code == 4019) {
                    return R.string.onboard_sdk_face_scan_error_4019;
                }
                switch (code) {
                    case 100:
                        return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
                    case 101:
                        return R.string.onboard_sdk_feedback_remove_lenses;
                    case 102:
                        return R.string.onboard_sdk_feedback_face_mask_detected;
                    case 103:
                        return R.string.onboard_sdk_feedback_open_eyes;
                    default:
                        switch (code) {
                            case 3004:
                                return R.string.onboard_sdk_face_scan_error_3004;
                            case 3005:
                                return R.string.onboard_sdk_face_scan_error_3005;
                            case 3006:
                                return R.string.onboard_sdk_face_scan_error_3006;
                            case 3007:
                                return R.string.onboard_sdk_face_scan_error_3007;
                            case 3008:
                                break error3008;
                            case 3009:
                                return R.string.onboard_sdk_face_scan_error_3009;
                            case 3010:
                                return R.string.onboard_sdk_face_scan_error_3010;
                            default:
                                break;
                        }
                        break;
                }
            } else {
                // The mapping here is taken when flowCounter + 23 is odd, that is when flowCounter
                // is even.
                if (code == -2) {
                    return R.string.onboard_sdk_face_scan_no_network;
                }
                if (code == 1003) {
                    return R.string.onboard_sdk_face_scan_error_1003;
                }
                if (code == 4010) {
                    return R.string.onboard_sdk_face_scan_error_4010;
                }
                if (code == 4019) {
                    return R.string.onboard_sdk_face_scan_error_4019;
                }
                switch (code) {
                    case 100:
                        return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
                    case 101:
                        return R.string.onboard_sdk_feedback_remove_lenses;
                    case 102:
                        return R.string.onboard_sdk_feedback_face_mask_detected;
                    case 103:
                        return R.string.onboard_sdk_feedback_open_eyes;
                    default:
                        switch (code) {
                            case 3004:
                                return R.string.onboard_sdk_face_scan_error_3004;
                            case 3005:
                                return R.string.onboard_sdk_face_scan_error_3005;
                            case 3006:
                                return R.string.onboard_sdk_face_scan_error_3006;
                            case 3007:
                                return R.string.onboard_sdk_face_scan_error_3007;
                            case 3008:
                                break error3008;
                            case 3009:
                                return R.string.onboard_sdk_face_scan_error_3009;
                            case 3010:
                                return R.string.onboard_sdk_face_scan_error_3010;
                            default:
                                break;
                        }
                        break;
                }
            }
            // Reached by any code without an entry above, including -1 for a throwable that was
            // neither HTTP nor connectivity.
            return R.string.onboard_sdk_spoof_detected;
        }
        // Only 3008 arrives here, by breaking out of the labeled block; it is also the only result
        // that advances flowToggle again, by 87 from the starting counter.
        int onboard_sdk_face_scan_error_3008 = R.string.onboard_sdk_face_scan_error_3008;
        counter += 87;
        flowToggle = counter % 128;
        int counterParity = counter % 2;
        return onboard_sdk_face_scan_error_3008;
    }

    public static int getErrorCode(Throwable error) {
        // Boxes the throwable into a one-element array and unwraps the Integer; the key pair and
        // the current time cut to an int fill the extra parameters, which extractStatusCode does
        // not pass on.
        return ((Integer) extractStatusCode(new Object[]{error}, -167512038, 167512038, (int) System.currentTimeMillis()))
                .intValue();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as it is. T is inferred as
        // RuntimeException at the call site, so callers need no throws clause and can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /** The error code of a throwable, under the name the synchronizers use. */
    public static int errorCodeOf(Throwable error) {
        return getErrorCode(error);
    }

    /** The error code of the throwable at args[0]; the other values only route the call. */
    public static Object getErrorCode(Object[] args, int key, int checkKey, int timestamp) {
        return getErrorCode((Throwable) args[0]);
    }

    /**
     * A known code that is no server error ends a sync with an ERROR result; a server error (or no
     * code) fails the sync so that it is tried again later.
     */
    public static boolean shouldReturnErrorResult(int code) {
        // -1 and -2 give false because they are not positive; e.g. 404 gives true, and 503 gives
        // false whenever isServerError accepts it.
        return code > 0 && !isServerError(code);
    }

    public static boolean isRetryableCode(int code) {
        // Returns exactly the shouldReturnErrorResult answer, so true means a positive code that
        // isServerError does not accept.
        return shouldReturnErrorResult(code);
    }

    /** The status code of the throwable at args[0], under the name ResponseAddFace calls. */
    public static Object resolveErrorCode(Object[] args, int key, int checkKey, int timestamp) {
        return extractStatusCode(args, key, checkKey, timestamp);
    }

    /** The enroll error the selfie screen shows for a server result code. */
    public static int mapEnrollError(int code) {
        // e.g. 3006 becomes 3, and an unlisted 500 becomes 7.
        return mapCode(code);
    }

    /** The error code reported with an enroll result: the server's code when it is a client error, else 0. */
    public static int toErrorCode(int code) {
        // e.g. 422 stays 422, while -2, and a 5xx code that isServerError accepts, both become 0.
        return shouldReturnErrorResult(code) ? code : 0;
    }

    /** The status code of the throwable at args[0], under the name the selfie presenter calls. */
    public static Object invokeErrorMember(Object[] args, int key, int checkKey, int timestamp) {
        return resolveErrorCode(args, key, checkKey, timestamp);
    }

    /** The code of an added face that wears lenses (the selfie screen's cancel flag). */
    public static int cancelFlagCode() {
        // Gives 101 or 13 by the parity of flowCounter, as getRemoveLensesCode decides.
        return getRemoveLensesCode();
    }

    /** The code of an added face that wears a mask (the selfie screen's recreate flag). */
    public static int recreateFlagCode() {
        return getFaceMaskCode();
    }

    /** The code of an added face whose eyes are closed (the selfie screen's approval flag). */
    public static int approvalFlagCode() {
        return getOpenEyesCode();
    }

    /** The code of an added face that failed the light gate. */
    public static int livenessFailedCode() {
        // Gives 100 or 65 by the parity of flowCounter, as getTooDarkCode decides.
        return getTooDarkCode();
    }
}
