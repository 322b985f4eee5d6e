/*
 * Connects the live price stream for one symbol under the SellStock tag and posts each update to
 * stockPriceInfoLiveData. The stream is stored afterwards, and it is null when observeStock had no
 * value.
 */
package app.viewmodel.trading

class SellStockInfoLoader(
    private val outerViewModel: SellStockViewModel,
    private val symbol: String
) {
    suspend fun load() {
        val stream = outerViewModel.stockPriceUseCase
            .observeStock(symbol)
            .value
            ?.also {
                it.setSectionTag("SellStock")
                it.enableStrictMode(true)
                it.setListener { info -> outerViewModel.stockPriceInfoLiveData.postValue(info) }
                it.connect()
            }

        outerViewModel.stockPriceStream = stream
    }
}
