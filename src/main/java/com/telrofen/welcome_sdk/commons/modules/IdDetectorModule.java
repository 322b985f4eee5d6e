/*
 * Builds an IdCaptureKitAndroid from a model file kept in app storage, and wraps a lazily obtained
 * kit in an RxJava stream that delivers it on the Android main thread. providesIdCaptureKit sets a
 * thread count and chooses external or internal files storage. It copies a raw model resource
 * there through FileUtils.ensureCachedFile, creates the kit from that path, and, when a stored
 * preference value differs from an expected one, deletes one file chosen by the stored value and
 * writes a new value. Every file name, preference key and log text is produced at run time by
 * decodeShifted or decodePairs. These decoders resolve helper methods by reflection, cache them in
 * LayoutInfo.methodCache, and read the static keys that initKey and initCipherKeys must set first.
 * Static counters are stepped modulo 128 along these paths.
 */
package com.telrofen.welcome_sdk.commons.modules;

import arithmetic.ArithmeticHelper;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

public class IdDetectorModule {

    /**
     * Byte table that decodeName walks to build reflective method names. It is assigned by
     * initKey, which the static initializer calls before any decoding.
     */
    private static byte[] nameBytes = null;
    /**
     * Mask combined with a per-call constant to form decodeName's seed. After initKey it holds
     * 223, so for example 223 & 0x37 gives 23 and 223 & 3 gives 3.
     */
    private static int nameMask;
    /**
     * Grid alphabet for decodePairs. Each character is first mapped through a reflective char
     * function, and the decoded pairs then index into the mapped copy; the field itself is never
     * modified.
     */
    private static char[] pairCipherAlphabet;
    /**
     * Source of the grid width for decodePairs. It goes through the same reflective char function
     * as the alphabet, and the result is used as the multiplier in row * width + column.
     */
    private static char pairCipherKey;
    /**
     * Passed alongside every shifted character to the reflective transform in decodeShifted.
     */
    private static int shiftCipherKey;
    /**
     * The decoder counters are overwritten with (other counter + constant) % 128 inside both
     * decoders. In the reversal step of decodeShifted, the parity of that sum chooses the starting
     * index.
     */
    private static int decoderCounterA;
    private static int decoderCounterB;
    /**
     * The flow counters are stepped the same way in the provider and preference methods. In some
     * paths the parity of the sum picks which branch runs.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * A static final field, so it must be assigned exactly once, which happens in the static
     * initializer from decodeShifted's output.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;

    static {
        // initKey then overwrites this with 223. The order matters because every later decodeName
        // seed is derived from the value initKey leaves behind.
        nameMask = 0;
        initKey();
        decoderCounterA = 0;
        decoderCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        // Must run before the decodeShifted call below, because that decoder reads shiftCipherKey
        // for every character.
        initCipherKeys();
        // Worked values: a double-tap timeout under 65536 ms shifts to 0, giving length 39.
        // makeMeasureSpec(0, 0) is 0, giving offset 96. A positive scroll friction gives shift 27.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39;
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 96;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int shift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26;
        Object[] fileName = new Object[1];
        decodeShifted("", length, offset, false, shift, fileName);
        // Interning makes equal decoded strings share one instance across the class.
        ID_CAPTURE_MODEL_FILENAME = ((String) fileName[0]).intern();
        // Steps the flow counter once during class initialization; the sum's parity is tested
        // right after.
        int next = flowCounterA + 27;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /** The same unwrap for a Dagger factory, which is wrapped into a Lazy first. */
    public static IdCaptureKitAndroid unwrapIdCaptureKit(dagger.internal.Factory provider) {
        // DoubleCheck.lazy returns a Lazy that calls the factory at most once and caches the
        // instance, so repeated unwraps through this overload reuse one kit.
        return unwrapIdCaptureKit(dagger.internal.DoubleCheck.lazy(provider));
    }

    /**
     * Delegates to unwrapIdCaptureKitOrThrow and passes any Throwable through sneakyThrow. A
     * checked exception from the provider therefore reaches the caller unwrapped, even though this
     * method declares none.
     */
    public static IdCaptureKitAndroid unwrapIdCaptureKit(dagger.Lazy provider) {
        try {
            return unwrapIdCaptureKitOrThrow(provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string whose character pairs were substituted through a key-dependent alphabet grid.
    private static void decodePairs(String encoded, byte offset, int length, Object[] result) {
        // The outer catch sends every failure, including the rethrown reflective cause, through
        // sneakyThrow, so callers never see a checked exception signature.
        try {
            int next = decoderCounterA + 95;
            decoderCounterB = next % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            PairCipherState state = new PairCipherState();
            // Reads the static alphabet into a local. The mapping loop below replaces only the
            // local reference, so the static array is untouched between calls.
            char[] alphabet = pairCipherAlphabet;
            Throwable failure;
            decode: {
                // With a null alphabet the mapping loop is skipped and the alphabet stays null.
                // The key lookup and the pair loop still run.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int i = 0; i < alphabetLength; i++) {
                        char value;
                        try {
                            // The char is boxed as an int so that Method.invoke matches the int
                            // parameter. The result is cast back to Character, so the target
                            // method must return a char.
                            Object[] args = {(int) alphabet[i]};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1555887860);
                            // The class and method name are resolved only on a cache miss. The
                            // same key 1555887860 is used again for the key lookup below, so
                            // whichever lookup runs first fills the cache for both.
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class decoderClass = (Class) LayoutInfo.loadClass((char) (31626
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 687,
                                        65 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeName((byte) (nameMask & 0x37), (byte) 0, (byte) 0, name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                methodCache.put(1555887860, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // A reflective failure leaves the labelled block. The code after it
                            // then rethrows the wrapped cause, and result[0] is never written.
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    alphabet = mapped;
                }
                char key;
                try {
                    Object[] args = {(int) pairCipherKey};
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1555887860);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class decoderClass = (Class) LayoutInfo.loadClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 31626),
                                687 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                65 - KeyEvent.keyCodeFromString(""));
                        Object[] name = new Object[1];
                        decodeName((byte) (nameMask & 0x37), (byte) 0, (byte) 0, name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        methodCache.put(1555887860, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The output array has the requested length regardless of the encoded string's
                // length. The encoded string must therefore supply at least length characters.
                char[] decoded = new char[length];
                int pairedLength;
                // For an odd length the last character is decoded alone by subtracting offset, and
                // pairs cover the even prefix. For example, length 7 gives pairedLength 6, and
                // decoded[6] = chars[6] - offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (chars[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // When length is 0 or 1 there is no pair, so the loop is skipped and only the tail
                // and the XOR pass apply.
                if (pairedLength > 1) {
                    int counter = decoderCounterA + 85;
                    decoderCounterB = counter % 128;
                    // state.index is the shared cursor. It advances by 2 at the end of each pass,
                    // and the reflective calls below receive the same state object.
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = chars[index];
                        state.first = first;
                        char second = chars[index + 1];
                        state.second = second;
                        // Identical pairs bypass the grid lookup.
                        if (first != second) {
                            Map methodCache;
                            int lookup;
                            try {
                                // The branches below take rows and columns from state rather than
                                // from chars. The returned lookup value is compared with
                                // state.secondColumn to choose the case.
                                Object[] args = {state, state, (int) key, state, state, (int) key,
                                        state, state, (int) key, state, state, (int) key, state};
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(-1754146101);
                                if (method == null) {
                                    char classKey = (char) (51699 - Color.blue(0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class stateClass = (Class) LayoutInfo.loadClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2896, 29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    Object[] name = new Object[1];
                                    decodeName((byte) (nameMask & 0x33), (byte) 0, (byte) 0, name);
                                    Class[] parameterTypes = {Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class,
                                            Object.class};
                                    method = stateClass.getMethod((String) name[0], parameterTypes);
                                    methodCache.put(-1754146101, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the lookup equals the second column, a second reflective call
                            // computes the first output index, while the second index is computed
                            // directly from the grid.
                            if (lookup == secondColumn) {
                                int columnCounter = decoderCounterA + 119;
                                decoderCounterB = columnCounter % 128;
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) key, (int) key, state, state,
                                            (int) key, (int) key, state, (int) key, state};
                                    Object method = methodCache.get(550220432);
                                    if (method == null) {
                                        char classKey = (char) Color.argb(0, 0, 0, 0);
                                        int classOffset = TextUtils.indexOf("", "") + 2119;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class stateClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                                54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        Object[] name = new Object[1];
                                        decodeName((byte) (nameMask & 0x34), (byte) 0, (byte) 0, name);
                                        Class[] parameterTypes = {Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class};
                                        method = stateClass.getMethod((String) name[0], parameterTypes);
                                        methodCache.put(550220432, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Grid positions flatten as row * width + column. For example,
                                // with width 5, row 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                int pairIndex = state.index;
                                decoded[pairIndex] = alphabet[firstIndex];
                                decoded[pairIndex + 1] = alphabet[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are passed through ArithmeticHelper.wrap
                                // with the width and written back into state before indexing.
                                // Later reads of state therefore see the new columns.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = ArithmeticHelper.wrap(state.firstColumn,
                                            key, 1, key);
                                    int nextSecondColumn = state.secondColumn = ArithmeticHelper.wrap(secondColumn,
                                            key, 1, key);
                                    int pairIndex = state.index;
                                    decoded[pairIndex] = alphabet[firstRow * key + firstColumn];
                                    decoded[pairIndex + 1] = alphabet[secondRow * key + nextSecondColumn];
                                } else {
                                    // Rectangle case: each character takes its own row and the
                                    // other's column. With width 5, first at (1, 2) and second at
                                    // (3, 4), the outputs are alphabet[9] and alphabet[17].
                                    int secondIndex = secondRow * key + state.firstColumn;
                                    int pairIndex = state.index;
                                    decoded[pairIndex] = alphabet[firstRow * key + secondColumn];
                                    decoded[pairIndex + 1] = alphabet[secondIndex];
                                }
                            }
                        } else {
                            // Each character of an equal pair is shifted back by offset; with
                            // offset 3, 'd','d' becomes 'a','a'. The local index++ only addresses
                            // the second slot, while state.index still advances by 2 below.
                            decoded[index] = (char) (first - offset);
                            index++;
                            decoded[index] = (char) (second - offset);
                        }
                        state.index += 2;
                    }
                }
                // The mask is applied to every output character, including the odd tail and equal
                // pairs. XOR with the same constant is its own inverse, so applying it twice
                // restores a character.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException. Throwing
            // the cause surfaces the real error, and the failure itself is thrown only when it
            // carries no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the byte table.
    private static void decodeName(byte seed, short offset, short count, Object[] result) {
        // offset selects the starting table position in steps of 4. count sets the name length as
        // count * 4 + 1. With offset 0 and count 0 the start index is 4 and the name has one byte.
        int index = offset * 4 + 4;
        byte[] table = nameBytes;
        int value = seed + 98;
        int nameLength = count * 4 + 1;
        byte[] name = new byte[nameLength];
        int position;
        // Without a table, the first byte becomes index minus the seeded value and the cursor
        // moves one step. The loop still reads the table for any name longer than one byte.
        if (table == null) {
            value = index + -value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Emits the current value, then subtracts the next table byte for the following position.
        // For a one-byte name it returns before reading the table at all.
        while (true) {
            int nextPosition = position + 1;
            name[position] = (byte) value;
            if (nextPosition == nameLength) {
                // The hibyte constructor with 0 maps each byte to a char in the range 0 to 255,
                // independent of the platform charset.
                result[0] = new String(name, 0);
                return;
            }
            value += -table[index];
            index++;
            position = nextPosition;
        }
    }

    /**
     * Public, so calling it again resets the decodePairs and decodeShifted keys for all later
     * decoding in the process.
     */
    public static void initCipherKeys() {
        shiftCipherKey = 1270198631;
        pairCipherKey = '\uf35e';
        pairCipherAlphabet = new char[]{};
    }

    /**
     * Sets the table and mask that decodeName reads. It runs first in the static initializer,
     * before any reflective name is needed.
     */
    public static void initKey() {
        nameBytes = new byte[]{};
        nameMask = 223;
    }

    /**
     * Returns true when the stored preference value differs from an expected value, both decoded
     * at call time. The caller passes the result on as the model refresh flag.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences preferences) {
        int next = flowCounterB + 125;
        flowCounterA = next % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        byte pairOffset = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int pairLength = View.MeasureSpec.getMode(0) + 6;
        Object[] expected = new Object[1];
        decodePairs("", pairOffset, pairLength, expected);
        String expectedValue = ((String) expected[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // SystemClock.currentThreadTimeMillis is never negative, so the comparison yields 1 and
        // keyLength is 19.
        int keyLength = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int keyOffset = 103 - View.getDefaultSize(0, 0);
        int keyShift = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] key = new Object[1];
        decodeShifted("", keyLength, keyOffset, false, keyShift, key);
        String preferenceKey = ((String) key[0]).intern();
        int defaultLength = 2 - TextUtils.indexOf("", "");
        int defaultOffset = 84 - Drawable.resolveOpacity(0, 0);
        int defaultShift = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] defaultValue = new Object[1];
        decodeShifted("", defaultLength, defaultOffset, false, defaultShift, defaultValue);
        // getString returns the decoded default when the key is absent, so a fresh install
        // compares that default with the expected value. equalsIgnoreCase means a difference in
        // letter case alone does not request an update.
        if (!expectedValue.equalsIgnoreCase(preferences.getString(preferenceKey,
                ((String) defaultValue[0]).intern()))) {
            int counter = flowCounterB + 79;
            flowCounterA = counter % 128;
            return true;
        }
        int counter = flowCounterB + 57;
        flowCounterA = counter % 128;
        return false;
    }

    private static IdCaptureKitAndroid unwrapIdCaptureKitOrThrow(dagger.Lazy provider) throws Exception {
        int next = flowCounterB + 17;
        flowCounterA = next % 128;
        boolean odd = next % 2 != 0;
        IdCaptureKitAndroid captureKit = (IdCaptureKitAndroid) provider.get();
        if (odd) {
            int fault = 66 / 0;
        }
        int counter = flowCounterB + 49;
        flowCounterA = counter % 128;
        if (counter % 2 == 0) {
            return captureKit;
        }
        throw null;
    }

    /**
     * Deletes at most one file in the model directory, chosen by the value stored under a decoded
     * preference key. It then always writes a decoded value under another decoded key.
     */
    private void onIdCaptureModelUpdated(SharedPreferences preferences, File idCaptureModelDir) {
        // TextUtils.indexOf on an empty string returns -1, so keyLength is 19.
        int keyLength = 18 - TextUtils.indexOf("", '0');
        int keyOffset = 103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int keyShift = 3 - TextUtils.getOffsetBefore("", 0);
        Object[] key = new Object[1];
        decodeShifted("", keyLength, keyOffset, false, keyShift, key);
        String preferenceKey = ((String) key[0]).intern();
        int defaultLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
        int defaultOffset = 84 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int defaultShift = TextUtils.getOffsetAfter("", 0) + 1;
        Object[] defaultValue = new Object[1];
        decodeShifted("", defaultLength, defaultOffset, false, defaultShift, defaultValue);
        // The stored value is read before the new value is written at the end, so the file choice
        // reflects the state before this update.
        final String string = preferences.getString(preferenceKey, ((String) defaultValue[0]).intern());
        // Hash codes narrow the candidate, and equals confirms it, because different strings can
        // share a hash. A hash match with unequal text leaves match at -1.
        int hashCode = string.hashCode();
        int match = -1;
        if (hashCode != -869133439) {
            if (hashCode != 3707) {
                if (hashCode == 3708) {
                    byte pairOffset = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 100);
                    int pairLength = 2 - TextUtils.getCapsMode("", 0, 0);
                    Object[] candidate = new Object[1];
                    decodePairs("", pairOffset, pairLength, candidate);
                    if (string.equals(((String) candidate[0]).intern())) {
                        int counter = flowCounterA + 109;
                        flowCounterB = counter % 128;
                        match = 1;
                    }
                }
            } else {
                float length = PointF.length(0.0F, 0.0F);
                int candidateLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2;
                int candidateOffset = 84 - (ViewConfiguration.getScrollBarSize() >> 8);
                int candidateShift = 1 - KeyEvent.normalizeMetaState(0);
                Object[] candidate = new Object[1];
                decodeShifted("", candidateLength, candidateOffset, false, candidateShift, candidate);
                if (string.equals(((String) candidate[0]).intern())) {
                    int counter = flowCounterA + 63;
                    flowCounterB = counter % 128;
                    match = 0;
                }
            }
        } else {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte pairOffset = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            int pairLength = View.resolveSize(0, 0) + 6;
            Object[] candidate = new Object[1];
            decodePairs("", pairOffset, pairLength, candidate);
            if (string.equals(((String) candidate[0]).intern())) {
                match = 2;
            }
        }
        // Each case deletes a different decoded file name from the directory passed in. Which one
        // depends only on the stored value matched above.
        switch (match) {
            case 0: {
                byte pairOffset = (byte) ((android.os.Process.myPid() >> 22) + 26);
                int pairLength = 26 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] fileName = new Object[1];
                decodePairs("", pairOffset, pairLength, fileName);
                FileUtils.deleteFile(idCaptureModelDir, ((String) fileName[0]).intern());
                break;
            }
            case 1: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 49;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int nameOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 89;
                int nameShift = 20 - TextUtils.indexOf("", "", 0);
                Object[] fileName = new Object[1];
                decodeShifted("", nameLength, nameOffset, false, nameShift, fileName);
                FileUtils.deleteFile(idCaptureModelDir, ((String) fileName[0]).intern());
                break;
            }
            case 2: {
                int nameLength = 39 - View.resolveSize(0, 0);
                int nameOffset = 96 - (ViewConfiguration.getTouchSlop() >> 8);
                int nameShift = 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] fileName = new Object[1];
                decodeShifted("", nameLength, nameOffset, false, nameShift, fileName);
                FileUtils.deleteFile(idCaptureModelDir, ((String) fileName[0]).intern());
                break;
            }
            // An absent or unrecognised stored value deletes nothing, but the preference write
            // below still happens.
            default:
                break;
        }
        final SharedPreferences.Editor editor = preferences.edit();
        int updatedKeyLength = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
        int updatedKeyOffset = TextUtils.indexOf("", "") + 103;
        int updatedKeyShift = (ViewConfiguration.getTapTimeout() >> 16) + 3;
        Object[] updatedKey = new Object[1];
        decodeShifted("", updatedKeyLength, updatedKeyOffset, false, updatedKeyShift, updatedKey);
        String updatedPreferenceKey = ((String) updatedKey[0]).intern();
        byte valueOffset = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int valueLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
        Object[] updatedValue = new Object[1];
        decodePairs("", valueOffset, valueLength, updatedValue);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a later read in this process already sees the new value.
        editor.putString(updatedPreferenceKey, ((String) updatedValue[0]).intern()).apply();
    }

    /**
     * Builds the kit from the model file, or returns null when the file does not exist or
     * construction throws RecogKitInitException.
     */
    @ApplicationScope
    public IdCaptureKitAndroid providesIdCaptureKit(
            Application app,
            SharedPreferences sharedPreferences) {
        // Leaves four cores free but never uses fewer than two threads. For example, 8 cores give
        // 4 threads, and 4 or fewer cores give 2.
        final int numThreads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
        int messageOffset = 93 - TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int messageShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
        Object[] threadsMessage = new Object[1];
        decodeShifted("", messageLength, messageOffset, false, messageShift, threadsMessage);
        String threadsFormat = ((String) threadsMessage[0]).intern();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // The thread count is logged through Timber at debug level with a decoded format string.
        logger.d(threadsFormat, new Object[]{numThreads});

        IdCaptureKitAndroid idCaptureKit = null;
        final File destDir;
        // FileUtils decides the storage location. The chosen directory serves both as the copy
        // destination and as the directory where onIdCaptureModelUpdated and the optimization step
        // delete files.
        if (FileUtils.shouldUseExternalStorage()) {
            int next = flowCounterB + 45;
            flowCounterA = next % 128;
            if (next % 2 != 0) {
                app.getExternalFilesDir(null);
                throw null;
            }
            destDir = app.getExternalFilesDir(null);
        } else {
            destDir = app.getFilesDir();
        }
        // Computed before the copy so that one value drives both ensureCachedFile and the later
        // onIdCaptureModelUpdated call.
        final boolean isIdCaptureModelUpdateNeeded = isIdCaptureModelUpdateNeeded(sharedPreferences);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int nameLength = 40 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 96;
        int nameShift = TextUtils.indexOf("", '0', 0, 0) + 28;
        Object[] modelFileName = new Object[1];
        decodeShifted("", nameLength, nameOffset, false, nameShift, modelFileName);
        // The raw resource, the destination directory, a decoded file name and the update flag go
        // to FileUtils.ensureCachedFile. The returned File is then checked for existence rather
        // than trusted.
        final File idCaptureModelDest = FileUtils.ensureCachedFile(
                app,
                destDir,
                ((String) modelFileName[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16,
                isIdCaptureModelUpdateNeeded);

        // When the file is absent no kit is built, and the method returns null.
        if (idCaptureModelDest.exists()) {
            try {
                idCaptureKit = new IdCaptureKitAndroid(idCaptureModelDest.getPath());
                idCaptureKit.setNumThreads(numThreads, 0);

                // The update step runs only after the kit was created from the new file. If
                // construction throws first, the catch below skips onIdCaptureModelUpdated and its
                // preference write.
                if (isIdCaptureModelUpdateNeeded) {
                    onIdCaptureModelUpdated(sharedPreferences, destDir);
                    int next = flowCounterA + 3;
                    flowCounterB = next % 128;
                }

                // When the SDK singleton enables install-size optimization, a decoded file is
                // deleted from the storage directory and the boolean result of deleteFile is
                // logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    int fileLength = ImageFormat.getBitsPerPixel(0) + 40;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int fileOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 95;
                    int fileShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                    Object[] fileName = new Object[1];
                    decodeShifted("", fileLength, fileOffset, false, fileShift, fileName);
                    boolean result = FileUtils.deleteFile(destDir, ((String) fileName[0]).intern());
                    int resultLength = 57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int resultOffset = 93 - TextUtils.indexOf("", '0', 0, 0);
                    int resultShift = View.MeasureSpec.getSize(0) + 1;
                    Object[] resultMessage = new Object[1];
                    decodeShifted("", resultLength, resultOffset, false, resultShift, resultMessage);
                    logger.d(((String) resultMessage[0]).intern(), Boolean.valueOf(result));
                }
            } catch (RecogKitInitException e) {
                byte errorOffset = (byte) (Color.rgb(0, 0, 0) + 16777276);
                int errorLength = (byte) KeyEvent.getModifierMetaStateMask() + 34;
                Object[] errorMessage = new Object[1];
                decodePairs("", errorOffset, errorLength, errorMessage);
                String errorText = ((String) errorMessage[0]).intern();
                timber.log.Timber.e(e, errorText, new Object[0]);
            }
        }
        int next = flowCounterB + 107;
        flowCounterA = next % 128;
        return idCaptureKit;
    }

    /**
     * fromCallable defers the unwrap until subscription. The callable runs on the io scheduler,
     * and the kit is emitted on the main thread. A dagger.Lazy returns the same instance on each
     * get, so repeated subscriptions share one kit.
     */
    @ApplicationScope
    public Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(dagger.Lazy<IdCaptureKitAndroid> getIdCaptureKit) {
        int next = flowCounterA + 67;
        flowCounterB = next % 128;
        // If the kit is null, RxJava 2 signals a NullPointerException through onError instead of
        // emitting.
        Observable<IdCaptureKitAndroid> observable = Observable.fromCallable(() -> unwrapIdCaptureKit(getIdCaptureKit))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        int counter = flowCounterA + 15;
        flowCounterB = counter % 128;
        return observable;
    }

    // Decodes a string by a per-character transform, then an optional rotation and reversal.
    private static void decodeShifted(String encoded, int length, int offset, boolean reverse, int shift,
            Object[] result) {
        // Every failure ends in sneakyThrow, so callers see no checked exceptions.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            Approval state = new Approval();
            // Output length comes from the argument. The encoded string must supply at least
            // length characters, since each position reads chars[index].
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            // Loop state lives in state.index. The only call that can change it inside the loop is
            // the reflective step, so the loop depends on that step to advance.
            decode: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by shift: the first shift characters move to the end. With
                    // length 5 and shift 2, "abcde" becomes "cdeab". A shift larger than length
                    // makes arraycopy throw.
                    if (shift > 0) {
                        int next = decoderCounterB + 51;
                        decoderCounterA = next % 128;
                        state.shift = shift;
                        char[] copy = new char[length];
                        // The copy is needed because both arraycopy calls write into decoded while
                        // reading the original order.
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int rotation = state.shift;
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        rotation = state.shift;
                        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                    }
                    // Reversal runs after the rotation, so the two compose in that order.
                    if (reverse) {
                        int next = decoderCounterA + 19;
                        decoderCounterB = next % 128;
                        char[] reversed;
                        if (next % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            int counter = decoderCounterA + 115;
                            decoderCounterB = counter % 128;
                            // Fills each reversed position from the mirrored slot of the rotated
                            // array.
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1424251102);
                                if (method == null) {
                                    Class stepClass = (Class) LayoutInfo.loadClass(
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 486,
                                            29 - View.resolveSize(0, 0));
                                    Object[] name = new Object[1];
                                    decodeName((byte) 0, (byte) 0, (byte) 0, name);
                                    method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // First adds offset to the raw character and records the original in
                // state.current. The transform result below then overwrites this slot.
                char shifted = decoded[index] = (char) (offset + (state.current = chars[index]));
                int cipherKey = shiftCipherKey;
                Map methodCache;
                char value;
                try {
                    // The shifted character and shiftCipherKey go to a reflective int, int method
                    // whose char result is the decoded character.
                    Object[] args = {(int) shifted, cipherKey};
                    methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class decoderClass = (Class) LayoutInfo.loadClass(
                                (char) (41959 - TextUtils.getTrimmedLength("")),
                                2250 - TextUtils.lastIndexOf("", '0', 0, 0),
                                ImageFormat.getBitsPerPixel(0) + 30);
                        // With nameMask at 223 the seed is 3 and nameOffset is 0, so decodeName
                        // builds a one-byte name starting at table index 4.
                        byte nameSeed = (byte) (nameMask & 3);
                        byte nameOffset = (byte) (nameSeed - 3);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameOffset, nameOffset, name);
                        method = decoderClass.getMethod((String) name[0], int.class, int.class);
                        methodCache.put(-1527143316, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = value;
                try {
                    Object[] args = {state, state};
                    // Shares cache key 1424251102 with the reversal step, so whichever runs first
                    // resolves the method for both.
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classOffset = 484 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class stepClass = (Class) LayoutInfo.loadClass(classKey, classOffset,
                                29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful step goes to the next character. Any reflective failure falls
                    // through to the break and then to the rethrow below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwraps InvocationTargetException so that the target's own exception is the one
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
