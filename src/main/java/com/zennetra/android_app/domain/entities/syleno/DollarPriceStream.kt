/*
 * Abstract lifecycle for a price feed on one symbol. Subclasses supply the connect, start, stop
 * and disconnect hooks, while the public methods guard them with the status and receiving flags
 * and only log a warning when a call is out of order. The expected order is connect, which also
 * tries to start, then stop and start as needed, then disconnect, which stops first if data is
 * still flowing.
 */
package com.zennetra.android_app.domain.entities.syleno

import android.util.Log

import com.zennetra.android_app.utils.MarketAndDialogState

abstract class DollarPriceStream(
    val symbol: String,
) {
    var listener: ((DollarPriceSnapshot) -> Unit)? = null

    var sectionTag = "DollarPriceStream"

    var status = Status.DISCONNECTED

    var receiving = false

    var strictMode = false

    enum class Status {
        DISCONNECTED,
        CONNECTED,
    }

    suspend fun connect() {
        if (status != Status.DISCONNECTED) {
            Log.w(sectionTag, "Cannot connect a $status stream")
        } else {
            // If onConnect returns DISCONNECTED, the start() call that follows only logs a warning
            // and nothing is received.
            status = onConnect()
            start()
        }
    }

    abstract suspend fun onConnect(): Status

    abstract fun onDisconnect()

    abstract fun onStart(): Boolean

    abstract fun onStop()

    fun enableStrictMode(strictMode: Boolean) {
        this.strictMode = strictMode
        // The hook runs on every call, even when the flag is set to the value it already had.
        onStrictModeChanged()
    }

    open fun onStrictModeChanged() = Unit

    fun start() {
        if (status != Status.CONNECTED || receiving) {
            Log.w(
                sectionTag,
                "Cannot start a $status stream, receiving data = $receiving, with marketOpen = ${MarketAndDialogState.marketOpen}"
            )
        } else {
            // onStart's result decides whether the stream counts as receiving, so a false result
            // leaves start() free to be retried.
            receiving = onStart()
        }
    }

    fun stop() {
        if (status != Status.CONNECTED || !receiving) {
            Log.w(sectionTag, "Cannot stop a $status stream, receiving data = $receiving")
        } else {
            receiving = false
            onStop()
        }
    }

    fun disconnect() {
        if (status != Status.CONNECTED) {
            Log.w(sectionTag, "Cannot disconnect a $status stream")
        } else {
            // Stopping first means onStop runs before onDisconnect, so the hooks unwind in the
            // reverse order of setup.
            if (receiving) stop()
            status = Status.DISCONNECTED
            onDisconnect()
        }
    }
}
