package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Exception raised for module configuration errors: one constructor takes a caller's message, the
 * no-argument one builds its message by running decode over fixed inputs. decode walks the input
 * one character at a time, keeping a CharDecodeState and calling four helper methods found by
 * reflection through LayoutInfo.resolveClass and buildName. Each helper is looked up once and then
 * cached in LayoutInfo.methodCache. The static flowState and flowCheck counters are shared by
 * every call, and their parity chooses which branch runs. Any failure, including reflective ones,
 * is rethrown unchecked through sneakyThrow.
 */
public class InvalidModuleOrderException extends ModuleConfigurationException {
    /**
     * Byte table read by buildName; the static initializer fills it through initNameBytes.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Counters kept in the range 0 to 127 by the % 128 steps; decode reads and updates them on
     * every call.
     */
    private static int flowCheck;
    private static int flowState;
    /**
     * These three masks are each XORed with the same 64-bit constant and narrowed to long, int and
     * char when the output character is formed.
     */
    private static long longMask;
    private static int intMask;
    private static char charMask;

    static {
        // The table is set before the counters and masks, so it is ready before any decode can
        // run.
        initNameBytes();
        flowCheck = 0;
        flowState = 1;
        longMask = -2632671453094705934L;
        intMask = -351689990;
        charMask = '\ua2fa';
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    public InvalidModuleOrderException() {
        // The message is decoded again on every no-argument construction; nothing caches the
        // decoded string.
        super(decryptedMessage());
    }

    private static String decryptedMessage() {
        char keySeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 19908);
        int tableShift = Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decode("", keySeed, "", "", tableShift, out);
        // intern returns the pooled instance, so equal messages from repeated constructions share
        // one String object.
        return ((String) out[0]).intern();
    }

    // Decodes the obfuscated data into out[0] using reflectively resolved helper methods
    private static void decode(String data, char keySeed, String keyText, String tableText, int tableShift,
                               Object[] out) {
        // Every Throwable raised in the body, including checked reflective ones, reaches
        // sneakyThrow at the end, so decode needs no throws clause.
        try {
            // Worked example: with flowState 1 the counter is 12, flowCheck becomes 12, and
            // because 12 is even the test picks 37 and the main path runs.
            int counter = flowState + 11;
            int check = counter % 128;
            flowCheck = check;
            if ((counter % 2 != 0 ? 35 : 37) == 37) {
                char[] table;
                if (tableText != null) {
                    check += 55;
                    flowState = check % 128;
                    table = tableText.toCharArray();
                    int next = flowCheck + 115;
                    flowState = next % 128;
                } else {
                    table = null;
                }
                // decode changes copies of these arrays, not the arrays made from the arguments.
                char[] key = keyText != null ? keyText.toCharArray() : null;
                char[] input = data != null ? data.toCharArray() : null;
                CharDecodeState state = new CharDecodeState();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // Precondition: the key needs at least one character and the table at least three,
                // or these writes fail.
                keyCopy[0] ^= keySeed;
                tableCopy[2] += (char) tableShift;
                int inputLength = input.length;
                char[] result = new char[inputLength];
                state.position = 0;
                // Runs once for each input character; the index moves forward only at the end of
                // the body.
                while ((state.position < inputLength ? 68 : 87) != 87) {
                    try {
                        Object[] firstArgs = {state};
                        // Helpers are cached under fixed integer keys in a shared map, so each
                        // reflective lookup happens only when its key is missing.
                        Map cache = LayoutInfo.methodCache;
                        Object firstMethod = cache.get(2098027967);
                        if (firstMethod == null) {
                            char classSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20883);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) LayoutInfo.resolveClass(classSeed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1459,
                                    35 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildName(start, count, (byte) (count | 0x35), name);
                            firstMethod = owner.getMethod((String) name[0], Object.class);
                            cache.put(2098027967, firstMethod);
                        }
                        // The first helper reads the state and returns the index into the table
                        // that is used in this step.
                        int tableIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(445522824);
                        if (secondMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char classSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 52230);
                            int classIndex = 1427 - Color.green(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) LayoutInfo.resolveClass(classSeed, classIndex,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32);
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildName(start, count, (byte) (count | 0x36), name);
                            secondMethod = owner.getMethod((String) name[0], Object.class);
                            cache.put(445522824, secondMethod);
                        }
                        int keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        // The key index cycles through its first four entries. For example,
                        // position 5 uses keyCopy[1]. The entry is then multiplied by 32718 before
                        // it is passed to the third helper.
                        int keyProduct = keyCopy[state.position % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        Object[] thirdArgs = new Object[3];
                        thirdArgs[2] = (int) tableChar;
                        thirdArgs[1] = keyProduct;
                        thirdArgs[0] = state;
                        Object thirdMethod = cache.get(353839383);
                        if (thirdMethod == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) View.getDefaultSize(0, 0),
                                    96 - View.resolveSize(0, 0), 56 - ExpandableListView.getPackedPositionGroup(0L));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            thirdMethod = owner.getMethod("", parameterTypes);
                            cache.put(353839383, thirdMethod);
                        }
                        ((Method) thirdMethod).invoke(null, thirdArgs);
                        // Here the key entry comes from the index returned by the second helper,
                        // not from the position.
                        int mixedKey = keyCopy[keyIndex] * 32718;
                        char mixedTable = tableCopy[tableIndex];
                        Object[] fourthArgs = new Object[2];
                        fourthArgs[1] = (int) mixedTable;
                        fourthArgs[0] = mixedKey;
                        Object fourthMethod = cache.get(-1751775216);
                        if (fourthMethod == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((char) Color.red(0),
                                    3239 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            buildName(start, count, (byte) count, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            fourthMethod = owner.getMethod(methodName, parameterTypes);
                            cache.put(-1751775216, fourthMethod);
                        }
                        char mixedChar = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
                        // The table is changed in place, so later steps read the updated entry.
                        tableCopy[keyIndex] = mixedChar;
                        // The key entry at keyIndex becomes state.currentChar, and the same value
                        // is mixed into the output character.
                        char current = keyCopy[keyIndex] = state.currentChar;
                        int position = state.position;
                        // The output character is the current char XOR the input char XOR the
                        // three narrowed mask terms.
                        result[position] = (char) (int) (current ^ input[position] ^ (longMask ^ 0xd514d671eb09a2faL)
                                ^ (int) (intMask ^ 0xd514d671eb09a2faL)
                                ^ (char) (int) (charMask ^ 0xd514d671eb09a2faL));
                        state.position = position + 1;
                    } catch (Throwable e) {
                        // unwrap reflective invocation failures
                        Throwable cause = e.getCause();
                        // Any Throwable that has a cause is unwrapped. Reflective invocation wraps
                        // the target's exception, so the caller sees the original one.
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // On an odd counter this path throws a NullPointerException, which the outer catch
            // rethrows.
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into out[0]
    private static void buildName(int start, short count, short base, Object[] out) {
        // Output length is count * 3 + 1, so count 0 gives one byte and reads nothing from the
        // table.
        byte[] table = nameBytes;
        int length = count * 3 + 1;
        int value = base + 66;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            // With no table, the starting value is also offset by the output length.
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte for each char, so every byte
                // becomes the char with that value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            written = next;
            value = step + value;
        }
    }

    /**
     * Public, so a call replaces the table and seed for all later name building.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 13;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no check at run time, so the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
