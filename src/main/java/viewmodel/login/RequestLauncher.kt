package viewmodel.login

import app.viewmodel.ScopeAndViewHelpers
import kotlinx.coroutines.launch

/**
 * Each call launches a separate request coroutine, with no guard against overlapping calls.
 */
class RequestLauncher(private val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override operator fun invoke() {
        ScopeAndViewHelpers.scopeOf(viewModel).launch {
            RequestCoroutine(viewModel).invoke()
        }
    }
}
