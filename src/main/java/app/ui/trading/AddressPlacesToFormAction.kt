/*
 * Describes the navigation from the address search screen to the address form, carrying one
 * Address. The navigation controller reads actionId to pick the destination and arguments to get
 * the Bundle it hands over. Equality and hashing depend only on the address, so two actions with
 * equal addresses compare equal.
 */
package app.ui.trading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import java.io.Serializable

class AddressPlacesToFormAction(
    val address: Address
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_searchAddressPlacesFragment2_to_addressPlacesFormFragment2

    /**
     * Builds a new Bundle on every read and stores the address under the key "address". Parcelable
     * is checked first, so a type that implements both interfaces is stored as Parcelable. A type
     * that implements neither throws when the arguments are read.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                result.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                result.putSerializable("address", this.address as Serializable)
            } else {
                throw UnsupportedOperationException(Address::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AddressPlacesToFormAction) return false

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "ActionSearchAddressPlacesFragment2ToAddressPlacesFormFragment2(address=" + address + ")"
    }
}
