/*
 * Navigation directions carrying one Address: the action id is fixed, and the arguments bundle
 * stores the address under the key address, as Parcelable when Address implements it, else as
 * Serializable.
 */
package syvirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zennetra.android_app.domain.entities.address.Address
import java.io.Serializable

data class MigrationAddressArgs(private val address: Address) :
    NavDirections {
    // Navigation action id
    override val actionId: Int
        get() = 2131361968
    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable(
                    "address", this.address as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                result.putSerializable(
                    "address", this.address as Serializable
                )
            } else {
                // The check runs on every read of arguments, so this failure appears then, not at
                // construction.
                throw UnsupportedOperationException(
                    Address::class.java.name + " must implement Parcelable or Serializable or must"
                            + " be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionMigrationSearchAddressPlacesToMigrationAddressPlacesFormFragment(address=" + address + ")"
}
