package app.identity2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.models.ContractUseCase
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.SignContractUseCase
import app.domain.usecase.AddressPairHolder
import app.domain.usecase.GroupHolder
import app.domain.usecase.HistoryPairHolder
import app.domain.usecase.JsonHolder
import app.domain.usecase.RecipientPairHolder
import app.domain.usecase.TagReader
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch

/**
 * Drives the contract screen: sends the general terms, signs a contract and maps the signing
 * result to a form state.
 */
class ShowContractViewModel(
    val contractUseCase: ContractUseCase,
    private val signContractUseCase: SignContractUseCase,
    val onBoardingStepUseCase: GetOnBoardingStepUseCase,
    val geolocationUseCase: AddressPairHolder,
    private val taxUseCase: RecipientPairHolder,
    private val rfcUseCase: HistoryPairHolder,
    private val countriesUseCase: JsonHolder,
    groupHolder: GroupHolder,
    tagReader: TagReader
) : ResultViewModel() {
    private val userId: String

     init {
        tagReader.readTag().value
        // Falls back to an empty string when the group holder has no value, so userId is never
        // null.
        userId =
            groupHolder.repository.getCustomerId().value ?: ""
    }
    val message = MutableLiveData<String>()
    val contractState = MutableLiveData<ConsumableValue<FormState>>()
    val onBoardingStep = MutableLiveData<Int>()
    val stepStatus = MutableLiveData<Int>()
    val navigation = MutableLiveData<UiState>()
    val events = MutableLiveData<UiState>()
    val loading = MutableLiveData<UiState>()

    var selectedContract:String = ""
    fun loadStatus() {
        viewModelScope.launch {
            loadStatusCoroutine()
        }
    }

    fun sendTermsMarcoGeneral() {
        viewModelScope.launch {

            // Without a stored user id the request fails with a session error
            val value = rfcUseCase.repository.getCustomerId().value
            // Only Completed and Error update events; any other outcome leaves events unchanged.
            when (
                val res =
                (if (value == null) Outcome.Error(App.getStringResource(R.string.error_session_msg))
                else rfcUseCase.repository.acceptGeneralFramework())) {
                is Outcome.Completed -> {
                    events.setValue(UiState.Empty)
                }

                is Outcome.Error -> {
                    events.setValue(UiState.Error(res.message, true))
                }

                else -> {}
            }
        }
    }

    fun signedContract(contractId:String) {
        viewModelScope.launch {
            // The returned status picks the form state: ContractSignedSylenoStep gives Idle,
            // CbRejected gives Completed, and any other status gives Submitting.
            when (val result = signContractUseCase.signContract(contractId)) {
                is Outcome.Success -> {
                    contractState.setValue(
                        if(result.data == OnBoardingStatusSyleno.ContractSignedSylenoStep.status) {
                            ConsumableValue(FormState.Idle)
                        } else if(result.data == OnBoardingStatusSyleno.CbRejected.status) {
                            ConsumableValue(FormState.Completed)
                        } else {
                            ConsumableValue(FormState.Submitting)
                        }
                    )

                }

                is Outcome.Error -> {
                    // A failed signing goes to resultEvents rather than contractState, so
                    // contractState keeps its last value.
                    resultEvents.setValue(
                        ConsumableValue(
                            UiState.Error(result.message, true)
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /** Loading and error state of the contract and onboarding-step requests. */
    val loadState = MutableLiveData<ConsumableValue<UiState>>()

    /** The customer id the contract session is created for (read once at construction). */
    val customerIdValue: String
        get() = userId

    /** [loadState] (loading and errors of the contract request) under the name the contract screen observes. */
    val stepperState: MutableLiveData<ConsumableValue<UiState>>
        get() = loadState

    /** Loads the unsigned contract; its base64 content arrives in [message]. */
    fun showContract() {
        viewModelScope.launch { contractUnsignedCoroutine(this@ShowContractViewModel) }
    }

    /** Signs the chosen contract; [signedContract] under the name the sign button calls. */
    fun showSignedContract(contractId: String) = signedContract(contractId)

    /** Sends the validation of the identity terms; the result arrives in [navigation]. */
    fun sendIncodeTermsValid() {
        viewModelScope.launch { sendIncodeTermsValidCoroutine(this@ShowContractViewModel) }
    }

    /** Checks the onboarding step; the step arrives in [stepStatus]. */
    fun checkValidStep() = loadStatus()

    /** [loadState] under the name the terms screen observes. */
    val stepperEvent: MutableLiveData<ConsumableValue<UiState>>
        get() = loadState

    /** Accepts the general framework terms; the result arrives in [events]. */
    fun sendTerms() = sendTermsMarcoGeneral()

    /** Reads the onboarding step; the step arrives in [onBoardingStep]. */
    fun fetchOnBoardingStep() {
        viewModelScope.launch { getOnBoardingStepCoroutine(this@ShowContractViewModel) }
    }
}
