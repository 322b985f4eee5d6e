/*
 * Requests account data first and loads the balance and the investment value only if that request
 * succeeds. Each successful figure goes through NumberFormatter.format with the same arguments.
 * Each error message goes into the LiveData it belongs to. When account data fails, its message is
 * shown in both balance and account value.
 */
package app.exchange

import app.util.NumberFormatter
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend inline fun HomeViewModel.getBalanceAccount() {
    val accountData = getBalanceAccountUseCase.invoke()
    if (accountData is Outcome.Success) {
        val balance = getBalanceUseCase.repository.getBalance()
        if (balance is Outcome.Success) {
            balanceLiveData.k(NumberFormatter.format(balance.data, false, 3))
        } else if (balance is Outcome.Error) {
            balanceLiveData.setValue(balance.message)
        }

        // Requested whether or not the balance call succeeded, so one failure does not hide the
        // other figure.
        val accountValue = dynamicScreenUseCase.getInvestmentValue()
        if (accountValue is Outcome.Success) {
            accountValueLiveData.k(NumberFormatter.format(accountValue.data, false, 3))
        } else if (accountValue is Outcome.Error) {
            accountValueLiveData.setValue(accountValue.message)
        }

    } else if (accountData is Outcome.Error) {
        // the account error message is posted to each value
        UiState2.Error(accountData.message, true)
        balanceLiveData.setValue(accountData.message)
        accountValueLiveData.setValue(accountData.message)
    }
}
