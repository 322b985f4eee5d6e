/*
 * Schedules and runs background jobs that either upload one screen-recording module's video or
 * delete recordings. The companion's scheduleUpload and scheduleCleanup put a module name, a
 * session token and a mode string into the job extras, then hand the job to JobScheduler.
 * onStartJob reads the mode back, starts an Rx chain on the io scheduler and keeps its Disposable
 * so onStopJob can cancel it. Each chain calls jobFinished from doFinally. Every key and mode
 * string is rebuilt at run time by the companion's decoders, and those decoders look up their
 * helper methods by reflection and cache them.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.PersistableBundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.CharDecodeCursor
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongDecodeCursor
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

/**
 * The system creates this service, so the repository is taken from the IncodeWelcome singleton in
 * the constructor. That singleton must already be set up when the scheduler starts the job.
 */
class VideoUploadJobService : JobService() {

    private val incodeRepository: IncodeWelcomeRepository
    /**
     * Holds the chain started by the most recent onStartJob; onStopJob reads it and it stays null
     * until a job starts.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    init {
        incodeRepository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
    }

    /**
     * Returns true so the scheduler keeps the job open until jobFinished is called from the
     * chain's doFinally.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val minVolume = AudioTrack.getMinVolume()
        // The mode string stored by scheduleUpload or scheduleCleanup; it is null if the extras
        // lack that key.
        val module = params.extras.getString(
            decodeKeyString(
                1340635500 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ImageFormat.getBitsPerPixel(0) + 1).toShort(),
                TextUtils.getOffsetBefore("", 0) - 20,
                413129656 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (View.getDefaultSize(0, 0) - 76).toByte()
            ).intern()
        )
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Both branch labels are built at run time and interned, so the when compares by string
        // equality against the decoded values.
        disposable = when (module) {
            decodeKeyString(
                elapsedRealtime.compareTo(0L) + 1340635505,
                TextUtils.getOffsetBefore("", 0).toShort(),
                -21 - (android.os.Process.myTid() shr 22),
                413129666 - KeyEvent.getModifierMetaStateMask().toByte(),
                (53 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
            ).intern() -> {
                uploadRecording(params)
            }
            decodeCharString(intArrayOf(), true, "").intern() -> {
                cleanup(params)
            }
            else -> {
                // An unknown or missing mode fails on the calling thread before any chain is
                // stored, so jobFinished is not called for that job.
                throw IllegalStateException(module + decodeCharString(intArrayOf(), true, ""))
            }
        }
        // Only reached after a chain has been subscribed and assigned to disposable.
        return true
    }

    // Stops a running job; the result asks the scheduler to reschedule unless the work was already disposed.
    override fun onStopJob(params: JobParameters): Boolean {
        // Copied to a local because disposable is a mutable property, and the null and isDisposed
        // checks need a stable value to smart-cast.
        val current = disposable
        if (current == null) {
            return true
        } else if (current.isDisposed) {
            return false
        } else {
            current.dispose()
            return true
        }
    }

    /**
     * Deletes one module's recording, or all recordings when no module name is present. The job is
     * always finished without reschedule, whether deletion succeeds or fails.
     */
    private fun cleanup(params: JobParameters): io.reactivex.disposables.Disposable {
        val deletion = io.reactivex.Completable.create { emitter ->
            val moduleName = params.extras.getString(
                decodeKeyString(
                    ExpandableListView.getPackedPositionType(0L) + 1340635511,
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
                    32 - AndroidCharacter.getMirror('0').code,
                    ImageFormat.getBitsPerPixel(0) + 413129666,
                    (-33 - android.os.Process.getGidForName("")).toByte()
                ).intern()
            )
            // valueOf throws IllegalArgumentException for a name that is not a ScreenRecordModule
            // constant. Inside Completable.create that exception becomes onError, so it reaches
            // CleanupCallback and not the caller.
            val module = if (moduleName != null) ScreenRecordModule.valueOf(moduleName) else null
            if (module == null) {
                // A null name is what scheduleCleanup(context) stores, so that entry point clears
                // every module's recordings.
                ScreenRecordModule.Companion.deleteAllRecordings(incodeRepository)
            } else {
                module.deleteRecording(incodeRepository)
            }
            // Signals completion only after the synchronous delete call has returned.
            emitter.onComplete()
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val onError = CleanupCallback
        // doFinally runs after completion, after the error or on disposal, so a cancelled cleanup
        // still reports jobFinished with reschedule false.
        return deletion.doFinally { jobFinished(params, false) }
            .subscribe(RxHelpers.emptyAction, { onError.invoke(it) })
    }

    /**
     * Fetches an upload URL for the module's recording type, uploads the module's file to it and
     * sends progress events on success. The job is finished with a reschedule flag that the
     * failure handler can set.
     */
    private fun uploadRecording(params: JobParameters): io.reactivex.disposables.Disposable {
        // These reads run synchronously in onStartJob, so a missing module name or token throws
        // NullPointerException there, before any network work starts.
        val module = ScreenRecordModule.valueOf(
            params.extras.getString(
                decodeKeyString(
                    TextUtils.indexOf("", "", 0) + 1340635511,
                    Color.green(0).toShort(),
                    -17 - TextUtils.indexOf("", '0', 0, 0),
                    (android.os.Process.getThreadPriority(0) + 20 shr 6) + 413129665,
                    (KeyEvent.normalizeMetaState(0) - 32).toByte()
                ).intern()
            )!!
        )
        // The session token from scheduleUpload authenticates both the URL request and the events
        // sent with sendEvent.
        val token = params.extras.getString(decodeCharString(intArrayOf(), false, "").intern())!!
        // Both refs are shared with UploadRecordingHandler. Because doFinally runs after the error
        // signal has reached the subscriber, a flag set by the handler is already visible when
        // jobFinished reads it.
        val needsReschedule = Ref.BooleanRef()
        val retryCount = Ref.IntRef()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Defaults to 0 when the extras carry no retry count; scheduleUpload never stores one.
        retryCount.element = params.extras.getInt(
            decodeKeyString(
                1340635521 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                ExpandableListView.getPackedPositionGroup(0L) - 17,
                413129665 - currentThreadTimeMillis.compareTo(-1L),
                (View.MeasureSpec.getSize(0) - 115).toByte()
            ).intern(),
            0
        )
        // Nothing is requested until the subscribe at the end of the method.
        val uploadUrl = incodeRepository.generateSessionRecordingUploadUrl(token, module.recordingType())
        // Dispatches VideoRecordingUploadStarted once the URL request terminates, whether it
        // succeeded or failed, and also when the chain is disposed.
        val started = uploadUrl.doFinally {
            VideoRecordingStatus.dispatch(
                arrayOf<Any>(VideoRecordingEvent.VideoRecordingUploadStarted(module)),
                -528428654,
                528428654,
                System.currentTimeMillis().toInt()
            )
        }
        // The URL-received event is sent only when the URL request succeeds.
        val urlReceived = started.doOnSuccess {
            sendEvent(token, ScreenRecordModule.Companion.uploadUrlReceivedEvent(module))
        }
        // The upload starts only after a URL arrives. An error from either step skips the later
        // doOnSuccess and goes to the failure handler.
        val uploaded = urlReceived.flatMap { response: ResponseGenerateSessionRecordingUrl ->
            incodeRepository.uploadVideo(response.uploadUrl, module.recordingFile(incodeRepository))
        }
        // subscribeOn moves the URL request and the subscription of every step above onto the io
        // scheduler, so onStartJob returns without blocking.
        val uploadFinished = uploaded.doOnSuccess {
            sendEvent(token, ScreenRecordModule.Companion.uploadFinishedEvent(module))
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // Placed last, so jobFinished runs after the success or failure consumer has handled the
        // result.
        val finished = uploadFinished.doFinally { jobFinished(params, needsReschedule.element) }
        val onUploaded = UploadRecordingCallback(module, this)
        // Receives the shared refs, the params and the token so a failure can decide about
        // rescheduling and can report with the same token.
        val onFailed = UploadRecordingHandler(needsReschedule, retryCount, module, this, params, token)
        // The returned Disposable becomes the service's disposable, which onStopJob disposes.
        return finished.subscribe({ onUploaded.invoke(it) }, { onFailed.invoke(it) })
    }

    /**
     * Sends an event with the job's own token instead of the repository's session. The current
     * screen name is attached when one is known.
     */
    private fun sendEvent(token: String, module: Event) {
        val screenName = incodeRepository.getCurrentScreenName()?.name
        // With no current screen, the event is sent with a null parameter map, not an empty one.
        val paramsMap =
            if (screenName != null)
                hashMapOf<String, String>().apply {
                    put(EventValues.SCREEN_NAME.value, screenName)
                }
            else
                null
        EventUtils.sendEventUsingCustomToken(
                token,
                incodeRepository,
                module,
                null,
                paramsMap
        )
    }

    /**
     * Holds the static entry points for scheduling and for the upload callbacks, the stored data
     * the string decoders read, and the decoders themselves.
     */
    companion object {
        /**
         * nameBytes feeds decodeMethodName. byteData and shortData feed decodeKeyString, and
         * charData feeds decodeCharString.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 208
        /**
         * dataOffset and lengthKey are XORed with XOR_KEY before use, so the stored numbers are
         * not the offsets used as indexes.
         */
        private val dataOffset = 14237481
        private val byteData: ByteArray? = byteArrayOf()
        private val lengthKey = -1328629338
        private val charKey = 1471061263
        private val charData: CharArray? = charArrayOf()
        private val shortData: ShortArray? = null

        /**
         * companionNameBytes feeds decodeCompanionMethodName, alphabet feeds decodeIndexedString,
         * and longSource and longKey feed decodeLongString.
         */
        private val companionNameBytes: ByteArray? = byteArrayOf()
        private val companionNameSeed = 165
        private val valueKey = -2034610036
        /**
         * Read by decodeIndexedString to choose which input it decodes.
         */
        private val decodeFromChars = true
        private val decodeFromBytes = true
        private val alphabet: CharArray? = charArrayOf()
        private val longSource: CharArray = charArrayOf()
        private val longKey = -6025122195312119705L

        // Entry points of the Action/Consumer holders and of the upload callbacks, under the names
        // they call.
        @JvmStatic
        fun scheduleUploadService(context: Context, recordModule: ScreenRecordModule, sessionToken: String) {
            scheduleUpload(context, recordModule, sessionToken)
        }

        @JvmStatic
        fun deleteRecording(context: Context, recordModule: ScreenRecordModule) {
            scheduleCleanup(context, recordModule)
        }

        /**
         * Finishes the job with the reschedule flag that the failure path may have set.
         */
        @JvmStatic
        fun processJob(service: VideoUploadJobService, params: JobParameters, needsReschedule: Ref.BooleanRef) {
            service.jobFinished(params, needsReschedule.element)
        }

        /**
         * Finishes a cleanup job without asking for reschedule.
         */
        @JvmStatic
        fun runJobAction(service: VideoUploadJobService, params: JobParameters) {
            service.jobFinished(params, false)
        }

        @JvmStatic
        fun runScreenRecordAction(module: ScreenRecordModule) {
            // Uses emit rather than the dispatch call made inside uploadRecording.
            VideoRecordingStatus.emit(VideoRecordingEvent.VideoRecordingUploadStarted(module))
        }

        /**
         * Gives callbacks outside the class access to the private repository.
         */
        @JvmStatic
        fun recordingFor(service: VideoUploadJobService): IncodeWelcomeRepository = service.incodeRepository

        @JvmStatic
        fun getUploadContext(service: VideoUploadJobService): Context = service

        @JvmStatic
        fun sendEvent(service: VideoUploadJobService, token: String, event: Event) {
            service.sendEvent(token, event)
        }

        /**
         * Each of these four helpers passes value straight to function; only applyFunction returns
         * the result.
         */
        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptFunction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * One upload job per module: the job id is the module's ordinal. Scheduling the same
         * module again replaces its pending job rather than adding a second one.
         */
        fun scheduleUpload(
            context: Context,
            recordModule: ScreenRecordModule,
            sessionToken: String
        ) {
            val serviceComponent = ComponentName(context, VideoUploadJobService::class.java)
            val builder = JobInfo.Builder(recordModule.ordinal, serviceComponent)
            // The job waits until any network connection is available.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            val persistableBundle = PersistableBundle()
            // Stores the module name under the key that uploadRecording reads back with
            // ScreenRecordModule.valueOf.
            persistableBundle.putString(
                decodeIndexedString(null, "", null, 127 - TextUtils.indexOf("", "", 0)).intern(),
                recordModule.name
            )
            // Stores the session token that uploadRecording requires and passes to the URL request
            // and to sendEvent.
            persistableBundle.putString(
                decodeLongString(
                    TextUtils.indexOf("", ""),
                    ExpandableListView.getPackedPositionChild(0L) + 13,
                    (KeyEvent.getMaxKeyCode() shr 16).toChar()
                ).intern(),
                sessionToken
            )
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Stores the mode string that onStartJob matches to pick the upload branch.
            persistableBundle.putString(
                decodeIndexedString(null, "", null, (ViewConfiguration.getScrollBarSize() shr 8) + 127).intern(),
                decodeLongString(
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 12,
                    6 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    Color.blue(0).toChar()
                ).intern()
            )
            builder.setExtras(persistableBundle)
            val jobInfo = builder.build()
            // The service name is rebuilt at run time, and the result is cast directly to
            // JobScheduler.
            val jobScheduler =
                context.getSystemService(
                    decodeLongString(
                        18 - TextUtils.getCapsMode("", 0, 0),
                        12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    ).intern()
                ) as JobScheduler
            // The result code of schedule is not checked, so a rejected job is dropped silently.
            jobScheduler.schedule(jobInfo)
        }

        @JvmStatic
        fun scheduleCleanup(context: Context) {
            // Passing null makes the stored module name null, so the job deletes all recordings.
            scheduleCleanup(context, null)
        }

        /**
         * Cleanup jobs share a single id, so a new cleanup replaces any pending one, even one for
         * a different module.
         */
        fun scheduleCleanup(context: Context, recordModule: ScreenRecordModule?) {
            val serviceComponent = ComponentName(context, VideoUploadJobService::class.java)
            val persistableBundle = PersistableBundle()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Stores the mode string that onStartJob matches to pick the cleanup branch.
            persistableBundle.putString(
                decodeIndexedString(null, "", null, elapsedCpuTime.compareTo(0L) + 126).intern(),
                decodeIndexedString(null, "", null, 126 - TextUtils.lastIndexOf("", '0', 0)).intern()
            )
            // putString accepts null here, and cleanup treats a null name as deleting every
            // recording.
            persistableBundle.putString(
                decodeIndexedString(null, "", null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern(),
                recordModule?.name
            )
            // Cleanup jobs use an id past every module's upload job id.
            val jobInfo = JobInfo.Builder(ScreenRecordModule.values().size + 1, serviceComponent)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(persistableBundle)
                .build()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val jobScheduler =
                context.getSystemService(
                    decodeLongString(
                        18 - Color.argb(0, 0, 0, 0),
                        13 - globalActionKeyTimeout.compareTo(0L),
                        TextUtils.indexOf("", "").toChar()
                    ).intern()
                ) as JobScheduler
            // As with uploads, the schedule result is ignored.
            jobScheduler.schedule(jobInfo)
        }

        // The decoders below rebuild obfuscated strings; their arguments select and unmask the stored data.
        private fun decodeKeyString(start: Int, shift: Short, lengthIndex: Int, charSeed: Int, mask: Byte): String {
            // Builds the string one char at a time. The first char comes from a reflective helper,
            // and each later char is the previous char plus a masked value read backwards from the
            // byte or short store.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            // The string length comes from a reflective call on lengthIndex and lengthKey. A
            // result of -1 means the length has to be read from the stored data instead.
            var length = unwrapInvocation {
                val cache = LayoutInfo.methodCache
                // Method lookups are cached in LayoutInfo.methodCache under a fixed int, so
                // loadClass and getMethod run once per key for the whole process.
                var method = cache[827391089]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (TextUtils.getTrimmedLength("") + 13124).toChar(),
                        3428 - View.MeasureSpec.getMode(0),
                        46 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    method = type.getMethod("", Integer.TYPE, Integer.TYPE)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthIndex, lengthKey) as Int
            }
            val fromBytes = length == -1
            if (fromBytes) {
                val encoded = byteData
                var bytes = encoded
                if (encoded != null) {
                    val decoded = ByteArray(encoded.size)
                    var index = 0
                    // Maps each stored byte through a reflective helper into a fresh array,
                    // leaving byteData unchanged.
                    while (index < encoded.size) {
                        val source = encoded[index]
                        decoded[index] = unwrapInvocation {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (LayoutInfo.loadClass(
                                    (44463 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                    283 - packedPositionForChild.compareTo(0L),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 55
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        }
                        index++
                    }
                    bytes = decoded
                }
                // When byte data exists, the length is the stored byte at a reflectively computed
                // index plus the unmasked lengthKey, truncated to a byte. Otherwise it comes from
                // shortData and is truncated to a short.
                length = if (bytes != null) {
                    val dataIndex = unwrapInvocation {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val type = LayoutInfo.loadClass(
                                (13124 - View.MeasureSpec.getSize(0)).toChar(),
                                elapsedCpuTime.compareTo(0L) + 3427,
                                TextUtils.indexOf("", '0') + 47
                            ) as Class<*>
                            method = type.getMethod("", Integer.TYPE, Integer.TYPE)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, start, dataOffset) as Int
                    }
                    ((byteData!![dataIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortData!![start + (dataOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding and returns an empty string.
            if (length > 0) {
                // Reading runs backwards from this index. For example, with length 3 on the byte
                // path it starts at start + 2 + offset and then reads start + 1 + offset.
                cursor.index = start + length - 2 + (dataOffset.toLong() xor XOR_KEY).toInt() + (if (fromBytes) 1 else 0)
                val first = unwrapInvocation {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.loadClass(
                            (4351 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            928 - AndroidCharacter.getMirror('0').code,
                            66 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0x13),
                            Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, cursor, charSeed, charKey, builder)
                }
                (first as StringBuilder).append(cursor.current)
                // Each later char is relative to this one, so previous must be set before the
                // loop.
                cursor.previous = cursor.current
                val encoded = byteData
                var bytes = encoded
                if (encoded != null) {
                    val decoded = ByteArray(encoded.size)
                    for (index in 0 until encoded.size) {
                        decoded[index] = (encoded[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // hasBytes only selects between the byte and short stores; both branches below
                // read the stored arrays directly.
                val hasBytes = bytes != null
                cursor.position = 1
                // Position 0 was filled before the loop, so the loop appends length - 1 more
                // chars.
                while (cursor.position < length) {
                    if (hasBytes) {
                        val value = (byteData!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // For example, previous 'A' (65), stored value 5, shift 1 and mask 0 give
                        // 65 + 6 = 71, so the next char is 'G'. The sum is truncated to a byte
                        // before the XOR.
                        cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position = cursor.position + 1
                }
            }
            // Returns whatever was appended, which is empty when length was not positive.
            return builder.toString()
        }

        /**
         * key holds four ints: start, length, a value to subtract and a rotation. The slice is
         * optionally mixed, then rotated left, optionally reversed and finally shifted down.
         */
        private fun decodeCharString(key: IntArray, reverse: Boolean, mask: String?): String {
            val maskBytes = mask?.toByteArray(charset(""))
            val cursor = PreviewView()
            // key must have at least four entries; a shorter array throws
            // ArrayIndexOutOfBoundsException here.
            val start = key[0]
            val length = key[1]
            val subtract = key[2]
            val rotation = key[3]
            val encoded = charData
            var source = encoded
            if (encoded != null) {
                val decoded = CharArray(encoded.size)
                for (index in 0 until encoded.size) {
                    val value = encoded[index]
                    decoded[index] = unwrapInvocation {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                (3931 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 152,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 56
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    }
                }
                source = decoded
            }
            // Copies length chars from index start of the mapped source. A slice that runs past
            // the source throws from arraycopy.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val current = cursor.position
                    val value = chars[current]
                    // A mask byte of 1 picks one reflective combiner, and any other value picks
                    // the other. Both combine the char with the previous output char.
                    mixed[current] = if (maskBytes[current].toInt() == 1) {
                        unwrapInvocation {
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = LayoutInfo.loadClass(
                                    (View.MeasureSpec.getMode(0) + 51218).toChar(),
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2926,
                                    30 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                method = type.getMethod(decodeMethodName(0, 0, 0), Integer.TYPE, Integer.TYPE)
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, value.code, previous.code) as Char
                        }
                    } else {
                        unwrapInvocation {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val type = LayoutInfo.loadClass(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    View.getDefaultSize(0, 0) + 208,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38
                                ) as Class<*>
                                method = type.getMethod("", Integer.TYPE, Integer.TYPE)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, value.code, previous.code) as Char
                        }
                    }
                    // Chains each output char into the next one, so changing one mask byte changes
                    // every later char.
                    previous = mixed[cursor.position]
                    // The loop has no other statement that changes cursor.position; this
                    // reflective call on the cursor is what moves it.
                    unwrapInvocation {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (43922 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                KeyEvent.normalizeMetaState(0) + 2822,
                                Color.green(0) + 30
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, 0, 0x33), Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The copy is needed because the two arraycopy calls would otherwise overwrite
                // chars they still have to read.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // For example, reversing "cdeab" gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts key[2] from every char, so 'd' with a subtract value of 3 becomes 'a'.
            // Zero or negative values skip the step.
            if (subtract > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - key[2]
                    cursor.position++
                }
            }
            return String(chars)
        }

        /**
         * Produces halfLength * 2 + 1 Latin-1 bytes. The first is 122 - seed, and each later byte
         * adds the next stored delta. For example, halfLength 1 gives three bytes: v, v + d0 and v
         * + d0 + d1.
         */
        private fun decodeMethodName(offset: Short, halfLength: Byte, seed: Int): String {
            // Reading starts at offset * 4 + 4 in nameBytes.
            var index = offset * 4 + 4
            val length = halfLength * 2 + 1
            val data = nameBytes
            var value = 122 - seed
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            // With no stored data, the starting value is moved by the start index, and index
            // advances by one.
            if (data == null) {
                position = -1
                value = index++ + value
            }
            while (true) {
                position++
                out[position] = value.toByte()
                // With halfLength 0 only one byte is written and nameBytes is never read.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = data!![index]
                index++
                value += next
            }
        }

        /**
         * Maps each input element through a lookup table and subtracts a reflectively derived key.
         * Input is read from the end, so the output comes out in reverse order.
         */
        private fun decodeIndexedString(chars: String?, bytes: String?, indices: IntArray?, offset: Int): String {
            val byteSource = bytes?.toByteArray(charset(""))
            val charSource = chars?.toCharArray()
            val cursor = CharDecodeCursor()
            val encoded = alphabet
            var table = encoded
            if (encoded != null) {
                val decoded = CharArray(encoded.size)
                for (index in 0 until encoded.size) {
                    val value = encoded[index]
                    decoded[index] = unwrapInvocation {
                        val cache = LayoutInfo.methodCache
                        var method = cache[202437794]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedCpuTime1 = android.os.Process.getElapsedCpuTime()
                            val type = LayoutInfo.loadClass(
                                (54878 - elapsedCpuTime.compareTo(0L)).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2549,
                                42 - elapsedCpuTime1.compareTo(0L)
                            ) as Class<*>
                            // Name arguments come from the low two bits of companionNameSeed and
                            // their negation.
                            val low = (companionNameSeed and 3).toByte()
                            val negated = (-low).toByte()
                            method = type.getMethod(
                                decodeCompanionMethodName(low.toInt(), negated, (negated + 1).toByte().toShort()),
                                Integer.TYPE
                            )
                            cache[202437794] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    }
                }
                table = decoded
            }
            // The same key is subtracted from every output char.
            val key = unwrapInvocation {
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        Color.blue(0).toChar(),
                        3105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (KeyEvent.getMaxKeyCode() shr 16) + 42
                    ) as Class<*>
                    method = type.getMethod(decodeCompanionMethodName(0, (-1).toByte(), 0), Integer.TYPE)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, valueKey) as Int
            }
            // Bytes are checked first, then chars and then the int indices; the first enabled
            // source returns.
            if (decodeFromBytes) {
                cursor.length = byteSource!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Each output char is table[byte + offset] - key, taken from the mirrored
                    // position. A byte plus offset outside the table throws.
                    out[cursor.position] = table!![byteSource[cursor.length - 1 - cursor.position] + offset] - key
                    unwrapInvocation {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val type = LayoutInfo.loadClass(
                                packedPositionForGroup.compareTo(0L).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 543,
                                (ViewConfiguration.getTouchSlop() shr 8) + 30
                            ) as Class<*>
                            method = type.getMethod(
                                decodeCompanionMethodName(2, (-1).toByte(), 0),
                                Any::class.java, Any::class.java
                            )
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(out)
            }
            // The char path subtracts offset from each char code instead of adding it as the byte
            // path does.
            if (decodeFromChars) {
                cursor.length = charSource!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    out[cursor.position] = table!![charSource[cursor.length - 1 - cursor.position].code - offset] - key
                    unwrapInvocation {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 543,
                                TextUtils.getOffsetAfter("", 0) + 30
                            ) as Class<*>
                            method = type.getMethod(
                                decodeCompanionMethodName(2, (-1).toByte(), 0),
                                Any::class.java, Any::class.java
                            )
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(out)
            }
            // This path advances position directly instead of through a reflective call.
            cursor.length = indices!!.size
            val out = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                out[cursor.position] = table!![indices[cursor.length - 1 - cursor.position] - offset] - key
                cursor.position = cursor.position + 1
            }
            return String(out)
        }

        /**
         * Produces length chars. Each char comes from longSource[start + i], is mapped to a long
         * and then combined with its position, longKey and seed, and the low 16 bits of the result
         * give the char.
         */
        private fun decodeLongString(start: Int, length: Int, seed: Char): String {
            val cursor = LongDecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                // start + length must stay within longSource, or this read throws.
                val source = longSource[start + position]
                val mapped = unwrapInvocation {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-764543712]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2089,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 30
                        ) as Class<*>
                        method = type.getMethod(decodeCompanionMethodName(14, (-1).toByte(), 0), Integer.TYPE)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                }
                // Passing the position makes equal source chars at different positions produce
                // different values.
                values[position] = unwrapInvocation {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1338015595]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (View.getDefaultSize(0, 0) + 41959).toChar(),
                            2251 - TextUtils.getTrimmedLength(""),
                            29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeCompanionMethodName(15, (-1).toByte(), 0),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                        )
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, mapped, cursor.position.toLong(), longKey, seed.code) as Long
                }
                // No other statement in this loop changes cursor.position; the cached reflective
                // call on the cursor advances it.
                unwrapInvocation {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2172,
                            79 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeCompanionMethodName(17, (-1).toByte(), 0),
                            Any::class.java, Any::class.java
                        )
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            // A second pass truncates each long to Int and then to Char, so only the low 16 bits
            // remain.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                unwrapInvocation {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = LayoutInfo.loadClass(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            2172 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            79 - View.resolveSize(0, 0)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeCompanionMethodName(17, (-1).toByte(), 0),
                            Any::class.java, Any::class.java
                        )
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            return String(chars)
        }

        /**
         * Produces quarterLength * 4 + 1 Latin-1 bytes. The first is 114 - seed, and each later
         * byte subtracts the next stored value from the running total.
         */
        private fun decodeCompanionMethodName(seed: Int, offset: Byte, quarterLength: Short): String {
            val length = quarterLength * 4 + 1
            // index is incremented before each read, so with offset -1 the first stored value read
            // is at index 4.
            var index = offset + 4
            var value = 114 - seed
            val data = companionNameBytes
            val out = ByteArray(length)
            val last = length - 1
            // With no stored data, the start value is negated and the start index added to it.
            if (data == null) {
                value = -value + index
            }
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                val next = position + 1
                // With quarterLength 0 the method returns after one byte and never reads
                // companionNameBytes.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -data!![index] + value
                position = next
            }
        }
    }
}

// 0xdfa5b8f9b0ceb9bd as a signed long.
private const val XOR_KEY = -0x205a47064f314643L

// Rethrows the cause of a failed reflective call, or the failure itself.
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps a thrown exception in InvocationTargetException, so this rethrows
        // the original. Any throwable with no cause, such as a failed cast, propagates unchanged.
        throw e.cause ?: e
    }
