/*
 * Applies one of two repository steps to each emitted start response: a submission of two strings,
 * or a file upload that reports progress through the stored listener.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import java.io.File;
import io.reactivex.functions.Function;

/**
 * Passes a start response either with two strings or with a file and an upload progress listener to the repository.
 */
public final class StartOrUploadProgressMapper implements Function {

    public StartOrUploadProgressMapper(IncodeWelcomeRepository repository, Object target, Object argument, int selector) {
        this.selector = selector;
        this.repository = repository;
        this.target = target;
        this.argument = argument;
    }

    public final int selector;
    public final IncodeWelcomeRepository repository;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object data) {
        // Target and argument are two Strings for selector 0, and a File plus an
        // UploadProgressListener otherwise. A wrong pairing fails only when apply casts them.
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.submitTwoStrings(repository, (String) target, (String) argument, (ResponseOnboardingStart) data);
            default:
                return IncodeWelcomeRepository.uploadFile(repository, (File) target, (UploadProgressRequestBody.UploadProgressListener) argument, (ResponseOnboardingStart) data);
        }
    }
}
