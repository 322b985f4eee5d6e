/*
 * Supplies the QR scan view on each get by asking the wrapped module through the static
 * provideQRCodeScanView, which rejects a null result. get calls getQRCodeScanView, which calls
 * provideQRCodeScanView, and each of them rewrites the shared static phase and counter. Their
 * parity at fixed points decides between returning the view and throwing NullPointerException.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements javax.inject.Provider {
    // State for the opaque branch checks in the methods below
    private static int phase = 1;
    private static int counter;
    private final QRCodeScanPresenterModule module;

    public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
        this.module = module;
    }

    public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule module) {
        QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory factory = new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
        int step = counter + 15;
        phase = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule module) {
        int step = counter + 73;
        phase = step % 128;
        int parity = step % 2;
        QRCodeScanContract.View provideQRCodeScanView = module.provideQRCodeScanView();
        // Dagger's check throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideQRCodeScanView);
        // Returns only on an odd step: from counter 0 the step is 73 and the view is returned,
        // while an even step throws.
        if (parity != 0) {
            int nextStep = phase + 101;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            return provideQRCodeScanView;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // Worked run after create leaves phase at 15 and counter at 0: counter becomes 118, then
        // 104; phase becomes 49; counter becomes 22, then 10; the check on 138 is even and passes;
        // and phase ends at 125.
        int step = phase + 103;
        counter = step % 128;
        int parity = step % 2;
        QRCodeScanContract.View qRCodeScanView = getQRCodeScanView();
        int nextStep = counter + 115;
        phase = nextStep % 128;
        int nextParity = nextStep % 2;
        return qRCodeScanView;
    }

    public final QRCodeScanContract.View getQRCodeScanView() {
        int step = phase + 89;
        counter = step % 128;
        int parity = step % 2;
        QRCodeScanContract.View provideQRCodeScanView = provideQRCodeScanView(this.module);
        int nextStep = phase + 89;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return provideQRCodeScanView;
        }
        throw null;
    }
}
