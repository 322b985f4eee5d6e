/*
 * Bundles a selector number with two bound objects so that one instance can act as an RxJava
 * Function or Consumer. Each call forwards the bound objects and the incoming value to a static
 * helper on a presenter, the repository or a scan step. attachTraceBaggage reads the same two
 * fields as Sentry options and scope. The constructor checks nothing, so a bound object whose type
 * does not suit the branch that classId selects fails with ClassCastException at call time, not at
 * construction.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;

import io.sentry.Baggage;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.SentryOptions;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Triple;

public final class CallbackDispatcher implements Function, Consumer {
    /**
     * Selects the branch: accept tells apart 0 from any other value, and apply tells apart 0, 1
     * and any other value, so the same number means different targets in the two methods.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int i, Object first, Object second) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }

    // Fills the trace baggage once, then marks it as no longer mutable.
    public void attachTraceBaggage(PropagationContext context) {
        // These casts require an instance built with options first and scope second; calling this
        // on an instance built for a callback branch throws ClassCastException.
        SentryOptions options = (SentryOptions) this.first;
        IScope scopes = (IScope) this.second;
        Baggage baggage = context.getBaggage();
        // With no baggage on the context yet, a new one is created with the options' logger, so
        // the read on the next step finds a value to work on.
        if (baggage == null) {
            context.setBaggage(new Baggage(options.getLogger()));
        }
        Baggage currentBaggage = context.getBaggage();
        // Once frozen at the end, later calls on this baggage skip these writes.
        if (currentBaggage.isMutable()) {
            // Trace id, public key, release, environment ("production" when missing) and user
            // segment come from the scope and options; transaction and sampling stay unset.
            currentBaggage.setValuesFromScope(scopes, options);
            currentBaggage.freeze();
        }
    }

    @Override // Consumer
    public void accept(Object value) {
        int i = this.classId;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // The two bitmaps come in different ways: one is bound at construction and the
                // other is the value the stream emits.
                BaseValidationPresenter.onBitmapsReady((BaseValidationPresenter) first, (Bitmap) second, (Bitmap) value);
                return;
            default:
                // Every classId other than 0 ends up here, so the bound objects must then be a
                // SelfiePresenter and a DetectionData, and the value must be a Triple.
                SelfiePresenter.invokeCheckDigit((SelfiePresenter) first, (FaceProcessingUtils.DetectionData) second, (Triple) value);
                return;
        }
    }

    @Override // Function
    public Object apply(Object value) {
        int i = this.classId;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // The bound Function is handed on unchanged, so the helper decides when the
                // onboarding-start response passes through it.
                return IncodeWelcomeRepository.applyAfterOnboardingStart((IncodeWelcomeRepository) first, (Function) second, (ResponseOnboardingStart) value);
            case 1:
                return IncodeWelcomeRepository.applyOnboardingStartWithId((IncodeWelcomeRepository) first, (String) second, (ResponseOnboardingStart) value);
            default:
                // Any id other than 0 and 1, for example 2, pairs the add-face response bound at
                // construction with the process-face response that arrives later.
                return Selfie.combineFaceResults((Selfie) first, (ResponseAddFace) second, (ResponseProcessFace) value);
        }
    }
}
