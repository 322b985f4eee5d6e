/*
 * Describes one navigation action to the transfer-complete screen: actionId names the action, and
 * arguments packs every field into a Bundle under keys equal to the property names.
 * TransferCompleteFragmentArgs.fromBundle reads back the same keys, so renaming a key on one side
 * breaks the other. A fresh Bundle is built on each read of arguments.
 */
package transfer

import android.os.Bundle
import android.os.Parcelable
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.transfer.TransferType
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionTransferSendToFragmentToTransferCompleteFragment(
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
) : NavDirections {
    override val arguments: Bundle get() {
        return Bundle().apply {
            // transferType is stored as Parcelable when its class implements Parcelable, and as
            // Serializable otherwise; an enum type takes the second branch because every Java enum
            // is Serializable. If neither applies, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                putParcelable("transferType", this@ActionTransferSendToFragmentToTransferCompleteFragment.transferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                putSerializable("transferType", this@ActionTransferSendToFragmentToTransferCompleteFragment.transferType as Serializable)
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("beneficiary", this@ActionTransferSendToFragmentToTransferCompleteFragment.beneficiary)
            // Nullable strings such as profilePic, bank, reference and trackingKey are still put,
            // so each key exists even when its value is null, which matches fromBundle requiring
            // the key but accepting null.
            putString("profilePic", this@ActionTransferSendToFragmentToTransferCompleteFragment.profilePic)
            putString("concept", this@ActionTransferSendToFragmentToTransferCompleteFragment.concept)
            putString("account", this@ActionTransferSendToFragmentToTransferCompleteFragment.account)
            putString("bank", this@ActionTransferSendToFragmentToTransferCompleteFragment.bank)
            putString("reference", this@ActionTransferSendToFragmentToTransferCompleteFragment.reference)
            putString("trackingKey", this@ActionTransferSendToFragmentToTransferCompleteFragment.trackingKey)
            putString("date", this@ActionTransferSendToFragmentToTransferCompleteFragment.date)
            // The amount travels as a float, for example 12.5f, and the reader retrieves it with
            // getFloat.
            putFloat("amount", this@ActionTransferSendToFragmentToTransferCompleteFragment.amount)
            putBoolean("isFavorite", this@ActionTransferSendToFragmentToTransferCompleteFragment.isFavorite)
        }
    }

    override val actionId: Int get() = R.id.action_transferSendToFragment_to_transferCompleteFragment
}
