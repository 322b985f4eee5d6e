/*
 * Places a currency exchange order only after getting a verification code for the stored customer
 * and country, and passes the code's data into the exchange call.
 */
package app.domain.usecase

import app.data.storage.customerId
import app.data.storage.countryCode
import app.data.storage.UserService
import app.data.storage.VerificationService
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.domain.entities.trading.SuccessOrder
import com.zennetra.android_app.presentation.App

class WithdrawalOrderUseCase(
    val repository: UserService,
    val service: VerificationService,
) {
    suspend fun withdraw(
        exchangeCurrencyType: ExchangeCurrencyType,
        cashout: String,
        coins: String,
        maxValue: Double
    ): Outcome<SuccessOrder> {
        // The country code is read first, then the customer id, and a null in either returns the
        // generic error before any service call.
        val countryCode = repository.countryCode.value
            ?: return Outcome.Error(App.getString(R.string.app_message_error))

        val customerId = repository.customerId.value
            ?: return Outcome.Error(App.getString(R.string.app_message_error))

        val outcome = service.requestVerificationCode(customerId, countryCode)
        // A Success feeds its data, with the caller's type, amounts and maxValue, into
        // exchangeCurrency, and that call's outcome is the result. An Error is returned as is, and
        // Completed carries no data, so it becomes an error message that differs from the
        // missing-data one.
        return when (outcome) {
            is Outcome.Success -> {
                repository.exchangeCurrency(exchangeCurrencyType, outcome.data, cashout, coins, maxValue)
            }

            is Outcome.Error -> outcome

            is Outcome.Completed -> Outcome.Error(App.getString(R.string.app_message_error_occurred))
        }
    }
}
