/*
 * Backs the user menu. It copies profile, wallet, phone and account values into LiveData, loads
 * the onboarding step that decides which options are enabled, and ends the session on logout.
 * loadProfileState reads each source's current value synchronously, so it shows whatever those
 * sources hold when it is called. Logout and the onboarding load run in viewModelScope and report
 * through logoutResultLive and stepLive.
 */
package app.exchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ChatProvider
import app.domain.usecase.LimitReader
import app.domain.usecase.OrderHolder
import app.domain.usecase.ProductProvider
import app.domain.usecase.ProgressHolder
import app.domain.usecase.ReferenceReader
import app.domain.usecase.TicketProvider
import app.domain.usecase.WalletProviderQuery
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.PoaUseCase
import app.format.capitalize
import app.format.isNotBlank
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import java.util.Locale

class UserMenuViewModel(
    val walletRepository: ChatProvider,
    val accountUseCase: OrderHolder,
    val profileUseCase: ReferenceReader,
    val balanceUseCase: WalletProviderQuery,
    progressHolder: ProgressHolder,
    val repository: BalanceLimitQuery,
    val settingsUseCase: ProductProvider,
    val sessionUseCase: TicketProvider,
    val onBoardingUseCase: GetOnBoardingStepUseCase,
    poaUseCase: PoaUseCase,
    val walletUseCase: LimitReader,
) : BaseViewModel2() {

    /**
     * OnBoardingHomeCoroutine sets this flag and clears it again, so a load requested while
     * another is running returns immediately.
     */
    var onBoardingRunning = false

    val baseCurrencyLive = MutableLiveData<String?>()

    val profileNameLive = MutableLiveData<String?>()

    val walletProviderLive = MutableLiveData<WalletProvider?>()

    val phoneLive = MutableLiveData<String?>()

    val logoutResultLive = MutableLiveData<UiState2?>()
    /**
     * This is the same LiveData instance as logoutResultLive, so observers of either one see
     * identical logout states.
     */
    val infoLive = logoutResultLive


    fun loadProfileState() {
        baseCurrencyLive.value =
            walletRepository.app.getFirstName().value?.lowercase(Locale.ROOT)?.capitalize()
        profileNameLive.value = profileUseCase.loadReference().value
        walletProviderLive.value = balanceUseCase.getWalletProvider().value
        val fullPhone = accountUseCase.repository.getPhoneNumber().value
        // A non-blank number gets a leading hash, so 5551234 becomes #5551234; otherwise the field
        // is cleared to null.
        phoneLive.value = if (fullPhone.isNotBlank()) "#$fullPhone" else null

        // accountLive is declared below, but it is initialised during construction, so it already
        // exists when this method runs.
        accountLive.value = settingsUseCase.app.getAccountNumber().value
   }

    val accountLive = MutableLiveData<String?>()

    val stepLive = MutableLiveData<Int>()

    fun logout() {
        viewModelScope.launch {
            // shared helper applied to the load state before the request
            app.viewmodel.ScreenLoading.setLoading(0, logoutResultLive)
            // endSession is called only when a session id exists; an empty id yields an Error
            // carrying the string resource as its message instead.
            val r = sessionUseCase.sessionService.getSessionId().takeIf { it.isNotEmpty() }?.let {
                sessionUseCase.sessionService.endSession()
            } ?: Outcome.Error(App.getString(R.string.newPasswordCreateSamePassword))
            when (r) {
                is Outcome.Completed -> {
                    logoutResultLive.value = UiState2.Empty
                }

                is Outcome.Error -> {
                    logoutResultLive.value = UiState2.Error(r.message, true)
                }

                else -> {}
            }
            // Cleared after the result so that an observer attaching later does not receive the
            // last logout outcome again.
            logoutResultLive.value = null
        }
    }

    /** Loads the account's onboarding step into stepLive, which decides the options enabled. */
    fun loadEntityData() {
        viewModelScope.launch { OnBoardingHomeCoroutine(this@UserMenuViewModel).getOnBoardingHome() }
    }
}
