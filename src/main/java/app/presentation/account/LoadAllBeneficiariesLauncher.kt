package app.presentation.account

import androidx.databinding.a_2
import kotlinx.coroutines.launch

/**
 * A function object, so a caller can start a beneficiary reload by invoking it.
 */
class LoadAllBeneficiariesLauncher(private val viewModel: AccountBeneficiariesViewModel) : () -> Unit {
    override fun invoke() {
        a_2.A(viewModel).launch {
            loadAllBeneficiariesCoroutine(viewModel)
        }
    }
}
