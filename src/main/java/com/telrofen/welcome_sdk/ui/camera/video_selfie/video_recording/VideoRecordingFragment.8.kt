package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;
import android.content.Context;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener;
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract;
import kotlin.jvm.internal.w_2;

/**
 * Camera screen for video selfie recording. It carries out the presenter's view calls and keeps
 * faceConstraint, the region a face must fall within.
 */
class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View {

    private var progressListener: VideoSelfieProgressListener? = null

    @JvmField
    var presenter: VideoRecordingPresenter? = null

    /**
     * Null whenever neither the selfie guide nor an ID frame defines a face region.
     */
    internal var faceConstraint: FacePositionConstraint? = null
    private var viewBinding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var pendingRunnable: Runnable? = null
    private lateinit var hostContext: Context
    private var dateOfExpiryCheckDigitEnabled = true
    private var displayHintEnabled = true
    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var skipCurrentValidationPhase = true
    /**
     * Multiplier applied from the origin when the selfie face region is built. 1.0 means no extra
     * scaling.
     */
    internal var overlayScale = 1.0f

    override fun setBackgroundFullscreenOverlayVisible(visible: Boolean) {
        val step = callCounter + 69
        // The modulo keeps each counter within 0..127.
        callCounterHead = step % 128
        if (step % 2 != 0) {
            // Fullscreen mode is set before visibility changes, so the overlay never appears with
            // a hole.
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

    override fun setFeedbackIdVisible(visible: Boolean, idIndex: Int) {
        val step = callCounterHead + 37
        callCounter = step % 128
        if (step % 2 != 0) {
            // Both paths clear the ID feedback before choosing whether the front or back feedback
            // gets the requested visibility.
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

    override fun setFeedbackTopVisible(visible: Boolean, useAlternateStyle: Boolean) {
        val step = callCounter + 51
        callCounterHead = step % 128
        if (step % 2 != 0) {
            val activity = activity
            if (activity != null) {
                val fragment = this
                // UI work is posted to the main thread. If the fragment has no activity, nothing
                // is scheduled.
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

    override fun setIdFrameColor(type: IdScan.IdType, state: UiState, frameIndex: Int) {
        val colorRef = w_2()
        val activity = activity
        if (activity != null) {
            val step = callCounterHead + 43
            callCounter = step % 128
            val fragment = this
            // Posted to the main thread only while an activity is attached; otherwise the color
            // change is dropped.
            activity.runOnUiThread { applyIdFrameColor(state, colorRef, fragment, type) }
            val next = callCounter + 27
            callCounterHead = next % 128
        }
    }

    override fun setIdFrameVisible(type: IdScan.IdType, visible: Boolean, frameIndex: Int) {
        val step = callCounter + 37
        callCounterHead = step % 128
        val frameView = idFrameView(type)
        val binding = binding
        if (visible) {
            // When showing, the overlay, the frame and faceConstraint change only once the frame
            // rectangle is delivered. Until then faceConstraint keeps its previous value.
            awaitIdFrameRect(type) { rect ->
                binding.overlay.visibility = View.VISIBLE
                frameView.visibility = View.VISIBLE
                faceConstraint = FacePositionConstraint(rect.left, rect.top, rect.right, rect.bottom)
            }
        } else {
            // When hiding, everything changes at once and faceConstraint is cleared, so no face
            // region stays active without a frame.
            binding.overlay.visibility = View.INVISIBLE
            frameView.visibility = View.INVISIBLE
            faceConstraint = null
        }
        // Runs immediately in both cases, without waiting for the frame rectangle.
        updateOverlayContent(binding, visible)
        val next = callCounterHead + 45
        callCounter = next % 128
    }

    /**
     * Only stores the presenter. The public field can also be assigned directly.
     */
    fun setPresenter(presenter: VideoRecordingPresenter) {
        val step = callCounterHead + 21
        callCounter = step % 128
        this.presenter = presenter
        val next = callCounterHead + 125
        callCounter = next % 128
        if (next % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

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
        // The nullable state and its index are passed through unchanged to the UI-thread handler.
        activity.runOnUiThread { applySelfieUiState(fragment, state, stateIndex) }
    }

    override fun setSelfieUIVisible(visible: Boolean, runnable: Runnable?) {
        // Colors are reset on both the show and hide paths, so a previous state's tint never
        // carries over.
        val textColor = n3.a_2.c(hostContext, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault)
        val binding = binding
        binding.feedbackBottom.setTextColor(textColor)
        val tipText = binding.tipText
        tipText.setTextColor(textColor)
        tipText.setDrawableTint(textColor)
        val secondaryTipText = binding.secondaryTipText
        secondaryTipText.setTextColor(textColor)
        secondaryTipText.setDrawableTint(textColor)
        // Read before the branch because the show path scales the face constraint about this bias.
        val verticalBias = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        if (visible) {
            // Ratio of the face frame width to the layout width. For example, a 540 px frame in a
            // 1080 px layout gives 0.5, so the preview is prepared to shrink to half size.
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
            // Hole mode cuts the face frame out of the overlay, leaving the face area uncovered.
            binding.overlay.setMode(OverlayWithHoleImageView.Mode.HOLE)
            binding.overlay.visibility = View.VISIBLE
            val overlay = binding.overlay
            // The caller's runnable is handed on only after the overlay finishes animating to
            // white, not when this method returns.
            overlay.animateToColor(n3.a_2.c(hostContext, com.telrofen.welcome_sdk.R.color.onboard_sdk_white)) {
                onSelfieOverlayShown(this, runnable)
            }
            // Starts from the face frame's on-screen bounds. The steps below must keep this order,
            // because scaling after the offset gives a different rectangle than offsetting after
            // the scale.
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
                // With no preview there is no zoom to undo, so 1.0 leaves the rectangle unchanged.
                cameraScale = 1.0f
            }
            // Undoes the camera zoom. For example, a cameraScale of 2.0 gives a factor of 0.5,
            // applied about the frame's vertical bias.
            constraint.scaleWithVerticalBias(1.0f / cameraScale, verticalBias)
            // Shifts into preview coordinates by subtracting the preview's offset.
            constraint.offsetBy(-previewOffsetX, -previewOffsetY)
            constraint.scaleFromOrigin(overlayScale)
            // Shrinks the region to 90% around its center, so the accepted face area is smaller
            // than the drawn frame.
            constraint.scaleFromCenter(0.9f)
            faceConstraint = constraint
        } else {
            // A target of 1.0 returns the preview to full size.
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
                // On hide, the runnable is reached only through the scale-restore callback, so
                // with no preview this method does not invoke it.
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
     * These views use GONE rather than INVISIBLE, so they give up their layout space when hidden.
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

    companion object {
        private var charTable: CharArray? = null

        // Branch counters updated on each call; their parity selects the branches taken above.
        internal var callCounter = 0
        internal var callCounterHead = 0
    }
}
