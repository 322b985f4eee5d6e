/*
 * Gets the dollar price stream, tags it, turns on strict mode, has each snapshot posted to
 * snapshotLiveData, connects it, and keeps it in priceStream for the lifecycle hooks.
 */
package app.exchange

suspend inline fun CurrencyExchangeViewModel.loadInfo() {
    val stream = getDollarPrice.invoke().value
    stream?.let {
        it.sectionTag = "Dollar exchange"
        it.enableStrictMode(true)
        it.listener = { snapshot -> snapshotLiveData.postValue(snapshot) }
        it.connect()
    }
    priceStream = stream
}
