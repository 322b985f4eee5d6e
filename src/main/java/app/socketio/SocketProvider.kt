package app.socketio

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import socketclient.SocketClient

class SocketProvider(private val koinComponent: KoinComponent) : () -> SocketClient {
    /**
     * Looks up the client through Koin on each call rather than once at construction.
     */
    override fun invoke(): SocketClient = koinComponent.get()
}
