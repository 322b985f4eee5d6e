/*
 * Backs the account movements screen by keeping the LiveData it observes and deriving the deposit,
 * signature and blocked onboarding flags from the wallet provider and onboarding status.
 * Coroutines launched on viewModelScope fetch beneficiaries, investment, recent movements and
 * contract status. The package's top-level coroutine functions take this view model and write its
 * LiveData directly, so their results land in these fields instead of being returned.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.Event
import androidx.lifecycle.viewModelScope
import app.domain.usecase.HandlerHolder
import app.domain.usecase.HistoryHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.LimitReader
import app.domain.usecase.ReferenceReader
import app.domain.usecase.WalletProviderQuery
import app.domain.usecase.WithdrawalAccountQuery
import app.domain.usecase.BalanceLimitQuery
import app.extensions.orZero
import app.model.wrap.AmountHolder
import app.model.wrap.BalanceHolder
import app.model.wrap.TokenHolder
import app.movements.usecase.BalanceViewHolder
import app.movements.usecase.GetBalanceAccountUseCase
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import app.remote.ContractStatusRequest
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.domain.entities.user.AccountInfo
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch

/**
 * Most dependencies stay public because getInvestmentCoroutine and loadRecentMovementsCoroutine
 * reach investmentRepository, getMovementsUseCase and getBalanceAccountUseCase through the view
 * model. walletProviderQueryUseCase is not kept and only feeds the walletProvider snapshot.
 */
class MovementsSylenoViewModel(
    val loadUserNameUseCase: LabelReader,
    val connectionUseCase: HistoryHolder,
    val userServiceUseCase: HandlerHolder,
    val getMovementsUseCase: GetMovementsByDateOrPageCbUseCase,
    val contractStatusUseCase: BalanceHolder,
    val onBoardingStatusUseCase: BalanceLimitQuery,
    val userNetworkServiceUseCase: BalanceViewHolder,
    val beneficiariesUseCase: TokenHolder,
    val withdrawalAccountUseCase: WithdrawalAccountQuery,
    walletProviderQueryUseCase: WalletProviderQuery,
    val investmentRepository: AmountHolder,
    val accountNumberUseCase: ReferenceReader,
    val accountTypeUseCase: LimitReader,
    val getBalanceAccountUseCase: GetBalanceAccountUseCase
) : ResultViewModel() {
    val accountInfo = MutableLiveData<AccountInfo>()
    val userName = MutableLiveData<String>()
    /**
     * Nullable because loadRecentMovementsCoroutine passes the use case's list on as is, null
     * included; on error it gets an empty list instead.
     */
    val recentMovements = MutableLiveData<List<MovementCB>?>()
    val hasMovements = MutableLiveData<Boolean>()
    /**
     * State of the recent-movements block only; uiState carries investment and contract-status
     * errors.
     */
    val movementsState = MutableLiveData<UiState>()
    val contractStatus = MutableLiveData<ContractStatus>()
    val uiState = MutableLiveData<UiState>()
    val formattedInvestment = MutableLiveData<String>()
    val balanceWithdrawals = MutableLiveData<Double>()

    /**
     * The three onboarding flags are assigned together, with the same rules, by
     * loadOnboardingState, loadAccountData and validateContractStatus.
     */
    @JvmField val depositRequired = MutableLiveData<Boolean>()
    @JvmField val signatureRequired = MutableLiveData<Boolean>()
    @JvmField val userBlocked = MutableLiveData<Boolean>()

    val depositConfirmed = MutableLiveData<Boolean>()
    val connectionState = MutableLiveData<MovementsUiEvent>()
    val beneficiaries = MutableLiveData<List<GetAllBeneficiaryData>>()
    val withdrawalAccount = MutableLiveData<WithdrawalAccount?>()
    val accountNumber = MutableLiveData<String?>()
    /**
     * Read once when the view model is built, so later changes at the source are not seen. If it
     * is null, needDeposit depends only on the status and the other two flags are false.
     */
    val walletProvider: WalletProvider? = walletProviderQueryUseCase.getWalletProvider().value
    fun updateConnectionState() {
        val isTestAccount = userNetworkServiceUseCase.balanceView.isTestAccount()
        val hasAcceptedTerms = userNetworkServiceUseCase.balanceView.hasAcceptedTerms()

        // The Outcome only selects an event: a non-test account gives LoadingEvent, a test account
        // that accepted the terms gives ErrorEvent, and one that has not gives SuccessEvent.
        val connectionOutcome = when {
            isTestAccount && hasAcceptedTerms -> Outcome.Error("", Outcome.Error.Type.GENERIC)
            isTestAccount && !hasAcceptedTerms -> Outcome.Error("", Outcome.Error.Type.CONNECTION)
            else -> Outcome.Completed
        }

        when {
            connectionOutcome is Outcome.Completed ->
                connectionState.value = MovementsUiEvent.LoadingEvent

            connectionOutcome is Outcome.Error -> {
                when (connectionOutcome.type) {
                    Outcome.Error.Type.CONNECTION ->
                        connectionState.value = MovementsUiEvent.SuccessEvent
                    else ->
                        connectionState.value = MovementsUiEvent.ErrorEvent
                }
            }

            else -> {}
        }
    }
    fun isPersonalAccount(): Boolean {
        // Any account type other than these two, an unknown id included, counts as personal, so a
        // company user is never personal.
        return when (accountTypeUseCase.loadLimit()) {
            FlowTypeAccount.DRIVEWEALTH.id, FlowTypeAccount.COMPANY_USER.id -> false
            else -> true
        }
    }

    fun isCompanyUser(): Boolean {
        val accountType = accountTypeUseCase.loadLimit()
        return accountType == FlowTypeAccount.COMPANY_USER.id
    }

    fun loadOnboardingState() {
        val status = onBoardingStatusUseCase.getBalanceAndLimit().value?.second.orZero()
        // ABC and CACAO need a deposit whatever the status, so the flags overlap: CACAO at
        // SignatureCBStep sets both depositRequired and signatureRequired to true.
        val needDeposit = (walletProvider == WalletProvider.ABC || walletProvider == WalletProvider.CACAO) || status == OnBoardingStatusSyleno.DepositStep.status
        val needSignature = (status == OnBoardingStatusSyleno.SignatureCBStep.status || status == OnBoardingStatusSyleno.AssignContractCBStep.status) && walletProvider == WalletProvider.CACAO
        val needBlocked = status == OnBoardingStatusSyleno.UserBlocked.status && walletProvider == WalletProvider.CACAO

        depositRequired.value = needDeposit
        userBlocked.value = needBlocked
        signatureRequired.value = needSignature

        // The flags are set before the launch, so observers see them at once while beneficiaries
        // arrive later; a failed fetch posts an empty list.
        if (needDeposit) {
            viewModelScope.launch {
                when (val result = beneficiariesUseCase.token.getBeneficiaries()) {
                    is Outcome.Success -> beneficiaries.value = result.data
                    is Outcome.Error -> beneficiaries.value = emptyList()
                    else -> {}
                }
            }
        }
    }

    /**
     * Reads the account number, withdrawal account and user name synchronously, then recomputes
     * the onboarding flags as loadOnboardingState does, but without the beneficiaries fetch.
     */
    fun loadAccountData() {
        accountNumber.value = accountNumberUseCase.loadReference().value
        withdrawalAccount.value  = withdrawalAccountUseCase.getWithdrawalAccount().value
        userName.value = loadUserNameUseCase.loadLabel().value

        // These rules repeat those in loadOnboardingState and validateContractStatus. A change
        // must be copied to all three, or the flags will depend on which method ran last.
        val status = onBoardingStatusUseCase.getBalanceAndLimit().value?.second.orZero()
        val needDeposit = (walletProvider == WalletProvider.ABC || walletProvider == WalletProvider.CACAO) || status == OnBoardingStatusSyleno.DepositStep.status
        val needSignature = (status == OnBoardingStatusSyleno.SignatureCBStep.status || status == OnBoardingStatusSyleno.AssignContractCBStep.status) && walletProvider == WalletProvider.CACAO
        val needBlocked = status == OnBoardingStatusSyleno.UserBlocked.status && walletProvider == WalletProvider.CACAO

        depositRequired.value = needDeposit
        userBlocked.value = needBlocked
        signatureRequired.value = needSignature

        // The two launches are independent, so investment and recent movements may finish in
        // either order. viewModelScope runs on the main dispatcher, which lets the coroutines set
        // LiveData values directly.
        viewModelScope.launch { getInvestmentCoroutine(this@MovementsSylenoViewModel) }
        // Recent movements and the balance load only for company users; for other accounts this
        // method leaves recentMovements, hasMovements and the balance fields as they were.
        if (isCompanyUser()){
            viewModelScope.launch { loadRecentMovementsCoroutine(this@MovementsSylenoViewModel) }

        }
    }

    fun validateContractStatus(){
        withdrawalAccount.value  = withdrawalAccountUseCase.getWithdrawalAccount().value
        val status = onBoardingStatusUseCase.getBalanceAndLimit().value?.second.orZero()
        val needDeposit = (walletProvider == WalletProvider.ABC || walletProvider == WalletProvider.CACAO) || status == OnBoardingStatusSyleno.DepositStep.status
        val needSignature = (status == OnBoardingStatusSyleno.SignatureCBStep.status || status == OnBoardingStatusSyleno.AssignContractCBStep.status) && walletProvider == WalletProvider.CACAO
        val needBlocked = status == OnBoardingStatusSyleno.UserBlocked.status && walletProvider == WalletProvider.CACAO

        depositRequired.value = needDeposit
        userBlocked.value = needBlocked
        signatureRequired.value = needSignature

        // Contract status is fetched only when a deposit is required, and its failure goes to
        // uiState, the field that investment errors also use.
        if(needDeposit){
            viewModelScope.launch{
                val statusResult = contractStatusUseCase.balance.let { ContractStatusRequest(it).consume() }
                when(statusResult){
                    is Outcome.Success ->{
                        contractStatus.value = statusResult.data
                    }
                    is Outcome.Error -> {
                        uiState.value = UiState.Error(statusResult.message, true)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only ever sets depositConfirmed to true, for a CACAO account at the deposit step whose
     * status flow reads true. A null or false reading leaves it unchanged.
     */
    fun checkDepositConfirmed() {
        val status = onBoardingStatusUseCase.getBalanceAndLimit().value?.second.orZero()
        if (walletProvider == WalletProvider.CACAO && status == OnBoardingStatusSyleno.DepositStep.status) {
            val connected = connectionUseCase.status.getStatusFlow().value
            if (connected == true) {
                depositConfirmed.value = true
            }
        }
    }

    /**
     * The welcome dialog's flag under the names the account screens use: it is [depositConfirmed],
     * which a screen sets back to false once it has shown the dialog.
     */
    val showWelcomeCacao get() = depositConfirmed
    /**
     * Each getter returns the same depositConfirmed instance, so observers attached under any of
     * these names see every change.
     */
    val welcomeDialogState get() = depositConfirmed
    val showWelcomeDialog get() = depositConfirmed

    /** The account number's source, under the name the account screen reads it by. */
    val accountNumberSource: ReferenceReader
        get() = accountNumberUseCase

    /** The account's data source, as the cacao welcome dialog's dismiss refreshes it. */
    val accountUseCase: ReferenceReader
        get() = accountNumberUseCase
    /**
     * The movements list's paging state: its source is the account's data service, which a
     * refresh reloads (the cacao welcome dialog's dismiss does that).
     */
    val movements: MovementsListing
        get() = MovementsListing(accountNumberUseCase.repository)

    /** The latest text the account screen passes on as the movements query. */
    val query = MutableLiveData<String>()

    fun onQueryChanged(query: String) {
        // this. selects the property, which the parameter of the same name shadows.
        this.query.value = query
    }

    /**
     * Asks for an info modal: true for the balance card's, false for the footer's. The screen
     * that shows it observes [infoModal].
     */
    val infoModal = MutableLiveData<Event<Boolean>>()

    /**
     * Each call posts a new Event wrapper, even when the flag matches the previous one.
     */
    fun getInfoModal(balanceInfo: Boolean) {
        infoModal.value = Event(balanceInfo)
    }
}
