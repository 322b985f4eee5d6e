/*
 * Supplies a Socket by resolving it from the given Koin component on every call.
 */
package app.socketio

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import io.socket.client.Socket

class SocketProvider(private val koinComponent: KoinComponent) : () -> Socket {
    override fun invoke(): Socket = koinComponent.get()
}
