/*
 * Runs the QR code step on the back camera: CameraActivity passes frames to a QRCodeScanPresenter
 * whose BarcodeDetector reports only QR codes, and the presenter moves the screen through
 * showScanning, showProcessing, showUploadError and onQrCodeUploaded. Each state switches the
 * visibility of the status text, the help button and the try-again button. Opening the help
 * overlay stops capture and closing it resumes capture; tryAgain tells the presenter to retry,
 * then resumes capture. Button and dialog clicks go through the companion's static functions.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrScanBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkQrScanHelpScreenBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.CameraActivity

/**
 * QR code scan module screen: the back camera's frames go to the presenter, which reads the code
 * and sends its text. A help screen lists common issues; after a failed upload the user can try
 * again.
 */
class QRCodeScanActivity : CameraActivity(), QRCodeScanContract.View {

    /** Set by QRCodeScanActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: QRCodeScanPresenter

    private lateinit var binding: OnboardSdkActivityQrScanBinding

    /**
     * Inflated on the first help request and kept afterwards, so each later showHelp adds the same
     * view again.
     */
    private var helpBinding: OnboardSdkQrScanHelpScreenBinding? = null

    /**
     * Only one error dialog is tracked: a new error dismisses the previous one, and tryAgain and
     * destroy dismiss and clear it.
     */
    private var errorDialog: AlertDialog? = null

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.QR_SCAN

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // An injector may already have set the presenter; it is only built here when it has not,
        // so it is ready before the base class receives it.
        if (!this::presenter.isInitialized) {
            val detector = BarcodeDetector.Builder(applicationContext)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build()
            presenter = QRCodeScanPresenter(repo, detector, QRCodeScanPresenterModule(this).provideQRCodeScanView())
        }
        // The presenter must exist before this call, which hands it to the base class.
        safeOnCreate(savedInstanceState, presenter)
        initViews()
    }

    override fun setContentView() {
        binding = OnboardSdkActivityQrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeUiViews() {
        binding.btnNeedHelp.setOnClickListener { view -> onHelpClick(this, view) }
        binding.btnTryAgain.setOnClickListener { view -> handleClick(this, view) }
        // The screen starts in the scanning state, with only the help button shown.
        showScanning()
    }

    /**
     * The !! assertion throws NullPointerException if the layout has no camera_preview view.
     */
    override fun getCameraContainer(): ViewGroup = findViewById<ViewGroup>(R.id.camera_preview)!!

    /** QR codes are read with the back camera. */
    override fun useFrontCamera(): Boolean = false

    /** No faces are looked for on this screen. */
    override fun onDetectionResult(state: FaceProcessingUtils.FaceProcessingState) {
    }

    override fun showScanning() {
        binding.btnTryAgain.visibility = View.GONE
        binding.btnNeedHelp.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.btnNeedHelp.visibility = View.GONE
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvStatus.setText(R.string.onboard_sdk_validation_feedback_processing_log)
    }

    override fun showUploadError() {
        binding.tvStatus.visibility = View.GONE
        // Unlike showProcessing, the help button stays visible next to try again.
        binding.btnTryAgain.visibility = View.VISIBLE
        binding.btnNeedHelp.visibility = View.VISIBLE
        // The old dialog is dismissed before the reference is replaced, so repeated errors never
        // stack dialogs.
        errorDialog?.dismiss()
        // OK has no listener and only closes the dialog; errorDialog keeps the reference until the
        // next error, tryAgain or destroy.
        errorDialog = AlertDialog.Builder(this)
            .setMessage(R.string.onboard_sdk_unknown_server_error)
            .setPositiveButton(R.string.onboard_sdk_voice_consent_dialog_button_try_again) { dialog, which ->
                onQrCodeDialogClick(this, dialog, which)
            }
            .setNegativeButton(R.string.onboard_sdk_ok, null)
            .show()
    }

    override fun onQrCodeUploaded() {
        closeScreen()
    }

    /** Shows the help screen over the camera; the capture pauses until it is closed. */
    private fun showHelp() {
        stopCapture()
        val help = helpBinding ?: OnboardSdkQrScanHelpScreenBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.onboard_sdk_qr_scan_help_screen, binding.modalScreensContainer, false)
        ).also { helpBinding = it }
        // The reused root is added only when it is not attached, because adding a view that
        // already has a parent throws IllegalStateException.
        if (help.root.parent == null) {
            binding.modalScreensContainer.addView(help.root)
        }
        help.btnHelpQrScanContinue.setOnClickListener { view -> f0(this, view) }
        binding.modalScreensContainer.visibility = View.VISIBLE
    }

    private fun hideHelp() {
        // This also removes the help root, which is why showHelp checks the root's parent before
        // adding it again.
        binding.modalScreensContainer.removeAllViews()
        binding.modalScreensContainer.visibility = View.GONE
        resumeCapture()
    }

    private fun tryAgain() {
        errorDialog?.dismiss()
        errorDialog = null
        // The presenter is told to retry before capture resumes.
        presenter.retry()
        resumeCapture()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the help overlay shows, back only closes it and stays on the screen.
        if (binding.modalScreensContainer.childCount > 0) {
            hideHelp()
            return
        }
        handleBackPressed { closeScreen() }
    }

    override fun safeOnDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        errorDialog?.dismiss()
        errorDialog = null
        // The presenter is destroyed before the base class's own teardown.
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        /** "Need help" button. */
        @JvmStatic
        fun onHelpClick(activity: QRCodeScanActivity, view: View) {
            activity.showHelp()
        }

        /** Continue button of the help screen. */
        @JvmStatic
        fun f0(activity: QRCodeScanActivity, view: View) {
            activity.hideHelp()
        }

        /** "Try again" button after a failed upload. */
        @JvmStatic
        fun handleClick(activity: QRCodeScanActivity, view: View) {
            activity.tryAgain()
        }

        /** "Try again" of the upload error dialog. */
        @JvmStatic
        fun onQrCodeDialogClick(activity: QRCodeScanActivity, dialog: DialogInterface, which: Int) {
            // The dialog closes itself; tryAgain then dismisses and clears the tracked reference.
            dialog.dismiss()
            activity.tryAgain()
        }

        /** A timer's tick runs the delayed action. */
        @JvmStatic
        fun runAfterDelay(action: Runnable, tick: Long) {
            // Each tick runs the action once, whatever its value.
            action.run()
        }
    }
}
