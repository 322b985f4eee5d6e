package app.di

import android.util.Log
import io.socket.emitter.Emitter

/** Logs that a connection attempt of the realtime socket timed out. */
class OnConnectTimeout : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d("RealtimeSocket", "connect_timeout ${args.joinToString()}")
    }
}
