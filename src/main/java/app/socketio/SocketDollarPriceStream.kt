/*
 * Adapts DollarExchangeManager to the DollarPriceStream lifecycle. onConnect fetches a snapshot,
 * subscribes the manager to the channel and opens the socket. onStart and onStop join or leave the
 * channel while toggling the manager's connected flag and timer. onDisconnect unsubscribes and
 * closes the socket. Snapshots from the manager are forwarded to the stream's listener.
 */
package app.socketio

import android.util.Log
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import io.socket.client.Socket

class SocketDollarPriceStream(dataSource: DollarSnapshotDataSource)
    : DollarPriceStream("FX-MarketData"), org.koin.core.component.KoinComponent, DollarExchangeManager.DollarSnapshotListener {
    val socket: Lazy<Socket> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SocketProvider(this))

    private val exchangeManager: Lazy<DollarExchangeManager> = lazy(
        DollarPriceStreamFactory(this, dataSource)
    )

    override fun onSnapshot(stock: DollarPriceSnapshot) {
        listener?.invoke(stock)
    }

    private val manager: DollarExchangeManager
        get() = exchangeManager.value

    override suspend fun onConnect(): Status {
        manager.apply {
            connect()
        }
        socket.value.connect()
        return Status.CONNECTED
    }

    override fun onDisconnect() {
        manager.apply {
            // Inside apply, socket and this refer to the manager, so this removes exactly the
            // handler that connect registered.
            socket.off(dollarChannel, this)
            Log.d(tag, "Off $dollarChannel")
        }
        socket.value.disconnect()
    }

    override fun onStart(): Boolean {
        manager.run {
            if (!connected) {
                connected = true
                // Starts the refresh timer before any update arrives, so a silent channel still
                // triggers a fetch after 55 seconds.
                handler.postDelayed(timeoutRunnable, 55 * 1000)
                Log.d(tag, "Join $dollarChannel")
                socket.emit("join", dollarChannel)
            } else {
                Log.w(tag, "Cannot start $dollarChannel -> active: $connected")
            }
        }
        return true
    }

    override fun onStop() {
        manager.apply {
            if (connected) {
                connected = false
                handler.removeCallbacks(timeoutRunnable)
                Log.d(tag, "Leave $dollarChannel")
                socket.emit("leave", dollarChannel)
            } else {
                Log.w(tag, "$dollarChannel already stopped")
            }
        }
    }

    override fun onStrictModeChanged() {
        // With strict mode on, the manager also records the latest update time.
        manager.trackLastUpdate = strictMode
    }
}
