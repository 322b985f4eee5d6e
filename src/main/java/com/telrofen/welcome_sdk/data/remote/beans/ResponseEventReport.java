/*
 * Saves an HTTP response body to a file and wraps that file in a report object. create builds a
 * file name from the prefix and a string made by decryptString, copies the body into the directory
 * with writeBody, and only then makes the report. A failed copy surfaces as an IOException thrown
 * without a throws clause through rethrow. decryptString runs char pairs through sixteen rounds
 * whose half-updates are reflected static methods, looked up once and kept in
 * LayoutInfo.methodCache; decodeMethodName supplies the name for that lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public class ResponseEventReport {
    /**
     * Byte deltas that decodeMethodName adds up; set by initEncodedData from the static block.
     */
    private static byte[] decodeTable;
    private static int decodeSeed;
    private static int decryptCounterBase;
    private static int decryptCounter;
    private static int counterPrimary;
    private static int counterSecondary;
    /**
     * Key chars for the rounds in decryptString: keyChar0 and keyChar3 are passed to the reflected
     * method, while keyChar1 and keyChar2 are folded into the mixed values.
     */
    private static char keyChar0;
    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    /**
     * The file the body was written to; set once by the constructor.
     */
    private File file;

    static {
        // initEncodedData runs first in the static block, so decodeTable is set before any method
        // of the class can read it.
        initEncodedData();
        decryptCounterBase = 0;
        decryptCounter = 1;
        counterPrimary = 0;
        counterSecondary = 1;
        keyChar0 = '\u8703';
        keyChar1 = '\u0b1f';
        keyChar2 = '\ufe30';
        keyChar3 = '\uc341';
    }

    /**
     * Private, so a report only comes from create after the body has been written.
     */
    private ResponseEventReport(File file) {
        this.file = file;
    }

    // Decrypts an obfuscated string two chars at a time through reflected cipher rounds
    private static void decryptString(String encoded, int length, Object[] result) {
        try {
            Object source;
            // A non-null input is split into chars; a null input is cast as null and fails with a
            // NullPointerException at input.length, which rethrow passes on.
            if ((encoded != null ? 98 : 3) != 3) {
                source = encoded.toCharArray();
                int i1 = decryptCounterBase + 27;
                decryptCounter = i1 % 128;
                int i2 = i1 % 2;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            // Chars are read in pairs, so the input must have an even length; an odd length throws
            // ArrayIndexOutOfBoundsException at input[index + 1].
            while (state.index < input.length) {
                int index = state.index;
                block[0] = input[index];
                index++;
                block[1] = input[index];
                int i1 = decryptCounterBase + 117;
                decryptCounter = i1 % 128;
                int i2 = i1 % 2;
                // sum starts at 58224 and drops by 40503 each round, so over the sixteen rounds it
                // falls by 648048, to -589824; each round uses its current value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) + k),
                    // where k is the low 16 bits of keyChar2 xor the long constant.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyChar2 ^ 0x8b3dd43dc87da944L);
                    int shifted = left >>> 5;
                    char key = keyChar0;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The method is looked up once under key 693029573 and then reused from
                        // the shared cache by every later round and call.
                        Map methodCache = LayoutInfo.methodCache;
                        Object method = methodCache.get(693029573);
                        if (method == null) {
                            // View.combineMeasuredStates(0, 0) and Color.alpha(0) are 0, and the
                            // delay shifted right by 16 is 0 for delays under 65536, so the
                            // arguments come to 31626, 686 and 65.
                            Class cipherClass = (Class) LayoutInfo.resolveClass((char) (View.combineMeasuredStates(0,
                                    0) + 31626), 686 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    Color.alpha(0) + 65);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameResult = new Object[1];
                            // With all three arguments zero, decodeMethodName stores one byte and
                            // returns without reading decodeTable.
                            decodeMethodName(b, b1, (byte) b1, nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = cipherClass.getMethod(methodName, parameterTypes);
                            methodCache.put(693029573, method);
                        }
                        // The reflected method gets the right half, the mixed value, the shifted
                        // left half and keyChar0, and its char result replaces block[1].
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in an
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = charValue;
                    char first = block[0];
                    // The second half-update mirrors the first, using the new right half, keyChar1
                    // and keyChar3; its result replaces block[0].
                    int mixed1 = charValue + sum
                            ^ (charValue << 4) + (char) (int) (keyChar1 ^ 0x8b3dd43dc87da944L);
                    int shifted1 = charValue >>> 5;
                    char key1 = keyChar3;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        Map methodCache = LayoutInfo.methodCache;
                        // Same cache key as the first lookup, so whichever site runs first fills
                        // the entry for both.
                        Object method = methodCache.get(693029573);
                        if (method == null) {
                            Class cipherClass = (Class) LayoutInfo.resolveClass((char) (31626
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    TextUtils.indexOf("", "", 0) + 686, KeyEvent.keyCodeFromString("") + 65);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameResult = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, nameResult);
                            String methodName = (String) nameResult[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = cipherClass.getMethod(methodName, parameterTypes);
                            methodCache.put(693029573, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValue1;
                    sum -= 40503;
                }
                // Both chars of the pair are stored at state.index; the loop body never changes
                // state.index itself, so moving to the next pair depends on the call below, which
                // gets the state as both arguments.
                int position = state.index;
                output[position] = block[0];
                output[position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methodCache = LayoutInfo.methodCache;
                    Object method = methodCache.get(1611344572);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) LayoutInfo.resolveClass((char) ((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 31652),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 339,
                                View.resolveSizeAndState(0, 0, 0) + 78)).getMethod("", Object.class, Object.class);
                        methodCache.put(1611344572, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; a length larger than the input gives a
            // StringIndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflected calls leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the encoded byte table
    private static void decodeMethodName(short offset, byte length, byte seed, Object[] result) {
        // Each output byte is the running sum of the start value and the table entries from
        // position onward.
        byte[] table = decodeTable;
        // Example: offset 1, length 1 and seed 0 give position 7, size 4 and a start value of 109;
        // the next three bytes add table[7], table[8] and table[9] in turn.
        int position = offset * 3 + 4;
        int size = length * 3 + 1;
        int value = 109 - seed * 3;
        byte[] bytes = new byte[size];
        int i;
        // A null table moves the start one entry on and adds size to the first value; the empty
        // array set by initEncodedData takes the other branch.
        if (table == null) {
            value = size + value;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) value;
            // The size check comes before the next table read, so a size of 1 never touches the
            // table.
            if (next == size) {
                // This String constructor form, with a zero high byte, maps each byte to the char
                // with the same low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
            i = next;
        }
    }

    // Copies the response body into the given file; returns whether the copy succeeded
    private static boolean writeBody(ResponseBody body, File file) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean copied;
        try {
            // The body is copied in 4096-byte chunks until read returns -1.
            byte[] buffer = new byte[4096];
            inputStream = body.byteStream();
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                copied = true;
            } catch (IOException e) {
                copied = false;
            }
        } catch (Throwable e) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    int i = counterSecondary + 125;
                    counterPrimary = i % 128;
                    if (i % 2 == 0) {
                        outputStream.close();
                    } else {
                        outputStream.close();
                        throw null;
                    }
                    int i2 = counterSecondary + 109;
                    counterPrimary = i2 % 128;
                    int i3 = i2 % 2;
                }
            } catch (IOException closeError) {
                return false;
            }
            throw e;
        }
        // After a full copy both streams are closed, and true comes back only if closing also
        // works.
        if (copied) {
            try {
                inputStream.close();
                outputStream.close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        // After a failed copy the opened streams are closed, and the result is false either way.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if ((outputStream != null ? 83 : 70) != 83) {
                return false;
            }
            outputStream.close();
        } catch (IOException e) {
            return false;
        }
        int i = counterPrimary + 93;
        counterSecondary = i % 128;
        int i1 = i % 2;
        return false;
    }

    public static void initEncodedData() {
        decodeTable = new byte[]{};
        decodeSeed = 137;
    }

    /**
     * Returns the file that create wrote the body to.
     */
    public final File getFile() {
        int i = counterPrimary + 97;
        counterSecondary = i % 128;
        File file;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            file = this.file;
            int i1 = 74 / 0;
        } else {
            file = this.file;
        }
        return file;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getMaximumFlingVelocity() shifted right by 16 is 0 for velocities below 65536, which
        // gives a length of 32.
        int length = 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decryptString("", length, result);
        // The decrypted text is interned and followed by the file path.
        String s = builder.append(((String) result[0]).intern()).append(file).append("").toString();
        int i1 = counterSecondary + 61;
        counterPrimary = i1 % 128;
        int i2 = i1 % 2;
        return s;
    }

    public static ResponseEventReport create(ResponseBody body, String prefix, File directory) {
        StringBuilder builder = StringBuilders.newBuilder(prefix);
        // Color.blue(0) is 0, so a 15-char decrypted string goes with the prefix builder to
        // StringUtils2.appendAndBuild, whose result names the file inside directory.
        int length = 15 - Color.blue(0);
        Object[] result = new Object[1];
        decryptString("", length, result);
        String fileName = StringUtils2.appendAndBuild((String) result[0], builder);
        File file = new File(directory, fileName);
        // The report is only built after a full write; on failure an IOException naming the file
        // is thrown unchecked through rethrow, so callers see it although create declares none.
        if (!writeBody(body, file)) {
            throw rethrow(new IOException("Could not write the report to " + file));
        }
        ResponseEventReport report = new ResponseEventReport(file);
        int i1 = counterPrimary + 1;
        counterSecondary = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 15 / 0;
            return report;
        }
        return report;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The name RemoteDataSource uses for create.
    public static ResponseEventReport fromResponse(ResponseBody body, String prefix, File directory) {
        return create(body, prefix, directory);
    }
}
