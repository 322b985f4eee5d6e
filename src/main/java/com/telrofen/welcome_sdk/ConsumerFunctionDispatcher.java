/*
 * Serves as both an RxJava Consumer and an RxJava Function. The kind fixed at construction picks
 * which static helper receives the stored target and the incoming value. Each branch casts target
 * and value to the types that helper expects, so a kind paired with the wrong target fails with
 * ClassCastException at call time. accept and apply read kind separately, so kind 0 names a
 * different helper in each.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

public final class ConsumerFunctionDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;
    public final Object target;

    public ConsumerFunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Any kind other than 0 goes to the fetch-flows error path, so target must then be a
        // FetchFlowsListener and value a Throwable.
        switch (kind) {
            case 0:
                IncodeWelcome.handleFlowConfiguration((IncodeWelcome) target, (ResponseFlowConfiguration) value);
                break;
            default:
                IncodeWelcome.handleFetchFlowsError((IncodeWelcome.FetchFlowsListener) target, (Throwable) value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Only kinds 0 and 1 are named here; every other kind, including negatives, maps through
        // Selfie.mapScanResult.
        switch (kind) {
            case 0:
                return IncodeWelcomeRepository.mapOnboardingStart((IncodeWelcomeRepository) target, (ResponseOnboardingStart) value);
            case 1:
                return SelfieActivity.callDateOfExpiryCheckDigit((SelfieActivity) target, value);
            default:
                return Selfie.mapScanResult((Selfie) target, (ScanResult) value);
        }
    }
}
