package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.os.Vibrator
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import androidx.room.v_2
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import t5.b_2
import vq.Function1
import java.io.Serializable
import java.util.ArrayList

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View {

    /**
     * Receives a callback when the video selfie starts a scan step and another when it finishes
     * one, each keyed by the VideoSelfieScanState involved.
     */
    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(state: VideoSelfieScanState)

        fun onStartVsProgressStep(state: VideoSelfieScanState)
    }

    /**
     * The fields that readIntentExtras fills keep these initial values whenever the matching
     * intent extra is missing or the fragment has no intent.
     */
    private var approvalFlag = false
    private var progressListener: VideoSelfieProgressListener? = null
    private var layoutFlag = false
    private var metadataSource = 0
    lateinit var presenter: VideoRecordingPresenter
    private var previewFlag = false
    private var voiceConsentDialog: VoiceConsentDialog? = null

    var facePositionConstraint: FacePositionConstraint? = null

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var flagFindFirst = false
    private var antifraudFlag = false
    private var needHelpResId: String? = null
    private var obbFlag = false
    private var childFlag = false
    private var pendingRunnable: Runnable? = null
    private var watchlistFlag = false
    private var vibrator: Vibrator? = null
    private var maxEmsFlag = false
    private var recordSessionFlag = false
    private var context: Context? = null
    private var upRecreateFlag = false
    private var flagA = true
    private var flagB = true
    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var skipValidationFlag = true
    private var idCaptureFlag = true
    private var permissionCode = 3
    /**
     * The question list starts out empty, and readIntentExtras never sets it to null.
     */
    private var questions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    private var consentText: String? = ""
    private var maxDuration = 300

    var scaleFactor = 1f

    private val disposables = fo.a_2()
    private val videoSelfieDisposables = fo.a_2()

    private val decodedText: String
    private var scanState: VideoSelfieScanState
    private val fontRunnable: Runnable
    private val contentCaptureRunnable: Runnable

    init {
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val textChar = (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
        val textLength = 31 - Color.argb(0, 0, 0, 0)
        val textOffset = android.os.Process.myTid() shr 22
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(textChar, textLength, textOffset, decoded)
        decodedText = (decoded[0] as String).intern()
        // Each instance starts in the INITIAL scan state.
        scanState = VideoSelfieScanState.INITIAL
        fontRunnable = v_2(6, this)
        contentCaptureRunnable = b_2(2, this)
    }

    // Dismisses the voice consent dialog only while it is attached and showing.
    private fun dismissVoiceConsentDialog() {
        val dialog = voiceConsentDialog
        var shouldDismiss: Int
        // A dismiss is considered only while the dialog fragment exists, still holds its Dialog,
        // and is not already being removed.
        if (dialog != null && dialog.dialog != null) {
            val removing = dialog.isRemoving
            shouldDismiss = 1
            if (!removing) {
                val step = branchState + 69
                // The counters are advanced modulo 128, so they stay within 0..127. For example, a
                // branchState of 1 gives step 70, which is stored as 70.
                branchCounter = step % 128
                if (step % 2 != 0) {
                    dialog.dialog
                    throw NullPointerException()
                }
                val shownDialog: Dialog? = dialog.dialog
                // A Dialog that is not showing is left alone.
                if (shownDialog != null && shownDialog.isShowing) {
                    val nextStep = branchCounter + 69
                    branchState = nextStep % 128
                    if (nextStep % 2 == 0) {
                        shouldDismiss = 0
                    }
                } else {
                    shouldDismiss = 0
                }
            } else {
                shouldDismiss = 0
            }
        } else {
            shouldDismiss = 0
        }
        if (shouldDismiss != 0) {
            val fragment: DialogFragment? = voiceConsentDialog
            if (fragment != null) {
                val step = branchCounter + 123
                branchState = step % 128
                if (step % 2 == 0) {
                    fragment.dismiss()
                    @Suppress("DIVISION_BY_ZERO")
                    val failure = 71 / 0
                    return
                }
                fragment.dismiss()
            }
        }
    }

    companion object {
        private val decodeBytes: ByteArray? = null
        private const val decodeBytesOffset = 0
        private var charTable: CharArray? = null
        private var charKey: Long = 0L
        private var decodeCounter = 0
        private var decodeState = 0

        /**
         * Both counters live in the companion object, so every instance of the fragment reads and
         * advances the same values.
         */
        @JvmField
        var branchCounter = 0

        @JvmField
        var branchState = 0

        init {
            initialize()
            // These assignments run after initialize(), so they override whatever it left in the
            // counters; the character table is built only after the counters are reset.
            decodeCounter = 0
            decodeState = 1
            branchCounter = 0
            branchState = 1
            initCharTable()
            TextUtils.lastIndexOf("", '0', 0, 0)
            TextUtils.indexOf("", '0', 0)
            TextUtils.indexOf("", "")
            ViewConfiguration.getWindowTouchSlop()
            KeyEvent.normalizeMetaState(0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            ViewConfiguration.getMaximumDrawingCacheSize()
            View.MeasureSpec.getSize(0)
            Color.rgb(0, 0, 0)
            TextUtils.lastIndexOf("", '0')
            SystemClock.elapsedRealtimeNanos()
            ViewConfiguration.getGlobalActionKeyTimeout()
            ViewConfiguration.getScrollDefaultDelay()
            ViewConfiguration.getKeyRepeatDelay()
            SystemClock.elapsedRealtime()
            Drawable.resolveOpacity(0, 0)
            ViewConfiguration.getKeyRepeatTimeout()
            View.getDefaultSize(0, 0)
            ViewConfiguration.getEdgeSlop()
            ExpandableListView.getPackedPositionForGroup(0)
            ViewConfiguration.getPressedStateDuration()
            TextUtils.getOffsetAfter("", 0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            ViewConfiguration.getFadingEdgeLength()
            Color.blue(0)
            PointF.length(0.0f, 0.0f)
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.getOffsetAfter("", 0)
            TextUtils.getOffsetAfter("", 0)
            TextUtils.lastIndexOf("", '0', 0, 0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            Drawable.resolveOpacity(0, 0)
            ViewConfiguration.getJumpTapTimeout()
            TextUtils.getOffsetAfter("", 0)
            TextUtils.getOffsetAfter("", 0)
            TypedValue.complexToFloat(0)
            SystemClock.uptimeMillis()
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            ViewConfiguration.getTouchSlop()
            TextUtils.lastIndexOf("", '0', 0, 0)
            View.MeasureSpec.getMode(0)
            ViewConfiguration.getJumpTapTimeout()
            ViewConfiguration.getZoomControlsTimeout()
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getScrollFriction()
            TextUtils.lastIndexOf("", '0', 0, 0)
            TextUtils.lastIndexOf("", '0', 0, 0)
            TextUtils.indexOf("", '0', 0)
            android.os.Process.getElapsedCpuTime()
            TextUtils.indexOf("", "", 0)
            Drawable.resolveOpacity(0, 0)
            ViewConfiguration.getScrollDefaultDelay()
            Color.red(0)
            ExpandableListView.getPackedPositionForGroup(0)
            MotionEvent.axisFromString("")
            // With branchCounter reset to 0 just above, step is 55 and branchState ends as 55.
            val step = branchCounter + 55
            branchState = step % 128
            val parity = step % 2
        }

        /**
         * Forwards the function and its argument unchanged to invokeCallback.
         */
        @JvmStatic
        fun runCallback(function: Function1<*, *>, o: Any?) {
            invokeCallback(function, o)
        }

        // Reads the screen options passed in the host activity's intent.
        @JvmStatic
        private fun readIntentExtras(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val activity: Activity? = fragment.activity
            // Without an attached activity or an intent, nothing is read and every field keeps its
            // initial value, so this only takes effect once the fragment is attached.
            if (activity != null) {
                val intent: Intent? = activity.intent
                if (intent != null) {
                    // Each key is decoded at run time and interned before the lookup. The field's
                    // current value is passed as the default, so an absent extra leaves that field
                    // unchanged.
                    val flagAChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val flagALength = KeyEvent.normalizeMetaState(0) + 27
                    val flagAOffset = 79 - android.os.Process.getGidForName("")
                    val flagAKey = arrayOfNulls<Any>(1)
                    decodeChars(flagAChar, flagALength, flagAOffset, flagAKey)
                    // flagA defaults to true when the extra is absent.
                    fragment.flagA = intent.getBooleanExtra((flagAKey[0] as String).intern(), fragment.flagA)

                    val flagBChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val flagBLength = 22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val flagBOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 107
                    val flagBKey = arrayOfNulls<Any>(1)
                    decodeChars(flagBChar, flagBLength, flagBOffset, flagBKey)
                    // flagB defaults to true when the extra is absent.
                    fragment.flagB = intent.getBooleanExtra((flagBKey[0] as String).intern(), fragment.flagB)

                    val maxVolume = AudioTrack.getMaxVolume()
                    val selfieModeChar = (20530 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val selfieModeLength = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 19
                    val selfieModeOffset = 129 - KeyEvent.keyCodeFromString("")
                    val selfieModeKey = arrayOfNulls<Any>(1)
                    decodeChars(selfieModeChar, selfieModeLength, selfieModeOffset, selfieModeKey)
                    // The selfie mode extra is required: when it is absent, getSerializableExtra
                    // returns null and the cast to the non-null SelfieMode type throws, so the
                    // host intent must always carry it.
                    val serializableExtra: Serializable? = intent.getSerializableExtra((selfieModeKey[0] as String).intern())
                    fragment.selfieMode = serializableExtra as VideoSelfie.SelfieMode

                    val childChar = KeyEvent.keyCodeFromString("").toChar()
                    val childLength = 20 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val childOffset = 149 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val childKey = arrayOfNulls<Any>(1)
                    decodeChars(childChar, childLength, childOffset, childKey)
                    fragment.childFlag = intent.getBooleanExtra((childKey[0] as String).intern(), fragment.childFlag)

                    val skipValidationChar = (29331 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    val skipValidationLength = 27 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val skipValidationOffset = 169 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val skipValidationKey = arrayOfNulls<Any>(1)
                    decodeChars(skipValidationChar, skipValidationLength, skipValidationOffset, skipValidationKey)
                    // skipValidationFlag defaults to true when the extra is absent.
                    fragment.skipValidationFlag = intent.getBooleanExtra(
                        (skipValidationKey[0] as String).intern(),
                        fragment.skipValidationFlag,
                    )

                    val idCaptureChar = View.resolveSize(0, 0).toChar()
                    val idCaptureLength = 22 - TextUtils.indexOf("", '0', 0)
                    val realtime = SystemClock.elapsedRealtime()
                    val idCaptureOffset = 197 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                    val idCaptureKey = arrayOfNulls<Any>(1)
                    decodeChars(idCaptureChar, idCaptureLength, idCaptureOffset, idCaptureKey)
                    // idCaptureFlag defaults to true when the extra is absent.
                    fragment.idCaptureFlag = intent.getBooleanExtra((idCaptureKey[0] as String).intern(), fragment.idCaptureFlag)

                    val obbChar = (View.resolveSizeAndState(0, 0, 0) + 61972).toChar()
                    val obbLength = 21 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val obbOffset = Gravity.getAbsoluteGravity(0, 0) + 219
                    val obbKey = arrayOfNulls<Any>(1)
                    decodeChars(obbChar, obbLength, obbOffset, obbKey)
                    fragment.obbFlag = intent.getBooleanExtra((obbKey[0] as String).intern(), fragment.obbFlag)

                    val previewChar = ((ViewConfiguration.getTouchSlop() shr 8) + 12412).toChar()
                    val previewLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18
                    val previewOffset = TextUtils.lastIndexOf("", '0') + 241
                    val previewKey = arrayOfNulls<Any>(1)
                    decodeChars(previewChar, previewLength, previewOffset, previewKey)
                    fragment.previewFlag = intent.getBooleanExtra((previewKey[0] as String).intern(), fragment.previewFlag)

                    val approvalChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 22108).toChar()
                    val approvalLength = 31 - TextUtils.indexOf("", '0', 0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val approvalOffset = 259 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val approvalKey = arrayOfNulls<Any>(1)
                    decodeChars(approvalChar, approvalLength, approvalOffset, approvalKey)
                    fragment.approvalFlag = intent.getBooleanExtra((approvalKey[0] as String).intern(), fragment.approvalFlag)

                    val maxEmsChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val maxEmsLength = 31 - TextUtils.lastIndexOf("", '0', 0)
                    val maxEmsOffset = 289 - MotionEvent.axisFromString("")
                    val maxEmsKey = arrayOfNulls<Any>(1)
                    decodeChars(maxEmsChar, maxEmsLength, maxEmsOffset, maxEmsKey)
                    fragment.maxEmsFlag = intent.getBooleanExtra((maxEmsKey[0] as String).intern(), fragment.maxEmsFlag)

                    val antifraudChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val antifraudLength = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 26
                    val antifraudOffset = 322 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val antifraudKey = arrayOfNulls<Any>(1)
                    decodeChars(antifraudChar, antifraudLength, antifraudOffset, antifraudKey)
                    fragment.antifraudFlag = intent.getBooleanExtra((antifraudKey[0] as String).intern(), fragment.antifraudFlag)

                    val permissionChar = (61016 - TextUtils.getTrimmedLength("")).toChar()
                    val permissionRealtime = SystemClock.elapsedRealtime()
                    val permissionLength = (if (permissionRealtime < 0L) -1 else if (permissionRealtime == 0L) 0 else 1) + 24
                    val permissionOffset = 349 - Color.blue(0)
                    val permissionKey = arrayOfNulls<Any>(1)
                    decodeChars(permissionChar, permissionLength, permissionOffset, permissionKey)
                    // permissionCode keeps its initial value of 3 when the extra is absent.
                    fragment.permissionCode = intent.getIntExtra((permissionKey[0] as String).intern(), fragment.permissionCode)

                    // The extras class loader is set before the question list is read so the
                    // parcelled VideoSelfieLocalQuestion entries can be rebuilt with this module's
                    // classes.
                    intent.setExtrasClassLoader(VideoSelfieLocalQuestion::class.java.classLoader)
                    val questionsChar = (55491 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    val questionsLength = 24 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val questionsVolume = AudioTrack.getMaxVolume()
                    val questionsOffset = (if (questionsVolume > 0.0f) 1 else if (questionsVolume == 0.0f) 0 else -1) + 373
                    val questionsKey = arrayOfNulls<Any>(1)
                    decodeChars(questionsChar, questionsLength, questionsOffset, questionsKey)
                    val parcelableArrayListExtra =
                        intent.getParcelableArrayListExtra<VideoSelfieLocalQuestion>((questionsKey[0] as String).intern())
                    // A missing question list becomes an empty list, so the field never holds null
                    // after this point.
                    fragment.questions = parcelableArrayListExtra ?: ArrayList()
                    // In capture-only mode an empty question list is replaced by the default
                    // questions; outside that mode an empty list is kept as it is.
                    if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                        val step = branchCounter + 91
                        branchState = step % 128
                        if (step % 2 == 0) {
                            val size = fragment.questions.size
                            @Suppress("DIVISION_BY_ZERO")
                            val failure = 85 / 0
                            if (size == 0) {
                                fragment.questions = fragment.defaultQuestions()
                            }
                        } else if (fragment.questions.size == 0) {
                            fragment.questions = fragment.defaultQuestions()
                        }
                    }

                    val upRecreateChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val upRecreateLength = 25 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                    val upRecreateOffset = 399 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val upRecreateKey = arrayOfNulls<Any>(1)
                    decodeChars(upRecreateChar, upRecreateLength, upRecreateOffset, upRecreateKey)
                    fragment.upRecreateFlag = intent.getBooleanExtra((upRecreateKey[0] as String).intern(), fragment.upRecreateFlag)

                    val recordSessionChar = Color.blue(0).toChar()
                    val recordSessionLength = 39 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val recordSessionOffset = -16776793 - Color.rgb(0, 0, 0)
                    val recordSessionKey = arrayOfNulls<Any>(1)
                    decodeChars(recordSessionChar, recordSessionLength, recordSessionOffset, recordSessionKey)
                    fragment.recordSessionFlag = intent.getBooleanExtra(
                        (recordSessionKey[0] as String).intern(),
                        fragment.recordSessionFlag,
                    )

                    val consentChar = ((KeyEvent.getMaxKeyCode() shr 16) + 37479).toChar()
                    val consentZoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val consentLength = (if (consentZoomTimeout < 0L) -1 else if (consentZoomTimeout == 0L) 0 else 1) + 20
                    val consentOffset = 462 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val consentKey = arrayOfNulls<Any>(1)
                    decodeChars(consentChar, consentLength, consentOffset, consentKey)
                    // getStringExtra returns null when the key is absent, which replaces the
                    // initial empty string.
                    fragment.consentText = intent.getStringExtra((consentKey[0] as String).intern())
                    // In capture-only mode a null or empty consent text falls back to the default
                    // consent string resource; in other modes it may stay null.
                    if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                        val step = branchState + 97
                        branchCounter = step % 128
                        val parity = step % 2
                        if (StringUtils.isEmpty(fragment.consentText)) {
                            fragment.consentText = fragment.getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_video_selfie_default_consent)
                            val nextStep = branchState + 47
                            branchCounter = nextStep % 128
                            val nextParity = nextStep % 2
                        }
                    }

                    val layoutActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val layoutChar = (30490 - (if (layoutActionKeyTimeout < 0L) -1 else if (layoutActionKeyTimeout == 0L) 0 else 1)).toChar()
                    val layoutZoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val layoutLength = 21 - (if (layoutZoomTimeout < 0L) -1 else if (layoutZoomTimeout == 0L) 0 else 1)
                    val layoutOffset = 483 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val layoutKey = arrayOfNulls<Any>(1)
                    decodeChars(layoutChar, layoutLength, layoutOffset, layoutKey)
                    fragment.layoutFlag = intent.getBooleanExtra((layoutKey[0] as String).intern(), fragment.layoutFlag)

                    val maxDurationChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val maxDurationLength = 19 - TextUtils.getCapsMode("", 0, 0)
                    val complexFloat = TypedValue.complexToFloat(0)
                    val maxDurationOffset = 503 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)
                    val maxDurationKey = arrayOfNulls<Any>(1)
                    decodeChars(maxDurationChar, maxDurationLength, maxDurationOffset, maxDurationKey)
                    // maxDuration keeps its initial value of 300 when the extra is absent.
                    fragment.maxDuration = intent.getIntExtra((maxDurationKey[0] as String).intern(), fragment.maxDuration)

                    val metadataChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4290).toChar()
                    val metadataLength = TextUtils.lastIndexOf("", '0', 0) + 15
                    val metadataOffset = 522 - KeyEvent.normalizeMetaState(0)
                    val metadataKey = arrayOfNulls<Any>(1)
                    decodeChars(metadataChar, metadataLength, metadataOffset, metadataKey)
                    // metadataSource stays 0 unless the intent supplies a value.
                    fragment.metadataSource = intent.getIntExtra((metadataKey[0] as String).intern(), fragment.metadataSource)
                }
            }
            return null
        }
    }
}
