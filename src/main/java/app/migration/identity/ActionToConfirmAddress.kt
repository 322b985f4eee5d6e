/*
 * Navigation directions that carry one Address to the confirm-address destination. actionId names
 * the navigation action, and arguments builds a new Bundle with the address each time it is read.
 */
package app.migration.identity

import android.os.Bundle
import android.os.Parcelable
import com.zennetra.android_app.domain.entities.address.Address
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionToConfirmAddress(val address: Address) : NavDirections {
    override val actionId: Int get() = com.zennetra.android_app.R.id.action_migrationPOAFragment_to_migrationConfirmAddressFragment2

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared Address class, not on the object, so every instance
        // takes the same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("address", this.address as Serializable)
        } else {
            // This throws on each read of arguments, not when the directions are built.
            throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Equality and hashCode depend on the address alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToConfirmAddress) {
            return false
        }
        return address == other.address
    }

    override fun hashCode(): Int = address.hashCode()

    override fun toString(): String =
        "ActionMigrationPOAFragmentToMigrationConfirmAddressFragment2(address=$address)"
}
