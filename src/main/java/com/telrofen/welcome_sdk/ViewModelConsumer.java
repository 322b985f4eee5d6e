/*
 * AndroidX Consumer where kind 0 passes a fetched geolocation result to the onboarding listener in
 * target. Any other kind invokes the Function1 in target with a workflow node through
 * BaseViewModel. The argument is cast to the type the kind expects, so a wrong pairing throws
 * ClassCastException.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.ui.BaseViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelConsumer implements androidx.core.util.Consumer {
    public final int kind;
    public final Object target;

    public ViewModelConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object geolocationResult) {
        switch (kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) target).onGeolocationFetched((GeolocationResult) geolocationResult);
                break;
            default:
                BaseViewModel.invokeNodeFunction((Function1) target, (ResponseWorkflowNode) geolocationResult);
                break;
        }
    }
}
