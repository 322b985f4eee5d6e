/*
 * Holds a numeric liveness result and an optional label. It exposes the number through three
 * getters and renders both through toString. toString builds its text from two pieces made by
 * decode, which walks a cipher string char by char and calls static helper methods that it finds
 * by reflection and keeps in the shared LayoutInfo.methodCache map. decodeName builds those
 * helpers' method names from running sums over nameTable, so the static initializer sets nameTable
 * before any decode runs. Static counters, stepped modulo 128, are shared by all instances and
 * calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;
import java.util.Map;

public class ResponseLiveness {
    /**
     * Read by decodeName as a list of byte deltas; initNameTable assigns it from the static
     * initializer, so it is non-null once the class is loaded.
     */
    private static byte[] nameTable;
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeParity;
    private static int callCounter;
    private static int callParity;
    /**
     * Each of the three key fields is XORed with the same 64-bit constant inside decode, and all
     * three results are folded into every output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    /**
     * Set only by the constructor and returned unchanged by getValue, getScore and
     * getLivenessScore.
     */
    private double value;

    /**
     * Never assigned a non-null value here, so toString appends the text null for it, since
     * StringBuilder renders a null string that way.
     */
    private String label;

    static {
        // Runs first so that nameTable is in place before any decodeName call reads it.
        initNameTable();
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        keyLong = 7977948860353690059L;
        keyInt = -351689990;
        keyChar = '\ua2fa';
    }

    public ResponseLiveness(double d2) {
        this.value = d2;
        this.label = null;
    }

    // Decodes an obfuscated string; the cipher steps are resolved reflectively and cached.
    private static void decode(String cipherText, char keyMask, String keyText, String stateText, int stateOffset,
            Object[] out) {
        try {
            Object stateChars;
            // A null stateText stays null, and stateSource.length then throws a
            // NullPointerException; keyText and cipherText are converted the same way.
            if (stateText != null) {
                // Counters are stepped by fixed amounts and reduced modulo 128, so starting from 0
                // and 1 they stay within 0 to 127.
                int step = decodeCounter + 75;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    stateChars = stateText.toCharArray();
                    try {
                        int unused = 34 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    stateChars = stateText.toCharArray();
                }
            } else {
                stateChars = stateText;
            }
            char[] stateSource = (char[]) stateChars;
            Object keyChars;
            if ((keyText != null ? 64 : 98) != 98) {
                int step = decodeParity + 61;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 12 : 17) != 17) {
                    keyText.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                keyChars = keyText.toCharArray();
            } else {
                keyChars = keyText;
            }
            char[] keySource = (char[]) keyChars;
            char[] cipher = (char[]) ((cipherText != null ? 13 : 21) != 21 ? cipherText.toCharArray() : cipherText);
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int stateLength = stateSource.length;
            char[] table = new char[stateLength];
            // Work on copies, so the masking below and the in-loop writes to key and table leave
            // the source arrays untouched.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(stateSource, 0, table, 0, stateLength);
            // Only key[0] is mixed with keyMask and only table[2] is shifted by stateOffset, so
            // table needs at least three chars; the loop's position % 4 needs at least four key
            // chars.
            key[0] ^= keyMask;
            table[2] += (char) stateOffset;
            int length = cipher.length;
            char[] result = new char[length];
            state.position = 0;
            int step = decodeCounter + 27;
            decodeParity = step % 128;
            int parity = step % 2;
            // Each pass yields one output char, and every helper receives the same state object,
            // so the steps must run in the order shown.
            while (state.position < length) {
                Throwable failure;
                attempt: {
                    Map methodCache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        methodCache = LayoutInfo.methodCache;
                        // Helpers are looked up once and cached in the shared map under fixed
                        // integer keys, so later calls skip resolving the class and the method
                        // name.
                        Object method = methodCache.get(2098027967);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (20883
                                    - (KeyEvent.getMaxKeyCode() >> 16)),
                                    1460 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    34 - TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                            method = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(2098027967, method);
                        }
                        // The returned int indexes table for this position and must lie within its
                        // bounds.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = methodCache.get(445522824);
                        if (method2 == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) (52231
                                    - View.resolveSizeAndState(0, 0, 0)),
                                    1427 - ExpandableListView.getPackedPositionType(0L),
                                    33 - Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x36), name);
                            method2 = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(445522824, method2);
                        }
                        // This second int indexes both key and table further down.
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e1) {
                        failure = e1;
                        break attempt;
                    }
                    // Key chars rotate through the first four entries by position, and the product
                    // goes with the current table char to the three-argument helper.
                    int scrambledKey = key[state.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scrambledKey;
                        args[0] = state;
                        Object method = methodCache.get(353839383);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) LayoutInfo.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 96, 55 - TextUtils.indexOf("", '0'));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break attempt;
                    }
                    int scrambledIndexKey = key[keyIndex] * 32718;
                    char currentTableChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentTableChar;
                        args[0] = scrambledIndexKey;
                        Object method = methodCache.get(-1751775216);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    ExpandableListView.getPackedPositionGroup(0L) + 3239,
                                    KeyEvent.getDeadChar(0, 0) + 30);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methodCache.put(-1751775216, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break attempt;
                    }
                    // The helper's char replaces table[keyIndex], so later positions see the
                    // updated table.
                    table[keyIndex] = charValue;
                    // state.outputChar is stored into key[keyIndex] as well as used here, so the
                    // key changes with each char and every output depends on the ones before it.
                    char output = key[keyIndex] = state.outputChar;
                    int position = state.position;
                    // The output is the XOR of the helper's char, the cipher char at the same
                    // position and the three masked static keys, narrowed to a char.
                    result[position] = (char) (int) (output ^ cipher[position] ^ (keyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    // Advance only after writing, since position indexes both cipher and result.
                    state.position = position + 1;
                    continue;
                }
                // Reflective invocation wraps a helper's own exception, so its cause is rethrown
                // when present; a failure with no cause is rethrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes back through out[0], the same single-slot convention that decodeName
            // and toString use.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Rethrows the original Throwable unchanged, letting checked exceptions leave a method
            // that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short string from running sums over the name table.
    private static void decodeName(int offsetSeed, short lengthSeed, short valueSeed, Object[] out) {
        // Length is lengthSeed * 3 + 1, so a seed of 2 gives 7 bytes; reading starts at offset
        // offsetSeed * 3 + 4 into nameTable.
        int length = lengthSeed * 3 + 1;
        int value = valueSeed + 66;
        int offset = offsetSeed * 3 + 4;
        byte[] table = nameTable;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            int count;
            length = count = length;
            index = 0;
            int next = offset;
            next++;
            value = offset + count;
            offset = next;
        } else {
            index = 0;
        }
        // Each byte is value plus the deltas read so far, and the String constructor with high
        // byte 0 maps each byte to one char from 0 to 255.
        while (true) {
            result[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Offset moves one entry for each byte after the first, so nameTable must hold at
            // least length - 1 entries from the starting offset.
            byte delta = table[offset];
            offset++;
            value += delta;
        }
    }

    /**
     * Replaces the shared table that every later decodeName call reads, and sets nameSeed.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 43;
    }

    /**
     * Returns value; the counter updates around it change shared static state on every call.
     */
    public final double getValue() {
        int i = callParity + 73;
        int i1 = callCounter = i % 128;
        int i2 = i % 2;
        double d = this.value;
        int i3 = i1 + 19;
        callParity = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) == 1) {
            return d;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // The text is the first decoded piece, then value, the second decoded piece, label and a
        // closing brace, in that order.
        StringBuilder builder = new StringBuilder();
        // Each decode call takes a mask and offset computed from platform timeout and measure-spec
        // calls.
        char firstMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 49051);
        int firstOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] firstPart = new Object[1];
        decode("", firstMask, "", "", firstOffset, firstPart);
        // intern returns the pooled canonical copy of each decoded piece.
        StringBuilder withValue = builder.append(((String) firstPart[0]).intern()).append(this.value);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char secondMask = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int secondOffset = -1660399358 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] secondPart = new Object[1];
        decode("", secondMask, "", "", secondOffset, secondPart);
        String text = withValue.append(((String) secondPart[0]).intern()).append(this.label).append('}').toString();
        int step = callCounter + 25;
        callParity = step % 128;
        if ((step % 2 == 0 ? 46 : 58) != 46) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * It is declared to return RuntimeException so that call sites can write throw sneakyThrow(e);
     * the cast to T is erased and never checked, so the method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The liveness score; -1 when the check gave none. */
    public final double getScore() {
        // Reads the same field as getValue and getLivenessScore but leaves the shared counters
        // unchanged.
        return value;
    }

    public final double getLivenessScore() {
        return value;
    }
}
