/*
 * Records the screen for one module with HBRecorder and stops when the observed lifecycle first
 * reaches ON_STOP or the returned subscription is disposed. Starting sends an analytics event and
 * emits a started status. Stopping releases the recorder, then after a short main-thread timer
 * ScreenRecordingManagerStopAction uploads or deletes the file. The recorder and the lifecycle
 * subscription are shared state, and each new start disposes the previous subscription first.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.IncodeHBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.util.HashMap
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
class ScreenRecordingManager(internal val overlayContext: Context, private val repository: IncodeWelcomeRepository) {

    /**
     * Non-null only between a start and the matching stop.
     */
    private var recorder: HBRecorder? = null
    /**
     * Lifecycle subscription whose doFinally performs the stop, so disposing it ends the
     * recording.
     */
    private var disposable: Disposable? = null

    /**
     * False whenever no recorder exists, including after a stop has cleared it.
     */
    val isRecording
        get() = recorder?.isBusyRecording ?: false

    fun startRecording(module: ScreenRecordModule, lifecycleEvent: Observable<Lifecycle.Event>, recordAudio: Boolean): Disposable {
        timber.log.Timber.d(LOG_BEFORE_START, module)
        // Must come before the new recorder is assigned: disposing runs the old doFinally
        // synchronously, which stops whatever recorder is held then, so the new one would
        // otherwise be stopped immediately.
        disposable?.dispose()
        // Captured at start so the upload uses the session that existed when recording began.
        val userSession = repository.token
        val iHbListener = IncodeHBRecorderListener(repository, module)
        recorder = HBRecorder(overlayContext.applicationContext, iHbListener).apply {
            // Fixed output of 640x480 at 24 fps and 2,000,000 bits per second, about 2 Mbps.
            enableCustomSettings()
            isAudioEnabled(recordAudio)
            setVideoEncoder(VIDEO_ENCODER)
            setScreenDimensions(640, 480)
            setVideoFrameRate(24)
            setVideoBitrate(2000000)
            setOutputPath(ScreenRecordModule.getOutputPath(repository))
            setFileName(module.fileName)
            // Throws if no recording permission data has been stored.
            startScreenRecording(IncodeWelcome.recordingPermissionData?.data, IncodeWelcome.recordingPermissionData!!.resultCode)
        }
        timber.log.Timber.d(LOG_AFTER_START)

        stopIfNoDisposable(module)

        VideoRecordingStatus.emit(VideoRecordingEvent.VideoRecordingStarted(module))

        // take(1) completes on the first ON_STOP; doFinally then runs on completion or on dispose,
        // so either path stops and hands off the file.
        disposable = lifecycleEvent
            .filter(ScreenRecordingManagerLifecycleFilter)
            .take(1L)
            .doFinally {
                stopRecordingAfter(this, userSession, module)
            }.subscribe()
        // Callers can dispose this to end the recording early.
        return disposable!!
    }

    /**
     * Sends the module's event tagged with the current screen name.
     */
    private fun stopIfNoDisposable(module: ScreenRecordModule) {
        val eventValues = HashMap<String, Any>()
        eventValues[EventValues.SCREEN_NAME.value] = repository.currentScreenName.name
        EventUtils.sendEvent(repository, ScreenRecordModule.getEvent(module), null, eventValues)
    }

    // Stops the recorder, then hands the file on the main thread to the upload service.
    private fun stopRecordingAfter(manager: ScreenRecordingManager, userSession: String?, module: ScreenRecordModule) {
        // Cleared first so a later observeState or start does not dispose an already finished
        // subscription.
        manager.disposable = null
        manager.stopRecordingInternal()
        Single.timer(2L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(ScreenRecordingManagerStopAction(userSession, module, manager), ScreenRecordingManagerErrorHandler)
    }

    /**
     * Disposing triggers the doFinally stop path; returns null when nothing is recording.
     */
    fun observeState(): Unit? = disposable?.dispose()

    private fun stopRecordingInternal() {
        timber.log.Timber.d(LOG_BEFORE_STOP)
        recorder?.let {
            it.stopScreenRecording()
            timber.log.Timber.d(LOG_AFTER_STOP)
            // Nulling makes isRecording false and makes a repeated stop a no-op.
            recorder = null

            // On Android 14 and later a projection grant serves one capture only, so the stored
            // grant is dropped.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                IncodeWelcome.recordingPermissionData = null
            }
        }
    }
    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeVoid(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Throws ClassCastException if the function's result is not a Boolean.
         */
        @JvmStatic
        fun testValue(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean

        private const val VIDEO_ENCODER = ""
        private const val LOG_AFTER_START = ""
        private const val LOG_BEFORE_START = ""
        private const val LOG_BEFORE_STOP = ""
        private const val LOG_AFTER_STOP = ""
    }
}
