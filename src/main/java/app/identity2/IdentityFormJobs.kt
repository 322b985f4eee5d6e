package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope

/**
 * Reads whether the user's RFC is already verified (the flag the user data keeps) into
 * isNameValid. Any outcome other than Success leaves the previous value.
 */
class RfcStatusJob(private val viewModel: IdentityFormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val response = viewModel.iconHolder.repository.isKycComplete()) {
            is Outcome.Success -> viewModel.isNameValid.setValue(response.data)
            else -> {}
        }
    }
}

/**
 * Sends the company's tax information. outcomeLiveData shows the request; navigationLiveData gets
 * OnSuccessReset on success or OnFailTaxInformation with the message on an error.
 */
class SendTaxInformationCoroutine(
    private val viewModel: IdentityFormViewModel,
    private val rfc: String?,
    private val legalRepresentative: String?,
    private val isCompanyRfc: Boolean,
    private val emailNotification: String?,
    private val phoneNotification: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.outcomeLiveData.setValue(UiState2.Loading(0))
        when (val result = viewModel.sendTaxInformationUseCase.sendTaxInformation(
            rfc.orEmpty(),
            legalRepresentative.orEmpty(),
            isCompanyRfc,
            emailNotification.orEmpty(),
            phoneNotification.orEmpty()
        )) {
            is Outcome.Success -> {
                viewModel.outcomeLiveData.setValue(UiState2.Empty)
                viewModel.navigationLiveData.setValue(FormResult.OnSuccessReset)
            }

            is Outcome.Error -> {
                viewModel.outcomeLiveData.setValue(UiState2.Error(result.message, true))
                viewModel.navigationLiveData.setValue(FormResult.OnFailTaxInformation(result.message))
            }

            else -> {}
        }
    }
}
