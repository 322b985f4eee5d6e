package app.viewmodel

import androidx.lifecycle.f0_2
import app.domain.usecase.AccountSessionHolder
import app.domain.usecase.TagReader
import app.validation.InputValidator

/**
 * Inherits loadState, which ValidateEmailAction uses to report the email check.
 */
class SignInViewModel(
    private val userRepository: TagReader,
    private val sessionRepository: AccountSessionHolder,
    private val validator: InputValidator
): BaseViewModel2() {

    val errorText = f0_2<String>()

    val validatedCredentials = f0_2<Pair<String, String>>()

}
