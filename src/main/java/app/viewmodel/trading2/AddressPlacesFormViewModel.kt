/*
 * Drives an address form's screen state. Each operation publishes Loading, calls one repository,
 * and then writes Empty plus any returned data on success, or an Error carrying the message. Zip
 * code lookups and the catalog code load run in viewModelScope, while saveAddress runs inline.
 * TradingInfoCoroutine and UpdateAccountJob act on this view model from outside, writing
 * tradingInfo, flowType and their states. Only one zip lookup runs at a time, and its failure can
 * be hidden through ignoreNextError, also reachable as zipCodeRequestCancelled and zipCodeCleared.
 */
package app.viewmodel.trading2

import address.ClientHolder
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.address.ZipCodeInfo
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.domain.entities.user.CatalogCode
import com.zennetra.android_app.utils.ConsumableValue
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * tradingInfoRepository and accountRepository are public because TradingInfoCoroutine and
 * UpdateAccountJob reach them through this instance.
 */
class AddressPlacesFormViewModel(
    clientHolder: ClientHolder,
    private val zipCodeRepository: address.ZipCodeLookup,
    private val addressRepository: interactor.CacheService,
    private val catalogCodeRepository: app.domain.usecase.ConnectionProvider,
    val tradingInfoRepository: interactor.SessionRepository,
    val accountRepository: app.domain.usecase.UpdateAccountJobUseCase
) : app.viewmodel.BaseViewModel2() {
    /**
     * Holds the lookup currently running, or null before the first one; each getZipCodeInfo call
     * cancels it and stores the replacement.
     */
    var zipCodeJob: kotlinx.coroutines.Job? = null
    /**
     * Suppresses one lookup failure: each new lookup resets it to false, and the first Error while
     * it is set clears it without publishing.
     */
    var ignoreNextError: Boolean = false
    val stateNames: MutableLiveData<List<String>> = MutableLiveData()
    val zipCodeState: MutableLiveData<com.zennetra.android_app.utils.UiState2> = MutableLiveData()
    val zipCodeInfo: MutableLiveData<ZipCodeInfo> = MutableLiveData()
    val zipCodeLoadState: MutableLiveData<com.zennetra.android_app.utils.UiState2> =
        MutableLiveData()
    val addressSaveState: MutableLiveData<ConsumableValue<com.zennetra.android_app.utils.UiState2>> =
        MutableLiveData()
    val catalogCode: MutableLiveData<CatalogCode> = MutableLiveData()
    val catalogCodeState: MutableLiveData<com.zennetra.android_app.utils.UiState2> =
        MutableLiveData()
    /**
     * Filled by TradingInfoCoroutine on success; that load's progress goes to tradingInfoState.
     */
    val tradingInfo: MutableLiveData<TradingInfoUser> = MutableLiveData()
    val tradingInfoState: MutableLiveData<ConsumableValue<com.zennetra.android_app.utils.UiState2>> =
        MutableLiveData()
    /**
     * Set from the updated account's flowType by UpdateAccountJob, only on success.
     */
    val flowType: MutableLiveData<Int> = MutableLiveData()
    val accountUpdateState: MutableLiveData<ConsumableValue<com.zennetra.android_app.utils.UiState2>> =
        MutableLiveData()

    fun getCatalogCodeWb() {
        // Loading is set before the coroutine starts, so it is already visible when this method
        // returns.
        catalogCodeState.value = com.zennetra.android_app.utils.UiState2.Loading(0)
        viewModelScope
            .launch {
                val result = catalogCodeRepository.connection.getCatalogCodeWb()

                // Success sets the state to Empty before publishing the code; any outcome other
                // than Success or Error leaves the state at Loading.
                when (result) {
                    is Outcome.Success -> {
                        catalogCodeState.value =
                            com.zennetra.android_app.utils.UiState2.Empty
                        catalogCode.value = result.data
                    }

                    is Outcome.Error -> {
                        catalogCodeState.value =
                            com.zennetra.android_app.utils.UiState2.Error(
                                result.message,
                                true
                            )
                    }

                    else -> {}
                }
            }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun getZipCodeInfo(zipCode: String) {
        // Reset first so a flag set during an earlier lookup cannot hide this lookup's failure.
        ignoreNextError = false
        // Only the newest lookup should publish, so the previous job is cancelled before the new
        // one is stored.
        zipCodeJob?.cancel(null)
        zipCodeJob = viewModelScope
            .launch {
                app.viewmodel.ScreenLoading.setLoading(0, zipCodeLoadState)

                val result = zipCodeRepository.lookup(zipCode)
                when (result) {
                    is Outcome.Success -> {
                        zipCodeLoadState.value =
                            com.zennetra.android_app.utils.UiState2.Empty
                        zipCodeInfo.value = result.data
                    }

                    is Outcome.Error -> {
                        // Example: a full code starts a lookup, then the user edits it and
                        // zipCodeCleared is set to true; if that lookup fails, nothing is shown
                        // and the flag drops back to false.
                        if (ignoreNextError) {
                            ignoreNextError = false
                        } else {
                            zipCodeLoadState.value =
                                com.zennetra.android_app.utils.UiState2.Error(
                                    result.message,
                                    true
                                )
                        }
                    }

                    else -> {}
                }
            }
    }

    fun saveAddress(address: Address) {
        // This is a plain function, so the save completes on the caller's thread before any result
        // state is set. Here success is Outcome.Completed, not Success.
        submitState.value = com.zennetra.android_app.utils.UiState2.Loading(0)
        // Outcomes other than Completed and Error leave submitState at Loading and
        // addressSaveState unchanged.
        when (val result = addressRepository.repository.saveAddress(address)) {
            is Outcome.Completed -> {
                submitState.value = com.zennetra.android_app.utils.UiState2.Empty
                addressSaveState.value =
                    ConsumableValue(com.zennetra.android_app.utils.UiState2.Empty)
            }

            is Outcome.Error -> {
                submitState.value =
                    com.zennetra.android_app.utils.UiState2.Error(result.message, true)
                addressSaveState.value =
                    ConsumableValue(
                        com.zennetra.android_app.utils.UiState2.Error(
                            result.message,
                            true
                        )
                    )
            }

            else -> {}
        }
    }

    /** Set when the user changed the zip code, so the pending lookup's failure is not shown. */
    var zipCodeRequestCancelled: Boolean
        get() = ignoreNextError
        set(value) { ignoreNextError = value }

    /** State of the form's submit: Loading while saving, then Empty or Error. */
    val submitState: MutableLiveData<com.zennetra.android_app.utils.UiState2> = MutableLiveData()

    /** The submit state under the name the migration address screen observes. */
    val addressState: MutableLiveData<com.zennetra.android_app.utils.UiState2>
        get() = submitState

    /** Set when the zip code was edited away from a full code, as the migration screen names it. */
    var zipCodeCleared: Boolean
        get() = zipCodeRequestCancelled
        set(value) { zipCodeRequestCancelled = value }
}
