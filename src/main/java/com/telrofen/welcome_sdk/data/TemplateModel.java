/*
 * Holds a template id and template text in two package-visible fields and prints them through
 * toString, which builds the label text around them at run time by calling decode twice. decode
 * rebuilds each string from static tables and keys, calling static methods that are found by
 * reflection once and cached in ReflectionCache.methods under integer keys; decodeName builds one
 * of those method names. The getters, setters, toString and decode all step the shared static
 * counters, and later branches depend on their parity, so a call's path depends on the calls made
 * before it. The counters and tables are shared by every instance with no locking.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Tells the Android build tools not to remove this class when the code is minified.
 */
@Keep
public class TemplateModel {
    // Table from which reflective method names are built.
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static short[] shortTable;
    // Counters that drive the opaque branch conditions.
    private static int cycleCounter;
    private static int cycleState;
    private static int accessCounter;
    private static int accessState;
    /**
     * Keys that decode passes to its reflective calls or XORs into its index, length and character
     * computations.
     */
    private static int indexKey;
    private static byte[] byteTable;
    private static int lengthKey;
    private static int charKey;

    /**
     * Package-private and unsynchronized, so code in the same package can read or write them
     * without going through the counter-stepping accessors.
     */
    String templateId;
    String template;

    static {
        // Static blocks run after the field initializers above, so the table set by initTables
        // replaces nameTable's null initializer instead of being overwritten by it.
        initTables();
        cycleCounter = 0;
        cycleState = 1;
        accessCounter = 0;
        accessState = 1;
        indexKey = 473636005;
        byteTable = new byte[]{};
        lengthKey = -1328629327;
        charKey = -413570525;
    }

    /**
     * Stores both strings as given; neither is checked for null.
     */
    public TemplateModel(String id, String template) {
        this.templateId = id;
        this.template = template;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1393187560;
        short shift = (short) View.MeasureSpec.getMode(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int lengthSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13;
        int seed = -1469567818 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte mask = (byte) (25 - TextUtils.indexOf("", '0'));
        Object[] out;
        // prefixOut and out name the same one-slot array, so the string decode stores in out[0] is
        // read back through prefixOut.
        Object[] prefixOut = out = new Object[1];
        decode(offset, shift, lengthSeed, seed, mask, out);
        // intern returns the pooled copy of the decoded text; the id is appended as is and
        // followed by a single quote.
        StringBuilder withId = builder.append(((String) prefixOut[0]).intern()).append(templateId).append('\'');
        int secondOffset = TextUtils.indexOf("", "", 0) + 1393187585;
        short secondShift = (short) TextUtils.getTrimmedLength("");
        int secondLengthSeed = View.MeasureSpec.getSize(0);
        // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so this yields -1469567858 and
        // the next line's mask is -16777120 + 16777216 = 96.
        int secondSeed = -1486345074 - Color.rgb(0, 0, 0);
        byte secondMask = (byte) (-16777120 - Color.rgb(0, 0, 0));
        Object[] secondOut;
        Object[] separatorOut = secondOut = new Object[1];
        decode(secondOffset, secondShift, secondLengthSeed, secondSeed, secondMask, secondOut);
        // The second decoded string sits between the id's closing quote and the template, and the
        // text ends with a quote and a closing brace.
        String text = withId.append(((String) separatorOut[0]).intern()).append(template).append("'}").toString();
        // Only the counter step matters here: accessState becomes (accessCounter + 27) % 128, for
        // example 27 when accessCounter is 0.
        int next = accessCounter + 27;
        accessState = next % 128;
        int parity = next % 2;
        return text;
    }

    public String getTemplate() {
        // Steps accessState from accessCounter; the template is returned when the sum is odd, as
        // with the starting counter 0, where 0 + 51 = 51.
        int i = accessCounter + 51;
        accessState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return template;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getTemplateId() {
        // Reads accessState and writes accessCounter, the reverse of getTemplate; the id is
        // returned when the sum is even, so the starting accessState 1 gives 124 and accessCounter
        // becomes 124.
        int i = accessState + 123;
        accessCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return templateId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setTemplate(String template) {
        // This local copy shadows the static field, so the later += 65 changes only the copy and
        // the static accessState is never written by this method.
        int accessState = TemplateModel.accessState;
        int i = accessState + 63;
        accessCounter = i % 128;
        int branch = i % 2 != 0 ? 3 : 60;
        int fallback = 0;
        // Both branches store the new template first, so the field holds it whatever follows.
        if (branch != 3) {
            this.template = template;
        } else {
            this.template = template;
            try {
                int quotient = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With static accessState 1, i is 64 and takes the 60 branch; the copy then becomes 66,
        // accessCounter ends at 66, and the even value returns here.
        accessState += 65;
        accessCounter = accessState % 128;
        if ((accessState % 2 == 0 ? 1 : fallback) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setTemplateId(String templateId) {
        // Both counter steps use the snapshot taken here and each overwrites accessState, so only
        // the second value, (snapshot + 59) % 128, remains.
        int accessCounter = TemplateModel.accessCounter;
        int i = accessCounter + 5;
        accessState = i % 128;
        int parity = i % 2;
        // The id is stored before the second counter step, so it is set whichever way the parity
        // test goes.
        this.templateId = templateId;
        int next = accessCounter + 59;
        accessState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(int offset, short shift, int lengthSeed, int seed, byte mask, Object[] result) {
        // Every failure inside, from reflection or from the invoked methods, ends in the outer
        // catch and is rethrown unchecked, so callers such as toString need no throws clause.
        try {
            // state carries the read position, the count of characters produced and the previous
            // and current characters between the reflective step and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = TemplateModel.lengthKey;
            Throwable error;
            // A failing step records its throwable in error and breaks out of this block, which
            // skips the result assignment and reaches the unwrap below.
            decoding: {
                int length;
                int lengthFlag;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Map methods = ReflectionCache.methods;
                    // Each method is found by reflection once per key and cached in the shared
                    // map, so later calls skip loadClass and getMethod.
                    Object method = methods.get(827391089);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (13124
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.blue(0) + 3428,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        methods.put(827391089, method);
                    }
                    // invoke with a null receiver calls a static method; the Integer it returns is
                    // unboxed into length.
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A length of -1 means the real length must come from the tables, which sets
                    // useTable below.
                    lengthFlag = length == -1 ? 90 : 50;
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                int useTable;
                if (lengthFlag != 50) {
                    int next = cycleCounter + 37;
                    cycleState = next % 128;
                    int parity = next % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                // On the table path the byte table is passed element by element through another
                // cached static method into a new array, and the length is then read from a table.
                if (useTable != 0) {
                    byte[] table = TemplateModel.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while ((position < tableLength ? 1 : 0) == 1) {
                            int step = cycleCounter + 81;
                            cycleState = step % 128;
                            if (step % 2 == 0) {
                                byte encoded = table[position];
                                byte value;
                                try {
                                    Object[] args = {(int) encoded};
                                    Map methods = ReflectionCache.methods;
                                    Object method = methods.get(1227501767);
                                    if (method == null) {
                                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44463);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(key,
                                                284
                                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                                Color.blue(0) + 55)).getMethod("", int.class);
                                        methods.put(1227501767, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decoded[position] = value;
                                position *= 1;
                                continue;
                            }
                            byte encoded = table[position];
                            byte value;
                            try {
                                Object[] args = {(int) encoded};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(1227501767);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (44462
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            284 - (android.os.Process.myPid() >> 22), 55 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", int.class);
                                    methods.put(1227501767, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decoded[position] = value;
                            position++;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] sourceTable = TemplateModel.byteTable;
                        int key = indexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(827391089);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 13124), TextUtils.indexOf("", "") + 3428,
                                        TextUtils.indexOf("", "", 0, 0) + 46);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                methods.put(827391089, method);
                            }
                            // The index into the byte table comes from the same cached two-int
                            // method used for the length, this time applied to offset and
                            // indexKey.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        // Only the low 8 bits of each XOR survive the byte casts, and the sum is
                        // narrowed to a byte again, so this length lies between -128 and 127.
                        length = (byte) ((byte) (int) (sourceTable[index] ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (TemplateModel.lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    } else {
                        // Without a byte table the length is read from shortTable at offset plus
                        // the unmasked indexKey and narrowed to a short.
                        length = (short) ((short) (int) (shortTable[offset + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL)]
                                ^ 0xdfa5b8f9b0ceb9bdL)
                                + (int) (TemplateModel.lengthKey ^ 0xdfa5b8f9b0ceb9bdL));
                    }
                }
                // A length of zero or less skips all character work and leaves builder empty, so
                // result[0] receives an empty string.
                if ((length > 0 ? 31 : 52) == 31) {
                    int next = cycleState + 83;
                    cycleCounter = next % 128;
                    int start;
                    int adjust;
                    // The parity of the stepped counter picks one of two formulas for the first
                    // read position; both add 1 when the table path was taken.
                    if ((next % 2 != 0 ? 0 : 1) != 1) {
                        start = offset % length << 4 >>> (int) (indexKey & 0xdfa5b8f9b0ceb9bdL);
                        if (useTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (indexKey ^ 0xdfa5b8f9b0ceb9bdL);
                        if (useTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // Reading starts here and moves downwards, because the loop below uses
                    // state.index-- for each character.
                    state.index = start + adjust;
                    int charSeed = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = seed;
                        args[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(760354285);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass((char) (4350
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 880, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 66);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(760354285, method);
                        }
                        // The reflective call receives the state, seed, charKey and builder; the
                        // returned object must be a StringBuilder, and state.current is appended
                        // to it as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the running sum that each later character is built on.
                    state.previous = state.current;
                    byte[] table = TemplateModel.byteTable;
                    // A masked copy of the byte table is built here; useBytes below depends only
                    // on whether the table exists.
                    if ((table != null ? 67 : 62) != 62) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            int step = cycleCounter + 3;
                            cycleState = step % 128;
                            int parity = step % 2;
                            decoded[position] = (byte) (int) (table[position] ^ 0xdfa5b8f9b0ceb9bdL);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int step = cycleState + 105;
                        cycleCounter = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The first character is already in the builder, so counting starts at 1 and
                    // the loop adds length - 1 more: a length of 4 adds three, four in total.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (TemplateModel.byteTable[state.index--]
                                    ^ 0xdfa5b8f9b0ceb9bdL);
                            // Each character is the previous one plus the shifted, masked table
                            // entry, so characters are stored as differences: with previous 100,
                            // entry 3, shift 0 and mask 96, (3 + 0) ^ 96 is 99 and the new
                            // character is 199.
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ mask));
                        } else {
                            short encoded = (short) (int) (shortTable[state.index--] ^ 0xdfa5b8f9b0ceb9bdL);
                            // Same step for the short table, where the sum is narrowed to a short
                            // instead of a byte before masking.
                            state.current = (char) (state.previous + ((short) (encoded + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown when there is one and the
            // throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // rethrowUnchecked never returns; the throw keyword is there only to satisfy the
            // compiler.
            throw rethrowUnchecked(failure);
        }
    }

    // Builds a method name from the name table and stores it in result[0].
    private static void decodeName(int offset, short base, int count, Object[] result) {
        // base sets the first byte and count sets the length, which is 1 - 4 * count, so the call
        // in decode, with count 0, builds a one-byte name.
        int value = base * 4 + 103;
        int length = 1 - count * 4;
        int position = offset + 4;
        byte[] table = nameTable;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        // Without a table the start value is lowered by last, which is 0 for a one-byte name.
        if (table == null) {
            value += -last;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores the current value and, for a longer name, subtracts the next table
        // byte, so later bytes are running differences; a one-byte name returns before the table
        // is read.
        while (true) {
            chars[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the
                // character with the same low 8 bits, in the range 0 to 255.
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Called from the static initializer; being public, any later call resets nameTable and
     * nameSeed for every instance.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 20;
    }

    /**
     * Leaves both fields null, so toString prints the word null for each.
     */
    public TemplateModel() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
