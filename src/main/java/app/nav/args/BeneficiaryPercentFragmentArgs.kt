/*
 * Carries one required integer, remainingPercent, into a navigation destination. fromBundle
 * rebuilds it from the arguments Bundle and throws IllegalArgumentException when the key is
 * absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class BeneficiaryPercentFragmentArgs(
    @JvmField val remainingPercent: Int
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BeneficiaryPercentFragmentArgs {
            bundle.classLoader = BeneficiaryPercentFragmentArgs::class.java.classLoader
            val __remainingPercent: Int
            // The key is checked first because getInt returns 0 for a missing key, and that could
            // not be told apart from a real 0 percent.
            if (bundle.containsKey("remainingPercent")) {
                __remainingPercent = bundle.getInt("remainingPercent")
            } else {
                throw IllegalArgumentException("Required argument \"remainingPercent\" is missing and does not have an android:defaultValue")
            }
            return BeneficiaryPercentFragmentArgs(__remainingPercent)
        }
    }
}
