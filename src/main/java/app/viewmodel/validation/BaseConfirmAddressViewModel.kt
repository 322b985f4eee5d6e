/*
 * Drives address confirmation by loading selectable options, looking up zip code details, checking
 * a blacklist and validating the typed address, each into its own LiveData. Zip lookups run one at
 * a time: a new lookup cancels the previous job, and cancelZipLookup cancels it while arming a
 * one-shot flag that hides the error the cancelled job reports. Saving runs from
 * executeAddressValidation, which packs eight fields with their ids, through saveAddress to the
 * subclass's validateFields, whose outcome drives loadState and fieldErrors. fetchState, zipState
 * and loadState go back to null after each result.
 */
package app.viewmodel.validation

import address.ClientHolder
import address.ZipCodeLookup
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.identity.AddressRepositoryHolder
import app.viewmodel.BaseViewModel2
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.address.ZipCodeInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

abstract class BaseConfirmAddressViewModel(val addressUseCase: ClientHolder, val zipCodeUseCase: ZipCodeLookup, val configRepo: AddressRepositoryHolder) : BaseViewModel2() {

    /**
     * Holds the one running zip lookup so a new lookup or cancelZipLookup can cancel it; null
     * before the first lookup and after a cancel.
     */
    private var zipCodeJob: Job? = null
    /**
     * Set by cancelZipLookup so that the cancelled job's error is not shown; the first error
     * afterwards, or the next lookup, clears it.
     */
    private var suppressZipError = false
    val fieldErrors = MutableLiveData<List<Triple<Int, Boolean, String>>?>()
    val options = MutableLiveData<List<String>?>()
    val fetchState = MutableLiveData<UiState?>()
    val zipCodeInfo = MutableLiveData<ZipCodeInfo?>()
    val zipState = MutableLiveData<UiState?>()
    val blacklisted = MutableLiveData<Boolean?>()
    val blacklistState = MutableLiveData<UiState?>()

    fun cancelZipLookup() {
        suppressZipError = true
        zipCodeJob?.cancel(null)
        zipCodeJob = null
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun loadOptions() {
        ScreenLoading.setLoading(0, fetchState)
        // fetchOptions is called directly, outside any coroutine, so it runs on the caller's
        // thread, which must be the main thread for these setValue calls.
        when (val options = addressUseCase.service.fetchOptions()) {
            is Outcome.Error -> fetchState.value = UiState.Error(options.message, true)
            is Outcome.Success -> {
                fetchState.value = UiState.Empty
                this.options.value = options.data
            }
            else -> {}
        }
        // Nulling right after the result means an observer that attaches later gets null instead
        // of a replayed error or Empty, so observers must ignore null; zipState and loadState
        // follow the same rule.
        fetchState.value = null
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun fetchZipCodeInfo(zipCode : String) {
        // Cancelling the previous job first keeps only the latest zip code's lookup running.
        zipCodeJob?.cancel(null)
        // Cleared here so a flag left by an earlier cancelZipLookup cannot swallow this lookup's
        // own error.
        suppressZipError = false
        zipCodeJob = viewModelScope.launch {
            ScreenLoading.setLoading(0, zipState)
            val zipCodeInfo = zipCodeUseCase.lookup(zipCode)
            if (zipCodeInfo is Outcome.Success) {
                zipState.value = UiState.Empty
                this@BaseConfirmAddressViewModel.zipCodeInfo.value = zipCodeInfo.data
            } else if (zipCodeInfo is Outcome.Error) {
                // An error caused by cancelLookup is swallowed once
                if (suppressZipError) {
                    suppressZipError = false
                } else zipState.value = UiState.Error(zipCodeInfo.message, true)
            }
            zipState.value = null
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun saveAddress(address : Address, addressOne : Pair<Int, String>, addressTwo : Pair<Int, String>,
                    city : Pair<Int, String>, stateProvinceMunicipality : Pair<Int, String>,
                    zipCode : Pair<Int, String>, country : Pair<Int, String>, id : Pair<Int, String>,
                    email : Pair<Int, String>) {
        // The block only launches the coroutine and returns at once, so it has ended before
        // validateFields answers.
        runWithLoading {
            viewModelScope.launch {

                when (val result =
                    validateFields(address, addressOne, addressTwo, city, stateProvinceMunicipality, zipCode, country, id, email)) {
                    is Outcome.Error -> {
                        loadState.value = UiState.Error(result.message, true)
                    }
                    is Outcome.Success -> {
                        // On Success, loadState carries the no_validation_errors string with flag
                        // false while the per-field list goes to fieldErrors.
                        loadState.value =
                            UiState.Error(App.getString(R.string.no_validation_errors), false)
                        fieldErrors.value = result.data
                    }
                    is Outcome.Completed -> {
                        loadState.value = UiState.Empty
                    }
                }
                loadState.value = null
            }
        }
    }

    abstract suspend fun validateFields(address : Address, addressOne : Pair<Int, String>, addressTwo : Pair<Int, String>, city : Pair<Int, String>,
                                        stateProvinceMunicipality : Pair<Int, String>, zipCode : Pair<Int, String>, country : Pair<Int, String>,
                                        id : Pair<Int, String>, email : Pair<Int, String>) : Outcome<List<Triple<Int, Boolean, String>>?>

    /** Checks whether the user is on a blacklist; the answer arrives in blacklisted. */
    fun checkOnBlackList() {
        viewModelScope.launch { CheckBlacklistsCoroutine(this@BaseConfirmAddressViewModel).invoke() }
    }

    /**
     * Validates and saves the typed address. Field ids: 0 zip code, 1 state, 2 city, 3 colony,
     * 4 street, 5 exterior number, 6 interior number, 7 reference.
     */
    fun executeAddressValidation(
        zipEditText: String, colonyEditText: String, streetEditText: String, numberEditText: String,
        referenceEditText: String, cityEditText: String, stateEditText: String, intNumEditText: String
    ) {
        // Values fill saveAddress by position, not by name: colony goes in country, interior
        // number in id and reference in email, and each Pair keeps its field id from the list
        // above.
        saveAddress(
            Address(), Pair(4, streetEditText), Pair(5, numberEditText), Pair(2, cityEditText),
            Pair(1, stateEditText), Pair(0, zipEditText), Pair(3, colonyEditText), Pair(6, intNumEditText),
            Pair(7, referenceEditText)
        )
    }
}
