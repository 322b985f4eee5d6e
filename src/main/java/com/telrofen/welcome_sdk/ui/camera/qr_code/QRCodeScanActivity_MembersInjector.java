/*
 * Fills the two injected fields of a QR scan activity from providers held since construction:
 * first the video streaming manager, through the camera activity's injector, then the presenter.
 * The static counter and phase fields are shared by all instances and rewritten by every method.
 * Their parity decides whether create, injectQrCodeScanPresenter or injectMembers throws instead
 * of finishing normally.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

public final class QRCodeScanActivity_MembersInjector implements dagger.MembersInjector {
    // State for the opaque branch checks in the methods below
    private static int phase;
    private static int counter = 1;
    private final javax.inject.Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final javax.inject.Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;

    public QRCodeScanActivity_MembersInjector(javax.inject.Provider<VideoStreamingManager> videoStreamingManagerProvider, javax.inject.Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
    }

    public static dagger.MembersInjector<QRCodeScanActivity> create(javax.inject.Provider<VideoStreamingManager> videoStreamingManagerProvider, javax.inject.Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
        QRCodeScanActivity_MembersInjector injector = new QRCodeScanActivity_MembersInjector(videoStreamingManagerProvider, qrCodeScanPresenterProvider);
        // From the initial counter of 1, step is 68 and phase becomes 68; the even step returns
        // the injector, while an odd one would throw NullPointerException.
        int step = counter + 67;
        phase = step % 128;
        boolean even = step % 2 == 0;
        if (even) {
            return injector;
        }
        throw null;
    }

    public static void injectQrCodeScanPresenter(QRCodeScanActivity activity, QRCodeScanPresenter presenter) {
        int step = counter + 95;
        phase = step % 128;
        int parity = step % 2;
        // The field is set before the parity check, so the presenter stays assigned even when the
        // method then throws.
        activity.presenter = presenter;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Untyped entry point whose cast throws ClassCastException for anything but a
     * QRCodeScanActivity; once create has left phase at 68, step is 147, so counter becomes 19
     * before delegating.
     */
    public final void injectMembers(Object obj) {
        int step = phase + 79;
        counter = step % 128;
        int parity = step % 2;
        injectMembers((QRCodeScanActivity) obj);
        int nextStep = phase + 49;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void injectMembers(QRCodeScanActivity activity) {
        int step = counter + 15;
        phase = step % 128;
        int parity = step % 2;
        // Each provider's get runs once per injection, in this order: the manager first, then the
        // presenter.
        CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(activity, this.qrCodeScanPresenterProvider.get());
        int nextStep = counter + 93;
        phase = nextStep % 128;
        // With counter at 19, nextStep is 112 and the method returns; an odd value divides by zero
        // and throws ArithmeticException after both fields are already set.
        if (nextStep % 2 != 0) {
            int quotient = 17 / 0;
        }
    }
}
