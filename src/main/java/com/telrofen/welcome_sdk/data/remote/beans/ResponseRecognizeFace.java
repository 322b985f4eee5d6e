/*
 * Holds a name, a value, two further doubles and a flag, and renders them as text. toString
 * appends five labels, one before each field; each label comes from decode, using a mask and an
 * offset computed from platform calls. decode copies its key and salt, then walks every encoded
 * char. For each char it calls methods loaded by reflection and cached by id in
 * LayoutInfo.methodCache, passing a shared PermissionOpenSettingsScreenKt state, and XORs the char
 * with that state's current char and the static key fields. extracted builds method names from the
 * static buffer, which the static initializer fills through init before any decode runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;
import java.util.Map;

public class ResponseRecognizeFace {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        char firstMask = (char) TextUtils.getOffsetAfter("", 0);
        // lastIndexOf on an empty string finds nothing and returns -1, so firstOffset is -1 - (-1)
        // = 0.
        int firstOffset = -1 - TextUtils.lastIndexOf("", '0');
        Object[] firstLabel = new Object[1];
        decode("", firstMask, "", "\0\0\0\0", firstOffset, firstLabel);
        StringBuilder builder1 = builder.append(((String) firstLabel[0]).intern()).append(first);

        // Shifting the pid right by 22 gives 0 for any pid below 4194304, leaving the mask at
        // 63672.
        char secondMask = (char) (63672 - (android.os.Process.myPid() >> 22));
        // decode only adds this offset to a salt char after a cast to char, so only its low 16
        // bits matter.
        int secondOffset = AndroidCharacter.getMirror('0') + 693517205;
        Object[] secondLabel = new Object[1];
        decode("", secondMask, "", "\0\0\0\0", secondOffset, secondLabel);
        StringBuilder builder2 = builder1.append(((String) secondLabel[0]).intern()).append(second);

        char flagMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        // This is the sign of the maximum volume minus one: a positive volume gives 0, zero gives
        // -1 and a negative one gives -2.
        int flagOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] flagLabel = new Object[1];
        decode("", flagMask, "", "\0\0\0\0", flagOffset, flagLabel);
        StringBuilder builder3 = builder2.append(((String) flagLabel[0]).intern()).append(flag);

        char nameMask = (char) Color.argb(0, 0, 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // As above, a positive elapsed time gives an offset of 0.
        int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] nameLabel = new Object[1];
        decode("", nameMask, "", "\0\0\0\0", nameOffset, nameLabel);
        StringBuilder builder4 = builder3.append(((String) nameLabel[0]).intern()).append(name).append('\'');

        char valueMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        // Packed position 0 is not a child position, so getPackedPositionChild returns -1 and the
        // offset is 0.
        int valueOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] valueLabel = new Object[1];
        decode("", valueMask, "", "\0\0\0\0", valueOffset, valueLabel);
        String text = builder4.append(((String) valueLabel[0]).intern()).append(value).append('}').toString();

        // toStringCounter stays 0 in this class, so counter is 85, which is odd; the check then
        // yields 13 and the text is returned.
        int counter = toStringCounter + 85;
        toStringState = counter % 128;
        if ((counter % 2 == 0 ? 37 : 13) != 37) {
            return text;
        }
        throw null;
    }

    private String name;
    private double value;

    private double first;
    private double second;
    private boolean flag;
    /**
     * Byte table that extracted reads relative to its start argument; init sets it.
     */
    private static byte[] buffer;
    private static int bufferOffset;

    private static int decodeCounter;
    private static int decodeState;
    private static int toStringCounter;
    private static int toStringState;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decode, and the
     * results are folded into every decoded char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    /**
     * The result is written into result[0] rather than returned. Any failure, including one raised
     * inside a reflective call, leaves through rethrow without a checked exception.
     */
    private static void decode(String encoded, char mask, String key, String salt, int offset, Object[] result) {
        try {
            char[] saltChars = (char[]) ((salt != null ? 19 : 56) != 19 ? (Object) salt : salt.toCharArray());

            Object keyObject;
            if ((key != null ? 19 : 56) != 19) {
                keyObject = key;
            } else {
                // decodeCounter stays 0 here, so counter is 65, which is odd, and
                // key.toCharArray() is taken as the key.
                int counter = decodeCounter + 65;
                decodeState = counter % 128;
                if ((counter % 2 == 0 ? 45 : 2) == 45) {
                    key.toCharArray();
                    throw null;
                }
                keyObject = key.toCharArray();
            }
            char[] keyChars = (char[]) keyObject;

            Object encodedObject;
            if (encoded != null) {
                encodedObject = encoded.toCharArray();
                // This counter updates decodeState only and has no effect on the output chars.
                int counter = decodeCounter + 9;
                decodeState = counter % 128;
            } else {
                encodedObject = encoded;
            }
            char[] encodedChars = (char[]) encodedObject;

            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int saltLength = saltChars.length;
            char[] saltCopy = new char[saltLength];
            // The key and salt are copied so that the in-place updates below change keyCopy and
            // saltCopy, not keyChars and saltChars.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(saltChars, 0, saltCopy, 0, saltLength);
            keyCopy[0] ^= mask;
            // The offset changes the third salt char, so the salt needs at least three chars;
            // toString passes four.
            saltCopy[2] += (char) offset;
            int encodedLength = encodedChars.length;
            char[] decoded = new char[encodedLength];
            // state is the only value the reflective methods share with this loop, and state.index
            // is its position.
            state.index = 0;
            while ((state.index < encodedLength ? 0 : 1) != 1) {
                try {
                    // Reflective methods are resolved once and cached by id
                    Object[] firstArgs = {state};
                    // On a cache miss, the class comes from LayoutInfo.loadClass and the method
                    // name from extracted.
                    Map<Object, Object> map = LayoutInfo.methodCache;
                    Object firstMethod = map.get(2098027967);
                    if (firstMethod == null) {
                        Class<?> type = (Class<?>) LayoutInfo.loadClass(
                                (char) (TextUtils.indexOf("", '0', 0) + 20884),
                                1460 - Gravity.getAbsoluteGravity(0, 0),
                                34 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte length = (byte) 0;
                        byte start = (byte) (length - 1);
                        Object[] methodName = new Object[1];
                        // With length 0, extracted returns a one-char name set by its base alone,
                        // without reading the buffer.
                        extracted(length, start, (byte) (start & 0x35), methodName);
                        firstMethod = type.getMethod((String) methodName[0], Object.class);
                        map.put(2098027967, firstMethod);
                    }
                    // firstIndex selects the salt char that is passed to the next two calls.
                    int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {state};
                    Object secondMethod = map.get(445522824);
                    if (secondMethod == null) {
                        char classMask = (char) (52231 - Drawable.resolveOpacity(0, 0));
                        int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1427;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) LayoutInfo.loadClass(classMask, classOffset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32);
                        byte length = (byte) 0;
                        byte start = (byte) (length - 1);
                        Object[] methodName = new Object[1];
                        extracted(length, start, (byte) (start & 0x36), methodName);
                        secondMethod = type.getMethod((String) methodName[0], Object.class);
                        map.put(445522824, secondMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // The key is read cyclically over its first four chars: index 5 uses
                    // keyCopy[1].
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char saltChar = saltCopy[firstIndex];
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) saltChar;
                    mixArgs[1] = mixed;
                    mixArgs[0] = state;
                    Object mixMethod = map.get(353839383);
                    if (mixMethod == null) {
                        Class<?> type = (Class<?>) LayoutInfo.loadClass(
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                android.os.Process.getGidForName("") + 97,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56);
                        Class<?>[] parameterTypes = new Class<?>[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        mixMethod = type.getMethod("", parameterTypes);
                        map.put(353839383, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);

                    int product = keyCopy[secondIndex] * 32718;
                    char nextSaltChar = saltCopy[firstIndex];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) nextSaltChar;
                    charArgs[0] = product;
                    Object charMethod = map.get(-1751775216);
                    if (charMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> type = (Class<?>) LayoutInfo.loadClass(
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                3239 - View.getDefaultSize(0, 0),
                                View.MeasureSpec.getSize(0) + 30);
                        byte length = (byte) 0;
                        byte start = (byte) (length - 1);
                        Object[] methodName = new Object[1];
                        extracted(length, start, (byte) (start + 1), methodName);
                        String charMethodName = (String) methodName[0];
                        Class<?>[] parameterTypes = new Class<?>[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        charMethod = type.getMethod(charMethodName, parameterTypes);
                        map.put(-1751775216, charMethod);
                    }
                    // The returned char replaces a salt char, so later positions see the updated
                    // salt.
                    char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);

                    saltCopy[secondIndex] = charValue;
                    // state.current is stored back into the key and also serves as this position's
                    // XOR mask.
                    char current = keyCopy[secondIndex] = state.current;
                    int position = state.index;
                    // The XOR with the long key makes the expression a long; the int and char
                    // casts then keep only its low 16 bits.
                    decoded[position] = (char) (int) (current ^ encodedChars[position]
                            ^ (keyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (keyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (keyChar ^ 0xd514d671eb09a2faL));
                    // Advancing the index here is what ends the loop; when a call throws, the
                    // index stays unchanged.
                    state.index = position + 1;
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is thrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // With an empty encoded string the loop does not run and result[0] is the empty
            // string.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The static block calls this first, so buffer is non-null before decode or extracted run.
     */
    public static void init() {
        buffer = new byte[]{};
        bufferOffset = 228;
    }

    static {
        init();
        decodeCounter = 0;
        decodeState = 1;
        toStringCounter = 0;
        toStringState = 1;
        keyLong = -3092611259333762310L;
        keyInt = -351689990;
        keyChar = '\u7a6c';
    }

    /**
     * The string has length*2+1 bytes. The first byte is base + 66 (plus position when buffer is
     * null), and each later byte adds buffer[start + 5 + k] to the one before it. With length 0,
     * as every caller here passes, one byte results and buffer is never indexed.
     */
    private static void extracted(byte length, byte start, int base, Object[] result) {
        byte[] table = buffer;
        int position = start + 4;
        int current = base + 66;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor takes 0 as the high byte of every char, so each char
                // equals the unsigned value of its byte, from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += table[position];
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
