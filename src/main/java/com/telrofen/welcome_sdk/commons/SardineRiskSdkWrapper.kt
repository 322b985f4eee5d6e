/*
 * Wraps an optional mobile risk SDK. At run time it checks whether the MobileIntelligence class
 * can be loaded. If it can, it downloads a config map from the repository, takes the client id,
 * parent session key, environment and user id from it, and initialises the SDK with a fresh
 * session key. The public entry points return Rx Completables, so no work runs until a caller
 * subscribes. downloadConfigAndInitIfAvailable and the presence check both go through dispatch,
 * which picks a branch from two integer arguments. Once sdkInitialized is set, setFlow and
 * uploadEvents reach the SDK; before that they only complete or return.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.Single
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID

/**
 * One instance holds the settings for one SDK session, while the decode tables and counters in the
 * companion are shared by every instance.
 */
internal class SardineRiskSdkWrapper(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {

    /**
     * Set only by fillFromMap, after a non-blank value passes its check; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clientId: String

    /**
     * Checked before clientId in fillFromMap, so a map missing both values returns on this check.
     */
    private lateinit var parentSessionKey: String

    /**
     * Optional: it may stay null and is handed to the SDK options as it is.
     */
    private var userId: String? = null

    /**
     * Falls back to one of two decoded defaults when the config map has no value for it.
     */
    private lateinit var environment: String

    /**
     * Gates setFlow and uploadEvents; it becomes true only after MobileIntelligence.init returns
     * and is never reset.
     */
    private var sdkInitialized = false

    /** Where the config download reads the custom fields from: the SDK repository. */
    val configRepository: IncodeWelcomeRepository
        get() = repository

    /**
     * Holds state shared by all wrappers: the decode inputs and four counters that many methods
     * step modulo 128.
     */
    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        /** Success step of the config download: fills the settings and starts the risk SDK. */
        @JvmStatic
        fun initWithConfig(wrapper: SardineRiskSdkWrapper, config: Map<String, Any?>) {
            // Does the same work as the success branch in buildCompletable: a map lacking a client
            // id or parent key leaves the SDK uninitialised.
            wrapper.fillFromMap(config)
        }

        /** Success step of the event upload. */
        @JvmStatic
        fun onEventsUploaded() {
            timber.log.Timber.d("Risk SDK events uploaded")
        }

        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Read by decodeBytes; the init block sets it to an empty array, so decodeBytes skips its
         * null branch.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0

        /**
         * Mixed into every character in decodeString, together with the character's position and
         * the caller's key.
         */
        private var seedValue: Long = 0
        private var charTable: CharArray? = null

        /**
         * phaseCounterA is written and phaseCounterB is read only inside decodeString;
         * validationPhase and phaseGuard are stepped by most other methods.
         */
        private var phaseCounterA: Int = 0
        private var phaseCounterB: Int = 1
        private var validationPhase: Int = 0
        private var phaseGuard: Int = 1

        /**
         * The key and the table must be set here before any decoded call, because decodeString
         * reads charTable and decodeBytes reads keyBytes.
         */
        init {
            // Key initialization
            initKeyBytes()
            phaseCounterA = 0
            phaseCounterB = 1
            validationPhase = 0
            phaseGuard = 1

            // Character table setup
            loadCharTable()
            // With validationPhase reset to 0 the sum is 89, which is odd, so no exception is
            // thrown and phaseGuard becomes 89.
            phaseGuard = (validationPhase + 89) % 128
            if ((validationPhase + 89) % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keyOffset = 158
        }

        /**
         * Allocates the 707-character table that decoded offsets index into, and sets the seed
         * passed to the mixing step.
         */
        private fun loadCharTable() {
            val count = 707
            val chars = CharArray(count)
            val byteData = ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1))
            byteData.asCharBuffer().get(chars, 0, count)
            charTable = chars
            seedValue = -3323866498860698526L
        }

        // The mixed expression reduces to i + i1: a sum of 1 runs the SDK presence check, anything else the download flow.
        @JvmStatic
        fun dispatch(
            os: Array<Any?>,
            i: Int,
            i1: Int,
            i2: Int
        ): Any {
            // These locals are bitwise terms of the three inputs; every term holding i2 cancels in
            // the weighted sum, so the branch depends on i and i1 alone.
            val i3 = i1.inv()
            val i4 = i2.inv()
            val i5 = i.inv()
            val i6 = (i or i1).inv()
            val first = (i2 or i3).inv() or (i5 or i4).inv() or i6
            val second = (i3 or i4).inv() or (i5 or i2).inv()
            // For example, isSdkAvailable passes -1338630575 and 1338630576, which sum to 1, so
            // checkSdkPresent runs and returns a Boolean. downloadConfigAndInitIfAvailable passes
            // -1280967198 and 1280967198, which sum to 0, so buildCompletable runs and returns a
            // Completable.
            val o = when (i6 * 370 + first * -370 + second * -370 + (i1 * 371 + i * 371)) {
                1 -> checkSdkPresent(os)

                else -> buildCompletable(os)
            }
            return o
        }

        /**
         * Sets phaseGuard to (validationPhase + 41) mod 128 and throws NullPointerException on an
         * even sum; with validationPhase 0 the sum is 41, so it returns normally.
         */
        @JvmStatic
        fun advancePhase() {
            val step = validationPhase + 41
            phaseGuard = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Chains the presence check into the config download: only when the SDK class loads does
         * it call getSardineConfig, and it applies the map inside Completable.create once the
         * config arrives. An error from getSardineConfig propagates through flatMapCompletable,
         * while a missing SDK yields a Completable that completes at once.
         */
        private fun buildCompletable(os: Array<Any?>): Any {
            val wrapper = os[0] as SardineRiskSdkWrapper
            val presence = wrapper.sdkPresenceSingle()
            val onPresence: (Boolean) -> CompletableSource = { available ->
                if (available) {
                    wrapper.repositoryAccess().getSardineConfig().flatMapCompletable { config ->
                        Completable.create { emitter ->
                            wrapper.fillFromMap(config)
                            emitter.onComplete()
                        }
                    }
                } else {
                    Completable.create { emitter -> emitter.onComplete() }
                }
            }
            val completion = presence.flatMapCompletable { onPresence(it) }
            val step = validationPhase + 61
            phaseGuard = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return completion
        }

        /**
         * Referencing the class literal makes the runtime resolve MobileIntelligence. If the
         * dependency is absent, this raises NoClassDefFoundError, which is caught and turned into
         * false, so the host app can ship without the risk SDK.
         */
        private fun checkSdkPresent(os: Array<Any?>): Any {
            os[0] as SardineRiskSdkWrapper
            val step = validationPhase + 103
            phaseGuard = step % 128
            val present = try {
                MobileIntelligence::class.java
                true
            } catch (e: NoClassDefFoundError) {
                TextUtils.getOffsetAfter("", 0)
                TextUtils.indexOf("", "")
                AudioTrack.getMaxVolume()
                false
            }
            // validationPhase becomes (phaseGuard + 37) mod 128, and here an odd sum throws
            // NullPointerException.
            val step2 = phaseGuard + 37
            validationPhase = step2 % 128
            if (step2 % 2 != 0) {
                throw NullPointerException()
            }
            return present
        }

        /**
         * Runs inside Single.fromCallable from sdkPresenceSingle, so the class check happens on
         * whichever scheduler subscribes.
         */
        private fun isSdkAvailable(wrapper: SardineRiskSdkWrapper): Boolean {
            return dispatch(
                arrayOf<Any?>(wrapper),
                -1338630575,
                1338630576,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }

        /**
         * A random UUID string becomes the session key for each initialisation, so every
         * successful fillFromMap starts a new session.
         */
        private fun newSessionId(): String {
            val step = phaseGuard + 87
            validationPhase = step % 128
            val id = UUID.randomUUID().toString()
            val step2 = validationPhase + 13
            phaseGuard = step2 % 128
            return id
        }

        /**
         * Both SDK callbacks complete the emitter, so a failed submission still completes the
         * stream. Before initialisation the emitter completes at once without contacting the SDK.
         */
        private fun uploadEvents(wrapper: SardineRiskSdkWrapper, emitter: CompletableEmitter) {
            val step = phaseGuard + 91
            validationPhase = step % 128
            if (wrapper.sdkInitialized) {
                MobileIntelligence.submitData(
                    object : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {
                        override fun onSuccess(response: MobileIntelligence.SubmitResponse?) {
                            emitter.onComplete()
                        }

                        override fun onError(exception: Exception?) {
                            emitter.onComplete()
                        }
                    }
                )
                KeyEvent.keyCodeFromString("")
                View.getDefaultSize(0, 0)
                AndroidCharacter.getMirror('0')
                val step2 = validationPhase + 109
                phaseGuard = step2 % 128
                if (step2 % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            TextUtils.indexOf("", "")
            View.resolveSizeAndState(0, 0, 0)
            ViewConfiguration.getTapTimeout()
            emitter.onComplete()
            val step2 = phaseGuard + 63
            validationPhase = step2 % 128
        }

        /**
         * Unwraps decodeString's out-parameter and interns the result, so repeated decodes of the
         * same key share one String instance.
         */
        private fun decoded(offset: Int, length: Int, key: Char): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            return (out[0] as String).intern()
        }

        // Decodes a run of the character table through helpers resolved by reflection and cached in LayoutInfo.
        private fun decodeString(
            offset: Int,
            len: Int,
            xorKey: Char,
            out: Array<Any?>
        ) {
            try {
                val cursor = DecodeCursor()
                // Holds one long per output character: the first loop fills them and the second
                // narrows each one to a Char.
                val longs = LongArray(len)
                cursor.index = 0
                val result =
                    phaseCounterB + 37
                phaseCounterA = result % 128
                // The loop ends only when cursor.index reaches len, and only the reflected advance
                // call below changes that index.
                while (cursor.index < len) {
                    val index = cursor.index
                    val loopStep = phaseCounterB + 105
                    phaseCounterA = loopStep % 128
                    val tableChar = charTable!![offset + index]
                    val methodCache = LayoutInfo.methodCache
                    // Each helper Method is looked up once and cached under a fixed integer key in
                    // the shared LayoutInfo.methodCache, so later characters and later decodes
                    // reuse it.
                    var toLong = methodCache[-764543712]
                    if (toLong == null) {
                        val owner = LayoutInfo.loadClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            2088 - TextUtils.indexOf("", '0', 0, 0),
                            30 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 3, name)
                        // The method name comes from decodeBytes, and the method takes one
                        // primitive int.
                        toLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache[-764543712] = toLong
                    }
                    val charValue = (toLong as Method).invoke(null, tableChar.code) as Long

                    var mix = methodCache[1338015595]
                    if (mix == null) {
                        val owner = LayoutInfo.loadClass(
                            (41959 - Color.blue(0)).toChar(),
                            SystemClock.elapsedRealtime().compareTo(0L) + 2250,
                            29 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 2, name)
                        val longType = Long::class.javaPrimitiveType
                        mix = owner.getMethod(
                            name[0] as String,
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1338015595] = mix
                    }
                    // The mixing helper receives the table value, the position, seedValue and the
                    // caller's key, so the same table slice decodes differently under a different
                    // key.
                    longs[index] = (mix as Method).invoke(
                        null,
                        charValue,
                        index.toLong(),
                        seedValue,
                        xorKey.code
                    ) as Long

                    var advance = methodCache[-1823624623]
                    if (advance == null) {
                        val owner = LayoutInfo.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            2171 - android.os.Process.getGidForName(""),
                            79 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val modifiedString = CharArray(len)
                cursor.index = 0
                while (cursor.index < len) {
                    val index = cursor.index
                    // Only the low 16 bits of each long survive the toInt then toChar narrowing.
                    modifiedString[index] = longs[index].toInt().toChar()
                    val methodCache = LayoutInfo.methodCache
                    // Uses the same cache key as the first loop, so the Method found there is
                    // reused here.
                    var advance = methodCache[-1823624623]
                    if (advance == null) {
                        val owner = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollFriction().compareTo(0f) - 1).toChar(),
                            2172 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            79 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1823624623] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(modifiedString)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from an invoked method in InvocationTargetException;
                // rethrowing the cause hands the original error to the caller.
                throw e.cause ?: e
            }
        }

        /**
         * Builds count*4+1 bytes, starting at base + 97 and adding successive keyBytes entries.
         * Every call here passes count 0, so size is 1 and end is 0. The first write then matches
         * end, and the method returns a one-character name without reading keyBytes.
         */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeBytes(count: Short, position: Int, base: Byte, out: Array<Any?>) {
            var accum = base + 97
            val bytes = keyBytes
            var index = 3 - position * 4
            val size = count * 4 + 1
            val dec = ByteArray(size)
            var written = -1
            val end = size - 1
            // Since the init block sets keyBytes, this adjustment is skipped.
            if (bytes == null) {
                accum = index + accum
            }
            while (true) {
                written++
                dec[written] = accum.toByte()
                index++
                if (written == end) {
                    // The deprecated String(byte[], hibyte) constructor forms each char from
                    // hibyte 0 and the byte's low 8 bits.
                    out[0] = java.lang.String(dec, 0).toString()
                    return
                }
                accum += bytes!![index]
            }
        }
    }

    /**
     * Only the Single is built here, and the work waits for subscription. The sum of 0 selects
     * buildCompletable, and the identity hash in the third slot does not affect the branch.
     */
    fun downloadConfigAndInitIfAvailable(): Completable {
        return dispatch(
            arrayOf<Any?>(this),
            -1280967198,
            1280967198,
            System.identityHashCode(this)
        ) as Completable
    }

    /**
     * The emitter lambda defers the sdkInitialized check until subscription, so a Completable
     * built before the download finishes still uploads if it is subscribed after initialisation.
     */
    fun uploadEvents(): Completable {
        val step = phaseGuard + 115
        validationPhase = step % 128
        val completion = Completable.create { emitter -> SardineRiskSdkWrapper.uploadEvents(this, emitter) }
        val step2 = validationPhase + 5
        phaseGuard = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
        return completion
    }

    /**
     * Calls made while sdkInitialized is false are dropped, not queued; the flow name reaches the
     * SDK through UpdateOptions only after initialisation.
     */
    fun setFlow(flow: String) {
        val result =
            validationPhase + 5
        phaseGuard = result % 128
        if (result % 2 == 0) {
            throw NullPointerException()
        }
        if (sdkInitialized) {
            MobileIntelligence.updateOptions(
                UpdateOptions.Builder().setFlow(flow).build()
            )

            ImageFormat.getBitsPerPixel(0)
            TextUtils.indexOf("", "")
            TextUtils.lastIndexOf("", '0', 0, 0)
            val step = validationPhase + 43
            phaseGuard = step % 128
        } else {
            AudioTrack.getMaxVolume()
            TextUtils.getOffsetBefore("", 0)
            TextUtils.lastIndexOf("", '0', 0)
        }
    }

    /**
     * Returns the repository passed to the constructor; buildCompletable uses it to reach
     * getSardineConfig.
     */
    fun repositoryAccess(): IncodeWelcomeRepository {
        val step = validationPhase + 51
        phaseGuard = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = repository
        val step2 = validationPhase + 103
        phaseGuard = step2 % 128
        if (step2 % 2 == 0) {
            throw ArithmeticException()
        }
        return value
    }

    /**
     * Single.fromCallable defers isSdkAvailable until subscription and emits its Boolean; a thrown
     * error becomes onError.
     */
    private fun sdkPresenceSingle(): Single<Boolean> {
        val step = phaseGuard + 25
        validationPhase = step % 128
        val presence = Single.fromCallable { isSdkAvailable(this) }
        val step2 = validationPhase + 41
        phaseGuard = step2 % 128
        return presence
    }

    /**
     * Alternates decoded separators with the session key, parent session key, user id, client id
     * and environment, in that order, ends with a separator, and then applies trimIndent.
     * StringBuilder appends a null userId as the text null.
     */
    private fun buildSignature(sessionKey: String): String {
        val step = validationPhase + 115
        phaseGuard = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException()
        }
        val parent = parentSessionKey
        val user = userId
        val client = clientId
        val env = environment
        return (
            buildString(235) {
                append(
                    decoded(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 337,
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 49,
                        (4656 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    )
                )
                append(sessionKey)
                append(
                    decoded(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 386,
                        TextUtils.indexOf("", '0', 0, 0) + 33,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 38543).toChar()
                    )
                )
                append(parent)
                append(
                    decoded(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 418,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 22,
                        (KeyEvent.keyCodeFromString("") + 5389).toChar()
                    )
                )
                append(user)
                append(
                    decoded(
                        TextUtils.getOffsetAfter("", 0) + 440,
                        TextUtils.lastIndexOf("", '0', 0) + 25,
                        Color.red(0).toChar()
                    )
                )
                append(client)
                append(
                    decoded(
                        465 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        27 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (TextUtils.indexOf("", '0') + 65501).toChar()
                    )
                )
                append(env)
                append(
                    decoded(
                        491 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        KeyEvent.normalizeMetaState(0) + 1,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    )
                )
            }
        ).trimIndent()
    }

    /**
     * Must run after clientId, parentSessionKey and environment are set, because it reads those
     * lateinit fields. sdkInitialized is set only after init and buildSignature return, so an
     * exception in either leaves the wrapper uninitialised.
     */
    private fun initMobileIntelligence() {
        val sessionKey = newSessionId()
        val options = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(sessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()
        MobileIntelligence.init(application, options)

        buildSignature(sessionKey)
        ViewConfiguration.getFadingEdgeLength()
        MotionEvent.axisFromString("")
        ViewConfiguration.getPressedStateDuration()
        sdkInitialized = true
    }

    /**
     * Reads the settings from the config map using decoded keys. A missing or blank parent session
     * key or client id returns early and leaves the fields and the SDK untouched.
     */
    private fun fillFromMap(map: Map<String, Any?>) {
        // A value that is present but is not a String fails this cast with ClassCastException.
        val clientId = map[
            decoded(
                KeyEvent.getMaxKeyCode() shr 16,
                15 - View.MeasureSpec.getSize(0),
                (3375 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
            )
        ] as String?
        val parentSessionKey = map[
            decoded(
                16 - SystemClock.uptimeMillis().compareTo(0L),
                17 - TextUtils.indexOf("", "", 0),
                View.combineMeasuredStates(0, 0).toChar()
            )
        ] as String?
        if (parentSessionKey == null || parentSessionKey.isBlank()) {
            val step = validationPhase + 37
            phaseGuard = step % 128
            KeyEvent.getMaxKeyCode()
            android.os.Process.getElapsedCpuTime()
            SystemClock.currentThreadTimeMillis()
            return
        }
        if (clientId == null || clientId.isBlank()) {
            val step = phaseGuard + 111
            validationPhase = step % 128
            View.MeasureSpec.getMode(0)
            ViewConfiguration.getMinimumFlingVelocity()
            SystemClock.currentThreadTimeMillis()
            return
        }
        // Assigned only after both checks pass, so these lateinit fields are always set together.
        this.parentSessionKey = parentSessionKey
        this.clientId = clientId
        var environment = map[
            decoded(
                TextUtils.indexOf("", '0', 0) + 255,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 18,
                (Gravity.getAbsoluteGravity(0, 0) + 47242).toChar()
            )
        ] as String?
        if (environment == null) {
            val step = phaseGuard + 45
            validationPhase = step % 128
            // Which default is used depends on the parity of phaseGuard + 45: for example, a
            // phaseGuard of 89 gives 134, which is even, so the second default is taken.
            environment = if (step % 2 != 0) {
                decoded(
                    Gravity.getAbsoluteGravity(0, 1) + 12430,
                    12 shl ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (MotionEvent.axisFromString("") * 13255).toChar()
                )
            } else {
                decoded(
                    Gravity.getAbsoluteGravity(0, 0) + 272,
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 9,
                    (8264 - MotionEvent.axisFromString("")).toChar()
                )
            }
            val step2 = validationPhase + 103
            phaseGuard = step2 % 128
        }
        this.environment = environment
        // userId is overwritten on each call, and goes back to null when the map lacks the key.
        userId = map[
            decoded(
                281 - ImageFormat.getBitsPerPixel(0),
                13 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar()
            )
        ] as String?
        initMobileIntelligence()
    }
}
