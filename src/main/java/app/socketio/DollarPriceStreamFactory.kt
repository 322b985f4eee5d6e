/*
 * Creates a new DollarExchangeManager on each call from the holder's socket and the converter,
 * then makes the holder its listener and takes the holder's section tag.
 */
package app.socketio

class DollarPriceStreamFactory(private val holder: SocketDollarPriceStream, private val converter: DollarSnapshotDataSource) : () -> DollarExchangeManager {
    private val tag: String = "FX-MarketData"
    override fun invoke(): DollarExchangeManager {
        return DollarExchangeManager(tag, holder.socket.value, converter).let {
            it.listener = holder
            it.tag = holder.sectionTag
            it
        }
    }
}
