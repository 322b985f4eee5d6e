/*
 * Refreshes investment, balance and account value. It is gated first by isFlagEnabled and then by
 * a movements request, whose result is read only for success or error. On success it fetches the
 * portfolio, the balance and the investment value in turn. It formats each success with
 * NumberFormatter.format(…, false, 3) and puts each error message into that figure's own LiveData,
 * so one failed call does not stop the later ones. If movements fail, that single message fills
 * all three.
 */
package app.exchange

import app.util.NumberFormatter
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend inline fun HomeViewModel.getBalance() {
    // Returns before any request when the flag is off, leaving every LiveData unchanged.
    if (isFlagEnabled().not()) return
    val movementData = getMovementsUseCase(1, 5, null, null)
    if (movementData is Outcome.Success) {
        // The portfolio and trade ids are fixed at 1 and 15 for this request.
        val portfolioData = retrievePortfolioUseCase.repository.getPortfolioInfo(portfolioId = 1, tradeId = 15)
        if (portfolioData is Outcome.Success) {
            // Only the first component of the portfolio data is read; its investment field is what
            // gets shown.
            val (portfolio) = portfolioData.data
            investmentLiveData.setValue(NumberFormatter.format(portfolio.investment, false, 3))
        } else if (portfolioData is Outcome.Error) {
            investmentLiveData.setValue(portfolioData.message)
        }
        val balance = getBalanceUseCase.repository.getBalance()
        if (balance is Outcome.Success) {
            balanceLiveData.setValue(NumberFormatter.format(balance.data, false, 3))
        } else if (balance is Outcome.Error) {
            balanceLiveData.setValue(balance.message)
        }
        val accountValue = dynamicScreenUseCase.getInvestmentValue()
        if (accountValue is Outcome.Success) {
            accountValueLiveData.setValue(NumberFormatter.format(accountValue.data, false, 3))
        } else if (accountValue is Outcome.Error) {
            accountValueLiveData.setValue(accountValue.message)
        }
        timber.log.Timber.d("step 2")
    } else if (movementData is Outcome.Error) {
        // the movements error message is posted to each value
        UiState2.Error(movementData.message, true)
        investmentLiveData.setValue(movementData.message)
        balanceLiveData.setValue(movementData.message)
        accountValueLiveData.setValue(movementData.message)
    }
}
