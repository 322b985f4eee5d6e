package app.domain.usecase

import android.util.Patterns
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Checks of the e-mail address and user tag typed in the login and registration forms, made
 * before any request goes out. A valid value gives Completed, an invalid one an Error with the
 * message to show.
 */
object EmailValidator {
    private const val INVALID_EMAIL = "Ingresa un correo electrónico válido"
    private const val INVALID_TAG =
        "Tu usuario debe tener de 3 a 20 caracteres: letras, números, punto o guion bajo"
    private val TAG_PATTERN = Regex("^[A-Za-z0-9._]{3,20}$")

    /** The address must be non-blank and have the form of an e-mail address. */
    @JvmStatic
    fun validate(email: String?): Outcome<*> {
        val value = email?.trim()
        return if (!value.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            Outcome.Completed
        } else {
            Outcome.Error(INVALID_EMAIL, Outcome.Error.Type.FORMAT)
        }
    }

    /** Same check as [validate], for the registration form. */
    @JvmStatic
    fun validateEmail(email: String?): Outcome<*> = validate(email)

    /** A user tag has 3 to 20 letters, digits, dots or underscores. */
    @JvmStatic
    fun validateTag(tag: String?): Outcome<*> =
        if (tag != null && TAG_PATTERN.matches(tag.trim())) Outcome.Completed
        else Outcome.Error(INVALID_TAG, Outcome.Error.Type.FORMAT)
}
