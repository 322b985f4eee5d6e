package app.di

import android.util.Log
import io.socket.emitter.Emitter

/** Logs a failed connection attempt of the realtime socket with the error it got. */
class OnConnectError : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d("RealtimeSocket", "connect_error ${args.joinToString()}")
    }
}
