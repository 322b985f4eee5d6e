/*
 * Launches RequestCoroutine in viewModelScope, so clearing the view model cancels the request.
 */
package viewmodel.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RequestLauncher(private val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            RequestCoroutine(viewModel).invoke()
        }
    }
}
