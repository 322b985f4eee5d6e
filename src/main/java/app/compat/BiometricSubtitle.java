/*
 * Sets the subtitle text that the BiometricPrompt built from this builder shows.
 */
package app.compat;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricSubtitle {
    public static void applySubtitle(BiometricPrompt.Builder builder, CharSequence subtitle) {
        builder.setSubtitle(subtitle);
    }
}
