/*
 * Fetches the email verification status through the repository's remoteApi and returns its
 * isVerifiedEmail value; a null body and a null flag both reach asOutcome as null.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.EmailVerificationStatusResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.asOutcome

internal class EmailVerificationStatusCall(private val repository: AuthService,) : ApiDataSource<EmailVerificationStatusResponse, Boolean?>() {
    override suspend fun fetchResponse(): Response<EmailVerificationStatusResponse> = repository.remoteApi.getEmailVerificationStatus()
    override fun onSuccess(data: EmailVerificationStatusResponse?): Outcome<Boolean?> =
    ((data?.let { it.isVerifiedEmail }).asOutcome())
}
