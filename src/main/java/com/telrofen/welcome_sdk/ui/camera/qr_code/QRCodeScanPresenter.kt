package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.graphics.Bitmap
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.commons.exceptions.QRCodeUploadException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Reads QR codes from the back camera's frames with the barcode detector and sends the first code's
 * text to the server (omni/add/qr-code-text).
 */
class QRCodeScanPresenter(
    repository: IncodeWelcomeRepository,
    private val barcodeDetector: BarcodeDetector,
    private val view: QRCodeScanContract.View
) : CameraPresenter(view, repository), QRCodeScanContract.Presenter {

    override fun processPreviewFrame(frames: Observable<Bitmap>, runnable: Runnable): Observable<Any> {
        return frames
            .observeOn(mDetectionScheduler)
            .filter { !skipProcessingFrame() }
            .map { frame -> processBitmap(this, frame) }
            .map { frame -> detect(frame) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { state -> handleScanState(this, runnable, state) }
            .map { state -> state as Any }
    }

    /** The text of the first QR code in the frame, or Searching when there is none. */
    private fun detect(frame: Bitmap): QRScanState {
        if (!barcodeDetector.isOperational) {
            return QRScanState.Searching
        }
        val codes = barcodeDetector.detect(Frame.Builder().setBitmap(frame).build())
        for (i in 0 until codes.size()) {
            val text = codes.valueAt(i).rawValue
            if (!text.isNullOrEmpty()) {
                return QRScanState.Detected(text)
            }
        }
        return QRScanState.Searching
    }

    override fun retry() {
        view.showScanning()
        setProcessingInProgress(false)
        enableProcessing(true)
    }

    override fun isManualCaptureMode(): Boolean = false

    /** A QR code is read from the frames; there is no picture to take. */
    override fun takePicture() {
    }

    override fun onDetectionError(error: Throwable) {
        Timber.e(error)
    }

    override fun onIdealCaptureEnvironmentFound() {
    }

    override fun saveUnsafeEnvironmentResult(environmentResult: Int) {
    }

    override fun onResume() {
        super.onResume()
        enableProcessing(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        barcodeDetector.release()
    }

    companion object {
        /**
         * A read code stops the capture ([stopCapture]) and its text is sent; any other state
         * passes on as it is.
         */
        @JvmStatic
        fun handleScanState(
            presenter: QRCodeScanPresenter,
            stopCapture: Runnable,
            state: QRScanState
        ): ObservableSource<QRScanState> {
            if (state !is QRScanState.Detected) {
                return Observable.just(state)
            }
            presenter.setProcessingInProgress(true)
            stopCapture.run()
            presenter.view.showProcessing()
            return presenter.repository.addQrCodeText(state.text)
                .doOnNext { response -> onResponseSuccess(presenter, response) }
                .map { response -> mapSuccess(response) }
                .onErrorResumeNext { error: Throwable -> handleError(presenter, stopCapture, error) }
        }

        /** An answer that is not a success is an upload failure. */
        @JvmStatic
        fun mapSuccess(response: ResponseSuccess): QRScanState {
            if (!response.isSuccess) {
                throw QRCodeUploadException()
            }
            return QRScanState.Uploaded
        }

        @JvmStatic
        fun onResponseSuccess(presenter: QRCodeScanPresenter, response: ResponseSuccess) {
            if (response.isSuccess) {
                presenter.view.onQrCodeUploaded()
            }
        }

        /** The capture stays stopped ([stopCapture] again) until the user tries again. */
        @JvmStatic
        fun handleError(
            presenter: QRCodeScanPresenter,
            stopCapture: Runnable,
            error: Throwable
        ): ObservableSource<QRScanState> {
            Timber.e(error)
            presenter.stopProcessing()
            stopCapture.run()
            presenter.view.showUploadError()
            return Observable.just(QRScanState.Failed(error))
        }
    }
}
