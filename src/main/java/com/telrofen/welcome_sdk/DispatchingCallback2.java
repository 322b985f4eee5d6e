/*
 * Lets one RxJava callback object stand in for several lambdas: kind plus a captured target decide
 * which static handler receives each emitted value. test ignores kind, accept routes a Throwable
 * to the verify, onboarding or QR face login error handler, and apply maps the value for kinds 0
 * to 4 with a default for recording ticks. Target and value are cast per branch, so an instance
 * must be built with a target, and receive values, of the types its kind's branch expects, or the
 * call throws ClassCastException.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.listeners.QrFaceLoginListener;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class DispatchingCallback2 implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Selects the branch in accept and apply; the same number means different handlers in each, so
     * kind 1 is a verify error in accept but an ID process result in apply.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        // Target is cast to Function1 whatever kind holds, and applyPredicate decides the boolean
        // from it and the value.
        return SyncDelayedOnboardingHandler$sync$2.applyPredicate((Function1) this.target, value);
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                IncodeWelcome.onVerifyError((IncodeWelcome.VerifyListener) target, (Throwable) value);
                return;
            case 2:
                IncodeWelcome.onOnboardingError((IncodeWelcome.OnboardingListener) target, (Throwable) value);
                return;
            // Kind 0 and every kind other than 1 or 2 treat target as a QrFaceLoginListener.
            default:
                IncodeWelcome.onQrFaceLoginError((QrFaceLoginListener) target, (Throwable) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return IncodeWelcome.handleOnboardingStart((IncodeWelcome) target, (ResponseOnboardingStart) value);
            case 1:
                return IncodeWelcomeRepository.handleIdProcessResult((IncodeWelcomeRepository) target, (IdProcessResult) value);
            case 2:
                return BaseValidationPresenter.handleOcrDataStatic((BaseValidationPresenter) target, (ResponseOCRData) value);
            case 3:
                return FrontId.handleError((FrontId) target, (Throwable) value);
            case 4:
                return VoiceConsent.handleScanResult((VoiceConsent) target, (ScanResult) value);
            // Kind 5 and any value outside 0 to 4 treat the value as a Long tick, passed with the
            // presenter to onRecordingTick.
            default:
                return VideoRecordingPresenter.onRecordingTick((VideoRecordingPresenter) target, (Long) value);
        }
    }
}
