/*
 * Reads amount and favoriteAccount from a Bundle for the send screen. Both keys must be present,
 * checked in that order, or IllegalArgumentException names the first missing one.
 */
package transfer

import android.os.Bundle
import app.address.StringBundleUtils
import androidx.navigation.NavArgs

data class TransferSendFragmentArgs(
    val amount: Float,
    val favoriteAccount: String?
) : NavArgs {
    companion object {
        /**
         * Extracts a [TransferSendFragmentArgs] from to an instance of [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferSendFragmentArgs {
            if (!StringBundleUtils.bundleContainsKey(bundle, "bundle", TransferSendFragmentArgs::class.java, "amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val amount = bundle.getFloat("amount")
            if (!bundle.containsKey("favoriteAccount")) {
                throw IllegalArgumentException("Required argument \"favoriteAccount\" is missing and does not have an android:defaultValue")
            }
            // favoriteAccount may be null; for example, a bundle holding amount 100.0f and a null
            // favoriteAccount yields TransferSendFragmentArgs(100.0f, null).
            val favoriteAccount : String? = bundle.getString("favoriteAccount")
            return TransferSendFragmentArgs(amount, favoriteAccount)
        }
    }
}
