/*
 * Builds a view model from ten injected readers and use cases. During construction it reads two
 * values from their LiveData and then keeps them fixed. It starts the onboardingStatus and title
 * LiveData empty, and LoadOnboardingInfoCoroutine later fills onboardingStatus. The two getters at
 * the end return the settings and business readers under other names.
 */
package app.exchange

import androidx.lifecycle.MutableLiveData
import app.domain.models.TaxUseCase
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ContactProvider
import app.domain.usecase.HandlerHolder
import app.domain.usecase.HistoryHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.LimitReader
import app.domain.usecase.ReferenceReader
import app.domain.usecase.TagReader
import app.domain.usecase.WalletProviderQuery
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen
import com.zennetra.android_app.domain.entities.user.OnboardingStatus

class InsideViewModel(val useCase: TaxUseCase,
                      val balanceUseCase: BalanceLimitQuery,
                      location: TagReader,
                      location2: LabelReader,
                      location3: WalletProviderQuery,
                      bank: ContactProvider,
                      bank2: HistoryHolder,
                      historyHolder: HandlerHolder,
                      val businessUseCase: ReferenceReader,
                      val settingsRepository: LimitReader): BaseViewModel2() {

    /**
     * The tag reader's value is read once, in init, so later changes to that LiveData are not
     * reflected here. When the value is null, this holds an empty string.
     */
    val savedQuery: String
    val walletProvider: WalletProvider
    /**
     * It holds no value until LoadOnboardingInfoCoroutine sets it.
     */
    val onboardingStatus: MutableLiveData<Pair<OnboardingStatus, OnBoardingStatusScreen>>
    val title: MutableLiveData<String>

    init {
        savedQuery = location.loadTag().value ?: ""
        (location2.loadLabel().value ?: "")
        // The provider LiveData must already hold a value, because a null makes the cast throw and
        // construction fail.
        walletProvider = location3.getWalletProvider().value as WalletProvider
        bank.app.initialize()
        onboardingStatus = MutableLiveData()
        (MutableLiveData<CardList>())
        title = MutableLiveData()

    }

    /** The stored account type id, read through getFlowType. */
    val flowTypeUseCase: LimitReader
        get() = settingsRepository

    /** The user's display name, read through userState, for the title. */
    val flinkerUseCase: ReferenceReader
        get() = businessUseCase
}
