package app.presentation.account

import app.viewmodel.ScopeAndViewHelpers
import kotlinx.coroutines.launch

/**
 * A function object, so a caller can start a beneficiary reload by invoking it.
 */
class LoadAllBeneficiariesLauncher(private val viewModel: AccountBeneficiariesViewModel) : () -> Unit {
    override fun invoke() {
        ScopeAndViewHelpers.scopeOf(viewModel).launch {
            loadAllBeneficiariesCoroutine(viewModel)
        }
    }
}
