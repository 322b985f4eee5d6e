package com.zennetra.android_app.presentation.viewmodel.identity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.usecase.GroupHolder
import app.identity2.FormResult
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Identity step of the onboarding: the country the identity session starts with, and the check
 * that the first onboarding step is done before the flow goes on.
 */
class IdentityViewModel(
    val groupHolder: GroupHolder,
    val onBoardingStepUseCase: GetOnBoardingStepUseCase
) : ResultViewModel() {

    /** The result of the last check, read by the identity screens. */
    val resultState = MutableLiveData<IdentityViewState>()

    /** Progress of the check, each state delivered once. */
    val stateEvents = MutableLiveData<ConsumableValue<UiState2>>()

    /** The same progress under the name the migration screens read. */
    val viewState: MutableLiveData<ConsumableValue<UiState2>>
        get() = stateEvents

    /** Set while a step of the migration is still open. */
    var pending = false

    /** Read once at construction; an unknown country is an empty string. */
    val country: String = groupHolder.repository.getCountryCode().value ?: ""

    /**
     * Reads the onboarding step: once the server has the user past the first step (the terms),
     * the result is OnSuccessUnit; otherwise OnFailValidation with the reason.
     */
    fun validateStep0() {
        viewModelScope.launch {
            stateEvents.value = ConsumableValue(UiState2.Loading(0))
            when (val result = onBoardingStepUseCase.getOnBoardingStep()) {
                is Outcome.Success -> {
                    stateEvents.value = ConsumableValue(UiState2.Empty)
                    resultState.value = if (result.data.step > OnBoardingStatusSyleno.TermsCacaoStep.status) {
                        FormResult.OnSuccessUnit
                    } else {
                        FormResult.OnFailValidation(App.getStringById(R.string.intentelo_mas_tarde))
                    }
                }
                is Outcome.Error -> {
                    stateEvents.value = ConsumableValue(UiState2.Error(result.message, true))
                    resultState.value = FormResult.OnFailValidation(result.message)
                }
                else -> stateEvents.value = ConsumableValue(UiState2.Empty)
            }
        }
    }
}
