/*
 * Holds stateless password and biometric helpers. authenticateBiometrics checks whether the device
 * can use biometrics and either answers at once or hands its callback to showBiometricPrompt, so
 * every answer has the shape (authenticated, usePassword). showConfirmDialog stands apart: it
 * shows a text field and hands it, with the caller's callback, to PasswordDialogClickListener.
 * validatePassword has no side effects and returns the first broken rule as Outcome.Error, or
 * Outcome.Completed when every rule passes.
 */
package com.zennetra.android_app.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import app.ui.binding.EditTextBinding

object BiometricPasswordHelper {
    fun showBiometricPrompt(
        activity: FragmentActivity,
        title: String,
        subtitle: String?,
        negativeText: String,
        callback: (Boolean, Boolean) -> Unit
    ) {

        class Callback : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // 13: the negative button was pressed
                callback(false, errorCode == 13)
            }

            /**
             * BiometricPrompt keeps the prompt open after a rejected attempt, so this can run
             * several times before a later success or error for the same prompt.
             */
            override fun onAuthenticationFailed() {
                callback(false, false)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                callback(true, false)
            }
        }

        // The main executor delivers every callback on the UI thread, so callers may touch views
        // directly.
        val executor = ContextCompat.getMainExecutor(activity)
        val authCallback = Callback()
        val prompt = BiometricPrompt(activity, executor, authCallback)
        // Builder.build() rejects a prompt without negative text unless device credentials are
        // allowed, and they are not allowed here.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeText)
            .build()

        prompt.authenticate(info)

    }

    fun showConfirmDialog(context: Context, title: String, message: String, callback: (String) -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.MaterialAlertDialog_rounded)
        val layoutInflater1 = LayoutInflater.from(context)
        val view = EditTextBinding.inflate(layoutInflater1)

        builder.setTitle(title)
        builder.setMessage(message)
        builder.setView(view.root)
        // The field is still empty when the dialog is built, so the binding itself is passed on
        // for the listener to use when the button is tapped.
        builder.setPositiveButton("Aceptar", PasswordDialogClickListener(callback, view))
        // With no listener, pressing Cancelar only closes the dialog and the callback is never
        // called.
        builder.setNegativeButton("Cancelar", null as DialogInterface.OnClickListener?)
        builder.create().show()

    }

    enum class PasswordStrength(val intensity: Int, val label: String) {
        VERY_WEAK(0, "Muy Débil"),
        WEAK(1, "Débil"),
        AVERAGE(2, "Media"),
        STRONG(3, "Fuerte"),
        VERY_STRONG(4, "Muy fuerte");

        companion object
    }

    /**
     * Checks run in a fixed order and stop at the first failure: length, the word acmeapp, the
     * email, character classes, digit runs, then the confirmation match. With the defaults,
     * "Abcd5!xz" reaches Completed when confirmPassword is equal, while "Abc123!x" clears the
     * class checks but fails on "123".
     */
    fun validatePassword(
        password: String,
        confirmPassword: String?,
        email: String?,
        lenght: Int = 6,
        matchField: Boolean = true,
        matchChars: Boolean = true,
        sizeError: String = "Demasiado corta",
        lowerCase: Boolean = true
    ): Outcome<Nothing> {
        when {
            password.length < lenght -> return Outcome.Error(sizeError, Outcome.Error.Type.FORMAT)
            password.contains("acmeapp", ignoreCase = true) -> return Outcome.Error("Tu contraseña no debe contener la palabra acmeapp",Outcome.Error.Type.FORMAT)
            // A null email skips this check, and a match in any letter case is rejected.
            email != null && password.contains(email, ignoreCase = true) -> return Outcome.Error("Tu contraseña no debe contener tu email",Outcome.Error.Type.FORMAT)
            else -> {
                var hasNumbers = false
                var hasCapitalLetter = false
                var hasLowerLetter = false
                var hasSymbols = false

                // One pass sets four flags, and a character can set several; anything that is
                // neither a letter nor a digit, a space included, counts as a symbol.
                for (i in password.indices) {
                    val ch = password[i]
                    if (Character.isDigit(ch)) {
                        hasNumbers = true
                    }
                    if (Character.isUpperCase(ch)) {
                        hasCapitalLetter = true
                    }
                    if (Character.isLowerCase(ch)) {
                        hasLowerLetter = true
                    }
                    if (!Character.isLetterOrDigit(ch)) {
                        hasSymbols = true
                    }
                }
                // With lowerCase false the lowercase requirement is dropped, so "ABC9!" passes the
                // class check.
                val validLowerCase = if (lowerCase) hasLowerLetter else true
                if (matchChars) {
                    when {
                        hasNumbers && hasCapitalLetter && validLowerCase && hasSymbols -> {
                        }

                        else -> return Outcome.Error("Tu contraseña debe contener al menos un número, un carácter especial, y una combinación entre letras mayúsculas y minúsculas",Outcome.Error.Type.FORMAT)
                    }
                } else {
                    when {
                        hasNumbers && hasCapitalLetter && validLowerCase -> {
                        }


                        else -> return Outcome.Error("Tu contraseña debe contener al menos un número y una combinación entre letras mayúsculas y minúsculas",Outcome.Error.Type.FORMAT)
                    }
                }

                // Only the nine ascending three-digit runs listed are rejected, so "321" or "9870"
                // pass this check.
                return when {
                    (password.contains("012") || password.contains("123")
                            || password.contains("234") || password.contains("345")
                            || password.contains("456") || password.contains("567")
                            || password.contains("678") || password.contains("789")
                            || password.contains("890")) -> Outcome.Error("Tu contraseña no debe contener mas de 2 numeros consecutivos",Outcome.Error.Type.FORMAT)
                    // This is reached only after every format rule passes and is the one error
                    // typed GENERIC; a null confirmPassword counts as a mismatch while matchField
                    // is true.
                    matchField && password != confirmPassword -> Outcome.Error("Las contraseñas no coinciden",Outcome.Error.Type.GENERIC)
                    else -> Outcome.Completed
                }
            }
        }
    }
    /**
     * Asks for the fingerprint to unlock the card details. Callback gets (authenticated,
     * usePassword): usePassword is true when the user chose the password instead, or when the
     * device cannot authenticate with biometrics at all.
     */
    fun authenticateBiometrics(activity: FragmentActivity, callback: (Boolean, Boolean) -> Unit) {
        val status = androidx.biometric.BiometricManager.from(activity)
            .canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK)
        // Any status other than success, such as no hardware or nothing enrolled, answers (false,
        // true) at once, and no prompt is shown.
        if (status != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) {
            callback(false, true)
            return
        }
        showBiometricPrompt(
            activity,
            activity.getString(R.string.alert_title_unlock_card),
            activity.getString(R.string.alert_msg_unlock_card),
            activity.getString(R.string.bt_cancel),
            callback
        )
    }
}
