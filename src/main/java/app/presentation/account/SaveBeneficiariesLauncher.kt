/*
 * Packs one beneficiary save as a () -> Unit. Each invoke launches saveBeneficiariesCoroutine in
 * viewModelScope, where it is cancelled if the view model is cleared. Invoking it twice sends two
 * saves.
 */
package app.presentation.account

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest
import kotlinx.coroutines.launch

class SaveBeneficiariesLauncher(
    private val viewModel: AccountBeneficiariesViewModel,
    private val changeService: Boolean,
    private val parameters: BeneficiariesRequest
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            saveBeneficiariesCoroutine(viewModel, changeService, parameters)
        }
    }
}
