/*
 * AndroidX Consumer that, for kind 0, tells the onboarding listener in target that geolocation is
 * unavailable, passing the Throwable on. Any other kind treats target as a Function1 and hands it
 * a workflow node through BaseViewModel.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.BaseViewModel;

import kotlin.jvm.functions.Function1;

public final class GeolocationCallbackDispatcher implements androidx.core.util.Consumer {
    public final int kind;
    public final Object target;

    public GeolocationCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object throwable) {
        switch (kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) target).onGeolocationUnavailable((Throwable) throwable);
                break;
            default:
                BaseViewModel.invokeNodeFunction((Function1) target, (ResponseWorkflowNode) throwable);
                break;
        }
    }
}
