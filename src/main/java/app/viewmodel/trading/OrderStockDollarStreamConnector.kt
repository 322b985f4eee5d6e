/*
 * Takes the view model's current dollar stream and, if one exists, tags it, enables strict mode,
 * posts every update to dollarPriceSnapshot and connects it.
 */
package app.viewmodel.trading

/**
 * Connects the dollar price stream of [OrderStockViewModel] and posts every
 * snapshot to `dollarPriceSnapshot`.
 */
class OrderStockDollarStreamConnector(
    private val viewModel: OrderStockViewModel,
) {
    suspend fun start() {
        val streamLiveData = viewModel.getDollarPrice()
        val streamSync = streamLiveData.value
        streamSync?.let { stream ->
            stream.sectionTag = "Dollar Syleno order stock"
            stream.enableStrictMode(true)
            stream.listener = { streamData ->
                viewModel.dollarPriceSnapshot.postValue(streamData)
            }
            stream.connect()
        }
        // This is null when no stream existed.
        viewModel.dollarPriceStream = streamSync
    }
}
