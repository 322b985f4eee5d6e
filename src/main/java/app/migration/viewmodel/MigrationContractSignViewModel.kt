package app.migration.viewmodel

import androidx.lifecycle.f0_2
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
    val contractUrl = f0_2<String>()
    val flowType = f0_2<Int>()
}
