/*
 * Exposes crypto transaction data to a screen: the history, a pending ticket and the completed
 * tickets. Three use cases are injected for fetching them, and although the class implements
 * LifecycleObserver, it declares no lifecycle handlers.
 */
package com.zennetra.android_app.presentation.viewmodel.crypto

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import cryptousecases.GetAllCryptoTransactions
import cryptousecases.GetIndividualCryptoTransactions
import cryptousecases.GetTicketCryptoUseCase
import viewmodels.BaseViewModel

class TransactionsCryptoViewModel(private val getIndividualCryptoTransactions: GetIndividualCryptoTransactions,
                                  private val getAllCryptoTransactions: GetAllCryptoTransactions,
                                  private val getTicketCryptoUseCase: GetTicketCryptoUseCase) : BaseViewModel(), LifecycleObserver {
    /**
     * A var, so the LiveData object itself can be replaced, and observers attached to the old
     * instance would then stop getting updates.
     */
    var transactionHistory = MutableLiveData<CryptoTransactionHistory?>()
    var transactionPendingTicket = MutableLiveData<PendingTicket?>()
    /**
     * The type is a non-null list, but with no initial value, reading value returns null until
     * something is posted.
     */
    val completedTickets = MutableLiveData<List<CompletedTicketTransaction>>()
}
