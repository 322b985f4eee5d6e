/*
 * Supplies an RxJava ObservableTransformer that wraps a stream in an ObservableValve built from an
 * ObservableSource<Boolean>, reached through gatedBy, create and createValve. The argument checks
 * in createValve take their messages from decryptString, which builds a key schedule from keyWords
 * through a reflectively found int-to-int method, runs 16-round Feistel blocks over the input
 * words and cuts the result to a given length. Reflective methods are found once by class and by a
 * name from buildString over keyBytes, then kept in LayoutInfo.methodCache under fixed integer
 * keys. Static counters shared by all calls have their parity pick branches, so outcomes depend on
 * earlier calls.
 */
package com.telrofen.welcome_sdk.commons.operators;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.lang.reflect.Method;
import java.util.Map;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * All members are static, so the key material and branch counters below are process-wide and
 * shared by every caller.
 */
public class ObservableTransformers {
    /**
     * Read by buildString as a table of deltas; the null here is replaced when the static block
     * runs initKeys, because field initializers run before a later static block.
     */
    private static byte[] keyBytes = null;
    private static int seedValue;
    /**
     * decryptString advances stateA and stateB as (other + constant) % 128, which keeps each in
     * 0..127; the parity of the sum picks a branch.
     */
    private static int stateA;
    private static int stateB;
    /**
     * toggleA and toggleB do the same for create and createValve.
     */
    private static int toggleA;
    private static int toggleB;
    /**
     * Source of the key schedule; each word is passed through a reflective int method before use,
     * and decryption reads schedule[16] and schedule[17], so this needs at least 18 entries.
     */
    private static int[] keyWords;

    static {
        initKeys();
        stateA = 0;
        stateB = 1;
        toggleA = 0;
        toggleB = 1;
        keyWords = new int[]{};
    }

    /**
     * Checks both arguments, then builds the valve; both exception texts are decoded on every
     * call, even when the arguments are valid.
     */
    private static <T> ObservableTransformer<T, T> createValve(ObservableSource<Boolean> completable2, int bufferSize) {
        int[] nullMessageData = {};
        // The decoded text is cut to this length, which adds a constant to a platform return
        // value; keep the resulting number if this is rewritten.
        int nullMessageLength = MotionEvent.axisFromString("") + 14;
        Object[] nullMessageHolder = new Object[1];
        decryptString(nullMessageData, nullMessageLength, nullMessageHolder);
        String intern = ((String) nullMessageHolder[0]).intern();
        // A null gate is rejected with a NullPointerException carrying the decoded text.
        if (completable2 == null) {
            throw new NullPointerException(intern);
        }
        int[] sizeNameData = {};
        int sizeNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        Object[] sizeNameHolder = new Object[1];
        decryptString(sizeNameData, sizeNameLength, sizeNameHolder);
        // RxJava's verifyPositive throws IllegalArgumentException for zero or negative sizes,
        // naming the value with the decoded text.
        ObjectHelper.verifyPositive(bufferSize, ((String) sizeNameHolder[0]).intern());
        // Raw-typed construction, so the conversion to ObservableTransformer<T, T> on return is
        // unchecked.
        ObservableValve observableValve = new ObservableValve<>(null, completable2, true, bufferSize);
        // Sets toggleB to (toggleA + 85) % 128; with toggleA at 0 it becomes 85, which create
        // reads next.
        int counter = toggleA + 85;
        toggleB = counter % 128;
        int parity = counter % 2;
        return observableValve;
    }

    /** The valve transformer gated by the given source; see create. */
    public static <T> ObservableTransformer<T, T> gatedBy(ObservableSource<Boolean> gate) {
        return create(gate);
    }

    /**
     * Calls createValve with Flowable.bufferSize(), RxJava's default buffer size, and returns the
     * transformer only on one combination of counter parities; the other paths reach throw null,
     * which raises a NullPointerException.
     */
    public static <T> ObservableTransformer<T, T> create(ObservableSource<Boolean> completable2) {
        int counter = toggleA + 5;
        toggleB = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        // With toggleA at 0 the counter is 5, parity 1, the test 0 != 1 holds and this branch
        // runs; an even counter goes to the lower path.
        if ((parity == 0 ? 1 : 0) != 1) {
            ObservableTransformer<T, T> createValve = createValve(completable2, Flowable.bufferSize());
            // createValve has just set toggleB, so toggleA 0 gives toggleB 85 and next 138, which
            // is even, returns the transformer and leaves toggleA at 10.
            int next = toggleB + 53;
            toggleA = next % 128;
            if ((next % 2 != 0 ? 1 : zero) == 0) {
                return createValve;
            }
            throw null;
        }
        // On this path the argument checks still run and can throw first; otherwise the built
        // transformer is dropped.
        createValve(completable2, Flowable.bufferSize());
        throw null;
    }

    // Decodes a block-encrypted string; the key schedule and round helpers are resolved reflectively.
    private static void decryptString(int[] data, int length, Object[] out) {
        // The outer catch passes every throwable, checked or not, through rethrow so the method
        // declares none.
        try {
            // CipherState carries left, right and index between rounds and is handed to the
            // reflective helpers, which may read or change it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int, so each pair of ints yields four chars.
            char[] chars = new char[data.length * 2];
            int[] keys = ObservableTransformers.keyWords;
            Throwable failure;
            decode: {
                // First pass maps each keyWords entry through the cached int method; only the
                // length of the result is used later, as keyCount.
                if (keys != null) {
                    int counter = stateA + 73;
                    stateB = counter % 128;
                    int[] resolved;
                    int index;
                    int count;
                    if ((counter % 2 == 0 ? 0 : 1) != 1) {
                        count = keys.length;
                        resolved = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        resolved = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        int step = stateA + 123;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                // The method is looked up under a fixed integer key; on a miss the
                                // class comes from LayoutInfo.resolveClass, the name from
                                // buildString, and the result is stored so later calls skip the
                                // lookup.
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    char c = (char) (KeyEvent.getDeadChar(0, 0) + 53942);
                                    int offset = 751 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cls = (Class) LayoutInfo.resolveClass(c, offset,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 65);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    buildString(b, b1, (byte) (b1 + 3), nameHolder);
                                    // getMethod finds a public method taking one int; invoke with
                                    // a null receiver needs it to be static.
                                    method = cls.getMethod((String) nameHolder[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                // The unboxing cast throws if the method returns null or a
                                // non-Integer, and that lands in the catch below like any invoke
                                // failure.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Leaves the whole decode block and goes straight to the cause
                                // unwrapping at the end.
                                break decode;
                            }
                            resolved[index] = intValue;
                            index >>= 0;
                        } else {
                            int key = keys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", '0', 0) + 53943);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) LayoutInfo.resolveClass(c,
                                            752 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            TextUtils.indexOf("", "", 0) + 65);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    buildString(b, b1, (byte) (b1 + 3), nameHolder);
                                    method = cls.getMethod((String) nameHolder[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            resolved[index] = intValue;
                            index++;
                        }
                    }
                    int step = stateA + 109;
                    stateB = step % 128;
                    int parity = step % 2;
                    keys = resolved;
                }
                // The schedule is sized by the first pass's array length.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // Second pass maps keyWords again; this array, not the first, supplies the
                // schedule's contents.
                int[] source = ObservableTransformers.keyWords;
                if (source != null) {
                    int counter = stateB + 69;
                    stateA = counter % 128;
                    int[] resolved;
                    int count;
                    if (counter % 2 != 0) {
                        count = source.length;
                        resolved = new int[count];
                    } else {
                        count = source.length;
                        resolved = new int[count];
                    }
                    // The 46/65 test is equivalent to index < count.
                    for (int index = 0; (index < count ? 46 : 65) != 65; index++) {
                        int step = stateB + 125;
                        stateA = step % 128;
                        int parity = step % 2;
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                Class cls = (Class) LayoutInfo.resolveClass((char) (53942
                                        - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        751 - KeyEvent.keyCodeFromString(""), Color.green(0) + 65);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                buildString(b, b1, (byte) (b1 + 3), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolved[index] = intValue;
                    }
                    source = resolved;
                }
                // Both arrays come from keyWords, so copying keyCount entries fits.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                // state.index is the only block position; the loop rereads it on each pass.
                state.index = 0;
                rounds: while (true) {
                    int position = state.index;
                    // Equivalent to position < data.length; once it fails, every block is done and
                    // the output is built.
                    if ((position < data.length ? 7 : 30) != 30) {
                        // Each word is split into high and low 16-bit chars and rejoined, so left
                        // equals data[position] and right equals data[position + 1]; data needs an
                        // even length.
                        int word = data[position];
                        char c = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char c3 = block[3] = (char) data[position];
                        state.left = (c << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // The schedule is reversed before the rounds and again after, so each
                        // block uses the reversed order while the stored order is restored for the
                        // next block.
                        CipherState.reverse(schedule);
                        for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                            // left is XORed with the round word and kept in state, then mix and
                            // the four-argument helper, given (state, mixed, state, state),
                            // produce the new right half.
                            int mixed = CipherState.mix(state.left ^= schedule[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    char c4 = (char) (TextUtils.indexOf("", "", 0) + 51699);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) LayoutInfo.resolveClass(c4,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2897,
                                            TextUtils.indexOf("", "", 0, 0) + 29);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    buildString(b, b1, (byte) (b1 + 1), nameHolder);
                                    method = cls.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            // Halves swap after every round, as a Feistel network needs.
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After 16 rounds the halves are swapped once more and XORed with
                        // schedule[16] and schedule[17].
                        int newRight = left ^ schedule[16];
                        state.right = newRight;
                        int newLeft = right ^ schedule[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.reverse(schedule);
                        int blockIndex = state.index;
                        // Each block consumes two ints and writes four chars, so int position p
                        // maps to chars from 2p; state.index 2 fills chars 4 to 7.
                        chars[blockIndex * 2] = block[0];
                        chars[blockIndex * 2 + 1] = block[1];
                        chars[blockIndex * 2 + 2] = block[2];
                        chars[blockIndex * 2 + 3] = block[3];
                        // The loop has no other increment, so it advances only if this
                        // two-argument helper moves state.index forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                Class cls = (Class) LayoutInfo.resolveClass((char) Color.argb(0, 0, 0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3147,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                buildString(b, b1, (byte) b1, nameHolder);
                                method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // length must not exceed chars.length, or the String constructor throws
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective failures arrive wrapped in InvocationTargetException, so the helper's own
            // exception is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; writing throw on its result satisfies the compiler's flow
            // check.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over keyBytes.
    private static void buildString(short s, int i, byte b, Object[] objArr) {
        // count is 3s + 1 bytes, so s = 2 gives 7; every call in this file passes 0, producing one
        // byte.
        int count = s * 3 + 1;
        byte[] source = keyBytes;
        // position is incremented before each read, so the first delta comes from index 4 - 4i.
        int position = 3 - i * 4;
        int value = 111 - b;
        byte[] result = new byte[count];
        int index;
        // With no table the start value becomes count + position; when count is 1 the loop ends
        // before any read, but a larger s would need keyBytes.
        if (source == null) {
            index = 0;
            value = count + position;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == count) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so no charset
                // is involved.
                objArr[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * Public and repeatable; calling it again resets keyBytes and seedValue for every later
     * caller.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        seedValue = 82;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables pass without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
