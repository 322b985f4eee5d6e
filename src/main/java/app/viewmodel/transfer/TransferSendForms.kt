package app.viewmodel.transfer

import app.data.storage.TransferService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferAccount

/* The calls of the send screen's view model in the form it makes them. */

/**
 * The value the send form starts from: the user's own account number, which the form holds
 * against the account typed in. (Read from the session like the phone number beside it.)
 */
internal val UserService.defaultFilter: Outcome<String>
    get() = getAccountNumber()

/** Looks up users by tag, one page at a time (the tag searcher behind getTransferHistory). */
internal suspend fun TransferService.search(
    page: Int,
    pageSize: Int,
    query: String
): Outcome<List<TransferAccount>> = getTransferHistory(page, pageSize, query)
