/*
 * Requests a physical card from the stored card option and address pair, and once the request
 * completes it marks the account as pending physical.
 */
package app.domain.usecase

import app.data.storage.CardAddressService
import app.data.storage.PhysicalCardService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.AccountStatus
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.R

class PhysicalCardRequester(
    val service: CardAddressService,
    val repository: UserService,
    val fees: PhysicalCardService,
) {

    suspend fun requestPhysicalCard(): Outcome<*> {
        val cardOption = service.getCardOption().value
        val pair = service.getCardAddressPair().value

        // If either stored value is missing, it returns a localized error without calling the fee
        // service.
        if (cardOption == null || pair == null) {
            return Outcome.Error(
                App.getString(R.string.missed_address_data_error)
            )
        }

        // A null second element of the address pair is sent as false.
        val outcome = fees.requestPhysicalCard(
            cardOption,
            pair.first,
            pair.second ?: false
        )

        // Only Completed updates the account status, and every outcome is returned unchanged.
        if (outcome is Outcome.Completed) {
            repository.updateAccountStatus(AccountStatus.PENDING_PHYSICAL)
        }

        return outcome
    }

}
