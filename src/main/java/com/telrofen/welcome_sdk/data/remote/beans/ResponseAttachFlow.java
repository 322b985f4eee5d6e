/*
 * Wraps one flow identifier read from an HTTP response body. parse reads the body as text, builds
 * a JSONObject, gets the lookup key from decryptString and stores that field's string value in a
 * new instance. decryptString finds its helper methods by reflection, caching them in
 * LayoutInfo.methodCache and naming them with decodeName, then maps each input element through
 * charTable and a computed shift. The static cursor fields are counters shared by every instance,
 * and parse, getFlowId and toString each move one of them forward on every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keep tells code shrinking to retain this class and its members, so the name and members stay
 * reachable at runtime.
 */
@Keep
public class ResponseAttachFlow {
    /**
     * Bytes that decodeName reads as its key; initStatics sets them to an empty array before any
     * other static code runs.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * Each of the four cursors is rewritten as another cursor plus a constant, taken modulo 128,
     * and the parity of that sum picks a branch.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    /**
     * Passed as the only argument to a method found by reflection, whose Integer result is the
     * shift taken off every decoded character.
     */
    private static int hashSeed;
    /**
     * With reversePass, decryptString reads the byte input; with forwardPass it reads the char
     * input; with neither it falls back to the int array. reversePass is tested first.
     */
    private static boolean forwardPass;
    private static boolean reversePass;
    /**
     * Lookup table indexed by each input element shifted by the offset; when it is non-null,
     * decryptString maps every entry before using it.
     */
    private static char[] charTable;

    /**
     * Set once by the constructor; no shown method assigns it again.
     */
    private String flowId;

    static {
        // Runs first, so keyBytes already exists before any decodeName call made later in class
        // setup.
        initStatics();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        hashSeed = -2034609814;
        forwardPass = true;
        reversePass = true;
        charTable = new char[]{};
    }

    public ResponseAttachFlow(String flowId) {
        // Stored as given, with no check, so a null id is kept as null.
        this.flowId = flowId;
    }

    // Decodes an obfuscated string from one of the inputs and stores it in result[0].
    private static void decryptString(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
        // Every failure ends in sneakyThrow, so the method throws checked exceptions without
        // declaring them.
        try {
            int counter = cursorA + 11;
            cursorB = counter % 128;
            int parity = counter % 2;
            byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
            char[] chars;
            if (charInput != null) {
                int step = cursorA + 121;
                cursorB = step % 128;
                int stepParity = step % 2;
                chars = charInput.toCharArray();
            } else {
                chars = null;
            }
            // The cursor is handed to a reflected step method as both of its arguments. The loops
            // below read cursor.position back after each call and never change it themselves, so
            // that call is what moves them forward.
            CipherCursor cursor = new CipherCursor();
            char[] table = ResponseAttachFlow.charTable;
            Throwable failure;
            // Labeled block: a reflective failure stores its throwable and breaks out to the
            // unwrapping code, while every successful path returns inside the block.
            decode: {
                if (table != null) {
                    int step = cursorA + 117;
                    cursorB = step % 128;
                    int stepParity = step % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        int loopStep = cursorA + 3;
                        cursorB = loopStep % 128;
                        // The parity of loopStep picks a branch. Both branches map the entry
                        // through the same cached method key and differ only in how they build the
                        // resolveClass arguments.
                        if ((loopStep % 2 == 0 ? 79 : 54) != 54) {
                            char entry = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) entry};
                                Map cache = LayoutInfo.methodCache;
                                // The first lookup resolves the class and method and caches them
                                // under this int key; later calls reuse the stored Method without
                                // resolving it again.
                                Object method = cache.get(202437794);
                                if (method == null) {
                                    // Each Android call here is given empty or zero arguments, so
                                    // it yields a fixed value and the class arguments are the same
                                    // on every call.
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (ExpandableListView.getPackedPositionType(0L)
                                            + 54877), TextUtils.getCapsMode("", 0, 0) + 2550,
                                            40 - TextUtils.indexOf("", '0', 0, 0));
                                    byte base = (byte) 1;
                                    byte nameIndex = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    // decodeName puts the method name in name[0]; getMethod then
                                    // needs a public method with that name and one int parameter.
                                    decodeName(base, nameIndex, (byte) nameIndex, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(202437794, method);
                                }
                                // A null receiver means the reflected method is static; its boxed
                                // result is unboxed to char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                            index--;
                        } else {
                            char entry = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) entry};
                                Map cache = LayoutInfo.methodCache;
                                Object method = cache.get(202437794);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char classKey = (char) (54876
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2550;
                                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            40 - (packedPositionForChild1 < 0L ? -1
                                            : packedPositionForChild1 == 0L ? 0 : 1));
                                    byte base = (byte) 1;
                                    byte nameIndex = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    decodeName(base, nameIndex, (byte) nameIndex, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(202437794, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                            index++;
                        }
                    }
                    table = decodedTable;
                }
                // The shift is worked out once per call and then taken off every output character.
                int seed = hashSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Map cache = LayoutInfo.methodCache;
                    Object method = cache.get(-1714181063);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) Color.alpha(0), Color.blue(0) + 3105,
                                TextUtils.lastIndexOf("", '0') + 43);
                        byte base = (byte) 2;
                        byte nameIndex = (byte) (base - 2);
                        Object[] name = new Object[1];
                        decodeName(base, nameIndex, (byte) nameIndex, name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-1714181063, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Reads the bytes back to front. end is reloaded from cursor.length and
                // decremented each time, so end - position is length - 1 - position; for three
                // bytes, position 0 reads bytes[2] and position 2 reads bytes[0].
                if ((reversePass ? 1 : 0) != 0) {
                    int step = cursorB + 33;
                    cursorA = step % 128;
                    char[] decoded;
                    // The parity of step sets the start position to 0 or 1.
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        decoded = new char[cursor.length = bytes.length];
                        cursor.position = 0;
                    } else {
                        decoded = new char[cursor.length = bytes.length];
                        cursor.position = 1;
                    }
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        if ((position < end ? 1 : 0) == 0) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int loopStep = cursorB + 3;
                        cursorA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        end--;
                        // The table index is the byte plus offset; for example a byte of 5 with
                        // offset 126 reads table[131] and then subtracts shift. The other two
                        // passes subtract offset from the element instead.
                        decoded[position] = (char) (table[bytes[end - position] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-363288981);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), View.resolveSize(0, 0) + 543, View.resolveSize(0, 0) + 30);
                                byte base = (byte) 0;
                                byte nameIndex = (byte) base;
                                Object[] name = new Object[1];
                                decodeName(base, nameIndex, (byte) nameIndex, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Same back-to-front walk as the byte pass, but over the char input, and it always
                // starts at position 0.
                if (ResponseAttachFlow.forwardPass) {
                    int step = cursorA + 49;
                    cursorB = step % 128;
                    char[] decoded;
                    if (step % 2 == 0) {
                        decoded = new char[cursor.length = chars.length];
                    } else {
                        decoded = new char[cursor.length = chars.length];
                    }
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            result[0] = new String(decoded);
                            return;
                        }
                        end--;
                        decoded[position] = (char) (table[chars[end - position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-363288981);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), 543 - TextUtils.indexOf("", "", 0),
                                        30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte base = (byte) 0;
                                byte nameIndex = (byte) base;
                                Object[] name = new Object[1];
                                decodeName(base, nameIndex, (byte) nameIndex, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Fallback when both pass flags are false. This loop moves position itself and
                // never calls the reflected step method.
                int position = 0;
                char[] decoded = new char[cursor.length = intInput.length];
                while (true) {
                    cursor.position = position;
                    position = cursor.position;
                    int end = cursor.length;
                    if ((position < end ? 79 : 58) == 58) {
                        break;
                    }
                    end--;
                    decoded[position] = (char) (table[intInput[end - position] - offset] - shift);
                    position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps an exception thrown inside the target in an
            // InvocationTargetException, so the cause is thrown when there is one, bringing out
            // the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from keyBytes and stores it in out[0].
    private static void decodeName(short base, byte halfLength, short start, Object[] out) {
        // The first output byte is base + 112, and length is 2 * halfLength + 1. Every shown
        // caller passes halfLength 0, so length is 1, the loop returns after writing one byte and
        // key is never indexed.
        int value = base + 112;
        int length = halfLength * 2 + 1;
        byte[] key = keyBytes;
        int keyIndex = 3 - start * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            // With no key, the start value is mirrored against the last index before the loop.
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            keyIndex++;
            int next = index + 1;
            if (index == last) {
                // This String constructor takes a high byte, here 0, for every char, and each
                // array byte becomes the low byte.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each later byte subtracts the next key byte from the running value, so the name
            // depends on all earlier key bytes.
            value = -key[keyIndex] + value;
            index = next;
        }
    }

    /**
     * Public, so it can be called again; each call swaps in a fresh empty keyBytes array and
     * resets keySeed.
     */
    public static void initStatics() {
        keyBytes = new byte[]{};
        keySeed = 76;
    }

    public static ResponseAttachFlow parse(ResponseBody responseBody) throws IOException, JSONException {
        // ResponseBody.string reads the whole body and consumes it, so the body cannot be read a
        // second time.
        final String bodyString = responseBody.string();
        // Throws JSONException if the text is not a JSON object.
        JSONObject jsonObject = new JSONObject(bodyString);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction adds -1, 0 or 1 to 126, so a positive friction gives an
        // offset of 127.
        int cVal = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] decoded = new Object[1];
        decryptString(null, "", null, cVal, decoded);
        // getString throws JSONException when the decoded key is missing. intern returns the
        // canonical instance of the key string.
        String string = jsonObject.getString(((String) decoded[0]).intern());
        ResponseAttachFlow responseAttachFlow = new ResponseAttachFlow(string);
        // Moves the shared cursorC forward on every parse, and its parity decides the exit path.
        int cursorNext = cursorD + 55;
        cursorC = cursorNext % 128;
        if ((cursorNext % 2 != 0 ? 56 : 83) != 56) {
            return responseAttachFlow;
        }
        throw null;
    }

    public String getFlowId() {
        // Moves cursorD forward on every call, and its parity decides the exit path.
        final int cVal = cursorC + 67;
        cursorD = cVal % 128;
        boolean flag2 = cVal % 2 == 0;
        if (flag2) {
            throw null;
        }
        return flowId;
    }

    @Override
    public String toString() {
        // Joins a decoded prefix with flowId; a null flowId appends as the text "null".
        StringBuilder sb = new StringBuilder();
        // The offset for the prefix comes from a fixed Drawable opacity call.
        int cVal = 127 - Drawable.resolveOpacity(0, 0);
        Object[] decoded = new Object[1];
        decryptString(null, "", null, cVal, decoded);
        String string = ((String) decoded[0]).intern();
        sb.append(string);
        sb.append(flowId);
        sb.append("");
        String result = sb.toString();
        // Moves cursorC forward, and the parity of the sum decides the exit path.
        int cursorNext = cursorD + 93;
        cursorC = cursorNext % 128;
        boolean isEven = cursorNext % 2 == 0;
        if (isEven) {
            return result;
        } else {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
