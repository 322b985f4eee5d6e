package app.domain.usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import app.data.storage.UserService

class BalanceLimitQuery(private val app: UserService) {

    /**
     * First is the isEmailVerified value, second the getRetryCount value, both read fresh each
     * call.
     */
    fun getBalanceAndLimit(): Outcome<Pair<Boolean, Int>> =
        Pair(app.isEmailVerified().value ?: false, app.getRetryCount().value ?: 0).toOutcome(null)

    /** The same pair, under the name the home screen reads it by. */
    fun state(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()

    /** The same pair, under the name the inside screen reads it by. */
    fun walletProviderState(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()

    /** The same pair as LiveData, in the form the deposit screen reads it. */
    fun walletState(): androidx.lifecycle.LiveData<Pair<Boolean, Int>> =
        androidx.lifecycle.MutableLiveData(Pair(app.isEmailVerified().value ?: false, app.getRetryCount().value ?: 0))

    /** The same pair, under the name the user menu reads the saved-credential flag by. */
    fun credentialState(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()

    /** The same pair as LiveData, under the name the notifications screen reads it by. */
    fun stateLiveData(): androidx.lifecycle.LiveData<Pair<Boolean, Int>> = walletState()

    /** The same pair, under the name the contracts screen reads the stepper state by. */
    fun getStepState(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()

    /** The same pair as LiveData, under the name the home screen reads the register step by. */
    fun flagLiveData(): androidx.lifecycle.LiveData<Pair<Boolean, Int>> = walletState()

    /** The same pair as LiveData, under the name the cacao welcome screen reads the step by. */
    fun onboardingStatus(): androidx.lifecycle.LiveData<Pair<Boolean, Int>> = walletState()

    /** The same pair as LiveData, under the name the account options screen reads the step by. */
    fun onBoardingStatus(): androidx.lifecycle.LiveData<Pair<Boolean, Int>> = walletState()

    /** The same pair, under the name the trading sign-up reads whether to open the sandbox by. */
    fun sandboxStatus(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()
}
