/*
 * Loads the account's buying power for the buy-stock screen and shows it formatted as currency in
 * symbolLiveData. Loading, cleared or error states go to errorMessageLiveData.
 */
package app.viewmodel.trading

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.BalancesWeBull
import com.zennetra.android_app.utils.NumberFormats
import com.zennetra.android_app.utils.UiState2

class BuyStockBalanceLoader(private val viewModel: BuyStockViewModel) {

    suspend fun load() {
        ScreenLoading.setLoading(0, viewModel.errorMessageLiveData)
        val result = viewModel.accountTypeRepository.repository.getBalances()
        if (result is Outcome.Success) {
            // The cast requires the repository to return BalancesWeBull; any other balance type
            // throws here.
            viewModel.symbolLiveData.value = NumberFormats.currencyFormat.format((result.data as BalancesWeBull).buyingPower)
            viewModel.errorMessageLiveData.value = UiState2.Empty
        } else if (result is Outcome.Error)
            viewModel.errorMessageLiveData.value = UiState2.Error(result.message, true)
    }
}
