/*
 * Builds the selfie face detector for dependency injection. getInstance takes a RecogManager from
 * the injected provider and passes it, with the module, to the static provideSelfieFaceDetector.
 * That method asks the module for the detector and rejects a null result. get is the untyped
 * Provider entry and returns getInstance's result. Every method also advances the two static
 * counters, which all instances share, so the path a call takes depends on the calls made before
 * it in this class.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements javax.inject.Provider {
    // Counters whose parity selects the path taken in each method.
    private static int branchSeed = 1;
    private static int branchState = 0;
    /**
     * This factory stores no detector of its own, so each getInstance asks the module again.
     */
    private final FaceDetectorModule module;
    private final javax.inject.Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module, javax.inject.Provider<RecogManager> recogKitProvider) {
        this.module = module;
        this.recogManagerProvider = recogKitProvider;
    }

    public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module, javax.inject.Provider<RecogManager> recogKitProvider) {
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory factory = new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogKitProvider);
        // The modulo keeps the counters within 0..127, so the sums never grow. Starting from
        // branchSeed 1, the first create stores 34 in branchState.
        int c = branchSeed + 33;
        branchState = c % 128;
        int i = c % 2;
        return factory;
    }

    public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule module, RecogManager recogKit) {
        // With branchState at 34 after create, c is 83 and i is 1, so the exception block below is
        // skipped. An even c would end the call there instead of returning.
        int c = branchState + 49;
        branchSeed = c % 128;
        int i = c % 2;
        IncodeSelfieFaceDetector detector = module.provideSelfieFaceDetector(recogKit);
        // Dagger's check throws NullPointerException if the module returned null, so callers of
        // this method never get null back.
        dagger.internal.Preconditions.checkNotNullFromProvides(detector);
        if (i == 0) {
            try {
                int trap = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Continuing the example, 83 + 39 is 122, which is even, so the call skips the block and
        // returns the detector at the end.
        int c2 = branchSeed + 39;
        branchState = c2 % 128;
        if (c2 % 2 != 0) {
            try {
                int trap = 46 / 0;
                return detector;
            } catch (Throwable th) {
                throw th;
            }
        }
        return detector;
    }

    @Override
    public final Object get() {
        int c = branchSeed + 47;
        branchState = c % 128;
        int i = c % 2;
        IncodeSelfieFaceDetector detector = getInstance();
        // The detector is returned only when this sum is odd. A first get after create leaves
        // branchState at 38, giving 127.
        int c2 = branchState + 89;
        branchSeed = c2 % 128;
        if (c2 % 2 != 0) {
            return detector;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final IncodeSelfieFaceDetector getInstance() {
        int c = branchSeed + 33;
        branchState = c % 128;
        // An even sum returns the detector. An odd sum still builds one through the module, then
        // leaves by the exception.
        if (c % 2 == 0) {
            IncodeSelfieFaceDetector selfieDetector = provideSelfieFaceDetector(this.module, this.recogManagerProvider.get());
            int c2 = branchSeed + 83;
            branchState = c2 % 128;
            int i = c2 % 2;
            return selfieDetector;
        }
        provideSelfieFaceDetector(this.module, this.recogManagerProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
