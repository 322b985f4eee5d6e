/*
 * Pairs a key's text form with its raw bytes so encrypt can take both from one object; the
 * no-argument constructor leaves both null, and each getter returns the stored reference without
 * copying while advancing static counters kept between 0 and 127.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {

    private static int stateIndex = 1;
    private static int stateMarker = 0;
    private String keyText;
    private byte[] keyBytes;

    public SecretKeyInfo() {
    }

    public final byte[] getKeyBytes() {
        int i = stateMarker + 87;
        int a = i % 128;
        stateIndex = a;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            byte[] keyBytes = this.keyBytes;
            a += 21;
            stateMarker = a % 128;
            return keyBytes;
        }
        throw null;
    }

    public final String getKeyText() {
        int i = stateMarker + 99;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 36 : 34) != 36) {
            return keyText;
        }
        throw null;
    }

    public SecretKeyInfo(String keyText, byte[] keyBytes) {
        this.keyText = keyText;
        this.keyBytes = keyBytes;
    }
}
