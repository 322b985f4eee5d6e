package app.di

import android.util.Log
import io.socket.emitter.Emitter

/** Logs that the realtime socket disconnected; the socket's own reconnection takes over. */
class OnDisconnect : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d("RealtimeSocket", "disconnect ${args.joinToString()}")
    }
}
