/*
 * Checks an address for registration and writes it to the store. A null address gives an Error
 * with the unknown-error text. A non-null one takes the given inNumber and goes to
 * store.setAddress, and the Outcome from that call is returned.
 */
package registry

import app.registry.NameStoreHolder
import app.viewmodel.validation.AddressLookupViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App
import javax.inject.Inject

class AddressConfirmer @Inject constructor(
    private val addressUseCase: NameStoreHolder
) : AddressLookupViewModel() {

    override fun fetchAddress(address: Address?, inNumber: String): Outcome<*> =
        (if(address != null) {
            // The caller's address object is changed in place, so it also carries the new
            // inNumber.
            address.inNumber = inNumber
            Outcome.Success(address)
        }
        else
            Outcome.Error(message = App.getString(R.string.error_unknown)))
            .apply {
                if(this is Outcome.Error) {
                    return this
                }
            }
            .let { outcome ->
                return if(outcome is Outcome.Success)
                    addressUseCase.store.setAddress(outcome.data as Address)
                else
                    Outcome.Completed
            }
}
