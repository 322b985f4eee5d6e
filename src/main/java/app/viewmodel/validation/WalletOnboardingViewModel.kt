package app.viewmodel.validation

import androidx.lifecycle.MutableLiveData
import app.domain.models.ProfileUseCase
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.utils.TradingUtils

open class WalletOnboardingViewModel(private val walletSource: ProfileUseCase) : BaseViewModel2() {

    val isInOnboarding = MutableLiveData<Boolean?>()

    fun refreshOnboarding() {
        val userService = walletSource.userService
        val walletProvider = userService.getWalletProvider().value
        // Recomputes isInOnboarding from the current wallet provider and onboarding status,
        // reading both once, and yields false when no provider is set.
        isInOnboarding.value = TradingUtils.toOutcome(
            walletProvider?.isInOnboarding(userService.getOnboardingStatus().value) ?: false, null).value
    }
}
