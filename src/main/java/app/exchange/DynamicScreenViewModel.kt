package app.exchange

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.domain.models.AddressUseCase
import app.domain.models.ContractStatusUseCase
import com.zennetra.android_app.domain.entities.DynamicScreen

/**
 * Both use cases are public properties, so extension functions can reach them.
 */
class DynamicScreenViewModel(
    val dynamicScreenUseCase: AddressUseCase,
    val settingsUseCase: ContractStatusUseCase) : ViewModel(){
    val screenLiveData = MutableLiveData<DynamicScreen>()
}

/** [DynamicScreenViewModel.dynamicScreenUseCase] under the name the dynamic screen reads. */
val DynamicScreenViewModel.getDynamicScreenUseCase: AddressUseCase
    get() = dynamicScreenUseCase

/** [DynamicScreenViewModel.settingsUseCase] under the name the dynamic screen reads. */
val DynamicScreenViewModel.markDynamicScreenShownUseCase: ContractStatusUseCase
    get() = settingsUseCase
