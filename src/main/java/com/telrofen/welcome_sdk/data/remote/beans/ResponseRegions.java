/*
 * Turns a JSON HTTP response body into a list of Region objects and exposes them through
 * getRegions and toString. parse reads the body once and takes an array from the top-level object.
 * It builds each JSON lookup key at run time through decrypt and reads three string fields per
 * element into a Region. decrypt rebuilds a string one character at a time, calling helper methods
 * that it finds by reflection and keeps in LayoutInfo.methodCache; decodeMethodName assembles
 * their names from nameBytes. The static counters flowState, flowStep, decryptFlowState and
 * decryptFlowStep are shared by every method and rewritten modulo 128, and the static block runs
 * initStatics so nameBytes is set before any decrypt call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

import timber.log.Timber;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseRegions {
    /**
     * Set only by the constructor, and never reassigned afterwards.
     */
    private List<Region> regions;

    /**
     * Private, so parse is the only way to create an instance.
     */
    private ResponseRegions(List<Region> regions) {
        this.regions = regions;
    }

    /**
     * ResponseBody.string() consumes the body, so a body can be parsed once; a read failure throws
     * IOException, and a body that is not a JSON object throws JSONException before any region is
     * read.
     */
    public static ResponseRegions parse(ResponseBody responseBody) throws IOException, JSONException {
        String responseString = responseBody.string();
        JSONObject responseObject = new JSONObject(responseString);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position (-1, 0 or 1) is added to 7 to give the length of the
        // array key that decrypt builds.
        int arrayKeySize = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
        int arrayKeyIndex = 245 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int arrayKeyStart = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] arrayKey = new Object[1];
        // decrypt writes its result into arrayKey[0], which is cast and interned before it is used
        // as the lookup key.
        decrypt("", arrayKeySize, arrayKeyIndex, false, arrayKeyStart, arrayKey);
        JSONArray responseStringCollection = JSONExtensionsKt.toJsonArray(responseObject, ((String) arrayKey[0]).intern());
        List<Region> listOfRegions = new ArrayList<>();
        // Moves the shared counter forward; the % 128 keeps flowState in 0..127 as long as
        // flowStep is non-negative.
        int step = flowStep + 15;
        flowState = step % 128;
        int parity = step % 2;
        // length() is read on every pass, and an empty array yields an empty region list.
        for (int i = 0; i < responseStringCollection.length(); i++) {
            // Each element has its own try, so one malformed element is logged and skipped while
            // the rest are still read.
            try {
                JSONObject regionObject = responseStringCollection.getJSONObject(i);
                int nameKeySize = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                int nameKeyIndex = TextUtils.getOffsetBefore("", 0) + 239;
                int nameKeyStart = 1 - KeyEvent.normalizeMetaState(0);
                Object[] nameKey = new Object[1];
                decrypt("", nameKeySize, nameKeyIndex, false, nameKeyStart, nameKey);
                // getString throws JSONException when the key is absent, which sends the element
                // to the catch below.
                String name = regionObject.getString(((String) nameKey[0]).intern());
                int codeKeySize = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int codeKeyIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 240;
                int codeKeyStart = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] codeKey = new Object[1];
                decrypt("", codeKeySize, codeKeyIndex, false, codeKeyStart, codeKey);
                String code = regionObject.getString(((String) codeKey[0]).intern());
                int subdomainKeySize = TextUtils.getTrimmedLength("") + 5;
                int subdomainKeyIndex = 243 - KeyEvent.getDeadChar(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int subdomainKeyStart = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] subdomainKey = new Object[1];
                // Unlike the name and code keys, this call passes counterModeEnabled as true, so
                // decrypt also reverses the buffer after rotating it.
                decrypt("", subdomainKeySize, subdomainKeyIndex, true, subdomainKeyStart, subdomainKey);
                String subdomain = regionObject.getString(((String) subdomainKey[0]).intern());
                // The arguments are passed in name, code, subdomain order.
                Region region = new Region(name, code, subdomain);
                listOfRegions.add(region);
            } catch (IllegalArgumentException e) {
                // The failure is logged at debug level through Timber; the continue skips the
                // counter update below, so only elements that parsed advance flowStep.
                Timber.d(e);
                continue;
            } catch (JSONException e) {
                Timber.d(e);
                continue;
            }
            int loopStep = flowState + 63;
            flowStep = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        ResponseRegions result = new ResponseRegions(listOfRegions);
        int endStep = flowStep + 3;
        flowState = endStep % 128;
        // The built result is returned only when endStep is even.
        if ((endStep % 2 == 0 ? 1 : 0) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Source bytes that decodeMethodName reads when it builds helper method names.
     */
    private static byte[] nameBytes;
    private static int nameByteSeed;
    private static int decryptFlowState;
    private static int decryptFlowStep;
    private static int flowState;
    private static int flowStep;
    /**
     * Passed as the second int argument to the per-character transform in decrypt.
     */
    private static int charKey;

    static {
        // Runs first so that nameBytes and nameByteSeed are set before any decrypt call can reach
        // decodeMethodName.
        initStatics();
        decryptFlowState = 0;
        decryptFlowStep = 1;
        flowState = 0;
        flowStep = 1;
        charKey = 1270198767;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by callers show up in
     * this object; both updates start from the same state, so state 0 leaves flowStep at 75.
     */
    public final List<Region> getRegions() {
        int state = flowState;
        int step = state + 75;
        flowStep = step % 128;
        int parity = step % 2;
        List<Region> regions = this.regions;
        int nextStep = state + 75;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return regions;
    }

    @Override
    public String toString() {
        // The result is a decoded prefix, then the list's own toString, then a closing '}'.
        StringBuilder builder = new StringBuilder();
        int messageSize = 24 - KeyEvent.getDeadChar(0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int keyIndex = 240 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime sets the rotation start that is passed to decrypt.
        int startPosition = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] prefix = new Object[1];
        decrypt("", messageSize, keyIndex, false, startPosition, prefix);
        String result = builder.append(((String) prefix[0]).intern()).append(regions).append('}').toString();
        int step = flowStep + 109;
        flowState = step % 128;
        if ((step % 2 != 0 ? 70 : 80) != 80) {
            try {
                int unused = 80 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Public, so calling it again resets nameBytes and nameByteSeed for all later decodes.
     */
    public static void initStatics() {
        nameBytes = new byte[]{};
        nameByteSeed = 124;
    }

    // Decodes an obfuscated string literal and stores it in buffer[0].
    private static void decrypt(String decryptionKey, int messageSize, int keyIndex, boolean counterModeEnabled, int startPosition, Object[] buffer) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through
        // sneakyThrow without being declared.
        try {
            Object keySource;
            if ((decryptionKey != null ? 1 : 0) != 1) {
                keySource = decryptionKey;
            } else {
                int step = decryptFlowStep + 47;
                decryptFlowState = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    decryptionKey.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // A non-null key becomes a char array that is indexed per output position, so it
                // must hold at least messageSize characters.
                keySource = decryptionKey.toCharArray();
            }
            char[] encryptionKeyChars = (char[]) keySource;
            // This object carries the write position (length), the current key char (value) and
            // the rotation; the loop ends only when length reaches messageSize, and nothing in
            // this method increments it except through the reflected advance call.
            Approval decrypt = new Approval();
            char[] charBuffer = new char[messageSize];
            decrypt.length = 0;
            Throwable failure;
            decode:
            while (true) {
                int position = decrypt.length;
                if (position >= messageSize) {
                    // Rotates left by startPosition; for messageSize 5 and startPosition 2,
                    // "abcde" becomes "cdeab", and a startPosition above messageSize makes
                    // arraycopy throw.
                    if (startPosition > 0) {
                        decrypt.rotation = startPosition;
                        char[] copy = new char[messageSize];
                        System.arraycopy(charBuffer, 0, copy, 0, messageSize);
                        System.arraycopy(copy, 0, charBuffer, messageSize - decrypt.rotation, decrypt.rotation);
                        System.arraycopy(copy, decrypt.rotation, charBuffer, 0, messageSize - decrypt.rotation);
                        int step = decryptFlowState + 19;
                        decryptFlowStep = step % 128;
                        int parity = step % 2;
                    }
                    // Reverses the buffer, so "cdeab" becomes "baedc"; length is reset first
                    // because the same counter drives this loop.
                    if (counterModeEnabled) {
                        int step = decryptFlowState + 125;
                        decryptFlowStep = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[messageSize];
                        decrypt.length = 0;
                        while (true) {
                            int reversePosition = decrypt.length;
                            if ((reversePosition < messageSize ? 0 : 1) == 1) {
                                break;
                            }
                            reversed[reversePosition] = charBuffer[messageSize - reversePosition - 1];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = decrypt;
                                arguments[0] = decrypt;
                                Map methodCache = LayoutInfo.methodCache;
                                // The cache is keyed by a fixed int, so the class is loaded and
                                // the method looked up only on the first miss, and later calls
                                // reuse it.
                                Object advanceMethod = methodCache.get(1424251102);
                                if (advanceMethod == null) {
                                    Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), 485 - TextUtils.getCapsMode("", 0, 0), 29 - View.resolveSize(0, 0));
                                    byte seed = (byte) 0;
                                    byte factor = (byte) seed;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(seed, factor, (byte) factor, methodName);
                                    // The method takes two Object parameters and is invoked
                                    // statically (null target) with the same Approval passed for
                                    // both.
                                    advanceMethod = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    methodCache.put(1424251102, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int loopStep = decryptFlowState + 59;
                            decryptFlowStep = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        charBuffer = reversed;
                    }
                    buffer[0] = new String(charBuffer);
                    return;
                }
                // Adds keyIndex to the key character and also records that character in
                // decrypt.value; for example, keyIndex 240 and a char code of 10 give 250.
                char shifted = charBuffer[position] = (char) (keyIndex + (decrypt.value = encryptionKeyChars[position]));
                int key = charKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    // The shifted char and charKey are passed as ints, and the reflected result is
                    // unboxed as a Character.
                    arguments[0] = (int) shifted;
                    methodCache = LayoutInfo.methodCache;
                    Object transformMethod = methodCache.get(-1527143316);
                    if (transformMethod == null) {
                        char classKey = (char) (41959 - Color.green(0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                2252 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                29 - TextUtils.getCapsMode("", 0, 0));
                        byte seed = (byte) 1;
                        byte factor = (byte) (seed - 1);
                        Object[] methodName = new Object[1];
                        decodeMethodName(seed, factor, (byte) factor, methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        // Both parameter types are int, which matches the two boxed Integer
                        // arguments.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        transformMethod = helperClass.getMethod(name, parameterTypes);
                        methodCache.put(-1527143316, transformMethod);
                    }
                    charValue = (Character) ((Method) transformMethod).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Replaces the shifted value with the transformed one at the same position.
                charBuffer[position] = charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = decrypt;
                    arguments[0] = decrypt;
                    // Uses the same cache key as the counter-mode loop, so both paths share one
                    // resolved advance method.
                    Object advanceMethod = methodCache.get(1424251102);
                    if (advanceMethod == null) {
                        Class helperClass = (Class) LayoutInfo.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), android.os.Process.getGidForName("") + 486, TextUtils.lastIndexOf("", '0') + 30);
                        byte seed = (byte) 0;
                        byte factor = (byte) seed;
                        Object[] methodName = new Object[1];
                        decodeMethodName(seed, factor, (byte) factor, methodName);
                        advanceMethod = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(1424251102, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, arguments);
                    // Loops only after a successful advance; any failure breaks out and reaches
                    // the rethrow below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present so that the underlying error surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds length = 1 - 3*lengthFactor bytes, starting from seed*3 + 98 and adding the next
     * source byte each step; with lengthFactor 0 the length is 1 and it returns after the first
     * byte without reading source.
     */
    private static void decodeMethodName(int seed, short lengthFactor, byte offsetFactor, Object[] out) {
        byte[] source = nameBytes;
        int sourceIndex = offsetFactor * 2 + 4;
        int length = 1 - lengthFactor * 3;
        int current = seed * 3 + 98;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        // A null source only shifts the start value and index; if more than one byte is needed,
        // reading source still throws.
        if (source == null) {
            current += last;
            position = -1;
            sourceIndex++;
        }
        while (true) {
            position++;
            decoded[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xFF).
                out[0] = new String(decoded, 0);
                return;
            }
            current = source[sourceIndex] + current;
            sourceIndex++;
        }
    }

    /**
     * Because of erasure the cast does nothing, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
