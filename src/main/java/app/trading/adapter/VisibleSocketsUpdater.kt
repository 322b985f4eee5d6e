/*
 * Calls connect and then start on the same SymbolManager each time update runs.
 */
package app.trading.adapter

import app.socketio.SymbolManager

class VisibleSocketsUpdater(private val updater: SymbolManager) {
    suspend fun update() {
        updater.connect()
        updater.start()
    }
}
