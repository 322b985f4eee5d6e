package com.telrofen.welcome_sdk;

import bp.i0_2;
import bp.j0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener;

import java9.util.function.DoubleUnaryOperator;

public final class FinishOnboardingCallback implements ho.f_2, i0_2.b_2, DoubleUnaryOperator {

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
        return DoubleUnaryOperator.c((DoubleUnaryOperator) welcome, (DoubleUnaryOperator) listener, value);
    }

    @Override
    public final Object e() {
        j0_2 element = (j0_2) listener;

        // each accessor is tried in turn; the next one is used when the previous throws
        try {
            return element.C();
        } catch (Exception e) {
        }

        try {
            return element.v();
        } catch (Exception e) {
        }

        return element.H();
    }
}
