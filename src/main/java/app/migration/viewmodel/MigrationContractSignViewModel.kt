package app.migration.viewmodel

import androidx.lifecycle.MutableLiveData
import app.domain.models.CreateAccountUseCase
import app.domain.models.GetOnBoardingStepUseCase
import app.viewmodel.ResultViewModel

class MigrationContractSignViewModel(
    val contractRepository: CreateAccountUseCase,
    val stepRepository: GetOnBoardingStepUseCase
) : ResultViewModel() {
    /**
     * Filled by fetchContractUrl; flowType gets the parsed step code or WEBULL_EXHIBIT_CB.id.
     */
    val contractUrl = MutableLiveData<String>()
    val flowType = MutableLiveData<Int>()

    /** The step results (Loading, Idle, Empty or an error) as the contract screen observes them. */
    val stepData get() = resultEvents
}
