package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

/**
 * The last recording event of each module. Screens that must not start before a recording was
 * handed to the upload job wait on it with waitForModules.
 */
object VideoRecordingStatus {

    private val states: BehaviorSubject<Map<ScreenRecordModule, VideoRecordingEvent>> =
        BehaviorSubject.createDefault(emptyMap())

    @JvmStatic
    fun emit(event: VideoRecordingEvent) {
        val current = states.value ?: emptyMap()
        states.onNext(current + (event.module to event))
    }

    @JvmStatic
    fun reset() {
        states.onNext(emptyMap())
    }

    /** Completes once none of the modules is still recording (not started, or its upload began). */
    @JvmStatic
    fun waitForModules(modules: List<ScreenRecordModule>): Completable =
        states.filter { map -> modules.none { map[it] is VideoRecordingEvent.VideoRecordingStarted } }
            .firstOrError()
            .ignoreElement()

    /** Emits the event given first in args; the other arguments select nothing here. */
    @JvmStatic
    fun dispatch(args: Array<Any>, dispatchKey: Int, dispatchCheck: Int, callerHash: Int): Any? {
        emit(args[0] as VideoRecordingEvent)
        return null
    }

    @JvmStatic
    fun invokeCallback(callback: Function1<Any?, Any?>, value: Any?) {
        callback.invoke(value)
    }

    @JvmStatic
    fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
}
