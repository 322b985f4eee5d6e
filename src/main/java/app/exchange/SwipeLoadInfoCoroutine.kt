/*
 * Obtains the price stream, routes each snapshot into snapshotLive through postValue, connects it
 * and stores it on the view model; when there is no stream, the field is set to null.
 */
package app.exchange

class SwipeLoadInfoCoroutine(private val viewModel: DollarPriceViewModel) {
    suspend fun loadInfo() {
        viewModel.stream = viewModel.priceSource.invoke().value?.also { stream ->
            stream.sectionTag = "Dollar Syleno exchange currency"
            stream.enableStrictMode(true)
            stream.listener = { viewModel.snapshotLive.postValue(it) }
            stream.connect()
        }
    }
}
