/*
 * Parses a JSON response body into a holder of one required string. The string is read with
 * getString under a key that decodeString builds at run time. decodeString gets a buffer from
 * CipherState.prepare and decodes each char after the first four through a cached reflective
 * helper. The helper takes the char XORed with one of those first four chars, its position past
 * them, and cipherKey. The result is the buffer from index 4 onward, and toString decodes its
 * label the same way.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptedData {
    /**
     * Byte table for decodeMethodName; both calls pass lengthSeed 0, so it is never indexed.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * These counters are only ever written as sums modulo 128 and only choose branches.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int counter;
    private static int counterNext;
    /**
     * XORed with a constant before being handed to CipherState.prepare, and passed unchanged as
     * the third argument of the per-char helper.
     */
    private static long cipherKey;
    /**
     * Set only by the private constructor called from parse.
     */
    private String stringValue;

    static {
        initStrings();
        decodeCounter = 0;
        decodeCounterNext = 1;
        counter = 0;
        counterNext = 1;
        cipherKey = -5383927557251714302L;
    }

    private ResponseDecryptedData(String str) {
        this.stringValue = str;
    }

    public static ResponseDecryptedData parse(ResponseBody body) throws IOException, JSONException {
        // OkHttp's string() consumes and closes the body, so it can be read once.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        int keyOffset = -1 - android.os.Process.getGidForName("");
        Object[] key = new Object[1];
        decodeString("", keyOffset, key);
        // Unlike the opt lookups, getString throws JSONException when the key is missing, so parse
        // fails instead of returning an empty value.
        String string = object.getString(((String) key[0]).intern());
        ResponseDecryptedData data = new ResponseDecryptedData(string);
        int step = counter + 85;
        counterNext = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return data;
        }
        try {
            int unused = 96 / 0;
            return data;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into out[0], using reflective helpers for each character.
    private static void decodeString(String source, int offset, Object[] out) {
        try {
            Object input;
            // A non-null source is converted to a char array; a null one stays null.
            if ((source != null ? 77 : 93) != 93) {
                int step = decodeCounter + 75;
                decodeCounterNext = step % 128;
                int parity = step % 2;
                input = source.toCharArray();
            } else {
                input = source;
            }
            char[] chars = (char[]) input;
            CipherState state = new CipherState();
            // The first four chars of the returned buffer are only read, as a mask cycled by index
            // % 4, which is why decoding starts at index 4.
            char[] decoded = CipherState.prepare(cipherKey ^ 0x302514204edeeaaaL, chars, offset);
            state.position = 4;
            Throwable error;
            while (true) {
                int index = state.position;
                if ((index < decoded.length ? 0 : 1) != 0) {
                    // Drops the four leading chars; a buffer of exactly four chars yields an empty
                    // string, and a shorter one makes the String constructor throw.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int step = decodeCounterNext + 89;
                decodeCounter = step % 128;
                int parity = step % 2;
                // state.offset holds the same position past the four leading chars that the helper
                // receives as its second argument.
                int position = state.offset = index - 4;
                // At index 6, for example, the char is XORed with decoded[2] before the helper
                // sees it.
                long mixed = decoded[index] ^ decoded[index % 4];
                long positionValue = position;
                long key = cipherKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = positionValue;
                    args[0] = mixed;
                    methodCache = LayoutInfo.methodCache;
                    // Resolved once per key: on a miss the class comes from LayoutInfo.loadClass
                    // and the name from decodeMethodName, then the Method is cached.
                    Object method = methodCache.get(691594898);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                + 53943), AndroidCharacter.getMirror('0') + 703, TextUtils.indexOf("", '0') + 66);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(691594898, method);
                    }
                    // Unboxing the returned Character throws NullPointerException on null, which
                    // the catch handles like other failures.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Each decoded char overwrites its own slot; the mask is read from slots 0 to 3.
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methodCache.get(-252687825);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.loadClass((char) (-1
                                - android.os.Process.getGidForName("")), 3208 - TextUtils.indexOf("", "", 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 31);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-252687825, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The second helper receives the state twice; the loop has no increment of its
                    // own, so advancing state.position is left to it.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so its cause is
            // thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called method from the byte table into out[0].
    private static void decodeMethodName(short start, byte lengthSeed, byte valueSeed, Object[] out) {
        // With lengthSeed 0 the length is 1, so only valueSeed+115 is written and the table is not
        // read. The call with valueSeed 1 gives 116, and the one with 0 gives 115.
        int value = valueSeed + 115;
        byte[] table = nameBytes;
        int length = 1 - lengthSeed * 2;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int written = -1;
        int last = length - 1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            position++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                // The hibyte argument of 0 maps each byte to one char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    /**
     * Runs from the static initializer before any decoding in this class.
     */
    public static void initStrings() {
        nameBytes = new byte[]{};
        nameSeed = 230;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Thread priorities lie in -20..19, and + binds tighter than >>, so adding 20 gives 0..39
        // and the shift by 6 makes the offset 0.
        int labelOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] label = new Object[1];
        decodeString("", labelOffset, label);
        String result = builder.append(((String) label[0]).intern()).append(stringValue).append("").toString();
        int step = counterNext + 29;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any checked throwable escape without a throws clause.
        throw (T) thrown;
    }
}
