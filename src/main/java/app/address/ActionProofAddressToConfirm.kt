/*
 * Builds the navigation action from the proof-of-address screen to the address confirm step,
 * carrying one Address as the destination's argument. Navigation reads actionResId for the
 * destination and buildArguments for the Bundle. Equality, hashing and toString depend only on the
 * address, so two directions with equal addresses compare equal.
 */
package app.address

import android.os.Bundle
import android.os.Parcelable
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import java.io.Serializable
import navigation.NavigationDirections

class ActionProofAddressToConfirm(val address: Address) : NavigationDirections {
    override fun actionResId(): Int = actionId

    override fun buildArguments(): Bundle {
        val b = Bundle()
        // Parcelable is checked first, so an Address that implements both interfaces goes in as a
        // Parcelable under the key "address". An Address that implements neither makes this method
        // throw.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            b.putParcelable("address", address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            b.putSerializable("address", address as Serializable)
        } else {
            throw UnsupportedOperationException(Address::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
        }
        return b
    }

    override fun hashCode(): Int = address.hashCode()

    override fun toString(): String = "ActionProofAddressFragmentToRegistryAddressConfirmStepFragment(address=$address)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProofAddressToConfirm) return false

        if (address != other.address) return false

        return true
    }

    val actionId = R.id.action_proofAddressFragment_to_registryAddressConfirmStepFragment
}
