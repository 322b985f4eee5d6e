package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.DialogInterface
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.listeners.IndexedClickListener
import com.telrofen.welcome_sdk.ui.listeners.IndexedLinkClickListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener,
    VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    companion object {
        private val decodeBytes: ByteArray? = null
        private var encodedChars: CharArray? = null
        private var decodeKey: Long = 0L
        private var decodeCounter: Int = 0
        private var decodeState: Int = 0
        /**
         * flowState and flowCounter start at 0 and are only written as (value + small constant) %
         * 128. They therefore stay within 0..127, and their parity picks branches in case 4, case
         * 13 and idPlaceholderView.
         */
        internal var flowState: Int = 0
        internal var flowCounter: Int = 0

        // Routes to the handler selected by the sum of the two selectors.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selectorLow: Int, selectorHigh: Int, hash: Int): Any? {
            val notHigh = selectorHigh.inv()
            val notHash = hash.inv()
            var result: Any? = null
            // The hash never changes the outcome: this mixed bitwise expression equals selectorLow
            // + selectorHigh for every hash, with 32-bit wrap-around. For example, -1525998292 +
            // 1525998293 = 1 selects case 1.
            when (((selectorLow or hash).inv() or (selectorLow.inv() or notHash).inv() or (selectorHigh or hash).inv()) * 831 +
                ((notHigh or selectorLow or hash).inv() * -1662 +
                    (((notHigh or notHash).inv() or (selectorLow or selectorHigh or hash).inv()) * -831 +
                        (selectorHigh * 832 + selectorLow * -830)))) {
                1 -> result = dispatchCase1(args)
                2 -> {
                    val fragment: Fragment = args[0] as VideoRecordingFragment
                    val step = flowCounter + 43
                    flowState = step % 128
                    val activity = fragment.activity
                    (activity as BaseActivity).showNoNetworkMessage()
                    val next = flowCounter + 59
                    flowState = next % 128
                }
                3 -> result = dispatchCase3(args)
                4 -> {
                    val fragment = args[0] as VideoRecordingFragment
                    val step = flowState + 73
                    flowCounter = step % 128
                    if (step % 2 == 0) {
                        fragment.setTapToAnswerLayoutVisible(false)
                    } else {
                        fragment.setTapToAnswerLayoutVisible(true)
                    }
                    // Both parity branches end by showing the voice-consent face recognition UI.
                    fragment.setVoiceConsentFaceRecognitionUIVisible(true)
                }
                5 -> result = dispatchCase5(args)
                6 -> {
                    val fragment = args[0] as VideoRecordingFragment
                    val state = args[1] as UiState?
                    val textRes = (args[2] as Number).toInt()
                    val binding = fragment.requireBinding()
                    val mapped: Int
                    // A null state maps to -1, so it always takes the logging branch, and the
                    // appended state prints as "null".
                    if (state == null) {
                        val step = flowCounter + 59
                        flowState = step % 128
                        mapped = -1
                    } else {
                        mapped = WhenMappings.uiStateSwitchMap[state.ordinal]
                    }
                    // Only mapping 6 updates idStateText. Every other state just logs its name and
                    // leaves the text unchanged.
                    if (mapped != 6) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val key = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val length = TextUtils.getCapsMode("", 0, 0) + 24
                        val offset = 582 - TextUtils.indexOf("", '0', 0, 0)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(key, length, offset, decoded)
                        eu.a_2.a.d(StringBuilder(40).append((decoded[0] as String).intern()).append(state).toString())
                        val step = flowCounter + 75
                        flowState = step % 128
                    } else {
                        binding.idStateText.setText(textRes)
                    }
                }
                7 -> result = dispatchCase7(args)
                8 -> result = dispatchCase8(args)
                9 -> result = dispatchCase9(args)
                10 -> {
                    val state = args[0] as UiState
                    val backgroundRes = args[1] as Ref.IntRef
                    val fragment = args[2] as VideoRecordingFragment
                    val type = args[3] as IdScan.IdType
                    // The chosen drawable is written into the shared IntRef so the caller can read
                    // it afterwards. Mappings 3, 4 and 5 share the error drawable, and any other
                    // mapping throws.
                    when (WhenMappings.uiStateSwitchMap[state.ordinal]) {
                        1 -> {
                            backgroundRes.element = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_video_selfie_id_placeholder_success
                            val step = flowState + 93
                            flowCounter = step % 128
                        }
                        2 -> {
                            backgroundRes.element = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_video_selfie_id_placeholder_processing_dashed_line
                            val step = flowState + 17
                            flowCounter = step % 128
                        }
                        3 -> backgroundRes.element = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                        4 -> backgroundRes.element = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                        5 -> backgroundRes.element = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                        6 -> backgroundRes.element = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_video_selfie_id_placeholder
                        else -> throw iq.j_2()
                    }
                    // The state and the id type are resolved separately: the state picks the
                    // drawable and the type picks which placeholder shows it.
                    fragment.idPlaceholderView(type).setBackgroundResource(backgroundRes.element)
                }
                11 -> result = dispatchCase11(args)
                12 -> {
                    val fragment = args[0] as VideoRecordingFragment
                    val step = flowCounter + 97
                    flowState = step % 128
                    val binding = fragment.requireBinding()
                    binding.optionsLayout.visibility = View.VISIBLE
                    val linkText: TextView = binding.linkText
                    // Underline the link text
                    linkText.paintFlags = linkText.paintFlags or 8
                    // Both listeners carry index 2, so the button and the link report back to this
                    // fragment through the same index.
                    binding.actionButton.setOnClickListener(IndexedClickListener(2, fragment))
                    binding.linkText.setOnClickListener(IndexedLinkClickListener(2, fragment))
                    val next = flowCounter + 89
                    flowState = next % 128
                }
                13 -> {
                    val view: View = args[0] as OverlayWithHoleImageView
                    val runnable = args[1] as Runnable?
                    val fragment = args[2] as VideoRecordingFragment
                    val step = flowCounter + 45
                    flowState = step % 128
                    if (step % 2 == 0) {
                        view.visibility = 4
                        OverlayWithHoleImageView.dispatch(arrayOf<Any?>(view), -1734461146, 1734461146,
                            System.identityHashCode(view))
                    } else {
                        view.visibility = 2
                        OverlayWithHoleImageView.dispatch(arrayOf<Any?>(view), -1734461146, 1734461146,
                            System.identityHashCode(view))
                    }
                    // The runnable is optional and runs before the constraint is cleared, so it
                    // can still read facePositionConstraint.
                    if (runnable != null) {
                        runnable.run()
                        val next = flowCounter + 101
                        flowState = next % 128
                    }
                    // Clearing the constraint means later face checks start without a position
                    // requirement until a new one is set.
                    fragment.facePositionConstraint = null
                }
                14 -> result = dispatchCase14(args)
                else -> result = dispatchFallback(args)
            }
            return result
        }

        @JvmStatic
        fun onDialogClick(callback: vq.a_2<*>, dialog: DialogInterface, which: Int) {
            handleDialogClick(callback, dialog, which)
        }

        // Rebuilds a string from the encoded character table through reflectively resolved helpers.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = IndexHolder()
            val values = LongArray(length)
            cursor.index = 0
            // The first pass fills values for every position, and the second pass turns those
            // values into chars. The result goes into out[0] because the caller passes a
            // one-element array to receive it.
            while (true) {
                val position = cursor.index
                // The cursor is only reset here and never advanced in this method, so both loops
                // end only because each reflective call that receives the cursor moves
                // cursor.index forward.
                if (position >= length) {
                    val chars = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        val charPosition = cursor.index
                        if (charPosition >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val step = decodeState + 87
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            chars[charPosition] = values[charPosition].toInt().toChar()
                            try {
                                val cache = LayoutInfo.methodCache
                                // Each reflected Method is looked up once and stored in
                                // LayoutInfo.methodCache under a fixed int key. Every later call
                                // reuses that entry, so each key must always map to a method with
                                // the same signature.
                                var method = cache[-1823624623]
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val owner = LayoutInfo.loadClass(((if (elapsedRealtime < 0L) -1
                                            else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                        Color.argb(0, 0, 0, 0) + 2172,
                                        79 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), zero, zero, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache[-1823624623] = method
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                // Rethrowing the cause hands the caller the exception raised
                                // inside the invoked method, not the reflective wrapper around it.
                                throw e.cause ?: e
                            }
                            // Always throws ArithmeticException
                            val never = 44 / 0
                            continue
                        }
                        chars[charPosition] = values[charPosition].toInt().toChar()
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1823624623]
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = LayoutInfo.loadClass((1
                                        - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    TextUtils.indexOf("", "") + 2172,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 79) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero, zero, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-1823624623] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    val step = decodeState + 25
                    decodeCounter = step % 128
                    val charCode = encodedChars!![offset + position]
                    val cache = LayoutInfo.methodCache
                    val mixed = try {
                        var method = cache[-764543712]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val ownerKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val ownerId = TextUtils.getOffsetBefore("", 0) + 2089
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = LayoutInfo.loadClass(ownerKey, ownerId,
                                30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                            val zero: Byte = 0
                            val three = (zero + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), three, (three - 3).toByte(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, charCode.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val spacing = decodeKey
                    val value = try {
                        var method = cache[1338015595]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass((41959
                                    - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 2251,
                                (ViewConfiguration.getTapTimeout() shr 16) + 29) as Class<*>
                            val nameKey = (-decodeBytes!![3]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameKey, (nameKey - 2).toByte(), name)
                            val longType = java.lang.Long.TYPE
                            method = owner.getMethod(name[0] as String, longType, longType, longType, Integer.TYPE)
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, mixed, index, spacing, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = value
                    try {
                        var method = cache[-1823624623]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = LayoutInfo.loadClass(((if (uptimeMillis < 0L) -1
                                    else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                2172 - TextUtils.indexOf("", "", 0, 0),
                                79 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }

    private var progressListener: VideoSelfieProgressListener? = null
    var presenter: VideoRecordingPresenter? = null
    internal var facePositionConstraint: FacePositionConstraint? = null
    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var isRecordingStarted = false
    private var isCameraReady = false
    /**
     * Work deferred while the camera or session is not ready is held here.
     */
    private var pendingRunnable: Runnable? = null
    private var isSessionActive = false
    /**
     * Consent starts out pending until the voice consent flow resolves it.
     */
    private var isConsentPending = true
    private var isHintDisplayed = true
    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var isTapToAnswerVisible = true

    private fun configureView(view: View) {
        // The selectors sum to 1, so this goes to case 1 with (this, view).
        dispatch(arrayOf(this, view), -1525998292, 1525998293, System.identityHashCode(this))
    }

    /**
     * This maps the id type to the first or second placeholder ImageView. Any other type throws.
     */
    private fun idPlaceholderView(type: IdScan.IdType): View {
        val step = flowState + 1
        flowCounter = step % 128
        return when (WhenMappings.`$SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType`[type.ordinal]) {
            1 -> {
                val view: ImageView = requireBinding().firstIdPlaceholder
                val next = flowState + 39
                flowCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                view
            }
            2 -> {
                val view: ImageView = requireBinding().secondIdPlaceholder
                view
            }
            else -> throw iq.j_2()
        }
    }
}
