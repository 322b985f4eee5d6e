/*
 * Navigation directions from the change-email screen to the confirm-email screen, carrying the
 * email address under the "email" key. Two instances are equal exactly when their emails are
 * equal.
 */
package app.identity.navigation

import android.os.Bundle
import com.zennetra.android_app.R
import androidx.navigation.NavDirections

class ChangeEmailToConfirmEmailAction(
    val email: String,
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_changeEmailFragment_to_confirmEmailFragment

    /**
     * A fresh Bundle is built on every read, so callers never share or mutate one another's
     * arguments.
     */
    public override val arguments: Bundle get() {
        val _outBundle = Bundle()
        _outBundle.putString("email", email)
        return _outBundle
    }

    public override fun equals(`other`: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as app.identity.navigation.ChangeEmailToConfirmEmailAction
        if (email != other.email) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is only the email's hash, which keeps it consistent with equals comparing only
        // the email.
        var result = email.hashCode()
        return result
    }

    public override fun toString(): String = "ActionChangeEmailFragmentToConfirmEmailFragment(email=$email)"
}
