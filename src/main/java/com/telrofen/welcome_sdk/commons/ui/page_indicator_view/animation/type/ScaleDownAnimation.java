/*
 * Builds the radius animation for a scale-down page indicator effect. createRadiusHolder picks
 * start and end radii from the selection flag and wraps them in an integer PropertyValuesHolder
 * whose property name comes from decrypt. decrypt turns an int array, a char sequence or a byte
 * sequence into a String by reading the input in reverse, indexing a character alphabet by each
 * value shifted by an offset, and subtracting a key. The helper routines it needs are found
 * through reflection and cached in LayoutInfo.methodCache, with their names built by
 * decodeMethodName from a byte table. initMethodNames fills that table, and the static initializer
 * runs it before any other code here.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import java.lang.reflect.Method;
import java.util.Map;

public class ScaleDownAnimation extends ScaleAnimation {
    /**
     * Byte table read by decodeMethodName as a series of increments; initMethodNames sets it.
     */
    private static byte[] methodNameTable = null;
    /**
     * Its low three bits become the name base used in decrypt; initMethodNames sets it to 113, and
     * 113 & 7 gives base 1 and name offset 0.
     */
    private static int methodNameSeed;
    /**
     * This and the three fields below are reassigned as step % 128 on many calls, so after any
     * update they hold values from 0 to 127; they are shared by all callers.
     */
    private static int obfuscationCounter;
    private static int obfuscationIndex;
    private static int radiusCounter;
    private static int radiusIndex;
    /**
     * Passed once per decrypt call through a reflectively found int-to-int routine; the returned
     * value is subtracted from every decoded character.
     */
    private static int cipherKey;
    /**
     * Consulted only when decodeBytes is false: true selects the char input, false the int codes.
     */
    private static boolean decodeChars;
    /**
     * True selects the byte input path in decrypt; with both flags set to true in the initializer,
     * the byte path is the one taken.
     */
    private static boolean decodeBytes;
    /**
     * When non-null, each entry is mapped through a reflective char-to-char routine before it is
     * used as the lookup alphabet.
     */
    private static char[] cipherAlphabet;

    static {
        // The seed and the table must both be set before decrypt runs, because decrypt reads the
        // seed and decodeMethodName reads the table.
        methodNameSeed = 0;
        initMethodNames();
        obfuscationCounter = 0;
        obfuscationIndex = 1;
        radiusCounter = 0;
        radiusIndex = 1;
        cipherKey = -2034609668;
        decodeChars = true;
        decodeBytes = true;
        cipherAlphabet = new char[]{};
    }

    /**
     * Only forwards the listener to ScaleAnimation; all radius logic is in createRadiusHolder.
     */
    public ScaleDownAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    // Decodes an obfuscated string from one of the given inputs and stores it in result[0].
    private static void decrypt(int[] codes, String chars, String bytes, int offset, Object[] result) {
        // Each decoding loop fills output position i from input position length-1-i, so the text
        // comes out reversed; with length 3, output[0] is computed from input[2].
        try {
            int step = obfuscationIndex + 89;
            obfuscationCounter = step % 128;
            int parity = step % 2;
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            // CipherState carries index and length between this loop and the reflective advance
            // routine, which gets the same state object as both of its arguments.
            CipherState state = new CipherState();
            char[] alphabet = ScaleDownAnimation.cipherAlphabet;
            Throwable error;
            // The labeled block lets any reflective failure jump straight to the rethrow code
            // after it, with the throwable kept in error.
            decode: {
                if ((alphabet != null ? 1 : 0) != 0) {
                    int alphabetStep = obfuscationIndex + 11;
                    obfuscationCounter = alphabetStep % 128;
                    int alphabetParity = alphabetStep % 2;
                    int length = alphabet.length;
                    // The mapped alphabet goes into a new array, so the static field keeps its
                    // original contents.
                    char[] decodedAlphabet = new char[length];
                    for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                        char symbol = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) symbol};
                            Map methodCache = LayoutInfo.methodCache;
                            // A hit in the shared cache skips class resolution and name building;
                            // on a miss the Method is resolved once and stored under the same int
                            // key.
                            Object method = methodCache.get(202437794);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                // Each sign test turns a float into -1, 0 or 1, so these arguments
                                // differ from the fixed constants by at most one.
                                Class targetClass = (Class) LayoutInfo.resolveClass((char) (54878
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 2550,
                                        41 - TextUtils.getOffsetAfter("", 0));
                                byte nameBase = (byte) (methodNameSeed & 7);
                                byte nameOffset = (byte) (nameBase - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                                method = targetClass.getMethod((String) name[0], int.class);
                                methodCache.put(202437794, method);
                            }
                            // Invoked as a static method (null receiver), and the boxed result is
                            // unboxed to char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedAlphabet[index] = charValue;
                    }
                    alphabet = decodedAlphabet;
                }
                int key = ScaleDownAnimation.cipherKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1714181063);
                    if (method == null) {
                        Class targetClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), ImageFormat.getBitsPerPixel(0) + 3106, 41 - TextUtils.indexOf("", '0'));
                        byte nameBase = (byte) 2;
                        byte nameOffset = (byte) (nameBase - 2);
                        Object[] name = new Object[1];
                        decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                        method = targetClass.getMethod((String) name[0], int.class);
                        methodCache.put(-1714181063, method);
                    }
                    // The transformed key is computed once here and reused for every output
                    // character.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if ((decodeBytes ? 1 : 0) != 1) {
                    if (decodeChars) {
                        // Output has the same length as the input, and state.length records it so
                        // the advance routine sees the bound.
                        char[] output = new char[state.length = charInput.length];
                        state.index = 0;
                        while (true) {
                            int current = state.index;
                            int last = state.length;
                            if (current >= last) {
                                result[0] = new String(output);
                                return;
                            }
                            last--;
                            // The character read is shifted down by offset before indexing the
                            // alphabet, and the key result is then subtracted; with length 4 and
                            // current 1, the input index is 2.
                            output[current] = (char) (alphabet[charInput[last - current] - offset]
                                    - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-363288981);
                                if (method == null) {
                                    Class targetClass = (Class) LayoutInfo.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                            543 - KeyEvent.normalizeMetaState(0),
                                            android.os.Process.getGidForName("") + 31);
                                    byte nameBase = (byte) 0;
                                    byte nameOffset = (byte) nameBase;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-363288981, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    // Unlike the other two loops, this one moves state.index forward itself on the
                    // lines below instead of calling the reflective advance routine.
                    char[] output = new char[state.length = codes.length];
                    state.index = 0;
                    int codesStep = obfuscationCounter + 85;
                    obfuscationIndex = codesStep % 128;
                    int codesParity = codesStep % 2;
                    while (true) {
                        int current = state.index;
                        int last = state.length;
                        if (current >= last) {
                            break;
                        }
                        last--;
                        output[current] = (char) (alphabet[codes[last - current] - offset] - intValue);
                        current++;
                        state.index = current;
                    }
                    result[0] = new String(output);
                    return;
                }
                // Java bytes are signed, so the offset is added here; with offset 127 and a byte
                // of -100, the alphabet index is 27.
                char[] output = new char[state.length = byteInput.length];
                state.index = 0;
                while (true) {
                    int current = state.index;
                    int last = state.length;
                    if (current >= last) {
                        result[0] = new String(output);
                        return;
                    }
                    int bytesStep = obfuscationIndex + 51;
                    obfuscationCounter = bytesStep % 128;
                    int bytesParity = bytesStep % 2;
                    last--;
                    // The index into the alphabet is byte plus offset, and the key result is
                    // subtracted from the looked-up char.
                    output[current] = (char) (alphabet[byteInput[last - current] + offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(-363288981);
                        if (method == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                    543 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-363288981, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause, when present, is
            // rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through sneakyThrow so this method needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the method name table and stores it in result[0].
    private static void decodeMethodName(int base, byte offset, int count, Object[] result) {
        // The name has count*3+1 bytes; with count 0 it is a single byte.
        int length = count * 3 + 1;
        int position = 3 - offset * 3;
        byte[] table = methodNameTable;
        // Bytes are a running sum: the first is base+112 and each later one adds the next table
        // entry to the previous byte.
        int value = base + 112;
        byte[] output = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no table, the first byte is position+last instead of base+112.
        if (table == null) {
            value = position + last;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            output[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to one char with the same low eight bits.
                result[0] = new String(output, 0);
                return;
            }
            value = table[position] + value;
        }
    }

    /**
     * Resets the shared table and seed; decrypt depends on both.
     */
    public static void initMethodNames() {
        methodNameTable = new byte[]{};
        methodNameSeed = 113;
    }

    /**
     * With isSelectedItem true the radius grows from radius*scaleFactor to radius, otherwise it
     * shrinks from radius to radius*scaleFactor; radius 10 and scaleFactor 0.75 give 7 to 10 or 10
     * to 7, since the int cast truncates 7.5.
     */
    @Override
    public final PropertyValuesHolder createRadiusHolder(boolean isSelectedItem) {
        int counter = radiusCounter;
        int step = counter + 119;
        radiusIndex = step % 128;
        int parity = step % 2;
        String name;
        int end;
        int start;
        // The ternary yields 65 only for a selected item, so this branch runs exactly when
        // isSelectedItem is true.
        if ((isSelectedItem ? 65 : 62) != 62) {
            counter += 103;
            radiusIndex = counter % 128;
            int selectedParity = counter % 2;
            // The two branches pass different offsets to decrypt, so each yields its own property
            // name.
            int nameOffset = 127 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decrypt(null, null,
                    "",
                    nameOffset, decoded);
            // intern returns the canonical instance, so repeated calls hand PropertyValuesHolder
            // the same String object.
            name = ((String) decoded[0]).intern();
            end = this.radius;
            start = (int) (end * scaleFactor);
        } else {
            int nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
            Object[] decoded = new Object[1];
            decrypt(null, null, "",
                    nameOffset, decoded);
            name = ((String) decoded[0]).intern();
            start = this.radius;
            end = (int) (start * scaleFactor);
        }

        PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofInt(name, start, end);
        // IntEvaluator interpolates linearly between the two int radii for each animated fraction.
        radiusHolder.setEvaluator(new IntEvaluator());

        return radiusHolder;
    }

    /**
     * The unchecked cast lets T be inferred as an unchecked type at the call site, so any
     * Throwable escapes undeclared; the RuntimeException return type only lets callers write throw
     * in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
