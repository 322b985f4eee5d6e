/*
 * Phone verification view model. Its code submission passes the type and four string values
 * unchanged to VerificationClient's api and returns that Outcome, while the repository and api it
 * receives go to BasePhoneVerificationViewModel.
 */
package registry

import verification.VerificationApi
import app.data.VerificationClient
import verification.VerificationRepository
import app.viewmodel.validation.BasePhoneVerificationViewModel
import com.zennetra.android_app.domain.entities.Outcome
import javax.inject.Inject

class RegistryRemoteProxy @Inject constructor(
    verificationRepository: VerificationRepository,
    verificationApi: VerificationApi,
    private val repository: VerificationClient
    ) : BasePhoneVerificationViewModel(verificationRepository, verificationApi) {
    override suspend fun submitCode(type: Int, value1: String, value2: String, value3: String, value4: String): Outcome<*> =
        repository.api.submitCode(type, value1, value2, value3, value4)
}
