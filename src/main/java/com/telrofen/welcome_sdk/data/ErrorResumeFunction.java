package com.telrofen.welcome_sdk.data;

import io.reactivex.functions.Function;

/**
 * Error handler of an upload: the error goes to IncodeWelcomeRepository.mapError, which turns a 4019
 * answer into its own error and passes any other cause on.
 */
public final class ErrorResumeFunction implements Function {
    public final int classId;

    public ErrorResumeFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object error) throws Exception {
        return IncodeWelcomeRepository.mapError((Throwable) error);
    }
}
