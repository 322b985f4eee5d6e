/*
 * Screen state for the migration current-job step: it loads the employer and employment status,
 * records terms acceptance and tracks which answer the user chose. Loading runs in viewModelScope
 * through fetchCurrentJob and reports on uiState and employerInfo. acceptTerms runs synchronously
 * on the caller's thread and reports on termsState, so the two results never overwrite each other.
 */
package app.migration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.domain.trading.GetCurrentJobUseCase
import app.domain.usecase.ScheduleHolder
import app.viewmodel.BaseViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

class CurrentJobViewModel(
    val migrationRepository: ScheduleHolder,
    val currentJobRepository: GetCurrentJobUseCase,
) : BaseViewModel() {
    val uiState = MutableLiveData<ConsumableValue<UiState>>()
    val employerInfo = MutableLiveData<Pair<String, String>>()
    val termsState = MutableLiveData<ConsumableValue<UiState>>()

    /**
     * Calls setTermsAccepted without suspending. It posts Empty on Completed or an auto-closing
     * Error on failure; any other outcome leaves termsState unchanged. It uses setValue, so it
     * must be called on the main thread.
     */
    fun acceptTerms(accepted: Boolean) {
        when (val result = migrationRepository.repository.setTermsAccepted(accepted)) {
            is Outcome.Completed -> {
                termsState.setValue(ConsumableValue(UiState.Empty))
            }

            is Outcome.Error -> {
                termsState.setValue(
                    ConsumableValue(
                        UiState.Error(
                            messageResult = result.message, autoClose = true
                        )
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Requests the current job with the given fields in viewModelScope; fetchCurrentJob posts the
     * state and the employer info.
     */
    fun getCurrentJob(fields: String) {
        // viewModelScope cancels the fetch when the ViewModel is cleared. It launches on the main
        // dispatcher, which the setValue calls in fetchCurrentJob require.
        viewModelScope.launch { fetchCurrentJob(fields) }
    }

    /** Whether the user picked the second option (employed) of the current job question. */
    val optionSelected = MutableLiveData<Boolean>()

    fun setOptionSelected(selected: Boolean) {
        // Assigning value directly must happen on the main thread.
        optionSelected.value = selected
    }
}
