/*
 * Drives the video-selfie upload as a chain of three steps: merging the recorded clips into one
 * file, asking the repository for an upload URL, then sending the file to that URL. Each step runs
 * its Rx call on the io scheduler and returns to the main thread. On success, each step starts the
 * next one directly, so a single uploadVideo call can run the whole chain. The fields currentStep,
 * videoFile and generatedVideoUrl are shared between steps, and because the URL and upload steps
 * record currentStep, a later uploadVideo call resumes at the step that failed. Results reach the
 * screen through the view contract, and every subscription is held in one CompositeDisposable that
 * onDestroy releases.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.lang.reflect.Method

import androidx.core.util.Pair
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Uploads the recorded video to the server. */
class VideoUploadPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {

    /**
     * Holds the subscription of every step so onDestroy can cancel work still in flight; in RxJava
     * a Disposable added after dispose is disposed at once, so steps started after onDestroy are
     * cancelled as soon as they are added.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set by the merge step and read by both later steps; it stays null until a merge succeeds.
     */
    private var videoFile: File? = null
    /**
     * Filled from the URL response and used as the upload target.
     */
    private var generatedVideoUrl: String? = null

    /**
     * Counts URL-generation failures other than lost connectivity; the other steps leave it alone.
     */
    private var retryCounter = 0
    private val retryLimit = 3

    /**
     * Chooses where uploadVideo starts; concatVideos does not change it, so until the URL step
     * first runs, a retry merges the clips again.
     */
    private var currentStep = VideoUploadStep.CONCAT_VIDEOS

    /**
     * Read only when sending upload metadata, where it is inverted into an audio-enabled flag.
     */
    private var audioDisabled = false

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * The screen-closed event is sent before the result is emitted on the SDK's video-selfie bus.
     */
    override fun publishResult(result: VideoSelfieResult) {
        EventUtils.sendScreenClosed(repository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
        IncodeWelcome.getInstance().videoSelfieBus.onNext(result)
    }

    fun isAudioDisabled() = audioDisabled

    fun setAudioDisabled(disabled: Boolean) {
        audioDisabled = disabled
    }

    /**
     * Serves both the first attempt and every retry: it runs the step stored in currentStep, and
     * the later steps follow from the success callbacks.
     */
    override fun uploadVideo() {
        val stepName = currentStep.name
        val builder = StringBuilder(49)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val prefix = decodeString(
            ViewConfiguration.getScrollBarSize() shr 8,
            32 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
            (TextUtils.lastIndexOf("", '0') + 22685).toChar()
        )
        // The log line is the prefix that decodeString builds, followed by the step name; 49 is
        // only the builder's initial capacity.
        Timber.d(builder.append(prefix).append(stepName).toString())
        // The else branch covers any other VideoUploadStep constant, for which nothing runs.
        when (currentStep) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
            else -> {}
        }
    }

    /**
     * Merges the clips through AudioVideoUtils off the main thread; on success it stores the file
     * and goes straight to URL generation.
     */
    private fun concatVideos() {
        val n = AudioVideoUtils.concatVideos(repository)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    videoFile = file
                    generateVideoSelfieUrl()
                }, { error ->
                    sendVideoUploadErrorEvent(error)
                    // A merge failure is reported as an error event, the view is told not to
                    // advance and shows the error with false, and no retry count is kept for this
                    // step.
                    view.startNextStep(false)
                    view.showError(false)
                })
        compositeDisposable.add(n)
    }

    /**
     * Records UPLOAD_VIDEO first, so a retry after a failure sends the same file to the same URL
     * without generating a new one.
     */
    private fun uploadVideoToUrl() {
        currentStep = VideoUploadStep.UPLOAD_VIDEO
        val n = repository.uploadVideo(generatedVideoUrl, videoFile).toObservable()
                .doOnNext {
                    // doOnNext runs on the io thread, so the uploaded event is sent before the
                    // main-thread callback advances the view.
                    EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING,
                        repository.getCurrentScreenName())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.startNextStep(true)
                }, { error ->
                    when (error) {
                        is NoConnectivityException -> showNoNetworkMessage()
                        else -> {
                            // Lost connectivity only shows the network message and sends no error
                            // event; any other failure is logged and reported, then the plain
                            // error is shown.
                            sendVideoUploadErrorEvent(error)
                            view.showError()
                        }
                    }
                })
        compositeDisposable.add(n)
    }

    private fun showNoNetworkMessage() {
        view.showNetworkError()
    }

    /**
     * Marks GENERATE_URL so a retry asks for a new URL rather than merging again.
     */
    private fun generateVideoSelfieUrl() {
        currentStep = VideoUploadStep.GENERATE_URL
        val n = repository.generateVideoSelfieUrl()
                .doOnNext {
                    // Pairs the merged file with the URL response and passes whether audio was on;
                    // this runs on the io thread before the main-thread callback.
                    EventUtils.sendVideoUploadMetadataEvents(repository, Pair(videoFile, it), !isAudioDisabled())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The URL is saved first because uploadVideoToUrl reads the field, not an
                    // argument.
                    generatedVideoUrl = it.url
                    uploadVideoToUrl()
                }, { error ->
                    when (error) {
                        is NoConnectivityException -> showNoNetworkMessage()
                        else -> {
                            sendVideoUploadErrorEvent(error)
                            // Example: with a limit of 3, the third non-connectivity failure calls
                            // startNextStep(false) before showError, while the first two only show
                            // the error; this class never resets the count.
                            retryCounter += 1
                            if (retryCounter == retryLimit) {
                                view.startNextStep(false)
                            }
                            view.showError()
                        }
                    }
                })
        compositeDisposable.add(n)
    }

    /**
     * Logs through Timber and sends one error event whose values are the current screen name and
     * the full stack-trace text.
     */
    private fun sendVideoUploadErrorEvent(e: Throwable) {
        Timber.e(e)
        EventUtils.sendEvent(
                repository, Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR, Modules.VIDEO_ONBOARDING, mapOf(
                EventValues.SCREEN_NAME.value to repository.getCurrentScreenName().name,
                EventValues.ERROR_MESSAGE.value to e.stackTraceToString()
        ))
    }

    /**
     * Holds JVM-static helpers that each call the given function with the value, plus the string
     * helpers used for the log prefix.
     */
    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeDispatch(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun deliverToCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Calls the function with the value and returns its result unchanged.
         */
        @JvmStatic
        fun invokeCancel(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Returns the function's result for the value, exactly as invokeCancel does.
         */
        @JvmStatic
        fun invokeChecked(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Returns the function's result for the value, exactly as invokeCancel does.
         */
        @JvmStatic
        fun invokeRestart(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands an error to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeError(function: Function1<Any?, Any?>, value: Any?) {
            // This and the two Unit-returning helpers below call the function and drop its result.
            function.invoke(value)
        }

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeComplete(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /**
         * Indexed by offset plus the position in decodeString, one entry per output character.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the cipher helper for every character.
         */
        private val cipherKey: Long = -8489573257873254791L
        /**
         * Read by decodeName from index offsetByte plus 5 onward.
         */
        private val stringBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with 7 and with 6 to build the arguments for decodeName.
         */
        private val stringSeed: Int = 59

        /** Decodes an obfuscated string through cipher helpers resolved by reflection. */
        private fun decodeString(offset: Int, length: Int, key: Char): String {
            // state.index is the loop counter for both passes; resetting it to 0 before each pass
            // lets the same state object drive both.
            val state = CipherState()
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index itself; the loop relies on the advance
            // helper, invoked at the end of each turn, to move it forward.
            while (state.index < length) {
                val index = state.index
                val encoded = encodedChars[offset + index]
                try {
                    // Each helper is looked up by reflection once and kept in
                    // LayoutInfo.methodCache under a fixed key, so later characters and later
                    // calls skip the lookup.
                    val cache = LayoutInfo.methodCache
                    var charMethod = cache[-764543712]
                    if (charMethod == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            2089 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val first = (stringSeed and 7).toByte()
                        val second = (first - 3).toByte()
                        charMethod = helperClass.getMethod(
                            decodeName(first.toShort(), second, (second - 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        cache[-764543712] = charMethod
                    }
                    // Invoking with a null receiver means each helper is a static method; this
                    // first one turns the character code into a Long.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var cipherMethod = cache[1338015595]
                    if (cipherMethod == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 41959).toChar(),
                            KeyEvent.normalizeMetaState(0) + 2251,
                            Color.blue(0) + 29
                        ) as Class<*>
                        val first = (stringSeed and 6).toByte()
                        val second = (first - 2).toByte()
                        cipherMethod = helperClass.getMethod(
                            decodeName(first.toShort(), second, (second - 1).toByte()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1338015595] = cipherMethod
                    }
                    // The second helper combines that value with the position, cipherKey and the
                    // key character, giving the Long stored for this position.
                    values[index] = (cipherMethod as Method).invoke(
                        null, charValue, state.index.toLong(), cipherKey, key.code
                    ) as Long

                    var advanceMethod = cache[-1823624623]
                    if (advanceMethod == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 2173,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 79
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        advanceMethod = helperClass.getMethod(
                            decodeName(first.toShort(), second, (second - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1823624623] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the real failure; a failure with no
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
            }

            // The second pass keeps only the low 16 bits of each Long as a char and uses the same
            // advance helper to step through the positions.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                chars[index] = values[index].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var advanceMethod = cache[-1823624623]
                    if (advanceMethod == null) {
                        // Uses the same cache key as the first pass, so this lookup happens only
                        // if that entry is missing.
                        val helperClass = LayoutInfo.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            (Process.myTid() shr 22) + 2172,
                            79 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        advanceMethod = helperClass.getMethod(
                            decodeName(first.toShort(), second, (second - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1823624623] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /** Decodes a reflected method name from the embedded byte table. */
        private fun decodeName(seed: Short, lengthByte: Byte, offsetByte: Byte): String {
            // The output length is one minus twice lengthByte, so -2 gives 5 bytes and 0 gives 1;
            // a positive lengthByte gives a negative size, and ByteArray throws.
            val length = 1 - lengthByte * 2
            val source = stringBytes
            var index = offsetByte + 4
            // The first byte is seed plus 97; each following byte is the previous one minus the
            // next table entry.
            var value = seed + 97
            val out = ByteArray(length)
            val last = length - 1
            // With no table, the starting value becomes index minus last instead.
            if (source == null) {
                value = -last + index
            }
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                // The loop ends after writing the byte at position last, so exactly length bytes
                // are written; each is widened to 0..255 before becoming a char.
                if (position == last) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value = -source!![index] + value
            }
        }
    }
}
