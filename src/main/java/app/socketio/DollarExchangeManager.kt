/*
 * Keeps a dollar price snapshot current from two sources: a REST fetch through the data source and
 * socket events pushed on the channel. Both paths go through update into notifyListeners. The
 * connected flag is set from outside this class. It gates delivery of non-forced updates and
 * whether the 55 second refresh timer is rescheduled.
 */
package app.socketio

import android.os.Handler
import android.os.Looper
import android.util.Log
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.syleno.DollarPriceSnapshotResponse
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.socket.client.Socket

class DollarExchangeManager(
    val dollarChannel: String,
    val socket: Socket,
    val dataSource: ApiDataSource<DollarPriceSnapshotResponse, DollarPriceSnapshot>
) : io.socket.emitter.Emitter.Listener {
    var tag = DollarExchangeManager::class.java.simpleName
    private val listeners = mutableMapOf<Any, DollarSnapshotListener>()
    private var snapshot: DollarPriceSnapshot? = null
    var connected = false
    val handler = Handler(Looper.getMainLooper())

    /** Runs when no update arrived for 55 seconds while connected */
    val timeoutRunnable = Runnable {
        // A coroutine is launched because requestExchange suspends and a Runnable cannot. The
        // fetch is skipped if connected became false in the meantime.
        GlobalScope.launch { requestExchange() }
    }

    /** When true, the time of the latest snapshot update is tracked */
    var trackLastUpdate = false

    private var lastUpdateTime: Long = 0

    /**
     * Only one listener can be registered
     */
    var listener: DollarSnapshotListener? = null

    /**
     * Fetches the current snapshot and starts receiving channel data
     */
    suspend fun connect() {
        // The fetch is forced, so this first snapshot reaches listeners even before connected is
        // set.
        getSnapshot(true)
        socket.on(dollarChannel, this)
        Log.d(tag, "On $dollarChannel")
    }

    private suspend fun requestExchange() {
        if (connected) getSnapshot(false) else Log.w(tag, "$dollarChannel: async request rejected")
    }

    suspend fun getSnapshot(force: Boolean) {
        // A null value from consume produces no update and no listener call.
        dataSource.consume().value?.let { update(it, force) }
    }

    private fun notifyListeners(snapshot: DollarPriceSnapshot, force: Boolean) {
        // The snapshot is stored even when delivery below is refused, so the next socket event
        // still gets it as the previous value.
        this.snapshot = snapshot
        if (!connected && !force) {
            Log.e(tag, "Leaked update: viejo dollar exchange")
            return
        }
        listener?.onSnapshot(snapshot)
        listeners.forEach { it.value.onSnapshot(snapshot) }
        if (connected) {
            // Removing first keeps at most one timeout pending. Each delivered update pushes the
            // refresh another 55,000 ms out.
            handler.removeCallbacks(timeoutRunnable)
            handler.postDelayed(timeoutRunnable, 55 * 1000)
        }
    }

    override fun call(vararg args: Any?) {
        try {
            val snapshot = DollarPriceSnapshot.fromJSON(
                args[0] as JSONObject,
                snapshot
            )
            // A first argument that is missing or not a JSONObject throws. The catch below then
            // drops that event after printing the trace.
            update(snapshot, false)
            this.snapshot = snapshot
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun update(snapshot: DollarPriceSnapshot, force: Boolean) {
        if (trackLastUpdate) {
            notifyListeners(snapshot, force)
            if (snapshot.lastUpdate.time >= lastUpdateTime) {
                lastUpdateTime = snapshot.lastUpdate.time
            }
        } else {
            notifyListeners(snapshot, force)
        }
    }

    /**
     * Gets notified when a new dollar price snapshot is received
     */
    interface DollarSnapshotListener {
        fun onSnapshot(snapshot: DollarPriceSnapshot)
    }
}
