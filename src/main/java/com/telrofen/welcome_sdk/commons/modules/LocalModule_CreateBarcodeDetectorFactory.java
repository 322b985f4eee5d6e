package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

/**
 * Factory for the detector from LocalModule.createBarcodeDetector. Each get() builds it again from
 * a freshly resolved Application.
 */
public final class LocalModule_CreateBarcodeDetectorFactory implements hq.a_2<de.a_2> {
    private final LocalModule module;

    private final hq.a_2<Application> applicationProvider;

    public LocalModule_CreateBarcodeDetectorFactory(
            LocalModule module, hq.a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public de.a_2 get() {
        return createInstance();
    }

    public static LocalModule_CreateBarcodeDetectorFactory create(
            LocalModule module, hq.a_2<Application> applicationProvider) {
        return new LocalModule_CreateBarcodeDetectorFactory(module, applicationProvider);
    }

    /**
     * Static form for callers that already have the Application, with no factory instance needed.
     */
    public static de.a_2 createBarcodeDetector(
            LocalModule instance, Application application) {
        de.a_2 barcodeDetector = instance.createBarcodeDetector(application);
        b7.b_2.D(barcodeDetector);
        return barcodeDetector;
    }

    public de.a_2 createInstance() {
        return createBarcodeDetector(module, applicationProvider.get());
    }
}
