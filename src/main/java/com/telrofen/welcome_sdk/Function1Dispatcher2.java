/*
 * Wraps a Kotlin Function1 so RxJava can use it as a Consumer or as a Function, with the kind set
 * at construction choosing which static helper receives the callback and the value. accept spreads
 * over six helpers and apply over three, and the same kind number selects unrelated helpers in the
 * two methods. Both fields are final and nothing is changed between calls, so one instance can
 * serve repeated emissions.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;

import kotlin.jvm.functions.Function1;

public final class Function1Dispatcher2 implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;
    public final Function1 callback;

    public Function1Dispatcher2(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        // Kinds 0 to 4 are named; kind 5 and every value outside 0 to 4 end in
        // GovernmentValidationPresenter.dispatchCallback.
        switch (kind) {
            case 0:
                DelayedOnboardingHandler.invokeRetry(callback, value);
                break;
            case 1:
                EventUtils.invokeCallback(callback, value);
                break;
            case 2:
                BaseActivity.invokeCallback(callback, value);
                break;
            case 3:
                VideoStreamingManager.invokeCallback(callback, value);
                break;
            case 4:
                GeolocationManager.invokeSafelyWrapped(callback, value);
                break;
            default:
                GovernmentValidationPresenter.dispatchCallback(callback, value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Only kinds 0 and 1 are named here, so kinds 2 to 5, which are distinct in accept, all
        // map through IdScanModuleRepository.applyMapper.
        switch (kind) {
            case 0:
                return SyncDelayedOnboardingHandler.invokeAndWrap(callback, value);
            case 1:
                return SelfieScanSynchronizer.applyFunctionChecked(callback, value);
            default:
                return IdScanModuleRepository.applyMapper(callback, value);
        }
    }
}
