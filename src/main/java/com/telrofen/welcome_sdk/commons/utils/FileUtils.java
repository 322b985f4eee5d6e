/*
 * Gathers static file helpers: copying a raw resource into a file, deleting single files or whole
 * trees, reading a stream into bytes, writing bytes to a file, checking the external storage
 * state, and building a time-based token. Several string constants are produced at run time by
 * decodeString. It walks its input char by char and calls methods resolved by reflection through
 * LayoutInfo and cached in LayoutInfo.methodCache, with a PermissionOpenSettingsScreenKt object as
 * the running state they share. readStream and writeFile both go through routeCall, whose
 * arithmetic picks the reader or the writer. The static block fills nameTable and the key fields
 * before any method can use them.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.StringUtils2;

import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

public class FileUtils {
    private static byte[] nameTable;
    private static int nameTableSeed;
    /**
     * Each key field is combined with the same fixed 64-bit mask in decodeString, and the result
     * is XORed into every decoded char.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        initNameTable();
        longKey = -3092611259333762310L;
        intKey = -351689990;
        charKey = '\u535b';
    }

    public interface ProgressListener {
        void onBytesDownloaded(long bytes);
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 105;
    }

    /**
     * Appends the current time in whole 10-second steps to a decoded prefix, then hands a decoded
     * key and that text to StringUtils2.encode, so the token changes at most once per 10-second
     * window.
     */
    public static String createTimeToken() {
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        // decodeString returns through its array argument, so the prefix is read back from
        // prefix[0].
        decodeString("", (char) (8185 - View.MeasureSpec.getSize(0)), "", "\0\0\0\0",
                -1938205004 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), prefix);
        // current time in steps of 10 seconds
        StringBuilder token = builder.append(((String) prefix[0]).intern()).append(new Date().getTime() / 10000L);
        Object[] key = new Object[1];
        decodeString("", (char) (7146 - View.resolveSize(0, 0)), "", "\0\0\0\0",
                -56051998 - View.combineMeasuredStates(0, 0), key);
        return StringUtils2.encode((String) key[0], token);
    }

    /**
     * Opens and copy resource from res/raw to specific file.
     * If file exists then it will be overwritten.
     *
     * @param context    current instance of {@link Context}
     * @param id         of the resource
     * @param filePathTo destination file
     */
    private static void copyRawResource(Context context, int id, String filePathTo) {
        InputStream inputStream = context.getResources().openRawResource(id);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePathTo);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the resource, which ends the loop; each pass writes
            // only the length actually read from the 1 KB buffer.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            // Any failure here, such as a missing destination directory, is only logged at debug
            // level, so the caller gets no sign of it and a partly written file may remain.
            Timber.d(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Timber.d(e);
            }
        }
    }

    /**
     * Copies only when the file is missing or overwrite is set, and returns the File either way,
     * whether or not the copy worked.
     */
    public static File ensureCachedFile(Application context, File path, String name, int rawResId, boolean overwrite) {
        File file = new File(path, name);
        String filePathTo = file.getPath();
        if (!file.exists() || overwrite) {
            Object[] message = new Object[1];
            decodeString("", (char) (33744 - TextUtils.getOffsetBefore("", 0)), "", "\0\0\0\0",
                    Color.alpha(0), message);
            // The decoded message is used as a Timber format string with name as its only
            // argument.
            Timber.Forest.d(((String) message[0]).intern(), new Object[]{name});
            copyRawResource(context, rawResId, filePathTo);
        }
        return file;
    }

    /**
     * Gives false both when nothing exists under that name and when File.delete fails.
     */
    public static boolean deleteNamed(File path, String name) {
        File out = new File(path, name);
        if (out.exists()) {
            return out.delete();
        }
        return false;
    }

    /**
     * Compares the current external storage state with the expected state.
     *
     * @return true if the states match, otherwise false.
     */
    public static boolean hasExpectedExternalStorageState() {
        String state = Environment.getExternalStorageState();
        Object[] expected = new Object[1];
        // The expected value is decoded on every call, and the comparison with the current state
        // is an exact, case-sensitive match.
        decodeString("", (char) (TextUtils.lastIndexOf("", '0') + 1), "", "\0\0\0\0",
                (android.os.Process.myTid() >> 22) + 879902798, expected);

        return ((String) expected[0]).intern().equals(state);
    }

    public static byte[] readStream(InputStream inputStream) throws IOException {
        // Always routes to readBytes: id + opt is 2081908170 + -2081908170 = 0, and routeCall
        // reads whenever that sum is not 1. The stream is read to its end but left open.
        return (byte[]) routeCall(new Object[]{inputStream}, 2081908170, -2081908170,
                (int) System.currentTimeMillis());
    }

    public static File writeFile(byte[] data, File file) {
        // Here id + opt is -1607542651 + 1607542652 = 1, so routeCall picks writeBytesToFile.
        return (File) routeCall(new Object[]{data, file}, -1607542651, 1607542652,
                (int) System.currentTimeMillis());
    }

    public static File childFile(File parent, String child) {
        return new File(parent, child);
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. listFiles returns null
     * on an I/O error, in which case the children stay and the final delete fails without notice,
     * since every delete result is ignored.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Empties dir but keeps dir itself; for a plain file or an unreadable directory listFiles
     * returns null and nothing happens.
     */
    public static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    /**
     * Runs either the write or the read operation, chosen by the given selector values.
     */
    public static Object routeCall(Object[] objArr, int id, int opt, int idx) {
        // The complements feed identities such as ~(notId | opt) = id & ~opt.
        int notOpt = ~opt;
        int notId = ~id;
        int notIdx = ~idx;
        // Taken bit by bit, each bit of this expression equals that bit of id plus that bit of
        // opt; for example, id bit 1 and opt bit 1 give 983 + 984 - 1965 = 2. So the whole value
        // is id + opt, whatever idx holds: a sum of 1 picks writeBytesToFile and any other sum
        // picks readBytes.
        return (~(notId | opt) | ~(notIdx | notId)) * 983
                + ((~(notOpt | notIdx) | notId) * -983 + ((id | notOpt) * 983 + (opt * 984 + id * -1965)))
                != 1 ? readBytes(objArr) : writeBytesToFile(objArr);
    }

    private static Object writeBytesToFile(Object[] objArr) {
        // objArr[0] must hold the byte array and objArr[1] the target File; an existing file is
        // deleted first, then the whole array is written in one call.
        File file = ((File) (objArr[1]));
        if (file.exists()) {
            file.delete();
        }

        try {
            OutputStream outputStream = new FileOutputStream(file.getPath());
            outputStream.write(((byte[]) (objArr[0])));
            outputStream.close();

        } catch (FileNotFoundException e) {
            // Errors are logged at priority 6, Android's error level, and the File is still
            // returned, so callers cannot tell a failed write from a good one.
            Timber.Forest.log(6, e);

        } catch (IOException e) {
            Timber.Forest.log(6, e);
        }

        return file;
    }

    private static Object readBytes(Object[] objArr) {
        try {
            InputStream inputStream = ((InputStream) (objArr[0]));
            // A null stream gives null rather than an empty array; otherwise 1 KB reads collect in
            // memory until read returns -1, and the stream stays open for the caller.
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int nRead = inputStream.read(buffer);
                if (nRead == -1) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, nRead);
            }
        } catch (IOException e) {
            // The IOException leaves unchanged through sneakyThrow, so readStream callers see the
            // checked exception it declares.
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes an obfuscated string and stores it in {@code objArr[0]}.
     */
    private static void decodeString(String str, char padChar, String padCountRaw, String unpacker, int padCount, Object[] objArr) {
        // The names cross over: unpacker fills padCountChars, which becomes table, and padCountRaw
        // fills unpackerChars, which becomes key.
        char[] padCountChars = unpacker != null ? unpacker.toCharArray() : null;
        char[] unpackerChars = padCountRaw != null ? padCountRaw.toCharArray() : null;
        char[] charArr = str != null ? str.toCharArray() : null;
        PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
        char[] key = new char[unpackerChars.length];
        char[] table = new char[padCountChars.length];
        // Working copies leave the caller's strings untouched while key and table change during
        // decoding.
        System.arraycopy(unpackerChars, 0, key, 0, unpackerChars.length);
        System.arraycopy(padCountChars, 0, table, 0, padCountChars.length);
        // padChar is XORed into the first key char and padCount is added to the third table char,
        // so the same input decodes differently for different call sites.
        key[0] = (char) (key[0] ^ padChar);
        table[2] = (char) (table[2] + padCount);
        int length = charArr.length;
        char[] decoded = new char[length];
        // state carries the position and, after the mix call, the char in currentChar; every
        // reflected method below reads or writes it.
        state.position = 0;
        while (state.position < length) {
            try {
                Map methodCache = LayoutInfo.methodCache;
                // Each reflected method is resolved once, through LayoutInfo.resolveClass and a
                // name from decodeName, then stored in the shared methodCache under a fixed
                // integer key, so later chars and later calls skip the lookup.
                Object firstIndexMethod = methodCache.get(2098027967);
                if (firstIndexMethod == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> holder = (Class<?>) LayoutInfo.resolveClass((char) (View.getDefaultSize(0, 0) + 20883),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1460,
                            35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte zero = 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, (byte) (zero + 1), name);
                    firstIndexMethod = holder.getMethod((String) name[0], Object.class);
                    methodCache.put(2098027967, firstIndexMethod);
                }
                int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, new Object[]{state});

                Object secondIndexMethod = methodCache.get(445522824);
                if (secondIndexMethod == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> holder = (Class<?>) LayoutInfo.resolveClass((char) (52231 - Color.red(0)),
                            1427 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte zero = 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    secondIndexMethod = holder.getMethod((String) name[0], Object.class);
                    methodCache.put(445522824, secondIndexMethod);
                }
                int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, new Object[]{state});

                // The key char cycles through key indexes 0 to 3 by position % 4 and is scaled by
                // 32718 before the mix call.
                int keyProduct = key[state.position % 4] * 32718;
                char tableChar = table[firstIndex];
                Object mixMethod = methodCache.get(353839383);
                if (mixMethod == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> holder = (Class<?>) LayoutInfo.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 96,
                            57 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    mixMethod = holder.getMethod("", Object.class, int.class, int.class);
                    methodCache.put(353839383, mixMethod);
                }
                ((Method) mixMethod).invoke(null, new Object[]{state, keyProduct, (int) tableChar});

                int secondProduct = key[secondIndex] * 32718;
                char secondTableChar = table[firstIndex];
                Object charMethod = methodCache.get(-1751775216);
                if (charMethod == null) {
                    Class<?> holder = (Class<?>) LayoutInfo.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            3239 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 30 - Color.alpha(0));
                    byte zero = 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, (byte) (zero | 0x36), name);
                    charMethod = holder.getMethod((String) name[0], int.class, int.class);
                    methodCache.put(-1751775216, charMethod);
                }
                char nextChar = (Character) ((Method) charMethod).invoke(null, new Object[]{secondProduct, (int) secondTableChar});

                // The returned char replaces a table entry, so the table changes as decoding goes
                // on and each output char depends on the ones before it.
                table[secondIndex] = nextChar;
                // The state char both replaces key[secondIndex] and feeds the XOR for this
                // position.
                char current = key[secondIndex] = state.currentChar;
                int position = state.position;
                // Each output char is the state char XOR the input char XOR the three key fields,
                // each first XORed with the same 64-bit mask and cut down to its low bits.
                decoded[position] = (char) (int) (current ^ charArr[position] ^ (longKey ^ 0xd514d671eb09a2faL)
                        ^ (int) (intKey ^ 0xd514d671eb09a2faL)
                        ^ (char) (int) (charKey ^ 0xd514d671eb09a2faL));
                state.position = position + 1;
            } catch (Throwable e) {
                // Reflection wraps errors from the invoked method in InvocationTargetException, so
                // the cause is rethrown when present so that the real error surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        objArr[0] = new String(decoded);
    }

    /**
     * Builds a reflection member name from the name table and stores it in {@code out[0]}.
     */
    private static void decodeName(byte lengthFactor, byte offsetFactor, byte startValue, Object[] out) {
        // Produces a name of 3 * lengthFactor + 1 bytes: the first byte is 120 - startValue, and
        // each later byte adds the next nameTable entry, starting at index 4 - 3 * offsetFactor.
        // With lengthFactor 0, as every shown caller passes, the loop stops after one byte and
        // nameTable is never read.
        byte[] table = nameTable;
        int offset = 3 - offsetFactor * 3;
        int length = lengthFactor * 3 + 1;
        int value = 120 - startValue;
        byte[] chars = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(chars, 0);
                return;
            }
            offset++;
            value += table[offset];
        }
    }

    /**
     * Because of erasure the cast to T is unchecked and does nothing at run time, so any
     * Throwable, checked or not, leaves here undeclared. The RuntimeException return type only
     * lets callers write throw sneakyThrow(e) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The file [name] inside [path] (the same as {@link #childFile}). */
    public static File getFile(File path, String name) {
        return childFile(path, name);
    }

    /** Deletes the file [name] inside [path] if it exists; true when it was deleted. */
    public static boolean deleteFile(File path, String name) {
        return deleteNamed(path, name);
    }

    /** Whether models and files go to external storage: only when it is in the expected state. */
    public static boolean shouldUseExternalStorage() {
        return hasExpectedExternalStorageState();
    }

    /** Deletes the file [name] inside [path] if it exists (the same as {@link #deleteNamed}). */
    public static boolean removeFile(File path, String name) {
        return deleteNamed(path, name);
    }

    /** Deletes a directory with everything inside it. */
    public static void deleteDirectory(File directory) {
        deleteRecursively(directory);
    }

    /** The file of the given name in the given directory. */
    public static java.io.File CipherOutputStream(java.io.File directory, String fileName) {
        return new java.io.File(directory, fileName);
    }
}
