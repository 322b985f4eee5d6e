package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zennetra.android_app.domain.entities.address.Address

/** Argument of the address form: the address to prefill (key "address"), or null for an empty form. */
data class AddressFormArgs(
    val address: Address? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("address", address) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFormArgs {
            bundle.classLoader = AddressFormArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return AddressFormArgs(bundle.getSerializable("address") as Address?)
        }
    }
}
