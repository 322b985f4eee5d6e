package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.models.ClientUseCase
import app.domain.repository.MediaRepository
import app.domain.repository.UseCaseA
import app.domain.usecase.JoinHolder
import app.domain.usecase.KioskHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.ItemFollowing
import com.zennetra.android_app.domain.entities.trading.TradingDynamicScreen
import com.zennetra.android_app.domain.entities.user.GetOnBoardingStatusData
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

class WelcomeTradingViewModel(val useCase: UseCaseA,
                              val repository: JoinHolder,
                              val screenRepository: KioskHolder,
                              val followingUseCase: MediaRepository,
                              val getStatusUseCase: ClientUseCase) : BaseViewModel2() {
    val followingItems = MutableLiveData<List<ItemFollowing>>()
    val loadingState = MutableLiveData<Boolean>()
    val screenData =  MutableLiveData<TradingDynamicScreen>()
    /**
     * OnBoardingStatusCoroutine writes this with postValue, so it may be set from a background
     * thread.
     */
    val onBoardingStatus = MutableLiveData<ConsumableValue<GetOnBoardingStatusData>>()
    /**
     * On success an Empty message is posted just before onBoardingStatus, and on failure an Error.
     */
    val messageState = MutableLiveData<ConsumableValue<UiState2>>()

    /** Runs a favorites request (the launcher posts its own states). */
    fun execute(launcher: kotlin.jvm.functions.Function0<Unit>) = launcher.invoke()

    /** The user service holder the dynamic trading screen reads the trading status from. */
    val tradingStatusUseCase: JoinHolder
        get() = repository

    /** The user service holder the dynamic trading screen reads its content from. */
    val dynamicScreenUseCase: KioskHolder
        get() = screenRepository

    /** The favourites cards of the trading screens, refreshed once onboarding is complete. */
    val cardsUseCase: WelcomeTradingViewModel
        get() = this

    /** Reloads the favourites cards into [followingItems]. */
    fun getAllCards() = WelcomeTradingFavoritesLauncher(this).invoke()

    /** Requests the onboarding status; it arrives through [onBoardingStatus] and [messageState]. */
    suspend fun getOnBoardingStatus() = OnBoardingStatusCoroutine(this)()
}
