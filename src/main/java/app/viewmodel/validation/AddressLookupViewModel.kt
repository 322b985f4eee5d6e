/*
 * Base for address lookups, where subclasses implement fetchAddress and LoadAddressAction
 * publishes the found Address into address.
 */
package app.viewmodel.validation

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address

abstract class AddressLookupViewModel : BaseViewModel2() {

    val address = MutableLiveData<Address?>()

   abstract fun fetchAddress(addressRecord : Address?, query : String) : Outcome<*>

}
