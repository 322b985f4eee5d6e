/*
 * Turns an HTTP response body into a ResponseAddCurpV2 by parsing it as JSON, reading a boolean
 * and two strings under keys that decode rebuilds at runtime, and converting the whole object into
 * a map with JSONUtils. decode builds each key through a character grid: it transforms the table
 * and key through reflected helper methods, resolves those methods by names that decodeName
 * rebuilds from keyBytes, and caches them in LayoutInfo.methodCache. The static block must run
 * initStringTable before any decode call, because decodeName reads keyBytes. Every static counter
 * is shared by parse, decode and all getters and changes on each call, but no returned value
 * depends on it.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import math.ArithmeticHelper;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseAddCurpV2 {
    // Byte deltas used to rebuild reflected method names.
    private static byte[] keyBytes;
    private static int keyBytesSize;
    // Counters driving the opaque branches of parse and the getters.
    private static int accessCounter;
    private static int accessToggle;
    // Substitution table used by decode.
    private static char[] cipherTable;
    // Counters driving the opaque branches of decode.
    private static int decodeCounter;
    private static int decodeToggle;
    private static char cipherKey;
    /**
     * Holds the full JSON object as a map, including the keys that were also read into valid,
     * error and curp.
     */
    private String curp;
    private Map<String, Object> data;
    private String error;
    private boolean valid;

    static {
        // Runs first so that keyBytes exists before decodeName reads it during any later decode.
        initStringTable();
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        // Is passed through the same reflected helper as the table entries, and the result is used
        // as the width of the lookup grid.
        cipherKey = '\uf35b';
        cipherTable = new char[]{};
    }

    /**
     * Stores each argument by reference, so a caller that later changes the map changes what
     * getData returns.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    // Decodes an obfuscated string pair by pair through the cipher table and writes it to out[0].
    private static void decode(String encoded, byte offset, int length, Object[] out) {
        try {
            // Characters are read from input only at odd-length tails, at equal pairs and through
            // the helper calls, so a null string is carried into those paths as is.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // Each table entry goes through the one-int helper cached under 1555887860; the
                // results go into a new array that replaces the local table, and the static
                // cipherTable is left unchanged.
                for (int i = 0; i < tableLength; i++) {
                    int step = decodeToggle + 83;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char entry = table[i];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        Map methodCache = LayoutInfo.methodCache;
                        // The first call loads the class and resolves the method by the name from
                        // decodeName; later calls reuse the cached Method.
                        Object method = methodCache.get(1555887860);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) ((android.os.Process.myTid()
                                    >> 22) + 31626), Color.green(0) + 686,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 65);
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            methodCache.put(1555887860, method);
                        }
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // unwrapped to rethrow the real error, and a reflection failure with no
                        // cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedEntry;
                }
                table = decodedTable;
            }
            char key;
            // Uses the same cached helper as the table loop, so both share a Method once either
            // has resolved it.
            try {
                Object[] args = {(int) cipherKey};
                Map methodCache = LayoutInfo.methodCache;
                Object method = methodCache.get(1555887860);
                if (method == null) {
                    Class helperClass = (Class) LayoutInfo.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                            + 31627), 686 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 65);
                    byte nameSeed = (byte) 0;
                    byte nameOffset = (byte) nameSeed;
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                    method = helperClass.getMethod((String) name[0], int.class);
                    methodCache.put(1555887860, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairedLength;
            // An odd length leaves one character outside the pairs; with length 7, indices 0 to 5
            // are decoded in pairs and index 6 is decoded alone by subtracting offset.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                // state.position starts each pair walk at 0 and advances by 2 at the end of every
                // iteration, whichever branch ran.
                state.position = 0;
                int step = decodeCounter + 95;
                decodeToggle = step % 128;
                int parity = step % 2;
                while (true) {
                    int position = state.position;
                    if (position >= pairedLength) {
                        break;
                    }
                    char first = input[position];
                    state.firstChar = first;
                    char second = input[position + 1];
                    state.secondChar = second;
                    // Only pairs of two different characters go through the grid; an equal pair is
                    // rebuilt from offset alone, with no table lookup.
                    if (first != second) {
                        Map methodCache;
                        int column;
                        try {
                            // The helper gets state and key several times in a fixed argument
                            // order that must match the parameterTypes array used to resolve it.
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                                    (int) key, state, state, (int) key, state};
                            methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-1754146101);
                            if (method == null) {
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 51699);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2896, (ViewConfiguration.getLongPressTimeout() >> 16) + 29);
                                byte nameSeed = (byte) keyBytes.length;
                                byte nameOffset = (byte) (nameSeed - 4);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                Class<Integer> intType = int.class;
                                Class[] parameterTypes = {Object.class, Object.class, intType, Object.class,
                                        Object.class, intType, Object.class, Object.class, intType, Object.class,
                                        Object.class, intType, Object.class};
                                method = helperClass.getMethod((String) name[0], parameterTypes);
                                methodCache.put(-1754146101, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // secondColumn is read after the helper call, so it reflects whatever
                        // state holds at that point, and it is reused unchanged in the later
                        // branches.
                        int secondColumn = state.secondColumn;
                        // When the helper result equals the second column, the first index comes
                        // from a second helper and the second index is computed directly.
                        if (column == secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                                        (int) key, state, (int) key, state};
                                Object method = methodCache.get(550220432);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                    int classIndex = 2119 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class helperClass = (Class) LayoutInfo.loadClass(classKey, classIndex,
                                            53 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte nameSeed = (byte) 3;
                                    byte nameOffset = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    Class<Integer> intType = int.class;
                                    Class[] parameterTypes = {Object.class, Object.class, intType, intType,
                                            Object.class, Object.class, intType, intType, Object.class, intType,
                                            Object.class};
                                    method = helperClass.getMethod((String) name[0], parameterTypes);
                                    methodCache.put(550220432, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Grid positions flatten as row times key plus column; with key 5, row
                            // 1 and column 2 give index 7.
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            int pairPosition = state.position;
                            result[pairPosition] = table[firstIndex];
                            result[pairPosition + 1] = table[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // For a pair in the same row, both columns go through
                            // ArithmeticHelper.shiftIndex with key and 1 and are written back into
                            // state before the table is indexed.
                            if (firstRow == secondRow) {
                                int rowStep = decodeToggle + 63;
                                decodeCounter = rowStep % 128;
                                int rowParity = rowStep % 2;
                                int firstColumn = state.firstColumn = ArithmeticHelper.shiftIndex(state.firstColumn,
                                        key, 1, key);
                                int shiftedSecondColumn = state.secondColumn = ArithmeticHelper.shiftIndex(secondColumn,
                                        key, 1, key);
                                int pairPosition = state.position;
                                result[pairPosition] = table[firstRow * key + firstColumn];
                                result[pairPosition + 1] = table[secondRow * key + shiftedSecondColumn];
                            } else {
                                // Otherwise each character takes the other's column in its own
                                // row; with key 5, first (0,1) and second (2,3) give table[3] and
                                // table[11].
                                int secondIndex = secondRow * key + state.firstColumn;
                                int pairPosition = state.position;
                                result[pairPosition] = table[firstRow * key + secondColumn];
                                result[pairPosition + 1] = table[secondIndex];
                            }
                        }
                    } else {
                        int equalStep = decodeToggle + 65;
                        decodeCounter = equalStep % 128;
                        if (equalStep % 2 != 0) {
                            result[position] = (char) (first >>> offset);
                            position++;
                            result[position] = (char) (second / offset);
                        } else {
                            result[position] = (char) (first - offset);
                            position++;
                            result[position] = (char) (second - offset);
                        }
                    }
                    state.position += 2;
                }
            }
            // The final pass changes result in place; the counter parity chooses, per step, how
            // each character is changed and how far index moves.
            int index = 0;
            while (index < length) {
                int step = decodeCounter + 7;
                int toggle = step % 128;
                decodeToggle = toggle;
                if (step % 2 == 0) {
                    result[index] &= 0x7fee;
                    index += 47;
                } else {
                    result[index] ^= 0x359a;
                    index++;
                }
                toggle += 83;
                decodeCounter = toggle % 128;
                int parity = toggle % 2;
            }
            // Only slot 0 of out is written, which is how each caller in this class receives the
            // string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every failure, checked or not, including reflection errors, leaves decode unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a method name from the running sums of keyBytes and writes it to out[0].
    private static void decodeName(byte seed, int offset, short size, Object[] out) {
        // Worked numbers: offset 0 starts reading keyBytes at position 4, seed 3 starts value at
        // 118, and size 0 gives length 1.
        int position = 4 - offset * 4;
        byte[] source = keyBytes;
        int value = 121 - seed;
        // Length is 1 minus four times size, so size 0 yields one byte and size -1 yields five.
        int length = 1 - size * 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The first byte is written before the exit check, so a length of 1 returns without
            // reading source at all.
            if (next == length) {
                // This constructor sets each char's high byte to the given 0 and its low byte to
                // the source byte, so each byte maps to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus the next delta from keyBytes, so the name
            // is a running sum that starts from 121 minus seed.
            value = source[position] + value;
            position++;
            index = next;
        }
    }

    /**
     * Public and static, so calling it again at any time resets keyBytes for every later
     * decodeName call.
     */
    public static void initStringTable() {
        keyBytes = new byte[]{};
        keyBytesSize = 18;
    }

    public static ResponseAddCurpV2 parse(ResponseBody responseBody) throws IOException, JSONException {
        // ResponseBody.string() reads the whole body and closes it, so the ResponseBody cannot be
        // read again after parse.
        String body = responseBody.string();
        JSONObject json = new JSONObject(body);
        byte validOffset = (byte) ((android.os.Process.myTid() >> 22) + 112);
        int validLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
        Object[] validKey = new Object[1];
        decode("", validOffset, validLength, validKey);
        // optBoolean yields false when the key is absent or the value can't be read as a boolean,
        // so a missing field reads as not valid.
        boolean valid = json.optBoolean(((String) validKey[0]).intern());
        byte errorOffset = (byte) (TextUtils.getOffsetAfter("", 0) + 99);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int errorLength = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] errorKey = new Object[1];
        decode("", errorOffset, errorLength, errorKey);
        // optString yields an empty string rather than null for an absent key, so error and curp
        // from parse are never null.
        String error = json.optString(((String) errorKey[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        byte curpOffset = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 88);
        int curpLength = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] curpKey = new Object[1];
        decode("", curpOffset, curpLength, curpKey);
        String curp = json.optString(((String) curpKey[0]).intern());
        // The map is built from the same JSONObject after the three reads, which do not change it.
        Map<String, Object> data = JSONUtils.toMap(json);
        ResponseAddCurpV2 responseAddCurpV2 = new ResponseAddCurpV2(valid, error, curp, data);
        int step = accessCounter + 119;
        accessToggle = step % 128;
        if (step % 2 == 0) {
            int fault = 87 / 0;
            return responseAddCurpV2;
        }
        return responseAddCurpV2;
    }

    public String getCurp() {
        int step = accessCounter + 77;
        int toggle = step % 128;
        accessToggle = toggle;
        String curp;
        if (step % 2 == 0) {
            curp = this.curp;
            int fault = 2 / 0;
        } else {
            curp = this.curp;
        }
        toggle += 57;
        accessCounter = toggle % 128;
        if (toggle % 2 != 0) {
            int fault = 46 / 0;
            return curp;
        }
        return curp;
    }

    /**
     * Advances the shared counters on the way through, but the map returned is always the field as
     * stored.
     */
    public Map<String, Object> getData() {
        int step = accessCounter + 61;
        int toggle = accessToggle = step % 128;
        int parity = step % 2;
        Map<String, Object> data = this.data;
        int nextStep = toggle + 123;
        accessCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return data;
    }

    public String getError() {
        int counter = accessCounter;
        int step = counter + 33;
        accessToggle = step % 128;
        int parity = step % 2;
        // When this instance came from parse, an absent error key appears here as an empty string.
        String error = this.error;
        int nextStep = counter + 113;
        accessToggle = nextStep % 128;
        if (nextStep % 2 != 0) {
            return error;
        }
        throw null;
    }

    public boolean isValid() {
        int counter = accessCounter;
        int step = counter + 27;
        accessToggle = step % 128;
        boolean valid;
        if (step % 2 == 0) {
            // Through parse this is false both when the response says false and when the key is
            // missing.
            valid = this.valid;
            int fault = 15 / 0;
        } else {
            valid = this.valid;
        }
        counter += 47;
        accessToggle = counter % 128;
        if (counter % 2 != 0) {
            return valid;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and any throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t) to
        // end a path.
        throw (T) thrown;
    }
}
