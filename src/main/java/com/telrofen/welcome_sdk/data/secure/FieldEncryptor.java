/*
 * Encrypts and decrypts strings with a javax.crypto Cipher kept in a static field that every
 * instance shares. The static initializer fills the lookup table and xor values before building
 * ALGORITHM with decode. The constructor loads SecretsHolder, then init creates the shared Cipher
 * from a name that also comes from decode. encrypt takes key text and key bytes from a
 * SecretKeyInfo obtained through EncryptHelper, adds an IV and hands cipher text, IV and key text
 * to EncryptHelper.encode. decrypt reads key, IV and cipher text back out of one string, and both
 * return null on the crypto exceptions they catch.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class FieldEncryptor {
    /**
     * Static, so a later init replaces the Cipher for every instance; encrypt and decrypt re-init
     * it with their own key and IV before each use.
     */
    private static Cipher cipher;
    private static final String ALGORITHM;
    private EncryptHelper encryptHelper;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateIndex;
    private static int stateMarker;

    static {
        // Must run before the decode below, because decodeBytes reads xorKey.
        initConstants();
        sequenceA = 0;
        sequenceB = 1;
        stateIndex = 0;
        stateMarker = 1;
        // decode XORs every output char with values derived from these fields, so they must be set
        // before ALGORITHM is built.
        initXorKeys();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] o = new Object[1];
        // keyMask is 1 minus the sign of the elapsed CPU time: a positive time gives 0 and a zero
        // time gives 1.
        decode("", (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "", "\0\0\0\0",
                (byte) KeyEvent.getModifierMetaStateMask() + 1, o);
        ALGORITHM = ((String) o[0]).intern();
        int i = stateMarker + 21;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * An IOException or GeneralSecurityException is only printed, so construction continues past a
     * failed secrets load or a failed Cipher creation.
     */
    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            SecretsHolder.load(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.encryptHelper = encryptHelper;

        try {
            init();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Byte table read by decodeBytes; initConstants sets it to an empty array in the static
     * initializer.
     */
    private static byte[] xorKey;
    private static int xorBase;

    // Decodes an obfuscated string into out[0].
    private static void decode(String seed, char keyMask, String keyText, String baseText, int baseOffset, Object[] out) {
        int i = sequenceA + 103;
        sequenceB = i % 128;
        char[] sBase = null;
        if (baseText != null) {
            sBase = baseText.toCharArray();
            int i1 = sequenceB + 125;
            sequenceA = i1 % 128;
        }
        char[] sKey = null;
        if (keyText != null) {
            int i1 = sequenceA + 77;
            sequenceB = i1 % 128;
            sKey = keyText.toCharArray();
            int i2 = sequenceB + 1;
            sequenceA = i2 % 128;
        }
        char[] s = seed != null ? seed.toCharArray() : null;
        PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
        // keyText and baseText are both required, since the copies are sized from them directly;
        // key needs at least four chars for the index % 4 lookup and base at least three for the
        // base[2] adjustment.
        char[] key = new char[sKey.length];
        char[] base = new char[sBase.length];
        System.arraycopy(sKey, 0, key, 0, sKey.length);
        System.arraycopy(sBase, 0, base, 0, sBase.length);
        // keyMask flips bits of the first key char and baseOffset shifts the third base char, so
        // the same texts give different output for different masks and offsets.
        key[0] ^= keyMask;
        base[2] += (char) baseOffset;
        // There is one output char per seed char; an empty seed yields an empty string without any
        // reflective call.
        char[] hex = new char[s.length];
        for (state.index = 0; state.index < s.length; state.index++) {
            try {
                Object[] args = {state};
                // Each reflective Method is looked up once, stored in the shared
                // LayoutInfo.methodCache under a fixed integer key, and then reused on later
                // iterations and later decode calls.
                Map cache = LayoutInfo.methodCache;
                Object method = cache.get(2098027967);
                if (method == null) {
                    char c1 = (char) (-16756333 - Color.rgb(0, 0, 0));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) LayoutInfo.loadClass(c1,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1460,
                            TextUtils.indexOf("", '0', 0) + 35);
                    byte b = (byte) 1;
                    byte b1 = (byte) (b - 1);
                    Object[] name = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 - 1), name);
                    method = type.getMethod((String) name[0], Object.class);
                    cache.put(2098027967, method);
                }
                // first indexes base and second indexes both key and base below, so both must fall
                // inside those arrays.
                int first = (Integer) ((Method) method).invoke(null, args);

                Object[] args2 = {state};
                Object method2 = cache.get(445522824);
                if (method2 == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) (52231
                                    - View.combineMeasuredStates(0, 0)), View.MeasureSpec.getMode(0) + 1427,
                            33 - TextUtils.getOffsetAfter("", 0));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 - 1), name);
                    method2 = type.getMethod((String) name[0], Object.class);
                    cache.put(445522824, method2);
                }
                int second = (Integer) ((Method) method2).invoke(null, args2);

                // The key char is chosen cyclically: at state.index 5 this reads key[1], and at 8
                // it reads key[0].
                int mixedKey = key[state.index % 4] * 32718;
                char baseChar = base[first];
                Object[] args3 = {state, mixedKey, (int) baseChar};
                Object method3 = cache.get(353839383);
                if (method3 == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) View.MeasureSpec.getMode(0),
                            96 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    method3 = type.getMethod("", Object.class, int.class, int.class);
                    cache.put(353839383, method3);
                }
                ((Method) method3).invoke(null, args3);

                int mixedKey2 = key[second] * 32718;
                char baseChar2 = base[first];
                Object[] args4 = {mixedKey2, (int) baseChar2};
                Object method4 = cache.get(-1751775216);
                if (method4 == null) {
                    Class type = (Class) LayoutInfo.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            3238 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (byte) KeyEvent.getModifierMetaStateMask() + 31);
                    byte b = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes((byte) 54, b, (byte) (b - 1), name);
                    method4 = type.getMethod((String) name[0], int.class, int.class);
                    cache.put(-1751775216, method4);
                }
                char mixed = (Character) ((Method) method4).invoke(null, args4);

                // Writing results back into base and key makes every later char depend on the
                // earlier ones, so the seed must be processed in order from index 0.
                base[second] = mixed;
                // state.value is read only after the three reflective calls that receive state
                // have run.
                char keyChar = key[second] = state.value;
                int index = state.index;
                hex[index] = (char) (int) (keyChar ^ s[index] ^ (xorKeyLong ^ 0xd514d671eb09a2faL)
                        ^ (int) (xorKeyInt ^ 0xd514d671eb09a2faL)
                        ^ (char) (int) (xorKeyChar ^ 0xd514d671eb09a2faL));
            } catch (Throwable th) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // passes the underlying exception to the caller whether it is checked or not.
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        out[0] = new String(hex);
    }

    // Builds a string from the xorKey table into out[0].
    private static void decodeBytes(int a, int b, short c, Object[] out) {
        byte[] keyBytes = xorKey;
        // The length is 1 - 3b; every caller here passes b = 0, giving a one-byte result.
        byte[] result = new byte[-(b << 1) - b + 1];
        int resultLength = result.length - 1;

        int i = 0;
        int keyItem = 120 - a;
        if (keyBytes == null) {
            i = 0;
            keyItem += resultLength;
        }
        c += 4;
        // With a one-byte result, the loop stores 120 - a once and returns before c is advanced or
        // keyBytes is read.
        do {
            result[i++] = (byte) keyItem;
            if (i == resultLength + 1) {
                // This String constructor turns each byte into a char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            c += 1;
            keyItem += keyBytes[c];
        } while (true);

    }

    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    public static void initXorKeys() {
        xorKeyLong = -3092611259333762310L;
        xorKeyInt = 838419432;
        xorKeyChar = '\ua2fa';
    }

    private void init()
            throws GeneralSecurityException {
        Object[] o = new Object[1];
        int i = stateIndex + 79;
        stateMarker = i % 128;
        if (i % 2 == 0) {
            // Both branches decode the same empty seed and fixed base; they differ only in the
            // keyMask and baseOffset taken from platform values.
            decode("", (char) Color.green(1), "", "\0\0\0\0", ViewConfiguration.getTapTimeout() - 94, o);
        } else {
            decode("", (char) Color.green(0), "", "\0\0\0\0", ViewConfiguration.getTapTimeout() >> 16, o);
        }
        // Cipher.getInstance failures are GeneralSecurityException subclasses, which init declares
        // and the constructor catches.
        cipher = Cipher.getInstance(((String) o[0]).intern());
        int i1 = stateIndex + 73;
        stateMarker = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 48 / 0;
        }
    }

    public static void initConstants() {
        xorKey = new byte[]{};
        xorBase = 228;
    }

    public String decrypt(String crypted) {
        try {
            // Key, IV and cipher text all come from the one input string, so decrypt needs no
            // SecretKeyInfo.
            byte[] keyBytes = EncryptHelper.extractKey(crypted);
            byte[] ivBytes = EncryptHelper.extractIv(crypted);
            byte[] cryptBytes = EncryptHelper.extractCipherText(crypted);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] o = new Object[1];
            decode("", (char) (8674 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    "", "\0\0\0\0", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1047364079, o);
            // The key algorithm name is decoded again on every call rather than cached.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, ((String) o[0]).intern());
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            // Re-initialising the shared Cipher discards any state left by the previous encrypt or
            // decrypt.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            byte[] plainTextBytes = cipher.doFinal(cryptBytes);
            // Bytes are turned back into text with the platform default charset, the same one
            // encrypt uses in getBytes.
            String plainText = new String(plainTextBytes);
            int i = stateMarker + 85;
            stateIndex = i % 128;
            return plainText;
        } catch (InvalidAlgorithmParameterException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // Reached only after one of the caught crypto exceptions, once its stack trace is printed.
        return null;
    }

    public String encrypt(String clearText) {
        String encrypted;
        try {
            EncryptHelper encryptHelper = this.encryptHelper;
            // dispatch receives this instance's helper and returns the SecretKeyInfo that supplies
            // both the key text and the key bytes for this call.
            SecretKeyInfo secretKeyInfo = (SecretKeyInfo) EncryptHelper.dispatch(new Object[]{encryptHelper},
                    -82080106, 82080107, System.identityHashCode(encryptHelper));

            String key = secretKeyInfo.getKeyText();
            byte[] keyBytes = secretKeyInfo.getKeyBytes();
            // The IV is fetched per call and passed to encode together with the cipher text and
            // key text.
            byte[] ivBytes = EncryptHelper.generateIv();
            Object[] o = new Object[1];
            decode("", (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 8673), "", "\0\0\0\0",
                    AndroidCharacter.getMirror('0') - 1047364127, o);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, ((String) o[0]).intern());
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            byte[] clearTextBytes = clearText.getBytes();
            byte[] cipherText = cipher.doFinal(clearTextBytes);
            encrypted = this.encryptHelper.encode(cipherText, ivBytes, key);
        } catch (NoSuchAlgorithmException | InvalidKeyException
                | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | BadPaddingException e) {
            // Any caught crypto failure yields null instead of an exception.
            e.printStackTrace();
            return null;
        }

        int i1 = stateMarker + 91;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            return encrypted;
        }
        throw null;
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
