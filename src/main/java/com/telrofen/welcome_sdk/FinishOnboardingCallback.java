/*
 * Holds two objects that serve one of two roles. As an RxJava consumer, it passes both objects,
 * cast to IncodeWelcome and FinishOnboardingListener, together with the finish-onboarding response
 * to a static handler. As a DoubleUnaryOperator, it treats both objects as operators.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener;

import java9.util.function.DoubleUnaryOperator;

public final class FinishOnboardingCallback implements io.reactivex.functions.Consumer, DoubleUnaryOperator {

    public final Object welcome;
    public final Object listener;

    public FinishOnboardingCallback(Object welcome, Object listener) {
        this.welcome = welcome;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        IncodeWelcome.handleFinishOnboarding((IncodeWelcome) welcome, (FinishOnboardingListener) listener, (ResponseFinishOnboarding) value);
    }

    @Override
    public final double applyAsDouble(double value) {
        // compose applies listener first and then welcome, so with welcome x*2 and listener x+1,
        // an input of 3 gives 8.
        return ((DoubleUnaryOperator) welcome).compose((DoubleUnaryOperator) listener).applyAsDouble(value);
    }
}
