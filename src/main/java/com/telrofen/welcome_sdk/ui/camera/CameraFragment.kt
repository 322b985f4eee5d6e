package com.telrofen.welcome_sdk.ui.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.ui.BaseFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import timber.log.Timber

/**
 * Base of the camera screens that live in a fragment (video selfie). It asks for the camera
 * permission, opens the camera the subclass names once it is granted, shows it in the layout's
 * cameraPreviewContainer through a CameraPreview, and gives it back when the fragment pauses.
 */
abstract class CameraFragment : BaseFragment(), CameraContract.View {

    /** Camera to open first (a Camera.CameraInfo facing value index). */
    abstract val defaultCameraId: Int

    /** Where the face must be in the frame, or null for anywhere. */
    open val positionConstraint: FacePositionConstraint?
        get() = null

    open val cameraType: CameraPreviewType
        get() = CameraPreviewType.FULLSCREEN

    /** Name of the file the recording is written to. */
    abstract val videoRecordingFileName: String

    /** The presenter that analyses the preview frames; set by the subclass before the camera opens. */
    lateinit var mCameraPresenter: CameraPresenter

    var mPreview: CameraPreview? = null
    var mActiveCameraId: Int = Camera.CameraInfo.CAMERA_FACING_FRONT
    var mSaveInstanceStateCalled: Boolean = false
    private var camera: Camera? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        mActiveCameraId = runCatching { defaultCameraId }.getOrDefault(Camera.CameraInfo.CAMERA_FACING_FRONT)
    }

    override fun safeOnDestroy() {
        releaseCamera()
        super.safeOnDestroy()
    }

    override fun onPause() {
        releaseCamera()
        super.onPause()
    }

    protected fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Asks for the camera permission, or goes on at once when it is already granted. */
    open fun checkCameraPermissions() {
        if (isCameraPermissionGranted()) {
            onCameraPermissionGranted()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    /** True when a permissions result is the base class's to handle. */
    open fun shouldHandlePermissionsResult(): Boolean = true

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_PERMISSION_REQUEST || !shouldHandlePermissionsResult()) {
            return
        }
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onCameraPermissionGranted()
        } else {
            onVideoRecordingPermissionDenied()
        }
    }

    protected open fun onCameraPermissionGranted() {
        onReadyToCreateCamera()
    }

    /** The permission is there and the screen may open the camera. */
    protected open fun onReadyToCreateCamera() {
        createCameraSource(mActiveCameraId)
    }

    /** The camera is open and its preview is on screen. */
    protected open fun onCameraSourceCreated() {
    }

    open fun onVideoRecordingPermissionDenied() {
    }

    /** Opens the app's settings so that the user can grant a denied permission. */
    open fun onBtnOpenSettingsClicked() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        startActivity(intent)
    }

    /** A picture taken from the preview; flag is the capture's own option. */
    protected open fun onPictureCaptured(bitmap: Bitmap, flag: Boolean) {
    }

    /** Back press; true when the fragment handled it. */
    open fun onBackPressed(): Boolean = false

    override fun onPreviewLayoutChanged(previewWidth: Int, previewHeight: Int, surfaceWidth: Int, surfaceHeight: Int) {
    }

    /** Shows or hides the notice that the camera is being set up again; screens that have one override this. */
    open fun showCameraReconfigurationUi(show: Boolean) {
    }

    override fun setShutterButtonVisible(visible: Boolean) {
    }

    override fun onDetectionResult(state: FaceProcessingUtils.FaceProcessingState) {
    }

    open fun onError(e: Throwable) {
        Timber.e(e)
    }

    /** The view that holds the camera preview. */
    protected open val cameraPreviewContainer: ViewGroup?
        get() = view?.findViewById(R.id.cameraPreviewContainer)

    /** Opens the camera facing cameraId (front or back) and shows it; closes any camera open before. */
    fun createCameraSource(cameraId: Int) {
        releaseCamera()
        val container = cameraPreviewContainer ?: return
        val id = cameraIndexFacing(cameraId)
        val opened = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            onError(e)
            return
        } ?: return
        camera = opened
        mActiveCameraId = cameraId
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(id, info)
        val front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        val orientation = if (front) (360 - info.orientation % 360) % 360 else info.orientation
        opened.setDisplayOrientation(orientation)
        val parameters = opened.parameters
        val previewSize = parameters.previewSize
        val pictureSize = parameters.pictureSize
        val config = CameraConfig(id, previewSize.width, previewSize.height, pictureSize.width, pictureSize.height, true, !front)
        val preview = CameraPreview(this, mCameraPresenter, opened, config, previewSize.width, previewSize.height,
            pictureSize.width, pictureSize.height, orientation, front, orientation, PREVIEW_FRAME_RATE, front)
        container.addView(preview, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mPreview = preview
        onCameraSourceCreated()
    }

    private fun cameraIndexFacing(facing: Int): Int {
        val info = Camera.CameraInfo()
        for (index in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(index, info)
            if (info.facing == facing) {
                return index
            }
        }
        return 0
    }

    private fun releaseCamera() {
        val preview = mPreview ?: return
        cameraPreviewContainer?.removeView(preview)
        preview.release()
        mPreview = null
        camera = null
    }

    companion object {
        private const val CAMERA_PERMISSION_REQUEST = 7001
        private const val PREVIEW_FRAME_RATE = 30

        // Entries of the merged lambda classes that drive the camera fragments.

        @JvmStatic
        fun v(fragment: CameraFragment) {
            fragment.checkCameraPermissions()
        }

        @JvmStatic
        fun runAction(fragment: CameraFragment) {
            fragment.onReadyToCreateCamera()
        }

        @JvmStatic
        fun runTask(task: Runnable) {
            task.run()
        }

        @JvmStatic
        fun <T> onCameraCallback(callback: Function1<T, Unit>, value: T) {
            callback.invoke(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: Function1<T, Unit>, value: T) {
            callback.invoke(value)
        }

        @JvmStatic
        fun <T> acceptWith(callback: Function1<T, Unit>, value: T) {
            callback.invoke(value)
        }

        /**
         * A picture was taken: if the fragment is still shown, it gets the picture (flag as given by
         * the capture) and then the callback runs.
         */
        @JvmStatic
        fun onBitmapCaptured(fragment: CameraFragment, callback: Runnable, flag: Boolean, bitmap: Bitmap) {
            if (fragment.isAdded) {
                fragment.onPictureCaptured(bitmap, flag)
                callback.run()
            }
        }
    }

    /** safeOnCreate for screens that hand over the presenter that analyses the frames at the same time. */
    fun safeOnCreate(savedInstanceState: Bundle?, cameraPresenter: CameraPresenter) {
        mCameraPresenter = cameraPresenter
        super.safeOnCreate(savedInstanceState)
        mActiveCameraId = runCatching { defaultCameraId }.getOrDefault(Camera.CameraInfo.CAMERA_FACING_FRONT)
    }
}
