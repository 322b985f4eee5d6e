/*
 * Connects the dollar price stream from the use case, if it has one, so that each snapshot reaches
 * dollarPriceLiveData.
 */
package app.viewmodel.trading

class DollarSellStockInfoLoader(
    private val outerViewModel: SellStockViewModel
) {
    suspend fun load() {
        val stream = outerViewModel.dollarPriceUseCase()
            .value
            ?.also {
                it.setSectionTag("Dollar Syleno sell stock")
                it.enableStrictMode(true)
                // postValue, unlike setValue, may be called from whatever thread runs the
                // listener.
                it.setListener { snapshot -> outerViewModel.dollarPriceLiveData.postValue(snapshot) }
                it.connect()
            }

        outerViewModel.dollarPriceStream = stream
    }
}
