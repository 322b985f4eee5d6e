/*
 * Sends a transfer to a saved account and reports the result through the view model's state. The
 * private coroutine passes the account's name, bank id and number to the send use case. It then
 * publishes the failure message, or the receipt and a TransferContext event, through the LiveData
 * fields that TransferSendViewModel declares.
 */
package app.viewmodel.transfer

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus
import app.finance.TransferContext
import app.finance.TransferDetails

/**
 * Private, so the public sendFlinkTransfer wrapper below is the only entry point; the LiveData
 * writes need the main thread, which a launch in viewModelScope provides.
 */
private suspend fun TransferSendViewModel.sendTransferCoroutine(
    type: TransferType,
    amount: Double,
    account: TransferAccount,
    concept: String,
    reference: String,
    alias: String,
    tag: String
) {
    app.viewmodel.ScreenLoading.setLoading(0, transferStatusLiveData)
    // The account is split here into beneficiary name, bank id and account number, in the order
    // the use case takes them.
    sendTransferUseCase.invoke(
        type,
        amount,
        account.name,
        account.bankId,
        account.account,
        concept,
        reference,
        alias,
        tag
    ).also {
        when (it) {
            is Outcome.Error -> {
                transferStatusLiveData.value = UiState2.Error(message = it.message, show = true)
            }

            is Outcome.Success -> {
                // On success the status is set to Empty before the receipt is posted, and the
                // EventBus event comes last.
                transferStatusLiveData.value = UiState2.Empty
                transferReceiptLiveData.value = it.data
                // Any EventBus subscriber for TransferContext gets the sent values together with
                // the receipt's first two items: the tracking key and the formatted date.
                EventBus.getDefault().post(
                    TransferContext(
                        details = TransferDetails(
                            amount = amount,
                            transferType = type,
                            beneficiary = account.name,
                            account = account.account,
                            bankId = account.bankId,
                            concept = concept,
                            reference = reference,
                            trackingKey = it.data.first,
                            formattedDate = it.data.second
                        )
                    )
                )
            }
            else -> {}
        }
    }
}

/**
 * The send to an account of another user of the app, as the send screen launches it in the view
 * model's scope.
 */
suspend fun TransferSendViewModel.sendFlinkTransfer(
    type: TransferType,
    amount: Double,
    account: TransferAccount,
    concept: String,
    reference: String,
    alias: String,
    tag: String
) = sendTransferCoroutine(type, amount, account, concept, reference, alias, tag)
