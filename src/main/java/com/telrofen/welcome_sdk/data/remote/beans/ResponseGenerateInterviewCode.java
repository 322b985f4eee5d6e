/*
 * Holds an interview code read from an HTTP response body and renders it as text. fromBody parses
 * the body as JSON, gets the field name from decode, and wraps the value; toString gets a prefix
 * from decode, then appends the code and a closing brace. decode turns a char sequence into a
 * string using a key stream whose index and mixing steps are methods found by reflection and
 * cached in a shared map. decodeBytes builds some of those method names from keyBytes. Static
 * counters kept modulo 128 change on each call, and their parity picks whether a method returns or
 * throws.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateInterviewCode {
    private String interviewCode;
    /**
     * Byte source read by decodeBytes; set by initKeys from the static initializer before any
     * decoding can run.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    /**
     * counterA and counterB are changed only inside decode; cursor and lastCursor are shared by
     * the getter, toString and fromBody, each value staying in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int cursor;
    private static int lastCursor;
    /**
     * longKey, intKey and charKey are each XORed with the same 64-bit mask inside decode before
     * being folded into every output char.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        // initKeys runs first so that keyBytes is assigned before the counters and keys below are
        // set.
        initKeys();
        counterA = 0;
        counterB = 1;
        cursor = 0;
        lastCursor = 1;
        longKey = -6269691941936703997L;
        intKey = -351689990;
        charKey = 41722;
    }

    public final String getInterviewCode() {
        // Two counter updates with no effect on the result: starting from cursor 0, lastCursor
        // becomes 65 and cursor becomes (65 + 63) % 128 = 0 again.
        lastCursor = (cursor + 65) % 128;
        String code = interviewCode;
        cursor = (lastCursor + 63) % 128;
        return code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        char cipherTag = (char) (15159 - TextUtils.indexOf("", '0', 0));
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // shift is the sign of the packed position, so it is always -1, 0 or 1.
        int shift = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decode("", cipherTag, "", "", shift, result);
        String text = builder.append(((String) result[0]).intern()).append(interviewCode).append('}').toString();
        // The parity of cursor + 7 decides the outcome: an odd sum returns the text and an even
        // sum reaches the throw.
        int next = cursor + 7;
        lastCursor = next % 128;
        if (next % 2 != 0) {
            return text;
        }
        throw null;
    }

    private ResponseGenerateInterviewCode(String interviewCode) {
        super();
        this.interviewCode = interviewCode;
    }

    public static ResponseGenerateInterviewCode fromBody(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string reads the whole body and may throw IOException; an OkHttp body can
        // be read only once, so this call consumes it.
        String json = body.string();
        JSONObject jsonObject = new JSONObject(json);
        // cipherTag and shift are the values decode uses to produce the JSON field name read
        // below.
        char cipherTag = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 36202);
        int shift = 2059188323 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decode("", cipherTag, "", "", shift, result);
        // JSONObject.getString throws JSONException when the field is absent, so no instance is
        // built in that case.
        String interviewCode = jsonObject.getString(((String) result[0]).intern());
        ResponseGenerateInterviewCode code = new ResponseGenerateInterviewCode(interviewCode);
        // The parity of lastCursor + 47 decides whether the new instance is returned or the method
        // throws.
        int next = lastCursor + 47;
        cursor = next % 128;
        if (next % 2 == 0) {
            return code;
        }
        throw null;
    }

    // Decodes an obfuscated string with a key stream driven by reflectively resolved helper methods.
    private static void decode(String message, char cipherTag, String buffer, String salt, int shift, Object[] result) {
        try {
            char[] saltChars;
            // When salt is present, counterB + 39 is stored in counterA; an odd sum throws before
            // saltChars is assigned.
            if (salt != null) {
                int next = counterB + 39;
                counterA = next % 128;
                if (next % 2 != 0) {
                    salt.toCharArray();
                    throw null;
                }
                saltChars = salt.toCharArray();
            } else {
                saltChars = null;
            }
            char[] bufferChars = buffer != null ? buffer.toCharArray() : null;
            char[] messageChars;
            if (message != null) {
                int next = counterB + 69;
                counterA = next % 128;
                if (next % 2 != 0) {
                    message.toCharArray();
                    throw null;
                }
                messageChars = message.toCharArray();
            } else {
                messageChars = null;
            }

            // pos carries the loop index OverlayImagePainter and the state field
            // CipherOutputStream, which the reflected helpers read and update.
            PermissionOpenSettingsScreenKt pos = new PermissionOpenSettingsScreenKt();
            // buffer, salt and message must all be non-null here, because their lengths are read
            // with no check.
            int keyLength = bufferChars.length;
            char[] key = new char[keyLength];
            int saltLength = saltChars.length;
            char[] saltCopy = new char[saltLength];
            System.arraycopy(bufferChars, 0, key, 0, keyLength);
            System.arraycopy(saltChars, 0, saltCopy, 0, saltLength);
            // Only key[0] and saltCopy[2] are changed before the loop, so salt must have at least
            // three chars.
            key[0] ^= cipherTag;
            saltCopy[2] += (char) shift;
            int messageLength = messageChars.length;
            char[] decoded = new char[messageLength];
            pos.OverlayImagePainter = 0;

            while (pos.OverlayImagePainter < messageLength) {
                try {
                    // This shared map caches reflected Method objects by integer id, so each
                    // helper is looked up only once and later iterations reuse it.
                    Map methods = LayoutInfo.isDuplicateParentStateEnabled;

                    Object firstIndexMethod = methods.get(2098027967);
                    // On a cache miss, LayoutInfo.CipherOutputStream returns the helper class and
                    // decodeBytes builds the method name; the result is stored before it is
                    // invoked.
                    if (firstIndexMethod == null) {
                        char classTag = (char) (20883 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int classOffset = 1460 - View.MeasureSpec.getMode(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> helperClass = (Class<?>) LayoutInfo.CipherOutputStream(classTag, classOffset,
                                35 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        Object[] nameHolder = new Object[1];
                        decodeBytes((byte) 53, (byte) 0, (byte) 0, nameHolder);
                        firstIndexMethod = helperClass.getMethod((String) nameHolder[0], Object.class);
                        methods.put(2098027967, firstIndexMethod);
                    }
                    int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, new Object[]{pos});

                    Object secondIndexMethod = methods.get(445522824);
                    if (secondIndexMethod == null) {
                        char classTag = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 52231);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> helperClass = (Class<?>) LayoutInfo.CipherOutputStream(classTag,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1426,
                                View.combineMeasuredStates(0, 0) + 33);
                        Object[] nameHolder = new Object[1];
                        decodeBytes((byte) 54, (byte) 0, (byte) 0, nameHolder);
                        secondIndexMethod = helperClass.getMethod((String) nameHolder[0], Object.class);
                        methods.put(445522824, secondIndexMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, new Object[]{pos});

                    // The key slot cycles through 0..3 as OverlayImagePainter % 4, so key must
                    // hold at least four chars.
                    int keyProduct = key[pos.OverlayImagePainter % 4] * 32718;
                    char saltChar = saltCopy[firstIndex];
                    Object advanceMethod = methods.get(353839383);
                    if (advanceMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> helperClass = (Class<?>) LayoutInfo.CipherOutputStream((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                96 - (ViewConfiguration.getWindowTouchSlop() >> 8), 56 - Color.blue(0));
                        advanceMethod = helperClass.getMethod("", Object.class, int.class, int.class);
                        methods.put(353839383, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{pos, keyProduct, (int) saltChar});

                    int secondProduct = key[secondIndex] * 32718;
                    char secondSaltChar = saltCopy[firstIndex];
                    Object mixMethod = methods.get(-1751775216);
                    if (mixMethod == null) {
                        Class<?> helperClass = (Class<?>) LayoutInfo.CipherOutputStream((char) (48
                                - AndroidCharacter.getMirror('0')),
                                3239 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 31);
                        Object[] nameHolder = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        mixMethod = helperClass.getMethod((String) nameHolder[0], int.class, int.class);
                        methods.put(-1751775216, mixMethod);
                    }
                    // The mixed char is written back into saltCopy at secondIndex, so every step
                    // changes the state used by later steps.
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{secondProduct, (int) secondSaltChar});

                    saltCopy[secondIndex] = mixed;
                    // The char that pos.CipherOutputStream holds after the helper calls is stored
                    // into key[secondIndex] and also becomes this step's stream char.
                    char stateChar = key[secondIndex] = (char) pos.CipherOutputStream;
                    int index = pos.OverlayImagePainter;
                    // Each output char is the stream char XORed with the input char and with the
                    // three masked keys, then cut down to 16 bits.
                    long value = stateChar ^ messageChars[index] ^ (longKey ^ 0xd514d671eb09a2faL);
                    decoded[index] = (char) (int) ((int) (intKey ^ 0xd514d671eb09a2faL) ^ value
                            ^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
                    // Moving the index forward is what ends the loop once it reaches
                    // messageLength.
                    pos.OverlayImagePainter = index + 1;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to pass on the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave decode even though decode declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the key bytes.
    private static void decodeBytes(byte message, short offset, short buffer, Object[] result) {
        // Every caller passes offset 0, so length is 1 and last is 0, and the loop stores
        // output[0] and returns before it reads source.
        int length = 1 - offset * 3;
        byte[] source = keyBytes;
        int sourceIndex = buffer * 3 + 4;
        int value = message + 66;
        byte[] output = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            // With no key bytes, sourceIndex is subtracted from the start value and sourceIndex
            // moves forward by one.
            value += -sourceIndex;
            sourceIndex++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            output[i] = (byte) value;
            if (i == last) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                result[0] = new String(output, 0);
                return;
            }
            i++;
            value += -source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * Resets keyBytes and keySeed; it is public, so a later call replaces what the static
     * initializer set.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 144;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
