package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;

import bp.i2_2;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

/**
 * Holds two bound arguments and forwards them, with the incoming value, to a static helper picked
 * by classId. accept and apply use separate id tables, so id 0 means a different call in each.
 */
public final class CallbackDispatcher implements ho.n_2, ho.f_2 {
    public final int classId;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int i, Object first, Object second) {
        this.classId = i;
        this.first = first;
        this.second = second;
    }

    // Fills the trace baggage once, then marks it as no longer mutable.
    public void attachTraceBaggage(bp.c1_2 context) {
        i2_2 options = (i2_2) this.first;
        bp.w_2 scopes = (bp.w_2) this.second;
        bp.b_2 baggage = context.e;
        // Creates the baggage on first use, so the steps below never see null.
        if (baggage == null) {
            context.e = new bp.b_2(options.i);
        }
        bp.b_2 currentBaggage = context.e;
        // Once c is cleared at the end, later calls on this baggage skip these writes.
        if (currentBaggage.c) {
            bp.c1_2 currentContext = scopes.m();
            mp.c0_2 user = scopes.h();
            currentBaggage.e("sentry-trace_id", currentContext.a.toString());
            currentBaggage.e("sentry-public_key", new bp.k_2(options.e).b);
            currentBaggage.e("sentry-release", options.q);
            String str = options.r;
            // A missing environment is reported as "production".
            currentBaggage.e("sentry-environment", str != null ? str : "production");
            currentBaggage.e("sentry-user_segment", user != null ? bp.b_2.d(user) : null);
            // Transaction, sample rate and sampled are passed null here rather than read from
            // options.
            currentBaggage.e("sentry-transaction", null);
            currentBaggage.e("sentry-sample_rate", null);
            currentBaggage.e("sentry-sampled", null);
            currentBaggage.c = false;
        }
    }

    @Override // ho.f_2
    public void accept(Object value) {
        int i = this.classId;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // Id 0 needs one Bitmap bound and another passed in as the value.
                BaseValidationPresenter.onBitmapsReady((BaseValidationPresenter) first, (Bitmap) second, (Bitmap) value);
                return;
            default:
                SelfiePresenter.invokeCheckDigit((SelfiePresenter) first, (FaceProcessingUtils.DetectionData) second, (iq.q_2) value);
                return;
        }
    }

    @Override // ho.n_2
    public Object apply(Object value) {
        int i = this.classId;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.applyAfterOnboardingStart((IncodeWelcomeRepository) first, (ho.n_2) second, (ResponseOnboardingStart) value);
            case 1:
                return IncodeWelcomeRepository.applyOnboardingStartWithId((IncodeWelcomeRepository) first, (String) second, (ResponseOnboardingStart) value);
            default:
                return Selfie.combineFaceResults((Selfie) first, (ResponseAddFace) second, (ResponseProcessFace) value);
        }
    }
}
