/*
 * Defines a checked exception whose message is rebuilt from encoded characters every time an
 * instance is constructed. valueOf derives a length, a character offset and a rotation from
 * framework readings and passes them to decodeMessage with the encoded text. That method shifts
 * each source character by the offset and maps it through a reflectively resolved helper cached in
 * LayoutInfo.methodCache. It moves through the shared Approval object by way of a second helper.
 * Once every position is filled, it rotates the buffer left and reverses it. Helper names come
 * from decodeMethodName, which walks a table filled by the static initializer.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class LicenseNotVerifiedException extends Exception {
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    public static final int $stable = 0;
    /**
     * Passed unchanged as the second argument of the character-mapping helper.
     */
    private static int charKey;
    /**
     * Rolling counters kept modulo 128; decodeMessage rewrites branchCounter as well, so the
     * branches it picks can differ from one call to the next.
     */
    private static int branchCounter;
    private static int branchResult;
    private static int initCounter;
    private static int initResult;

    static {
        initMethodNameBytes();
        branchCounter = 0;
        branchResult = 1;
        initCounter = 0;
        initResult = 1;
        // initCounter is 0, so i is 27, which is odd; the branch below is skipped and class
        // initialization completes normally.
        initKeys();
        int i = initCounter + 27;
        initResult = i % 128;
        if ((i % 2 == 0 ? 70 : 39) == 70) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Each construction decodes the message again; only the reflective lookups are cached.
     */
    public LicenseNotVerifiedException() {
        super(valueOf());
    }

    // Builds the decoder arguments and returns the decoded message text.
    private static String valueOf() {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A positive clock reading makes the sign term 1, giving a length of 115.
        int length = 116 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        // getDefaultSize returns its size argument 0 when the spec is 0, so offset is 142.
        int offset = View.getDefaultSize(0, 0) + 142;
        int rotation = TextUtils.getOffsetBefore("", 0) + 94;
        Object[] result;
        // resultCopy aliases result, so either one sees the string that decodeMessage stores.
        Object[] resultCopy = result = new Object[1];
        decodeMessage("",
                length, offset, true, rotation, result);
        return ((String) resultCopy[0]).intern();
    }

    // Decodes the message, resolving helper methods reflectively and caching them.
    private static void decodeMessage(String encoded, int length, int offset, boolean reverse, int rotation, Object[] out) {
        try {
            Object chars;
            if (encoded != null) {
                // On the first call branchCounter is 0, which gives 61, an odd number, so the
                // plain toCharArray branch runs; later calls start from whatever value the
                // previous call left.
                int counter = branchCounter + 61;
                branchResult = counter % 128;
                if (counter % 2 == 0) {
                    chars = encoded.toCharArray();
                    try {
                        int unused = 31 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
                int next = branchResult + 93;
                branchCounter = next % 128;
                int parity = next % 2;
            } else {
                // A null input leaves source null, and the NullPointerException from the first
                // character read leaves through rethrow.
                chars = encoded;
            }
            char[] source = (char[]) chars;
            // approval holds the loop index, the current source character and the rotation, and it
            // is handed to the helpers so they can read and update it.
            Approval approval = new Approval();
            char[] decoded = new char[length];
            approval.index = 0;
            Throwable error;
            // approval.index is never incremented in this method, so each pass moves forward only
            // through the helper invoked with approval at the end of the pass.
            decode: while (true) {
                int position = approval.index;
                // Once every position is filled, the rotate and reverse steps run and the string
                // is returned.
                if (position >= length) {
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        int counter = branchResult + 103;
                        branchCounter = counter % 128;
                        int parity = counter % 2;
                        approval.rotation = rotation;
                        char[] copy = new char[length];
                        // This rotates left by rotation: for length 5, rotation 2 and buffer
                        // abcde, the first two characters move to the end, giving cdeab. A
                        // rotation larger than length makes arraycopy throw
                        // IndexOutOfBoundsException.
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = approval.rotation;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int shiftAgain = approval.rotation;
                        System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
                    }
                    // valueOf always passes true, so the constructor's message is always reversed.
                    if ((reverse ? 70 : 83) == 70) {
                        int counter = branchCounter + 101;
                        branchResult = counter % 128;
                        char[] reversed;
                        if ((counter % 2 == 0 ? 37 : 72) != 72) {
                            reversed = new char[length];
                            approval.index = 1;
                        } else {
                            reversed = new char[length];
                            approval.index = 0;
                        }
                        while (true) {
                            int slot = approval.index;
                            if (slot >= length) {
                                int next = branchResult + 117;
                                branchCounter = next % 128;
                                int parity = next % 2;
                                decoded = reversed;
                                break;
                            }
                            int next = branchResult + 25;
                            branchCounter = next % 128;
                            if (next % 2 != 0) {
                                reversed[slot] = decoded[length / slot >>> 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = approval;
                                    args[0] = approval;
                                    Map cache = LayoutInfo.methodCache;
                                    // Id 1424251102 is looked up at three sites, and whichever
                                    // resolves it first fills the cache for all of them.
                                    Object method = cache.get(1424251102);
                                    if (method == null) {
                                        Class owner = (Class) LayoutInfo.loadClass((char) (AndroidCharacter.getMirror('0')
                                                - 48), TextUtils.indexOf("", '0', 0, 0) + 486,
                                                (android.os.Process.myPid() >> 22) + 29);
                                        // The seed comes from entry 3 of methodNameBytes, with
                                        // seed - 1 used as the offset and length seeds.
                                        byte seed = methodNameBytes[3];
                                        byte seedCopy = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeMethodName((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            } else {
                                // Mirrors the buffer: with length 5, slot 0 takes decoded[4] and
                                // slot 4 takes decoded[0].
                                reversed[slot] = decoded[length - slot - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = approval;
                                    args[0] = approval;
                                    Map cache = LayoutInfo.methodCache;
                                    Object method = cache.get(1424251102);
                                    if (method == null) {
                                        Class owner = (Class) LayoutInfo.loadClass((char) (MotionEvent.axisFromString("")
                                                + 1), 485 - View.resolveSizeAndState(0, 0, 0),
                                                ImageFormat.getBitsPerPixel(0) + 30);
                                        byte seed = methodNameBytes[3];
                                        byte seedCopy = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeMethodName((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1424251102, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The source character is saved in approval.current and shifted by offset before
                // mapping; with offset 142, a source char of value 10 becomes 152.
                char value = decoded[position] = (char) (offset + (approval.current = source[position]));
                int charKeyValue = charKey;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKeyValue;
                    args[0] = (int) value;
                    cache = LayoutInfo.methodCache;
                    Object method = cache.get(-1527143316);
                    if (method == null) {
                        char classKey = (char) (41959 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int classOffset = 2251 - Gravity.getAbsoluteGravity(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        // This name uses entry 3 minus 1 for all three seeds, while the advance
                        // helper's name uses entry 3 itself as valueSeed.
                        byte seed = (byte) (methodNameBytes[3] - 1);
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        decodeMethodName(seed, seedCopy, (byte) seedCopy, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(-1527143316, method);
                    }
                    // The helper's boxed Character replaces the shifted value at this position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = approval;
                    args[0] = approval;
                    // cache is the map fetched just above; the advance helper's return value is
                    // ignored, and only its effect on approval matters.
                    Object method = cache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        int classOffset = 485 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 28);
                        byte seed = methodNameBytes[3];
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) (seed - 1), seedCopy, (byte) (seedCopy - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue goes back to the top for the next index; falling out of the try
                    // means the helper failed.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException, so the
            // cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces 1 - 4 * lengthSeed bytes: the first is 101 - 3 * valueSeed, and each later byte is
     * the previous one minus the next table entry, with reading starting at index 4 - 3 *
     * offsetSeed. For example, lengthSeed -1 yields 5 bytes, and a length of 1 returns before
     * touching the table.
     */
    private static void decodeMethodName(int offsetSeed, byte valueSeed, int lengthSeed, Object[] out) {
        int running = 4 - offsetSeed * 3;
        byte[] source = methodNameBytes;
        int length = 1 - lengthSeed * 4;
        int delta = 101 - valueSeed * 3;
        byte[] result = new byte[length];
        fill: {
            int written;
            int index;
            if (source == null) {
                written = 0;
                index = running;
            } else {
                int slot = 0;
                index = running;
                running = delta;
                written = slot + 1;
                result[slot] = (byte) running;
                if (written == length) {
                    break fill;
                }
                delta = source[index];
            }
            while (true) {
                running += -delta;
                index++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) running;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // Each byte becomes a char with high byte 0, so its value stays between 0 and 255.
        out[0] = new String(result, 0);
    }

    /**
     * Sets the key for the character-mapping helper; the static initializer calls it.
     */
    public static void initKeys() {
        charKey = 1270198615;
    }

    /**
     * Fills the table that decodeMethodName and the seed lookups in decodeMessage read.
     */
    public static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 82;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so checked throwables pass through undeclared;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
