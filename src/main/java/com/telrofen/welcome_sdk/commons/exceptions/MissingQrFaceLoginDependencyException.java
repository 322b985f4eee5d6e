/*
 * An unchecked exception whose no-argument constructor builds its message at runtime, using the
 * same decode pipeline as the NFC exception with different parameters. createMessage derives the
 * length, offset and a rotation of 1 with reversal off, and decode maps each character through a
 * static method found by reflection and stored in LayoutInfo's shared method cache. After each
 * character, decode passes the Approval state to a second cached method, which is then expected to
 * move the loop index forward. Here decodeMethodName subtracts table bytes instead of adding them
 * and takes its arguments in a different order. The static initializer must run initNameTable and
 * cancel() before construction, since decode reads nameSeed, nameTable and the cancel key.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MissingQrFaceLoginDependencyException extends RuntimeException {
    private static byte[] nameTable = null;
    private static int nameSeed;
    public static final int $stable = 0;
    /**
     * The key passed as the second argument of the per-character reflective method; only cancel()
     * assigns it.
     */
    private static int cancel;
    private static int opaqueCounter;
    private static int opaqueState;
    private static int dispatchDisplayHint;
    private static int OverlayImagePainter;

    static {
        nameSeed = 0;
        initNameTable();
        opaqueCounter = 0;
        opaqueState = 1;
        dispatchDisplayHint = 0;
        OverlayImagePainter = 1;
        cancel();
        // With dispatchDisplayHint at 0, counter is 117, so OverlayImagePainter becomes 117.
        int counter = dispatchDisplayHint + 117;
        OverlayImagePainter = counter % 128;
        int parity = counter % 2;
    }

    public MissingQrFaceLoginDependencyException() {
        super(createMessage());
    }

    // Builds the decoded exception message.
    private static String createMessage() {
        // A pid below 4194304 shifts to 0, which gives a length of 190.
        int length = 190 - (android.os.Process.myPid() >> 22);
        // combineMeasuredStates(0, 0) ORs two zeros, so offset is 220.
        int offset = 220 - View.combineMeasuredStates(0, 0);
        // Any touch slop under 256 shifts to 0, so rotation is 1 and the first character moves to
        // the end.
        int rotation = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decode("",
                length, offset, false, rotation, result);
        // intern returns the pooled instance of the decoded message.
        return ((String) result[0]).intern();
    }

    // Decodes the encoded text character by character through reflectively resolved helpers,
    // then optionally rotates and reverses the result.
    private static void decode(String encoded, int length, int offset, boolean reverse, int rotation, Object[] result) {
        // Any Throwable from the body goes through sneakyThrow, so the method declares no checked
        // exceptions.
        try {
            int counter = opaqueCounter + 57;
            opaqueState = counter % 128;
            Object source;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                if ((encoded != null ? 1 : 0) != 1) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                try {
                    int trap = 71 / 0;
                } catch (Throwable error) {
                    throw error;
                }
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            }
            // A null input leaves chars null, and the first chars[index] read then throws
            // NullPointerException.
            char[] chars = (char[]) source;
            Approval state = new Approval();
            char[] decoded = new char[length];
            // The index lives in the shared Approval object, not in a local variable, so the
            // reflective call that receives state can change it.
            state.OverlayImagePainter = 0;
            int step = opaqueState + 41;
            opaqueCounter = step % 128;
            int stepParity = step % 2;
            Throwable failure;
            outer: while (true) {
                int index = state.OverlayImagePainter;
                // 34 is picked only when index < length, so this block is the finishing step,
                // reached once every character is done.
                if ((index < length ? 34 : 51) != 34) {
                    // With rotation 1 and length 4, abcd becomes bcda; a rotation greater than
                    // length makes System.arraycopy throw.
                    if ((rotation > 0 ? 85 : 34) != 34) {
                        int rotationStep = opaqueState + 77;
                        opaqueCounter = rotationStep % 128;
                        int rotationParity = rotationStep % 2;
                        state.CipherOutputStream = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.CipherOutputStream;
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        int start = state.CipherOutputStream;
                        System.arraycopy(copy, start, decoded, 0, length - start);
                    }
                    // createMessage passes false, so its message is never reversed here.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.OverlayImagePainter = 0;
                        while (true) {
                            int position = state.OverlayImagePainter;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    // Color.rgb(0,0,0) is 0xFF000000, which is -16777216, so the
                                    // first argument is 0; the others are 485 and, for a touch
                                    // slop under 256, 29.
                                    Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) (Color.rgb(0, 0, 0)
                                            + 16777216), KeyEvent.normalizeMetaState(0) + 485,
                                            29 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    Object[] nameHolder = new Object[1];
                                    decodeMethodName(seed, count, (byte) count, nameHolder);
                                    method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break outer;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                char shifted = decoded[index] = (char) (offset + (state.cancel = chars[index]));
                int key = MissingQrFaceLoginDependencyException.cancel;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methodCache = LayoutInfo.isDuplicateParentStateEnabled;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        // Color.green(0) is 0, a thread id below 4194304 shifts to 0, and
                        // PointF.length(0,0) is 0.0, so the arguments are 41959, 2251 and 29.
                        char decoderKey = (char) (Color.green(0) + 41959);
                        int decoderId = (android.os.Process.myTid() >> 22) + 2251;
                        float distance = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) LayoutInfo.CipherOutputStream(decoderKey, decoderId,
                                29 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                        // 155 & 5 is 1, so seed is 1 and count is 0. decodeMethodName takes (base,
                        // count, seed), so base is 1 and seed is 0, which gives a single-byte name
                        // taken from base.
                        byte seed = (byte) (nameSeed & 5);
                        byte count = (byte) (seed - 1);
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(seed, count, (byte) count, nameHolder);
                        String methodName = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = decoderClass.getMethod(methodName, parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    // The null receiver requires a static target, and a return value that is not a
                    // Character throws ClassCastException, which is caught.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        // Color.rgb(0,0,0) + 16777701 is 485 and normalizeMetaState(0) is 0, so
                        // the class arguments are 485 and 29, and the name uses base 0.
                        Class decoderClass = (Class) LayoutInfo.CipherOutputStream((char) TextUtils.getCapsMode("", 0, 0),
                                Color.rgb(0, 0, 0) + 16777701, KeyEvent.normalizeMetaState(0) + 29);
                        byte seed = (byte) 0;
                        byte count = (byte) seed;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(seed, count, (byte) count, nameHolder);
                        method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop continues with the next index; only the catch path
                    // reaches the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // InvocationTargetException is unwrapped so the caller sees what the invoked method
            // actually threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from the name table.
    private static void decodeMethodName(short base, byte count, int seed, Object[] result) {
        // Builds 2·count + 1 bytes: count 0 gives 1 and 2 gives 5, while a negative count such as
        // -1 gives size -1 and throws NegativeArraySizeException.
        int size = count * 2 + 1;
        byte[] table = nameTable;
        // Table reading starts at 2·seed + 4.
        int position = seed * 2 + 4;
        int value = base * 3 + 98;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (table == null) {
            value += -last;
            written = 0;
            position++;
        } else {
            written = 0;
        }
        // Each pass writes the current value, stops after writing index size - 1, and otherwise
        // subtracts the next table byte, so the name is the base-derived start minus a running
        // sum.
        while (true) {
            bytes[written] = (byte) value;
            int nextWritten = written + 1;
            if (written == last) {
                // With hibyte 0, each character is its byte masked to 0–255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            written = nextWritten;
            position++;
        }
    }

    /**
     * Assigns the per-character key; the static initializer calls this, and without it decode
     * would pass 0.
     */
    public static void cancel() {
        cancel = 1270198758;
    }

    /**
     * Sets nameSeed to 155, which decode reduces with & 5 to a seed of 1.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 155;
    }

    /**
     * The erased cast rethrows the original Throwable unchanged, and the return type lets call
     * sites use throw for flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
