/*
 * Checks a 16-character card number and an MMYY expiry date locally, and calls the repository's
 * validateActivation only when both pass. The outcome goes to loadState: format errors carry the
 * flag false and all other errors carry true. Format errors are also posted to fieldError.
 */
package card.viewmodel

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

internal suspend fun ActivatePhysicalCardViewModel.validate(cardNumber: String, expiryDate: String) {
    setLoadState(0, loadState)
    // Clears the previous field error before checking again.
    fieldError.postValue(null)
    val result = when {
        cardNumber.length != 16 -> Outcome.Error(
            App.getString(R.string.content_validation_main),
            Outcome.Error.Type.FORMAT
        )

        expiryDate.length != 4 -> Outcome.Error(
            App.getString(R.string.card_activation_info),
            Outcome.Error.Type.FORMAT
        )

        else -> {
            // expiry date is entered as MMYY
            val m = expiryDate.substring(0, 2).toInt()
            val y = expiryDate.substring(2).toInt()
            // Example: "0425" gives month 4 and year 25 and passes; "1317" fails because month 13
            // is out of range.
            if (m !in 1..12 || y < 18) {
                Outcome.Error(
                    App.getString(R.string.card_activation_info),
                    Outcome.Error.Type.FORMAT
                )
            } else {
                cardUseCase.repository.validateActivation(m, y, cardNumber)
            }
        }
    }
    when (result) {
        is Outcome.Completed -> loadState.setValue(UiState2.Empty)
        is Outcome.Error -> when (result.type) {
            Outcome.Error.Type.FORMAT -> {
                loadState.setValue(
                    UiState2.Error(
                        result.message,
                        false
                    )
                )
                fieldError.postValue(result.message)
            }

            else -> loadState.setValue(
                UiState2.Error(
                    result.message,
                    true
                )
            )
        }

        is Outcome.Success -> {}
    }

    // Null is posted last to reset loadState once the result has been set.
    loadState.postValue(null)
}
