package card.viewmodel

import app.card.usecase.PinSource
import app.card.usecase.ValidatePinUseCase
import app.viewmodel.BaseViewModel2

/**
 * The validator is public so ChangePinValidationCoroutine can reach it through its owner.
 */
class ChangePinViewModel(
    val pinSource: PinSource,
    val pinValidator: ValidatePinUseCase
) : BaseViewModel2() {

}
