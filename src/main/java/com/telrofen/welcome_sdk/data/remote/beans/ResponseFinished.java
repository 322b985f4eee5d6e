package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one boolean read from a JSON response body. parse reads the body, builds the key with
 * decodeString using base 127 and stores what optBoolean returns for it, and getValue, isFinished
 * and isCompleted all return that stored value. decodeString first maps charTable through a
 * reflected method and turns charKey into a subtrahend the same way, then decodes one of its three
 * inputs from last element to first. useByteInput and useCharInput choose which input is read. The
 * static block must run initNameTable, which sets nameKey, before decodeString masks nameKey to
 * build method names.
 */
public class ResponseFinished {
    private static byte[] nameTable = null;
    private static int nameKey;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int parseCounter;
    private static int parseSeed;
    /**
     * Passed through a reflected int method; the result is subtracted from every output char.
     */
    private static int charKey;
    /**
     * When false, the int-array path runs; the static block sets it true, which sends decoding to
     * the char path.
     */
    private static boolean useCharInput;
    /**
     * Checked first; when true, the byte input is decoded and the other inputs are ignored.
     */
    private static boolean useByteInput;
    private static char[] charTable;
    private boolean value;

    static {
        nameKey = 0;
        initNameTable();
        decodeCounter = 0;
        decodeSeed = 1;
        parseCounter = 0;
        parseSeed = 1;
        charKey = -2034609793;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{};
    }

    /**
     * Private, so parse is the only way to get an instance.
     */
    private ResponseFinished(boolean value) {
        this.value = value;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(String charInput, String byteInput, int[] intInput, int base, Object[] out) {
        // For each output index i the table is read at the input's element len - 1 - i, moved by
        // base, and the key value is subtracted, so the output comes out in reverse input order.
        try {
            int step = decodeCounter + 39;
            decodeSeed = step % 128;
            int parity = step % 2;
            // ISO-8859-1 gives one byte per char, but Java bytes are signed, so chars 128..255
            // become negative before base is added.
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("ISO-8859-1") : byteInput);
            // The condition is true only for a non-null charInput; a null stays null.
            char[] chars = (char[]) ((charInput != null ? 47 : 59) != 59 ? charInput.toCharArray() : charInput);
            // Holds index and length for the decode loops; the byte and char loops advance index
            // only by a reflected call.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = ResponseFinished.charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table char goes through a static (int) to Character method, looked up
                    // once and cached in LayoutInfo.methodCache under a fixed key.
                    for (int i = 0; i < tableLength; i++) {
                        int loopStep = decodeSeed + 33;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(202437794);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16832093);
                                int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2550;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class decoderClass = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41);
                                // With nameKey 75, nameKey & 5 is 1 and sizeKey is 0, so
                                // decodeName builds a name of length 1.
                                byte valueKey = (byte) (nameKey & 5);
                                byte sizeKey = (byte) (valueKey - 1);
                                Object[] names = new Object[1];
                                decodeName(valueKey, sizeKey, (byte) sizeKey, names);
                                method = decoderClass.getMethod((String) names[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    // Replaces only the local reference; the static charTable keeps its contents
                    // for the next call.
                    table = decodedTable;
                }
                int key = ResponseFinished.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1714181063);
                    if (method == null) {
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) LayoutInfo.resolveClass(classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3106,
                                42 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        // 75 & 6 is 2 and sizeKey is 0, so this name also has length 1.
                        byte valueKey = (byte) (nameKey & 6);
                        byte sizeKey = (byte) (valueKey - 2);
                        Object[] names = new Object[1];
                        decodeName(valueKey, sizeKey, (byte) sizeKey, names);
                        method = decoderClass.getMethod((String) names[0], int.class);
                        methodCache.put(-1714181063, method);
                    }
                    // keyValue is the amount taken off every decoded char below.
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                if (ResponseFinished.useByteInput) {
                    int byteStep = decodeSeed + 23;
                    decodeCounter = byteStep % 128;
                    char[] result;
                    // The starting index depends on the counter parity: 1 on an odd step, 0 on an
                    // even one.
                    if (byteStep % 2 != 0) {
                        result = new char[cursor.length = bytes.length];
                        cursor.index = 1;
                    } else {
                        result = new char[cursor.length = bytes.length];
                        cursor.index = 0;
                    }
                    while (true) {
                        int index = cursor.index;
                        int end = cursor.length;
                        if (index >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        // Example: for bytes of length 3, index 0 reads bytes[2], index 1 reads
                        // bytes[1] and index 2 reads bytes[0]; with base 127, a byte of -1 reads
                        // table[126].
                        result[index] = (char) (table[bytes[end - index] + base] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-363288981);
                            if (method == null) {
                                Class decoderClass = (Class) LayoutInfo.resolveClass((char) (-1
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 543,
                                        MotionEvent.axisFromString("") + 31);
                                byte valueKey = (byte) 0;
                                byte sizeKey = (byte) valueKey;
                                Object[] names = new Object[1];
                                decodeName(valueKey, sizeKey, (byte) sizeKey, names);
                                method = decoderClass.getMethod((String) names[0], Object.class, Object.class);
                                methodCache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                    }
                }
                // Reached only when useByteInput is false, and it runs only when useCharInput is
                // false.
                if ((useCharInput ? 0 : 1) != 0) {
                    char[] result = new char[cursor.length = intInput.length];
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        index = cursor.index;
                        int end = cursor.length;
                        if (index >= end) {
                            break;
                        }
                        end--;
                        // Unlike the byte path, base is subtracted here, and the index advances
                        // locally.
                        result[index] = (char) (table[intInput[end - index] - base] - keyValue);
                        index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                int charStep = decodeCounter + 77;
                decodeSeed = charStep % 128;
                char[] result;
                // The char path starts at index 0 on an odd step and at 1 on an even one.
                if ((charStep % 2 == 0 ? 65 : 66) != 65) {
                    result = new char[cursor.length = chars.length];
                    cursor.index = 0;
                } else {
                    result = new char[cursor.length = chars.length];
                    cursor.index = 1;
                }
                while (true) {
                    int index = cursor.index;
                    int end = cursor.length;
                    if (index >= end) {
                        String decoded = new String(result);
                        int doneStep = decodeCounter + 65;
                        decodeSeed = doneStep % 128;
                        int doneParity = doneStep % 2;
                        out[0] = decoded;
                        return;
                    }
                    end--;
                    // Same reversed walk as the byte path, with base subtracted.
                    result[index] = (char) (table[chars[end - index] - base] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-363288981);
                        if (method == null) {
                            Class decoderClass = (Class) LayoutInfo.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 544,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 30);
                            byte valueKey = (byte) 0;
                            byte sizeKey = (byte) valueKey;
                            Object[] names = new Object[1];
                            decodeName(valueKey, sizeKey, (byte) sizeKey, names);
                            method = decoderClass.getMethod((String) names[0], Object.class, Object.class);
                            methodCache.put(-363288981, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        // This break leaves the while loop and so the end of the block, which
                        // leads to the same unwrap-and-rethrow as break decode.
                        break;
                    }
                }
            }
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
            // cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a reflected method name from the name table into out[0].
    private static void decodeName(int valueKey, int lengthKey, int offsetKey, Object[] out) {
        byte[] table = nameTable;
        // The first byte is valueKey + 112, the start is 3 - offsetKey * 2, and the length is 1 -
        // lengthKey * 4; a lengthKey of 0 gives one byte and no table read.
        int current = valueKey + 112;
        int offset = 3 - offsetKey * 2;
        int length = 1 - lengthKey * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the first byte is raised by the start offset.
        if (table == null) {
            current += offset;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // offset is incremented before each table read, so the first delta comes from one
            // place past the computed start.
            offset++;
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte-0 constructor maps each byte to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Each byte is a delta added to the running value.
            byte next = table[offset];
            index++;
            current += next;
        }
    }

    public static ResponseFinished parse(ResponseBody responseBody) throws IOException, JSONException {
        // OkHttp's string() consumes and closes the body, so it can be read only once.
        String string = responseBody.string();
        JSONObject jSONObject = new JSONObject(string);
        // Color.blue(0) is 0, so base is 127 and is added to each signed byte before indexing the
        // table.
        int base = Color.blue(0) + 127;
        Object[] objArr = new Object[1];
        decodeString(null, "", null, base, objArr);
        // org.json's optBoolean gives false when the key is absent or the value cannot be read as
        // a boolean, and it accepts the strings "true" and "false".
        boolean z = jSONObject.optBoolean(((String) objArr[0]).intern());
        ResponseFinished responseFinished = new ResponseFinished(z);
        int step = parseSeed + 35;
        parseCounter = step % 128;
        int parity = step % 2;
        return responseFinished;
    }

    /**
     * Sets nameKey to 75, which decodeString masks with 5 and 6 to get decodeName's keys.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameKey = 75;
    }

    public final boolean getValue() {
        // parseSeed is written only by the static block, so seed is 1 here; 1 + 99 is 100, which
        // is even, so the stored value is returned.
        int seed = ResponseFinished.parseSeed;
        int step = seed + 47;
        parseCounter = step % 128;
        int parity = step % 2;
        boolean z = value;
        int nextStep = seed + 99;
        parseCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) == 1) {
            return z;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the process this answer is about is done. */
    public final boolean isFinished() {
        return getValue();
    }

    /**
     * Reads the same field as isFinished and getValue, so all three always agree.
     */
    public final boolean isCompleted() {
        return getValue();
    }
}
