/*
 * Declares the money-transfer calls: the bank catalogue, creating and cancelling transfers, saved
 * accounts and history, each a suspend call returning an Outcome.
 */
package app.data.storage

import java.util.Date
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.transfer.Bank
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.domain.entities.transfer.TransferType

interface TransferService {
    suspend fun getBanks(): Outcome<List<Bank>>
    /**
     * Every destination field (CLABE, email, pix, wallet, account) is passed at once alongside
     * transferType. The Triple returns two Strings and a nullable Date.
     */
    suspend fun createTransfer(
        transferType: TransferType,
        amount: Double,
        vra: String,
        beneficiaryId: String,
        receiverName: String,
        clabe: String,
        email: String,
        pix: String,
        walletProvider: WalletProvider,
        accountNumber: String,
        accountType: String,
        bankName: String
    ): Outcome<Triple<String, String, Date?>>
    suspend fun cancelTransfer(transferType: TransferType, vra: String, reason: String, notes: String): Outcome<*>
    /**
     * The forceRefresh flag is passed through to the implementation, and the result holds two
     * separate account lists.
     */
    suspend fun getTransferAccounts(forceRefresh: Boolean): Outcome<Pair<List<TransferAccount>, List<TransferAccount>>>
    suspend fun getTransferHistory(
        page: Int,
        limit: Int,
        search: String
    ): Outcome<List<TransferAccount>>
    suspend fun getItemTransferRecords(): Outcome<List<ItemTransferRecord>>
}
