package app.presentation.account

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.LoaderHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

/**
 * Address step of a beneficiary: checks the address the user typed before the beneficiary is
 * sent back to the list. Field codes are the ones the address form maps to its inputs: 5 zip code,
 * 6 state, 7 city, 8 colony, 9 street, 10 exterior number.
 */
class BeneficiaryAddressViewModel(
    val addressRepository: LoaderHolder
) : BaseViewModel2() {

    /** Progress of loading the user's own address. */
    val uiState = MutableLiveData<UiState2>()

    /** The user's own address, offered to fill the form. */
    val addressData = MutableLiveData<Address?>()

    /** One (field code, valid, message) entry for each checked field. */
    val validations = MutableLiveData<List<Triple<Int, Boolean, String>>?>()

    /** Loading, then Success when every required field is filled, else Error with no message. */
    val updateState = MutableLiveData<UiState2>()

    fun saveAddress(address: Address) {
        updateState.value = UiState2.Loading(0)
        val zipCode = address.zipCode.trim()
        val checks = listOf(
            Triple(5, zipCode.length == 5 && zipCode.all { it.isDigit() }, App.getStringById(R.string.error_zip_code)),
            Triple(6, address.state.isNotBlank(), App.getStringById(R.string.error_state)),
            Triple(7, address.city.isNotBlank(), App.getStringById(R.string.error_city)),
            Triple(8, address.colony.isNotBlank(), App.getStringById(R.string.error_colony)),
            Triple(9, address.street.isNotBlank(), App.getStringById(R.string.error_street)),
            Triple(10, address.outNumber.isNotBlank(), App.getStringById(R.string.error_extNum))
        )
        validations.value = checks
        updateState.value = if (checks.all { it.second }) {
            UiState2.Success
        } else {
            UiState2.Error("", false)
        }
    }
}
