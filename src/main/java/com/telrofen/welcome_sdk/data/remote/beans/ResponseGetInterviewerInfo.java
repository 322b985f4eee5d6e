/*
 * Holds four strings read from the JSON in an HTTP response body and returns them through
 * accessors. The static parser reads the whole body into a JSONObject and looks up four keys whose
 * names decodeString produces at runtime. It stores the values through the private constructor.
 * decodeString resolves helper methods by reflection and keeps them in a map held by LayoutInfo,
 * so later calls reuse them. The accessors, the parser and toString also advance the shared static
 * counters indexOfChild and providesIdCaptureKitObservable, each kept within 0 to 127 by the
 * modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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

public class ResponseGetInterviewerInfo {

    /**
     * Byte table that decodeName reads. It is assigned by initTables, which the static initializer
     * calls before any method of the class can run.
     */
    private static byte[] nameBytes = null;
    private static int nameBase = 0;
    /**
     * decodeSeed and decodeState are counters that decodeString steps at the start of each loop
     * pass and when a cipher seed is given.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * These two counters are shared by every instance. Each accessor, the parser and toString
     * write the next value into one of them, computed from the other and taken modulo 128.
     */
    private static int providesIdCaptureKitObservable;
    private static int indexOfChild;
    /**
     * These three constants are each XORed with the same long mask inside decodeString to form
     * part of every output character.
     */
    private static long cancel;
    private static int skipCurrentValidationPhase;
    private static char getObbDir;

    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;

    static {
        initTables();
        decodeSeed = 0;
        decodeState = 1;
        providesIdCaptureKitObservable = 0;
        indexOfChild = 1;
        cancel = -3092611259333762310L;
        skipCurrentValidationPhase = -351689990;
        getObbDir = '\u7712';
    }

    /**
     * Private, so instances come only from the static parser in this class.
     */
    private ResponseGetInterviewerInfo(String str, String str2, String str3, String str4) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
    }

    // Decodes an obfuscated string using helper methods resolved by reflection and cached in LayoutInfo.
    private static void decodeString(String source, char key, String keySeed, String cipherSeed, int shift,
            Object[] result) {
        try {
            char[] cipherChars;
            // A null seed leaves the array null, and the length reads below then raise
            // NullPointerException, which the outer catch rethrows.
            if (cipherSeed != null) {
                int step = decodeSeed + 107;
                decodeState = step % 128;
                int parity = step % 2;
                cipherChars = cipherSeed.toCharArray();
            } else {
                cipherChars = null;
            }
            char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
            char[] sourceChars = source != null ? source.toCharArray() : null;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            // The working arrays are copies, so the edits below leave the callers' strings
            // untouched. The key copy needs an element 0 and the cipher copy an element 2.
            char[] keyCopy = new char[keyLength];
            int cipherLength = cipherChars.length;
            char[] cipherCopy = new char[cipherLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(cipherChars, 0, cipherCopy, 0, cipherLength);
            keyCopy[0] ^= key;
            cipherCopy[2] += (char) shift;
            int sourceLength = sourceChars.length;
            char[] decoded = new char[sourceLength];
            // OverlayImagePainter on the state object is the output position. The helper methods
            // receive the state object, so they can read it too.
            state.OverlayImagePainter = 0;
            Throwable failure;
            // Each pass fills one output character. Two helpers return indices, a third is given
            // the state, a key product and a cipher character, and a fourth returns a mixed
            // character. The loop ends normally only when the position reaches the source length.
            while (true) {
                if (state.OverlayImagePainter >= sourceLength) {
                    result[0] = new String(decoded);
                    return;
                }
                int step = decodeSeed + 113;
                decodeState = step % 128;
                int parity = step % 2;
                Map methodCache;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {state};
                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    // The cache is keyed by fixed integers. On a miss, the class comes from
                    // LayoutInfo.CipherOutputStream with arguments built from platform values, the
                    // method name comes from decodeName, and the Method is stored for later
                    // passes.
                    Object method = methodCache.get(2098027967);
                    if (method == null) {
                        char classKey = (char) (20883 - (android.os.Process.myTid() >> 22));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                1461 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                33 - ExpandableListView.getPackedPositionChild(0L));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 53, zero, (byte) (zero - 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class);
                        methodCache.put(2098027967, method);
                    }
                    // This return value indexes cipherCopy below, so the helper must keep it
                    // within the cipher length.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = methodCache.get(445522824);
                    if (secondMethod == null) {
                        Class helperClass = (Class) LayoutInfo.CipherOutputStream((char) ((ViewConfiguration.getTapTimeout()
                                >> 16) + 52231), Color.blue(0) + 1427, 33 - View.MeasureSpec.getSize(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 54, zero, (byte) (zero - 1), name);
                        secondMethod = helperClass.getMethod((String) name[0], Object.class);
                        methodCache.put(445522824, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable t) {
                    // Any reflection or helper failure stops the loop. The code after the loop
                    // then rethrows it.
                    failure = t;
                    break;
                }
                // The key index cycles with the position modulo 4, so position 5 reads keyCopy[1].
                // Any non-empty source therefore needs at least four key characters.
                int keyProduct = keyCopy[state.OverlayImagePainter % 4] * 32718;
                char cipherChar = cipherCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) cipherChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = methodCache.get(353839383);
                    if (method == null) {
                        char classKey = (char) KeyEvent.keyCodeFromString("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                97 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                56 - (ViewConfiguration.getTapTimeout() >> 16));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        methodCache.put(353839383, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The second index, returned by the helper, selects the key character, so it must
                // also be below the key length.
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondCipherChar = cipherCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondCipherChar;
                    args[0] = secondProduct;
                    Object method = methodCache.get(-1751775216);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) LayoutInfo.CipherOutputStream(classKey,
                                3239 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(-1751775216, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Writing back into both copies makes each later position depend on the ones
                // before it.
                cipherCopy[secondIndex] = mixed;
                // The third helper call is expected to have set state.CipherOutputStream. It
                // becomes the new key character at the second index.
                char keyChar = keyCopy[secondIndex] = (char) state.CipherOutputStream;
                int position = state.OverlayImagePainter;
                // The output character is the key character XOR the source character, further
                // XORed with the three masked constants. The result is truncated to a char.
                long mask = keyChar ^ sourceChars[position] ^ (cancel ^ 0xd514d671eb09a2faL);
                decoded[position] = (char) (int) ((int) (skipCurrentValidationPhase ^ 0xd514d671eb09a2faL) ^ mask
                        ^ (char) (int) (getObbDir ^ 0xd514d671eb09a2faL));
                state.OverlayImagePainter = position + 1;
            }
            // Method.invoke wraps an exception thrown inside the invoked method in
            // InvocationTargetException. Unwrapping the cause surfaces the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave this method even though it declares none.
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(byte b, short s, int i, Object[] objArr) {
        // Reading starts at table index i + 5, since the index is incremented before each read.
        // Callers pass i = -1, so the first read is at index 4.
        int index = i + 4;
        // The output has s * 3 + 1 bytes. Every shown caller passes s = 0, giving length 1: the
        // loop stores one byte and returns before reading the table.
        int length = s * 3 + 1;
        int value = b + 66;
        byte[] table = nameBytes;
        byte[] bArr = new byte[length];
        int position;
        if (table == null) {
            // The extra offset applies only when no table has been set.
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bArr[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char from hibyte 0 and the byte's low
                // eight bits.
                objArr[0] = new String(bArr, 0);
                return;
            }
            // Each later byte is the previous value plus the next table entry, truncated to a byte
            // when stored.
            value = table[index] + value;
            position = next;
        }
    }

    /**
     * The three int arguments are ignored. Only the instance at objArr[0] matters.
     */
    public static Object cancel(Object[] objArr, int i, int i2, int i3) {
        return getDateOfExpiryCheckDigit(objArr);
    }

    private static Object getDateOfExpiryCheckDigit(Object[] objArr) {
        // The array must hold a ResponseGetInterviewerInfo at index 0, or the cast throws
        // ClassCastException.
        ResponseGetInterviewerInfo info = (ResponseGetInterviewerInfo) objArr[0];
        int step = providesIdCaptureKitObservable + 117;
        int next = indexOfChild = step % 128;
        int parity = step % 2;
        String str = info.firstValue;
        int step2 = next + 75;
        providesIdCaptureKitObservable = step2 % 128;
        if (step2 % 2 == 0) {
            return str;
        }
        int zero = 77 / 0;
        return str;
    }

    public static void initTables() {
        // The table is replaced by an empty array, and nameBase is reset.
        nameBytes = new byte[]{};
        nameBase = 240;
    }

    /**
     * Returns the value stored second by the parser, which it read with the second decoded key.
     */
    public final String OverlayImagePainter() {
        int step = indexOfChild + 85;
        int next = providesIdCaptureKitObservable = step % 128;
        int parity = step % 2;
        String str = this.secondValue;
        int step2 = next + 13;
        indexOfChild = step2 % 128;
        if (step2 % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * Returns thirdValue, which the parser fills from the fourth key it reads, not the third.
     */
    public final String dispatchDisplayHint() {
        int step = providesIdCaptureKitObservable + 59;
        int next = indexOfChild = step % 128;
        int parity = step % 2;
        String str = this.thirdValue;
        int step2 = next + 83;
        providesIdCaptureKitObservable = step2 % 128;
        int parity2 = step2 % 2;
        return str;
    }

    @Override
    public String toString() {
        // The text alternates four decoded labels with the four fields. A quote character follows
        // each of the first three values.
        StringBuilder sb = new StringBuilder();
        char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 42062);
        int indexOf = -1 - TextUtils.indexOf("", '0');
        Object[] objArr = new Object[1];
        // The key character and shift passed here are computed from platform calls rather than
        // written as literals. The same pattern repeats for each label.
        decodeString("", deadChar, "", "\0\0\0\0", indexOf, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.firstValue).append('\'');
        char lastIndexOf = (char) (21598 - TextUtils.lastIndexOf("", '0', 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int nanosSign = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] objArr2 = new Object[1];
        decodeString("", lastIndexOf, "", "\0\0\0\0", nanosSign, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.secondValue).append('\'');
        char threadPriority = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32459);
        int tapTimeout = 1570892553 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr3 = new Object[1];
        decodeString("", threadPriority, "", "\0\0\0\0", tapTimeout, objArr3);
        StringBuilder append3 = append2.append(((String) objArr3[0]).intern()).append(this.thirdValue).append('\'');
        char maximumDrawingCacheSize = (char) (9664 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) - 371260427;
        Object[] objArr4 = new Object[1];
        decodeString("", maximumDrawingCacheSize, "", "\0\0\0\0", maxKeyCode, objArr4);
        // The decoded labels are interned, so repeated calls share one String instance per label.
        String result = append3.append(((String) objArr4[0]).intern()).append(this.fourthValue).append("").toString();
        int step = providesIdCaptureKitObservable + 61;
        indexOfChild = step % 128;
        int parity = step % 2;
        return result;
    }

    public static ResponseGetInterviewerInfo dispatchDisplayHint(ResponseBody res) throws IOException, JSONException {
        // OkHttp's ResponseBody.string() reads the whole body and closes it, so the body cannot be
        // read again after this call.
        String responseString = res.string();
        JSONObject jSONObject = new JSONObject(responseString);

        float maxVolume = AudioTrack.getMaxVolume();
        char firstKey = (char) (47949 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int pressedStateDuration = 1891764840 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", firstKey, "", "\0\0\0\0", pressedStateDuration, objArr);
        // optString returns an empty string when the key is absent. For the other three keys,
        // getString throws JSONException on a missing key.
        String optString = jSONObject.optString(((String) objArr[0]).intern());
        char secondKey = (char) ((android.os.Process.myPid() >> 22) + 27988);
        int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] objArr2 = new Object[1];
        decodeString("", secondKey, "", "\0\0\0\0", indexOf, objArr2);
        String string = jSONObject.getString(((String) objArr2[0]).intern());
        char thirdKey = (char) (Color.red(0) + 53568);
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] objArr3 = new Object[1];
        decodeString("", thirdKey, "", "\0\0\0\0", bitsPerPixel, objArr3);
        String string2 = jSONObject.getString(((String) objArr3[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char fourthKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int absoluteGravity = -1646378221 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr4 = new Object[1];
        decodeString("", fourthKey, "", "\0\0\0\0", absoluteGravity, objArr4);
        // Read fourth, but passed to the constructor third.
        String string3 = jSONObject.getString(((String) objArr4[0]).intern());
        // The third and fourth values are swapped here. thirdValue receives the fourth key's value
        // and fourthValue receives the third key's value.
        ResponseGetInterviewerInfo info = new ResponseGetInterviewerInfo(optString, string, string3, string2);
        int step = indexOfChild + 59;
        providesIdCaptureKitObservable = step % 128;
        int parity = step % 2;
        return info;
    }

    public final String cancel() {
        // The wrapper passes itself in a one-element array. The three integers have no effect on
        // the result.
        return (String) cancel(new Object[]{this}, 190361677, -190361677, System.identityHashCode(this));
    }

    /**
     * Returns fourthValue, which the parser fills from the third key it reads.
     */
    public final String getDateOfExpiryCheckDigit() {
        int step = indexOfChild + 111;
        int next = step % 128;
        providesIdCaptureKitObservable = next;
        int parity = step % 2;
        if (parity == 0) {
            String str = this.fourthValue;
            next += 97;
            indexOfChild = next % 128;
            if (next % 2 != 0) {
                return str;
            }
            throw null;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes out of the method without
        // a throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)", since the method never returns.
        throw (T) thrown;
    }

    /** Reads the interviewer info from a response body; the parser above under its caller's name. */
    public static ResponseGetInterviewerInfo parse(ResponseBody res) throws IOException, JSONException {
        // IOException from reading the body and JSONException from parsing or key lookup pass
        // straight through to the caller.
        return dispatchDisplayHint(res);
    }
}
