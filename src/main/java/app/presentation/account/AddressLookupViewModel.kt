package app.presentation.account

import address.ZipCodeLookup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.LoaderHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.ZipCodeInfo
import com.zennetra.android_app.domain.entities.user.GetAddressFlinkData
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Address search of the beneficiary form: the state catalogue, the user's own address to start
 * from, and the lookup of a zip code's state, city and colonies.
 */
class AddressLookupViewModel(
    val zipCodeLookup: ZipCodeLookup,
    val loaderHolder: LoaderHolder
) : BaseViewModel2() {

    /** State names, in the order of [stateIds]. */
    val stateList = MutableLiveData<List<String>>()
    val stateIds = MutableLiveData<List<String>>()

    val addressFlinkData = MutableLiveData<GetAddressFlinkData>()

    val zipCodeInfo = MutableLiveData<ZipCodeInfo>()
    val zipState = MutableLiveData<UiState2?>()

    /** The one running zip lookup; a new lookup cancels it. */
    private var zipCodeJob: Job? = null

    /** Names and ids come from the same catalogue, so one index selects both. */
    fun loadStateNames() {
        val outcome = zipCodeLookup.service.getStates()
        if (outcome is Outcome.Success) {
            val states = outcome.data.states.orEmpty()
            stateIds.value = states.map { it.id }
            stateList.value = states.map { it.name }
        } else if (outcome is Outcome.Error) {
            loadState.value = UiState2.Error(outcome.message, true)
        }
    }

    /** Loads the user's address, which the form starts from. */
    fun loadInitialData() {
        viewModelScope.launch {
            when (val outcome = loaderHolder.repository.getFlinkAddress()) {
                is Outcome.Success -> addressFlinkData.value = outcome.data
                is Outcome.Error -> loadState.value = UiState2.Error(outcome.message, true)
                else -> {}
            }
        }
    }

    fun fetchZipCodeInfo(zipCode: String) {
        zipCodeJob?.cancel()
        zipCodeJob = viewModelScope.launch {
            zipState.value = UiState2.Loading(0)
            when (val outcome = zipCodeLookup.lookup(zipCode)) {
                is Outcome.Success -> {
                    zipState.value = UiState2.Empty
                    zipCodeInfo.value = outcome.data
                }
                is Outcome.Error -> zipState.value = UiState2.Error(outcome.message, true)
                else -> {}
            }
            zipState.value = null
        }
    }

    fun cancelZipLookup() {
        zipCodeJob?.cancel()
        zipCodeJob = null
        zipState.value = null
    }
}
