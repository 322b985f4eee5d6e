/*
 * Holds the view given at construction and hands it back unchanged from provideQRCodeScanView,
 * which the generated view factory calls.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

public class QRCodeScanPresenterModule {
    // State for the opaque branch check in provideQRCodeScanView
    private static int phase;
    private static int counter = 1;
    private final QRCodeScanContract.View mView;

    public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
        this.mView = view;
    }

    public QRCodeScanContract.View provideQRCodeScanView() {
        // counter is only ever read in this class, so step is always 118, which is even, and the
        // else branch returns mView.
        int step = counter + 117;
        phase = step % 128;
        QRCodeScanContract.View view;
        if (step % 2 != 0) {
            view = this.mView;
            int quotient = 73 / 0;
        } else {
            view = this.mView;
        }
        return view;
    }
}
