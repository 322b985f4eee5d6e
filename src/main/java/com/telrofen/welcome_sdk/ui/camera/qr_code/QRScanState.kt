package com.telrofen.welcome_sdk.ui.camera.qr_code

/** What the QR code scan reached with the last analysed frame. */
sealed class QRScanState {

    /** No QR code in the frame yet. */
    object Searching : QRScanState()

    /** A QR code was read; [text] is its content. */
    data class Detected(val text: String) : QRScanState()

    /** The code's text was stored on the server. */
    object Uploaded : QRScanState()

    /** Storing the code's text failed. */
    data class Failed(val error: Throwable) : QRScanState()
}
