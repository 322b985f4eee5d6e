/*
 * Runs one password change: it requires all three fields and matching new entries, applies
 * BiometricPasswordHelper's password rules, then asks the service for a token with the old and new
 * passwords, publishing the outcome on loadState before clearing it.
 */
package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.BiometricPasswordHelper
import app.data.storage.customerId
import com.zennetra.android_app.utils.UiState2 as UiState

internal class ChangePasswordValidateCoroutine(
    private val viewModel: ChangePasswordViewModel,
    private val password: String,
    private val confirmPassword: String,
    private val newPassword: String
) {
    suspend fun run() {
        // component1 of the PreferenceHolder supplies the service used both for the customer id
        // and for the token request.
        val (service) = viewModel.repository
        val outcome: Outcome<*> = if (password.isNotEmpty() &&
            confirmPassword.isNotEmpty() &&
            newPassword.isNotEmpty()
        ) {
            // changePassword passes (old, new, repeat), so confirmPassword holds the new password
            // and newPassword its repetition; any difference gives a FORMAT error before any
            // service call.
            if (confirmPassword != newPassword) {
                Outcome.Error(
                    App.getString(R.string.passwords_not_match_error),
                    Outcome.Error.Type.FORMAT
                )
            } else {
                val customerId = service.customerId.value
                val outcome = BiometricPasswordHelper.validatePassword(
                    confirmPassword,
                    newPassword,
                    customerId
                )
                when (outcome) {
                    is Outcome.Error -> {
                        outcome
                    }
                    else -> {
                        // Reached only when the rules check returned a non-Error outcome; the old
                        // password and the new one are sent.
                        service.getRegistrationToken(password, confirmPassword)
                    }
                }
            }
        } else {
            Outcome.Error(
                App.getString(R.string.all_required_fields_error),
                Outcome.Error.Type.FORMAT
            )
        }
        if (outcome is Outcome.Success) {
            viewModel.loadState.value = UiState.Empty
            (viewModel.errorLiveData as MutableLiveData<Any?>).value = outcome.data
        } else if (outcome is Outcome.Error) {
            // FORMAT and GENERIC errors carry false as the second UiState.Error argument; every
            // other error type carries true.
            if (outcome.type === Outcome.Error.Type.FORMAT || outcome.type === Outcome.Error.Type.GENERIC) {
                viewModel.loadState.value = UiState.Error(outcome.message, false)
            } else {
                viewModel.loadState.value = UiState.Error(outcome.message, true)
            }
        }
        // Clearing to null after the result means an observer that subscribes later receives null
        // instead of a replay of this result.
        viewModel.loadState.value = null
    }
}
