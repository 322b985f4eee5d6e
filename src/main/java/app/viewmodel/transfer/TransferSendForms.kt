package app.viewmodel.transfer

import app.data.storage.TransferService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferAccount

/* The calls of the send screen's view model in the form it makes them. */

/**
 * The account the second account's send form starts from (its account field): the user's own
 * CLABE, read from the session like the holder's name (LabelReader) that fills its beneficiary.
 */
internal val UserService.defaultFilter: Outcome<String>
    get() = getAccountNumber()

/** Looks up users by tag, one page at a time (the tag searcher behind getTransferHistory). */
internal suspend fun TransferService.search(
    page: Int,
    pageSize: Int,
    query: String
): Outcome<List<TransferAccount>> = getTransferHistory(page, pageSize, query)
