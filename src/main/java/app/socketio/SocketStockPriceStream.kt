/*
 * Adapts a SymbolManager for one symbol to the StockPriceStream lifecycle and forwards each price
 * it reports to the stream's listener. The socket and the manager are both created lazily on first
 * use. Connecting subscribes the manager, opens the socket and posts it on the default EventBus.
 * Disconnecting unsubscribes the symbol, closes the socket and posts SocketDisconnected.
 */
package app.socketio

import android.util.Log
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import socketclient.FieldUpdate
import io.socket.client.Socket
import socketclient.SocketDisconnected

class SocketStockPriceStream(
    symbol: String,
    dataSource: StockSnapshotDataSource
) : StockPriceStream(symbol), KoinComponent, SymbolManager.SymbolListener {

    /**
     * Synchronized, so the socket is fetched from Koin only once even if several threads touch it
     * first.
     */
    private val socketLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Socket>() }

    private val symbolManagerLazy: Lazy<SymbolManager> = lazy {
        SymbolManager(symbol, socketLazy.value, dataSource, false, null).also { manager: SymbolManager ->
            manager.primaryListener = this@SocketStockPriceStream
            // The section tag also decides whether start may join while the market is closed,
            // since start checks logTag against its crypto tags.
            manager.logTag = sectionTag
        }
    }

    val symbolManager: SymbolManager
        get() = symbolManagerLazy.value

    override fun onUpdate(stockPriceInfo: StockPriceInfo) {
        listener?.invoke(stockPriceInfo)
    }

    override suspend fun onConnect(): Status {
        symbolManager.connect()
        // The stream's own socket (the Koin factory makes one per get) opens here, as the dollar's does.
        socketLazy.value.connect()
        EventBus.getDefault().post(FieldUpdate<Socket>(socketLazy.value))
        return Status.CONNECTED
    }

    override fun onDisconnect() {
        with(symbolManager) {
            // Removes the manager's handler for this symbol's event before the socket itself is
            // closed.
            socket.off(symbol, symbolManager)
            Log.d(logTag, "Off $symbol")
        }
        socketLazy.value.disconnect()
        EventBus.getDefault().post(SocketDisconnected(socketLazy.value))
    }

    override fun onStart(): Boolean {
        symbolManager.start()
        return true
    }

    override fun onStop() {
        symbolManager.stop()
    }

    override fun onStrictModeChanged() {
        // Strict mode becomes change-only dispatch in the manager.
        symbolManager.emitOnChangeOnly = strictMode
    }
}
