/*
 * Reports the terms as valid using the e-mail and session token from the geolocation use case's
 * handler, then posts Empty to navigation when the call completes or Error on failure.
 */
package app.identity2

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2

suspend fun sendIncodeTermsValidCoroutine(viewModel: ShowContractViewModel) {
    viewModel.geolocationUseCase.apply {
        // Both the e-mail and the session token are required before the request
        val userEmail = handler.getUserEmail().value
        // A missing e-mail or token yields the same valid_session error without calling the
        // repository, so both cases reach the Error branch below.
        val data = if (userEmail == null) {
            Outcome.Error(App.getString(R.string.valid_session))
        } else {
            val sessionToken = handler.getSessionToken().value
            if (sessionToken == null) {
                Outcome.Error(App.getString(R.string.valid_session))
            } else {
                repository.sendIncodeTermsValid(sessionToken, userEmail)
            }
        }
        when (data) {
            is Outcome.Completed -> {
                viewModel.navigation.setValue(UiState2.Empty)

            }
            is Outcome.Error -> viewModel.navigation.setValue(UiState2.Error(data.message, true))
            else -> {}
        }


    }


}
