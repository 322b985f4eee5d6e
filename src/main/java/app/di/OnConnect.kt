package app.di

import android.util.Log
import io.socket.emitter.Emitter

/** Logs that the realtime socket connected. */
class OnConnect : Emitter.Listener {
    override fun call(vararg args: Any?) {
        Log.d("RealtimeSocket", "connect ${args.joinToString()}")
    }
}
