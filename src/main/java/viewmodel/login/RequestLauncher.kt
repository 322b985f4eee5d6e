package viewmodel.login

import androidx.databinding.a_2
import kotlinx.coroutines.launch

/**
 * Each call launches a separate request coroutine, with no guard against overlapping calls.
 */
class RequestLauncher(private val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override operator fun invoke() {
        a_2.A(viewModel).launch {
            RequestCoroutine(viewModel).invoke()
        }
    }
}
