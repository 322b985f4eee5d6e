/*
 * Reads a DocumentType and a Uri extra from an Intent, where each extra key is produced at call
 * time by decryptString instead of being held as a literal. decryptString unpacks int arrays into
 * 16-bit character blocks and runs them through a Feistel-style routine whose key transform, round
 * function and block advance are static methods found by reflection: LayoutInfo.resolveClass
 * supplies the class, decodeName builds the method name from nameTable, and the Method is cached
 * in LayoutInfo.methodCache under a fixed integer id. Static counters change as calls run and pick
 * which branch each check takes.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherBlockState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.Map;

public class IntentUtils {

    /**
     * Byte table walked by decodeName; replaced by initKey.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * decodeCounter stays even and decodeMirror odd across the steps of decryptString, which keeps
     * its round loop on the XOR branch.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    /**
     * flowMirror stays even and flowCounter odd across the two extra getters, so the DocumentType
     * getter returns instead of throwing and the Uri getter takes its first key branch.
     */
    private static int flowMirror;
    private static int flowCounter;
    /**
     * Source of the round key in decryptString; once transformed it needs at least 18 entries, 16
     * for the rounds and 2 for the closing XOR.
     */
    private static int[] cipherKey;

    static {
        // Fills nameTable before any method runs; the counters then start at decodeMirror 1 and
        // flowMirror 0, the parities the branch checks depend on.
        initKey();
        decodeCounter = 0;
        decodeMirror = 1;
        flowMirror = 0;
        flowCounter = 1;
        cipherKey = new int[]{};
    }

    public static DocumentType getDocumentTypeExtra(Intent intent) {
        int[] encrypted = {};
        Object[] key = new Object[1];
        decryptString(encrypted, TextUtils.indexOf("", '0', 0, 0) + 18, key);
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) key[0]).intern());
        // A missing extra reads as null and is mapped to DocumentType.NONE, so callers get either
        // a value or an exception from this method, not null.
        if (documentType == null) {
            return DocumentType.NONE;
        }
        // Trace from the start state: flowMirror 0 gives step 5 and flowCounter 5, then nextStep
        // 118 leaves flowMirror 118; an even flowMirror always makes nextStep even, so the extra
        // is returned.
        int step = flowMirror + 5;
        int counter = flowCounter = step % 128;
        int nextStep = counter + 113;
        flowMirror = nextStep % 128;
        if (nextStep % 2 == 0) {
            return documentType;
        }
        throw new NullPointerException();
    }

    public static Uri getUriExtra(Intent intent) {
        // Only flowCounter is written here, so flowMirror keeps its even value; even flowMirror
        // plus 45 is odd, which selects the first branch (from 0, step is 45).
        int step = flowMirror + 45;
        flowCounter = step % 128;
        Object key;
        if (step % 2 != 0) {
            Object[] result = new Object[1];
            decryptString(new int[]{}, 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), result);
            key = result[0];
        } else {
            Object[] result = new Object[1];
            decryptString(new int[]{}, 74 - (ViewConfiguration.getKeyRepeatTimeout() - 21), result);
            key = result[0];
        }
        // The two branches differ only in the length passed to decryptString; the interned key
        // reads a Parcelable extra, and a missing one gives null.
        return (Uri) intent.getParcelableExtra(((String) key).intern());
    }

    /**
     * Throws the given Throwable unchanged, checked or not, without declaring it, because the cast
     * to T is erased at runtime. The RuntimeException return type only lets callers write throw
     * rethrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Decrypts an encoded string with a 16-round Feistel cipher. The key transformation and
     * the round function are reached through reflectively resolved methods cached in
     * {@link LayoutInfo}.
     */
    private static void decryptString(int[] encrypted, int length, Object[] result) {
        // Each reflective failure is stored in failure and leaves its labelled block; the code
        // after the blocks unwraps a cause, as InvocationTargetException carries, and the outer
        // catch passes the result on through rethrow.
        try {
            CipherBlockState state = new CipherBlockState();
            char[] block = new char[4];
            // Each int holds two characters, so the output has room for twice as many characters
            // as encrypted has entries.
            char[] decoded = new char[encrypted.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            decoding:
            {
                if (key != null) {
                    // Parity trace: decodeCounter is even, so decodeMirror becomes odd (0 + 15 =
                    // 15 on the first call).
                    int step = decodeCounter + 15;
                    decodeMirror = step % 128;
                    int keyLength = key.length;
                    int[] transformedKey = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        step = decodeMirror + 61;
                        decodeCounter = step % 128;
                        int value;
                        try {
                            Object[] args = {key[index]};
                            Map methodCache = LayoutInfo.methodCache;
                            // The int-to-int key transform is looked up once, via resolveClass and
                            // decodeName, then reused from the shared cache under this id; the
                            // second loop reads the same id and so uses the same Method.
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                char classKey = (char) (53942 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                float origin = PointF.length(0.0F, 0.0F);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class clazz = (Class) LayoutInfo.resolveClass(classKey,
                                        751 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                        66 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte seed = (byte) -1;
                                byte shift = (byte) (seed + 4);
                                Object[] name = new Object[1];
                                decodeName(seed, shift, (byte) (shift - 3), name);
                                method = clazz.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        transformedKey[index] = value;
                    }
                    // Only the length of this transformed array is read below; the round key
                    // itself is taken from the second transformation of cipherKey.
                    key = transformedKey;
                }
                int keyLength = key.length;
                int[] roundKey = new int[keyLength];
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] transformedKey = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int value;
                        try {
                            Object[] args = {sourceKey[index]};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 53942);
                                long uptime = SystemClock.elapsedRealtime();
                                Class clazz = (Class) LayoutInfo.resolveClass(classKey,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 750,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                byte seed = (byte) -1;
                                byte shift = (byte) (seed + 4);
                                Object[] name = new Object[1];
                                decodeName(seed, shift, (byte) (shift - 3), name);
                                method = clazz.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        transformedKey[index] = value;
                        index++;
                        int step = decodeMirror + 109;
                        decodeCounter = step % 128;
                    }
                    sourceKey = transformedKey;
                }
                // roundKey receives the first keyLength transformed values; both loops start from
                // cipherKey, so the lengths match.
                System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
                state.position = 0;
                blocks:
                while (true) {
                    int position = state.position;
                    if (position < encrypted.length) {
                        int packed = encrypted[position];
                        // Each block takes two ints: the high and low 16 bits of
                        // encrypted[position] and of encrypted[position + 1] become four chars,
                        // rejoined into the 32-bit halves left and right. The increment below only
                        // changes the local copy of the position.
                        char high = block[0] = (char) (packed >> 16);
                        char low = block[1] = (char) packed;
                        char nextHigh = block[2] = (char) (encrypted[position + 1] >> 16);
                        position++;
                        char nextLow = block[3] = (char) encrypted[position];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        // reverseKey is applied to roundKey before the rounds and again after the
                        // block is written.
                        CipherBlockState.reverseKey(roundKey);
                        int round = 0;
                        // Each round mixes left with roundKey[round], passes it through scramble
                        // and the reflected round function, then swaps halves: the old right
                        // becomes left and the result becomes right.
                        while (round < 16) {
                            int step = decodeMirror + 113;
                            decodeCounter = step % 128;
                            // decodeMirror is odd here, so step is even and the XOR branch runs
                            // every round: from decodeMirror 15, step is 128 and decodeCounter 0,
                            // then nextStep 89 makes decodeMirror odd again.
                            if (step % 2 != 0) {
                                int mixed = CipherBlockState.scramble(state.left |= roundKey[round]);
                                int value;
                                try {
                                    Object[] args = {state, mixed, state, state};
                                    Map methodCache = LayoutInfo.methodCache;
                                    // The round function takes the state, the scrambled value and
                                    // the state twice more, and returns the new right half; it is
                                    // cached under its own id.
                                    Object method = methodCache.get(1128742273);
                                    if (method == null) {
                                        float scale = TypedValue.complexToFloat(0);
                                        char classKey = (char) (51699
                                                - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1));
                                        int classOffset = 2897 - TextUtils.getOffsetBefore("", 0);
                                        long uptime = SystemClock.elapsedRealtime();
                                        Class clazz = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                                30 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                        byte seed = (byte) -1;
                                        byte shift = (byte) -seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, shift, (byte) (shift - 1), name);
                                        method = clazz.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        methodCache.put(1128742273, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 61;
                            } else {
                                int mixed = CipherBlockState.scramble(state.left ^= roundKey[round]);
                                int value;
                                try {
                                    Object[] args = {state, mixed, state, state};
                                    Map methodCache = LayoutInfo.methodCache;
                                    Object method = methodCache.get(1128742273);
                                    if (method == null) {
                                        Class clazz = (Class) LayoutInfo.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                                >> 16) + 51699), TextUtils.getOffsetBefore("", 0) + 2897,
                                                ExpandableListView.getPackedPositionChild(0L) + 30);
                                        byte seed = (byte) -1;
                                        byte shift = (byte) -seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, shift, (byte) (shift - 1), name);
                                        method = clazz.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        methodCache.put(1128742273, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round++;
                            }
                            int nextStep = decodeCounter + 89;
                            decodeMirror = nextStep % 128;
                        }
                        // After 16 rounds the halves are swapped back and XORed with roundKey[16]
                        // and roundKey[17], then split into four chars.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ roundKey[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKey[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherBlockState.reverseKey(roundKey);
                        int slot = state.position;
                        // Chars go to decoded starting at index 2 * state.position; with two chars
                        // per int this matches the input layout.
                        decoded[slot * 2] = block[0];
                        decoded[slot * 2 + 1] = block[1];
                        decoded[slot * 2 + 2] = block[2];
                        decoded[slot * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                float scale = TypedValue.complexToFloat(0);
                                Class clazz = (Class) LayoutInfo.resolveClass((char) (scale > 0.0F ? 1
                                        : scale == 0.0F ? 0 : -1), 3147 - Drawable.resolveOpacity(0, 0),
                                        TextUtils.indexOf("", '0', 0, 0) + 32);
                                byte seed = (byte) -1;
                                byte shift = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeName(seed, shift, (byte) shift, name);
                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            // advances the block position
                            ((Method) method).invoke(null, args);
                            // continue restarts the block loop, which re-reads state.position and
                            // stops once it reaches encrypted.length.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break blocks;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed twice
                    // encrypted.length; new String copies them into result[0].
                    result[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reached only through a break from a failed reflective step; a wrapped cause is
            // thrown in place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short name from the byte table, used for the reflective method lookups.
     */
    private static void decodeName(int start, short base, int halfLength, Object[] result) {
        // size is halfLength * 2 + 1 bytes, so halfLength 1 gives 3. The first byte is 111 minus
        // base, less index when there is no table; each later byte subtracts the next table entry,
        // starting at table[start + 5], from the running value.
        byte[] table = nameTable;
        int size = halfLength * 2 + 1;
        int keyShift = 111 - base;
        int index = start + 4;
        byte[] buffer = new byte[size];
        int pos = 0;
        if (table == null) {
            keyShift = -index + keyShift;
        }
        for (;;) {
            int next = pos + 1;
            buffer[pos] = (byte) keyShift;
            index++;
            if (next == size) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to one char
                // from 0 to 255, with no charset decoding.
                result[0] = new String(buffer, 0);
                return;
            }
            byte step = table[index];
            pos = next;
            keyShift = -step + keyShift;
        }
    }

    /**
     * Public, so it can reset nameTable and nameTableSeed after class loading; decodeName reads
     * nameTable on each call.
     */
    public static void initKey() {
        nameTable = new byte[]{};
        nameTableSeed = 241;
    }

}
