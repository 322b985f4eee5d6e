/*
 * Holds the single isNewUser flag passed to the terms and conditions screen and rebuilds it from a
 * navigation Bundle. Because this is a data class, its equality follows that flag.
 */
package app.ui.trading

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsConditionsArgs(
    val isNewUser: Boolean
) : NavArgs {

    override fun toString(): String {
        return "TermsConditionsFragmentArgs(isNewUser=" + isNewUser + ")"
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressWarnings("UNCHECKED_CAST")
    companion object {

        /**
         * Sets the Bundle's class loader to this class's loader before reading, then requires the
         * key. A missing isNewUser throws IllegalArgumentException instead of defaulting to false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsConditionsArgs {
            bundle.classLoader = TermsConditionsArgs::class.java.classLoader
            val __isNewUser : Boolean
            if (bundle.containsKey("isNewUser")) {
                __isNewUser = bundle.getBoolean("isNewUser")
            } else {
                throw IllegalArgumentException("Required argument \"isNewUser\" is missing and does not have an android:defaultValue")
            }
            return TermsConditionsArgs(__isNewUser)
        }
    }
}
