/*
 * Drives the account-creation onboarding screen: each of three actions is launched in
 * viewModelScope, calls one use case and turns its Outcome into LiveData values. createAccount and
 * updateOnBoardingStep first post Loading to the shared resultEvents stream, which is also exposed
 * as stepper, then replace it with Idle, Empty or an error. getOnBoardingStep posts only errors
 * there and puts the step in step. Any other outcome leaves the last posted state in place.
 */
package app.identity2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.models.CreateAccountUseCase
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.usecase.WalletProviderQuery
import app.identity.UpdateOnBoardingStepUseCase
import app.viewmodel.ResultViewModel
import app.util.NumberFormatter
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch

class CreateAccountSylenoViewModel(
    private val createAccountUseCase: CreateAccountUseCase,
    private val walletRepo: UpdateOnBoardingStepUseCase,
    private val getStepUseCase: GetOnBoardingStepUseCase,
    walletProviderQuery: WalletProviderQuery
) : ResultViewModel() {
    /**
     * Receives the value returned by a successful createAccount and is not written on failure.
     */
    val accountId = MutableLiveData<String>()
    val step = MutableLiveData<Int>()
    /**
     * Read once at construction and never refreshed afterwards.
     */
    val walletProvider = walletProviderQuery.getWalletProvider().value

    fun createAccount(email: String, password: String, phone: String) {
        viewModelScope.launch {
            // Loading goes out before the request, so an outcome that is neither Success nor Error
            // leaves the screen in Loading.
            resultEvents.setValue(ConsumableValue(UiState.Loading(0)))
            // From here the fourth argument is always passed as an empty string.
            when (val result = createAccountUseCase.createAccount(email,password, phone, "")) {
                is Outcome.Success -> {
                    accountId.setValue(result.value)
                    resultEvents.setValue(ConsumableValue(UiState.Idle))
                }
                is Outcome.Error -> {
                    resultEvents.setValue(
                        ConsumableValue(
                            UiState.Error(
                                result.message, true
                            )
                        )
                    )
                }
                else -> {}
            }
        }
    }


    fun getOnBoardingStep() {
        viewModelScope.launch {
            when (val result = getStepUseCase.getOnBoardingStep()) {
                is Outcome.Success -> {
                    // The step is converted to Int by NumberFormatter.toIntValue before observers
                    // see it, and this request posts no Loading state.
                    step.setValue(NumberFormatter.toIntValue(result.data.step))
                }

                is Outcome.Error -> {
                    resultEvents.setValue(ConsumableValue(UiState.Error(result.message, true)))
                }

                else -> {}
            }
        }
    }


    fun updateOnBoardingStep() {
        viewModelScope.launch {
            resultEvents.setValue(ConsumableValue(UiState.Loading(0)))
            // This use case reports success as Outcome.Completed with no payload, so a Success
            // from it falls into the else branch and is ignored.
            when (val result = walletRepo.invoke()) {
                is Outcome.Completed -> {
                    resultEvents.setValue(ConsumableValue(UiState.Empty))
                }

                is Outcome.Error -> {
                    resultEvents.setValue(
                        ConsumableValue(
                            UiState.Error(
                                result.message, true
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /** The states of the three calls, under the name the screen's stepper observes. */
    val stepper get() = resultEvents
}
