/*
 * Checks an email remotely on the view model's scope and turns the outcome into loadState, also
 * putting the message of a format error into email.
 */
package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class EmailValidateAction(val viewModel: EmailViewModel,private val email : String) : () -> Unit {

     override fun invoke() {
        viewModel.viewModelScope.launch {

             // Cleared first so a message from an earlier format error is gone while this check
             // runs.
             viewModel.email.value = null
             val result = viewModel.checkEmailRemotely(email)
             when (result) {
                 is Outcome.Completed -> viewModel.loadState.value = UiState.Empty
                 is Outcome.Error -> {
                     // Only FORMAT errors use flag false and fill email; other errors use flag
                     // true and leave email null.
                     if (result.type == Outcome.Error.Type.FORMAT) {
                         viewModel.loadState.value = UiState.Error(result.message, false)
                         viewModel.email.value = result.message
                     } else viewModel.loadState.value = UiState.Error(result.message, true)
                 }
                 else -> {}
             }
             // A Success outcome falls to else and only reaches this reset.
             viewModel.loadState.value = null
         }
    }
}
