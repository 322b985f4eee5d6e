/*
 * Sets the interior number on an address and saves it through the save-address service, passing
 * along whether the address is new.
 */
package card.viewmodel

import androidx.lifecycle.MutableLiveData
import app.card.usecase.SaveAddressUseCase
import app.domain.usecase.AddressValidationSource
import app.viewmodel.validation.BaseInNumberViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App

class AddressInNumberViewModel(
    private val addressValidationSource: AddressValidationSource,
    private val addressRepository: SaveAddressUseCase
) : BaseInNumberViewModel() {

    /**
     * updateInNumber reads this at the start of each call and passes it to the save, so set it
     * before calling.
     */
    var isNewAddress = false

    val addressLiveData = MutableLiveData<Address>()

    /**
     * A null address returns an Error with the address-in-number message and saves nothing;
     * otherwise the address is changed in place, then saved, and the save's outcome is returned.
     */
    override fun updateInNumber(address: Address?, inNumber: String?): Outcome<*> {
        val newAddress = isNewAddress
        val outcome = if (address != null) {
            address.inNumber = inNumber
            Outcome.Success(address)
        } else {
            Outcome.Error(App.getString(R.string.address_in_number_error))
        }

        if (outcome is Outcome.Error) return outcome

        return if (outcome is Outcome.Success) {
            addressRepository.service.saveAddress(outcome.data, newAddress)
        } else Outcome.Completed
    }

    /** The stored delivery address the address screen starts from. */
    val addressRepo: AddressValidationSource get() = addressValidationSource
}
