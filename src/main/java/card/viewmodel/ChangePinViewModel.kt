package card.viewmodel

import app.card.usecase.CardDataHolder as PinSource
import app.card.usecase.CardRepositoryHolder as ValidatePinUseCase
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * The validator is public so ChangePinValidationCoroutine can reach it through its owner.
 */
class ChangePinViewModel(
    val pinSource: PinSource,
    val pinValidator: ValidatePinUseCase
) : BaseViewModel2() {

    /**
     * Sets [pin] as the card's PIN; loadState goes Loading, then Empty or Error. Activating a card
     * sets its first PIN through the same call, so [isActivating] only matters to the screen.
     */
    fun resetPin(pin: String, isActivating: Boolean) {
        viewModelScope.launch { ChangePinValidationCoroutine(this@ChangePinViewModel, pin, pin).run() }
    }

    /** State of the PIN change form as the screen shows it (loading, error, done). */
    val state = loadState
}
