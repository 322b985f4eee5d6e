/*
 * Holds the three text fields of a video-selfie question read from a JSON object, with a static
 * routine that produces the JSON key names at run time. fromJson calls decryptString once per
 * field to get each key, reads the value with optString and passes all three values to the private
 * constructor. decryptString builds each name by indexing charTable with encoded values,
 * subtracting a shift, and looking up helper methods by reflection, which it caches in
 * LayoutInfo.methodCache. The static initializer must first fill keyBytes, charTable and
 * shiftSeed, because bufferPack and decryptString read them. fromJson and the accessors also step
 * two shared counters that stay between 0 and 127.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public class ResponseVideoSelfieQuestion {

    /**
     * Key bytes read by bufferPack for every generated name, and indexed at positions 2 and 3 by
     * decryptString. Only initStringKeys assigns them.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * Argument passed to the reflected shift method; the int it returns is subtracted from every
     * looked-up table character.
     */
    private static int shiftSeed;
    /**
     * Lookup table indexed by an encoded value plus or minus the offset ix. decryptString first
     * maps each entry through a reflected method into a fresh copy and leaves this array
     * unchanged.
     */
    private static char[] charTable;
    /**
     * When true, decryptString takes the byte path and returns there, so the char and code-point
     * paths are not reached.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Updated modulo 128 inside decryptString; the parity of these sums picks which branch a step
     * takes.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Advanced by fromJson and the accessors and always stored modulo 128, so the values stay
     * between 0 and 127.
     */
    private static int readCounter;
    private static int readToggle;

    /**
     * The constructor sets this value and the two fields below once; nothing in this class
     * reassigns them.
     */
    private String hint;

    private String cancelText;

    private String label;

    static {

        // Must run before setState and before any call to decryptString, because bufferPack reads
        // keyBytes while it resolves reflected method names.
        initStringKeys();
        decodeCounter = 0;
        decodeToggle = 1;
        readCounter = 0;
        readToggle = 1;
        // Fills shiftSeed, both decode flags and charTable, which decryptString reads on every
        // call.
        setState();
        TextUtils.indexOf("", "");
        int m = readToggle + 9;
        readCounter = m % 128;
        int parity = m % 2;
    }

    /**
     * Private, so instances come only from fromJson.
     */
    private ResponseVideoSelfieQuestion(String hint, String cancelText, String label){

        this.hint = hint;
        this.cancelText = cancelText;
        this.label = label;

    }

    /**
     * Reads the fields in the order hint, cancel text, label. optString returns an empty string
     * instead of null when a key is absent, so no field is left null.
     */
    public static ResponseVideoSelfieQuestion fromJson(JSONObject jsonObject) {
        long uptime = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device has booted, so the sign term is 1 and the
        // offset is 128 - 1 = 127.
        int hintKey = 128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        Object[] hintName = new Object[1];
        decryptString(null, "", null, hintKey, hintName);
        // intern returns the canonical String instance for the decoded key before the lookup.
        String hint = jsonObject.optString(((String) hintName[0]).intern());
        // indexOf returns -1 when the character is not found, which gives an offset of 126 + 1 =
        // 127.
        int len1 = 126 - TextUtils.indexOf("", '0', 0);
        Object[] cancelName = new Object[1];
        decryptString(null, "", null, len1, cancelName);
        String cancel = jsonObject.optString(((String) cancelName[0]).intern());
        float vol = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so the sign term is 0 and the offset is 0 + 127 = 127.
        int len = (vol > 0.0F ? 1 : vol == 0.0F ? 0 : -1) + 127;
        Object[] labelName = new Object[1];
        decryptString(null, "", null, len, labelName);
        String label_ = jsonObject.optString(((String) labelName[0]).intern());
        ResponseVideoSelfieQuestion video_q = new ResponseVideoSelfieQuestion(hint, cancel, label_);
        int m = readToggle + 37;
        readCounter = m % 128;
        int parity = m % 2;
        return video_q;
    }

    public final String getLabel() {
        // readToggle becomes readCounter + 61, reduced modulo 128. The stored label is returned
        // when that sum is odd, after readToggle is recomputed from readCounter + 125. Example:
        // readCounter 2 gives 63, which is odd, so readToggle becomes 63 and then 127.
        int counter = readCounter;
        int m = counter + 61;
        readToggle = m % 128;
        if ((m % 2 == 0 ? 1 : 0) != 1) {
            String label_ = label;
            counter += 125;
            readToggle = counter % 128;
            int parity = counter % 2;
            return label_;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getCancelText() {
        // Example: with readCounter 0, step is 39 and readToggle becomes 39. Because 39 is odd,
        // the first branch takes cancelText. Then 39 + 125 = 164 stores 36 in readCounter.
        int step = readCounter + 39;
        int next = step % 128;
        readToggle = next;
        String cancel_q;
        if ((step % 2 == 0 ? 28 : 12) != 28) {
            cancel_q = cancelText;
        } else {
            cancel_q = cancelText;
            try {
                int trap = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        next += 125;
        readCounter = next % 128;
        int parity = next % 2;
        return cancel_q;
    }

    public final String getHint() {
        // Example: with readToggle 1, step is 104, which is stored in readCounter; then 113 is
        // stored in readToggle. 113 is odd, so the hint is returned at once.
        int step = readToggle + 103;
        int next = readCounter = step % 128;
        int parity = step % 2;
        String hint_q = hint;
        int step2 = next + 9;
        readToggle = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return hint_q;
        }
        try {
            int trap = 24 / 0;
            return hint_q;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Runs from the static initializer before setState.
     */
    public static void initStringKeys() {
        keyBytes = new byte[]{};
        keySeed = 201;
    }

    /**
     * Because decodeFromBytes is set true here, decryptString takes its byte path.
     */
    public static void setState() {
        shiftSeed = -2034609778;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    /**
     * Decodes a string through the character table.
     * @param encodedChars encoded characters, may be null
     * @param source encoded bytes, may be null
     * @param goals encoded code points, may be null
     * @param ix offset into the character table
     * @param output receives the decoded string at index 0
     */
    private static void decryptString(String encodedChars, String source, int[] goals, int ix, Object[] output) {
        // Works in three stages inside the labeled block decode: map the table, get the shift,
        // then build the string from whichever input the flags select. Any failure breaks out of
        // decode. The code after the block rethrows the failure's cause when there is one, so
        // callers see the exception raised inside the reflected method and not its wrapper.
        try {
            // A non-null source is converted to bytes; a null source stays null.
            byte[] bytes = (byte[]) ((source != null ? 27 : 39) != 39 ? source.getBytes("") : source);
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            CipherCursor cursor = new CipherCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each table character goes through a static method that is resolved by reflection
                // and cached under a fixed key. Later calls take the method from the cache instead
                // of resolving it again.
                if (table != null) {
                    int length = table.length;
                    char[] copy = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(202437794);
                            if (method == null) {
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 54878);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) LayoutInfo.resolveClass(classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2550,
                                        41 - Gravity.getAbsoluteGravity(0, 0));
                                // bufferPack builds the method name from key bytes, so keyBytes
                                // needs at least three entries at this point.
                                byte b = (byte) keyBytes[2];
                                byte negated = (byte) -b;
                                Object[] name = new Object[1];
                                bufferPack(b, negated, (byte) (negated + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(202437794, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        copy[i] = decoded;
                    }
                    // Later lookups use the mapped copy.
                    table = copy;
                }
                // The shift comes from a second reflected static method that takes shiftSeed.
                // Resolving it reads keyBytes[3], so this path needs at least four key bytes.
                int seed = shiftSeed;
                int shift;
                try {
                    Object[] key_values = {seed};
                    Map sets = LayoutInfo.methodCache;
                    Object get = sets.get(-1714181063);
                    if (get == null) {
                        Class type = (Class) LayoutInfo.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                3105 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte[] key = keyBytes;
                        byte b = (byte) key[3];
                        byte negated = (byte) -key[2];
                        Object[] name = new Object[1];
                        bufferPack(b, negated, (byte) (negated + 1), name);
                        get = type.getMethod((String) name[0], int.class);
                        sets.put(-1714181063, get);
                    }
                    shift = (Integer) ((Method) get).invoke(null, key_values);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                if (decodeFromBytes) {
                    // The result has one char per input byte, and cursor.limit records that length
                    // for the loop.
                    char[] result = new char[cursor.limit = bytes.length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        int end = cursor.limit;
                        if (position >= end) {
                            output[0] = new String(result);
                            return;
                        }
                        end--;
                        // Input is read back to front: with three bytes, position 0 reads bytes[2]
                        // and position 1 reads bytes[1]. The byte plus ix indexes the table, and
                        // the shift is subtracted from the character found there.
                        result[position] = (char) (table[bytes[end - position] + ix] - shift);
                        // The loop body never changes cursor.index, so the loop ends only after
                        // this reflected call, which receives the cursor as both arguments, moves
                        // it forward.
                        try {
                            Object[] key_values = new Object[2];
                            key_values[1] = cursor;
                            key_values[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            Object method = cache.get(-363288981);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) LayoutInfo.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        544 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29);
                                byte b = keyBytes[2];
                                byte negated = (byte) -b;
                                Object[] name = new Object[1];
                                bufferPack((byte) (b - 1), negated, (byte) (negated + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-363288981, method);
                            }
                            ((Method) method).invoke(null, key_values);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                }
                // Reached only when decodeFromBytes is false. It follows the byte path but
                // subtracts ix from each char before indexing the table.
                if (decodeFromChars) {
                    int s4 = decodeCounter + 107;
                    decodeToggle = s4 % 128;
                    char[] result;
                    if ((s4 % 2 == 0 ? 1 : 0) != 0) {
                        result = new char[cursor.limit = chars.length];
                    } else {
                        result = new char[cursor.limit = chars.length];
                    }
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        int end = cursor.limit;
                        if (position >= end) {
                            output[0] = new String(result);
                            return;
                        }
                        end--;
                        result[position] = (char) (table[chars[end - position] - ix] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = LayoutInfo.methodCache;
                            Object var = cache.get(-363288981);
                            if (var == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class dir = (Class) LayoutInfo.resolveClass((char) (minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1),
                                        543 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                                byte b = keyBytes[2];
                                byte negated = (byte) -b;
                                Object[] name = new Object[1];
                                bufferPack((byte) (b - 1), negated, (byte) (negated + 1), name);
                                var = dir.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-363288981, var);
                            }
                            ((Method) var).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                }
                // Code-point path, taken when both flags are false. With decodeCounter 0 the sum
                // 115 is odd, so the first branch reads goals back to front, steps position by one
                // and stores it in the cursor without reflection.
                char[] result = new char[cursor.limit = goals.length];
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    int end = cursor.limit;
                    if (position >= end) {
                        break;
                    }
                    int counter = decodeCounter;
                    int step = counter + 115;
                    decodeToggle = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        end--;
                        result[position] = (char) (table[goals[end - position] - ix] - shift);
                        position++;
                    } else {
                        result[position] = (char) (table[goals[end * 1 >>> position] >>> ix] + shift);
                        position %= 1;
                    }
                    cursor.index = position;
                    counter += 97;
                    decodeToggle = counter % 128;
                    int parity = counter % 2;
                }
                output[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown by its target in an
            // InvocationTargetException, so the cause is unwrapped first.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws before it returns; the throw keyword only tells the compiler that
            // this path ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of dest * 2 + 1 characters. The first byte is copyLength + 112, and each
     * later byte adds the next key byte to the running total, starting at keyBytes[poff + 5], with
     * byte overflow wrapping. Example: dest 1 gives three bytes: copyLength + 112, then that sum
     * plus keyBytes[poff + 5], then plus keyBytes[poff + 6].
     */
    private static void bufferPack(int copyLength, short poff, short dest, Object[] buffer) {
        int hashCode = dest * 2 + 1;
        byte[] cipherKey = keyBytes;
        int pool1 = poff + 4;
        int pool2 = copyLength + 112;
        byte[] current = new byte[hashCode];
        int iteration = 0;
        if (cipherKey == null) {
            pool2 += hashCode;
        }
            while (true) {
                ++pool1;
                current[iteration] = (byte) pool2;
                ++iteration;
                if (iteration != hashCode) {
                    pool2 += cipherKey[pool1];
                } else {
                    break;
                }
            }
            // With a high byte of 0, the String(byte[], int) constructor turns each byte into a
            // char from 0 to 255 and uses no charset.
            buffer[0] = new String(current, 0);

    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and the original throwable propagates
        // as it is. The RuntimeException return type lets callers write throw rethrow(x) to end a
        // path.
        throw (T) thrown;
    }
}
