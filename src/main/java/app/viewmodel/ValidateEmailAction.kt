/*
 * Checks an email synchronously and records the result in the sign-in loadState: an Error outcome
 * becomes an Error state, Completed becomes Empty, and any other outcome changes nothing.
 */
package app.viewmodel

import app.domain.usecase.EmailValidator
import com.zennetra.android_app.utils.UiState2

class ValidateEmailAction(private val viewModel: SignInViewModel, private val email: String) : Function0<Unit> {
    override fun invoke() {
        // When this runs through execute, the value set here is followed by null.
        when (val result = EmailValidator.validate(email)) {
            is com.zennetra.android_app.domain.entities.Outcome.Error -> {
                viewModel.loadState.setValue(
                    UiState2.Error(
                        message = result.message,
                        true
                    )
                )
            }
            is com.zennetra.android_app.domain.entities.Outcome.Completed -> {
                viewModel.loadState.setValue(UiState2.Empty)
            }
            else -> {}
        }
    }
}
