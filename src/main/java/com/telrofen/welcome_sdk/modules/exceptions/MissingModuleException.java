package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.KeyDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Exception raised for module configuration errors: one constructor takes a caller's message, the
 * no-argument one builds its message by running decode. decode gets a char array from
 * KeyDecodeState.prepare, treats its first four entries as a key and transforms each later entry
 * in place. It does this through two helpers found by reflection and cached in
 * LayoutInfo.methodCache, and the result is every entry after the first four. The static flowState
 * and flowCheck counters are shared by all calls, and failures are rethrown unchecked through
 * sneakyThrow.
 */
public class MissingModuleException extends ModuleConfigurationException {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int flowCheck;
    private static int flowState;
    private static long keyMask;

    static {
        initNameBytes();
        flowCheck = 0;
        flowState = 1;
        // Passed to the first helper on every step, and XORed with a constant when it is given to
        // prepare.
        keyMask = -1949065728795516146L;
    }

    public MissingModuleException(String message) {
        super(message);
    }

    public MissingModuleException() {
        // The message is decoded again on every no-argument construction.
        super(decryptedMessage());
    }

    private static String decryptedMessage() {
        int shift = TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decode("", shift, out);
        return ((String) out[0]).intern();
    }

    // Decodes the obfuscated data into out[0] using reflectively resolved helper methods
    private static void decode(String data, int shift, Object[] out) {
        try {
            // Worked example: with flowCheck 0, flowState becomes 77 % 128 = 77.
            int check = flowCheck;
            int counter = check + 77;
            flowState = counter % 128;
            char[] input;
            // Null data leaves input null, and that null is passed on to prepare.
            if ((data != null ? 63 : 75) != 75) {
                check += 35;
                flowState = check % 128;
                if ((check % 2 == 0 ? 1 : 0) != 0) {
                    input = data.toCharArray();
                    // always throws ArithmeticException
                    int quotient = 7 / 0;
                } else {
                    input = data.toCharArray();
                }
            } else {
                input = null;
            }
            KeyDecodeState state = new KeyDecodeState();
            char[] chars = KeyDecodeState.prepare(keyMask ^ 0x302514204edeeaaaL, input, shift);
            // Starts after the four leading key entries.
            state.position = 4;
            while (true) {
                int position = state.position;
                // Precondition: prepare must return at least four characters, or the final
                // substring fails.
                if (position >= chars.length) {
                    break;
                }
                int next = flowState + 67;
                flowCheck = next % 128;
                // The offset counts payload characters from zero. For example, position 4 gives
                // offset 0, and it is stored in the state as well.
                int offset = state.offset = position - 4;
                // Each payload char is XORed with the key entry at position % 4. For example,
                // position 6 uses chars[2].
                long mixed = chars[position] ^ chars[position % 4];
                long offsetValue = offset;
                long mask = keyMask;
                try {
                    Object[] firstArgs = new Object[3];
                    firstArgs[2] = mask;
                    firstArgs[1] = offsetValue;
                    firstArgs[0] = mixed;
                    Map cache = LayoutInfo.methodCache;
                    Object firstMethod = cache.get(691594898);
                    if (firstMethod == null) {
                        char classSeed = (char) (53942 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) LayoutInfo.resolveClass(classSeed,
                                752 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 65 - Color.alpha(0));
                        byte start = (byte) 1;
                        byte count = (byte) (start - 1);
                        Object[] name = new Object[1];
                        buildName(start, count, (byte) count, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        firstMethod = owner.getMethod(methodName, parameterTypes);
                        cache.put(691594898, firstMethod);
                    }
                    char decoded = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                    // The helper's char overwrites the payload entry in place.
                    chars[position] = decoded;
                    Object[] secondArgs = new Object[2];
                    secondArgs[1] = state;
                    secondArgs[0] = state;
                    Object secondMethod = cache.get(-252687825);
                    if (secondMethod == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((char) (android.os.Process.getGidForName("")
                                + 1), 3207 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 31);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        buildName(start, count, (byte) count, name);
                        // The loop body never changes state.position itself, so progress through
                        // the array depends on this helper, which receives the state as both
                        // arguments.
                        secondMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-252687825, secondMethod);
                    }
                    ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    // unwrap reflective invocation failures
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key entries are left out of the returned message.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into out[0]
    private static void buildName(int start, byte count, short base, Object[] out) {
        // Output length is 1 - count * 4, so count 0 yields a single byte and no table read.
        int index = base * 2 + 4;
        int value = start + 115;
        int length = 1 - count * 4;
        byte[] table = nameBytes;
        byte[] bytes = new byte[length];
        int written = -1;
        int last = length - 1;
        if (table == null) {
            // With no table, the starting value is replaced by last + index.
            value = last + index;
            index++;
            written = -1;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            index++;
            value += step;
        }
    }

    /**
     * Public, so a call replaces the table and seed used by all later name building.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 10;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any throwable is rethrown unchanged without being
        // declared.
        throw (T) thrown;
    }
}
