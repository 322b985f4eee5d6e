/*
 * XORs in place each byte of message whose index has its bit set in mask.
 */
package com.telrofen.welcome_sdk;

public final class XorUtils {
    public static void xorBytes(byte[] message, byte key, long mask) {
        for (int i = 0; i < message.length; i++) {
            // Java masks a long shift count to its low six bits, so index 64 tests bit 0 again.
            if (((1L << i) & mask) != 0) {
                message[i] = (byte) (message[i] ^ key);
            }
        }
    }
}
