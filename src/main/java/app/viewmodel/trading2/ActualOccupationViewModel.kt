package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AccountRepository
import app.data.TransactionRepository
import app.domain.repository.FetchAdiDataHolder
import app.domain.usecase.UpdateAccountJobUseCase
import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.user.SuccessAccountUpdate
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Each operation reports through its own LiveData, and saveOccupation reuses the inherited
 * loadState.
 */
class ActualOccupationViewModel(
    private val occupationRepository: AccountRepository,
    private val registryRepository: TransactionRepository,
    private val catalogRepository: FetchAdiDataHolder,
    private val userRepository: UpdateAccountJobUseCase
) : CountryViewModel() {

    val updateAccountState = MutableLiveData<ConsumableValue<UiState2>>()

    val catalogState = MutableLiveData<ConsumableValue<UiState2>>()

    val flowType = MutableLiveData<Int>()


    fun getCatalogsNewUsers() = viewModelScope.launch {

        // Loading is posted before the suspend call. Only Completed or Error replace it, and any
        // other outcome leaves Loading in place.
        catalogState.value = ConsumableValue(UiState2.Loading(0))
        when (val result =
            catalogRepository.adiRepository.fetchNewUsersCatalogs()) {
            is Outcome.Completed ->
                catalogState.value = ConsumableValue(UiState2.Empty)

            is Outcome.Error ->
                catalogState.value = ConsumableValue(
                    UiState2.Error(
                        result.message, true
                    )
                )

            else -> {}
        }
    }

    fun updateAccountJob() {
        viewModelScope.launch {
            updateAccountState.value = ConsumableValue(UiState2.Loading(0))
            when (val result =
                userRepository.updateAccount()) {
                is Outcome.Success -> {
                    // The cast is unchecked, so the success payload is assumed to be
                    // SuccessAccountUpdate.
                    val data = (result as Outcome.Success<SuccessAccountUpdate>).data
                    // Empty is published before flowType changes, so observers of
                    // updateAccountState run while flowType still holds its old value.
                    updateAccountState.value = ConsumableValue(UiState2.Empty)
                    flowType.value = data.flowType
                }

                is Outcome.Error ->
                    updateAccountState.value = ConsumableValue(
                        UiState2.Error(
                            result.message, true
                        )
                    )

                else -> {}
            }
        }
    }

    fun saveOccupation(work: String, subscribeMarketing: Boolean) {
        // An empty string becomes Error without calling profileService.
        val result: Outcome<*> = if (work.isEmpty()) {
            Outcome.Error("Campo vacío")
        } else {
            // Both setters run, but the result is only what setCityOfResidence returns; the
            // outcome of setAcceptsMarketing is discarded.
            registryRepository.profileService.run {
                setAcceptsMarketing(subscribeMarketing)
                setCityOfResidence(work)
            }
        }
        // Only Completed and Error update loadState, so any other outcome leaves it unchanged.
        if (result is Outcome.Completed) {
            loadState.value = ConsumableValue(UiState2.Empty)
        } else if (result is Outcome.Error) {
            loadState.value = ConsumableValue(UiState2.Error(result.message, true))
        }
    }

    override fun fetchCountries(): Outcome<List<Country>> =
        occupationRepository.profileService.countriesW

    /** The occupation picked in the list; moveNextStep saves it. */
    var actualOccupation: Country? = null

    /** The step results the occupation screen observes: the same events as resultEvents. */
    val stepperState get() = stepperEvents

    /** Loads the occupation catalog into countries. */
    fun getCatalogs() = publishCountries()

    /** The new-user catalogs, under the name the occupation screen calls. */
    fun fetchNewUserCatalogs() = getCatalogsNewUsers()

    /** The account update, under the name the occupation screen calls. */
    fun updateAccount() = updateAccountJob()

    /**
     * Saves the picked occupation (code and name) for the catalog step; no pick fails with
     * "Campo vacío". Completed moves the stepper on, Error reports it.
     */
    fun moveNextStep(step: Int) {
        val occupation = actualOccupation
        val result: Outcome<*> = if (occupation == null) {
            Outcome.Error("Campo vacío")
        } else {
            registryRepository.profileService.setOccupationName(occupation.name)
            registryRepository.profileService.setOccupationCode(occupation.id)
        }
        if (result is Outcome.Completed) {
            stepperEvents.value = ConsumableValue(UiState2.Empty)
        } else if (result is Outcome.Error) {
            stepperEvents.value = ConsumableValue(UiState2.Error(result.message, true))
        }
    }

    /** The step results saveOccupation reports: the same events as resultEvents. */
    val loadState: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents

    /**
     * Keeps the occupation picked (key work) and whether it is a job (employed or self-employed),
     * as the occupation list's callback reports them.
     */
    fun setOccupation(id: String, employed: Boolean) = saveOccupation(id, employed)

    /** Marks the listed occupation with this id as the chosen one (read by [moveNextStep]). */
    fun selectOption(id: String) {
        actualOccupation = countries.value?.firstOrNull { it?.id == id }
    }

    /** Lists the occupations once the new user's catalogues are in (catalogState went Empty). */
    fun retryLoading() = publishCountries()
}
