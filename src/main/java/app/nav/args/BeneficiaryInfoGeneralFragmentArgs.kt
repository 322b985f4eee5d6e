/*
 * Rebuilds the two percentage arguments of the general beneficiary info screen from a navigation
 * Bundle, throwing IllegalArgumentException if either key is absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class BeneficiaryInfoGeneralFragmentArgs(
    val percent: Int,
    val remainingPercent: Int
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): BeneficiaryInfoGeneralFragmentArgs {
            bundle.classLoader = BeneficiaryInfoGeneralFragmentArgs::class.java.classLoader
            val __percent : Int
            // Presence is the only check: a key stored with a non-Int value reads back as 0 from
            // getInt, and no range is enforced.
            if (bundle.containsKey("percent")) {
                __percent = bundle.getInt("percent")
            } else {
                throw IllegalArgumentException("Required argument \"percent\" is missing and does not have an android:defaultValue")
            }
            val __remainingPercent : Int
            if (bundle.containsKey("remainingPercent")) {
                __remainingPercent = bundle.getInt("remainingPercent")
            } else {
                throw IllegalArgumentException("Required argument \"remainingPercent\" is missing and does not have an android:defaultValue")
            }
            // percent is checked first, so when both keys are missing the error names percent.
            return BeneficiaryInfoGeneralFragmentArgs(__percent, __remainingPercent)
        }
    }
}
