package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.CameraContract

/** The QR code scan screen and its presenter. */
interface QRCodeScanContract {

    interface Presenter : CameraContract.Presenter {
        /** Analyses frames again after a failed upload. */
        fun retry()
    }

    interface View : CameraContract.View, BaseView {
        /** Looking for a code in the frames. */
        fun showScanning()

        /** A code was read and its text is being sent. */
        fun showProcessing()

        /** Sending the code failed; the user can try again. */
        fun showUploadError()

        /** The code was stored: the module is done. */
        fun onQrCodeUploaded()
    }
}
