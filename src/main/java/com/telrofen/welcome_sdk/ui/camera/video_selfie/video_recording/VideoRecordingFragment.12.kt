package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o_2
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.extensions.setTextColorRes
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.views.IncodeTextView

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {
    private var progressListener: VideoSelfieProgressListener? = null
    lateinit var presenter: VideoRecordingPresenter
    private var viewBinding: OnboardSdkFragmentVideoRecordingBinding? = null

    /**
     * True while a non-cancelable feedback is on screen.
     */
    private var awaitingFeedback = false
    /**
     * What the action button runs on click; null makes the click a no-op.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * True between starting and finishing a recording; the click and toggle handlers flip it.
     */
    private var recordingActive = false
    private var isFirstPhase = true

    private var showOverlay: Boolean = true
    private var skipEnabled: Boolean = true
    private var retryEnabled: Boolean = true
    /**
     * The default count is 3 seconds.
     */
    private var countdownSeconds: Int = 3

    private val disposables = fo.a_2()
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
                // INVISIBLE keeps the text's layout space while hidden, unlike the action button,
                // which collapses with GONE.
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

    private fun handleExit(onConfirm: () -> Unit, onCancel: () -> Unit) {
        val step = callCounterTail + 83
        callCounterHead = step % 128
        if (step % 2 == 0) {
            // Needs an attached host that is a BaseActivity; a null or different activity makes
            // the cast throw.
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

    private fun showFeedbackView(feedback: ValidationFeedback) {
        // Drops a hide still pending from an earlier message, which would otherwise cut this one
        // short.
        requireBinding().feedbackLayout.removeCallbacks(hideFeedbackRunnable)
        TransitionManager.b(requireBinding().rootLayout)
        TextViewUtils.resetTextAppearance(requireBinding().feedbackText)
        val layout: ConstraintLayout = requireBinding().rootLayout
        val transition: Transition = Fade()
        val feedbackLayout: LinearLayout = requireBinding().feedbackLayout
        transition.k.add(feedbackLayout)
        // The transition is begun before the text, drawable and visibility change, so those
        // changes are what the fade animates.
        TransitionManager.beginDelayedTransition(layout, transition)
        requireBinding().feedbackText.setText(getString(feedback.messageResId))
        val feedbackText: AppCompatTextView = requireBinding().feedbackText
        val drawableResId = feedback.drawableResId
        var visibility = View.VISIBLE
        // Only the top slot gets the drawable; the other three sides are cleared with 0.
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0)
        val feedbackIndicator: View = requireBinding().feedbackIndicator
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

    /**
     * The text is resolved from resources before it is set, and the background resource replaces
     * the whole layout background.
     */
    private fun updateButton(textResId: Int, backgroundResId: Int) {
        val step = callCounterTail + 69
        callCounterHead = step % 128
        val binding = requireBinding()
        binding.buttonText.setText(resources.getString(textResId))
        binding.buttonLayout.setBackgroundResource(backgroundResId)
        val last = callCounterHead + 111
        callCounterTail = last % 128
    }

    private fun showRecordingFeedbackView(feedback: ValidationFeedback) {
        // Drops a hide still pending from an earlier recording message, which would otherwise cut
        // this one short.
        requireBinding().recordingFeedbackText.removeCallbacks(hideRecordingFeedbackRunnable)
        TransitionManager.b(requireBinding().rootLayout)
        TextViewUtils.resetTextAppearance(requireBinding().recordingFeedbackText)
        val layout: ConstraintLayout = requireBinding().rootLayout
        val transition: Transition = Fade()
        val recordingFeedbackText: IncodeTextView = requireBinding().recordingFeedbackText
        transition.k.add(recordingFeedbackText)
        // Begun before the text, colour and indicator change, so those changes are what the fade
        // animates.
        TransitionManager.beginDelayedTransition(layout, transition)
        requireBinding().recordingFeedbackText.setText(feedback.messageResId)
        val feedbackTextView: IncodeTextView = requireBinding().recordingFeedbackText
        // Same dispatch call as getFeedbackTextColor, so the recording text's colour follows the
        // feedback value.
        feedbackTextView.setTextColorRes(
            dispatch(arrayOf(feedback), -2066637374, 2066637381, System.currentTimeMillis().toInt()) as Int
        )
        if (feedback != ValidationFeedback.RECORDING) {
            // INVISIBLE rather than GONE keeps the indicator's space, so the recording text does
            // not shift when recording stops.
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

    private fun setActionButtonVisible(visible: Boolean) {
        val step = callCounterTail + 99
        callCounterHead = step % 128
        var visibility = View.VISIBLE
        if (step % 2 == 0) {
            val actionButton: View = requireBinding().actionButton
            if (!visible) {
                val next = callCounterHead + 69
                callCounterTail = next % 128
                // GONE collapses the button's space, so the views laid out around it move up.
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

    private fun setButtonStrokeColor(colorResId: Int) {
        val step = callCounterHead + 111
        callCounterTail = step % 128
        if (step % 2 != 0) {
            // The stroke width comes from a dimension resource and is truncated to whole pixels by
            // toInt().
            setButtonStroke(
                resources.getDimension(R.dimen.onboard_sdk_video_selfie_tap_to_answer_layout_stroke).toInt(),
                n3.a_2.c(context, colorResId)
            )
        } else {
            setButtonStroke(
                resources.getDimension(R.dimen.onboard_sdk_video_selfie_tap_to_answer_layout_stroke).toInt(),
                n3.a_2.c(context, colorResId)
            )
            66 / 0
        }
    }

    companion object {
        // Obfuscation counters that pick between equivalent branches; the branches
        // that divide by zero or throw are meant to fail.
        internal var callCounterHead = 0
        internal var callCounterTail = 0

        /**
         * A target of 1 routes to the recording text; any other value routes to the general
         * feedback layout.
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
                // Only a non-cancelable feedback sets this flag, so from here on cancelable
                // feedback is dropped until the flag is cleared again; another non-cancelable one
                // still replaces it.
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
                // A persistent feedback schedules no hide and stays until something else replaces
                // or hides it.
                if (!feedback.isPersistent) {
                    val step = callCounterHead + 113
                    callCounterTail = step % 128
                    if (target != 1) {
                        // The hide is posted on the same view whose callbacks the show method
                        // removes first, so only the newest message's timer can hide it.
                        fragment.requireBinding().feedbackLayout
                            .postDelayed(fragment.hideFeedbackRunnable, feedback.delayMillis)
                    } else {
                        fragment.requireBinding().recordingFeedbackText
                            .postDelayed(fragment.hideRecordingFeedbackRunnable, feedback.delayMillis)
                    }
                }
            }
        }

        private fun dispatchOverlayUpdate(view: OverlayWithHoleImageView?, runnable: Runnable?, fragment: VideoRecordingFragment?) {
            dispatch(arrayOf(view, runnable, fragment), -464837238, 464837251, System.currentTimeMillis().toInt())
        }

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
                // Without a preview the overlay stays visible but unaligned, and the runnable is
                // not run.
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
            // Alignment reads the preview's current geometry, so it needs the preview that was
            // just checked for null.
            CameraPreviewUtils.alignImageToPreview(overlayImage, preview, o_2(1, presenter))
            // The runnable runs only after the overlay has been aligned.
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

        private fun onDialogAttached(fragment: VideoRecordingFragment, manager: FragmentManager, childFragment: Fragment) {
            val step = callCounterTail + 41
            callCounterHead = step % 128
            // Any audio-permission dialog attached as a child reports back to this fragment; other
            // child fragments get no listener.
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

        private fun handleActionClick(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val view = args[1] as View
            val step = callCounterTail + 43
            callCounterHead = step % 128
            // Called before the runnable runs, so its 1600 ms window starts with this tap.
            view.preventDoubleClick(1600L)
            val runnable = fragment.pendingRunnable
            // With no pending runnable the tap does nothing beyond the double-click guard.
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

        private fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            val step = callCounterTail + 101
            callCounterHead = step % 128
            function.invoke(value)
            val next = callCounterHead + 71
            callCounterTail = next % 128
            if (next % 2 == 0) {
                3 / 0
            }
        }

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

        private fun setImagesEnabled(binding: OnboardSdkFragmentVideoRecordingBinding, enabled: Boolean) {
            val step = callCounterTail + 101
            callCounterHead = step % 128
            val backButton: ImageView = binding.backButton
            // The back button and its label are always enabled or disabled together.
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

        private fun onRecordToggled(fragment: VideoRecordingFragment, stopped: Boolean) {
            val recordingActive = fragment.recordingActive
            var nextState = false
            // When recording is active it is finished; otherwise the button switches to the "tap
            // when done" look.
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
            // True only when recording was inactive on entry, so each call flips the state once.
            fragment.recordingActive = nextState
            val last = callCounterTail + 31
            callCounterHead = last % 128
        }

        private fun onRecordButtonClicked(fragment: VideoRecordingFragment) {
            val recordingActive = fragment.recordingActive
            if (recordingActive) {
                val step = callCounterHead + 3
                callCounterTail = step % 128
                if (step % 2 == 0) {
                    // Disposables are cleared before the presenter handles the finish.
                    fragment.disposables.d()
                    fragment.presenter.onTapWhenDoneButtonClicked()
                    throw NullPointerException()
                }
                fragment.disposables.d()
                fragment.presenter.onTapWhenDoneButtonClicked()
            } else {
                // The presenter is set up before the UI changes: consent state, then a fresh audio
                // recording, then the start mark of the segment.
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
            // Flipped after both branches, so the state read at the top always describes the time
            // before this click.
            fragment.recordingActive = !fragment.recordingActive
            val last = callCounterHead + 61
            callCounterTail = last % 128
        }
    }

}
