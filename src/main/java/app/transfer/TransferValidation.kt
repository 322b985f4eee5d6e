/*
 * Checks transfer form fields in a fixed order and returns an Error carrying the first failing
 * rule's message, or Completed when all pass. The account and reference rules apply only to
 * external-bank transfers.
 */
package app.transfer

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.presentation.App
import java.util.regex.Pattern

fun validate(
    transferType: TransferType,
    beneficiary: String,
    account: String,
    concept: String,
    reference: String
): Outcome<*> {

    if (concept.isEmpty()) {
        return Outcome.Error(App.getStringById(R.string.described_transfer_concept))
    }
    if (beneficiary.isEmpty()) {
        return Outcome.Error(App.getStringById(R.string.described_transfer_beneficiary_name))
    }

    if (transferType.toExternalBank) {
        // The pattern needs at least one digit, so an empty account fails here, before the length
        // check.
        val p = Pattern.compile("^[0-9]+$")
        val matcher = p.matcher(account)

        if (!matcher.matches()) {
            return Outcome.Error(App.getStringById(R.string.numbers_only))
        }

        // Accepted lengths are 10, 16 or 18 digits; a 12-digit account fails.
        if (account.length != 10 && account.length != 16 && account.length != 18) {
            return Outcome.Error(App.getStringById(R.string.length_error))
        }

        // An empty reference passes; a non-empty one needs 7 or more characters, so "123456"
        // fails.
        if (reference.isNotEmpty() && reference.length < 7) {
            return Outcome.Error(App.getStringById(R.string.reference_lenght))
        }
    }

    return Outcome.Completed
}
