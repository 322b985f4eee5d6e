package com.telrofen.welcome_sdk.ui.camera.video_selfie;

public final class VoiceConsentDialogKt {
    private static char[] table = null;
    // Counters whose parity steers the check in the static initializer.
    private static int offset = 0;
    private static int sequence = 1;

    public static void init() {
        table = new char[]{};
    }

    static {
        init();
        int next = offset + 121;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
