package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.AccountSessionHolder
import app.domain.usecase.TagReader
import app.validation.InputValidator

/**
 * Inherits loadState, which ValidateEmailAction uses to report the email check.
 */
class SignInViewModel(
    val userRepository: TagReader,
    val sessionRepository: AccountSessionHolder,
    private val validator: InputValidator
): BaseViewModel2() {

    val errorText = MutableLiveData<String>()

    val validatedCredentials = MutableLiveData<Pair<String, String>>()

    /** Runs [action] with loadState showing Loading first, as the chat screen's click calls it. */
    fun execute(action: () -> Unit) = runWithLoading(action)
}
