/*
 * Adapts loadAllBeneficiariesCoroutine to the () -> Unit that execute takes, and each invoke
 * starts a new load in viewModelScope.
 */
package app.presentation.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadAllBeneficiariesLauncher(private val viewModel: AccountBeneficiariesViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            loadAllBeneficiariesCoroutine(viewModel)
        }
    }
}
