package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.animation.AnimatorSet
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnNextLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.ArrayList
import kotlin.math.min

class VideoRecordingFragment : CameraFragment(),
    VoiceConsentDialogListener,
    VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    companion object {
		private fun feedbackColorRes(os: Array<Any?>): Any {
			// Only SUCCESS gets the success colour. os[0] must be a ValidationFeedback, or the
			// cast throws.
			return when (os[0] as ValidationFeedback) {
				ValidationFeedback.SUCCESS -> R.color.onboard_sdk_state_success
				else -> R.color.onboard_sdk_white
			}
		}

		private fun setupHoleView(
			view: OverlayWithHoleImageView,
			runnable: Runnable,
			fragment: VideoRecordingFragment
		) {
			// The overlay is reset before it animates to transparent, and the runnable is handed
			// on as the callback.
			view.resetOverlay()
			view.animateOverlayColor(
				n3.a_2.c(
					view.context,
					android.R.color.transparent
				),
				{ runnable.run() }
			)

		}

		private fun updateCaptionViews(fragment: VideoRecordingFragment, showFocusHole: Boolean, showCaption: Boolean) {
			TextViewUtils.autoSizeText(fragment.requireBinding().titleText)
			TextViewUtils.autoSizeText(fragment.requireBinding().subtitleText)
			fragment.requireBinding().focusHoleView.visibility = if (showFocusHole) View.VISIBLE else View.GONE
			fragment.requireBinding().captionView.visibility = if (showCaption) View.VISIBLE else View.GONE
		}

		private fun callWith(function: (Any?) -> Unit, value: Any?) {
			function.invoke(value)
		}

		private fun fadeOutHint(fragment: VideoRecordingFragment) {
			// The transition must begin before the visibility change, or the hint disappears
			// without fading.
			TransitionManager.beginDelayedTransition(fragment.requireBinding().contentLayout, Fade().addTarget(fragment.requireBinding().hintText))
			fragment.showHint(false)
			fragment.isFirstRun = false
		}

		private fun dispatchState(fragment: VideoRecordingFragment, state: UiState, code: Int) {
            dispatch(arrayOf<Any?>(fragment, state, code), 684172867, -684172861, code)
		}
    }

    lateinit var presenter: VideoRecordingPresenter
    private var recordingBinding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var isRecordingSession = false
    private var isReadyForCapture = true
    private var isHintEnabled = true
    private var isFirstAttempt = true
    private var isSessionReady = false
    private var isCaptionEnabled = true
    private var localQuestions = ArrayList<VideoSelfieLocalQuestion>()
	var widthScale = 1f
    private var questionIndex = 0
    private var isFirstRun = false
    private var progressListener: VideoSelfieProgressListener? = null
    private val logTag: String = ""

	private fun updateBottomMargin() {
		val activity = activity as? VideoSelfieActivity ?: return
		activity.binding?.bottomContainer?.viewTreeObserver?.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				val activityInner = this@VideoRecordingFragment.activity as? VideoSelfieActivity
				val bandView = activityInner?.binding?.bottomContainer
				// Removed on the first call so the margin is set once per request and not on every
				// later layout.
				bandView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
				// Falls back to 0 if the activity or its bottom container is gone.
				val callsButtonsBottom = bandView?.height ?: 0
				requireBinding().controlsPanel.setMarginBottom(callsButtonsBottom.toFloat())
			}
		})
	}

	private fun setStrokeStyle(strokeWidth: Int, strokeColor: Int) {
		val curState = ResourcesCompat.getDrawable(resources,
            R.drawable.onboard_sdk_bg_tap_to_answer_layout, null)
		// The cast fails if the drawable resource is not a GradientDrawable.
		requireBinding().tapToAnswerLayout.background = (curState as GradientDrawable).apply {
			setStroke(strokeWidth, strokeColor)
		}
	}

	private fun setPreviewVisibility(visible: Boolean) {
		// INVISIBLE keeps the preview's layout space. The overlay is shown while the preview is
		// hidden.
		requireBinding().previewLayout.getContentView().visibility = if (visible) View.VISIBLE else View.INVISIBLE
		updateOverlay(requireBinding(), !visible)
	}

	private fun setButtonStyle(
		textRes: Int,
		backgroundRes: Int,
		textColorRes: Int,
		iconRes: Int
	) {
		requireBinding().continueButton.setText(requireBinding().continueButton.resources.getString(textRes))
		requireBinding().continueButton.setBackgroundResource(backgroundRes)
		requireBinding().continueButton.setTextColor(n3.a_2.d(requireContext(), textColorRes))
		// The icon goes at the start. The zeros clear the other three positions.
		requireBinding().continueButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
	}

	private fun dispatchHint() {
        dispatch(arrayOf<Any?>(this), -1829787673, 1829787678, System.identityHashCode(this))
	}

	// Widens a too narrow ID frame and reports its rect once the new layout is done.
	private fun withIdFrameRect(type: IdScan.IdType, function: (Rect) -> Unit) {
		val rect = Rect()
		val idImageView = getIdImageView(type)
		idImageView.getGlobalVisibleRect(rect)
		// Widen only when the visible frame is narrower than 500 px over widthScale. With
		// widthScale 2 the limit is 250 px.
		if (rect.width() < 500f / widthScale) {
			val params = idImageView.layoutParams as ConstraintLayout.LayoutParams

			// Target width is the smaller of the minimum plus 150 and the scaled preview width
			// plus 130. With widthScale 2 and normalizedPreviewWidth 1000 this is min(400, 630) =
			// 400.
			val totalIdViewSize = min(
                (500f / widthScale) + 150f,
                (normalizedPreviewWidth / widthScale) + 130f,
			)
			// Converted to a fraction of the screen and capped at 1. 400 on a 1080 px screen gives
			// about 0.37.
			val frameWidthPct = min(
                totalIdViewSize / screenWidth,
				1f
			)

			params.R_2 = frameWidthPct
			idImageView.layoutParams = params
            // The rect is read again only after the next layout, so the callback gets the widened
            // bounds and not the old ones.
            idImageView.doOnNextLayout {
				idImageView.getGlobalVisibleRect(rect)
				function.invoke(rect)
			}
			// Return here so the callback runs once, from the layout pass, and not also below.
			return
		}

		function.invoke(rect)
	}

	private fun animateTransition(isEnterAnimation: Boolean) {
		val binding = requireBinding()
        // A negative screen width moves the views fully off screen to the left.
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

        // Exit to the left runs first, then entry from the right, then the fades. The listener is
        // on the last set only, so it fires after all three.
        val animatorSet = AnimatorSet().apply {
			playSequentially(
				AnimatorSet().apply { playTogether(exitToLeftSet) },
				AnimatorSet().apply { playTogether(enterFromRightSet) },
				AnimatorSet().apply { playTogether(alphaSet) }.apply { addListener(createAnimatorListener()) }
			)
		}

		animatorSet.start()
	}

	private fun finishWithResult(result: VideoSelfieResult) {

        // A screen recording denial is passed through unchanged, ahead of the permission check
        // that would otherwise replace it.
        if (result.error is ScreenRecordingPermissionDeniedException) {
			deliverResult(result)
		} else if (!isCameraPermissionGranted() || (!isRecordingAllowed() && !isSessionReady)) {
			deliverResult(
				VideoSelfieResult(
                    ResultCode.ERROR,
                    permissionError()
				)
			)
		} else {
			deliverResult(result)
		}
	}

	private fun setCloseButtonInverted(isInverted: Boolean) {
        val drawableRes = if (isInverted) R.drawable.onboard_sdk_close_button_inverted else R.drawable.onboard_sdk_close_button
        requireBinding().closeButton.setImageResource(drawableRes)
	}
}
