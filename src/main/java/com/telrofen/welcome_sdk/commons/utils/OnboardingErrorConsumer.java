package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IncodeWelcome;

import io.reactivex.functions.Consumer;

/** Lambda group: id 5 forwards an Rx error to the onboarding listener and the log. */
public final class OnboardingErrorConsumer implements Consumer<Throwable> {
    public final int id;
    public final Object listener;

    public OnboardingErrorConsumer(int id, Object target) {
        this.id = id;
        this.listener = target;
    }

    @Override
    public void accept(Throwable error) {
        RxHelpers.Companion.handleError((IncodeWelcome.OnboardingListener) listener, error);
    }
}
