/*
 * Base for a per-symbol price feed with a two-state lifecycle that subclasses implement through
 * the on* hooks. connect sets status from onConnect and then calls start. start and stop toggle
 * receiving only while CONNECTED. disconnect stops any active receiving before it resets status. A
 * call made in the wrong state logs a warning and changes nothing.
 */
package com.zennetra.android_app.domain.entities.trading

import android.util.Log
import com.zennetra.android_app.utils.MarketAndDialogState

abstract class StockPriceStream(
    val symbol: String
) {
    var strictMode: Boolean = false
    var listener: ((stockPrice: StockPriceInfo) -> Unit)? = null
    var receiving: Boolean = false
    var status: Status = Status.DISCONNECTED
    var sectionTag = "StockStream"

    suspend fun connect(){
        if(status != Status.DISCONNECTED){
            Log.w(sectionTag, "Cannot connect a $status stream")
        } else {
            // If onConnect returns DISCONNECTED, the following start only logs a warning, and
            // connect can be called again.
            status = onConnect()
            start()
        }
    }

    abstract suspend fun onConnect(): Status

    fun disconnect(){
        if(status == Status.CONNECTED){
            // stop must run while status is still CONNECTED, because it refuses otherwise.
            if(receiving) stop()
            status = Status.DISCONNECTED
            onDisconnect()
        } else {
            Log.w(sectionTag, "Cannot disconnect a $status stream")
        }
    }

    abstract fun onDisconnect()

    fun enableStrictMode(strict: Boolean){
        this.strictMode = strict
        // The hook runs even when the value has not changed.
        onStrictModeChanged()
    }

    open fun onStrictModeChanged() {}

    fun start(){
        if(status != Status.CONNECTED || receiving){
            Log.w(sectionTag, "Cannot start a $status stream, receiving data = $receiving, with marketOpen = ${MarketAndDialogState.marketOpen}")
        } else {
            // A false result from onStart leaves receiving false, so start can be retried.
            receiving = onStart()
        }
    }

    abstract fun onStart(): Boolean

    fun stop(){
        if(status != Status.CONNECTED || !receiving){
            Log.w(sectionTag, "Cannot stop a $status stream, receiving data = $receiving")
        } else {
            receiving = false
            onStop()
        }
    }

    abstract fun onStop()

    enum class Status {
        DISCONNECTED, CONNECTED
    }
}
