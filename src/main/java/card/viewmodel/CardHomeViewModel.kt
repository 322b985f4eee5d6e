/*
 * Feeds the card home screen. It reads card, account, wallet and balance data from the injected
 * holders into LiveData fields and runs the card actions (details, lock switch, movements reload)
 * in viewModelScope. loadCardState is the main refresh: it publishes the loading flag and card
 * type and tries the balance for every card, but fills card, wallet, label, physical-card and
 * info-block fields only when the card is not blocked. Movements report progress in
 * loadStateLiveData, while the details and lock actions report in uiState. Most fields are
 * reachable twice, as a ...LiveData field and as an alias or mapped view under the name the screen
 * reads.
 */
package card.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.card.usecase.AccountStatusRouter
import app.card.usecase.CanChangePin
import app.card.usecase.CardStateHolder
import app.card.usecase.CardStoreHolder
import app.card.usecase.ChangeLockStatus
import app.card.usecase.GetDetails
import app.config.FingerprintStatusUseCase
import app.domain.models.ProfileUseCase
import app.domain.usecase.CardBlockedCheck
import app.domain.usecase.CardProvider
import app.domain.usecase.LabelReader
import app.domain.usecase.RatingProvider
import app.domain.usecase.ReferenceReader
import app.domain.usecase.WalletProviderQuery
import app.movements.usecase.GetRecentMovementsInfoUseCase
import app.movements.usecase.MovementsUseCase
import app.viewmodel.validation.WalletOnboardingViewModel
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.Card
import com.zennetra.android_app.domain.entities.card.CardDetails
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.inside.InfoCard
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.domain.entities.user.AccountType
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2 as UiState
import formatting.NumberFormatter
import kotlinx.coroutines.launch
import card.viewmodel.loadBalance as loadBalanceCoroutine
import card.viewmodel.updateRecentMovements as updateRecentMovementsCoroutine

class CardHomeViewModel(
    private val cardBlockedCheck: CardBlockedCheck,
    private val accountStatusRouter: AccountStatusRouter,
    private val cardStateHolder: CardStateHolder,
    private val ratingProvider: RatingProvider,
    private val labelReader: LabelReader,
    private val fingerprintStatusUseCase: FingerprintStatusUseCase,
    private val getDetails: GetDetails,
    private val changeLockStatus: ChangeLockStatus,
    private val canChangePin: CanChangePin,
    private val cardStoreHolder: CardStoreHolder,
    private val movementSource: MovementsUseCase,
    private val walletProviderQuery: WalletProviderQuery,
    mainSource: ProfileUseCase,
    private val cardProvider: CardProvider,
    private val referenceReader: ReferenceReader,
    private val getRecentMovementsInfoUseCase: GetRecentMovementsInfoUseCase,
) : WalletOnboardingViewModel(mainSource) {
    /**
     * loadCardState stores the card-not-blocked flag here as read, so it can hold null.
     */
    val isLoading = MutableLiveData<Boolean>()

    val cardLiveData = MutableLiveData<Card>()


    val labelLiveData = MutableLiveData<String>()


    val hasPhysicalCardLiveData = MutableLiveData<Boolean>()

    /**
     * The same LiveData object as hasPhysicalCardLiveData, so a write through either name reaches
     * the same observers.
     */
    val hasPhysicalCard: MutableLiveData<Boolean> = hasPhysicalCardLiveData


    val cardInfoLiveData = MutableLiveData<InfoCard?>()


    val cardDetailsLiveData = MutableLiveData<CardDetails?>()

    /**
     * switchCardLock writes this from the lock call's result.
     */
    val canActivateLiveData = MutableLiveData<Boolean>()


    val notificationsLiveData = MutableLiveData<Boolean>()

    val canChangePasswordLiveData = MutableLiveData<Boolean>()

    val movementsLiveData = MutableLiveData<List<Movement>>()

    val loadStateLiveData = MutableLiveData<UiState>()

    val walletLiveData = MutableLiveData<WalletProvider>()

    val balanceLiveData = MutableLiveData<String>()
    val cardTypeLiveData = MutableLiveData<String>()

    /**
     * Launches fetchMovements in viewModelScope and returns at once.
     */
    fun refreshMovements(cardId: String? = null, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            fetchMovements()
        }
    }


    suspend fun fetchMovements() {
        // Unless the flag is exactly true it returns before any loading state is set; a null flag
        // counts as blocked.
        if (cardBlockedCheck.isCardNotBlocked().value != true) return
        ScreenLoading.setLoading(0, loadStateLiveData)
        // Requests getMovementsPage(1, 5); an outcome that is neither Success nor Error leaves the
        // loading state that setLoading set.
        when (val result = movementSource.repository.getMovementsPage(1, 5)) {
            is Outcome.Success -> {
                // A null list is published as an empty list, so observers of movementsLiveData
                // always get a list on Success.
                if (result.data.movements == null) {
                    movementsLiveData.value = emptyList()
                } else {
                    movementsLiveData.value = result.data.movements
                }
                loadStateLiveData.value = UiState.Empty
            }

            is Outcome.Error -> loadStateLiveData.value =
                UiState.Error(result.message, true)

            else -> {}
        }
    }

    fun loadCardState() {
        isLoading.value = cardBlockedCheck.isCardNotBlocked().value

        cardTypeLiveData.value = referenceReader.loadReference().value

        // Runs before the not-blocked check, so it also runs for a blocked card.
        refreshOnboarding()
        if (cardBlockedCheck.isCardNotBlocked().value == true) {
            walletLiveData.value = walletProviderQuery.getWalletProvider().value
            cardLiveData.value = ratingProvider.app.getCard().value
            labelLiveData.value = labelReader.loadLabel().value

            // The physical-card flag reads cardStateHolder's store, while the info block below
            // reads card and status from accountStatusRouter's store. Example: any type but NEW
            // with PHYSICAL_CARD gives true; NEW with PHYSICAL_CARD gives false.
            val accountType = cardStateHolder.store.getAccountType().value
            val accountStatus = cardStateHolder.store.getAccountStatus().value
            hasPhysicalCardLiveData.value =
                Outcome.Success(accountType != AccountType.NEW && accountStatus == AccountStatus.PHYSICAL_CARD).value

            val card = accountStatusRouter.store.getCard().value
            val accountStatus2 = accountStatusRouter.store.getAccountStatus().value

            // Checked in order, so a status that requires enabling wins over the physical-card
            // cases; PHYSICAL_CARD_ACCEPT without that requirement gives ACTIVATE_PHYSICAL, and a
            // status matching none gives DEPOSIT.
            val optionType = when {
                accountStatus2?.isCardEnableRequired == true -> Card.Action.ENABLE
                accountStatus2 == AccountStatus.PHYSICAL_CARD_REQUIRED -> Card.Action.REQUEST_PHYSICAL
                accountStatus2 == AccountStatus.PHYSICAL_CARD_ACCEPT -> Card.Action.ACTIVATE_PHYSICAL
                else -> Card.Action.DEPOSIT
            }
            // Shared by the NO_CONFIRMED/REQUIRES_IDENTITY and NO_FUNDINGS/REQUIRES_FUNDING cases;
            // every info block carries the same optionType.
            val newCardInfo =
                InfoCard(
                    App.getString(R.string.card_home_card_add),
                    App.getString(R.string.card_home_card_add_subtitle),
                    null,
                    R.drawable.ic_add_card, optionType
                )
            // The first matching branch wins; a missing card or any unlisted card and status pair
            // yields Outcome.Completed, whose value is published instead of an info block.
            // Example: an available card with PENDING_PHYSICAL gets the pending title with the
            // virtual card icon.
            cardInfoLiveData.value =
                when {
                    card == null -> Outcome.Completed
                    card.status == Card.Status.NO_CONFIRMED && accountStatus2 == AccountStatus.REQUIRES_IDENTITY ->
                        Outcome.Success(newCardInfo)

                    card.status == Card.Status.NO_FUNDINGS && accountStatus2 == AccountStatus.REQUIRES_FUNDING ->
                        Outcome.Success(
                            newCardInfo
                        )

                    card.status.available && accountStatus2 == AccountStatus.VIRTUAL_CARD -> {
                        val virtualInfo = InfoCard(
                            App.getString(R.string.card_home_virtual_card_title),
                            App.getString(
                                R.string.card_home_fee_subtitle
                            ),
                            null, R.drawable.ic_virtual_card, optionType
                        )
                        Outcome.Success(virtualInfo)
                    }

                    card.status.available && accountStatus2 == AccountStatus.PENDING_PHYSICAL -> {
                        val physicalInfo = InfoCard(
                            App.getString(R.string.card_home_physical_card_pending_title),
                            App.getString(
                                R.string.card_home_physical_card_pending_subtitle
                            ),
                            null, R.drawable.ic_virtual_card, optionType
                        )
                        Outcome.Success(physicalInfo)
                    }

                    else -> Outcome.Completed
                }.value

            notificationsLiveData.value = canChangePin.canChangePin().value
            val walletProvider = cardStoreHolder.store.getWalletProvider().value
            // Reads the provider from cardStoreHolder, not the walletProviderQuery value above;
            // false when no provider is stored.
            canChangePasswordLiveData.value =
                Outcome.Success(walletProvider != null && walletProvider.withPasswordChangeAccess).value

        }

        // Outside the not-blocked branch, so it runs for blocked cards too. An Error puts its
        // message into the balance text itself, and any other non-Success outcome keeps the
        // previous text.
        when (val balanceValue = cardProvider.app.getAccountBalance()) {
            is Outcome.Success -> {
                balanceLiveData.value = NumberFormatter.format(balanceValue.data, false, 3)
            }

            is Outcome.Error -> {
                balanceLiveData.value = balanceValue.message

            }

            else -> {}
        }
    }
    // The card screen reads the live data above under these names.
    /** isLoading mirrors a flag that may be unknown (null); unknown counts as not loading. */
    val isAcceptButtonLoading: LiveData<Boolean> = isLoading.map { it == true }
    /**
     * These getters return the same LiveData objects as the fields above, so the screen and this
     * class share one set of values.
     */
    val balance: MutableLiveData<String> get() = balanceLiveData
    val cardType: MutableLiveData<String> get() = cardTypeLiveData
    val showPhysicalCardFlow: MutableLiveData<Boolean> get() = hasPhysicalCardLiveData
    val mCard: MutableLiveData<Card> get() = cardLiveData
    val walletProvider: MutableLiveData<WalletProvider> get() = walletLiveData
    val cardDetails: MutableLiveData<CardDetails?> get() = cardDetailsLiveData
    val canActivateCard: MutableLiveData<Boolean> get() = canActivateLiveData
    /** A PIN check that failed (null) counts as no access. */
    val hasNotifications: LiveData<Boolean> = notificationsLiveData.map { it == true }
    val canChangePassword: MutableLiveData<Boolean> get() = canChangePasswordLiveData
    val movements: MutableLiveData<List<Movement>> get() = movementsLiveData

    /** The movements load state: Loading, then Empty or Error (see fetchMovements). */
    val tertiaryLoadState: MutableLiveData<UiState> get() = loadStateLiveData

    /** The offer text of the card's info block (its description), null while there is none. */
    val physicalProductOffered: LiveData<String?> = cardInfoLiveData.map { it?.description }

    /** Load state of the card actions (details and lock switch). */
    val uiState = MutableLiveData<UiState?>()

    /** The screen's session state is this view model's own load state. */
    val session: CardHomeViewModel get() = this

    /**
     * Returns the inherited loadState, which is neither uiState nor loadStateLiveData.
     */
    fun getState(): MutableLiveData<UiState?> = loadState

    /** Reloads the recent movements (UpdateRecentMovementsCoroutine). */
    fun updateRecentMovements() {
        // Calls the package-level updateRecentMovements imported under another name, so this
        // member does not call itself.
        viewModelScope.launch { updateRecentMovementsCoroutine() }
    }

    /** Publishes the account balance (LoadBalanceCoroutine). */
    fun loadBalance() {
        // Calls the package-level loadBalance under its import alias, so this member does not call
        // itself.
        viewModelScope.launch { loadBalanceCoroutine() }
    }

    /**
     * Requests the card details with the given password, or with a verification code when the
     * user authenticated with biometrics. The details come as the loader reads them: an image
     * address, which the screen shows in its dialog, or the decrypted number, expiry and CVV.
     */
    fun loadCardDetails(password: String? = null, useBiometrics: Boolean = false) {
        // Loading is set before the launch so the screen shows it at once; every non-Error outcome
        // ends in Empty, and only Success replaces the details.
        uiState.value = UiState.Loading(0)
        viewModelScope.launch {
            when (val result = getDetails.getDetails(password, useBiometrics)) {
                is Outcome.Success -> {
                    uiState.value = UiState.Empty
                    cardDetailsLiveData.value = result.data
                }
                is Outcome.Error -> uiState.value = UiState.Error(result.message, true)
                else -> uiState.value = UiState.Empty
            }
        }
    }

    /** Copies the shown card number to the clipboard. */
    fun copyDetails() {
        // Does nothing when no details are loaded or they hold no number; the clip is labelled
        // "card".
        val number = cardDetailsLiveData.value?.number ?: return
        val clipboard = App.getContext()
            .getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("card", number))
    }

    /**
     * Locks an unlocked card or unlocks a locked one (the stored card, whose number is its token).
     * canActivateCard gets the new enabled state.
     */
    fun switchCardLock(trigger: android.view.View? = null) {
        // Without a stored card it returns before uiState is touched.
        val card = ratingProvider.app.getCard().value ?: return
        uiState.value = UiState.Loading(0)
        viewModelScope.launch {
            when (val result = changeLockStatus.execute(card.number)) {
                is Outcome.Success -> {
                    uiState.value = UiState.Empty
                    // Re-reads the stored card after the switch so cardLiveData shows its new
                    // state.
                    cardLiveData.value = ratingProvider.app.getCard().value
                    canActivateLiveData.value = result.data
                }
                is Outcome.Error -> uiState.value = UiState.Error(result.message, true)
                else -> uiState.value = UiState.Empty
            }
        }
    }
    // The sources the card coroutine pieces (LoadBalance, SwitchCardLock, UpdateRecentMovements) use.

    /** Switches the card lock. */
    val identitySource: ChangeLockStatus get() = changeLockStatus

    /** The store the card is read back from. */
    val cardRepository: CardStoreHolder get() = cardStoreHolder

    /** The account balance together with the buying limit (null when it is not known). */
    fun limitSource(): Outcome<Pair<Double, Double?>> =
        when (val balance = cardProvider.app.getAccountBalance()) {
            is Outcome.Success -> Outcome.Success(Pair(balance.data, cardProvider.app.getBuyingLimit().value))
            is Outcome.Error -> balance
            else -> Outcome.Completed
        }

    /**
     * Identical to fetchMovements, including the early return for a card that is not unblocked.
     */
    suspend fun loadRecentMovements() = fetchMovements()

    /** Read access to a value the card screen checks before it shows the card details. */
    class Source<T>(private val liveData: LiveData<T>) {
        // Returns the wrapped LiveData itself. Each read of cardStatusSource or settingsSource
        // builds a new Source, and settingsSource wraps a new MutableLiveData holding the
        // fingerprint status read at that moment.
        fun data(): LiveData<T> = liveData
    }

    /** The card's wallet settings: whether the details need the password. */
    val cardStatusSource: Source<WalletProvider>
        get() = Source(walletLiveData)

    /** Whether the device can and the user chose to unlock with the fingerprint. */
    val settingsSource: Source<Boolean>
        get() = Source(MutableLiveData(fingerprintStatusUseCase.getFingerprintStatus().data))
}
