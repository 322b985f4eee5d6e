/*
 * Sets the interior number on an address: fetchAddress writes inNumber into the given Address and
 * returns it as Success, or returns an error message when no address is given.
 */
package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.KnobHolder
import app.viewmodel.validation.AddressLookupViewModel
import address.HttpClientFactory
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App

class SetInNumberUseCase(
    private val repository: KnobHolder,
    private val validator: HttpClientFactory
) : AddressLookupViewModel() {

    val addressLiveData = MutableLiveData<Address?>()

    override fun fetchAddress(address: Address?, inNumber: String): Outcome<Address> {
        return if (address != null) {
            // The caller's object is changed in place, so every reference to this same Address
            // instance, including any LiveData holding it, sees the new inNumber.
            address.inNumber = inNumber
            Outcome.Success(address)
        } else {
            Outcome.Error(App.getString(R.string.missed_address_data_error))
        }
    }

    /** The stored user data behind this screen, which the change-address screen reads. */
    val userData: KnobHolder get() = repository
}
