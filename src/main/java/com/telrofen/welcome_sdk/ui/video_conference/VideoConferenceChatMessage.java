/*
 * Holds one chat message from a video conference (its text, a timestamp and an author) and
 * converts it to and from a JSON string. fromMessage parses JSON, reads two string fields whose
 * key names come from decryptString, and stamps the message with the current time rather than any
 * time in the input; toMessage writes the same two keys back. decryptString turns an encrypted
 * constant into a string by running 16 rounds over each pair of characters, calling a method that
 * LayoutInfo resolves by reflection and caches in LayoutInfo.methodCache, with decodeMethodName
 * supplying that method's name. The static counters are shared by all instances and are rewritten
 * as a side effect of several methods.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecryptionState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable value holder whose three fields are public, so any caller can change them after
 * construction.
 */
public class VideoConferenceChatMessage {
    // Byte table used to rebuild the name of the reflectively resolved decoder method.
    private static byte[] methodNameBytes;
    /**
     * Only initMethodNameData writes this seed.
     */
    private static int methodNameSeed;
    private static int decodeSeed;
    private static int decodeState;
    private static int obfuscationState;
    private static int obfuscationSeed;
    // Key parts of the block cipher protecting the string constants.
    private static char firstKeyChar;
    private static char secondKeyChar;
    private static char thirdKeyChar;
    private static char fourthKeyChar;

    /**
     * Message body, stored exactly as given, including null.
     */
    public String messageText;
    /**
     * Milliseconds since the epoch; fromMessage sets it to the creation time, and toMessage does
     * not write it.
     */
    public long timestamp;
    public VideoConferenceChatMessageAuthor author;

    static {
        // Runs first, so the name table is in place before any decodeMethodName call made through
        // decryptString.
        initMethodNameData();
        decodeSeed = 0;
        decodeState = 1;
        obfuscationState = 0;
        obfuscationSeed = 1;
        firstKeyChar = '\ub946';
        secondKeyChar = '\u5d63';
        thirdKeyChar = '\u2b82';
        fourthKeyChar = '\u4579';
    }

    /**
     * Stores the arguments without checks or copies.
     */
    public VideoConferenceChatMessage(String messageText, long timestamp, VideoConferenceChatMessageAuthor author) {
        this.messageText = messageText;
        this.timestamp = timestamp;
        this.author = author;
    }

    /**
     * Decrypts an encrypted string constant two characters at a time and stores the first
     * {@code length} characters of the result in {@code result[0]}.
     */
    private static void decryptString(String encrypted, int length, Object[] result) {
        try {
            int seed = decodeSeed;
            int next = seed + 15;
            decodeState = next % 128;
            int parity = next % 2;
            Object chars;
            // A null input is passed through unchanged, so the length read below throws and the
            // exception leaves through rethrow.
            if (encrypted != null) {
                seed += 53;
                decodeState = seed % 128;
                if ((seed % 2 == 0 ? 68 : 21) != 68) {
                    chars = encrypted.toCharArray();
                } else {
                    chars = encrypted.toCharArray();
                    try {
                        int division = 19 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                chars = encrypted;
            }
            char[] input = (char[]) chars;
            DecryptionState state = new DecryptionState();
            // The output has the input's length and is cut to length characters at the end, so
            // length must not exceed the input length.
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = state.position;
                if ((position < input.length ? 1 : 0) != 1) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                // Characters are consumed in pairs, so the loop reads input[position + 1]; an
                // odd-length input would index past the end.
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // The round constant starts here and falls by 40503 after each round, so the
                // second round uses 58224 - 40503 = 17721; the value is an int and goes negative
                // in later rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        // Each of the 16 rounds updates block[1] from block[0] and then block[0]
                        // from the new block[1], so the order of the two halves matters.
                        if (round < 16) {
                            int counter = decodeSeed + 45;
                            decodeState = counter % 128;
                            int counterParity = counter % 2;
                            char right = block[1];
                            char left = block[0];
                            // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                            // key), and casting the long XOR to char keeps only its low 16 bits.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (thirdKeyChar ^ 0x8b3dd43dc87da944L);
                            int shifted = left >>> 5;
                            char keyChar = firstKeyChar;
                            Map methodCache;
                            char decrypted;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyChar;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The reflective method is looked up once under a fixed integer
                                // key and reused by both halves of every round and by later calls.
                                methodCache = LayoutInfo.methodCache;
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", "") + 31626);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class decoderClass = (Class) LayoutInfo.resolveClass(classKey,
                                            687
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            -16777151 - Color.rgb(0, 0, 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameResult = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                // The method is static, hence the null receiver, and its result is
                                // unboxed as a Character; any failure is kept in error and leaves
                                // the labelled block.
                                decrypted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            block[1] = decrypted;
                            char firstHalf = block[0];
                            int mixedSecond = decrypted + sum ^ (decrypted << 4)
                                    + (char) (int) (secondKeyChar ^ 0x8b3dd43dc87da944L);
                            int shiftedSecond = decrypted >>> 5;
                            char secondKey = fourthKeyChar;
                            char decryptedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstHalf;
                                // Reuses the cache map fetched for the first half, under the same
                                // key.
                                Object method = methodCache.get(693029573);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class decoderClass = (Class) LayoutInfo.resolveClass((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 31625),
                                            686 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            65 - KeyEvent.keyCodeFromString(""));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameResult = new Object[1];
                                    decodeMethodName(zero, minusOne, (byte) (minusOne + 1), nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(693029573, method);
                                }
                                decryptedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            block[0] = decryptedSecond;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The pair is written back at the index it was read from, so each
                        // plaintext character sits where its ciphertext was.
                        int outputPosition = state.position;
                        output[outputPosition] = block[0];
                        output[outputPosition + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = LayoutInfo.methodCache;
                            Object method = methodCache.get(1611344572);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (31652
                                        - (android.os.Process.myPid() >> 22)), ImageFormat.getBitsPerPixel(0) + 340,
                                        78 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1611344572, method);
                            }
                            // Advances the decryption position to the next block.
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop reads the advanced position
                            // and starts on the next pair.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflective calls wrap the callee's exception in InvocationTargetException,
                    // so the cause is thrown when present to surface the original error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // Passes on any Throwable, checked ones included, without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds a method name from the byte table and stores it in {@code result[0]}.
     */
    private static void decodeMethodName(int count, int offset, short base, Object[] result) {
        // Builds count * 3 + 1 bytes. The first byte comes from base, and each later byte
        // subtracts a table entry from the one before, starting at table[offset + 5] because index
        // is increased before each read.
        int index = offset + 4;
        int length = count * 3 + 1;
        int value = 109 - base * 3;
        byte[] table = methodNameBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no table only a one-byte name can be built, since the loop returns at the last
        // position before any table read.
        if (table == null) {
            position = 0;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This constructor sets each char's high byte to zero and its low byte to the
                // stored byte, so no charset decoding happens.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = nextPosition;
            // Table entries are signed bytes, so a negative delta raises the value; the cast on
            // store keeps only the low eight bits.
            value += -delta;
        }
    }

    /**
     * Returns null when the text is not valid JSON or either key is missing, because getString
     * throws JSONException in both cases.
     */
    public static VideoConferenceChatMessage fromMessage(String message) {
        String text;
        String receiver;

        try {
            JSONObject jsonObject = new JSONObject(message);

            // MeasureSpec.getMode(0) is 0, so the text key is seven characters long.
            int textKeyLength = View.MeasureSpec.getMode(0) + 7;
            Object[] textKey = new Object[1];
            decryptString("", textKeyLength, textKey);
            // Interning lets equal key strings from repeated calls share one instance.
            text = jsonObject.getString(((String) textKey[0]).intern());
            // resolveOpacity returns its first argument when both are equal, giving 0 here and a
            // six-character author key.
            int authorKeyLength = 6 - Drawable.resolveOpacity(0, 0);
            Object[] authorKey = new Object[1];
            decryptString("", authorKeyLength, authorKey);
            receiver = jsonObject.getString(((String) authorKey[0]).intern());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            return null;
        }
        int counter = obfuscationSeed + 21;
        obfuscationState = counter % 128;
        int parity = counter % 2;
        // valueOf runs outside the try, so any exception it throws reaches the caller instead of
        // producing null.
        return new VideoConferenceChatMessage(text, (new Date()).getTime(),
                VideoConferenceChatMessageAuthor.valueOf(receiver));

    }

    public static void initMethodNameData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 251;
    }

    /**
     * Writes the same two keys fromMessage reads, so the text and author survive a round trip but
     * the timestamp does not.
     */
    public String toMessage() {
        JSONObject object = new JSONObject();
        putFields: {
            try {
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so this yields the same seven-character key as
                // fromMessage.
                int textKeyLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7;
                Object[] textKey = new Object[1];
                decryptString("", textKeyLength, textKey);
                object.put(((String) textKey[0]).intern(), messageText);
                // makeMeasureSpec(0, 0) is 0, giving the six-character author key.
                int authorKeyLength = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] authorKey = new Object[1];
                decryptString("", authorKeyLength, authorKey);
                object.put(((String) authorKey[0]).intern(), author);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                // On failure the object built so far is still serialized, so this method returns a
                // string, possibly missing fields, and never null.
                break putFields;
            }
            int counter = obfuscationState + 93;
            obfuscationSeed = counter % 128;
            int parity = counter % 2;
        }
        String message = object.toString();
        int counter = obfuscationSeed + 69;
        obfuscationState = counter % 128;
        int parity = counter % 2;
        return message;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the comparison yields 1 and the prefix is 36
        // characters long.
        int prefixLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 35;
        Object[] prefix = new Object[1];
        decryptString("",
                prefixLength, prefix);
        StringBuilder withText = builder.append(((String) prefix[0]).intern()).append(messageText).append('\'');
        // lastIndexOf returns -1 when nothing is found, which makes this label 12 characters long.
        int timestampLabelLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        Object[] timestampLabel = new Object[1];
        decryptString("", timestampLabelLength, timestampLabel);
        StringBuilder withTimestamp = withText.append(((String) timestampLabel[0]).intern()).append(timestamp);
        // normalizeMetaState(0) is 0, so this label is nine characters long.
        int authorLabelLength = KeyEvent.normalizeMetaState(0) + 9;
        Object[] authorLabel = new Object[1];
        decryptString("", authorLabelLength, authorLabel);
        String result = withTimestamp.append(((String) authorLabel[0]).intern()).append(author).append('}').toString();
        int counter = obfuscationSeed + 99;
        obfuscationState = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, which lets a checked
     * Throwable be thrown undeclared; the return type only lets callers write throw rethrow(...),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
