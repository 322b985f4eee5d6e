/*
 * Supplies a vision barcode detector by fetching the Application from its provider and passing it
 * to the local module's creation method. get delegates to createInstance, which calls the static
 * createBarcodeDetector, and that static method rejects a null result with a NullPointerException.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

public final class LocalModule_CreateBarcodeDetectorFactory implements javax.inject.Provider<com.google.android.gms.vision.barcode.BarcodeDetector> {
    private final LocalModule module;

    private final javax.inject.Provider<Application> applicationProvider;

    public LocalModule_CreateBarcodeDetectorFactory(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public com.google.android.gms.vision.barcode.BarcodeDetector get() {
        return createInstance();
    }

    public static LocalModule_CreateBarcodeDetectorFactory create(
            LocalModule module, javax.inject.Provider<Application> applicationProvider) {
        return new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
    }

    public static com.google.android.gms.vision.barcode.BarcodeDetector createBarcodeDetector(
            LocalModule instance, Application application) {
        com.google.android.gms.vision.barcode.BarcodeDetector barcodeDetector = instance.createBarcodeDetector(application);
        dagger.internal.Preconditions.checkNotNullFromProvides(barcodeDetector);
        return barcodeDetector;
    }

    public com.google.android.gms.vision.barcode.BarcodeDetector createInstance() {
        // The Application is fetched from its provider on every call, and the module method runs
        // each time, so this factory keeps no detector of its own.
        return createBarcodeDetector(module, applicationProvider.get());
    }
}
