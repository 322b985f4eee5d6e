/*
 * Acts as an RxJava Consumer that passes each emitted item, together with one stored Function1, to
 * a static callback chosen by kind. Eight routes exist: kinds 0 to 6 each have their own callback,
 * and every other value shares the last one. The listener keeps no state besides the two final
 * fields, so one instance can serve any number of emissions.
 */
package com.telrofen.welcome_sdk.ui.antifraud;

import com.telrofen.welcome_sdk.ui.camera.CameraFragment;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutivePresenter;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

    /**
     * Selects the route in accept. Values 0 to 6 map to specific callbacks, and anything else goes
     * to UserConsentPresenter.
     */
    public final int kind;
    public final Function1 function;

    /**
     * The argument order is (function, kind), which is the reverse of the (kind, target) order
     * used by the dialog listeners.
     */
    public FunctionConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        // Example: with kind 3, an emitted item x becomes
        // VideoStreamingManager.onStreamCallback(function, x). The item is passed on uncast, as an
        // Object.
        switch (i) {
            case 0:
                AntifraudPresenter.callQuietly(function1, obj);
                return;
            case 1:
                CameraFragment.onCameraCallback(function1, obj);
                return;
            case 2:
                ReferredToExecutivePresenter.handleReferral(function1, obj);
                return;
            case 3:
                VideoStreamingManager.onStreamCallback(function1, obj);
                return;
            case 4:
                GovernmentValidationActivity.onValidationCallback(function1, obj);
                return;
            case 5:
                MachineLearningConsentPresenter.applyCallback(function1, obj);
                return;
            case 6:
                PhoneNumberPresenter.onPhoneCallback(function1, obj);
                return;
            // Covers 7, negative numbers and every other value not listed above.
            default:
                UserConsentPresenter.callSafely(function1, obj);
                return;
        }
    }
}
