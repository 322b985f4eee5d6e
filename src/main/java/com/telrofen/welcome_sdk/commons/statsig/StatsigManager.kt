package com.telrofen.welcome_sdk.commons.statsig

import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Whether the feature-flag client has finished its start; screens that depend on its flags wait
 * for it.
 */
object StatsigManager {

    @JvmField
    val _statsigInitialized: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmStatic
    val statsigInitialized: StateFlow<Boolean>
        get() = _statsigInitialized

    /** Completes the emitter once the client is initialized; disposing the emitter stops the wait. */
    @JvmStatic
    fun onSubscribe(emitter: CompletableEmitter) {
        val scope = CoroutineScope(Dispatchers.Default)
        emitter.setCancellable { scope.cancel() }
        scope.launch {
            _statsigInitialized.first { it }
            emitter.onComplete()
        }
    }
}
