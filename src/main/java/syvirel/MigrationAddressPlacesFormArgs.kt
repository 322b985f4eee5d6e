package syvirel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zennetra.android_app.domain.entities.address.Address
import java.io.Serializable

/**
 * Navigation arguments with the address to show, under the key "address". The address travels as
 * a Parcelable or Serializable, as the actions that open the screen put it.
 */
data class MigrationAddressPlacesFormArgs(
    val address: Address? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("address", address as Parcelable?)
        } else {
            result.putSerializable("address", address as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MigrationAddressPlacesFormArgs {
            bundle.classLoader = MigrationAddressPlacesFormArgs::class.java.classLoader
            if (!bundle.containsKey("address")) return MigrationAddressPlacesFormArgs()
            @Suppress("DEPRECATION")
            val value = bundle.get("address") as Address?
            return MigrationAddressPlacesFormArgs(value)
        }
    }
}
