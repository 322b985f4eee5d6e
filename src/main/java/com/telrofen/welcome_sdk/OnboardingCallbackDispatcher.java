/*
 * AndroidX Consumer where kind 0 delivers a collected captcha result to the onboarding listener
 * held in target. Any other kind treats target as a Function1 and invokes it with a workflow node
 * through BaseModulePresenter. Both paths cast the argument, so it must match the type the kind
 * expects.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import kotlin.jvm.functions.Function1;

public final class OnboardingCallbackDispatcher implements androidx.core.util.Consumer {
    public final int kind;
    public final Object target;

    public OnboardingCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object captchaResult) {
        switch (kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) target).onCaptchaCollected((CaptchaResult) captchaResult);
                break;
            default:
                BaseModulePresenter.invokeWithNode((Function1) target, (ResponseWorkflowNode) captchaResult);
                break;
        }
    }
}
