/*
 * Loads new movements for the search screen's view model and publishes a loading, empty or error
 * state with the list. It filters by name and last name only when both are given; any other
 * outcome leaves the Loading state and the list unchanged.
 */
package app.payment

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

internal suspend fun applyNewMovementsCoroutine(vm: SearchMovementsCbViewModel, name: String?, lastName: String?) {
    vm.uiStateEvents.value = ConsumableValue(UiState.Loading(0))
    val outcome = when {
        // A name without a last name gets the full list, as does every case other than both being
        // non-empty.
        name.isNullOrEmpty().not() && !lastName.isNullOrEmpty().not()
            -> vm.movementsUseCase.repository.getAllNewMovements()
        name.isNullOrEmpty().not() && lastName.isNullOrEmpty().not()
            -> vm.movementsUseCase.repository.getNewMovements(name!!, lastName!!)
        else -> vm.movementsUseCase.repository.getAllNewMovements()
    }
    when (outcome) {
        is Outcome.Success -> {
            vm.uiStateEvents.value = ConsumableValue(UiState.Empty)
            vm.movementsLiveData.value = outcome.value
        }
        is Outcome.Error -> {
            vm.uiStateEvents.value = ConsumableValue(UiState.Error(outcome.message, true))
            vm.movementsLiveData.value = arrayListOf()
        }
        else -> {}
    }
}
