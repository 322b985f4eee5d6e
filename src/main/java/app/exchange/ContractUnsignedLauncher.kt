/*
 * Fetches the unsigned contract in the view model's scope and reports it through
 * ContractViewModel. The string goes to unsignedLive and the outcome goes to loadState, which
 * ContractViewModel.launch sets to Loading before invoking this launcher.
 */
package app.exchange

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class ContractUnsignedLauncher(private val viewModel: ContractViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            when (val resourceUiState = viewModel.unsignedUseCase.repository.getUnsignedContract()) {
                is Outcome.Success -> {
                    viewModel.loadState.value = UiState2.Empty
                    viewModel.unsignedLive.value = resourceUiState.data.unsigned
                }

                is Outcome.Error -> {
                    viewModel.loadState.value =
                        UiState2.Error(
                            resourceUiState.message,
                            true
                        )
                }

                else -> {}
            }
            // This reset runs after every outcome, so observers receive Empty or Error once, and
            // an observer that attaches later gets null instead of the stale result.
            viewModel.loadState.value = null
        }
    }
}
