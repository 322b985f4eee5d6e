/*
 * Wraps one URL string taken from a JSON response body. parse reads the body, gets the JSON key
 * from decode and keeps whatever optString returns for it. decode runs a 16-round Feistel pass
 * over pairs of ints, using round keys derived from cipherKey. It gets its per-word and per-round
 * helpers through reflection, caching each Method in ReflectionRegistry.methodCache under a fixed
 * id, and decodeName supplies the method names for those lookups. toString uses the same decode
 * for its prefix, and several methods update the shared static counters as a side step.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.FeistelState;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable holder: the only instance state is the string set by the private constructor, so
 * instances come only from parse.
 */
public class ResponseGenerateVideoSelfieUrl {
    private static byte[] nameBytes;
    private static int nameKey;
    // Counters that are updated on each call but never change a result
    private static int opaqueCounter;
    private static int opaqueCounterNext;
    private static int callCounterNext;
    private static int callCounter;
    private static int[] cipherKey;
    private String selfieUrl;

    static {
        nameKey = 0;
        // initStatics runs after nameKey is zeroed, so nameKey ends up 55 and nameBytes is set
        // before any decode call.
        initStatics();
        opaqueCounter = 0;
        opaqueCounterNext = 1;
        callCounterNext = 0;
        callCounter = 1;
        cipherKey = new int[]{};
    }

    private ResponseGenerateVideoSelfieUrl(String selfieUrl) {
        this.selfieUrl = selfieUrl;
    }

    // Decrypts an encoded string block by block with a 16-round Feistel cipher
    private static void decode(int[] data, int length, Object[] out) {
        try {
            // state carries the two halves and the block index, and is passed by reference to the
            // reflective helpers so they can read and update it.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Two chars per input int; each block of two ints fills four slots.
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable error;
            // Any reflective failure sets error and leaves this block, landing at the
            // unwrap-and-rethrow code after it.
            failed: {
                // Each key word is passed through a static int-to-int method loaded by reflection;
                // the Method is cached under id 346812283 and looked up only while the cache lacks
                // it.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int value = key[k];
                        int result;
                        try {
                            Object[] args = {value};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(346812283);
                            if (method == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 53942);
                                int classOffset = 751 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionRegistry.loadClass(classKey, classOffset,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64);
                                byte nameSeed = (byte) 0;
                                byte nameOffset = nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(346812283, method);
                            }
                            // A null receiver works because the target is static; the returned
                            // Integer is unboxed into result.
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        transformed[k] = result;
                    }
                    // Only this array's length is used below; the round key values come from the
                    // second transformation of cipherKey.
                    key = transformed;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    opaqueCounterNext = (opaqueCounter + 121) % 128;
                    int sourceLength = sourceKey.length;
                    int[] transformed = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int value = sourceKey[k];
                        int result;
                        try {
                            Object[] args = {value};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(346812283);
                            if (method == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass((char) (53942
                                        - View.resolveSizeAndState(0, 0, 0)), AndroidCharacter.getMirror('0') + 703,
                                        65 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(346812283, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        transformed[k] = result;
                    }
                    sourceKey = transformed;
                }
                // The rounds read roundKeys[0] to roundKeys[17], so the key needs at least 18
                // words.
                System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
                state.index = 0;
                opaqueCounter = (opaqueCounterNext + 83) % 128;
                // Ends once state.index reaches data.length; the string then keeps only the first
                // length chars. Example: parse passes two ints, giving four chars, and asks for
                // length 3, so the fourth char is dropped.
                blocks: while (true) {
                    int position = state.index;
                    if (position >= data.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    int first = data[position];
                    // Each int is split into its high and low 16 bits and rebuilt into left (first
                    // int) and right (second int).
                    char high0 = block[0] = (char) (first >> 16);
                    char low0 = block[1] = (char) first;
                    char high1 = block[2] = (char) (data[position + 1] >> 16);
                    position++;
                    char low1 = block[3] = (char) data[position];
                    state.left = (high0 << 16) + low0;
                    state.right = (high1 << 16) + low1;
                    // toggleKey is applied to roundKeys before the rounds and again after the
                    // block is written.
                    FeistelState.toggleKey(roundKeys);
                    // Each round xors left with its round key, mixes it, and has the reflective
                    // helper (id 1128742273) turn that into the new right half while the old right
                    // moves to left.
                    for (int round = 0; round < 16; round++) {
                        int mixed = FeistelState.mix(state.left ^= roundKeys[round]);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1128742273);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionRegistry.loadClass((char) (51700
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        KeyEvent.getDeadChar(0, 0) + 2897,
                                        29 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                // With nameKey 55 the seed is 2 and the offset 0, so decodeName
                                // yields a single byte without reading nameBytes.
                                byte nameSeed = (byte) (nameKey & 0xa);
                                byte nameOffset = (byte) (nameSeed - 2);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(1128742273, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = result;
                    }
                    // Output step: the halves are swapped back and whitened with round keys 16 and
                    // 17.
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    FeistelState.toggleKey(roundKeys);
                    int blockIndex = state.index;
                    // The four chars go to chars[2*index] through chars[2*index+3], so state.index
                    // counts ints.
                    chars[blockIndex * 2] = block[0];
                    chars[blockIndex * 2 + 1] = block[1];
                    chars[blockIndex * 2 + 2] = block[2];
                    chars[blockIndex * 2 + 3] = block[3];
                    // This method never advances state.index itself, so progress through data
                    // depends on this helper (id -446471101).
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionRegistry.methodCache;
                        Object method = cache.get(-446471101);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 3148, android.os.Process.getGidForName("") + 32);
                            // nameKey 55 masked with 0xb gives seed 3 and offset 0, again a
                            // one-byte name.
                            byte nameSeed = (byte) (nameKey & 0xb);
                            byte nameOffset = (byte) (nameSeed - 3);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, nameOffset, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-446471101, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    opaqueCounter = (opaqueCounterNext + 55) % 128;
                }
            }
            // Reflective calls wrap failures, so the cause is rethrown when present so the
            // helper's own exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes
    private static void decodeName(int seed, byte offset, byte count, Object[] out) {
        // Output length is count*2+1; the first byte is seed+108 and each later byte subtracts the
        // next nameBytes entry, starting at index offset*2+4. Example: seed 2, offset 0, count 0
        // gives size 1 and one byte of value 110, returned before nameBytes is read.
        int index = offset * 2 + 4;
        int value = seed + 108;
        int size = count * 2 + 1;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -last;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor makes each char (0 << 8) | (byte & 0xff).
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    public static ResponseGenerateVideoSelfieUrl parse(ResponseBody body) throws IOException, JSONException {
        // OkHttp's string() consumes the body, so it can be read only once.
        String json = body.string();
        JSONObject jsonObject = new JSONObject(json);
        int[] encodedKey = {-634305677, -1383142447};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison gives 1 and keyLength is 3.
        int keyLength = 4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] decoded = new Object[1];
        decode(encodedKey, keyLength, decoded);
        // optString returns an empty string when the key is absent, so a missing field does not
        // throw.
        String optString = jsonObject.optString(((String) decoded[0]).intern());
        ResponseGenerateVideoSelfieUrl response = new ResponseGenerateVideoSelfieUrl(optString);
        callCounterNext = (callCounter + 49) % 128;
        return response;
    }

    public static void initStatics() {
        nameBytes = new byte[]{};
        nameKey = 55;
    }

    public final String getSelfieUrl() {
        int next = callCounter + 17;
        callCounterNext = next % 128;
        boolean shouldThrow = next % 2 != 0;
        if (shouldThrow) {
            throw new NullPointerException();
        }
        return this.selfieUrl;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int[] encoded = {};
        int length = AndroidCharacter.getMirror('0') - 13;
        Object[] decoded = new Object[1];
        decode(encoded, length, decoded);
        // Output is the decoded prefix, the URL, then a closing brace.
        String text = stringBuilder.append(((String) decoded[0]).intern()).append(this.selfieUrl).append('}').toString();
        callCounterNext = (callCounter + 47) % 128;
        return text;
    }

    /**
     * The unchecked cast to T erases at runtime, so any Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The upload url (same value as getSelfieUrl). */
    public final String getUrl() {
        return this.selfieUrl;
    }
}
