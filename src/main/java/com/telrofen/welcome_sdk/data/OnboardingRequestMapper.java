package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Compares the video selfie with the back of the id once a resumed onboarding has handed back its
 * start response.
 */
public final class OnboardingRequestMapper implements Function {

    public OnboardingRequestMapper(IncodeWelcomeRepository repository, String videoFile, int selector) {
        this.repository = repository;
        this.videoFile = videoFile;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final String videoFile;
    public final int selector;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.compareBackIdAfterResume(repository, videoFile, (ResponseOnboardingStart) start);
    }
}
