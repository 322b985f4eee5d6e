/*
 * An RxJava Function step that keeps a repository, an UploadIdScanRequest and a selector; apply
 * passes the repository, that request and the emitted token string to
 * IncodeWelcomeRepository.uploadIdScan and returns its result.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import io.reactivex.functions.Function;

/**
 * Uploads the front of the id with the session token it is given.
 */
public final class FrontIdScanMapper implements Function {

    public FrontIdScanMapper(IncodeWelcomeRepository repository, UploadIdScanRequest request, int selector) {
        this.repository = repository;
        this.request = request;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final UploadIdScanRequest request;
    public final int selector;

    @Override
    public final Object apply(Object token) {
        // Each emission reuses the same request object from construction, and only the token
        // varies; a value that is not a String makes the cast throw.
        return IncodeWelcomeRepository.uploadIdScan(repository, request, (String) token);
    }
}
