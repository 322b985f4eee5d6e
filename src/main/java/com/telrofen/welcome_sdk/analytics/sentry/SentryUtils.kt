/*
 * Starts, stops and configures Sentry error reporting for the SDK, and adds device and environment
 * tags to outgoing events. startSentry uses the enabled flag and SdkMode to choose between
 * initSentry and disableSentry, and the shared sentryStarted flag stops a started client from
 * being initialized again until it is disabled. configureSentry passes each event to buildOptions,
 * which picks an environment by matching Constants.baseUrl against known hosts. Some strings are
 * built at run time by decryptString, which steps a DecodeState through methods found by
 * reflection and cached in LayoutInfo.methodCache, with method names from decodeString and a mask
 * from xorKey. The companion init block sets encodedBytes and xorKey before any of this runs.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.Hint
import io.sentry.UncaughtExceptionHandlerIntegration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.Constants
import java.lang.reflect.Method
import java.util.Locale
import com.telrofen.welcome_sdk.analytics.sentry.SentryBeforeSend

/**
 * The private constructor keeps callers on the companion members; the only instance is the one the
 * companion init block creates and drops.
 */
class SentryUtils private constructor() {

    companion object {

        /**
         * Mask that decryptString combines with a fixed constant; it stays 0 until setXorKey runs
         * in the init block.
         */
        private var xorKey = 0L
        /**
         * Table read by decodeString and by the method-name steps in decryptString; it stays null
         * until initEncodedBytes runs.
         */
        private var encodedBytes: ByteArray? = null
        private var tableSize = 0
        /**
         * True only between a completed initSentry and the next disableSentry; startSentry
         * branches on it.
         */
        private var sentryStarted = false
        /**
         * Runs when the companion is first used, so the table and key are set before any decoding
         * call can read them.
         */
        init {
            initEncodedBytes()
setXorKey()
            SentryUtils()

        }



        /**
         * Only delegates to buildOptions, which changes the given event and returns that same
         * object.
         */
        fun configureSentry(application: Application, options: SentryEvent, hint: Hint): SentryEvent {
            return buildOptions(application, options, hint)
        }

        fun setXorKey() {
            xorKey = -7727822733783903766L
        }

        // Builds a method name from the encoded byte table.
        private fun decodeString(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // The first output byte is valueSeed + 104, and each later byte adds the next table
            // entry to a running total. Reads start at index 4 - 2 * indexSeed because index is
            // incremented before use. Example: lengthSeed 1 gives a 3-byte result.
            var value = valueSeed + 104
            val bytes = encodedBytes
            var index = 3 - indexSeed * 2
            val resultLength = lengthSeed * 2 + 1
            val result = ByteArray(resultLength)
            val last = resultLength - 1
            var position = 0
            if (bytes == null) {
                value += index
            }
            while (true) {
                // The byte is written before the end check, so the last byte is stored without
                // reading past it; toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to
                // one char.
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes!![index]
            }
        }

        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            tableSize = 36
        }

        /**
         * The client is re-initialized with reporting off only if it had been started, but the
         * flag is cleared either way so a later startSentry can initialize again.
         */
        private fun disableSentry() {
            if (sentryStarted) {
                val options = SentryOptions().apply {
                    isEnabled = false
                }
                IncodeSentry.client.initialize(options)
            }
            sentryStarted = false
        }

        /**
         * Samples every transaction (rate 1.0), turns off automatic session tracking, and reports
         * uncaught exceptions through the added integration.
         */
        private fun initSentry(application: Application) {
            val options = SentryOptions().apply {
                dsn = ""
                tracesSampleRate = 1.0
                isDebug = false
                isEnableAutoSessionTracking = false
                addIntegration(UncaughtExceptionHandlerIntegration())
                val firstHolder = arrayOfNulls<Any>(1)
                decryptString("", 47700 - TextUtils.indexOf("", '0', 0, 0), firstHolder)
                val first = (firstHolder[0] as String).intern()
                val secondHolder = arrayOfNulls<Any>(1)
                decryptString("", 50021 - (ViewConfiguration.getEdgeSlop() shr 16), secondHolder)
                val second = (secondHolder[0] as String).intern()
                // Two values from decryptString are formatted into the release with Locale.ROOT,
                // so the result does not depend on the device locale.
                release = String.format(Locale.ROOT, "", first, second)
                beforeSend = SentryBeforeSend(3, application)
            }
            IncodeSentry.client.initialize(options)
            // Set only after initialize returns, so if initialize throws, sentryStarted stays
            // false.
            sentryStarted = true
        }

        /**
         * Not started and enabled outside CAPTURE_ONLY calls initSentry; not started in any other
         * case calls disableSentry, which only clears the flag; started but disabled or in
         * CAPTURE_ONLY calls disableSentry; started and enabled does nothing, so repeat calls do
         * not re-initialize.
         */
        fun startSentry(application: Application, isEnabled: Boolean, mode: SdkMode) {
            val isSentryStarted = sentryStarted
            if (!isSentryStarted) {
                if ((if (isEnabled) 1 else 0) != 1 || mode == SdkMode.CAPTURE_ONLY) {
                    disableSentry()
                    return
                } else {
                    initSentry(application)
                    return
                }
            }
            if (!isEnabled || mode == SdkMode.CAPTURE_ONLY) {
                disableSentry()
            }
        }

        // Tags the event with device data and an environment derived from the base URL.
        private fun buildOptions(application: Application, options: SentryEvent, hint: Hint): SentryEvent {
            // All four tests run first, but the first match decides: a baseUrl listed in
            // allowedHosts is "stage" even if it contains "demo"; a URL outside allowedHosts that
            // contains both "demo" and "platform.example" is "demo". The contains calls use
            // ignoreCase = false, so matching is case-sensitive.
            val isStage = Constants.allowedHosts.contains(Constants.baseUrl)
            val isDemo = Constants.baseUrl.contains("demo", false) &&
                    Constants.baseUrl.contains("platform.example", false)
            val isSaas = Constants.baseUrl.contains("saas", false) &&
                    Constants.baseUrl.contains("platform.example", false)
            val hostHolder = arrayOfNulls<Any>(1)
            // The fourth host fragment always comes from decryptString, even when an earlier test
            // already matched.
            decryptString("", 1123 - (ViewConfiguration.getWindowTouchSlop() shr 8), hostHolder)
            val isOtherHost = Constants.baseUrl.contains((hostHolder[0] as String).intern(), false)

            val environment = if (isStage) {
                "stage"
            } else if (isDemo) {
                "demo"
            } else if (isSaas) {
                "saas"
            } else if (isOtherHost) {
                val environmentHolder = arrayOfNulls<Any>(1)
                decryptString("", AndroidCharacter.getMirror('0').code + 1075, environmentHolder)
                (environmentHolder[0] as String).intern()
            } else {
                "client"
            }

            // Tags are set on the event passed in, and user is cleared so the event is sent
            // without user data.
            options.setTag("packageName", application.packageName)
            options.setTag("deviceModel", Build.MODEL)
            options.setTag("osVersion", Build.VERSION.SDK_INT.toString())
            options.environment = environment
            options.serverName = Constants.baseUrl
            options.user = null
            return options
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decryptString(s: String?, i: Int, out: Array<Any?>) {
            // s must be non-null, because the !! throws NullPointerException otherwise.
            val charArray = s!!.toCharArray()
            val state = DecodeState()
            state.key = i
            val decoded = LongArray(charArray.size)
            state.position = 0
            try {
                // The first pass sends each char code and the state to the value method, then
                // calls the advance method. The loop itself never increments state.position, so it
                // relies on the advance method to move it.
                while (state.position < charArray.size) {
                    val position = state.position
                    val valueArgs = arrayOf<Any?>(charArray[position].code, state, state)
                    // Both helper methods are resolved once, then stored in LayoutInfo.methodCache
                    // under fixed keys; later calls and the second pass reuse the cached Method.
                    var valueMethod = LayoutInfo.methodCache.get(-1413310844)
                    if (valueMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val valueClass = LayoutInfo.resolveClass(
                            (58457 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            KeyEvent.keyCodeFromString("") + 2310,
                            TextUtils.getOffsetBefore("", 0) + 57
                        ) as Class<*>
                        val nameSeed = encodedBytes!![1]
                        val negatedSeed = (-nameSeed).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(
                            (nameSeed + 1).toByte(),
                            negatedSeed.toShort(),
                            (negatedSeed - 1).toByte().toShort(),
                            nameHolder
                        )
                        valueMethod = valueClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1413310844, valueMethod)
                    }
                    val longValue = (valueMethod as Method).invoke(null, *valueArgs) as Long
                    // Each value is masked with xorKey combined with a fixed constant, so the
                    // output depends on setXorKey having run.
                    decoded[position] = longValue xor (xorKey xor 0x69eac8bf1b30c788L)

                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advanceMethod = LayoutInfo.methodCache.get(-1341534857)
                    if (advanceMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val advanceClass = LayoutInfo.resolveClass(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 46423).toChar(),
                            2280 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            30 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val nameLength = (encodedBytes!![1] + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(nameLength, nameLength.toShort(), nameLength.toShort(), nameHolder)
                        advanceMethod = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                }

                // The second pass resets position and walks the chars again with the same advance
                // method.
                val originalArray = CharArray(charArray.size)
                state.position = 0
                while (state.position < charArray.size) {
                    val position = state.position
                    // toInt().toChar() keeps only the low 16 bits of each decoded long.
                    originalArray[position] = decoded[position].toInt().toChar()

                    val advanceArgs = arrayOf<Any?>(state, state)
                    var advanceMethod = LayoutInfo.methodCache.get(-1341534857)
                    if (advanceMethod == null) {
                        val advanceClass = LayoutInfo.resolveClass(
                            (46472 - AndroidCharacter.getMirror('0').code).toChar(),
                            2280 - KeyEvent.normalizeMetaState(0),
                            30 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val nameLength = (encodedBytes!![1] + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(nameLength, nameLength.toShort(), nameLength.toShort(), nameHolder)
                        advanceMethod = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1341534857, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                }
                out[0] = String(originalArray)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException, so
                // the cause is rethrown to let callers see the original error.
                throw e.cause ?: e
            }
        }

    }
}
