/*
 * Provides the ID face detector made by FaceDetectorModule from a RecogManager taken from the
 * injected provider. get calls getDetector, which fetches the RecogManager and calls the static
 * provideIdFaceDetector, whose result is checked by Preconditions.checkNotNullFromProvides. A new
 * detector comes back on each call because nothing is stored. The static counters start at
 * dispatchIndex 1 and streamIndex 0. Each write sets one to the other plus an odd constant,
 * keeping dispatchIndex odd and streamIndex even.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Provider {
    // Counters that drive opaque branch predicates; the unreachable branches throw.
    private static int dispatchIndex = 1;
    private static int streamIndex;
    private final FaceDetectorModule module;
    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        this.module = faceDetectorModule;
        this.recogManagerProvider = provider;
    }

    /**
     * 1 + 107 = 108 is even, so the ternary yields 15, not 'X', and the new factory is returned.
     */
    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        FaceDetectorModule_ProvideIdFaceDetectorFactory faceDetectorModule_ProvideIdFaceDetectorFactory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(faceDetectorModule, provider);
        int i = dispatchIndex + 107;
        streamIndex = i % 128;
        if ((i % 2 != 0 ? 'X' : 15) != 'X') {
            return faceDetectorModule_ProvideIdFaceDetectorFactory;
        }
        throw null;
    }

    /**
     * streamIndex is even, so both writes leave dispatchIndex odd. The module's detector goes
     * through Preconditions.checkNotNullFromProvides and is returned.
     */
    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule faceDetectorModule, RecogManager recogManager) {
        int i = streamIndex + 85;
        dispatchIndex = i % 128;
        boolean z = i % 2 != 0;
        IncodeIdFaceDetector provideIdFaceDetector = faceDetectorModule.provideIdFaceDetector(recogManager);
        Preconditions.checkNotNullFromProvides(provideIdFaceDetector);
        int i2 = streamIndex + 83;
        dispatchIndex = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return provideIdFaceDetector;
    }

    /**
     * An even streamIndex plus 125 is odd, so z is false and the division after getDetector is
     * skipped. Example: 108 + 125 = 233, which sets dispatchIndex to 105.
     */
    @Override
    public final Object get() {
        int i = streamIndex + 125;
        dispatchIndex = i % 128;
        boolean z = i % 2 == 0;
        IncodeIdFaceDetector detector = getDetector();
        if (z) {
            int i3 = 46 / 0;
        }
        int i2 = dispatchIndex + 19;
        streamIndex = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        return detector;
    }

    /**
     * An odd dispatchIndex plus 103 is even, so the ternary yields '[' and the first return runs,
     * asking the provider for a RecogManager on each call. Example: 105 + 103 = 208, which sets
     * streamIndex to 80.
     */
    public final IncodeIdFaceDetector getDetector() {
        int i = dispatchIndex + 103;
        streamIndex = i % 128;
        if ((i % 2 != 0 ? '%' : '[') == '[') {
            return provideIdFaceDetector(this.module, this.recogManagerProvider.get());
        }
        provideIdFaceDetector(this.module, this.recogManagerProvider.get());
        throw null;
    }
}
