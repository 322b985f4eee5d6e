// Stand-in for PreferenceRoom (com.github.skydoves:preferenceroom), which is not served.
package com.skydoves.preferenceroom;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC/PKCS5 with a random IV written in front of the cipher text, Base64 encoded. The AES
 * key is the first 16 bytes of SHA-256 of the key string, so any key length works.
 */
public final class AESEncryption {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AESEncryption() {}

    /** Encrypts input; a null input stays null. */
    public static String encrypt(String input, String key) {
        if (input == null) return null;
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts what encrypt wrote. A null input, the default value itself (a preference read that fell
     * back to its default) or text that does not decrypt with this key gives defaultValue.
     */
    public static String decrypt(String input, String defaultValue, String key) {
        if (input == null || input.equals(defaultValue)) return defaultValue;
        try {
            byte[] all = Base64.decode(input, Base64.NO_WRAP);
            if (all.length <= 16) return defaultValue;
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return defaultValue;
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
