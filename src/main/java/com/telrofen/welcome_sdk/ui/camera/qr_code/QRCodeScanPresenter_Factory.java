/*
 * Builds a new QRCodeScanPresenter on each get from three providers: the repository, a barcode
 * detector and the scan view. get calls getPresenter, which takes one value from each provider and
 * passes them to newInstance. No instance is cached. Each of these steps rewrites the shared
 * static counter and phase, and their parity decides whether the call returns the presenter or
 * throws NullPointerException.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class QRCodeScanPresenter_Factory implements javax.inject.Provider {
    // State for the opaque branch checks in the methods below
    private static int counter = 1;
    private static int phase;
    private final javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final javax.inject.Provider<com.google.android.gms.vision.barcode.BarcodeDetector> barcodeDetectorProvider;
    private final javax.inject.Provider<QRCodeScanContract.View> viewProvider;

    public QRCodeScanPresenter_Factory(javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, javax.inject.Provider<com.google.android.gms.vision.barcode.BarcodeDetector> barcodeDetectorProvider, javax.inject.Provider<QRCodeScanContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.barcodeDetectorProvider = barcodeDetectorProvider;
        this.viewProvider = viewProvider;
    }

    public static QRCodeScanPresenter_Factory create(javax.inject.Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, javax.inject.Provider<com.google.android.gms.vision.barcode.BarcodeDetector> barcodeDetectorProvider, javax.inject.Provider<QRCodeScanContract.View> viewProvider) {
        QRCodeScanPresenter_Factory factory = new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
        // From counter 1 the step is 40, so phase becomes 40; the factory is returned whatever the
        // parity.
        int step = counter + 39;
        phase = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, com.google.android.gms.vision.barcode.BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
        // The presenter is built before the parity check, so its constructor runs even when the
        // method then throws.
        QRCodeScanPresenter presenter = new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
        int step = counter + 37;
        phase = step % 128;
        boolean odd = step % 2 != 0;
        if (odd) {
            throw null;
        }
        return presenter;
    }

    @Override
    public final Object get() {
        int step = counter + 91;
        phase = step % 128;
        // With counter at 1 the step is 92 and the presenter is returned; on an odd step
        // getPresenter still runs, pulling from every provider, before the throw.
        if (step % 2 == 0) {
            return getPresenter();
        }
        getPresenter();
        throw null;
    }

    public final QRCodeScanPresenter getPresenter() {
        // Continuing from phase 92, counter becomes 175 mod 128 = 47; newInstance then sees step
        // 84, which is even, and returns, and phase ends at 126.
        int step = phase + 83;
        counter = step % 128;
        int parity = step % 2;
        QRCodeScanPresenter presenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.barcodeDetectorProvider.get(), this.viewProvider.get());
        int nextStep = counter + 79;
        phase = nextStep % 128;
        int nextParity = nextStep % 2;
        return presenter;
    }
}
