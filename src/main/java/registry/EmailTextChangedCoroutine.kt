/*
 * Reacts to each change of the typed email. It enables the next step when any text is typed, then
 * checks the address with the repository, but only if the validator accepts it, and records the
 * answer in isEmailMatching and uiState.
 */
package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import java.util.Locale

class EmailTextChangedCoroutine(
    private val state: RegistryPasswordViewModel,
    val emailText: CharSequence?
) {
    suspend fun run() {
        state.isNextEnabled.value = emailText.toString().isNotEmpty()
        // A failed or non-Success validation, or a false value, ends here and leaves the earlier
        // match flag and state as they were.
        when (val validation = state.emailValidator.validate(emailText.toString().lowercase(Locale.ROOT))) {
            is Outcome.Success<*> -> {
                if (validation.value == true) {
                    val lowerCaseEmail = emailText.toString().lowercase(Locale.ROOT)
                    when (val result = state.emailChecker.repository.checkEmail(lowerCaseEmail)) {
                        is Outcome.Completed -> {
                            state.isEmailMatching.value = true
                            state.uiState.value = UiState2.Empty
                        }
                        is Outcome.Error -> {
                            state.isEmailMatching.value = false
                            state.uiState.value = UiState2.Error(result.message, true)
                        }
                        else -> { }
                    }
                }
            }
            else -> { }
        }
    }
}
