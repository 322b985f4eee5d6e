/*
 * Holds the state of the transfer send screen as LiveData and runs the account search, type
 * detection, limit checks and the send itself. Search pages are fetched in viewModelScope, and
 * only one job is tracked, keyed by the current filter. A send is validated synchronously first,
 * and only a passing validation launches the use case, which then posts status, receipt and a
 * TransferContext event. Limit checks run on the caller's thread. The members at the end expose
 * the same LiveData objects under the names the screens use, so writes through either name reach
 * the same observers.
 */
package app.viewmodel.transfer

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.Bank
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.utils.TradingUtils
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus
import app.finance.TransferContext
import app.finance.TransferDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.domain.usecase.LabelReader
import app.domain.usecase.ProductProvider
import app.transfer.AccountRepositoryHolder
import app.transfer.BeneficiaryRepositoryHolder
import app.transfer.SendTransferUseCase
import usecase.TextNormalizer
import app.transfer.TransferLimitChecker
import usecase.TransferValidator
import app.transfer.WalletRepositoryHolder
import app.viewmodel.BaseViewModel2
import java.util.Date
import androidx.lifecycle.viewModelScope

class TransferSendViewModel(
    internal val accountsUseCase: AccountRepositoryHolder,
    internal val banksUseCase: BeneficiaryRepositoryHolder,
    private val textNormalizer: TextNormalizer,
    private val searchUseCase: WalletRepositoryHolder,
    private val limitUseCase: TransferLimitChecker,
    private val validator: TransferValidator,
    val sendTransferUseCase: SendTransferUseCase,
    labelReader: LabelReader,
    productProvider: ProductProvider
) : BaseViewModel2() {

    /**
     * Replaced on every search call, but only cancelled when the filter changes.
     */
    private var searchJob: Job? = null

    /**
     * Read once at construction; later changes to the provider's default filter are not followed.
     */
    val filterLiveData = MutableLiveData<String>().apply {
        value = productProvider.app.defaultFilter.value
    }

    val bankFilterLiveData = MutableLiveData<String>().apply {
        // Also read once at construction, from the label loaded at that moment.
        value = labelReader.loadLabel().value
    }

    val ownAccountsLiveData = MutableLiveData<List<TransferAccount>>()

    val thirdPartyAccountsLiveData = MutableLiveData<List<TransferAccount>>()

    val banksLiveData = MutableLiveData<List<Bank>>()

    val transferTypeLiveData = MutableLiveData<TransferType?>()

    /**
     * The page number travels with its accounts so observers can tell a first page from a later
     * one.
     */
    val searchResultsLiveData = MutableLiveData<Pair<Int, List<TransferAccount>>>()

    val limitStatusLiveData = MutableLiveData<UiState2>()

    val transferStatusLiveData = MutableLiveData<UiState2>()

    val transferReceiptLiveData = MutableLiveData<Triple<String, String, Date>>()

    val searchStatusLiveData = MutableLiveData<UiState2>()

    /**
     * Search reads this at launch and resets it to 1 only when the filter changes, so with an
     * unchanged filter it uses whatever page callers have set.
     */
    var currentPage: Int = 1

    var pageSize: Int = 15

    /**
     * Starts empty, so a first search with an empty filter keeps the current page.
     */
    private var currentFilter: String = ""


    /**
     * Takes the first TransferType entry, in declaration order, whose regex fully matches the
     * trimmed text. Entries without a regex never match, and no match gives NA. For example, "
     * 0123 " is tested as "0123".
     */
    fun detectTransferType(accountNumber: String) {
        val result = accountNumber.trim()
        val outcome = TradingUtils.toOutcome(
            TransferType.entries.firstOrNull {
                it.regex?.matches(result) == true
            } ?: TransferType.NA,
            null
        )
        transferTypeLiveData.value = outcome.value
    }

    fun search(filter: String) {
        // A new filter starts again at page 1 and stops the previous search. Repeating the same
        // filter keeps the page, so the call fetches the next page set by the caller.
        if(filter != currentFilter) {
            currentPage = 1
            searchJob?.cancel()
        }
        currentFilter = filter

        searchJob = viewModelScope.launch {
            // Page and size are copied when the coroutine starts, so later changes to the fields
            // don't alter this request.
            val page = currentPage
            val pageSize = pageSize
            // '#' is stripped only from the query sent; currentFilter keeps the raw text. A filter
            // of "#" becomes empty and skips the repository, giving an empty success.
            val filter = filter.replace("#", "")
            val useCase = searchUseCase
            val results = if (filter.isNotEmpty()) {
                useCase.repository.search(
                    page = page,
                    pageSize = pageSize,
                    query = filter
                )
            } else {
                Outcome.Success(emptyList<TransferAccount>())
            }
            when (results) {
                is Outcome.Success -> {
                    // An empty later page posts nothing, so both the status and the previous
                    // results stay as they were. A first page always posts, even when empty, and
                    // any posted page clears the status to Empty.
                    if (results.data.isNotEmpty() || page == 1) {
                        searchStatusLiveData.value = UiState2.Empty
                        searchResultsLiveData.value = Pair(page, results.data)
                    }
                }
                is Outcome.Error -> {
                    // An error always posts an empty page 1, whatever page was asked for, and
                    // leaves the search status unchanged.
                    searchResultsLiveData.value = Pair(1, emptyList())
                }
                else -> {}
            }
        }
    }

    fun sendTransfer(
        amount: Double,
        transferType: TransferType, account: String, bankId: String, beneficiary: String,
        concept: String, reference: String, alias: String?, tag: String?
    ) {
        // Clears the previous outcome before validation, so a stale Error or Empty is not read as
        // the result of this attempt.
        transferStatusLiveData.value = UiState2.Idle
        // Only type, beneficiary, account, concept and reference are validated; amount, bank id,
        // alias and tag go to the use case unchecked.
        validator.validate(transferType, beneficiary, account, concept, reference).let { status ->
            when (status) {
                is Outcome.Completed -> {
                    // The send starts only after a passing validation, and its result is written
                    // from the coroutine on the main dispatcher.
                    viewModelScope.launch {
                        app.viewmodel.ScreenLoading.setLoading(0, transferStatusLiveData)
                        // Null alias or tag are passed as empty strings.
                        sendTransferUseCase.invoke(
                            transferType,
                            amount,
                            beneficiary,
                            bankId,
                            account,
                            concept,
                            reference,
                            alias.orEmpty(),
                            tag.orEmpty()
                        ).also {
                            when (it) {
                                is Outcome.Error -> {
                                    transferStatusLiveData.value =
                                        UiState2.Error(
                                            message = it.message,
                                            show = true
                                        )
                                }

                                is Outcome.Success -> {
                                    transferStatusLiveData.value = UiState2.Empty
                                    // The receipt is posted after the status, so a status observer
                                    // fires before the receipt observer.
                                    transferReceiptLiveData.value = it.data
                                    EventBus.getDefault().post(
                                        TransferContext(
                                            details = TransferDetails(
                                                amount = amount,
                                                transferType = transferType,
                                                beneficiary = beneficiary,
                                                account = account,
                                                bankId = bankId,
                                                concept = concept,
                                                reference = reference,
                                                trackingKey = it.data.first,
                                                formattedDate = it.data.second
                                            )
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                }

                is Outcome.Error -> {
                    // A validation failure becomes PreconditionsError rather than Error, so
                    // observers can tell it apart from a failed send.
                    transferStatusLiveData.value =
                        UiState2.PreconditionsError(
                            message = status.message,
                        )
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, so the loading state and the result are both set
     * before this returns.
     */
    fun checkLimitForAccount(transferAccount: TransferAccount, amount: Double) {
        app.viewmodel.ScreenLoading.setLoading(0, limitStatusLiveData)
        limitUseCase.checkLimits(amount, transferAccount).also {
            when (it) {
                is Outcome.Error -> limitStatusLiveData.value = UiState2.Error(message = it.message, show = true)
                is Outcome.Completed -> limitStatusLiveData.value = UiState2.Empty
                else -> Unit
            }
        }
    }

    fun checkLimitForType(transferType: TransferType, amount: Double) {
        app.viewmodel.ScreenLoading.setLoading(0, limitStatusLiveData)
        // Same check as above, but keyed by the transfer type, passed by name, instead of an
        // account.
        limitUseCase.checkLimits(amount, transferType = transferType).also {
            when (it) {
                is Outcome.Error -> limitStatusLiveData.value = UiState2.Error(message = it.message, show = true)
                is Outcome.Completed -> limitStatusLiveData.value = UiState2.Empty
                else -> Unit
            }
        }
    }

    /** The filter of the last search, which the list's paging repeats for the next page. */
    val searchQuery: String
        get() = currentFilter

    // The state under the names the send screen (TransferSendFragment) reads it by.

    val ownAccounts: MutableLiveData<List<TransferAccount>>
        get() = ownAccountsLiveData

    val thirdPartyAccounts: MutableLiveData<List<TransferAccount>>
        get() = thirdPartyAccountsLiveData

    val banks: MutableLiveData<List<Bank>>
        get() = banksLiveData

    /** The detected type; detection always posts a type, so a null reads as NA. */
    val transferType: androidx.lifecycle.LiveData<TransferType> by lazy {
        // Created on first read; the mediator only forwards values while it has an active
        // observer.
        androidx.lifecycle.MediatorLiveData<TransferType>().apply {
            addSource(transferTypeLiveData) { value = it ?: TransferType.NA }
        }
    }

    val searchResult: MutableLiveData<Pair<Int, List<TransferAccount>>>
        get() = searchResultsLiveData

    val limitStatus: MutableLiveData<UiState2>
        get() = limitStatusLiveData

    val transferStatus: MutableLiveData<UiState2>
        get() = transferStatusLiveData

    /** The receipt of the last transfer: tracking key, formatted date and the date. */
    val receipt: MutableLiveData<Triple<String, String, Date>>
        get() = transferReceiptLiveData

    /**
     * The base view model's loadState, exposed under the name the screen reads.
     */
    val loadingEvent: MutableLiveData<UiState2?>
        get() = loadState

    val transferValidator: TransferValidator
        get() = validator

    /** [sendTransfer] under the names the send screens pass its values by. */
    fun submitTransfer(
        amount: Double,
        transferType: TransferType,
        recipientAccount: String,
        bankId: String,
        recipientFullName: String,
        concept: String,
        senderPhoneNumber: String,
        finalSearchText: String?,
        finalAmount: String?
    ) = sendTransfer(
        amount,
        transferType,
        recipientAccount,
        bankId,
        recipientFullName,
        concept,
        senderPhoneNumber,
        finalSearchText,
        finalAmount
    )
}
