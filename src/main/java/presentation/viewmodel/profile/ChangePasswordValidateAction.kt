/*
 * Packages one password-change attempt as a Function0 for runWithLoading; invoke launches
 * ChangePasswordValidateCoroutine in viewModelScope, so the work is cancelled when the view model
 * is cleared.
 */
package presentation.viewmodel.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChangePasswordValidateAction(
    private val viewModel: ChangePasswordViewModel,
    private val password: String,
    private val confirmPassword: String,
    private val newPassword: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch { ChangePasswordValidateCoroutine(viewModel, password, confirmPassword, newPassword).run() }
    }
}
