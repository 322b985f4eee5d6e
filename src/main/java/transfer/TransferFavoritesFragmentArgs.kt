/*
 * Reads the single required amount float from a Bundle for the favorites screen, and throws
 * IllegalArgumentException when the key check fails.
 */
package transfer

import android.os.Bundle
import app.address.StringBundleUtils
import androidx.navigation.NavArgs

data class TransferFavoritesFragmentArgs(
    val amount: Float
) : NavArgs {
    companion object {
        /**
         * Extracts a [TransferFavoritesFragmentArgs] from to an instance of [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferFavoritesFragmentArgs {
            if (!StringBundleUtils.bundleContainsKey(bundle, "bundle", TransferFavoritesFragmentArgs::class.java, "amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // A value of another type stored under amount reads as 0.0f.
            val amount = bundle.getFloat("amount")
            return TransferFavoritesFragmentArgs(amount)
        }
    }
}
