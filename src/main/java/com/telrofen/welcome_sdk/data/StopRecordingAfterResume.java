package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;

/**
 * Stops the stream recording once a resumed onboarding has handed back its start response; the
 * callback runs when the stop is done.
 */
public final class StopRecordingAfterResume implements Function {

    public StopRecordingAfterResume(IncodeWelcomeRepository repository, String streamName, Function0 callback, int selector) {
        this.repository = repository;
        this.streamName = streamName;
        this.callback = callback;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final String streamName;
    public final Function0 callback;
    public final int selector;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.cancelWithCallback(repository, streamName, callback, (ResponseOnboardingStart) start);
    }
}
