/*
 * Rebuilds the transfer-complete screen's arguments from a Bundle, reversing the arguments
 * property of ActionTransferSendToFragmentToTransferCompleteFragment. fromBundle checks the keys
 * one by one in declaration order and throws IllegalArgumentException at the first missing one, so
 * a caller sees only the first problem. Non-null fields also reject a value that is present but
 * null, while nullable fields accept it. The result is a data class whose equality and copy cover
 * all eleven fields.
 */
package transfer

import android.os.Bundle
import android.os.Parcelable
import app.address.StringBundleUtils
import com.zennetra.android_app.domain.entities.transfer.TransferType
import java.io.Serializable
import androidx.navigation.NavArgs

data class TransferCompleteFragmentArgs(
    val transferType: TransferType,
    val beneficiary: String,
    val profilePic: String?,
    val concept: String,
    val account: String,
    val bank: String?,
    val reference: String?,
    val trackingKey: String?,
    val date: String,
    val amount: Float,
    val isFavorite: Boolean
) : NavArgs {
    companion object {
        /**
         * Extracts a [TransferCompleteFragmentArgs] from to an instance of [Bundle].
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferCompleteFragmentArgs {
            // Only this first key is checked through StringBundleUtils, and if it reports the key
            // absent, extraction stops before any value is read.
            if (!StringBundleUtils.bundleContainsKey(bundle, "bundle", TransferCompleteFragmentArgs::class.java, "transferType")) {
                throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
            }
            // This check comes after the presence check, so a missing key is reported first;
            // because it tests classes rather than the bundle, it either passes on every call or
            // throws on every call.
            if (!Parcelable::class.java.isAssignableFrom(TransferType::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransferType::class.java)
            ) {
                throw UnsupportedOperationException(
                    TransferType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The value is read with the untyped getter and then cast, so a value of another type
            // throws ClassCastException, and a stored null throws IllegalArgumentException.
            @Suppress("UNCHECKED_CAST")
            val transferType =
                (bundle["transferType"] as TransferType?) ?: throw IllegalArgumentException("Argument \"transferType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("beneficiary")) {
                throw IllegalArgumentException("Required argument \"beneficiary\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a non-string value under the
            // key, so either case fails the check below.
            val beneficiary : String? = bundle.getString("beneficiary")
            if (beneficiary == null) {
                throw IllegalArgumentException("Argument \"beneficiary\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("profilePic")) {
                throw IllegalArgumentException("Required argument \"profilePic\" is missing and does not have an android:defaultValue")
            }
            // profilePic may be null, so only the presence of its key is enforced.
            val profilePic : String? = bundle.getString("profilePic")
            if (!bundle.containsKey("concept")) {
                throw IllegalArgumentException("Required argument \"concept\" is missing and does not have an android:defaultValue")
            }
            val concept : String? = bundle.getString("concept")
            if (concept == null) {
                throw IllegalArgumentException("Argument \"concept\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val account : String? = bundle.getString("account")
            if (account == null) {
                throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("bank")) {
                throw IllegalArgumentException("Required argument \"bank\" is missing and does not have an android:defaultValue")
            }
            // bank, reference and trackingKey follow the same rule: the key is required, but null
            // is allowed.
            val bank : String? = bundle.getString("bank")
            if (!bundle.containsKey("reference")) {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }
            val reference : String? = bundle.getString("reference")
            if (!bundle.containsKey("trackingKey")) {
                throw IllegalArgumentException("Required argument \"trackingKey\" is missing and does not have an android:defaultValue")
            }
            val trackingKey : String? = bundle.getString("trackingKey")
            if (!bundle.containsKey("date")) {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val date : String? = bundle.getString("date")
            if (date == null) {
                throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // Presence is checked but type is not, so a non-float value reads as 0.0f; for
            // example, an Int 5 stored here yields amount 0.0f.
            val amount = bundle.getFloat("amount")
            if (!bundle.containsKey("isFavorite")) {
                throw IllegalArgumentException("Required argument \"isFavorite\" is missing and does not have an android:defaultValue")
            }
            // In the same way, a non-boolean value under isFavorite reads as false.
            val isFavorite = bundle.getBoolean("isFavorite")
            // Arguments are passed by position in constructor order, so swapping two String fields
            // here would still compile but mislabel them.
            return TransferCompleteFragmentArgs(transferType, beneficiary, profilePic, concept, account, bank, reference, trackingKey, date, amount, isFavorite)
        }
    }
}
