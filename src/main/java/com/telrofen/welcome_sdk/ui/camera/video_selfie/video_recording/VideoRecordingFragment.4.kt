package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isOverlapping
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

class VideoRecordingFragment : CameraFragment(),
  VideoRecordingContract.View,
  VoiceConsentDialogListener,
  PermissionsMandatoryContract.View {

  lateinit var presenter: VideoRecordingPresenter

  private var progressListener: VideoSelfieProgressListener? = null

  private val disposables = fo.a_2()
  private var isAudioGranted = false
  private var getObbDir = false
  private var getDateOfExpiryCheckDigit = true
  private var dispatchDisplayHint = true
  private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
  private var providesIdCaptureKitObservable = true
  private var getModuleTypeName = ""
  private var printStackTrace = 300
  private val onEnterTaxIdContinueClicked: String

  private var voiceConsentDialog: VoiceConsentDialog? = null

  private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

  private val binding: OnboardSdkFragmentVideoRecordingBinding
    get() = _binding!!

  companion object {
    private val stringTable: ByteArray? = null

    @JvmStatic
    fun cancelRecording(fragment: VideoRecordingFragment, runnable: Runnable) {
      cancelWithRunnable(fragment, runnable)
    }

    // Builds a string from the byte table, one character per byte.
    private fun decodeString(length: Short, seed: Byte, offset: Byte, out: Array<Any?>) {
      var value = seed + 97
      var index = offset * 3 + 4
      val table = stringTable
      // The output holds length * 4 + 1 bytes; for example, length 2 gives 9 bytes. Table reads
      // start at offset * 3 + 4, so offset 1 starts at index 7.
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
        // Each byte is the running value truncated to 8 bits. After each byte is written, the next
        // table entry is added to the value.
        decoded[position] = value.toByte()
        if (next == size) {
          // ISO-8859-1 maps every byte to exactly one character, so the string has one character
          // per byte.
          out[0] = String(decoded, Charsets.ISO_8859_1)
          return
        }
        val step = table!![index]
        index++
        position = next
        value += step
      }
    }

    private fun alignOverlapping(overlap: View, target: View) {
      // This only ever hides target; it never makes an overlapping view visible again.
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
     * Runs for 250 ms with the default interpolator. Cancelling an ObjectAnimator also calls
     * onAnimationEnd, so hideOnEnd applies after a cancel too.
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

    private fun createSlideInAnimator(view: View, targetX: Float, fadeIn: Boolean): ObjectAnimator {
      return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, targetX).apply {
        duration = 250L
        interpolator = AccelerateDecelerateInterpolator()
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {
            // Visibility is set when the animation starts, so the view is already shown while it
            // slides in.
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

    private fun retrySpeechToTextClickState(args: Array<Any?>): Any? {
      val fragment = args[0] as VideoRecordingFragment
      val view = args[1] as View
      // The button is reset to its tap-to-speak look before the presenter is told about the retry.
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

    private fun onVoiceConsentDialogDismissed(fragment: VideoRecordingFragment, dialog: DialogInterface?) {
      // Drops the reference so the fragment no longer holds a dismissed dialog.
      fragment.voiceConsentDialog = null
    }

    private fun invokeFirstDialogAction(action: () -> Unit, dialog: DialogInterface?, which: Int) {
      // The dialog and button index are ignored; the action runs for any button.
      action()
    }

    private fun invokeSecondDialogAction(action: () -> Unit, dialog: DialogInterface?, which: Int) {
      action()
    }

    private fun onPrintStackClick(fragment: VideoRecordingFragment, view: View?) {
      fragment.printStackTrace()
    }

    private fun onAudioPermissionRationaleState(fragment: VideoRecordingFragment, view: View?) {
      // Both callbacks are empty, so the permission result has no effect here.
      fragment.requestAudioPermission(
        {
        },
        {
        },
      )
    }
  }

  private fun updateOverlayViews(
    binding: OnboardSdkFragmentVideoRecordingBinding,
    previewView: View,
  ) {
    // The overlay is shown first, so the overlap checks come last and can hide the two views that
    // collide with previewView.
    setOverlayVisibility(binding, true)
    alignOverlapping(previewView, this.binding.overlayIcon)
    alignOverlapping(previewView, this.binding.getCompositionTimeEntries)
  }

  private fun createTapToAnswerListener(): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        // The presenter is notified as soon as the animation starts, not when the slide finishes.
        presenter.onContinueClicked()
        updateTapToAnswerButton(
          R.string.onboard_sdk_video_selfie_tap_to_answer,
          R.drawable.onboard_sdk_btn_secondary,
          R.color.onboard_sdk_text_colors_button_secondary,
          R.drawable.onboard_sdk_ic_tap_to_speak,
        )
      }

      override fun onAnimationEnd(animation: Animator) {
        // Puts the button back at its resting position so the next slide starts from zero.
        binding.onEnterTaxIdContinueClicked.translationX = 0f
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    }
  }

  private fun dispatchRecordingClick() {
    dispatchCall(arrayOf<Any?>(this), 482485617, -482485608, System.identityHashCode(this))
  }

  private fun resetRecordingState() {
    getDrawableState()
    isBusy(false)
    isRecording(false)
  }

  private fun clearDisposables() {
    disposables.d()
  }
}
