/*
 * Produces key material and a combined key string for the SDK's secure data package. The static
 * initializer fills the byte table and seed. At run time decryptString produces the separators,
 * algorithm names, charset name and padding characters this class uses, mapping each character
 * through a reflectively loaded method cached in LayoutInfo.methodCache. computeDigest joins the
 * Base64 salt and secret around a separator, inserts a card token at a random two-digit position
 * and appends that position. decodeHead, decodeBytes and decodeSecret parse that same layout by
 * reading the position from the last two characters. buildSecretKey pairs a random two-digit code
 * with bytes taken from the SecretsHolder entry for that code.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

public class EncryptHelper {
    /**
     * Byte table read by buildLookupName. It is set to an empty, non-null array, so
     * buildLookupName starts from third*3+98 rather than the null-table value. With second 0 the
     * name is one byte long and the table is never indexed.
     */
    private static byte[] emptyBytes = null;
    private static int initialMarker = 0;
    /**
     * Passed as the second int argument to the per-character mapping method in decryptString.
     * initSeed sets it from the static initializer before any decode runs.
     */
    private static int seedValue;
    /**
     * Shared counters, updated as (other + k) % 128 so they stay in 0..127. In several methods the
     * parity of the intermediate sum selects a branch.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * Same scheme as phaseA/phaseB. Most public and private methods here update these two as a
     * side effect.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        // These two calls must complete before any decryptString call, because decoding reads
        // emptyBytes and seedValue. The field initializers above already ran, since they precede
        // this block.
        initConstants();
        initSeed();
        MotionEvent.axisFromString("");
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        int i = stateA + 13;
        // On first class load stateA is 0, so stateB becomes 13.
        stateB = i % 128;
    }

    /**
     * Padding limit. padPrefix uses the invokeHelper fill only up to this count and otherwise
     * defers to padKey. padKey sends single-character keys to padPrefix only up to this count, so
     * the two methods cannot call each other endlessly.
     */
    private final int maxLength = 8192;

    private String keyPart;
    private String saltPart;

    public EncryptHelper() {
        int length = 1 - ExpandableListView.getPackedPositionType(0L);
        int offset = Color.argb(0, 0, 0, 0) + 212;
        int shift = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        // decryptString returns nothing; it writes the decoded String into the one-element out
        // array, which callers read back and cast.
        decryptString("", length, offset, true, shift, out);
        this.keyPart = ((String) out[0]).intern();
        this.saltPart = "";
    }

    // Opaque selector: a result of 1 builds a SecretKeyInfo, anything else a string of repeated characters.
    public static Object invokeHelper(Object[] args, int code, int check, int extra) {
        int notCheck = ~check;
        Object result;
        // buildSecretKey casts the result to SecretKeyInfo, while padPrefix and repeatChar cast it
        // to String. Each call site's three ints must therefore steer this test to the branch that
        // yields that type.
        if ((~(~code | extra) | notCheck) * 301
                + ((~(notCheck | extra) | ~(~extra | code)) * -301 + (~(code | check | extra) * -301
                + (check * 302 + code * -300))) != 1) {
            // String branch: args[0] is the fill Character and args[1] the count as a Number. The
            // array is filled from the last index down, so fill '0' with count 3 gives "000".
            char fill = (Character) args[0];
            int count = ((Number) args[1]).intValue();
            if (count > 0) {
                char[] chars = new char[count];
                while (true) {
                    count--;
                    if (count < 0) {
                        result = new String(chars);
                        int counter = stateB + 37;
                        stateA = counter % 128;
                        return result;
                    }
                    int counter = stateB + 23;
                    stateA = counter % 128;
                    chars[count] = fill;
                }
            }
            // A count of zero or below yields the empty string.
            result = "";
        } else {
            result = createInfo(args);
        }
        return result;
    }

    public static byte[] decodeHead(String tmpValue) {
        // The last two characters are a decimal position p. Integer.valueOf throws
        // NumberFormatException if they are not digits.
        int repeatPosFirst = Integer.valueOf(tmpValue.substring(tmpValue.length() - 2)).intValue();
        // Drops the two characters at p..p+1 and the trailing two. For "AB12CD02", p is 2, so "12"
        // and "02" are removed, leaving "ABCD".
        String sPath =
                tmpValue.substring(0, repeatPosFirst) + tmpValue.substring(repeatPosFirst + 2, tmpValue.length() - 2);
        long timestamp = SystemClock.elapsedRealtime();
        // Yields 1 for any positive uptime, which becomes the separator length passed to
        // decryptString.
        int length = timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1;
        int offset = 238 - TextUtils.getOffsetBefore("", 0);
        int shift = View.MeasureSpec.getSize(0) + 1;
        Object[] out = new Object[1];
        decryptString("", length, offset, true, shift, out);
        // String.split treats the decoded separator as a regex. Index 0 is the text before the
        // first match, and decodeBytes takes index 1 instead. Base64 flag 0 is DEFAULT.
        byte[] resultBytes = Base64.decode(sPath.split(((String) out[0]).intern())[0], 0);
        int counter = stateB + 123;
        stateA = counter % 128;
        return resultBytes;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decryptString(String source, int length, int offset, boolean reverse, int shift,
            Object[] out) {
        try {
            char[] input;
            if (source != null) {
                int counter = phaseA + 105;
                phaseB = counter % 128;
                if (counter % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                input = source.toCharArray();
            } else {
                input = null;
            }

            // approval carries the loop state between this method and the reflective helpers:
            // index is the position, current the raw input char and shift the rotation.
            Approval approval = new Approval();
            char[] result = new char[length];
            approval.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // This loop never changes approval.index itself. It moves only through the
                // reflective call keyed 1424251102 after each character.
                int position = approval.index;
                if (position >= length) {
                    // Rotates the decoded chars left by shift. For "abcde" with shift 2,
                    // copy[0..2) goes to the end and copy[2..5) to the front, giving "cdeab".
                    // shift must not exceed length, or arraycopy throws.
                    if (shift > 0) {
                        int counter = phaseA + 111;
                        phaseB = counter % 128;
                        approval.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - approval.shift, approval.shift);
                        System.arraycopy(copy, approval.shift, result, 0, length - approval.shift);
                    }
                    if (reverse) {
                        int counter = phaseB + 91;
                        phaseA = counter % 128;
                        char[] reversed = new char[length];
                        if (counter % 2 != 0) {
                            approval.index = 1;
                        } else {
                            approval.index = 0;
                        }
                        while (true) {
                            int index = approval.index;
                            if (index >= length) {
                                result = reversed;
                                break;
                            }
                            // Writes the rotated chars in reverse order.
                            reversed[index] = result[length - index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = approval;
                                args[0] = approval;
                                Map cache = LayoutInfo.methodCache;
                                // Methods are resolved once, cached under fixed int keys in the
                                // static LayoutInfo.methodCache, and reused by every later call.
                                // The main loop below shares this 1424251102 entry.
                                Object method = cache.get(1424251102);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass(
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 485,
                                            28 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte same = zero;
                                    Object[] name = new Object[1];
                                    buildLookupName(zero, same, same, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1424251102, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each character is offset plus the raw input char. It is recorded in
                // approval.current, then replaced by the mapping method's result for (char,
                // seedValue).
                char decoded = result[position] = (char) (offset + (approval.current = input[position]));
                int seed = seedValue;
                Map methodCache;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) decoded;
                    methodCache = LayoutInfo.methodCache;
                    // Key -1527143316 holds the mapping method, resolved with two int parameters
                    // and returning a Character.
                    Object method = methodCache.get(-1527143316);
                    if (method == null) {
                        Class type = (Class) LayoutInfo.resolveClass(
                                (char) (41959 - (android.os.Process.myPid() >> 22)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2251,
                                View.getDefaultSize(0, 0) + 29);
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        buildLookupName(zero, same, (byte) (same + 1), name);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod((String) name[0], parameterTypes);
                        methodCache.put(-1527143316, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = approval;
                    args[0] = approval;
                    Object method = methodCache.get(1424251102);
                    if (method == null) {
                        char zeroChar = (char) View.MeasureSpec.getSize(0);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class type = (Class) LayoutInfo.resolveClass(zeroChar,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 484,
                                (KeyEvent.getMaxKeyCode() >> 16) + 29);
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        buildLookupName(zero, same, same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1424251102, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when present. Otherwise the caught throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow rethrows the throwable unchanged and unchecked, so checked exceptions escape
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void buildLookupName(int first, int second, byte third, Object[] out) {
        // second 0 gives a one-byte name.
        int length = second * 3 + 1;
        // The first byte is third*3+98, giving 98 for third 0 and 101 for third 1, which select
        // the two different cached methods.
        int value = third * 3 + 98;
        byte[] table = emptyBytes;
        int tableIndex = 3 - first * 3;
        byte[] bytesName = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            // Fallback start used only when the table is null.
            value = tableIndex - last;
        }
        while (true) {
            bytesName[position] = (byte) value;
            tableIndex++;
            if (position == last) {
                // The hibyte constructor maps each byte b to char (b & 0xff).
                out[0] = new String(bytesName, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            value -= delta;
        }
    }

    public static byte[] decodeSecret(String tmpValue) {
        int counter = stateB + 29;
        stateA = counter % 128;
        // The same trailing two-digit position p as in decodeHead.
        int repeatPosSecond = Integer.valueOf(tmpValue.substring(tmpValue.length() - 2)).intValue();
        // Reads the two digits at p..p+1, the pair decodeHead and decodeBytes drop. For "AB12CD02"
        // this is 12, so secretBytes(12) is returned.
        int secretIndex = Integer.valueOf(tmpValue.substring(repeatPosSecond, repeatPosSecond + 2)).intValue();
        byte[] resultBytes = secretBytes(secretIndex);
        counter = stateB + 21;
        stateA = counter % 128;
        return resultBytes;
    }

    public static byte[] decodeBytes(String tmpValue) {
        int repeatPosFirst = Integer.valueOf(tmpValue.substring(tmpValue.length() - 2)).intValue();
        String sPath =
                tmpValue.substring(0, repeatPosFirst) + tmpValue.substring(repeatPosFirst + 2, tmpValue.length() - 2);
        long timestamp = SystemClock.elapsedRealtime();
        int length = timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1;
        int offset = 238 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int shift = -ExpandableListView.getPackedPositionChild(0L);
        Object[] out = new Object[1];
        decryptString("", length, offset, true, shift, out);
        // Same parsing as decodeHead, but keeps the text after the first separator match.
        byte[] resultBytes = Base64.decode(sPath.split(((String) out[0]).intern())[1], 0);
        int counter = stateA + 107;
        stateB = counter % 128;
        return resultBytes;
    }

    public static void initConstants() {
        emptyBytes = new byte[0];
        initialMarker = 196;
    }

    public final String computeDigest(byte[] secretBytes, byte[] saltBytes, String cardToken)
            throws NoSuchAlgorithmException {
        StringBuilder builderObj = new StringBuilder();
        // Layout before insertion: Base64(salt), decoded separator, Base64(secret).
        builderObj.append(Base64.encodeToString(saltBytes, 0));
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        long timestamp = SystemClock.currentThreadTimeMillis();
        int offset = (timestamp < -1L ? -1 : timestamp == -1L ? 0 : 1) + 237;
        int shift = KeyEvent.keyCodeFromString("") + 1;
        Object[] out = new Object[1];
        decryptString("", length, offset, true, shift, out);
        String combined = builderObj.append(((String) out[0]).intern())
                .append(Base64.encodeToString(secretBytes, 0)).toString();

        // generateCode returns a random integer in [0, bound) padded to two characters, so the
        // split point never passes the string's end. Bound 99 caps it at the two-digit range.
        String splitPos = generateCode(Math.min(99, combined.length()));
        // Integer.valueOf accepts a leading zero, so "07" splits after seven characters.
        String head = combined.substring(0, Integer.valueOf(splitPos).intValue());
        String tail = combined.substring(Integer.valueOf(splitPos).intValue());

        // The token sits at the split position and the two-character position is appended. This is
        // the layout the decode methods read back: last two chars as position, two chars removed
        // there.
        String digest = head + cardToken + tail + splitPos;
        int counter = stateA + 27;
        stateB = counter % 128;
        return digest;
    }

    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        int counter = stateA + 57;
        stateB = counter % 128;
        byte[] bytes = new byte[16];
        int length = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 272;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decryptString("", length, offset, true, shift, out);
        // Fills 16 bytes from a SecureRandom of the decoded algorithm name. getInstance throws
        // NoSuchAlgorithmException if the platform lacks it.
        SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(bytes);
        counter = stateA + 13;
        stateB = counter % 128;
        return bytes;
    }

    public final SecretKeyInfo buildSecretKey() throws NoSuchAlgorithmException {
        // Passes this as args[0] so that createInfo can call generateCode on this instance. The
        // identity hash is the third selector argument.
        return (SecretKeyInfo) invokeHelper(new Object[]{this}, -82080106, 82080107, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String generateCode(int bound) throws NoSuchAlgorithmException {
        int counter = stateB + 125;
        stateA = counter % 128;
        int length = View.getDefaultSize(0, 0) + 10;
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 272;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int shift = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3;
        Object[] out = new Object[1];
        decryptString("", length, offset, true, shift, out);
        // nextInt(bound) gives 0..bound-1 as a decimal string without padding.
        String code = String.valueOf(SecureRandom.getInstance(((String) out[0]).intern()).nextInt(bound));

        int padLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        int padOffset = 228 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int padShift = 1 - TextUtils.getTrimmedLength("");
        Object[] padOut = new Object[1];
        decryptString("", padLength, padOffset, true, padShift, padOut);
        // Pads to two characters with the decoded pad string. Values of 10 and up pass through
        // unchanged, while 5 becomes the pad character followed by "5".
        String padded = padKey(code, 2, ((String) padOut[0]).intern());
        counter = stateB + 75;
        stateA = counter % 128;
        return padded;
    }

    // Left-pads codeStr to keyVal characters, repeating suggestedKey.
    private String padKey(String codeStr, int keyVal, String suggestedKey) {
        int counter = stateB + 45;
        stateA = counter % 128;
        int index = 0;
        // A null input returns null before the key is examined.
        if (codeStr == null) {
            return null;
        }
        // An empty or null key is replaced by a decoded default before the length checks.
        if (TextUtils.isEmpty(suggestedKey)) {
            counter = stateB + 69;
            stateA = counter % 128;
            Object[] out = new Object[1];
            if (counter % 2 == 0) {
                decryptString("", KeyEvent.getDeadChar(0, 0) + 1, TextUtils.getOffsetBefore("", 0) + 212, true,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, out);
            } else {
                decryptString("", KeyEvent.getDeadChar(1, 1) + 0, 4813 - TextUtils.getOffsetBefore("", 0), false,
                        0 / (ViewConfiguration.getMinimumFlingVelocity() * 54), out);
            }
            suggestedKey = ((String) out[0]).intern();
        }

        int keyLen = suggestedKey.length();
        int padCount = keyVal - codeStr.length();

        // Strings already at or beyond keyVal characters are returned unchanged.
        if (padCount <= 0) {
            return codeStr;
        }

        // Only a single-character key within maxLength goes to padPrefix. Longer keys, and very
        // long single-character pads, are built here.
        if (keyLen != 1 || padCount > this.maxLength) {
            if (padCount == keyLen) {
                counter = stateB + 59;
                stateA = counter % 128;
                if (counter % 2 == 0) {
                    return suggestedKey.concat(codeStr);
                }
                suggestedKey.concat(codeStr);
                throw null;
            }
            if (padCount < keyLen) {
                // A shorter pad takes a key prefix: key "abc", padCount 2 gives "ab" + codeStr.
                return suggestedKey.substring(0, padCount).concat(codeStr);
            }
            char[] charsSeparator = new char[padCount];
            char[] charsSuggestedKey = suggestedKey.toCharArray();
            // The key is repeated cyclically: key "ab", codeStr "7", keyVal 6 gives padCount 5 and
            // "ababa7".
            for (; index < padCount; index++) {
                charsSeparator[index] = charsSuggestedKey[index % keyLen];
            }
            return new String(charsSeparator).concat(codeStr);
        }
        return padPrefix(codeStr, keyVal, suggestedKey.charAt(0));
    }

    private static Object createInfo(Object[] args) {
        try {
            EncryptHelper encryptHelper = (EncryptHelper) args[0];

            // Two-character random code in [0, 99).
            String cardCode = encryptHelper.generateCode(99);

            // Integer.valueOf parses the padded code, so the padding must leave a decimal string
            // or this throws NumberFormatException. The parsed value selects the SecretsHolder
            // entry.
            byte[] keyBytes = secretBytes(Integer.valueOf(cardCode).intValue());

            // The code and the key bytes derived from it travel together, so the code can later
            // identify which secret was used.
            SecretKeyInfo localObj = new SecretKeyInfo(cardCode, keyBytes);

            int counter = stateB + 89;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                int crash = 79 / 0;
                return localObj;
            }
            return localObj;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initSeed() {
        seedValue = 1270198738;
    }

    private static byte[] secretBytes(int seedVal) {
        int counter = stateA + 51;
        stateB = counter % 128;
        // substring(0, 16) takes the first 16 characters and throws if the stored secret is
        // shorter.
        String secretStr = SecretsHolder.getSecret(seedVal).substring(0, 16);
        int length = android.os.Process.getGidForName("") + 6;
        float friction = ViewConfiguration.getScrollFriction();
        int offset = 249 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        int shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] out = new Object[1];
        decryptString("", length, offset, false, shift, out);
        // Encodes those characters with the charset whose name is decoded here without reversal.
        // Charset.forName throws if the name is unsupported.
        byte[] resultBytes = secretStr.getBytes(Charset.forName(((String) out[0]).intern()));
        counter = stateA + 83;
        stateB = counter % 128;
        return resultBytes;
    }

    // Left-pads codeStr to the given number of digits with a single character.
    private String padPrefix(String codeStr, int digits, char dChar) {
        if (!(codeStr == null)) {
            // Number of fill characters needed. For "5" with digits 2 it is 1.
            int padCount = digits - codeStr.length();
            if (padCount <= 0) {
                int counter = stateA + 53;
                stateB = counter % 128;
                return codeStr;
            } else if (!(padCount <= this.maxLength)) {
                int counter = stateB + 17;
                stateA = counter % 128;
                return padKey(codeStr, digits, String.valueOf(dChar));
            } else {
                // Builds padCount copies of dChar through invokeHelper's string branch, then
                // appends codeStr.
                return ((String) invokeHelper(new Object[]{Character.valueOf(dChar),
                        Integer.valueOf(padCount)}, 188063412, -188063412
                        , padCount)).concat(codeStr);
            }
        }
        int counter = stateA + 37;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int crash = 99 / 0;
        }
        return null;
    }

    private static String repeatChar(char fill, int count) {
        return (String) invokeHelper(new Object[]{Character.valueOf(fill), Integer.valueOf(count)}, 188063412,
                -188063412, count);
    }
}
