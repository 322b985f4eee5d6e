/*
 * Defines a video-selfie exception whose message is produced at construction by running an encoded
 * string through a per-character transform. The static initializer fills the name table and the
 * 64-bit key before any instance exists, so every constructor call depends on class initialization
 * having finished. buildMessage passes an encoded string and an integer key to decodeMessage,
 * which feeds each character through two helper methods found by reflection and sharing one
 * LongDecodeState. Those Method objects are cached in ReflectionCache.methods under fixed integer
 * keys, and decodeName rebuilds a helper's name from the byte table only on a cache miss.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.LongDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class AudioNotMatchedException extends VideoSelfieException {
    /**
     * Byte table walked by decodeName; it is replaced by initData during static initialization.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * 64-bit key combined with every helper result in decodeMessage; assigned by initKey.
     */
    private static long cipherKey;
    /**
     * This counter pair and the one below are stepped as (other + constant) % 128, which keeps
     * each value in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int staticCounter;
    private static int staticToggle;

    static {
        // initData runs before initKey, so both the table and the key are set before any message
        // is built.
        initData();
        decodeCounter = 0;
        decodeToggle = 1;
        staticCounter = 0;
        staticToggle = 1;
        initKey();
        // With staticCounter just set to 0, step is 105, so staticToggle becomes 105 and, since
        // 105 is odd, the branch below is not taken.
        int step = staticCounter + 105;
        staticToggle = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public AudioNotMatchedException() {
        // The message must exist before the superclass constructor runs, so it comes from a static
        // helper rather than from the constructor body.
        super(buildMessage());
    }

    private static String buildMessage() {
        // The key is a library call plus a constant; it is only passed through to decodeMessage,
        // where it becomes state.key.
        int key = TextUtils.getOffsetAfter("", 0) + 13997;
        Object[] result = new Object[1];
        decodeMessage("", key, result);
        // intern returns the pooled instance, so repeated constructions share one message String.
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string; the per-character steps are looked up reflectively and cached.
    private static void decodeMessage(String encoded, int key, Object[] result) {
        try {
            // A null input is not converted, leaving chars null; chars.length then throws, and the
            // outer catch rethrows it.
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            // The state holds the key and the running index; neither loop below increments
            // state.index itself.
            LongDecodeState state = new LongDecodeState();
            state.key = key;
            int length = chars.length;
            // One transformed long per input character, filled in the first pass and narrowed to
            // chars in the second.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                // Once the index reaches the input length, the first pass is over and the output
                // pass begins with the index reset to 0.
                if ((index < chars.length ? 1 : 0) != 1) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    int step = decodeToggle + 81;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        int outIndex = state.index;
                        // The output pass ends when the index reaches the input length; the
                        // collected chars become the result.
                        if ((outIndex < chars.length ? 0 : 1) == 1) {
                            String text = new String(decoded);
                            int finalStep = decodeCounter + 5;
                            decodeToggle = finalStep % 128;
                            int finalParity = finalStep % 2;
                            result[0] = text;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each stored long.
                        decoded[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methods = ReflectionCache.methods;
                            // The Method is resolved once, then reused from the shared map under
                            // this fixed key.
                            Object method = methods.get(-1341534857);
                            if (method == null) {
                                // The owner class comes from ReflectionCache.loadClass with three
                                // computed arguments; the library calls only contribute to those
                                // arguments.
                                Class owner = (Class) ReflectionCache.loadClass((char) (46424 - Color.alpha(0)),
                                        TextUtils.lastIndexOf("", '0') + 2281, 30 - Color.green(0));
                                byte one = (byte) 1;
                                byte minusOne = (byte) -one;
                                Object[] name = new Object[1];
                                // decodeName receives 1, -1 and 0 here.
                                decodeName(one, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-1341534857, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the output pass, and the error is unwrapped and
                            // rethrown below.
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The counter parity picks one of two branches; both call the same two helpers and
                // differ only in how the result is combined with cipherKey.
                int turn = decodeCounter + 109;
                decodeToggle = turn % 128;
                if ((turn % 2 == 0 ? 0 : 1) != 1) {
                    char current = chars[index];
                    Map methods;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The character is boxed as an Integer to match the int parameter the
                        // helper is looked up with.
                        args[0] = (int) current;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-1413310844);
                        if (method == null) {
                            char classKey = (char) (View.MeasureSpec.getMode(0) + 58456);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 2309,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 57);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methods.put(-1413310844, method);
                        }
                        // The boxed result is cast to Long; a different return type fails the cast
                        // and is rethrown like any other error.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Because & binds tighter than |, only the key bits that fall inside the mask
                    // are ORed into the helper result.
                    values[index] = mixed | cipherKey & 0x69eac8bf1b30c788L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methods.get(-1341534857);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 46424), (android.os.Process.myTid() >> 22) + 2280,
                                    MotionEvent.axisFromString("") + 31);
                            byte one = (byte) 1;
                            byte minusOne = (byte) -one;
                            Object[] name = new Object[1];
                            decodeName(one, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Back to the loop head, where the index this call has set is checked
                        // again.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    char current = chars[index];
                    Map methods;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(-1413310844);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass((char) (58456
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2310,
                                    MotionEvent.axisFromString("") + 58);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methods.put(-1413310844, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // This branch XORs the helper result with the key XOR the same mask, instead
                    // of ORing as the other branch does.
                    values[index] = mixed ^ (cipherKey ^ 0x69eac8bf1b30c788L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methods.get(-1341534857);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0)
                                    + 46424), TextUtils.getTrimmedLength("") + 2280,
                                    29 - TextUtils.indexOf("", '0', 0, 0));
                            byte one = (byte) 1;
                            byte minusOne = (byte) -one;
                            Object[] name = new Object[1];
                            decodeName(one, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-1341534857, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only after a helper lookup or call threw in the first pass.
                break;
            }
            // Reflection wraps failures; surface the original cause when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, including an unwrapped cause, leaves through sneakyThrow, so
            // callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeName(short offset, int start, byte count, Object[] result) {
        // position starts one before the first table entry read, because it is incremented before
        // each read.
        int position = start + 4;
        byte[] table = nameBytes;
        int value = 105 - offset;
        // The name length is count * 2 + 1, so a count of 0 yields a single byte.
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int written;
        // Without a table, the starting value is recomputed from position.
        if (table == null) {
            value = -value + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // Each byte is the running value; every later byte subtracts the next table entry from
            // it.
            bytes[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor maps each byte to a char whose high byte is
                // the given 0.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[position] + value;
            written = next;
        }
    }

    public static void initKey() {
        cipherKey = 3471101364438877127L;
    }

    public static void initData() {
        // Replaces the null default before any name is built.
        nameBytes = new byte[]{};
        nameSeed = 236;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
