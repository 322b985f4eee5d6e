/*
 * Sets a BiometricPrompt's negative button; the click listener runs on the given executor, so the
 * caller chooses its thread.
 */
package app.compat;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public final class BiometricButton {
    public static void applyNegativeButton(BiometricPrompt.Builder builder, CharSequence text,
                                           Executor executor, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, executor, listener);
    }
}
