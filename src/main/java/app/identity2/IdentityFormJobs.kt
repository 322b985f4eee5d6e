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
 * Sends the company's tax information. navigationLiveData gets OnSuccessReset on success or
 * OnFailTaxInformation with the message on an error; the screen's own dialog shows the request.
 * outcomeLiveData is left to the result sheet (RfcValidationObserver), since the screen leaves as
 * soon as it changes.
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
        when (val result = viewModel.sendTaxInformationUseCase.sendTaxInformation(
            rfc.orEmpty(),
            legalRepresentative.orEmpty(),
            isCompanyRfc,
            emailNotification.orEmpty(),
            phoneNotification.orEmpty()
        )) {
            is Outcome.Success -> {
                viewModel.navigationLiveData.setValue(FormResult.OnSuccessReset)
            }

            is Outcome.Error -> {
                viewModel.navigationLiveData.setValue(FormResult.OnFailTaxInformation(result.message))
            }

            else -> {}
        }
    }
}
