package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrofen.welcome_sdk.ConsumerDispatcher
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.SwitchConsumer
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.ScreenRecordingUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import app.ui.dispatch.DeferredAction
import java.util.concurrent.TimeUnit

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener,
    VideoRecordingContract.View, PermissionsMandatoryContract.View {

    private var progressListener: VideoSelfieProgressListener? = null

    private var pendingCameraPermissionCheck = false

    lateinit var presenter: VideoRecordingPresenter

    private var isOverlayDismissed = false

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var isRecording = false

    private var isRecordingSessionSet = false

    private var isTaskRecreated = false

    private var isFirstAttempt = true

    private var isInitialState = true

    internal var previewAspectRatio = 1.0f

    private val scheduledTasks = fo.a_2()

    private val disposables = fo.a_2()

    private var scanState: VideoSelfieScanState? = null

    public override fun onCameraPermissionGranted() {
        super.onCameraPermissionGranted()
        requireBinding().cameraPermissionGroup.visibility = View.GONE
        // Steps are prepared before the permissions step is marked finished.
        presenter.prepareVideoSelfieSteps()
        finishVideoSelfieProgressStep(VideoSelfieScanState.PERMISSIONS_CHECK)
    }

    public override fun onCameraSourceCreated() {
        super.onCameraSourceCreated()
        val preview: CameraPreview? = mPreview
        if (preview != null) {
            // The cast requires the preview container to sit in a ConstraintLayout; its vertical
            // bias is copied so the preview lines up with it.
            val layoutParams = requireBinding().cameraPreviewContainer.layoutParams
            preview.setVerticalBias((layoutParams as ConstraintLayout.LayoutParams).verticalBias)
        }
        afterCameraSourceCreated()
    }

    override fun onCompletedConcatAudioVideo(result: VideoSelfieResult) {
        listener.onFinishConcatAudioVideo(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container)
        // Indirect call through the class's dispatcher
        dispatch(arrayOf(this), -1829787673, 1829787678, System.identityHashCode(this))
        val subtitle = getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle)
        val highlight = getString(R.string.onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight)
        requireBinding().screenRecordingSubtitle.text = StringUtils.getSpannableStringWithHighlightedSection(
            subtitle, highlight, context, R.color.onboard_sdk_white
        )
        // A recreated view restores the fullscreen overlay only after the initial state has passed
        // and while the overlay has not been dismissed.
        if (!isOverlayDismissed && !isInitialState) {
            setBackgroundFullscreenOverlayVisible(true)
        }
        return requireBinding().rootView
    }

    override fun onDestroyView() {
        binding = null
        scheduledTasks.d()
        disposables.d()
        super.onDestroyView()
    }

    override fun onDetectionResult(state: FaceProcessingUtils.FaceProcessingState) {
        // Not handled here
    }

    override fun onError(e: Throwable) {
        // Connectivity errors are dropped here, so no error result is reported for them.
        if (e.isNoConnectivityException()) {
            return
        }
        // Reports the error as the result after a short delay
        scheduledTasks.a(
            do_.n_2.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(eo.a_2.a())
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

    override fun onPause() {
        handlePause()
        super.onPause()
    }

    override fun onPreviewLayoutChanged(left: Int, top: Int, right: Int, bottom: Int) {
        super.onPreviewLayoutChanged(left, top, right, bottom)
        previewAspectRatio = right.toFloat() / left
    }

    public override fun onReadyToCreateCamera() {
        // Before the presenter has started, it starts only once the permissions check step is
        // over; after that, a ready camera only rebuilds the camera source for the active camera.
        if (!presenter.isStarted) {
            if (scanState != VideoSelfieScanState.PERMISSIONS_CHECK) {
                presenter.start()
            }
        } else {
            mCameraPresenter.createCameraSourceAndFaceProcessor(mActiveCameraId)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // While a camera permission check is pending, the results passed in are ignored and the
        // camera permission check runs again.
        if (pendingCameraPermissionCheck) {
            super.checkCameraPermissions()
            return
        }
        // The base class handles the result only when shouldHandlePermissionsResult() allows it;
        // otherwise the result goes to the dispatcher.
        if (shouldHandlePermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // Indirect call through the class's dispatcher
        dispatch(arrayOf(this), -1272693359, 1272693371, System.identityHashCode(this))
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag after showing the dialog keeps it from being shown again on the next
        // resume.
        if (pendingShowPermissionsMandatoryDialog) {
            showCameraPermissionsMandatory()
            pendingShowPermissionsMandatoryDialog = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mSaveInstanceStateCalled = true
    }

    override fun onStart() {
        super.onStart()
        // Without screen recording permission, the overlay is shown and the camera permission
        // check is skipped; a deferred action runs 3000 ms later on the main thread.
        if (!ScreenRecordingUtils.isScreenRecordingPermitted()) {
            requireBinding().screenRecordingOverlay.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(3, this), 3000L)
            return
        }
        checkCameraPermissions()
    }

    override fun onVideoRecordingPermissionDenied() {
        // The first action reports the denial through onError, so it arrives after the same 1000
        // ms delay; the second action retries the camera permission check.
        showPermissionDeniedPrompt(
            { onError(ScreenRecordingPermissionDeniedException()) },
            { checkCameraPermissions() }
        )
    }
}
