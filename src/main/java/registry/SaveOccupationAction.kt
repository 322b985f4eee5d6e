/*
 * Saves the chosen occupation together with its free text. Both must be present and the text must
 * pass isValidText; otherwise a generic error is reported without calling the store. The store's
 * Completed or Error becomes screenState, which the screen reads as errorState.
 */
package registry

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import app.format.StringUtilsKt

class SaveOccupationAction(
    private val viewModel: RegistryPersonalDataViewModel,
    private val occupation: Occupation?,
    private val otherText: String?
) : () -> Unit {
    override fun invoke() {
        val result: Outcome<*> = if (occupation != null && otherText != null && StringUtilsKt.isValidText(otherText)) {
            viewModel.saveOccupationUseCase.store.saveOccupation(occupation, otherText)
        } else {
            Outcome.Error(App.getString(R.string.error_generic))
        }

        // Any other outcome leaves screenState unchanged.
        when (result) {
            is Outcome.Completed -> {
                viewModel.screenState.value = UiState2.Empty
            }
            is Outcome.Error -> {
                viewModel.screenState.value = UiState2.Error(result.message, true)
            }
            else -> { }
        }
    }
}
