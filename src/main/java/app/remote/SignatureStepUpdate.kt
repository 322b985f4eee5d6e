/*
 * Tells the auth API that onboarding has reached the signature step by sending that enum entry's
 * status under the key step, and returns the step the server reports back.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.utils.toOutcome

class SignatureStepUpdate(
    private val repository: AuthService
) : ApiDataSource<IdentityResponse, Int>() {
    override suspend fun fetchResponse(): Response<IdentityResponse> {
        val fields = mapOf(
            "step" to OnBoardingStatusSyleno.SignatureCBStep.status
        )
        return repository.remoteApi.updateStep(fields)
    }
    override fun onSuccess(data: IdentityResponse?): Outcome<Int> {
        // A null body or a null step reaches toOutcome as null.
        return data?.step.toOutcome(null)
    }
}
