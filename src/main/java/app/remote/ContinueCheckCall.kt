/*
 * Checks a phone number through authService and decides the outcome from the text of the returned
 * message rather than from a status flag.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

internal class ContinueCheckCall(
    private val repository: AuthRepositoryImpl,
    private val phone: String
) : ApiDataSource<SimpleResponse, Outcome.Completed>() {
    override suspend fun fetchResponse(): Response<SimpleResponse> {
        return repository.authService.checkPhone(phone)
    }

    override fun onSuccess(response: SimpleResponse?): Outcome<Outcome.Completed> {
        // Success means the message contains continuar in any letter case; a null body or null
        // message fails, and a null message falls back to the chat text.
        val success = response?.message?.contains("continuar", true) == true
        return if (success) Outcome.Completed else Outcome.Error(
            response?.message ?: "Escríbenos al chat para poder ayudarte."
        )
    }
}
