package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.functions.Function;

/**
 * Compares the video selfie with the back of the id once a resumed onboarding has handed back its
 * start response.
 */
public final class OnboardingTaskMapper implements Function {

    public OnboardingTaskMapper(int selector, IncodeWelcomeRepository repository, String videoFile) {
        this.selector = selector;
        this.repository = repository;
        this.videoFile = videoFile;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final String videoFile;

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.compareBackIdAfterResume(repository, videoFile, (ResponseOnboardingStart) start);
    }
}
