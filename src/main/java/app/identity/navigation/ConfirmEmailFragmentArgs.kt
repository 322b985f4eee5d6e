/*
 * Moves the confirmation screen's single argument between a Bundle and a typed value; toBundle and
 * fromBundle share the "email" key, so a bundle one writes the other reads back.
 */
package app.identity.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Argument of the email confirmation screen: the email the code was sent to ("email"). */
data class ConfirmEmailFragmentArgs(
    val email: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
            bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // containsKey is also true for a key stored with a null value, so getString can still
            // return null here, and this second check rejects that case.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return ConfirmEmailFragmentArgs(email)
        }
    }
}
