package app.mirator

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.data.utils.api.request.webull.MiraTorRequest
import com.zennetra.android_app.domain.entities.Outcome
import kotlinx.coroutines.launch
import app.resource.holders.SaveMiraTorUseCase
import app.model.wrap.AddressValidator
import app.domain.usecase.LoaderHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.user.GetAddressFlinkData
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

class MiraTorAddressViewModel(
    val optionsRepository: AddressValidator,
    val addressRepository: LoaderHolder,
    val miraTorRepository: SaveMiraTorUseCase
) : BaseViewModel2() {

    /**
     * Each Triple holds an Int, a Boolean and a String.
     */
    val options: MutableLiveData<List<Triple<Int, Boolean, String>>> = MutableLiveData()

    val addressFlink = MutableLiveData<GetAddressFlinkData>()

    /**
     * Separate states let the address fetch and the trusted contact save report progress
     * independently.
     */
    val state = MutableLiveData<UiState2>()

    val saveState = MutableLiveData<UiState2>()

    /** Loading while the fields are checked, then Empty when all of them passed, else Idle. */
    val validationState = MutableLiveData<UiState2>()

    /**
     * Checks the six address fields of the trusted contact (ids 0 zip code, 1 state, 2 city,
     * 3 colony, 4 street, 5 exterior number). Each field's result goes to [options].
     */
    fun validateFields(
        zipCode: String,
        state: String,
        city: String,
        colony: String,
        street: String,
        extNum: String
    ) {
        validationState.value = UiState2.Loading(0)
        // Interior number and reference are not part of this form, so their entries are dropped.
        val outcome = optionsRepository.validateAddress(
            Pair(0, zipCode), Pair(1, state), Pair(2, city), Pair(3, colony),
            Pair(4, street), Pair(5, extNum), Pair(6, ""), Pair(7, "")
        )
        val checks = if (outcome is Outcome.Success) outcome.data.filter { it.first <= 5 } else emptyList()
        options.value = checks
        validationState.value = if (checks.all { it.second }) UiState2.Empty else UiState2.Idle
    }

    /** Sends the trusted contact; the progress and the result arrive in [saveState]. */
    fun saveContact(request: MiraTorRequest) {
        viewModelScope.launch {
            saveState.value = UiState2.Loading(0)
            when (val result = miraTorRepository.resource.addMiraTor(request)) {
                is Outcome.Error -> saveState.value = UiState2.Error(result.message, true)
                is Outcome.Success -> saveState.value =
                    if (result.data == false) UiState2.Error("Sin datos", true)
                    else UiState2.Empty
                else -> saveState.value = UiState2.Empty
            }
        }
    }
}
