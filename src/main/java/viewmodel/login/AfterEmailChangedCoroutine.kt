/*
 * Runs the view model's validator on an edited email and, on success, stores the result in
 * completed.
 */
package viewmodel.login

import com.zennetra.android_app.domain.entities.Outcome
import java.util.Locale

class AfterEmailChangedCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val email: CharSequence?
) {
    suspend operator fun invoke() {
        // Locale.ROOT keeps the lower-casing independent of device language.
        val lowerCaseEmail = this.email.toString().lowercase(Locale.ROOT)
        val wrappedResult = viewModel.validator.wrap(lowerCaseEmail)

        if (wrappedResult is Outcome.Success) {
            viewModel.completed.value = wrappedResult.value as Boolean?
        }
    }
}
