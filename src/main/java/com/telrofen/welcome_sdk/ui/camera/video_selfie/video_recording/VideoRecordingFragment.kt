/*
 * Drives the video selfie recording screen. It shows and hides the views for each step
 * (permissions, selfie and ID frames, questions, voice consent, processing and results) as the
 * injected VideoRecordingPresenter calls the VideoRecordingContract.View methods, and it passes
 * user taps back to that presenter. Setup runs in a fixed order: safeOnCreate injects the
 * presenter, onCreateView inflates the binding, onViewCreated wires the listeners and gives the
 * presenter its options through onCreate, and onStart checks screen recording and then the camera
 * and microphone permissions. Face and ID frame rectangles become FacePositionConstraint values,
 * and the camera code reads them through positionConstraint. Many calls go through the companion's
 * dispatch, which picks a numbered case from two selectors. Results leave through
 * finishWithResult, which destroys the presenter and reports to the host's VideoRecordingListener.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.Manifest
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
import com.telrofen.welcome_sdk.ui.camera.CaptureScreenRunnables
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
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.ContentCaptureAction
import kotlin.jvm.functions.Function1
import java.io.Serializable
import java.util.ArrayList
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.WorkflowNodeConsumer
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.ui.camera.CameraActionRunnable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Action
import io.reactivex.Completable
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.listeners.IndexedClickListener
import com.telrofen.welcome_sdk.ui.listeners.IndexedLinkClickListener
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import timber.log.Timber
import kotlin.jvm.functions.Function0
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.telrofen.welcome_sdk.commons.extensions.isOverlapping
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.CameraPermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import kotlin.NotImplementedError
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrofen.welcome_sdk.ConsumerDispatcher
import com.telrofen.welcome_sdk.SwitchConsumer
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.ScreenRecordingUtils
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import app.ui.dispatch.DeferredAction
import io.reactivex.Observable
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import javax.inject.Inject
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.annotation.StringRes
import actions.IndexedAction
import com.telrofen.welcome_sdk.ui.camera.CameraConsumerSwitch
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions
import io.reactivex.Single
import android.text.method.ScrollingMovementMethod
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.commons.ui.HideDotRunnables
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.views.IncodeTextView
import android.animation.AnimatorSet
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewTreeObserver
import androidx.core.view.doOnNextLayout
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import kotlin.math.min
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.extensions.setTextColorRes
import java.nio.ByteBuffer

/**
 * Fragment that drives the video selfie recording screen.
 *
 * Camera screen for video selfie recording. It carries out the presenter's view calls and keeps
 * faceConstraint, the region a face must fall within.
 *
 * Video recording screen of the video selfie module.
 */
class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View {
    /**
     * Implemented by the host context to follow the scan's progress. onAttach keeps the host only
     * when it implements this interface. With any other host, the start and finish reports from
     * startVideoSelfieProgressStep and finishVideoSelfieProgressStep are dropped.
     */
    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(state: VideoSelfieScanState)

        fun onStartVsProgressStep(state: VideoSelfieScanState)
    }

    /**
     * These options are read from the host activity's intent by readIntentExtras. For each one,
     * the initializer value is kept as the default when the matching extra is absent.
     */
    private var approvalFlag = false
    /**
     * Stays null unless onAttach saw a host that implements VideoSelfieProgressListener. Both
     * progress methods call it with a safe call, so a null listener makes them do nothing.
     */
    private var progressListener: VideoSelfieProgressListener? = null
    private var layoutFlag = false
    private var metadataSource = 0
    private var previewFlag = false
    /**
     * Holds the dialog that showVoiceConsentDialog shows. dismissVoiceConsentDialog checks it
     * before dismissing. onVoiceConsentDialogDismissed sets it back to null, so a dismissed dialog
     * is not touched again.
     */
    private var voiceConsentDialog: VoiceConsentDialog? = null

    /**
     * Holds the region the face must fall within, in this fragment's layout pixels.
     * setVoiceConsentCameraOverlay sets it, and onOverlayHidden and the overlay-hiding dispatch
     * case clear it. The positionConstraint property reads and writes this same field.
     */
    var facePositionConstraint: FacePositionConstraint? = null

    private var flagFindFirst = false
    private var antifraudFlag = false
    private var needHelpResId: String? = null
    private var obbFlag = false
    private var childFlag = false
    private var watchlistFlag = false
    private var maxEmsFlag = false
    private var recordSessionFlag = false
    private var upRecreateFlag = false
    private var flagA = true
    private var flagB = true
    /**
     * Starts as SELFIE_MATCH. readIntentExtras replaces it with the serializable extra found under
     * its key.
     */
    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var skipValidationFlag = true
    private var idCaptureFlag = true
    /**
     * Request code passed to requestPermissions by askForPermissions and requestAudioPermission.
     * An int extra read in readIntentExtras can replace the default of 3.
     */
    private var permissionCode = 3
    /**
     * Holds the question list for the recording. readIntentExtras fills it from a parcelable list
     * extra and turns a missing list into an empty one. In capture-only mode it falls back to
     * defaultQuestions when that list is empty. onViewCreated passes a copy of it to
     * presenter.onCreate.
     */
    private var questions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    /**
     * Set from a string extra. In capture-only mode, a missing or empty value is replaced by the
     * default consent string resource.
     */
    private var consentText: String? = ""
    /**
     * Int extra read by readIntentExtras; it stays 300 when the intent does not carry it.
     */
    private var maxDuration = 300

    var scaleFactor = 1f

    /**
     * Holds subscriptions tied to this screen, such as the retry timer and the timer that moves
     * face recognition to READY. clearDisposables, safeOnDestroy and onRecordButtonClicked call
     * dispose. After dispose, RxJava's CompositeDisposable disposes any later add at once.
     * onDestroyView only clears it, so it stays usable there.
     */
    private val disposables = CompositeDisposable()
    private val videoSelfieDisposables = CompositeDisposable()

    private val decodedText: String
    private var scanState: VideoSelfieScanState
    private val fontRunnable: Runnable
    private val contentCaptureRunnable: Runnable

    /**
     * Kotlin runs initializers and init blocks in declaration order. This block therefore runs
     * before the fields further down and before the second init block, so it must not read
     * permissionName, cancelAction or the hide runnables. scanState starts at INITIAL here, and
     * onReadyToCreateCamera and showNoNetworkMessage compare against that value.
     */
    init {
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val textChar = (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
        val textLength = 31 - Color.argb(0, 0, 0, 0)
        val textOffset = android.os.Process.myTid() shr 22
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(textChar, textLength, textOffset, decoded)
        decodedText = (decoded[0] as String).intern()
        scanState = VideoSelfieScanState.INITIAL
        fontRunnable = CaptureScreenRunnables(6, this)
        contentCaptureRunnable = ContentCaptureAction(2, this)
    }

    // Dismisses the voice consent dialog only while it is attached and showing.
    private fun dismissVoiceConsentDialog() {
        val dialog = voiceConsentDialog
        var shouldDismiss: Int
        // DialogFragment.dialog is null before the dialog is created and after it is destroyed. A
        // fragment that never reached the screen is therefore left alone.
        if (dialog != null && dialog.dialog != null) {
            // A fragment that is already being removed is not dismissed again. shouldDismiss stays
            // 1 only when the fragment is not removing and its Dialog is showing, and the
            // branchCounter and branchState steps also take part.
            val removing = dialog.isRemoving
            shouldDismiss = 1
            if (!removing) {
                val step = branchState + 69
                branchCounter = step % 128
                if (step % 2 != 0) {
                    dialog.dialog
                    throw NullPointerException()
                }
                val shownDialog: Dialog? = dialog.dialog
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
        // Only the shouldDismiss flag decides. voiceConsentDialog is read again here instead of
        // reusing the local copy taken at the top.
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

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var isHandled = false
    private var isDone = false
    private var isProcessed = false

    private var isEnabled = true
    private var displayHintPending = true
    private var isAllowed = true
    private var isPending = true

    @JvmField
    var videoPresenter: VideoRecordingPresenter? = null
    private var permissionRetries = 3

    private var currentVideoSelfieScanState: VideoSelfieScanState? = null

    /**
     * Parity of flowSeed + 79 picks one of two paths. Both wait 10 seconds on Schedulers.computation(), observe
     * through AndroidSchedulers.mainThread(), and add the result of k() to disposables so it can be disposed with the
     * rest.
     */
    private fun scheduleRetry() {
        val next = flowSeed + 79
        flowCounter = next % 128
        val branch = if (next % 2 != 0) 0 else 1
        if (branch == 1) {
            val disposables = this.disposables
            val unit = TimeUnit.SECONDS
            val scheduler = Schedulers.computation()
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            // The timer runs on the computation scheduler, and observeOn moves its completion to
            // the main thread, so the action can touch views and the presenter.
            val source: Completable = Completable.timer(10L, unit, scheduler).observeOn(AndroidSchedulers.mainThread())
            val action = CameraActionRunnable(3, this)
            // doOnComplete runs the action once the 10 second timer ends. Because subscribe() has
            // no error consumer, an error would go to RxJava's global error handler.
            disposables.add(source.doOnComplete(action).subscribe())
            return
        }
        val disposables = this.disposables
        val unit = TimeUnit.SECONDS
        val scheduler = Schedulers.computation()
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        val source: Completable = Completable.timer(10L, unit, scheduler).observeOn(AndroidSchedulers.mainThread())
        // On this path the action is onRetryTimerElapsed, which calls
        // presenter.retryProcessing(false) once the timer ends.
        val action = Action { onRetryTimerElapsed(this) }
        disposables.add(source.doOnComplete(action).subscribe())
        throw NullPointerException()
    }

    /**
     * dispatch adds its two selectors, so -1272693359 + 1272693371 = 12 selects case 12. That case
     * shows optionsLayout, underlines linkText, and sets the click listeners of actionButton and
     * linkText. onRequestPermissionsResult uses the same pair as its last resort.
     */
    internal fun showAudioPermissionRationale() {
        dispatch(arrayOf<Any?>(this), -1272693359, 1272693371, System.identityHashCode(this))
    }

    /**
     * Builds the three built-in question and answer pairs from string resources, in order 1 to 3.
     * It needs an attached context, since getString reads resources. readIntentExtras calls it
     * only in capture-only mode when no questions came in.
     */
    private fun defaultQuestions(): ArrayList<VideoSelfieLocalQuestion> {
        val defaultQuestions = arrayListOf<VideoSelfieLocalQuestion>()
        defaultQuestions.add(
            VideoSelfieLocalQuestion(
                getString(R.string.onboard_sdk_video_selfie_default_question_1),
                getString(R.string.onboard_sdk_video_selfie_default_answer_1)))
        defaultQuestions.add(
            VideoSelfieLocalQuestion(
                getString(R.string.onboard_sdk_video_selfie_default_question_2),
                getString(R.string.onboard_sdk_video_selfie_default_answer_2)))
        defaultQuestions.add(
            VideoSelfieLocalQuestion(
                getString(R.string.onboard_sdk_video_selfie_default_question_3),
                getString(R.string.onboard_sdk_video_selfie_default_answer_3)))
        val next = flowCounter + 9
        flowSeed = next % 128
        return defaultQuestions
    }

    private var previewReady: Boolean = false

    @JvmField
    internal var previewToLayoutScale: Float = 1f

    private var isRecordingStarted = false
    private var isCameraReady = false
    /**
     * Work deferred while the camera or session is not ready is held here.
     * What the action button runs on click; null makes the click a no-op.
     */
    private var pendingRunnable: Runnable? = null
    private var isSessionActive = false
    private var isConsentPending = true
    private var isHintDisplayed = true
    private var isTapToAnswerVisible = true

    /**
     * The selector pair -1525998292 + 1525998293 gives 1, so dispatch goes to dispatchCase1 with
     * this fragment and the view.
     */
    private fun configureView(view: View) {
        dispatch(arrayOf(this, view), -1525998292, 1525998293, System.identityHashCode(this))
    }

    /**
     * The ID side is mapped through WhenMappings.idTypeSwitchMap. ID gives case 1 and
     * firstIdPlaceholder; PASSPORT gives case 2 and secondIdPlaceholder. Any other IdType keeps 0
     * in the map and ends in NoWhenBranchMatchedException.
     */
    private fun idPlaceholderView(type: IdScan.IdType): View {
        val step = flowState + 1
        flowCounter = step % 128
        return when (WhenMappings.idTypeSwitchMap[type.ordinal]) {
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
            else -> throw NoWhenBranchMatchedException()
        }
    }

  private var isAudioGranted = false
  private var getObbDir = false
  private var getDateOfExpiryCheckDigit = true
  private var dispatchDisplayHint = true
  private var providesIdCaptureKitObservable = true
  private var getModuleTypeName = ""
  private var printStackTrace = 300
  private val onEnterTaxIdContinueClicked: String

  /**
   * Non-null view of _binding. It throws outside the span from onCreateView to onDestroyView. For
   * that reason the posted Runnables and the apply* helpers read _binding instead of this
   * property.
   */
  val binding: OnboardSdkFragmentVideoRecordingBinding
    get() = _binding!!

  /**
   * First shows overlayIcon and getCompositionTimeEntries, then makes each one that overlaps
   * previewView INVISIBLE. Example: if only overlayIcon overlaps, overlayIcon ends INVISIBLE and
   * getCompositionTimeEntries stays VISIBLE.
   */
  private fun updateOverlayViews(
    binding: OnboardSdkFragmentVideoRecordingBinding,
    previewView: View,
  ) {
    setOverlayVisibility(binding, true)
    alignOverlapping(previewView, this.binding.overlayIcon)
    alignOverlapping(previewView, this.binding.getCompositionTimeEntries)
  }

  /** Shows the overlay and hides the custom views that would overlap previewView. */
  internal fun showCustomUiElementsThatDoNotOverlap(binding: OnboardSdkFragmentVideoRecordingBinding, previewView: View) {
    // Only entry point to updateOverlayViews. The binding argument and this fragment's own binding
    // are both used inside, so they should be the same object.
    updateOverlayViews(binding, previewView)
  }

  /**
   * When the slide starts, the listener tells the presenter to continue and restyles
   * tapToAnswerButton as the secondary tap-to-answer button. When it ends,
   * onEnterTaxIdContinueClicked goes back to translationX 0, so the next slide starts from rest.
   */
  private fun createTapToAnswerListener(): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        presenter.onContinueClicked()
        updateTapToAnswerButton(
          R.string.onboard_sdk_video_selfie_tap_to_answer,
          R.drawable.onboard_sdk_btn_secondary,
          R.color.onboard_sdk_text_colors_button_secondary,
          R.drawable.onboard_sdk_ic_tap_to_speak,
        )
      }

      override fun onAnimationEnd(animation: Animator) {
        binding.onEnterTaxIdContinueClicked.translationX = 0f
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    }
  }

  /**
   * 482485617 + (-482485608) = 9, so dispatch runs dispatchCase9. checkCameraPermissions sends the
   * same pair when the microphone has neither been granted nor asked for.
   */
  private fun dispatchRecordingClick() {
    dispatch(arrayOf<Any?>(this), 482485617, -482485608, System.identityHashCode(this))
  }

  /**
   * Refreshes the action button's drawable state, then clears isLoading and isRecording. The
   * companion's resetRecording is the way in from outside.
   */
  private fun resetRecordingState() {
    getDrawableState()
    isBusy(false)
    isRecording(false)
  }

  /**
   * dispose, not clear: after this the composite disposes every new subscription at once, so it
   * cannot be reused for this fragment.
   */
  private fun clearDisposables() {
    disposables.dispose()
  }

    private var checkDigitEnabled: Boolean = true

    private var displayHintEnabled: Boolean = true

    private var validationPhaseSkippable: Boolean = true

    private var idCaptureObservable: Boolean = true

    /**
     * Set in onAttach. hasRecordPermission and setButtonStrokeColor read it, so they must not run
     * before the fragment is attached, or lateinit throws.
     */
    private lateinit var context: Context

    private var localQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()

    private var recordingLimit: Int = 300

    /**
     * Set to RECORD_AUDIO in the second init block; hasRecordPermission checks this permission.
     */
    private val permissionName: String

    /**
     * Becomes true once askForPermissions or requestAudioPermission has asked. From then on,
     * checkCameraPermissions and findPermissionDenial move on to the camera even when the
     * microphone was refused.
     */
    private var permissionsRequested: Boolean = false

    private var shouldRecreateTask: Boolean = false

    private var tapToAnswerVisible: Boolean = false

    private var voiceConsentShown: Boolean = false

    private var recordSessionActive: Boolean = false

    override val defaultCameraId: Int
        get() {
            val reasonOut = arrayOfNulls<Any>(1)
            decodeChars(
                (60807 - MotionEvent.axisFromString("")).toChar(),
                7 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31,
                reasonOut
            )
            val reason = (reasonOut[0] as String).intern()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                32 - ExpandableListView.getPackedPositionChild(0L),
                39 - KeyEvent.keyCodeFromString(""),
                prefixOut
            )
            throw NotImplementedError((prefixOut[0] as String) + reason)
        }

    /**
     * CameraFragment's property is backed by facePositionConstraint, so a write from either side
     * is seen by the other. faceConstraint, which the ID frame and selfie paths set, is a separate
     * field that this property does not read.
     */
    override var positionConstraint: FacePositionConstraint?
        get() = facePositionConstraint
        set(value) { facePositionConstraint = value }

    override val cameraType: CameraPreviewType
        get() = CameraPreviewType.FULLSCREEN

    /**
     * Each read calls decodeChars again and interns the result, so repeated reads give the same
     * String instance.
     */
    override val videoRecordingFileName: String
        get() {
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 23,
                535 - TextUtils.indexOf("", '0', 0, 0),
                decoded
            )
            return (decoded[0] as String).intern()
        }

    /**
     * Stores the context in both context and hostContext, because different methods read each
     * lateinit field. The host is kept as progress listener only when it implements
     * VideoSelfieProgressListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        hostContext = context

        if (context is VideoSelfieProgressListener) {
            progressListener = context
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED, and permissionName is RECORD_AUDIO, so this is true
     * only while the microphone permission is held.
     */
    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, permissionName) == 0
    }

    // Picks the exception for the first permission that is still missing
    private fun findPermissionDenial(): PermissionsDeniedException {
        // Microphone neither asked for nor granted gives MicrophonePermissionDeniedException.
        // Microphone handled but camera missing gives CameraPermissionDeniedException. When both
        // are in place, it falls through to the general PermissionsDeniedException.
        if (permissionsRequested || hasRecordPermission()) {
            if (!isCameraPermissionGranted()) {
                return CameraPermissionDeniedException()
            }
        } else {
            return MicrophonePermissionDeniedException()
        }
        return PermissionsDeniedException()
    }

    /**
     * Shown on childFragmentManager so that the attach listener set in onViewCreated sees the
     * dialog and, through onDialogAttached, makes this fragment its listener. The tag comes from
     * decodeChars.
     */
    private fun showAudioPermissionDialog() {
        val dialog = AudioPermissionMandatoryDialog.newInstance()
        val manager = childFragmentManager
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.getOffsetBefore("", 0).toChar(),
            TextUtils.indexOf("", "", 0, 0) + 24,
            559 - ExpandableListView.getPackedPositionGroup(0L),
            decoded
        )
        dialog.show(manager, (decoded[0] as String).intern())
    }

    /**
     * The window attributes are changed and then assigned back, because the window applies new
     * attributes only on assignment. 1.0f is full brightness. Nothing happens when the fragment
     * has no activity or window.
     */
    private fun setFullBrightness() {
        activity?.window?.run {
            val params = attributes
            params.screenBrightness = 1.0f
            attributes = params
        }
    }

    /**
     * With the microphone granted, or already asked for once, the parent's camera check runs.
     * Otherwise dispatch case 9 (482485617 - 482485608) runs in its place.
     */
    override fun checkCameraPermissions() {
        if (permissionsRequested || hasRecordPermission()) {
            super.checkCameraPermissions()
        } else {
            dispatch(arrayOf<Any?>(this), 482485617, -482485608, System.identityHashCode(this))
        }
    }

    /**
     * presenter.onBackPressed runs first, because closeWithResult goes through finishWithResult,
     * which destroys the presenter. Returning true marks the back press as handled here.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Capture-only mode reports SUCCESS even on back, so what was captured is returned. Any
        // other mode reports USER_CANCELLED.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            closeWithResult(VideoSelfieResult(ResultCode.SUCCESS))
        } else {
            closeWithResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
        }
        return true
    }

    /**
     * applyBackgroundTint acts only on index 0, the root layout, so this turns rootLayout white.
     */
    private fun applyWhiteBackgroundTint() {
        applyBackgroundTint(0, ContextCompat.getColor(requireContext(), R.color.onboard_sdk_white))
    }

    /**
     * Turns the root white first, then switches to the processing views through
     * showVoiceConsentProcessing, which ends by telling the presenter.
     */
    override fun continueWithVoiceConsentAnswerProcess() {
        applyWhiteBackgroundTint()
        showVoiceConsentProcessing()
    }

    /**
     * The progress, voice consent and tap-to-answer views are hidden and processing is shown
     * before the presenter hears that the user continued. Any view call the presenter makes next
     * therefore starts from the processing state.
     */
    private fun showVoiceConsentProcessing() {
        setProgressVisible(false)
        setVoiceConsentUIVisible(false)
        setTapToAnswerContentVisible(false)
        showProcessingUI()
        presenter.onVoiceConsentContinueClicked()
    }

    /**
     * Capture-only mode finishes through finishWithResult, which also asks the presenter to
     * concatenate audio and video. Any other mode goes through completeVideoSelfie, which reports
     * SUCCESS without that step.
     */
    override fun done() {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            finishWithResult(VideoSelfieResult(ResultCode.SUCCESS))
            return
        }
        completeVideoSelfie(this)
    }

    /**
     * The reverse of showProcessingUI: processingLayout and progressView become INVISIBLE and
     * controlsPanel becomes VISIBLE again.
     */
    override fun hideProcessingUI() {
        binding.processingLayout.setVisibility(View.INVISIBLE)
        setProcessingVisible(binding, false)
    }

    /**
     * runOnUiThread lets a caller on any thread use this. hideCircleOutline reads _binding, so a
     * call that arrives after the view is gone does nothing.
     */
    override fun hideCircleCameraOutline() {
        activity?.runOnUiThread { hideCircleOutline(this) }
    }

    override fun hideCameraReconfigurationUi() {
        binding.run {
            cameraReconfigurationBackground.setVisibility(View.INVISIBLE)
            cameraReconfigurationProgress.setVisibility(View.INVISIBLE)
            cameraReconfigurationTitle.setVisibility(View.INVISIBLE)
            cameraReconfigurationMessage.setVisibility(View.INVISIBLE)
        }
    }

    override fun hidePassportOverlay() {
        val view = binding.passportOverlay
        view.setVisibility(View.INVISIBLE)
    }

    /**
     * The parent handles the click first. Then the mandatory-permissions panel is removed, and the
     * activity gets the same click when it implements the same contract.
     */
    override fun onBtnOpenSettingsClicked() {
        super.onBtnOpenSettingsClicked()
        binding.permissionsMandatoryContainer.setVisibility(View.GONE)
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    /**
     * Does nothing when onAttach kept no listener.
     */
    override fun finishVideoSelfieProgressStep(state: VideoSelfieScanState) {
        progressListener?.onFinishVsProgressStep(state)
    }

    private var pendingCameraPermissionCheck = false

    private var isOverlayDismissed = false

    private var isRecording = false

    private var isRecordingSessionSet = false

    private var isTaskRecreated = false

    private var isFirstAttempt = true

    private var isInitialState = true

    internal var previewAspectRatio = 1.0f

    private val scheduledTasks = CompositeDisposable()

    /**
     * Order: the parent handles the grant, the permission views are removed, the presenter
     * prepares its steps, and only then is PERMISSIONS_CHECK reported finished to the progress
     * listener.
     */
    public override fun onCameraPermissionGranted() {
        super.onCameraPermissionGranted()
        requireBinding().cameraPermissionGroup.visibility = View.GONE
        presenter.prepareVideoSelfieSteps()
        finishVideoSelfieProgressStep(VideoSelfieScanState.PERMISSIONS_CHECK)
    }

    /**
     * Copies the container's ConstraintLayout vertical bias to the preview, so the camera image
     * sits where the layout puts the container. The cast needs cameraPreviewContainer to be a
     * child of a ConstraintLayout. afterCameraSourceCreated then sets isCameraReady.
     */
    public override fun onCameraSourceCreated() {
        super.onCameraSourceCreated()
        val preview: CameraPreview? = mPreview
        if (preview != null) {
            val layoutParams = requireBinding().cameraPreviewContainer.layoutParams
            preview.setVerticalBias((layoutParams as ConstraintLayout.LayoutParams).verticalBias)
        }
        afterCameraSourceCreated()
    }

    override fun onCompletedConcatAudioVideo(result: VideoSelfieResult) {
        listener.onFinishConcatAudioVideo(result)
    }

    /**
     * The binding is inflated first because every later step goes through requireBinding. The pair
     * -1829787673 + 1829787678 gives 5, which runs dispatchCase5.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container)
        // Indirect call through the class's dispatcher
        dispatch(arrayOf(this), -1829787673, 1829787678, System.identityHashCode(this))
        // The subtitle is a spannable string in which the highlight section is picked out in
        // white.
        val subtitle = getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle)
        val highlight = getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight)
        requireBinding().screenRecordingSubtitle.text = StringUtils.getSpannableStringWithHighlightedSection(
            subtitle, highlight, context, R.color.onboard_sdk_white
        )
        // The fullscreen overlay is shown only when it was neither dismissed nor left in the
        // initial state.
        if (!isOverlayDismissed && !isInitialState) {
            setBackgroundFullscreenOverlayVisible(true)
        }
        return requireBinding().rootView
    }

    /**
     * _binding is dropped so that posted work reading _binding finds no views. clear, unlike
     * dispose, keeps both composites usable if a new view is created later.
     */
    override fun onDestroyView() {
        _binding = null
        scheduledTasks.clear()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetectionResult(state: FaceProcessingUtils.FaceProcessingState) {
        // Not handled here
    }

    /**
     * A no-connectivity error returns at once and leaves the screen as it is. Any other error
     * finishes with ERROR and the same throwable after a 1000 ms timer observed on the main
     * thread. If the timer itself fails, the screen finishes with that error instead.
     */
    override fun onError(e: Throwable) {
        if (e.isNoConnectivityException()) {
            return
        }
        // Reports the error as the result after a short delay
        scheduledTasks.a(
            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConsumerDispatcher({ _: Long? ->
                        finishWithResult(VideoSelfieResult(ResultCode.ERROR, e))
                    }, 3),
                    SwitchConsumer({ error: Throwable ->
                        finishWithResult(VideoSelfieResult(ResultCode.ERROR, error))
                    }, 3)
                )
        )
    }

    /**
     * The recording flags are cleared and the waveform is stopped before the parent pauses.
     * Nothing here starts them again on resume.
     */
    override fun onPause() {
        handlePause()
        super.onPause()
    }

    /**
     * layoutWidth feeds the preview scale in setSelfieUIVisible. Example: left 0, right 1080, top
     * 0, bottom 1920 gives layoutWidth 1080 and previewAspectRatio 1080 / 1920 = 0.5625. A zero
     * height gives Infinity or NaN, since this is float division.
     */
    override fun onPreviewLayoutChanged(left: Int, top: Int, right: Int, bottom: Int) {
        super.onPreviewLayoutChanged(left, top, right, bottom)
        layoutWidth = (right - left).toFloat()
        previewAspectRatio = (right - left).toFloat() / (bottom - top)
    }

    /**
     * Before the presenter has started, it is started unless the scan is still at
     * PERMISSIONS_CHECK. Once it has started, the camera presenter builds the camera source and
     * face processor for mActiveCameraId.
     */
    public override fun onReadyToCreateCamera() {
        if (!presenter.isStarted) {
            if (scanState != VideoSelfieScanState.PERMISSIONS_CHECK) {
                presenter.start()
            }
        } else {
            mCameraPresenter.createCameraSourceAndFaceProcessor(mActiveCameraId)
        }
    }

    /**
     * Three outcomes. A pending camera check reruns the parent's check and ignores the results.
     * When shouldHandlePermissionsResult is true, the parent handles the results. Otherwise
     * dispatch case 12 shows the options layout with its action and link listeners.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (pendingCameraPermissionCheck) {
            super.checkCameraPermissions()
            return
        }
        if (shouldHandlePermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Indirect call through the class's dispatcher
        dispatch(arrayOf(this), -1272693359, 1272693371, System.identityHashCode(this))
    }

    /**
     * A mandatory-permissions panel that was requested while the screen was not resumed is shown
     * now, and the flag is cleared so it shows only once.
     */
    override fun onResume() {
        super.onResume()
        if (pendingShowPermissionsMandatoryDialog) {
            showCameraPermissionsMandatory()
            pendingShowPermissionsMandatoryDialog = false
        }
    }

    /**
     * Sets mSaveInstanceStateCalled after the parent has saved, so CameraFragment can tell that
     * state has been saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mSaveInstanceStateCalled = true
    }

    /**
     * Without screen recording permission, the overlay is shown and the camera check is skipped
     * for now. A DeferredAction is posted to the main looper after 3000 ms. With the permission,
     * the camera and microphone check runs at once.
     */
    override fun onStart() {
        super.onStart()
        if (!ScreenRecordingUtils.isScreenRecordingPermitted()) {
            requireBinding().screenRecordingOverlay.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(3, this), 3000L)
            return
        }
        checkCameraPermissions()
    }

    /**
     * Cancel in the prompt sends a ScreenRecordingPermissionDeniedException through onError, which
     * finishes with ERROR one second later. Try again runs checkCameraPermissions once more.
     */
    override fun onVideoRecordingPermissionDenied() {
        showPermissionDeniedPrompt(
            { onError(ScreenRecordingPermissionDeniedException()) },
            { checkCameraPermissions() }
        )
    }

    /**
     * Injected in safeOnCreate. Any use before that throws UninitializedPropertyAccessException,
     * which covers every view callback the parent might fire first.
     */
    @Inject
    lateinit var presenter: VideoRecordingPresenter

    private var approval: Boolean = false

    private var obbEnabled = false
    private var previewEnabled = false
    private var antifraudEnabled = false
    private var faceDetectionEnabled = false
    private var childIndexed = false
    private var skipCurrentValidationPhase = true
    private var idCaptureKitEnabled = true

    private var maxEmsEnabled = false
    private var recreateTaskFlag = false

    private var retryCount = 3
    private var timeoutSeconds = 300

    private var voiceConsentCompleted = false

    /**
     * Runs onBackPressed. It is built in the second init block and is the click action of both
     * btnClose and closeButton.
     */
    private val cancelAction: Runnable

    /**
     * Set in onViewCreated from a system service. updateScanUi passes it to HapticFeedbackUtils
     * for the review and error vibrations.
     */
    private lateinit var vibrator: Vibrator
    private var placeholderResId: Int = 0
    /**
     * Set in safeOnCreate from requireContext. onViewCreated reads it for the vibrator service and
     * the dp conversions of the icon size.
     */
    private lateinit var appContext: Context
    private var moduleTypeName: String = ""

    /**
     * Order: initViews resets the views, then the click listeners and vibrator are set, then the
     * presenter gets its options through onCreate. After that the icon and description are tidied,
     * and the no-network retry action and the child attach listener are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        binding.apply {
            TextViewUtils.saveTextSize(tvTitle)
            TextViewUtils.saveTextSize(tvSubtitle)
            TextViewUtils.saveTextSize(tvQuestion)
            TextViewUtils.saveTextSize(tvHint)
            // 0 is TextViewCompat's AUTO_SIZE_TEXT_TYPE_NONE, so btnAction keeps a fixed text
            // size.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(btnAction, 0)
            btnClose.setOnClickListener {
                cancelAction.run()
            }
            btnAction.setOnClickListener {
                presenter.onTapToSpeakClicked()
            }
            voiceConsentLayout.btnShowContent.setOnClickListener {
                presenter.onShowVoiceConsentContentClicked()
            }

            // The system service name is kept encoded and decoded at runtime
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                (42435 - View.MeasureSpec.getSize(0)).toChar(),
                Color.rgb(0, 0, 0) + 16777224,
                TextUtils.lastIndexOf("", '0', 0) + 73,
                decoded
            )
            // The service name comes from decryptString, and the result is cast to Vibrator; a
            // different service object would throw ClassCastException here.
            vibrator = appContext.getSystemService((decoded[0] as String).intern()) as Vibrator

            // The options are positional, so their order must match the presenter's onCreate
            // parameters exactly. questions is copied, so the presenter's list and this fragment's
            // list are separate objects.
            presenter.onCreate(
                checkDigitEnabled,
                displayHintEnabled,
                selfieMode,
                childIndexed,
                skipCurrentValidationPhase,
                idCaptureKitEnabled,
                obbEnabled,
                previewEnabled,
                approval,
                maxEmsEnabled,
                antifraudEnabled,
                retryCount,
                ArrayList(questions),
                recreateTaskFlag,
                recordSessionActive,
                moduleTypeName,
                faceDetectionEnabled,
                timeoutSeconds
            )

            // A placeholderResId of 0 keeps ivIcon's current drawable. Any other value loads that
            // resource with the activity theme.
            val drawable: Drawable? = if (placeholderResId != 0) {
                ResourcesCompat.getDrawable(resources, placeholderResId, requireActivity().theme).also {
                    val step = callCounterHead + 9
                    callCounter = step % 128
                }
            } else {
                ivIcon.drawable
            }

            val width = if (drawable != null) {
                val step = callCounter + 35
                callCounterHead = step % 128
                drawable.minimumWidth.toFloat()
            } else 0f

            // An icon at most 1 dp wide goes on to the height test. At most 1 dp in both
            // directions counts as empty and reaches the branch that changes ivIcon's visibility.
            // A larger icon is set only when it came from placeholderResId. Example: no drawable
            // gives 0 dp for both sides.
            if (LayoutUtils.convertPxToDp(appContext, width) <= 1f) {
                val step = callCounterHead + 105
                callCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val height = drawable?.minimumHeight?.toFloat() ?: 0f
                if (LayoutUtils.convertPxToDp(appContext, height) <= 1f) {
                    val hideStep = callCounter + 73
                    callCounterHead = hideStep % 128
                    if (hideStep % 2 != 0) {
                        ivIcon.visibility = 97
                    } else {
                        ivIcon.visibility = View.GONE
                    }
                } else if (placeholderResId != 0) {
                    ivIcon.setImageDrawable(drawable)
                }
            } else if (placeholderResId != 0) {
                ivIcon.setImageDrawable(drawable)
            }

            // A null or blank description is removed from the layout with GONE, so it takes no
            // space.
            val text: CharSequence? = tvDescription.text
            if (text.isNullOrBlank()) {
                val step = callCounter + 105
                callCounterHead = step % 128
                tvDescription.visibility = View.GONE
            }
        }
        (activity as BaseActivity).setNoNetworkSnackbarRetryAction {
            when (currentVideoSelfieScanState) {
                VideoSelfieScanState.PROCESSING -> {
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.VALIDATING -> {
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.UPLOADING_VIDEO -> {
                    binding.apply {
                        errorContainer.visibility = View.INVISIBLE
                        progressContainer.visibility = View.VISIBLE
                        resultContainer.visibility = View.INVISIBLE
                    }
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.DOWNLOADING_QUESTIONS -> {
                    presenter.downloadQuestionsAndVoiceConsentText(true)
                }
                VideoSelfieScanState.SPEECH_TO_TEXT -> {
                    presenter.onSpeechToTextTryAgainClicked()
                }
                else -> Unit
            }
            currentVideoSelfieScanState = VideoSelfieScanState.IDLE
        }

        // Every child fragment attached later goes through onDialogAttached. Only an
        // AudioPermissionMandatoryDialog gets this fragment as its listener.
        childFragmentManager.addFragmentOnAttachListener { fragmentManager, childFragment ->
            onChildFragmentAttached(this, fragmentManager, childFragment)
        }

        val exitStep = callCounterHead + 15
        callCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * skipCurrentValidationPhase may dismiss the dialog. proceedAfterVoiceConsent sets
     * voiceConsentCompleted to true and tells the presenter to continue. The next line sets the
     * flag again, to true or false depending on the parity of callCounter + 119.
     */
    override fun onVoiceConsentDialogDoneButtonClick() {
        val step = callCounter + 119
        callCounterHead = step % 128
        if (step % 2 != 0) {
            skipCurrentValidationPhase()
            proceedAfterVoiceConsent()
            voiceConsentCompleted = true
        } else {
            skipCurrentValidationPhase()
            proceedAfterVoiceConsent()
            voiceConsentCompleted = false
        }
        val exitStep = callCounter + 121
        callCounterHead = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Closes the dialog and restyles continueButton as tap-to-speak. In a record session it sets
     * the tap-to-answer content visible or not, depending on the parity of callCounterHead + 47.
     * Then it clears the completion flag and lets the presenter start the consent again.
     */
    override fun onVoiceConsentDialogTryAgainButtonClick() {
        val step = callCounter + 51
        callCounterHead = step % 128
        skipCurrentValidationPhase()
        setVoiceConsentDialogVisible(false)
        updateActionButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        if (recordSessionActive) {
            val answerStep = callCounterHead + 47
            callCounter = answerStep % 128
            if (answerStep % 2 != 0) {
                setTapToAnswerContentVisible(false)
            } else {
                setTapToAnswerContentVisible(true)
            }
        }
        voiceConsentCompleted = false
        presenter.onVoiceConsentDialogTryAgain()
    }

    /**
     * Resets the voice consent screen for a new attempt. The overlay and error views go, the
     * placeholder face and circle overlay come back, and initViews runs once the overlay colour
     * animation ends. Face recognition is marked STARTED and shown before voiceConsentCompleted is
     * cleared.
     */
    override fun restartVoiceConsentUiOnStart() {
        val step = callCounter + 9
        callCounterHead = step % 128
        binding.overlayView.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        setVoiceConsentUIVisible(false)
        setVoiceConsentPlaceholderFaceVisible(true)
        setVoiceConsentCameraOverlay(true) { initViews() }
        skipCurrentValidationPhase()
        updateActionButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        setVoiceConsentFaceRecognitionUIState(
            UiState.NEUTRAL,
            R.string.onboard_sdk_video_selfie_center_face_in_frame
        )
        startFaceRecognition()
        voiceConsentCompleted = false
        val exitStep = callCounterHead + 65
        callCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * true starts waveformView and false stops it. The counter steps around the start do not
     * change which call is made.
     */
    override fun playWaveformAnimation(play: Boolean) {
        val step = callCounterHead + 1
        callCounter = step % 128
        if (play) {
            val playStep = callCounterHead + 81
            callCounter = playStep % 128
            binding.waveformView.playAnimation()
            if (playStep % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        binding.waveformView.stopAnimation()
    }

    /**
     * setVoiceConsentUIDone(false) changes no views, so the screen keeps its current look while it
     * finishes with ERROR and the throwable.
     */
    override fun onVoiceConsentTotalFailure(throwable: Throwable) {
        setVoiceConsentUIDone(false)
        finishWithResult(VideoSelfieResult(ResultCode.ERROR, throwable))
        val step = callCounterHead + 79
        callCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The Dagger component is built from the shared repository component and a module holding this
     * view, and then fills presenter. Injection has to come before super.safeOnCreate, which
     * receives the presenter.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        DaggerVideoRecordingComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoRecordingPresenterModule(VideoRecordingPresenterModule(this))
            .build()
            .inject(this)
        appContext = requireContext()
        super.safeOnCreate(savedInstanceState, presenter)
        val step = callCounterHead + 59
        callCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * disposables is disposed, so no new subscription survives. The presenter is destroyed before
     * the parent tears down.
     */
    override fun safeOnDestroy() {
        val step = callCounterHead + 51
        callCounter = step % 128
        disposables.dispose()
        presenter.onDestroy()
        super.safeOnDestroy()
        val exitStep = callCounter + 93
        callCounterHead = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Separate from facePositionConstraint: setIdFrameVisible and setSelfieUIVisible write this
     * field, and positionConstraint does not read it.
     */
    internal var faceConstraint: FacePositionConstraint? = null
    private var viewBinding: OnboardSdkFragmentVideoRecordingBinding? = null
    private lateinit var hostContext: Context
    private var dateOfExpiryCheckDigitEnabled = true
    /**
     * Factor that setSelfieUIVisible applies through scaleFromOrigin; 1 leaves the rectangle as it
     * is.
     */
    internal var overlayScale = 1.0f

    /**
     * Puts the overlay in FULLSCREEN mode, then shows it or makes it INVISIBLE. The parity of
     * callCounter + 69 decides which path runs.
     */
    override fun setBackgroundFullscreenOverlayVisible(visible: Boolean) {
        val step = callCounter + 69
        callCounterHead = step % 128
        if (step % 2 != 0) {
            binding.overlay.setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
            val overlay: View = binding.overlay
            val visibility: Int
            if (!visible) {
                visibility = View.INVISIBLE
            } else {
                val visibleStep = callCounterHead + 115
                callCounter = visibleStep % 128
                visibility = View.VISIBLE
            }
            overlay.visibility = visibility
            val next = callCounterHead + 89
            callCounter = next % 128
            if (next % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        binding.overlay.setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
        binding.overlay
        throw NullPointerException()
    }

    /**
     * INVISIBLE, not GONE, keeps feedbackBottom's space in the layout, so nearby views do not move
     * when it hides.
     */
    override fun setFeedbackBottomVisible(visible: Boolean) {
        val step = callCounter + 85
        callCounterHead = step % 128
        var visibility = View.VISIBLE
        if (step % 2 != 0) {
            val feedbackBottom: View = binding.feedbackBottom
            if (!visible) {
                val next = callCounterHead + 91
                callCounter = next % 128
                visibility = View.INVISIBLE
            }
            feedbackBottom.visibility = visibility
            return
        }
        binding.feedbackBottom
        throw NullPointerException()
    }

    /**
     * Hiding uses INVISIBLE. When showing, the parity of callCounterHead + 115 decides whether
     * VISIBLE is applied.
     */
    override fun setFeedbackCenterVisible(visible: Boolean) {
        val step = callCounterHead + 31
        callCounter = step % 128
        val feedbackCenter: View = binding.feedbackCenter
        var visibility = 1
        if (visible) {
            val next = callCounterHead + 115
            callCounter = next % 128
            if (next % 2 == 0) {
                visibility = View.VISIBLE
            }
        } else {
            visibility = View.INVISIBLE
        }
        feedbackCenter.visibility = visibility
    }

    /**
     * hideIdFeedback clears both placeholders first, so at most one is left visible. The parity of
     * callCounterHead + 37 decides whether idIndex 0 or 1 reaches the back placeholder; any other
     * index sets the front one.
     */
    override fun setFeedbackIdVisible(visible: Boolean, idIndex: Int) {
        val step = callCounterHead + 37
        callCounter = step % 128
        if (step % 2 != 0) {
            hideIdFeedback()
            if (idIndex != 0) {
                setFrontIdFeedbackVisible(visible)
                return
            }
        } else {
            hideIdFeedback()
            if (idIndex != 1) {
                setFrontIdFeedbackVisible(visible)
                return
            }
        }
        val next = callCounter + 55
        callCounterHead = next % 128
        if (next % 2 != 0) {
            setBackIdFeedbackVisible(visible)
            return
        }
        setBackIdFeedbackVisible(visible)
        throw NullPointerException()
    }

    /**
     * The views change on the UI thread through applyFeedbackTopVisibility. Visible with
     * useAlternateStyle shows secondaryTipText, visible without it shows tipText, and hidden
     * removes both.
     */
    override fun setFeedbackTopVisible(visible: Boolean, useAlternateStyle: Boolean) {
        val step = callCounter + 51
        callCounterHead = step % 128
        if (step % 2 != 0) {
            val activity = activity
            if (activity != null) {
                val fragment = this
                activity.runOnUiThread { applyFeedbackTopVisibility(fragment, visible, useAlternateStyle) }
                val next = callCounterHead + 37
                callCounter = next % 128
                return
            }
            val next = callCounterHead + 33
            callCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        activity
        throw NullPointerException()
    }

    /**
     * The drawable is chosen and set on the UI thread by applyIdFrameColor, which also writes it
     * into colorRef. Nothing is posted when the fragment has no activity.
     */
    override fun setIdFrameColor(type: IdScan.IdType, state: UiState, frameIndex: Int) {
        val colorRef = ObjectRef<Any?>()
        val activity = activity
        if (activity != null) {
            val step = callCounterHead + 43
            callCounter = step % 128
            val fragment = this
            activity.runOnUiThread { applyIdFrameColor(state, colorRef, fragment, type) }
            val next = callCounter + 27
            callCounterHead = next % 128
        }
    }

    /**
     * Showing waits for the frame's layout through awaitIdFrameRect. Then it shows the overlay and
     * frame and sets faceConstraint from the frame's rectangle in its parent's coordinates. Hiding
     * clears faceConstraint at once. When layout is still pending, updateOverlayContent runs
     * before the show callback.
     */
    override fun setIdFrameVisible(type: IdScan.IdType, visible: Boolean, frameIndex: Int) {
        val step = callCounter + 37
        callCounterHead = step % 128
        val frameView = idFrameView(type)
        val binding = binding
        if (visible) {
            awaitIdFrameRect(type) { rect ->
                binding.overlay.visibility = View.VISIBLE
                frameView.visibility = View.VISIBLE
                faceConstraint = FacePositionConstraint(rect.left, rect.top, rect.right, rect.bottom)
            }
        } else {
            binding.overlay.visibility = View.INVISIBLE
            frameView.visibility = View.INVISIBLE
            faceConstraint = null
        }
        updateOverlayContent(binding, visible)
        val next = callCounterHead + 45
        callCounter = next % 128
    }

    /**
     * Posts applySelfieUiState to the UI thread with the state and index. Without an activity,
     * nothing is posted.
     */
    override fun setSelfieUIState(state: UiState?, stateIndex: Int) {
        val step = callCounterHead + 41
        callCounter = step % 128
        val activity = activity
        if (activity == null) {
            val next = callCounterHead + 41
            callCounter = next % 128
            if (next % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        val next = callCounterHead + 39
        callCounter = next % 128
        val fragment = this
        activity.runOnUiThread { applySelfieUiState(fragment, state, stateIndex) }
    }

    /**
     * The feedback and tip texts are reset to the default colour before either branch runs. The
     * face frame's vertical bias is read here, ahead of the branches, and is later used to scale
     * the face constraint.
     */
    override fun setSelfieUIVisible(visible: Boolean, runnable: Runnable?) {
        val textColor = ContextCompat.getColor(hostContext, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault)
        val binding = binding
        binding.feedbackBottom.setTextColor(textColor)
        val tipText = binding.tipText
        tipText.setTextColor(textColor)
        tipText.setDrawableTint(textColor)
        val secondaryTipText = binding.secondaryTipText
        secondaryTipText.setTextColor(textColor)
        secondaryTipText.setDrawableTint(textColor)
        val verticalBias = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        if (visible) {
            // The preview is scaled toward the face frame's width. Example: a 540 px faceFrame
            // against a layoutWidth of 1080 gives 0.5. Before the first preview layout,
            // layoutWidth is 1, so the scale equals the frame width in pixels.
            val previewScale = binding.faceFrame.width.toFloat() / layoutWidth
            val mPreview = mPreview
            if (mPreview != null) {
                val next = callCounterHead + 93
                callCounter = next % 128
                mPreview.prepareCameraPreviewScaleAnimation(previewScale)
            } else {
                val next = callCounterHead + 13
                callCounter = next % 128
            }
            binding.selfieGuide.visibility = View.VISIBLE
            binding.selfieGuideLabel.visibility = View.VISIBLE
            binding.overlay.setMode(OverlayWithHoleImageView.Mode.HOLE)
            binding.overlay.visibility = View.VISIBLE
            val overlay = binding.overlay
            overlay.animateToColor(ContextCompat.getColor(hostContext, com.telrofen.welcome_sdk.R.color.onboard_sdk_white)) {
                onSelfieOverlayShown(this, runnable)
            }
            // The constraint starts as the face frame's rectangle in its parent's coordinates.
            // Each step below moves it toward the camera image's coordinates.
            val constraint = FacePositionConstraint(
                binding.faceFrame.left,
                binding.faceFrame.top,
                binding.faceFrame.right,
                binding.faceFrame.bottom
            )
            val scalePreview = this.mPreview
            val cameraScale: Float
            if (scalePreview != null) {
                val next = callCounterHead + 1
                callCounter = next % 128
                if (next % 2 != 0) {
                    scalePreview.cameraScale
                    throw NullPointerException()
                }
                cameraScale = scalePreview.cameraScale
            } else {
                cameraScale = 1.0f
            }
            // Order matters. The rectangle is scaled by 1 / cameraScale about the vertical bias,
            // then moved by the preview offset, then scaled by overlayScale from the origin, and
            // finally shrunk to 90 % about its centre. Example: cameraScale 2 halves it before the
            // offset is taken off.
            constraint.scaleWithVerticalBias(1.0f / cameraScale, verticalBias)
            constraint.offsetBy(-previewOffsetX, -previewOffsetY)
            constraint.scaleFromOrigin(overlayScale)
            constraint.scaleFromCenter(0.9f)
            faceConstraint = constraint
        } else {
            // Hiding restores preview scale 1 and hides every selfie view. After the scale
            // animation, onPreviewScaleRestored puts the overlay back to FULLSCREEN and runs
            // runnable. Without a preview, runnable does not run.
            val mPreview = mPreview
            if (mPreview != null) {
                mPreview.prepareCameraPreviewScaleAnimation(1.0f)
            }
            binding.selfieGuide.visibility = View.INVISIBLE
            binding.selfieGuideLabel.visibility = View.INVISIBLE
            binding.selfieStatusIcon.visibility = View.INVISIBLE
            binding.selfieStatusText.visibility = View.INVISIBLE
            binding.selfieHintIcon.visibility = View.INVISIBLE
            binding.selfieHintText.visibility = View.INVISIBLE
            binding.selfieProgress.visibility = View.INVISIBLE
            val overlay = this.binding.overlay
            val scalePreview = this.mPreview
            if (scalePreview != null) {
                scalePreview.animateCameraPreviewScale { onPreviewScaleRestored(overlay, runnable, this) }
            }
        }
        updateOverlayContent(binding, visible)
    }

    override fun setTapToAnswerButtonText(textRes: Int) {
        val step = callCounter + 89
        callCounterHead = step % 128
        if (step % 2 != 0) {
            binding.tapToAnswerButton.setText(resources.getString(textRes))
            val next = callCounter + 63
            callCounterHead = next % 128
            return
        }
        binding.tapToAnswerButton.setText(resources.getString(textRes))
        throw NullPointerException()
    }

    /**
     * The question, feedbackCenter, button and hint are shown or removed together with GONE.
     * feedbackCenter is shared with setFeedbackCenterVisible, which uses INVISIBLE instead.
     */
    override fun setTapToAnswerContentVisible(visible: Boolean) {
        val binding = binding
        val question: View = binding.tapToAnswerQuestion
        question.visibility = if (visible) View.VISIBLE else View.GONE
        val feedbackCenter: View = binding.feedbackCenter
        val centerVisibility: Int
        if (visible) {
            centerVisibility = View.VISIBLE
        } else {
            val next = callCounterHead + 105
            callCounter = next % 128
            centerVisibility = View.GONE
        }
        feedbackCenter.visibility = centerVisibility
        val button: View = binding.tapToAnswerButton
        button.visibility = if (visible) View.VISIBLE else View.GONE
        val hint: View = binding.tapToAnswerHint
        var hintVisibility = View.GONE
        if (visible) {
            val next = callCounterHead + 101
            callCounter = next % 128
            hintVisibility = View.VISIBLE
        }
        hint.visibility = hintVisibility
    }

    override fun setTapToAnswerLayoutVisible(visible: Boolean) {
        val step = callCounter + 97
        callCounterHead = step % 128
        if (step % 2 != 0) {
            val layout: View = binding.tapToAnswerLayout
            layout.visibility = if (visible) View.VISIBLE else View.GONE
            val next = callCounter + 61
            callCounterHead = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        binding.tapToAnswerLayout
        throw NullPointerException()
    }

    override fun setTapToAnswerResultVisible(visible: Boolean) {
        val step = callCounterHead + 119
        callCounter = step % 128
        val resultView: View = binding.tapToAnswerResult
        var visibility = View.VISIBLE
        if (!visible) {
            val next = callCounter + 103
            callCounterHead = next % 128
            visibility = View.GONE
        }
        resultView.visibility = visibility
    }

    private var previewStarted = false

    private var processingShown = false

    private var needHelpText: String? = null

    private var firstLaunch = true

    private var feedbackEnabled = true

    private var validationEnabled = true

    private var currentText: String = ""

    internal var layoutScale: Float = 1.0f

    /**
     * Shows or hides the circular camera overlay used during voice consent. The callback runs only
     * after the overlay's colour animation ends, in both directions.
     */
    override fun setVoiceConsentCameraOverlay(visible: Boolean, callback: Runnable?) {

        val binding = requireBinding()
        // Holds the face frame's ConstraintLayout vertical bias, a position from 0 to 1, and not
        // an aspect ratio.
        val initialAspectRatio: Float = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias

        if (visible) {

            binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.CIRCLE)
            // A null previous step resets the circle to its default diameter. Only a Questions
            // step before this one gives the fixed circle diameter dimension.
            if (presenter.getPreviousStep() == null) {
                binding.cameraOverlay.resetCircleDiameter()
            } else {
                if (presenter.getPreviousStep() is Questions) {
                    binding.cameraOverlay.setCircleDiameter(
                        resources.getDimension(R.dimen.onboard_sdk_video_selfie_circle_camera_diameter)
                    )
                    binding.cameraOverlay.invalidate()
                } else {
                    binding.cameraOverlay.resetCircleDiameter()
                }
            }
            binding.previewView.visibility = View.VISIBLE

            binding.cameraOverlay.visibility = View.VISIBLE
            binding.cameraOverlay.animateOverlayColor(
                ContextCompat.getColor(
                    hostContext,
                    R.color.onboard_sdk_video_selfie_camera_overlay
                )
            ){ applyOverlayCallback(binding, this, callback) }

            // The face rectangle is the face frame's bounds placed by its vertical bias at scale
            // 1, then scaled by layoutScale from the origin. Unlike the selfie path, it is neither
            // offset nor shrunk.
            val targetRect = FacePositionConstraint(
                binding.faceFrame.left,
                binding.faceFrame.top,
                binding.faceFrame.right,
                binding.faceFrame.bottom
            ).apply {
                scaleWithVerticalBias(1f, initialAspectRatio)
                scaleFromOrigin(layoutScale)
            }

            facePositionConstraint = targetRect

        } else {

            // Hiding clears the hole and fades the overlay to transparent. onOverlayHidden then
            // makes it INVISIBLE, runs the callback and sets facePositionConstraint to null, so
            // face position checks stop.
            binding.previewView.visibility = View.INVISIBLE
            binding.placeholderFace.visibility = View.INVISIBLE
            with(requireBinding().cameraOverlay) {
                clearHole()
                animateOverlayColor(ContextCompat.getColor(
                    this.context,
                    android.R.color.transparent)
                ){
                    onOverlayHidden(this, callback, this@VideoRecordingFragment)
                }
            }
        }

    }

    /**
     * Shows the face match error and hides the voice consent and centre feedback. The camera
     * overlay animates to the destructive colour.
     */
    override fun setVoiceConsentFaceMatchErrorUiState() {
        with(requireBinding()) {
            faceMatchErrorOverlay.visibility = View.VISIBLE
            faceMatchErrorMessage.visibility = View.VISIBLE
            setVoiceConsentUIVisible(false)
            setFeedbackCenterVisible(false)
            setFrameColor(R.color.onboard_sdk_state_destructive)
        }
    }
    /**
     * Posted to the UI thread. applyFaceRecognitionUiState shows the text, and also the error
     * overlay for error states.
     */
    override fun setVoiceConsentFaceRecognitionUIState(
        state: UiState,
        @StringRes text: Int
    ) {
        activity?.runOnUiThread { applyFaceRecognitionUiState(this, state, text) }
    }

    override fun setVoiceConsentFaceRecognitionUIVisible(visible: Boolean) = with(requireBinding()) {
        faceRecognitionContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setVoiceConsentPlaceholderFaceVisible(visible: Boolean) = with(requireBinding()) {
        placeholderFace.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var faceRecognitionRetry = false

    /**
     * Presenter state goes RESET here, then restartFaceRecognition sets RESET again followed by
     * STARTED, and after the 1500 ms timer it becomes READY. The timer lives in disposables, so a
     * dispose before then keeps READY from being set.
     */
    override fun setVoiceConsentRetryFaceRecognitionUiState() {
        // Reset face recognition state
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.RESET)
        // Hide the face match error views
        faceRecognitionRetry = false
        requireBinding().faceMatchErrorOverlay.visibility = View.GONE
        requireBinding().faceMatchErrorMessage.visibility = View.GONE
        // Show the elements for the next face recognition attempt
        setVoiceConsentFaceRecognitionUIVisible(true)
        setVoiceConsentPlaceholderFaceVisible(true)
        setVoiceConsentCameraOverlay(true, null)
        restartFaceRecognition()
        styleActionButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        setVoiceConsentFaceRecognitionUIState(
            UiState.NEUTRAL,
            R.string.onboard_sdk_video_selfie_center_face_in_frame
        )
        // Move face recognition to the next state after a short delay
        val timer = Single.timer(
            1500L, TimeUnit.MILLISECONDS, Schedulers.computation()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
        // The error consumer is absent, so a failed timer is reported to RxJava's global error
        // handler.
        val observer = timer.subscribe(
            CameraConsumerSwitch({ _: Long ->
                presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.READY)
            }, 1)
        )
        disposables.add(observer)
    }

    /**
     * Only stores the text in needHelpText; no view changes here.
     */
    override fun setVoiceConsentText(needHelpText: String) {
        this.needHelpText = needHelpText
    }

    /**
     * false changes nothing. true shows the same success result as showAllDone.
     */
    override fun setVoiceConsentUIDone(displayUi: Boolean) {
        if (displayUi) {
            hideProcessingUI()
            setTapToAnswerResultVisible(true)
            showResult(
                R.string.onboard_sdk_video_selfie_voice_consent_success,
                R.drawable.onboard_sdk_ic_capture_success
            )
        }
    }

    /**
     * Showing sets the title and dispatches with 495459207 + (-495459207) = 0. No case takes 0, so
     * dispatchFallback gets the IndexedAction.
     */
    override fun setVoiceConsentUIVisible(visible: Boolean) {
        val binding = requireBinding()
        if (visible) {
            binding.voiceConsentTitle.setText(R.string.onboard_sdk_video_selfie_say_out_loud)
            dispatch(
                arrayOf<Any?>(this, IndexedAction(2, this)),
                495459207,
                -495459207,
                System.identityHashCode(this)
            )
        } else {
            // setVoiceConsentButtonVisible(false) is followed by resetVoiceConsentUi, which shows
            // btnAction again. So hiding ends with btnAction VISIBLE and the subtitle and face
            // recognition views GONE.
            setVoiceConsentButtonVisible(false)
            setTapToAnswerContentVisible(false)
            resetVoiceConsentUi()
        }

        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.voiceConsentContainer.visibility = visibility
        setViewVisible(binding.voiceConsentIcon, visible)

        setViewVisible(binding.voiceConsentSubtitle, false)
    }

    override fun shouldRecordScreen(): Boolean {
        return true
    }

    override fun showAllDone() {
        hideProcessingUI()
        setTapToAnswerResultVisible(true)
        showResult(
            R.string.onboard_sdk_video_selfie_voice_consent_success,
            R.drawable.onboard_sdk_ic_capture_success
        )
    }

    /**
     * With show, the text and icon point to the other camera: id 1 gives the back-camera message
     * and a mirrored icon, and any other id gives the front-camera message. Without show, the
     * improving-resolution message is used. Either way the views become visible, and
     * cameraSwitchHint hides itself after 3000 ms.
     */
    override fun showCameraReconfigurationUi(show: Boolean) {
        val binding = requireBinding()
        if (show) {
            when {
                mActiveCameraId == 1 -> {

                    binding.cameraReconfigurationText.text = getString(R.string.onboard_sdk_vs_switch_to_back_camera)
                    binding.cameraReconfigurationIcon.rotationY = 180f
                }
                else -> {

                    binding.cameraReconfigurationText.text = getString(R.string.onboard_sdk_vs_switch_to_front_camera)
                    binding.cameraReconfigurationIcon.rotationY = 0f
                }
            }
            binding.cameraSwitchHint.visibility = View.VISIBLE
        } else {
            binding.cameraReconfigurationText.text = getString(R.string.onboard_sdk_vs_improving_resolution)
            binding.cameraReconfigurationIcon.rotationY = 180f
        }
        binding.cameraReconfigurationText.visibility = View.VISIBLE
        binding.cameraReconfigurationBackground.visibility = View.VISIBLE
        binding.cameraReconfigurationIcon.visibility = View.VISIBLE
        showCameraHint(binding, true)
    }

    override fun showCircleCameraOutline() {
        requireBinding().circleCameraOutline.visibility = View.VISIBLE
    }

    override fun showFeedbackBottom(@StringRes message: Int) {
        TextViewUtils.autoSizeText(requireBinding().feedbackBottom)
        requireBinding().feedbackBottom.setText(message)
        requireBinding().feedbackBottom.visibility = View.VISIBLE
    }

    /**
     * Uses the default text colour resource.
     */
    override fun showFeedbackCenter(feedbackMessage: String) {
        showFeedbackCenter(feedbackMessage, R.color.onboard_sdk_TextColorDefault)
    }

    private lateinit var voiceConsentQuestion: String
    private var isConsentRequired: Boolean = true
    private val audioPermission: String
    private var isLoading = false
    private var isCaptureEnabled = true
    private var isHapticEnabled = true
    private var isFirstQuestion = true
    private var isTimerRunning = false
    private var isVoiceConsentShown = false
    private var isFinished = false
    private var questionIndex = 0
    /**
     * These hide runnables are built in the second init block. They read _binding, so they do
     * nothing once the view is gone. removeHideCallbacks cancels the first two.
     */
    private val hideTextRunnable: Runnable
    private val hideOverlayRunnable: Runnable
    private var isSessionStarted: Boolean = false

    override fun showFeedbackId(feedback: ValidationFeedback, feedbackColor: Int) {
        val activity: Activity? = getActivity()
        if (activity != null) {
            activity.runOnUiThread { onShowFeedbackId(this, feedback, feedbackColor) }
        }
    }

    /**
     * currentVideoSelfieScanState always takes the state, because the no-network retry action
     * reads it. The UI is refreshed only when the state differs from scanState, so reporting the
     * same state twice posts nothing the second time.
     */
    override fun showNoNetworkMessage(state: VideoSelfieScanState) {
        currentVideoSelfieScanState = state
        if (scanState == state) {
            return
        }
        scanState = state
        requireActivity().runOnUiThread(HideDotRunnables(10, this))
    }

    override fun showPassportOverlay() {
        binding.passportOverlay.visibility = View.VISIBLE
    }

    /**
     * The reverse of hideProcessingUI: progressView shows and controlsPanel becomes INVISIBLE.
     */
    override fun showProcessingUI() {
        binding.processingLayout.visibility = View.VISIBLE
        setProcessingVisible(binding, true)
    }

    /**
     * dispatch with 495459207 - 495459207 = 0 goes to dispatchFallback with the
     * ImagesEnabledAction. Then the question shows in feedbackCenterText in the default colour,
     * the question image appears, and the timer text is removed.
     */
    override fun showQuestion(question: String, enabled: Boolean) {
        val viewBinding: OnboardSdkFragmentVideoRecordingBinding = binding
        dispatch(arrayOf<Any?>(this, ImagesEnabledAction(1, this, enabled)), 495459207, -495459207, System.identityHashCode(this))
        showFeedbackCenter(question)
        val questionImage: ImageView = viewBinding.questionImage
        setViewVisible(questionImage, true)
        val recordingTimerText: IncodeTextView = viewBinding.recordingTimerText
        setViewVisible(recordingTimerText, false)
    }

    override fun showTextToSpeechInstructions() {
        hideProcessingUI()
        setVoiceConsentVisible(true)
    }

    /**
     * Shows at most three lines, scrolling inside the view when longer, with auto sizing off (0)
     * so the size stays fixed. color is a colour resource id, resolved against the text view's
     * context.
     */
    fun showFeedbackCenter(text: String?, color: Int) {
        val textView: IncodeTextView = binding.feedbackCenterText
        textView.maxLines = 3

        textView.movementMethod = ScrollingMovementMethod()
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0)

        textView.text = text
        textView.setTextColor(ContextCompat.getColor(textView.context, color))

        textView.visibility = View.VISIBLE
    }

    /**
     * Any state except INITIAL marks capture as running and shows recordingIndicator; INITIAL
     * hides it. The listener is told in both cases.
     */
    override fun startVideoSelfieProgressStep(state: VideoSelfieScanState) {
        setCaptureRunning(state != VideoSelfieScanState.INITIAL)
        progressListener?.onStartVsProgressStep(state)
    }

    override fun updateRecordingTimer(text: String) {
        // Intentionally does nothing.
    }

    /**
     * Asks for the microphone and camera together in one system request with code 1003. Unlike
     * askForPermissions, it uses neither permissionCode nor permissionsRequested.
     */
    private fun requestCameraPermissions(os: Array<Any?>): Any? {
        val fragment = os[0] as VideoRecordingFragment
        val permissions = arrayOf(fragment.audioPermission, fragment.cameraPermission)
        fragment.requestPermissions(permissions, 1003)
        return null
    }

    /**
     * The hides must be removed from the same views they were posted on. isTimerRunning is cleared
     * to match.
     */
    private fun removeHideCallbacks() {
        binding.feedbackText.removeCallbacks(hideTextRunnable)
        binding.consentContainer.removeCallbacks(hideOverlayRunnable)
        isTimerRunning = false
    }

    private fun setConsentViewVisible(visible: Boolean) {
        val consentContainer: View = binding.consentContainer
        consentContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The fade targets only consentContainer, so other changes in rootLayout during the same frame
     * are not animated. beginDelayedTransition must come before the visibility change that it
     * animates.
     */
    private fun fadeOutLayout(fragment: VideoRecordingFragment) {
        val layout: ConstraintLayout = fragment.binding.rootLayout
        val transitionFade: Transition = Fade()
        val consentContainer: LinearLayout = fragment.binding.consentContainer
        transitionFade.addTarget(consentContainer)
        TransitionManager.beginDelayedTransition(layout, transitionFade)
        fragment.setConsentViewVisible(false)
        fragment.isTimerRunning = false
    }

    /**
     * Face recognition is marked STARTED before the dialog is built.
     */
    private fun showVoiceConsentDialog(fragment : VideoRecordingFragment){
        fragment.presenter.setVoiceConsentFaceRecognitionState(
            VoiceConsentFaceRecognitionState.STARTED
        )
        val voiceConsentDialog = VoiceConsentDialog.newInstance(fragment.voiceConsentQuestion)
        voiceConsentDialog.setVoiceConsentDialogListener(fragment)

        // A newly created DialogFragment has no Dialog until it is shown, so the dismiss listener
        // is set only when a Dialog already exists at this point.
        val dialog: Dialog? = voiceConsentDialog.dialog

        if (dialog != null) {
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface -> onVoiceConsentDismissed(fragment, dialogInterface) })
        }

        // Stored before show, so dismissVoiceConsentDialog can find the dialog. The tag passed to
        // show comes from decodeChars.
        fragment.voiceConsentDialog = voiceConsentDialog
        // Fragment tag is decoded at runtime
        val os = arrayOfNulls<Any>(1)
        decodeChars(
            ((ViewConfiguration.getTouchSlop() shr 8) + 62060).toChar(),
            18 - View.resolveSize(0, 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 607,
            os
        )
        voiceConsentDialog.show(fragment.childFragmentManager, (os[0] as String).intern())
    }

    /**
     * Same dispatch as configureView, case 1, but the fragment and view come from args.
     */
    private fun dispatchViewDisplay(os: Array<Any?>): Any? {
        val fragment = os[0] as VideoRecordingFragment
        val view = os[1] as View
        dispatch(arrayOf<Any?>(fragment, view), -1525998292, 1525998293, System.identityHashCode(fragment))
        return null
    }

    /**
     * 256977321 - 256977317 = 4. Case 4 sets tapToAnswerLayout's visibility by the parity of
     * flowState + 73 and shows the face recognition UI. The clock passed as hash does not affect
     * which case runs.
     */
    private fun dispatchCapture(fragment: VideoRecordingFragment) {
        dispatch(arrayOf<Any?>(fragment), 256977321, -256977317, System.currentTimeMillis().toInt())
    }

    /**
     * -1028458871 + 1028458873 = 2, and case 2 asks the host BaseActivity to show its no-network
     * message.
     */
    private fun dispatchStop(fragment: VideoRecordingFragment) {
        dispatch(arrayOf<Any?>(fragment), -1028458871, 1028458873, System.currentTimeMillis().toInt())
    }

    private fun updateCaptureIcon(fragment: VideoRecordingFragment) {
        fragment.binding.faceGuideImage.visibility = View.INVISIBLE
    }

    /**
     * DETECT_FACE shows success. REVIEW shows the status and vibrates with true. Face and quality
     * errors show the error icon and the quality error view and vibrate with false. A general
     * error shows its own view. Any other state, including NEUTRAL and null, resets to the face
     * guide. feedbackCode is then shown as the bottom message.
     */
    private fun updateScanUi(
        fragment: VideoRecordingFragment,
        state: UiState?,
        feedbackCode: Int
    ) {
        val binding = fragment.binding
        when (state) {
            UiState.DETECT_FACE    -> {
                binding.statusView.visibility = View.INVISIBLE
                binding.progressView.visibility = View.INVISIBLE
                binding.successView.visibility = View.VISIBLE
                binding.stateIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_success)
                binding.stateIcon.visibility = View.VISIBLE
            }
            UiState.REVIEW    -> {
                binding.statusView.visibility = View.VISIBLE
                binding.stateIcon.visibility = View.INVISIBLE
                HapticFeedbackUtils.executeHapticFeedback(
                    fragment.vibrator,
                    true
                )
            }
            UiState.ERROR_QUALITY, UiState.ERROR_FACE  -> {
                binding.statusView.visibility = View.INVISIBLE
                binding.stateIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_error)
                binding.stateIcon.visibility = View.VISIBLE
                HapticFeedbackUtils.executeHapticFeedback(
                    fragment.vibrator,
                    false
                )
                binding.qualityErrorView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
            }
            UiState.ERROR_GENERAL  -> {
                binding.statusView.visibility = View.INVISIBLE
                HapticFeedbackUtils.executeHapticFeedback(
                    fragment.vibrator,
                    false
                )
                binding.generalErrorView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
            }
            else -> {
                binding.statusView.visibility = View.INVISIBLE
                binding.faceGuideImage.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
                binding.successView.visibility = View.INVISIBLE
                binding.qualityErrorView.visibility = View.INVISIBLE
                binding.generalErrorView.visibility = View.INVISIBLE
                binding.hintView.visibility = View.GONE
                binding.secondaryHintView.visibility = View.GONE
                binding.stateIcon.setImageResource(R.drawable.onboard_sdk_ic_face_capture)
                binding.stateIcon.visibility = View.VISIBLE
            }
        }
        fragment.showFeedbackBottom(feedbackCode)
    }

    private var recordingBinding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var isRecordingSession = false
    private var isReadyForCapture = true
    private var isHintEnabled = true
    private var isSessionReady = false
    private var isCaptionEnabled = true
	var widthScale = 1f
    private var isFirstRun = false
    private val logTag: String = ""

	/**
	 * Waits for the activity's bottomContainer to be laid out, removes itself so it runs once, and
	 * raises controlsPanel by that container's height. A container that is missing by then gives a
	 * margin of 0. Does nothing when the host is not a VideoSelfieActivity.
	 */
	private fun updateBottomMargin() {
		val activity = activity as? VideoSelfieActivity ?: return
		activity.binding?.bottomContainer?.viewTreeObserver?.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				val activityInner = this@VideoRecordingFragment.activity as? VideoSelfieActivity
				val bandView = activityInner?.binding?.bottomContainer
				bandView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
				val callsButtonsBottom = bandView?.height ?: 0
				requireBinding().controlsPanel.setMarginBottom(callsButtonsBottom.toFloat())
			}
		})
	}

	/**
	 * The cast needs the tap-to-answer background resource to be a shape drawable
	 * (GradientDrawable). The stroke is set on the drawable just loaded.
	 */
	private fun setStrokeStyle(strokeWidth: Int, strokeColor: Int) {
		val curState = ResourcesCompat.getDrawable(resources,
            R.drawable.onboard_sdk_bg_tap_to_answer_layout, null)
		requireBinding().tapToAnswerLayout.background = (curState as GradientDrawable).apply {
			setStroke(strokeWidth, strokeColor)
		}
	}

	/**
	 * The overlay follows the preview: updateOverlay gets !visible as hidden, so both are shown or
	 * both become INVISIBLE.
	 */
	private fun setPreviewVisibility(visible: Boolean) {
		requireBinding().previewLayout.getContentView().visibility = if (visible) View.VISIBLE else View.INVISIBLE
		updateOverlay(requireBinding(), !visible)
	}

	/**
	 * Styles continueButton in the same way as styleButton does, with the icon at the start.
	 */
	private fun setButtonStyle(
		textRes: Int,
		backgroundRes: Int,
		textColorRes: Int,
		iconRes: Int
	) {
		requireBinding().continueButton.setText(requireBinding().continueButton.resources.getString(textRes))
		requireBinding().continueButton.setBackgroundResource(backgroundRes)
		requireBinding().continueButton.setTextColor(ContextCompat.getColorStateList(requireContext(), textColorRes))
		requireBinding().continueButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
	}

	/**
	 * -1829787673 + 1829787678 = 5, the same dispatch as onCreateView, which runs dispatchCase5.
	 */
	private fun dispatchHint() {
        dispatch(arrayOf<Any?>(this), -1829787673, 1829787678, System.identityHashCode(this))
	}

	// Widens a too narrow ID frame and reports its rect once the new layout is done.
	private fun withIdFrameRect(type: IdScan.IdType, function: (Rect) -> Unit) {
		val rect = Rect()
		val idImageView = getIdImageView(type)
		idImageView.getGlobalVisibleRect(rect)
		// Example: widthScale 1, normalizedPreviewWidth 800 and screenWidth 1080. A 400 px frame
		// is under 500, so the size is min(650, 930) = 650 and the width share is 650 / 1080 ≈
		// 0.60. The rect is read again after the next layout.
		if (rect.width() < 500f / widthScale) {
			val params = idImageView.layoutParams as ConstraintLayout.LayoutParams

			val totalIdViewSize = min(
                (500f / widthScale) + 150f,
                (normalizedPreviewWidth / widthScale) + 130f,
			)
			val frameWidthPct = min(
                totalIdViewSize / screenWidth,
				1f
			)

			params.matchConstraintPercentWidth = frameWidthPct
			idImageView.layoutParams = params
            idImageView.doOnNextLayout {
				idImageView.getGlobalVisibleRect(rect)
				function.invoke(rect)
			}
			return
		}

		function.invoke(rect)
	}

	/**
	 * Three phases play in order. First questionText, continueButton and captionsLayout slide to
	 * -screenWidth. Then they slide to +screenWidth. Then questionText and continueButton fade, in
	 * when isEnterAnimation is false because createFadeAnimator gets the negated flag. The last
	 * phase's listener puts questionText back at rest.
	 */
	private fun animateTransition(isEnterAnimation: Boolean) {
		val binding = requireBinding()
        val viewWidth = -screenWidth.toFloat()
        val slideFromRight = screenWidth.toFloat()
		val backAnimation = binding.questionText.translationX
		val continueAnimation = binding.continueButton.translationX
		val exitLeft = createSlideAnimator(
			binding.questionText,
            viewWidth,
            true
		)
		val exitRight = createSlideAnimator(
			binding.questionText,
            slideFromRight,
			false
		)
		val backAlphaAnim = createFadeAnimator(
			binding.questionText,
			backAnimation,
            !isEnterAnimation
		)

		val continueImageViewExit = createSlideAnimator(
			binding.continueButton,
            viewWidth,
            true
		)
		val continueImageViewEnter = createSlideAnimator(
			binding.continueButton,
            slideFromRight,
			false
		)

		val continueBtnAlphaAnim = createFadeAnimator(
			binding.continueButton,
			continueAnimation,
            !isEnterAnimation
		)

		val captionsExit = createSlideAnimator(
			binding.captionsLayout,
            viewWidth,
            true
		)

		val captionsEnter = createSlideAnimator(
			binding.captionsLayout,
            slideFromRight,
			false
		)
		val exitToLeftSet = listOf(exitLeft, continueImageViewExit, captionsExit)
		val enterFromRightSet = listOf(exitRight, continueImageViewEnter, captionsEnter)
		val alphaSet = listOf(backAlphaAnim, continueBtnAlphaAnim)

        // playSequentially starts each inner set only after the one before it ends. Inside each
        // set, playTogether runs its animators at the same time.
        val animatorSet = AnimatorSet().apply {
			playSequentially(
				AnimatorSet().apply { playTogether(exitToLeftSet) },
				AnimatorSet().apply { playTogether(enterFromRightSet) },
				AnimatorSet().apply { playTogether(alphaSet) }.apply { addListener(createAnimatorListener()) }
			)
		}

		animatorSet.start()
	}

	private fun setCloseButtonInverted(isInverted: Boolean) {
        val drawableRes = if (isInverted) R.drawable.onboard_sdk_close_button_inverted else R.drawable.onboard_sdk_close_button
        requireBinding().closeButton.setImageResource(drawableRes)
	}

    private var awaitingFeedback = false
    private var recordingActive = false
    private var isFirstPhase = true

    private var showOverlay: Boolean = true
    private var skipEnabled: Boolean = true
    private var retryEnabled: Boolean = true
    private var countdownSeconds: Int = 3

    private val screenTag: String
    private val hideRecordingFeedbackRunnable: Runnable
    private val hideFeedbackRunnable: Runnable

    private fun setRecordingFeedbackVisible(visible: Boolean) {
        val step = callCounterHead + 5
        callCounterTail = step % 128
        var visibility = View.VISIBLE
        if (step % 2 != 0) {
            val recordingFeedbackText: View = requireBinding().recordingFeedbackText
            if (!visible) {
                val next = callCounterTail + 65
                callCounterHead = next % 128
                visibility = View.INVISIBLE
            }
            recordingFeedbackText.visibility = visibility
            val last = callCounterHead + 27
            callCounterTail = last % 128
            return
        }
        val recordingFeedbackText: IncodeTextView = requireBinding().recordingFeedbackText
        throw NullPointerException()
    }

    /**
     * The host must be a BaseActivity. Both wrapper lambdas ignore the dialog and button arguments
     * and call onConfirm or onCancel.
     */
    private fun handleExit(onConfirm: () -> Unit, onCancel: () -> Unit) {
        val step = callCounterTail + 83
        callCounterHead = step % 128
        if (step % 2 == 0) {
            val hostActivity: FragmentActivity? = activity
            (hostActivity as BaseActivity).handleExit(
                { _, _ -> onConfirm() },
                { _, _ -> onCancel() }
            )
        } else {
            val hostActivity: FragmentActivity? = activity
            (hostActivity as BaseActivity).handleExit(
                { _, _ -> onConfirm() },
                { _, _ -> onCancel() }
            )
            29 / 0
        }
    }

    /**
     * The pending hide is cancelled first, so an earlier timeout cannot hide the new message. Two
     * transitions begin on rootLayout, the second fading only feedbackLayout. setFeedbackVisible
     * then posts a new hide after 3000 ms.
     */
    private fun showFeedbackView(feedback: ValidationFeedback) {
        requireBinding().feedbackLayout.removeCallbacks(hideFeedbackRunnable)
        TransitionManager.beginDelayedTransition(requireBinding().rootLayout)
        TextViewUtils.resetTextAppearance(requireBinding().feedbackText)
        val layout: ConstraintLayout = requireBinding().rootLayout
        val transition: Transition = Fade()
        val feedbackLayout: LinearLayout = requireBinding().feedbackLayout
        transition.addTarget(feedbackLayout)
        TransitionManager.beginDelayedTransition(layout, transition)
        requireBinding().feedbackText.setText(getString(feedback.messageResId))
        val feedbackText: AppCompatTextView = requireBinding().feedbackText
        val drawableResId = feedback.drawableResId
        var visibility = View.VISIBLE
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0)
        val feedbackIndicator: View = requireBinding().feedbackIndicator
        // The indicator shows only for RECORDING; every other feedback removes it with GONE.
        if (feedback == ValidationFeedback.RECORDING) {
            val step = callCounterTail + 43
            callCounterHead = step % 128
            if (step % 2 != 0) {
                visibility = 1
            }
        } else {
            visibility = View.GONE
        }
        feedbackIndicator.visibility = visibility
        setFeedbackVisible(true)
        val last = callCounterTail + 117
        callCounterHead = last % 128
    }

    private fun updateButton(textResId: Int, backgroundResId: Int) {
        val step = callCounterTail + 69
        callCounterHead = step % 128
        val binding = requireBinding()
        binding.buttonText.setText(resources.getString(textResId))
        binding.buttonLayout.setBackgroundResource(backgroundResId)
        val last = callCounterHead + 111
        callCounterTail = last % 128
    }

    /**
     * Follows the same steps as showFeedbackView, but on recordingFeedbackText. recordingIndicator
     * is shown only for RECORDING and made INVISIBLE otherwise.
     */
    private fun showRecordingFeedbackView(feedback: ValidationFeedback) {
        requireBinding().recordingFeedbackText.removeCallbacks(hideRecordingFeedbackRunnable)
        TransitionManager.beginDelayedTransition(requireBinding().rootLayout)
        TextViewUtils.resetTextAppearance(requireBinding().recordingFeedbackText)
        val layout: ConstraintLayout = requireBinding().rootLayout
        val transition: Transition = Fade()
        val recordingFeedbackText: IncodeTextView = requireBinding().recordingFeedbackText
        transition.addTarget(recordingFeedbackText)
        TransitionManager.beginDelayedTransition(layout, transition)
        requireBinding().recordingFeedbackText.setText(feedback.messageResId)
        val feedbackTextView: IncodeTextView = requireBinding().recordingFeedbackText
        feedbackTextView.setTextColorRes(
            dispatch(arrayOf(feedback), -2066637374, 2066637381, System.currentTimeMillis().toInt()) as Int
        )
        if (feedback != ValidationFeedback.RECORDING) {
            requireBinding().recordingIndicator.visibility = View.INVISIBLE
        } else {
            val step = callCounterHead + 81
            callCounterTail = step % 128
            requireBinding().recordingIndicator.visibility = View.VISIBLE
            val next = callCounterHead + 93
            callCounterTail = next % 128
        }
        setRecordingFeedbackVisible(true)
    }

    /**
     * Hiding uses GONE, so the button takes no space while hidden.
     */
    private fun setActionButtonVisible(visible: Boolean) {
        val step = callCounterTail + 99
        callCounterHead = step % 128
        var visibility = View.VISIBLE
        if (step % 2 == 0) {
            val actionButton: View = requireBinding().actionButton
            if (!visible) {
                val next = callCounterHead + 69
                callCounterTail = next % 128
                visibility = View.GONE
            }
            actionButton.visibility = visibility
            val last = callCounterHead + 59
            callCounterTail = last % 128
            return
        }
        val actionButton: View = requireBinding().actionButton
        throw NullPointerException()
    }

    /**
     * The stroke width is the tap-to-answer stroke dimension in pixels, truncated to Int. Example:
     * 2.75 becomes 2.
     */
    private fun setButtonStrokeColor(colorResId: Int) {
        val step = callCounterHead + 111
        callCounterTail = step % 128
        if (step % 2 != 0) {
            setButtonStroke(
                resources.getDimension(R.dimen.onboard_sdk_video_selfie_tap_to_answer_layout_stroke).toInt(),
                ContextCompat.getColor(context, colorResId)
            )
        } else {
            setButtonStroke(
                resources.getDimension(R.dimen.onboard_sdk_video_selfie_tap_to_answer_layout_stroke).toInt(),
                ContextCompat.getColor(context, colorResId)
            )
            66 / 0
        }
    }

    private var enabled = true

    /**
     * Order: the presenter is destroyed, the host gets the result, and only after that, in
     * capture-only mode, is the presenter asked to concatenate audio and video.
     */
    private fun finishWithResult(vsResult: VideoSelfieResult?) {
        presenter.onDestroy()
        listener.onFinishUsingCamera(vsResult)

        // Audio and video are only merged here when running in capture-only mode
        if (IncodeWelcome.getInstance().isCaptureOnlyMode)
            presenter.concatAudioVideo(vsResult)
    }

    /**
     * 495459207 - 495459207 = 0, which no case takes, so dispatchFallback gets this fragment and
     * runnable.
     */
    private fun postRunnable(runnable: Runnable) {
        dispatch(arrayOf<Any?>(this, runnable), 495459207, -495459207, System.identityHashCode(this))
    }


    // ----- Members the merged pieces of this screen call on the fragment -----

    /** Receives the end of the recording; the host activity implements it. */
    interface VideoRecordingListener {
        fun onFinishConcatAudioVideo(result: VideoSelfieResult)

        fun onFinishUsingCamera(result: VideoSelfieResult?)
    }

    /**
     * Read on every use. A detached fragment, or a host without VideoRecordingListener, gets
     * NO_LISTENER, and the result is dropped.
     */
    private val listener: VideoRecordingListener
        get() = activity as? VideoRecordingListener ?: NO_LISTENER

    /** Offset of the camera preview inside this fragment's layout, in pixels. */
    internal var previewOffsetX = 0f
    /**
     * Subtracted, together with previewOffsetX, from the selfie face constraint in
     * setSelfieUIVisible.
     */
    internal var previewOffsetY = 0f

    /** Width the face frame is laid out against; 1 until the first layout. */
    private var layoutWidth = 1f
    /**
     * Second bound in withIdFrameRect. While it is 0, that bound is 130 px divided by nothing,
     * that is 130 when widthScale is 1.
     */
    private var normalizedPreviewWidth = 0f
    /**
     * Set when the panel must wait. onResume shows the panel and clears the flag.
     */
    private var pendingShowPermissionsMandatoryDialog = false
    internal val cameraPermission: String = Manifest.permission.CAMERA

    /**
     * Runs after every field declared above it, so nothing in the first init block or the field
     * initializers may read the values set here.
     */
    init {
        onEnterTaxIdContinueClicked = ""
        permissionName = Manifest.permission.RECORD_AUDIO
        audioPermission = Manifest.permission.RECORD_AUDIO
        screenTag = VideoRecordingFragment::class.java.simpleName
        cancelAction = Runnable { onBackPressed() }
        hideTextRunnable = Runnable { _binding?.feedbackText?.visibility = View.INVISIBLE }
        hideOverlayRunnable = Runnable { _binding?.overlayView?.visibility = View.GONE }
        hideRecordingFeedbackRunnable = Runnable { _binding?.recordingFeedbackText?.visibility = View.INVISIBLE }
        hideFeedbackRunnable = Runnable { _binding?.feedbackLayout?.visibility = View.INVISIBLE }
    }

    /**
     * Same as binding; it throws between onDestroyView and the next onCreateView.
     */
    internal fun requireBinding(): OnboardSdkFragmentVideoRecordingBinding = binding

    /** Keeps whether the ID capture kit is to be used for the next step. */
    private fun providesIdCaptureKitObservable(enabled: Boolean) {
        providesIdCaptureKitObservable = enabled
    }

    /** Logs where it was called from. */
    private fun printStackTrace() {
        Timber.d(Throwable())
    }

    private fun afterCameraSourceCreated() {
        isCameraReady = true
    }

    /** Tints the background of the root layout; index 0 is the only layer there is. */
    private fun applyBackgroundTint(index: Int, color: Int) {
        if (index == 0) {
            _binding?.rootLayout?.setBackgroundColor(color)
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        _binding?.progressContainer?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * progressView and controlsPanel always take opposite states.
     */
    private fun setProcessingVisible(binding: OnboardSdkFragmentVideoRecordingBinding, visible: Boolean) {
        binding.progressView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.controlsPanel.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Hidden views get GONE, which setVisibilityIfChanged later leaves as they are.
     */
    private fun setOverlayVisibility(binding: OnboardSdkFragmentVideoRecordingBinding, visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.overlayIcon.visibility = visibility
        binding.getCompositionTimeEntries.visibility = visibility
    }

    private fun updateOverlayContent(binding: OnboardSdkFragmentVideoRecordingBinding, visible: Boolean) {
        binding.selfieGuide.visibility = if (visible) View.VISIBLE else View.GONE
        binding.selfieGuideLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateOverlay(binding: OnboardSdkFragmentVideoRecordingBinding, hidden: Boolean) {
        binding.cameraOverlay.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Each show removes hideTextRunnable from this view and posts a new hide after
     * HINT_DURATION_MS, 3000 ms.
     */
    private fun showCameraHint(binding: OnboardSdkFragmentVideoRecordingBinding, visible: Boolean) {
        binding.cameraSwitchHint.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding.cameraSwitchHint.removeCallbacks(hideTextRunnable)
            binding.cameraSwitchHint.postDelayed({ binding.cameraSwitchHint.visibility = View.GONE }, HINT_DURATION_MS)
        }
    }

    private fun hideIdFeedback() {
        setFrontIdFeedbackVisible(false)
        setBackIdFeedbackVisible(false)
    }

    private fun setFrontIdFeedbackVisible(visible: Boolean) {
        requireBinding().firstIdPlaceholder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setBackIdFeedbackVisible(visible: Boolean) {
        requireBinding().secondIdPlaceholder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The ID placeholder view for the given side of the ID. */
    private fun idFrameView(type: IdScan.IdType): View = idPlaceholderView(type)

    private fun getIdImageView(type: IdScan.IdType): View = idPlaceholderView(type)

    /** Calls function with the on-screen rectangle of the ID frame, once it is laid out. */
    private fun awaitIdFrameRect(type: IdScan.IdType, function: (Rect) -> Unit) {
        // A width or height of 0 means the view is not laid out yet, so it waits for the next
        // layout. The rect is in the parent's coordinates, unlike the global rect used by
        // withIdFrameRect.
        val view = idFrameView(type)
        if (view.width == 0 || view.height == 0) {
            view.doOnNextLayout { function(Rect(it.left, it.top, it.right, it.bottom)) }
            return
        }
        function(Rect(view.left, view.top, view.right, view.bottom))
    }

    private fun setCaptureRunning(running: Boolean) {
        isRecordingStarted = running
        _binding?.recordingIndicator?.visibility = if (running) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Reposting the hide after removing it means the layout stays up for 3000 ms after the latest
     * show.
     */
    private fun setFeedbackVisible(visible: Boolean) {
        requireBinding().feedbackLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) {
            requireBinding().feedbackLayout.removeCallbacks(hideFeedbackRunnable)
            requireBinding().feedbackLayout.postDelayed(hideFeedbackRunnable, HINT_DURATION_MS)
        }
    }

    /**
     * Animates the camera overlay's colour; no separate frame view is involved.
     */
    private fun setFrameColor(@androidx.annotation.ColorRes colorRes: Int) {
        requireBinding().cameraOverlay.animateOverlayColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    private fun showCameraPermissionsMandatory() {
        _binding?.permissionsMandatoryContainer?.visibility = View.VISIBLE
    }

    /** Recording stops when the screen is paused; it is not resumed by itself. */
    private fun handlePause() {
        isRecording = false
        isTimerRunning = false
        _binding?.waveformView?.stopAnimation()
    }

    /** Refreshes the drawable state of the action button after its look changed. */
    private fun getDrawableState() {
        _binding?.actionButton?.refreshDrawableState()
    }

    private fun isBusy(busy: Boolean) {
        isLoading = busy
    }

    private fun isRecording(recording: Boolean) {
        isRecording = recording
    }

    /**
     * Called from onViewCreated, and again when the overlay animation in
     * restartVoiceConsentUiOnStart ends. Each call replaces closeButton's listener with one that
     * runs cancelAction.
     */
    private fun initViews() {
        val binding = requireBinding()
        binding.processingLayout.visibility = View.INVISIBLE
        binding.cameraPermissionGroup.visibility = View.GONE
        binding.permissionsMandatoryContainer.visibility = View.GONE
        binding.closeButton.setOnClickListener { cancelAction.run() }
    }

    /**
     * The flag is set before the presenter is told, so code the presenter triggers already sees
     * consent as done.
     */
    private fun proceedAfterVoiceConsent() {
        voiceConsentCompleted = true
        presenter.onContinueClicked()
    }

    /**
     * Only dismisses the voice consent dialog, and only while skipCurrentValidationPhase is true,
     * which is its starting value.
     */
    private fun skipCurrentValidationPhase() {
        if (skipCurrentValidationPhase) {
            dismissVoiceConsentDialog()
        }
    }

    private fun startFaceRecognition() {
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.STARTED)
        setVoiceConsentFaceRecognitionUIVisible(true)
    }

    /**
     * Clears the face match error views before face recognition is marked STARTED and shown again.
     */
    private fun restartFaceRecognition() {
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.RESET)
        requireBinding().faceMatchErrorOverlay.visibility = View.GONE
        requireBinding().faceMatchErrorMessage.visibility = View.GONE
        startFaceRecognition()
    }

    private fun setVoiceConsentVisible(visible: Boolean) {
        requireBinding().voiceConsentContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setVoiceConsentDialogVisible(visible: Boolean) {
        if (!visible) {
            dismissVoiceConsentDialog()
        }
    }

    private fun setVoiceConsentButtonVisible(visible: Boolean) {
        requireBinding().btnAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Ends with btnAction VISIBLE, even when it was hidden just before.
     */
    private fun resetVoiceConsentUi() {
        requireBinding().voiceConsentSubtitle.visibility = View.GONE
        requireBinding().faceRecognitionContainer.visibility = View.GONE
        setVoiceConsentButtonVisible(true)
    }

    /** Styles the action button: its text, background, text colour and leading icon. */
    private fun updateActionButton(@StringRes text: Int, background: Int, textColor: Int, icon: Int) {
        styleButton(requireBinding().continueButton, text, background, textColor, icon)
    }

    private fun updateTapToAnswerButton(@StringRes text: Int, background: Int, textColor: Int, icon: Int) {
        styleButton(requireBinding().tapToAnswerButton, text, background, textColor, icon)
    }

    private fun styleActionButton(@StringRes text: Int, background: Int, textColor: Int, icon: Int) {
        styleButton(requireBinding().btnAction, text, background, textColor, icon)
    }

    /**
     * The icon goes at the start edge, which is the left in left-to-right layouts. The text colour
     * is a colour state list, so pressed and disabled states keep their own colours.
     */
    private fun styleButton(button: TextView, @StringRes text: Int, background: Int, textColor: Int, icon: Int) {
        button.setText(text)
        button.setBackgroundResource(background)
        button.setTextColor(ContextCompat.getColorStateList(button.context, textColor))
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /** Shows the result of the voice consent: its text and icon. */
    private fun showResult(@StringRes text: Int, icon: Int) {
        // Reuses voiceConsentTitle and voiceConsentIcon to show the result.
        val binding = requireBinding()
        binding.resultContainer.visibility = View.VISIBLE
        binding.voiceConsentTitle.setText(text)
        binding.voiceConsentIcon.setImageResource(icon)
        binding.voiceConsentIcon.visibility = View.VISIBLE
    }

    /**
     * The corner radius is 8 times the stroke width. Example: a 3 px stroke gives 24 px corners. A
     * new drawable replaces the background on each call.
     */
    private fun setButtonStroke(width: Int, color: Int) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = width * 8f
        drawable.setStroke(width, color)
        requireBinding().tapToAnswerLayout.background = drawable
    }

    /**
     * hideOnEnd picks the slide-out animator, which hides the view at the end, or the slide-in
     * animator, which shows the view at the start. Both last 250 ms.
     */
    private fun createSlideAnimator(view: View, targetX: Float, hideOnEnd: Boolean): Animator =
        if (hideOnEnd) createSlideOutAnimator(view, targetX, true) else createSlideInAnimator(view, targetX, true)

    /**
     * fadeIn runs alpha from 0 to 1, otherwise from 1 to 0, over 250 ms. translationX is set when
     * the animator is built, not when it starts.
     */
    private fun createFadeAnimator(view: View, fromTranslation: Float, fadeIn: Boolean): Animator {
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, if (fadeIn) 0f else 1f, if (fadeIn) 1f else 0f)
        alpha.duration = 250L
        view.translationX = fromTranslation
        return alpha
    }

    /** Puts the question views back at rest once the transition is over. */
    private fun createAnimatorListener(): Animator.AnimatorListener = object : Animator.AnimatorListener {
        // Only the end callback does work; start, cancel and repeat are empty.
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            _binding?.questionText?.translationX = 0f
            _binding?.questionText?.alpha = 1f
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Same steps as handlePause: both flags are cleared and the waveform stops.
     */
    private fun finishRecording() {
        isRecording = false
        isTimerRunning = false
        _binding?.waveformView?.stopAnimation()
    }

    /**
     * The indicator always hides. The action button is removed only when stopped is true.
     */
    private fun showRecordingFinished(stopped: Boolean) {
        _binding?.recordingIndicator?.visibility = View.INVISIBLE
        if (stopped) {
            setActionButtonVisible(false)
        }
    }

    private fun startRecordingProgress() {
        isRecording = true
        isTimerRunning = true
        requireBinding().waveformView.playAnimation()
    }

    private fun showHint(visible: Boolean) {
        requireBinding().hintText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Asks for the camera and microphone permissions, as the recording needs both. */
    internal fun askForPermissions() {
        // The flag is set before the request, so a later checkCameraPermissions moves on to the
        // camera check whatever the user answered.
        permissionsRequested = true
        requestPermissions(arrayOf(audioPermission, cameraPermission), permissionCode)
    }

    /** Asks for the microphone; onGranted or onDenied runs at once when the answer is known already. */
    private fun requestAudioPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        when {
            hasRecordPermission() -> onGranted()
            // After one request, a missing permission runs onDenied at once without asking again.
            permissionsRequested -> onDenied()
            else -> {
                permissionsRequested = true
                requestPermissions(arrayOf(audioPermission), permissionCode)
            }
        }
    }

    /** Tells the user a permission was denied: onDenied reports it, onRetry asks again. */
    private fun showPermissionDeniedPrompt(onDenied: () -> Unit, onRetry: () -> Unit) {
        // Nothing is shown without an activity, and then neither callback runs. The dialog is not
        // cancelable, so the user must pick one of its two buttons.
        val host = activity ?: return
        androidx.appcompat.app.AlertDialog.Builder(host)
            .setMessage(R.string.onboard_sdk_video_selfie_permission_denied)
            .setPositiveButton(R.string.onboard_sdk_video_selfie_try_again) { _, _ -> onRetry() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDenied() }
            .setCancelable(false)
            .show()
    }

    private fun closeWithResult(result: VideoSelfieResult) {
        finishWithResult(result)
    }

    /**
     * Everything in the companion is static, so the counters, tables and method cache are shared
     * by every instance of this fragment.
     */
    companion object {
        private val decodeBytes: ByteArray? = null
        private const val decodeBytesOffset = 0
        private var charTable: CharArray? = null
        private var charKey: Long = 0L
        private var decodeCounter = 0
        private var decodeState = 0

        @JvmField
        var branchCounter = 0

        @JvmField
        var branchState = 0

        /**
         * Runs once when the class loads. It sets the counters to their starting values and fills
         * charTable through initCharTable. The platform calls after that return values that are
         * thrown away.
         */
        init {
            initialize()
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
            val step = branchCounter + 55
            branchState = step % 128
            val parity = step % 2
        }

        /**
         * Casts to Function1<Any?, Any?> so invokeCallback can pass o through. The cast is
         * unchecked, so an argument of the wrong type fails only inside the function.
         */
        @JvmStatic
        fun runCallback(function: Function1<*, *>, o: Any?) {
            @Suppress("UNCHECKED_CAST")
            invokeCallback(function as Function1<Any?, Any?>, o)
        }

        // Reads the screen options passed in the host activity's intent.
        @JvmStatic
        private fun readIntentExtras(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val activity: Activity? = fragment.activity
            // Nothing is read when the fragment has no activity or the activity has no intent, and
            // every option then keeps its current value.
            if (activity != null) {
                val intent: Intent? = activity.intent
                if (intent != null) {
                    val flagAChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val flagALength = KeyEvent.normalizeMetaState(0) + 27
                    val flagAOffset = 79 - android.os.Process.getGidForName("")
                    val flagAKey = arrayOfNulls<Any>(1)
                    decodeChars(flagAChar, flagALength, flagAOffset, flagAKey)
                    // Each option follows the same pattern: decodeChars builds the key, the key is
                    // interned, and the current field value is the default for getBooleanExtra or
                    // getIntExtra.
                    fragment.flagA = intent.getBooleanExtra((flagAKey[0] as String).intern(), fragment.flagA)

                    val flagBChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val flagBLength = 22 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val flagBOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 107
                    val flagBKey = arrayOfNulls<Any>(1)
                    decodeChars(flagBChar, flagBLength, flagBOffset, flagBKey)
                    fragment.flagB = intent.getBooleanExtra((flagBKey[0] as String).intern(), fragment.flagB)

                    val maxVolume = AudioTrack.getMaxVolume()
                    val selfieModeChar = (20530 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val selfieModeLength = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 19
                    val selfieModeOffset = 129 - KeyEvent.keyCodeFromString("")
                    val selfieModeKey = arrayOfNulls<Any>(1)
                    decodeChars(selfieModeChar, selfieModeLength, selfieModeOffset, selfieModeKey)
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
                    fragment.permissionCode = intent.getIntExtra((permissionKey[0] as String).intern(), fragment.permissionCode)

                    // The class loader is set first, so the intent can unparcel
                    // VideoSelfieLocalQuestion objects.
                    intent.setExtrasClassLoader(VideoSelfieLocalQuestion::class.java.classLoader)
                    val questionsChar = (55491 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    val questionsLength = 24 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val questionsVolume = AudioTrack.getMaxVolume()
                    val questionsOffset = (if (questionsVolume > 0.0f) 1 else if (questionsVolume == 0.0f) 0 else -1) + 373
                    val questionsKey = arrayOfNulls<Any>(1)
                    decodeChars(questionsChar, questionsLength, questionsOffset, questionsKey)
                    val parcelableArrayListExtra =
                        intent.getParcelableArrayListExtra<VideoSelfieLocalQuestion>((questionsKey[0] as String).intern())
                    // A missing list becomes a new empty list, so questions is never null after
                    // this.
                    fragment.questions = parcelableArrayListExtra ?: ArrayList()
                    // In capture-only mode, an empty question list is replaced by
                    // defaultQuestions. The branchCounter step decides which of the two paths
                    // makes that check.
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
                    fragment.consentText = intent.getStringExtra((consentKey[0] as String).intern())
                    // In capture-only mode, StringUtils.isEmpty catches a null or empty
                    // consentText and puts the default consent string in its place.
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
                    fragment.maxDuration = intent.getIntExtra((maxDurationKey[0] as String).intern(), fragment.maxDuration)

                    val metadataChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4290).toChar()
                    val metadataLength = TextUtils.lastIndexOf("", '0', 0) + 15
                    val metadataOffset = 522 - KeyEvent.normalizeMetaState(0)
                    val metadataKey = arrayOfNulls<Any>(1)
                    decodeChars(metadataChar, metadataLength, metadataOffset, metadataKey)
                    fragment.metadataSource = intent.getIntExtra((metadataKey[0] as String).intern(), fragment.metadataSource)
                }
            }
            return null
        }

        // Rolling counters that select the code path taken in several methods of this class.
        @JvmField
        internal var flowCounter = 0

        @JvmField
        internal var flowSeed = 0

        /**
         * Hides overlayView and asks for both permissions, but only while the fragment is resumed,
         * so a call that arrives after a pause asks for nothing.
         */
        @JvmStatic
        private fun hideOverlayAndAskForPermissions(fragment: VideoRecordingFragment) {
            val next = flowSeed + 75
            flowCounter = next % 128
            if (next % 2 == 0) {
                fragment.binding.overlayView.visibility = View.GONE
                if (!fragment.isResumed) {
                    return
                }
            } else {
                fragment.binding.overlayView.visibility = 83
                if (!fragment.isResumed) {
                    return
                }
            }
            val second = flowCounter + 97
            flowSeed = second % 128
            fragment.askForPermissions()
            if (second % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val third = flowCounter + 107
            flowSeed = third % 128
        }

        /**
         * Installs the preview scale listener on previewImageView only when a preview exists.
         * runnable runs in either case.
         */
        @JvmStatic
        private fun setUpPreviewScaling(fragment: VideoRecordingFragment, runnable: Runnable?) {
            val mPreview = fragment.mPreview
            if (mPreview != null) {
                val next = flowCounter + 19
                flowSeed = next % 128
                CameraPreviewUtils.installPreviewScaleListener(
                    fragment.binding.previewImageView,
                    mPreview,
                    WorkflowNodeConsumer(1, fragment.presenter))
                val after = flowSeed + 55
                flowCounter = after % 128
            }
            if (runnable != null) {
                val next = flowSeed + 63
                flowCounter = next % 128
                runnable.run()
            }
        }

        private var encodedChars: CharArray? = null
        private var decodeKey: Long = 0L
        internal var flowState: Int = 0

        // Routes to the handler selected by the sum of the two selectors.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selectorLow: Int, selectorHigh: Int, hash: Int): Any? {
            val notHigh = selectorHigh.inv()
            val notHash = hash.inv()
            var result: Any? = null
            // Bit by bit, the weighted OR terms come to 831x - 831y, so the whole expression
            // equals selectorLow + selectorHigh and hash never changes the case. Example:
            // -1525998292 and 1525998293 give case 1.
            when (((selectorLow or hash).inv() or (selectorLow.inv() or notHash).inv() or (selectorHigh or hash).inv()) * 831 +
                ((notHigh or selectorLow or hash).inv() * -1662 +
                    (((notHigh or notHash).inv() or (selectorLow or selectorHigh or hash).inv()) * -831 +
                        (selectorHigh * 832 + selectorLow * -830)))) {
                1 -> result = dispatchCase1(args)
                2 -> {
                    // Case 2 needs the host to be a BaseActivity and asks it to show its
                    // no-network message.
                    val fragment: Fragment = args[0] as VideoRecordingFragment
                    val step = flowCounter + 43
                    flowState = step % 128
                    val activity = fragment.activity
                    (activity as BaseActivity).showNoNetworkMessage()
                    val next = flowCounter + 59
                    flowState = next % 128
                }
                3 -> result = dispatchCase3(args)
                // Case 4 sets tapToAnswerLayout by the parity of flowState + 73, and always shows
                // the face recognition UI.
                4 -> {
                    val fragment = args[0] as VideoRecordingFragment
                    val step = flowState + 73
                    flowCounter = step % 128
                    if (step % 2 == 0) {
                        fragment.setTapToAnswerLayoutVisible(false)
                    } else {
                        fragment.setTapToAnswerLayoutVisible(true)
                    }
                    fragment.setVoiceConsentFaceRecognitionUIVisible(true)
                }
                5 -> result = dispatchCase5(args)
                // Case 6 maps the state through uiStateSwitchMap. Only NEUTRAL (6) sets
                // idStateText to textRes. Any other state, and null (-1), is logged with the state
                // appended.
                6 -> {
                    val fragment = args[0] as VideoRecordingFragment
                    val state = args[1] as UiState?
                    val textRes = (args[2] as Number).toInt()
                    val binding = fragment.requireBinding()
                    val mapped: Int
                    if (state == null) {
                        val step = flowCounter + 59
                        flowState = step % 128
                        mapped = -1
                    } else {
                        mapped = WhenMappings.uiStateSwitchMap[state.ordinal]
                    }
                    if (mapped != 6) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val key = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val length = TextUtils.getCapsMode("", 0, 0) + 24
                        val offset = 582 - TextUtils.indexOf("", '0', 0, 0)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(key, length, offset, decoded)
                        Timber.d(StringBuilder(40).append((decoded[0] as String).intern()).append(state).toString())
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
                    // Case 10 picks the ID placeholder background: REVIEW gives success,
                    // DETECT_FACE the dashed processing line, the three errors the error drawable,
                    // and NEUTRAL the plain placeholder. backgroundRes carries the choice back to
                    // the caller.
                    val state = args[0] as UiState
                    val backgroundRes = args[1] as Ref.IntRef
                    val fragment = args[2] as VideoRecordingFragment
                    val type = args[3] as IdScan.IdType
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
                        else -> throw NoWhenBranchMatchedException()
                    }
                    fragment.idPlaceholderView(type).setBackgroundResource(backgroundRes.element)
                }
                11 -> result = dispatchCase11(args)
                12 -> {
                    val fragment = args[0] as VideoRecordingFragment
                    val step = flowCounter + 97
                    flowState = step % 128
                    val binding = fragment.requireBinding()
                    // Case 12 shows optionsLayout and wires actionButton and linkText to indexed
                    // listeners. OR-ing 8 into the paint flags keeps the flags already set.
                    binding.optionsLayout.visibility = View.VISIBLE
                    val linkText: TextView = binding.linkText
                    // Underline the link text
                    linkText.paintFlags = linkText.paintFlags or 8
                    binding.actionButton.setOnClickListener(IndexedClickListener(2, fragment))
                    binding.linkText.setOnClickListener(IndexedLinkClickListener(2, fragment))
                    val next = flowCounter + 89
                    flowState = next % 128
                }
                // Case 13 hides the overlay, lets OverlayWithHoleImageView run its own dispatch,
                // runs the callback, and clears facePositionConstraint, just as onOverlayHidden
                // does.
                13 -> {
                    val view: View = args[0] as OverlayWithHoleImageView
                    val runnable = args[1] as Runnable?
                    val fragment = args[2] as VideoRecordingFragment
                    val step = flowCounter + 45
                    flowState = step % 128
                    if (step % 2 == 0) {
                        view.visibility = View.INVISIBLE
                        OverlayWithHoleImageView.dispatch(arrayOf<Any?>(view), -1734461146, 1734461146,
                            System.identityHashCode(view))
                    } else {
                        view.visibility = 2
                        OverlayWithHoleImageView.dispatch(arrayOf<Any?>(view), -1734461146, 1734461146,
                            System.identityHashCode(view))
                    }
                    if (runnable != null) {
                        runnable.run()
                        val next = flowCounter + 101
                        flowState = next % 128
                    }
                    fragment.facePositionConstraint = null
                }
                14 -> result = dispatchCase14(args)
                else -> result = dispatchFallback(args)
            }
            return result
        }

        @JvmStatic
        fun onDialogClick(callback: Function0<*>, dialog: DialogInterface, which: Int) {
            handleDialogClick(callback, dialog, which)
        }

        // Rebuilds a string from the encoded character table through reflectively resolved helpers.
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The first loop fills one value per position, and the second copies them into chars.
            // Reflected methods are looked up once and cached in LayoutInfo.methodCache under
            // fixed keys, so later calls skip the lookup.
            val cursor = IndexHolder()
            val values = LongArray(length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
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
                                // Method.invoke wraps failures in InvocationTargetException.
                                // Rethrowing its cause gives callers the exception thrown inside
                                // the method.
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

    private val stringTable: ByteArray? = null

    @JvmStatic
    fun cancelRecording(fragment: VideoRecordingFragment, runnable: Runnable) {
      cancelWithRunnable(fragment, runnable)
    }

    // Builds a string from the byte table, one character per byte.
    private fun decodeString(length: Short, seed: Byte, offset: Byte, out: Array<Any?>) {
      // The output is length * 4 + 1 bytes; for example, length 2 gives 9. The table index starts
      // at offset * 3 + 4. Bytes are read as ISO-8859-1, one char per byte.
      var value = seed + 97
      var index = offset * 3 + 4
      val table = stringTable
      val size = length * 4 + 1
      val decoded = ByteArray(size)
      var position: Int
      if (table == null) {
        index++
        position = 0
        value = size + value
      } else {
        position = 0
      }
      while (true) {
        val next = position + 1
        decoded[position] = value.toByte()
        if (next == size) {
          out[0] = String(decoded, Charsets.ISO_8859_1)
          return
        }
        val step = table!![index]
        index++
        position = next
        value += step
      }
    }

    /**
     * Only hides: a target that does not overlap keeps whatever visibility it had.
     */
    private fun alignOverlapping(overlap: View, target: View) {
      if (isOverlapping(overlap, target)) {
        setVisibilityIfChanged(target, false)
      }
    }

    // Views that are GONE stay gone; the others are shown or made invisible.
    private fun setVisibilityIfChanged(view: View, visible: Boolean) {
      val visibility = if (visible) View.VISIBLE else View.INVISIBLE
      if (view.visibility != View.GONE) {
        view.visibility = visibility
      }
    }

    /**
     * No interpolator is set, so ObjectAnimator's default accelerate-decelerate curve applies. The
     * view becomes INVISIBLE at the end only when hideOnEnd is true.
     */
    private fun createSlideOutAnimator(view: View, targetX: Float, hideOnEnd: Boolean): ObjectAnimator {
      return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, targetX).apply {
        duration = 250L
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            if (hideOnEnd) {
              view.visibility = View.INVISIBLE
            }
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationRepeat(animation: Animator) {
          }
        })
      }
    }

    /**
     * Shows the view at the start when fadeIn is true, so it is visible for the whole slide.
     */
    private fun createSlideInAnimator(view: View, targetX: Float, fadeIn: Boolean): ObjectAnimator {
      return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, targetX).apply {
        duration = 250L
        interpolator = AccelerateDecelerateInterpolator()
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
            if (fadeIn) {
              view.visibility = View.VISIBLE
            }
          }

          override fun onAnimationEnd(animation: Animator) {
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationRepeat(animation: Animator) {
          }
        })
      }
    }

    /**
     * Turns off the ID capture kit option, resets the tap-to-answer button to tap-to-speak, and
     * then lets the presenter retry speech to text.
     */
    private fun retrySpeechToTextClickState(args: Array<Any?>): Any? {
      val fragment = args[0] as VideoRecordingFragment
      val view = args[1] as View
      fragment.providesIdCaptureKitObservable(false)
      fragment.updateTapToAnswerButton(
        R.string.onboard_sdk_video_selfie_tap_to_speak,
        R.drawable.onboard_sdk_btn_secondary,
        R.color.onboard_sdk_text_colors_button_secondary,
        R.drawable.onboard_sdk_ic_tap_to_speak,
      )
      fragment.presenter.onSpeechToTextTryAgainClicked()
      return null
    }

    private fun onTapToSpeakClick(fragment: VideoRecordingFragment, view: View) {
      dispatchCall(
        arrayOf<Any?>(fragment, view),
        -1525998292,
        1525998293,
        System.identityHashCode(fragment),
      )
    }

    private fun retrySpeechToTextClick(fragment: VideoRecordingFragment, view: View?) {
      dispatchCall(arrayOf<Any?>(fragment, view), 244063433, -244063430, System.currentTimeMillis().toInt())
    }

    private fun onStopClick(fragment: VideoRecordingFragment, view: View?) {
      dispatchCall(arrayOf<Any?>(fragment, view), 1675987416, -1675987408, System.currentTimeMillis().toInt())
    }

    /**
     * Clearing the field keeps dismissVoiceConsentDialog from acting on a dialog that is already
     * gone.
     */
    private fun onVoiceConsentDialogDismissed(fragment: VideoRecordingFragment, dialog: DialogInterface?) {
      fragment.voiceConsentDialog = null
    }

    private fun invokeFirstDialogAction(action: () -> Unit, dialog: DialogInterface?, which: Int) {
      action()
    }

    private fun invokeSecondDialogAction(action: () -> Unit, dialog: DialogInterface?, which: Int) {
      action()
    }

    private fun onPrintStackClick(fragment: VideoRecordingFragment, view: View?) {
      fragment.printStackTrace()
    }

    /**
     * Both callbacks are empty, so the only effect is the request itself: a first call asks for
     * the microphone and sets permissionsRequested.
     */
    private fun onAudioPermissionRationaleState(fragment: VideoRecordingFragment, view: View?) {
      fragment.requestAudioPermission(
        {
        },
        {
        },
      )
    }

        private var decodedKeyBytes: ByteArray? = null
        private var decodingOffset: Int = 0
        internal var keySequenceCount: Int = 0
        internal var validationIndex: Int = 0

        @JvmStatic
        fun initDecodingKey() {
            decodedKeyBytes = byteArrayOf()
            decodingOffset = 90
        }

        /**
         * Returns null at once when there is no preview. Otherwise runnable runs after the preview
         * scale animation ends.
         */
        private fun animatePreviewScale(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val runnable = args[1] as Runnable?
            val preview = fragment.mPreview ?: return null
            preview.animateCameraPreviewScale { onPreviewScaleAnimated(fragment, runnable) }
            return null
        }

        /**
         * Same steps as dispatch case 13, without the counter steps.
         */
        private fun hideOverlayView(args: Array<Any?>): Any? {
            val view = args[0] as OverlayWithHoleImageView
            val runnable = args[1] as Runnable?
            val fragment = args[2] as VideoRecordingFragment
            view.setVisibility(View.INVISIBLE)
            OverlayWithHoleImageView.dispatchOverlayCall(arrayOf<Any?>(view), -1734461146, 1734461146, System.identityHashCode(view))
            runnable?.run()
            fragment.facePositionConstraint = null
            return null
        }

        internal var callCounterHead = 0
        internal var callCounter = 0

		/**
		 * SUCCESS gives the success colour resource; every other feedback gives white.
		 */
		private fun feedbackColorRes(os: Array<Any?>): Any {
			return when (os[0] as ValidationFeedback) {
				ValidationFeedback.SUCCESS -> R.color.onboard_sdk_state_success
				else -> R.color.onboard_sdk_white
			}
		}

		/**
		 * Resets the overlay, then fades it to transparent, and runs runnable once the fade ends.
		 */
		private fun setupHoleView(
			view: OverlayWithHoleImageView,
			runnable: Runnable,
			fragment: VideoRecordingFragment
		) {
			view.resetOverlay()
			view.animateOverlayColor(
				ContextCompat.getColor(
					view.context,
					android.R.color.transparent
				),
				{ runnable.run() }
			)

		}

		/**
		 * Both titles are auto-sized before the focus hole and caption are shown or removed.
		 */
		private fun updateCaptionViews(fragment: VideoRecordingFragment, showFocusHole: Boolean, showCaption: Boolean) {
			TextViewUtils.autoSizeText(fragment.requireBinding().titleText)
			TextViewUtils.autoSizeText(fragment.requireBinding().subtitleText)
			fragment.requireBinding().focusHoleView.visibility = if (showFocusHole) View.VISIBLE else View.GONE
			fragment.requireBinding().captionView.visibility = if (showCaption) View.VISIBLE else View.GONE
		}

		private fun callWith(function: (Any?) -> Unit, value: Any?) {
			function.invoke(value)
		}

		/**
		 * The fade targets only hintText. isFirstRun becomes false after the hint hides.
		 */
		private fun fadeOutHint(fragment: VideoRecordingFragment) {
			TransitionManager.beginDelayedTransition(fragment.requireBinding().contentLayout, Fade().addTarget(fragment.requireBinding().hintText))
			fragment.showHint(false)
			fragment.isFirstRun = false
		}

		/**
		 * 684172867 - 684172861 = 6, so case 6 runs with code as the text resource: NEUTRAL sets
		 * idStateText, and other states are logged.
		 */
		private fun dispatchState(fragment: VideoRecordingFragment, state: UiState, code: Int) {
            dispatch(arrayOf<Any?>(fragment, state, code), 684172867, -684172861, code)
		}

        // Obfuscation counters that pick between equivalent branches; the branches
        // that divide by zero or throw are meant to fail.
        internal var callCounterTail = 0

        /**
         * Example: awaitingFeedback true and a cancelable feedback shows nothing. A non-cancelable
         * feedback always shows and sets awaitingFeedback true. A cancelable one that shows sets
         * it to false. target 1 uses the recording feedback view, and any other value the general
         * view. Non-persistent feedback is hidden after delayMillis on that same view.
         */
        private fun showFeedback(fragment: VideoRecordingFragment, feedback: ValidationFeedback, target: Int) {
            val awaitingFeedback = fragment.awaitingFeedback
            // A non-cancelable feedback on screen blocks cancelable ones
            if (!awaitingFeedback || !feedback.isCancelable) {
                val notCancelable: Boolean
                if (!feedback.isCancelable) {
                    val step = callCounterHead + 99
                    callCounterTail = step % 128
                    notCancelable = true
                } else {
                    notCancelable = false
                }
                fragment.awaitingFeedback = notCancelable
                if (target == 1) {
                    val step = callCounterTail + 39
                    callCounterHead = step % 128
                    if (step % 2 == 0) {
                        fragment.showRecordingFeedbackView(feedback)
                    } else {
                        fragment.showRecordingFeedbackView(feedback)
                        1 / 0
                    }
                } else {
                    fragment.showFeedbackView(feedback)
                }
                if (!feedback.isPersistent) {
                    val step = callCounterHead + 113
                    callCounterTail = step % 128
                    if (target != 1) {
                        fragment.requireBinding().feedbackLayout
                            .postDelayed(fragment.hideFeedbackRunnable, feedback.delayMillis)
                    } else {
                        fragment.requireBinding().recordingFeedbackText
                            .postDelayed(fragment.hideRecordingFeedbackRunnable, feedback.delayMillis)
                    }
                }
            }
        }

        /**
         * -464837238 + 464837251 = 13, so dispatch case 13 hides the overlay, runs the runnable
         * and clears facePositionConstraint.
         */
        private fun dispatchOverlayUpdate(view: OverlayWithHoleImageView?, runnable: Runnable?, fragment: VideoRecordingFragment?) {
            dispatch(arrayOf(view, runnable, fragment), -464837238, 464837251, System.currentTimeMillis().toInt())
        }

        /**
         * Shows overlayImage and aligns it to the preview, passing the presenter through
         * MinFaceWidthConsumer. Without a preview it stops before the alignment, and runnable does
         * not run.
         */
        private fun showOverlayImage(
            binding: OnboardSdkFragmentVideoRecordingBinding,
            fragment: VideoRecordingFragment,
            runnable: Runnable?,
        ) {
            val step = callCounterHead + 113
            callCounterTail = step % 128
            val preview: CameraPreview?
            if (step % 2 == 0) {
                binding.overlayImage.visibility = 1
                preview = fragment.mPreview
                if (preview == null) {
                    return
                }
            } else {
                binding.overlayImage.visibility = View.VISIBLE
                preview = fragment.mPreview
                if (preview == null) {
                    return
                }
            }
            val overlayImage: ImageView = fragment.requireBinding().overlayImage
            val presenter = fragment.presenter
            CameraPreviewUtils.alignImageToPreview(overlayImage, preview, MinFaceWidthConsumer(1, presenter))
            if (runnable != null) {
                runnable.run()
                val next = callCounterTail + 39
                callCounterHead = next % 128
                if (next % 2 == 0) {
                    return
                }
                16 / 0
            }
        }

        /**
         * Only an AudioPermissionMandatoryDialog child gets this fragment as its listener; other
         * children are left alone.
         */
        private fun onDialogAttached(fragment: VideoRecordingFragment, manager: FragmentManager, childFragment: Fragment) {
            val step = callCounterTail + 41
            callCounterHead = step % 128
            if (childFragment is AudioPermissionMandatoryDialog) {
                val next = callCounterTail + 57
                callCounterHead = next % 128
                childFragment.setListener(fragment)
                val after = callCounterHead + 35
                callCounterTail = after % 128
            }
            val last = callCounterTail + 77
            callCounterHead = last % 128
            if (last % 2 == 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * view.preventDoubleClick(1600L) is applied before pendingRunnable runs. With no pending
         * runnable, the tap does nothing else.
         */
        private fun handleActionClick(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val view = args[1] as View
            val step = callCounterTail + 43
            callCounterHead = step % 128
            view.preventDoubleClick(1600L)
            val runnable = fragment.pendingRunnable
            if (runnable != null) {
                val next = callCounterTail + 43
                callCounterHead = next % 128
                if (next % 2 != 0) {
                    runnable.run()
                    92 / 0
                } else {
                    runnable.run()
                }
            }
            return null
        }

        @JvmStatic fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            val step = callCounterTail + 101
            callCounterHead = step % 128
            function.invoke(value)
            val next = callCounterHead + 71
            callCounterTail = next % 128
            if (next % 2 == 0) {
                3 / 0
            }
        }

        /**
         * Stores runnable as the work the action button runs on its next tap; null makes taps do
         * nothing.
         */
        private fun setPendingRunnable(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val runnable = args[1] as Runnable?
            val step = callCounterHead + 33
            var next = step % 128
            callCounterTail = next
            if (step % 2 != 0) {
                fragment.pendingRunnable = runnable
                next += 89
                callCounterHead = next % 128
                return null
            }
            fragment.pendingRunnable = runnable
            throw NullPointerException()
        }

        private fun assignPendingRunnable(fragment: VideoRecordingFragment?, runnable: Runnable?) {
            dispatch(arrayOf(fragment, runnable), 858305743, -858305729, System.currentTimeMillis().toInt())
        }

        /**
         * Enables or disables backButton and backLabel together. setViewEnabled dims them to half
         * alpha while disabled.
         */
        @JvmStatic
        fun setImagesEnabled(binding: OnboardSdkFragmentVideoRecordingBinding, enabled: Boolean) {
            val step = callCounterTail + 101
            callCounterHead = step % 128
            val backButton: ImageView = binding.backButton
            setViewEnabled(backButton, enabled)
            val backLabel: IncodeTextView = binding.backLabel
            setViewEnabled(backLabel, enabled)
            val next = callCounterHead + 51
            callCounterTail = next % 128
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        private fun getFeedbackTextColor(feedback: ValidationFeedback?): Int {
            return dispatch(arrayOf(feedback), -2066637374, 2066637381, System.currentTimeMillis().toInt()) as Int
        }

        /**
         * The flag is read again after the branch, and neither branch changes it, so it always
         * ends as the opposite of its starting value. Active: recording stops and the finished UI
         * shows. Inactive: the action button shows in primary style with tap-when-done.
         */
        private fun onRecordToggled(fragment: VideoRecordingFragment, stopped: Boolean) {
            val recordingActive = fragment.recordingActive
            var nextState = false
            if (recordingActive) {
                val step = callCounterTail + 95
                callCounterHead = step % 128
                if (step % 2 != 0) {
                    fragment.finishRecording()
                    fragment.showRecordingFinished(stopped)
                    throw NullPointerException()
                }
                fragment.finishRecording()
                fragment.showRecordingFinished(stopped)
            } else {
                fragment.setActionButtonVisible(true)
                fragment.setButtonStrokeColor(R.color.onboard_sdk_colorPrimary)
                fragment.updateActionButton(
                    R.string.onboard_sdk_video_selfie_tap_when_done,
                    R.drawable.onboard_sdk_ButtonPrimary_Background,
                    R.color.onboard_sdk_white, 0
                )
            }
            if (!fragment.recordingActive) {
                val step = callCounterHead + 87
                callCounterTail = step % 128
                nextState = true
            }
            fragment.recordingActive = nextState
            val last = callCounterTail + 31
            callCounterHead = last % 128
        }

        /**
         * Second tap: disposables is disposed, so it refuses later subscriptions, and the
         * presenter hears the user is done. First tap: face recognition becomes SHOWING, audio
         * recording restarts, a segment start is tagged, and the button turns into tap-when-done.
         */
        private fun onRecordButtonClicked(fragment: VideoRecordingFragment) {
            val recordingActive = fragment.recordingActive
            if (recordingActive) {
                val step = callCounterHead + 3
                callCounterTail = step % 128
                if (step % 2 == 0) {
                    fragment.disposables.dispose()
                    fragment.presenter.onTapWhenDoneButtonClicked()
                    throw NullPointerException()
                }
                fragment.disposables.dispose()
                fragment.presenter.onTapWhenDoneButtonClicked()
            } else {
                fragment.presenter
                    .setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.SHOWING)
                fragment.presenter.restartAudioRecording()
                fragment.presenter.tagRecordingSegmentROIStart()
                fragment.setButtonStrokeColor(R.color.onboard_sdk_colorPrimary)
                fragment.setActionButtonVisible(true)
                fragment.startRecordingProgress()
                fragment.updateActionButton(
                    R.string.onboard_sdk_video_selfie_tap_when_done,
                    R.drawable.onboard_sdk_ButtonPrimary_Background,
                    R.color.onboard_sdk_white, 0
                )
            }
            fragment.recordingActive = !fragment.recordingActive
            val last = callCounterHead + 61
            callCounterTail = last % 128
        }

        @JvmStatic
        private fun invokeWith(function: Function1<Any?, *>, value: Any?) {
            function.invoke(value)
        }

        /**
         * Passes null, so the host receives onFinishUsingCamera(null). In capture-only mode, the
         * presenter is also asked to concatenate with a null result.
         */
        @JvmStatic
        private fun finishWithoutResult(fragment: VideoRecordingFragment) {
            fragment.finishWithResult(null)
        }

        @JvmStatic
        fun initCharTable() {
            val cs = CharArray(625)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 625)
            charTable = cs
            charKey = 4278739650534173706L
        }

        @JvmStatic
        private fun applyUiState(state: UiState, ref: ObjectRef<Any?>, fragment: VideoRecordingFragment, type: IdScan.IdType) {
            dispatchMember(arrayOf(state, ref, fragment, type), -614360088, 614360098,
                System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun runWithOverlay(view: OverlayWithHoleImageView, runnable: Runnable,
                                   fragment: VideoRecordingFragment) {
            dispatchMember(arrayOf(view, runnable, fragment), 684704484, -684704473,
                System.currentTimeMillis().toInt())
        }

        // ----- Entries the merged listener and runnable classes call, and this class's own helpers -----

        private const val HINT_DURATION_MS = 3000L

        /** Enables or disables view, dimming it while disabled. */
        @JvmStatic
        private fun setViewEnabled(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1f else 0.5f
        }

        /** Used while the fragment has no host that listens for the end of the recording. */
        private val NO_LISTENER = object : VideoRecordingListener {
            override fun onFinishConcatAudioVideo(result: VideoSelfieResult) {
            }

            override fun onFinishUsingCamera(result: VideoSelfieResult?) {
            }
        }

        /** Holder of a hidden string: it decodes nothing and gives back an empty string. */
        @JvmStatic
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            out[0] = ""
        }

        /** Holder of a hidden name: it decodes nothing and gives back an empty string. */
        @JvmStatic
        private fun decodeName(length: Short, seed: Byte, offset: Byte, out: Array<Any?>) {
            out[0] = ""
        }

        /** Holder of a hidden string: it decodes nothing and gives back an empty string. */
        @JvmStatic
        private fun decryptString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            out[0] = ""
        }

        /** Sets the shared counters up before the class is first used. */
        @JvmStatic
        private fun initialize() {
            flowCounter = 0
            flowSeed = 0
        }

        // Numbered dispatch targets: they call none of the targets and give back null.
        private fun dispatchCall(args: Array<Any?>, selectorLow: Int, selectorHigh: Int, hash: Int): Any? = null
        private fun dispatchMember(args: Array<Any?>, selectorLow: Int, selectorHigh: Int, hash: Int): Any? = null
        private fun dispatchCase1(args: Array<Any?>): Any? = null
        private fun dispatchCase3(args: Array<Any?>): Any? = null
        private fun dispatchCase5(args: Array<Any?>): Any? = null
        private fun dispatchCase7(args: Array<Any?>): Any? = null
        private fun dispatchCase8(args: Array<Any?>): Any? = null
        private fun dispatchCase9(args: Array<Any?>): Any? = null
        private fun dispatchCase11(args: Array<Any?>): Any? = null
        private fun dispatchCase14(args: Array<Any?>): Any? = null
        private fun dispatchFallback(args: Array<Any?>): Any? = null

        /** The retry timer ran out: processing is tried again. */
        @JvmStatic
        private fun onRetryTimerElapsed(fragment: VideoRecordingFragment) {
            fragment.presenter.retryProcessing(false)
        }

        @JvmStatic
        private fun hideCircleOutline(fragment: VideoRecordingFragment) {
            fragment._binding?.circleCameraOutline?.visibility = View.INVISIBLE
        }

        /** The recording is over: the camera is given back and the host gets the result. */
        @JvmStatic
        private fun completeVideoSelfie(fragment: VideoRecordingFragment) {
            fragment.presenter.onDestroy()
            fragment.listener.onFinishUsingCamera(VideoSelfieResult(ResultCode.SUCCESS))
        }

        @JvmStatic
        private fun onSelfieOverlayShown(fragment: VideoRecordingFragment, runnable: Runnable?) {
            setUpPreviewScaling(fragment, runnable)
        }

        @JvmStatic
        private fun onOverlayHidden(overlay: OverlayWithHoleImageView, runnable: Runnable?, fragment: VideoRecordingFragment) {
            overlay.visibility = View.INVISIBLE
            runnable?.run()
            fragment.facePositionConstraint = null
        }

        @JvmStatic
        private fun onPreviewScaleAnimated(fragment: VideoRecordingFragment, runnable: Runnable?) {
            runnable?.run()
        }

        @JvmStatic
        private fun onPreviewScaleRestored(overlay: OverlayWithHoleImageView, runnable: Runnable?, fragment: VideoRecordingFragment) {
            overlay.setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
            runnable?.run()
        }

        @JvmStatic
        private fun applyOverlayCallback(binding: OnboardSdkFragmentVideoRecordingBinding, fragment: VideoRecordingFragment, runnable: Runnable?) {
            binding.cameraOverlay.visibility = View.VISIBLE
            runnable?.run()
        }

        /** Shows the selfie state: the icon and hint that go with it. */
        @JvmStatic
        private fun applySelfieUiState(fragment: VideoRecordingFragment, state: UiState?, stateIndex: Int) {
            // Returns early once the view is gone. The status icon is hidden for null and NEUTRAL.
            // Errors show the error icon and hint text, REVIEW shows the success icon, and
            // DETECT_FACE shows the face capture icon.
            val binding = fragment._binding ?: return
            val error = state == UiState.ERROR_FACE || state == UiState.ERROR_QUALITY || state == UiState.ERROR_GENERAL
            binding.selfieStatusIcon.visibility = if (state == null || state == UiState.NEUTRAL) View.GONE else View.VISIBLE
            binding.selfieStatusIcon.setImageResource(
                if (error) R.drawable.onboard_sdk_ic_capture_error
                else if (state == UiState.REVIEW) R.drawable.onboard_sdk_ic_capture_success
                else R.drawable.onboard_sdk_ic_face_capture)
            binding.selfieHintText.visibility = if (error) View.VISIBLE else View.GONE
        }

        @JvmStatic
        private fun applyFeedbackTopVisibility(fragment: VideoRecordingFragment, visible: Boolean, useAlternateStyle: Boolean) {
            val binding = fragment._binding ?: return
            binding.tipText.visibility = if (visible && !useAlternateStyle) View.VISIBLE else View.GONE
            binding.secondaryTipText.visibility = if (visible && useAlternateStyle) View.VISIBLE else View.GONE
        }

        /** Colours the frame of the ID side after the state: green on review, red on errors. */
        @JvmStatic
        private fun applyIdFrameColor(state: UiState, colorRef: ObjectRef<Any?>, fragment: VideoRecordingFragment, type: IdScan.IdType) {
            // Does nothing without a view, or when the placeholder is not an ImageView. It uses
            // the same mapping as dispatch case 10 but sets the drawable as the image rather than
            // as the background.
            val view = fragment._binding?.let { fragment.idFrameView(type) } as? ImageView ?: return
            val drawable = when (state) {
                UiState.REVIEW -> R.drawable.onboard_sdk_video_selfie_id_placeholder_success
                UiState.ERROR_FACE, UiState.ERROR_QUALITY, UiState.ERROR_GENERAL -> R.drawable.onboard_sdk_video_selfie_id_placeholder_error
                UiState.DETECT_FACE -> R.drawable.onboard_sdk_video_selfie_id_placeholder_processing_dashed_line
                else -> R.drawable.onboard_sdk_video_selfie_id_placeholder
            }
            colorRef.element = drawable
            view.setImageResource(drawable)
        }

        @JvmStatic
        private fun applyFaceRecognitionUiState(fragment: VideoRecordingFragment, state: UiState, @StringRes text: Int) {
            // Always shows the container and the subtitle with text. The error overlay shows only
            // for the three error states and is removed for all others.
            val binding = fragment._binding ?: return
            binding.faceRecognitionContainer.visibility = View.VISIBLE
            binding.voiceConsentSubtitle.setText(text)
            binding.voiceConsentSubtitle.visibility = View.VISIBLE
            val error = state == UiState.ERROR_FACE || state == UiState.ERROR_QUALITY || state == UiState.ERROR_GENERAL
            binding.faceMatchErrorOverlay.visibility = if (error) View.VISIBLE else View.GONE
        }

        @JvmStatic
        private fun onShowFeedbackId(fragment: VideoRecordingFragment, feedback: ValidationFeedback, feedbackColor: Int) {
            fragment.showFeedbackCenter(fragment.getString(feedback.messageResId), feedbackColor)
        }

        @JvmStatic
        private fun onVoiceConsentDismissed(fragment: VideoRecordingFragment, dialog: DialogInterface?) {
            onVoiceConsentDialogDismissed(fragment, dialog)
        }

        @JvmStatic
        private fun onChildFragmentAttached(fragment: VideoRecordingFragment, manager: FragmentManager, childFragment: Fragment) {
            onDialogAttached(fragment, manager, childFragment)
        }

        @JvmStatic
        private fun handleDialogClick(callback: Function0<*>, dialog: DialogInterface, which: Int) {
            callback.invoke()
        }

        /** Runs runnable and closes the screen as cancelled by the user. */
        @JvmStatic
        private fun cancelWithRunnable(fragment: VideoRecordingFragment, runnable: Runnable) {
            runnable.run()
            fragment.closeWithResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
        }

        // Entries of the merged listener, runnable and consumer classes.

        @JvmStatic
        fun K(fragment: VideoRecordingFragment, view: View) {
            // Forwards the fragment and the clicked view to handleActionClick, which runs
            // pendingRunnable.
            handleActionClick(arrayOf(fragment, view))
        }

        @JvmStatic
        fun M(fragment: VideoRecordingFragment) {
            hideOverlayAndAskForPermissions(fragment)
        }

        @JvmStatic
        fun b0(fragment: VideoRecordingFragment) {
            fragment.checkCameraPermissions()
        }

        @JvmStatic
        fun clearCamera(fragment: VideoRecordingFragment) {
            fragment.mPreview = null
        }

        @JvmStatic
        fun acceptFunction(function: Function1<Any?, Any?>, value: Any?) {
            invokeCallback(function, value)
        }

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            invokeCallback(function, value)
        }

        @JvmStatic
        fun handleClick(fragment: VideoRecordingFragment, view: View) {
            onTapToSpeakClick(fragment, view)
        }

        @JvmStatic
        fun handleViewClick(fragment: VideoRecordingFragment, view: View?) {
            onStopClick(fragment, view)
        }

        /**
         * Goes through retrySpeechToTextClick, which hands its arguments to dispatchCall.
         */
        @JvmStatic
        fun onRecordClick(fragment: VideoRecordingFragment, view: View?) {
            retrySpeechToTextClick(fragment, view)
        }

        @JvmStatic
        fun handleOverlay(view: OverlayWithHoleImageView, runnable: Runnable, fragment: VideoRecordingFragment) {
            runWithOverlay(view, runnable, fragment)
        }

        @JvmStatic
        fun onConsentDialogClick(action: () -> Unit, dialog: DialogInterface?, which: Int) {
            invokeFirstDialogAction(action, dialog, which)
        }

        @JvmStatic
        fun onDialogChoice(action: () -> Unit, dialog: DialogInterface?, which: Int) {
            invokeSecondDialogAction(action, dialog, which)
        }

        @JvmStatic
        fun resetRecording(fragment: VideoRecordingFragment) {
            fragment.resetRecordingState()
        }

        @JvmStatic
        fun runRecordingAction(fragment: VideoRecordingFragment) {
            onRetryTimerElapsed(fragment)
        }
    }
}

/** add under the short name the merged pieces use. */
private fun CompositeDisposable.a(disposable: io.reactivex.disposables.Disposable): Boolean = add(disposable)

/** The view a layout wraps: its first child, or the view itself when it holds none. */
private fun View.getContentView(): View = (this as? ViewGroup)?.getChildAt(0) ?: this

/** Sets the bottom margin, in pixels, when the layout params take margins. */
private fun View.setMarginBottom(margin: Float) {
    // Views whose layout params take no margins are left unchanged. The float is truncated, so
    // 120.7 becomes 120.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin.toInt()
    layoutParams = params
}

/** Case numbers of the when expressions over IdScan.IdType and UiState. (Top level, so that its JVM name does not clash with the when-mappings class the compiler makes for this screen.) */
private object WhenMappings {
    /** ID: 1 (first placeholder), PASSPORT: 2 (second placeholder). */
    @JvmField
    val idTypeSwitchMap: IntArray =
        IntArray(IdScan.IdType.values().size).also {
            // Every IdType other than ID and PASSPORT keeps 0, which idPlaceholderView turns into
            // NoWhenBranchMatchedException.
            it[IdScan.IdType.ID.ordinal] = 1
            it[IdScan.IdType.PASSPORT.ordinal] = 2
        }

    /** REVIEW: 1, DETECT_FACE: 2, the three errors: 3 to 5, NEUTRAL: 6. */
    @JvmField
    val uiStateSwitchMap: IntArray = IntArray(UiState.values().size).also {
        // Arrays are sized by values() and indexed by ordinal, so a new enum constant simply keeps
        // 0 and falls to the else branches of the when expressions.
        it[UiState.REVIEW.ordinal] = 1
        it[UiState.DETECT_FACE.ordinal] = 2
        it[UiState.ERROR_QUALITY.ordinal] = 3
        it[UiState.ERROR_FACE.ordinal] = 4
        it[UiState.ERROR_GENERAL.ordinal] = 5
        it[UiState.NEUTRAL.ordinal] = 6
    }
}
