package app.exchange

import extensions.getPriceFormat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.ProfileUseCase
import app.domain.repository.LocaleRepository
import app.domain.repository.MainRepository
import app.domain.repository.MenuUseCase
import app.domain.repository.PortfolioService
import app.domain.repository.RefreshUseCase
import app.domain.repository.setFollowing
import app.domain.usecase.AmountReader
import app.domain.usecase.ChatProvider
import app.domain.usecase.IndexHolder
import app.domain.usecase.JoinHolder
import app.domain.usecase.KycProvider
import app.domain.usecase.LimitReader
import app.domain.usecase.PaymentProvider
import app.domain.usecase.ReceiptProvider
import app.domain.usecase.ReferenceReader
import app.domain.usecase.SessionProvider
import app.domain.usecase.SupportProvider
import app.domain.usecase.VerificationEmailStatusUseCase
import app.domain.usecase.WalletProviderQuery
import app.domain.usecase.BalanceLimitQuery
import app.finance.ChartData
import app.finance.CompanyKey
import app.finance.buildPortfolioChart
import app.format.capitalize
import app.identity.IdentityRepositoryHolder
import app.identity.holders.ListStockProvider
import app.identity.holders.CustomListStockHolder
import app.logging.Logger2
import app.movements.usecase.GetBalanceAccountUseCase
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import app.numbers.NumberFormatter
import androidx.lifecycle.LiveData
import app.poa.PoaChoices
import app.viewmodel.validation.WalletOnboardingViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.GetHomeInfo
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel for the home screen.
 * Loads user profile, home info, portfolio chart, stock list and provides actions.
 */
class HomeViewModel(
    private val profileSource: ReferenceReader,
    mainRepository: MainRepository,
    private val poaChoicesRepository: IdentityRepositoryHolder,
    private val portfolioGraphRepository: PaymentProvider,
    private val refreshUseCase: RefreshUseCase,
    private val joinHolder: JoinHolder,
    private val customListRepository: CustomListStockHolder,
    val flagSource: BalanceLimitQuery,
    profileUseCase: ProfileUseCase,
    private val listStockProvider: ListStockProvider,
    private val menuUseCase: MenuUseCase,
    private val amountReader: AmountReader,
    private val portfolioService: PortfolioService,
    localeRepository: LocaleRepository,
    private val receiptProvider: ReceiptProvider,
    private val getMovementsUseCase: GetMovementsByDateOrPageCbUseCase,
    private val getOnBoardingStepUseCase: GetOnBoardingStepUseCase,
    private val chatProvider: ChatProvider,
    private val sessionProvider: SessionProvider,
    private val verificationEmailStatusUseCase: VerificationEmailStatusUseCase,
    private val indexHolder: IndexHolder,
    walletProviderQuery: WalletProviderQuery,
    private val kycProvider: KycProvider,
    private val getBalanceAccountUseCase : GetBalanceAccountUseCase,
    private val supportProvider: SupportProvider,
    private val limitReader: LimitReader,
) : WalletOnboardingViewModel(profileUseCase) {

    /**
     * The provider's value must already be set when this view model is built; the non-null cast
     * throws on null.
     */
    val walletProvider: WalletProvider = walletProviderQuery.walletProvider.value as WalletProvider
    private val accountId = MutableLiveData<String>()
    private val accountName = MutableLiveData<String>()
    private val onboardingVisible = MutableLiveData<Boolean>()
    val userName = MutableLiveData<String?>()
    private val homeInfoError = MutableLiveData<Any?>()
    val investmentBalance = MutableLiveData<Double?>()
    val portfolioChart = MutableLiveData<ChartData?>()
    val portfolioPerformance = MutableLiveData<Double?>()
    private var onBoardingInProgress: Boolean = false
    private val flagEnabled = MutableLiveData<Boolean>()
    private val onBoardingStep = MutableLiveData<Int>()
    val followingCompanies = MutableLiveData<List<CompanyFollow>>()
    val companyDetailState = MutableLiveData<UiState?>()
    private val allListStocks = MutableLiveData<List<GetAllListStockData>>()
    private val followingUpdated = MutableLiveData<Boolean?>()
    private val followLoading = MutableLiveData<Boolean?>()
    private val referenceNumber = MutableLiveData<String?>()
    private val accountTypeLabel = MutableLiveData<String?>()
    private val poaChoicesEnabled = MutableLiveData<Boolean?>()
    private val poaChoices = MutableLiveData<PoaChoices?>()
    private val portfolioStatus = MutableLiveData<Pair<Boolean?, Boolean?>?>()
    val verificationStatus = MutableLiveData<Boolean?>()
    val verifyEmailResult = MutableLiveData<String?>()
    val verifyEmailState = MutableLiveData<UiState?>()
    val homeInfo = MutableLiveData<GetHomeInfo>()


    /*** account type **/
    fun getAccountType(): FlowTypeAccount {
        // The account type is derived from the id returned by limitReader.
        return FlowTypeAccount.fromId(limitReader.loadLimit())
    }

    fun getOnBoardingHome(): Job = viewModelScope.launch {
        // Check and set happen before the suspending call, so a second call made while one is
        // still waiting returns without fetching again.
        if (onBoardingInProgress) return@launch
        onBoardingInProgress = true
        when (val response = getOnBoardingStepUseCase.getOnBoardingStep()) {
            is Outcome.Success -> {
                val stepStatus = response.data.step
                onBoardingStep.value = NumberFormatter.format(stepStatus)
            }

            is Outcome.Error -> Unit
            else -> Unit
        }
        // Cleared after either outcome, so a later call can fetch the step again.
        onBoardingInProgress = false
        Logger2.logger.d("step 1")
    }


    fun loadPoaChoices() {
        viewModelScope.launch {
            when (val response = poaChoicesRepository.repository.fetchPoaChoices()) {
                is Outcome.Success -> {
                    poaChoicesEnabled.value = response.data.enabled
                    poaChoices.value = response.value
                }

                is Outcome.Error -> {
                    loadState.value = UiState.Error(response.message, true)
                }
                else -> Unit
            }
        }
    }

    fun getPortafolioGraphService(): Unit {
        viewModelScope
            .launch {
                when (val response = portfolioGraphRepository.app.fetchPortfolioGraph()) {
                    is Outcome.Success -> {
                        // The pair's second element is the performance figure and its first
                        // element holds the monthly stats for the chart.
                        portfolioPerformance.value = response.data.second
                        val charData = response.data.first
                        portfolioChart.value =
                            charData?.let {
                                buildPortfolioChart(
                                    period = Period.DAY,
                                    monthlyStats = charData
                                )
                            }
                    }
                    else -> portfolioChart.value = null
                }
            }
    }

    fun isFlagEnabled(): Boolean {
        // Only an exact true in the pair's first element counts; a null value or a null first
        // element counts as disabled.
        return flagSource.getBalanceAndLimit().value?.first == true
    }

    fun loadPortfolioStatus() {
        // With the flag off, nothing is fetched and portfolioStatus keeps its previous value, as
        // it also does on an error.
        if (isFlagEnabled()) {
            when (val response = sessionProvider.app.fetchPortfolioStatus()) {
                is Outcome.Success -> portfolioStatus.value = response.data
                else -> Unit
            }
        }
    }

    fun refreshUserName() {
        referenceNumber.value = profileSource.loadReference().value
        // The name is lowercased before capitalize, so all-caps names from the provider are not
        // kept as they are.
        accountTypeLabel.value = chatProvider.app.fetchAccountTypeName().value?.lowercase()?.capitalize()
    }

    fun reloadInfo() {
        // Set before launching, then set to Error if the home info call fails, or reset to Empty
        // otherwise.
        loadState.value = UiState.Loading()
        viewModelScope
            .launch {
                val result = kycProvider.app.fetchHomeInfo()
                if (result is Outcome.Success) {
                    homeInfo.value = result.data
                    // The chart is fetched when the user has a portfolio, or when a company
                    // account has a balance above zero; a company balance of 0 skips it.
                    if (result.data.hasPortfolio) {
                        getPortafolioGraphService()
                    } else if ((limitReader.loadLimit() == FlowTypeAccount.COMPANY_USER.id)
                        && (result.data.investmentBalance > 0)
                    ) {
                        getPortafolioGraphService()
                    }
                    // POA choices are loaded only when home info reports step 5.
                    if (result.data.step == 5) {
                        loadPoaChoices()
                    }
                } else if (result is Outcome.Error) {
                    loadState.value = UiState.Error(result.message, true)
                }
                if (result !is Outcome.Error) loadState.value = UiState.Empty
            }
        // Company detail is loaded in its own coroutine, so it does not wait for home info to
        // finish.
        viewModelScope.launch {
            loadCompanyDetail(this)
        }
    }

    fun sendVerifyEmail() {
        verifyEmailState.value = UiState.Loading()
        viewModelScope.launch {
            when (val result = indexHolder.repository.fetchIndex()) {
                is Outcome.Success -> {
                    verifyEmailResult.value = result.data
                    // The state returns to Empty on both outcomes, and an error leaves
                    // verifyEmailResult unchanged.
                    verifyEmailState.value = UiState.Empty
                }

                is Outcome.Error -> {
                    verifyEmailState.value = UiState.Empty
                }
                else -> Unit
            }
        }
    }

    fun getVerificationEmailStatus() {
        viewModelScope.launch {
            when (val response = verificationEmailStatusUseCase()) {
                is Outcome.Success -> {
                    // On error the previous verification status is kept.
                    verificationStatus.value = response.data
                }

                is Outcome.Error -> Unit
                else -> Unit
            }
        }
    }

    fun loadAllCustomListStock() {
        viewModelScope.launch {
            // An error goes to the shared loadState and leaves allListStocks unchanged.
            when (val response = customListRepository.value.getAllListStock()) {
                is Outcome.Success -> allListStocks.value = response.data
                is Outcome.Error ->
                    loadState.value = UiState.Error(response.message, true)
                else -> Unit
            }
        }
    }

    fun setFollowing(accountId: String, isFollowing: Boolean) {
        viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, loadState)
            when (val response = menuUseCase.repository.setFollowing(accountId, isFollowing)) {
                is Outcome.Completed -> {
                    loadState.value = UiState.Empty
                    // followLoading is true only while the event for this account is posted, then
                    // false again.
                    followLoading.value = true
                    EventBus.getDefault().post(CompanyKey(accountId))
                    followLoading.value = false
                }
                is Outcome.Error -> {
                    followLoading.value = false
                    loadState.value = UiState.Error(response.message, true)
                }
                else -> Unit
            }
            // Load state ends as null after either outcome, replacing the Empty or Error set just
            // above.
            loadState.value = null
        }
    }

    /**
     * Loads the companies the user follows into followingCompanies; companyDetailState goes from
     * loading to Empty or Error, then back to null.
     */
    private suspend fun loadCompanyDetail(@Suppress("UNUSED_PARAMETER") scope: kotlinx.coroutines.CoroutineScope) {
        app.viewmodel.ScreenLoading.setLoading(0, companyDetailState)
        when (val response = refreshUseCase.repository.getCompanyFollows()) {
            is Outcome.Success -> {
                companyDetailState.value = UiState.Empty
                followingCompanies.value = response.data
            }
            is Outcome.Error -> companyDetailState.value = UiState.Error(response.message, true)
            else -> Unit
        }
        companyDetailState.value = null
    }

    /** The custom lists' stock list service, as the delete continuation reaches it. */
    val payloadRepository: CustomListStockHolder
        get() = customListRepository

    /** True only while the refresh event of a company removed from a list is posted. */
    val isDeleteLoading = MutableLiveData<Boolean?>()

    /*
     * The home screen's names for the state above.
     */

    /** The user's name from the profile (set by refreshUserName), for the greeting. */
    val greeting: MutableLiveData<String?>
        get() = referenceNumber

    /** The account type label (set by refreshUserName), for the header. */
    val headerText: MutableLiveData<String?>
        get() = accountTypeLabel

    /** Loading, then Empty or Error, of reloadInfo. */
    val uiState: MutableLiveData<UiState?>
        get() = loadState

    /** The onboarding step getOnBoardingHome loads. */
    val stepLiveData: MutableLiveData<Int>
        get() = onBoardingStep

    /** The stored account type. */
    @get:JvmName("accountTypeValue")
    val accountType: FlowTypeAccount
        get() = getAccountType()

    /** Sending the verification e-mail: Loading, then Empty. */
    val verifyEmailUiState: MutableLiveData<UiState?>
        get() = verifyEmailState

    /** Whether the e-mail is verified; false until the status says so. */
    val showVerifyEmail: androidx.lifecycle.LiveData<Boolean> =
        androidx.lifecycle.MediatorLiveData<Boolean>().apply {
            addSource(verificationStatus) { value = it == true }
        }

    /** The answer of a sent verification e-mail; the screen clears it once shown. */
    @Suppress("UNCHECKED_CAST")
    val dialogMessage: MutableLiveData<String>
        get() = verifyEmailResult as MutableLiveData<String>

    /** The portfolio chart of the day. */
    val chartDataLiveData: MutableLiveData<ChartData?>
        get() = portfolioChart

    /** The portfolio performance figure. */
    val maxValue: MutableLiveData<Double?>
        get() = portfolioPerformance

    /** Whether the INE may serve as proof of address (from the POA choices). */
    @Suppress("UNCHECKED_CAST")
    val ineAllowed: MutableLiveData<Boolean>
        get() = poaChoicesEnabled as MutableLiveData<Boolean>

    /** Loads the onboarding step (the screen reads it as a property to start the load). */
    @get:JvmName("onBoardingHomeJob")
    val onBoardingHome: Job
        get() = getOnBoardingHome()

    /** The stored account type id. */
    val accountTypeHolder = AccountTypeHolder()

    inner class AccountTypeHolder {
        fun accountTypeId(): Int = limitReader.loadLimit()
    }

    /** Loads the e-mail verification status into verificationStatus. */
    fun loadVerificationEmailStatus() = getVerificationEmailStatus()

    /** Loads the companies the user follows into followingCompanies. */
    fun loadFollowingCompanies(): Job = viewModelScope.launch { loadCompanyDetail(this) }

    /** The followed companies' load state, under the name the following continuation writes. */
    val followingState: MutableLiveData<UiState?>
        get() = companyDetailState

    /** The trading service holder the followed companies are read through. */
    val followingUseCase: RefreshUseCase
        get() = refreshUseCase

    /*
     * The legacy home screen's names for the state above.
     */

    /** Sending the verification e-mail: Loading, then Empty. */
    val verifyInProgress: MutableLiveData<UiState?>
        get() = verifyEmailState

    /** The answer of a failed verification e-mail; the screen clears it once shown. */
    val verifyEmailError: MutableLiveData<String>
        get() = dialogMessage

    /** Loading, then Empty or Error, of the followed companies. */
    val loadState2: MutableLiveData<UiState?>
        get() = followingState

    /** The onboarding step getOnBoardingHome loads. */
    val onboardingStep: MutableLiveData<Int>
        get() = onBoardingStep

    /** The followed companies. */
    val watchlist: MutableLiveData<List<CompanyFollow>>
        get() = followingCompanies

    /** Sends the verification e-mail. */
    fun sendVerificationEmail() = sendVerifyEmail()

    /** Asks whether the e-mail is verified yet. */
    fun verifyEmailStatus() = getVerificationEmailStatus()

    /** Follows or unfollows the company [id]. */
    fun setCompanyFollowing(id: String, following: Boolean) = setFollowing(id, following)

    /** The user's name, shown as the header's subtitle. */
    val subtitle: MutableLiveData<String?>
        get() = greeting

    /**
     * Whether the onboarding accept button may be enabled: true each time the onboarding step
     * arrives; the screen sets it false while it refreshes.
     */
    val cunningMan: MutableLiveData<Boolean> = androidx.lifecycle.MediatorLiveData<Boolean>().apply {
        addSource(onBoardingStep) { value = true }
    }

    /** Whether the onboarding step block is selected. */
    val onStepSelected = MutableLiveData<Boolean?>()

    /** The stored selection of the onboarding step block. */
    private val stepSelectedPreference = MutableLiveData<Boolean>(false)

    /** The user's stored choices, as the home screen reads them. */
    val userRepository = UserRepository()

    inner class UserRepository {
        val preferences = Preferences()
        val session = Session()
    }

    inner class Preferences {
        fun isStepSelected(): androidx.lifecycle.LiveData<Boolean> = stepSelectedPreference
    }

    /** Where the home keeps the order retention rate of its info: the user's store, which the buy screen reads. */
    val orderRetention = OrderRetention()

    inner class OrderRetention {
        val storage get() = limitReader.repository
    }

    /** Whether the onboarding reached the deposit step, so the stepper is done. */
    val stepChecked: androidx.lifecycle.LiveData<Boolean> = androidx.lifecycle.MediatorLiveData<Boolean>().apply {
        addSource(onBoardingStep) {
            value = it >= com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno.DepositStep.status
        }
    }

    /** The message of the home info's alert, shown as the header's title. */
    val onboardingMssg: androidx.lifecycle.LiveData<String> = androidx.lifecycle.MediatorLiveData<String>().apply {
        addSource(homeInfo) { value = it.alert?.message ?: "" }
    }

    /** The invested balance as money text, for example "$1,250.00". */
    val balance = MutableLiveData<String>()

    /** The balance text the subtitle is formatted with. */
    val subtitleFormatted: androidx.lifecycle.LiveData<String>
        get() = balance

    /** Loads the account balance into balance. */
    fun loadBalance(): Job = viewModelScope.launch {
        when (val response = getBalanceAccountUseCase()) {
            is Outcome.Success -> balance.value =
                response.data.balanceInvestment.getPriceFormat()
            is Outcome.Error -> loadState.value = UiState.Error(response.message, true)
            else -> Unit
        }
    }

    /** The chart's base value: the portfolio performance figure, once there is one. */
    val chartDataXMaximum: androidx.lifecycle.LiveData<Double> = androidx.lifecycle.MediatorLiveData<Double>().apply {
        addSource(portfolioPerformance) { if (it != null) value = it }
    }

    /** The portfolio chart of the day. */
    val periodData: MutableLiveData<ChartData?>
        get() = portfolioChart

    /** The stocks of the user's lists. */
    val trendingStocks: androidx.lifecycle.LiveData<List<GetAllListStockData>?>
        get() = allListStocks

    /** Loads the stocks of the user's lists into trendingStocks. */
    fun loadTrendingStocks() = loadAllCustomListStock()

    /** Loads the onboarding step again. */
    fun refreshOnBoardingStatus() = getOnBoardingHome()

    /** first: e-mail verified, second: fiscal data updated (from the portfolio status). */
    val verifyEmail: androidx.lifecycle.LiveData<Pair<Boolean, Boolean>?> =
        androidx.lifecycle.MediatorLiveData<Pair<Boolean, Boolean>?>().apply {
            addSource(portfolioStatus) { value = it?.let { Pair(it.first == true, it.second == true) } }
        }

    /** True once the e-mail is verified, so its notice slides away. */
    val hideEmailError: androidx.lifecycle.LiveData<Boolean>
        get() = showVerifyEmail

    /** The proof-of-address choices loaded by loadPoaChoices; null until they arrive. */
    val poaChoiceList: LiveData<PoaChoices?>
        get() = poaChoices

    /** The account's flow type (personal or company), under the name the home screen reads it by. */
    fun getFlowType(): FlowTypeAccount = getAccountType()

    /** Whether the session is active, seeded by the home screen when it loads. */
    val sessionState = MutableLiveData<Boolean?>()

    /**
     * The e-mail and KYC checks of loadPortfolioStatus as the home banners read them: first is
     * whether the e-mail is verified, second whether the KYC is validated; unknown counts as no.
     */
    val emailKycStatus: androidx.lifecycle.LiveData<Pair<Boolean, Boolean>> =
        androidx.lifecycle.MediatorLiveData<Pair<Boolean, Boolean>>().apply {
            addSource(portfolioStatus) { status ->
                if (status != null) value = Pair(status.first == true, status.second == true)
            }
        }

    inner class Session {
        /** Whether the user is logged in, as stored now. */
        fun stateFlow(): Outcome<Boolean> = sessionProvider.app.isLoggedIn()
    }
}
