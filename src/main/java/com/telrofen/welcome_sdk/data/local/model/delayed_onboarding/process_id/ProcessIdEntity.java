/*
 * Holds one process-id row: a fixed numeric id, an active state and a fixed flagged state. The
 * class supplies value equality, hashing, a copy that comes back flagged, and a readable string.
 * After construction, active changes only through activate, which sets it true. Many methods also
 * advance two static counters shared by every instance, so reading a field changes class-wide
 * state. toString gets its labels from decryptString, which turns int pairs into chars using key
 * material from keyData and methods found by reflection and cached in LayoutInfo.methodCache.
 * decodeMethodName builds those method names from the byte table, so the static initializer must
 * fill the table and the key data before either runs.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import strings.BuilderAppender;

import com.telrofen.welcome_sdk.BlockState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringUtils2;

import java.lang.reflect.Method;
import java.util.Map;

public final class ProcessIdEntity {
    /**
     * Delta table for decodeMethodName: each byte after the first one of a built name is the
     * previous byte plus the next entry read from here.
     */
    private static byte[] methodNameBytes;
    private static int methodNameSeed;
    /**
     * Key material that decryptString reads twice, once as the key to map and once as the source
     * of the round keys, so initKeyData must have run before any string is decoded.
     */
    private static int[] keyData;
    /**
     * cipherCounter and cipherCounterMod are static state touched only by decryptString; every
     * write to the Mod field stores a value reduced modulo 128.
     */
    private static int cipherCounter;
    private static int cipherCounterMod;
    /**
     * flowCounter and flowCounterMod are shared by all instances and written by many methods; each
     * write stores a non-negative sum reduced modulo 128, so both stay within 0..127.
     */
    private static int flowCounter;
    private static int flowCounterMod;

    private final long id;
    /**
     * The only mutable field: set by the constructor and afterwards only by activate, which can
     * make it true but never false again.
     */
    private boolean active;
    private final boolean flagged;

    static {
        // The byte table and seed are set first, then the counters are reset, then the key data is
        // loaded; decryptString and decodeMethodName read these statics, so they must exist before
        // any instance is printed.
        initDegrees();
        cipherCounter = 0;
        cipherCounterMod = 1;
        flowCounter = 0;
        flowCounterMod = 1;
        initKeyData();
        int next = flowCounter + 99;
        flowCounterMod = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the three values as given, with no check on id.
     */
    public ProcessIdEntity(long id, boolean active, boolean flagged) {
        this.id = id;
        this.active = active;
        this.flagged = flagged;
    }

    /**
     * Replaces the key material for decryptString; being public, a later call changes the key for
     * every later decode.
     */
    public static void initKeyData() {
        keyData = new int[]{};
    }

    // Decodes an encrypted string of the given length into result[0].
    private static void decryptString(int[] encoded, int length, Object[] result) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            // When keyData is set, each element is passed through a reflectively found int-to-int
            // method, and the mapped array replaces key for the rest of the method.
            int[] key = keyData;
            Throwable error;
            decode: {
                if (key != null) {
                    int counter = cipherCounter;
                    int next = counter + 93;
                    cipherCounterMod = next % 128;
                    int[] decodedKey;
                    int keyLength;
                    if (next % 2 == 0) {
                        keyLength = key.length;
                        decodedKey = new int[keyLength];
                    } else {
                        keyLength = key.length;
                        decodedKey = new int[keyLength];
                    }
                    counter += 115;
                    cipherCounterMod = counter % 128;
                    int parity = counter % 2;
                    int index = 0;
                    while (index < keyLength) {
                        int step = cipherCounter + 21;
                        cipherCounterMod = step % 128;
                        if (step % 2 == 0) {
                            int value = key[index];
                            int mapped;
                            try {
                                Object[] args = {value};
                                // Looked-up Method objects are cached in LayoutInfo.methodCache
                                // under a fixed int key, so class resolution and name building run
                                // only on a cache miss; all three key-mapping lookups here use the
                                // same key and share one cached method.
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    // The class is resolved from three values computed from
                                    // platform calls; each lookup site derives its arguments
                                    // through different calls, and whichever runs first fills the
                                    // cache for the others.
                                    Class owner = (Class) LayoutInfo.resolveClass((char) (53942
                                            - View.combineMeasuredStates(0, 0)), 751 - TextUtils.indexOf("", "", 0),
                                            65 - Color.green(0));
                                    byte start = (byte) 0;
                                    byte count = (byte) (start + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) (count - 3), name);
                                    // getMethod only finds public methods, so the resolved class
                                    // must expose a public method of this name taking one int; it
                                    // is invoked with a null receiver, so that method must be
                                    // static.
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decodedKey[index] = mapped;
                            index >>= 1;
                        } else {
                            int value = key[index];
                            int mapped;
                            try {
                                Object[] args = {value};
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(346812283);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 53942), 751 - Drawable.resolveOpacity(0, 0),
                                            113 - AndroidCharacter.getMirror('0'));
                                    byte start = (byte) 0;
                                    byte count = (byte) (start + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) (count - 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    methodCache.put(346812283, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decodedKey[index] = mapped;
                            index++;
                        }
                    }
                    key = decodedKey;
                }
                // roundKeys takes the length of the mapped key, and its contents are copied from a
                // second mapping of keyData; the copy needs the mapped source to be at least
                // keyLength long.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                int[] source = keyData;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int value = source[index];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(346812283);
                            if (method == null) {
                                char seed = (char) (53942 - (android.os.Process.myTid() >> 22));
                                int offset = (android.os.Process.myPid() >> 22) + 751;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) LayoutInfo.resolveClass(seed, offset,
                                        65 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                byte start = (byte) 0;
                                byte count = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeMethodName(start, count, (byte) (count - 3), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methodCache.put(346812283, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        decodedSource[index] = mapped;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // state.index marks the int of encoded where the next block starts; each block
                // consumes two ints and yields four chars, so encoded must have an even length.
                state.index = 0;
                blocks: while (true) {
                    int position = state.index;
                    if (position < encoded.length) {
                        int first = encoded[position];
                        // Each int is split into a high and a low char, and the pair is rejoined
                        // as (high << 16) + low, so each half ends up equal to its int: 0x00030004
                        // splits into chars 3 and 4 and rejoins as (3 << 16) + 4 = 0x00030004.
                        char high0 = block[0] = (char) (first >> 16);
                        char low0 = block[1] = (char) first;
                        char high1 = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char low1 = block[3] = (char) encoded[position];
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        BlockState.setKey(roundKeys);
                        // Sixteen rounds: each XORs the left half with roundKeys[round] and passes
                        // it through BlockState.transform. A cached reflective method then gets
                        // state and the transformed value, and its int result becomes the new
                        // right half while the old right half moves left. Two more keys are used
                        // after the rounds, so roundKeys needs at least 18 entries.
                        for (int round = 0; (round < 16 ? 92 : 76) == 92; round++) {
                            int mixed = BlockState.transform(state.left ^= roundKeys[round]);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(1128742273);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) LayoutInfo.resolveClass((char) ((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 51698),
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2897,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29);
                                    byte start = (byte) 0;
                                    byte count = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) (count - 1), name);
                                    // The four-argument method must be public and static, taking
                                    // an Object, an int and two Objects in that order.
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(1128742273, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds the halves are swapped once more and each is XORed with
                        // a final key: the new right is the old left XOR roundKeys[16], the new
                        // left the old right XOR roundKeys[17].
                        int outRight = left ^ roundKeys[16];
                        state.right = outRight;
                        int outLeft = right ^ roundKeys[17];
                        state.left = outLeft;
                        block[0] = (char) (outLeft >>> 16);
                        block[1] = (char) outLeft;
                        block[2] = (char) (outRight >>> 16);
                        block[3] = (char) outRight;
                        BlockState.setKey(roundKeys);
                        int blockIndex = state.index;
                        // Chars land at twice the block's starting int index, so with two ints per
                        // block the blocks fill output contiguously: a block starting at index 2
                        // writes output[4..7].
                        output[blockIndex * 2] = block[0];
                        output[blockIndex * 2 + 1] = block[1];
                        output[blockIndex * 2 + 2] = block[2];
                        output[blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            // A third cached method, called with state twice after each block; the
                            // loop ends only when state.index reaches encoded.length and no line
                            // in this method raises it, so this call must move it on.
                            Object method = methodCache.get(-446471101);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0, 0)), Color.red(0) + 3147,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 31);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length may not exceed twice
                    // encoded.length; with one block and length 3, the fourth char is dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Any failure from a reflective lookup or call lands here; if it wraps a cause, as
            // InvocationTargetException does, the cause is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged without a throws clause, so callers
            // such as toString see the underlying exception.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table into result[0].
    private static void decodeMethodName(short lengthSeed, int valueSeed, byte offsetSeed, Object[] result) {
        // The first byte is 111 - valueSeed, the name is 1 - 2*lengthSeed bytes long, and table
        // reads start at 4 - 2*offsetSeed; for example lengthSeed -1, valueSeed 11 and offsetSeed
        // 0 give three bytes: 100, then 100 + methodNameBytes[4], then that plus
        // methodNameBytes[5].
        int value = 111 - valueSeed;
        byte[] source = methodNameBytes;
        int length = 1 - lengthSeed * 2;
        int offset = 4 - offsetSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // A one-byte name (lengthSeed 0) returns before any table read, so only longer names read
        // the delta table.
        if (source == null) {
            index = 0;
            offset++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The bytes become chars with a zero high byte, so each char holds the byte's
                // unsigned value 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[offset];
            offset++;
            value += delta;
        }
    }

    public static void initDegrees() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 142;
    }

    /**
     * Sets active to true whatever it was, so calling it twice has the same effect as once.
     */
    public final void activate() {
        int next = flowCounter + 53;
        flowCounterMod = next % 128;
        if (next % 2 == 0) {}
        this.active = true;
    }

    /**
     * Reads flowCounterMod at entry, and both later writes to flowCounter are based on that entry
     * value.
     */
    public final boolean isActive() {
        int counter = flowCounterMod;
        int next = counter + 99;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean result = this.active;
        int step = counter + 1;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 65 : 72) == 72) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the flagged value fixed at construction; the field is final, so it never changes.
     */
    public final boolean isFlagged() {
        int next = flowCounterMod + 53;
        flowCounter = next % 128;
        boolean result;
        if ((next % 2 != 0 ? 98 : 2) != 2) {
            result = this.flagged;
            try {
                int unused = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.flagged;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so an entity always equals itself without reading fields.
        if ((this == obj ? 0 : 1) != 1) {
            return true;
        }
        if (!(obj instanceof ProcessIdEntity)) {
            int next = flowCounter + 19;
            flowCounterMod = next % 128;
            if (next % 2 != 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ProcessIdEntity other = (ProcessIdEntity) obj;
        // Two entities are equal only when id, active and flagged all match; since activate can
        // change active, equality and hash can change after an entity is put in a hash-based
        // collection.
        if ((this.id != other.id ? 1 : 0) != 1) {
            if ((this.active != other.active ? 15 : 47) != 15) {
                return this.flagged == other.flagged;
            }
            int next = flowCounterMod + 121;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        return false;
    }

    /**
     * Returns the final id; both counter writes are based on flowCounter as read at entry.
     */
    public final long getId() {
        int counter = flowCounter;
        int next = counter + 101;
        flowCounterMod = next % 128;
        int parity = next % 2;
        long result = this.id;
        int step = counter + 73;
        flowCounterMod = step % 128;
        int stepParity = step % 2;
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash combines id, active and flagged with multiplier 31: for id 5, active true and
        // flagged false it is (5*31 + 1)*31 + 0 = 4836.
        int result = Long.hashCode(this.id) * 31;
        int activeBit = this.active ? 1 : 0;
        int one = 1;
        int combined = (result + (activeBit != 0 ? 1 : activeBit)) * 31;
        int flaggedBit = this.flagged ? 1 : 0;
        if (flaggedBit != 0) {
            int next = flowCounter + 85;
            flowCounterMod = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                flaggedBit = 0;
            } else {
                flaggedBit = 1;
            }
        }
        int hash = combined + flaggedBit;
        int step = flowCounterMod + 67;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : one) == 0) {
            return hash;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Builds a decoded first label, then the id, then a label and value each for active and
        // flagged via BuilderAppender, then a decoded closing part added by StringUtils2; each
        // label's length comes from platform call results.
        long id = this.id;
        boolean active = this.active;
        boolean flagged = this.flagged;
        StringBuilder builder = new StringBuilder(76);
        int[] firstPart = {};
        int firstLength = (ViewConfiguration.getTouchSlop() >> 8) + 20;
        int one = 1;
        Object[] firstDecoded = new Object[1];
        decryptString(firstPart, firstLength, firstDecoded);
        // Labels are interned, so equal decoded labels share one String instance.
        builder.append(((String) firstDecoded[0]).intern());
        builder.append(id);
        int[] secondPart = {};
        int secondLength = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] secondDecoded = new Object[1];
        decryptString(secondPart, secondLength, secondDecoded);
        BuilderAppender.appendLabeled((String) secondDecoded[0], builder, active);
        int[] thirdPart = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int thirdLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
        Object[] thirdDecoded = new Object[1];
        decryptString(thirdPart, thirdLength, thirdDecoded);
        BuilderAppender.appendLabeled((String) thirdDecoded[0], builder, flagged);
        int[] lastPart = {1036372812, 1470452669};
        int lastLength = -TextUtils.lastIndexOf("", '0');
        Object[] lastDecoded = new Object[1];
        decryptString(lastPart, lastLength, lastDecoded);
        String text = StringUtils2.appendAndToString((String) lastDecoded[0], builder);
        int step = flowCounterMod + 59;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : one) == 0) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only args[0] is read; it must hold a ProcessIdEntity, or the cast throws ClassCastException.
     */
    public static Object copyFromArgs(Object[] args, int code, int check, int seed) {
        ProcessIdEntity entity = (ProcessIdEntity) args[0];
        int next = flowCounter + 5;
        flowCounterMod = next % 128;
        if (next % 2 == 0) {}
        // The copy keeps id and active but is always flagged, because create builds every entity
        // with flagged true whatever it is passed.
        ProcessIdEntity copy = create(entity.id, entity.active, true);
        int step = flowCounter + 89;
        flowCounterMod = step % 128;
        int parity = step % 2;
        return copy;
    }

    /**
     * Wraps the entity in a one-element array for copyFromArgs; the two int codes and the
     * time-based seed go along, but the copy depends only on the entity.
     */
    public static ProcessIdEntity copyOf(ProcessIdEntity processIdEntity) {
        return (ProcessIdEntity) copyFromArgs(new Object[]{processIdEntity}, 1342319264, -1342319264,
                (int) System.currentTimeMillis());
    }

    private static ProcessIdEntity create(long id, boolean active, boolean flagged) {
        ProcessIdEntity processIdEntity = new ProcessIdEntity(id, active, true);
        int next = flowCounter + 67;
        flowCounterMod = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return processIdEntity;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so checked exceptions pass without a throws
     * clause; the return type lets callers write throw sneakyThrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Names the generated DAO binds the columns under.
    public final long getDateOfExpiryCheckDigit() {
        // Goes through getId, so unlike getProcessId, reading it also moves the shared counters.
        return getId();
    }

    /**
     * Only reads the active flag; it does not change it.
     */
    public final boolean cancel() {
        return isActive();
    }

    /**
     * Returns the flagged value through isFlagged.
     */
    public final boolean dispatchDisplayHint() {
        return isFlagged();
    }

    /** The process id of this entry is its row id. */
    public final long getProcessId() {
        // Reads the field directly, so unlike getId it leaves the shared counters untouched.
        return id;
    }

    /** An entry is synced once its process id was completed (activated). */
    public final boolean isSynced() {
        // Delegates to isActive, so it turns true once activate runs and stays true.
        return isActive();
    }
}
