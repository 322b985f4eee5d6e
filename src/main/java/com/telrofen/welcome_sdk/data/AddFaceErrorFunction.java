package com.telrofen.welcome_sdk.data;

import io.reactivex.functions.Function;

/**
 * Error handler of addFace: the error goes to IncodeWelcomeRepository.cancelWithError, as
 * MixedResponseParser with id 0 does.
 */
public final class AddFaceErrorFunction implements Function {
    public final int classId;

    public AddFaceErrorFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object error) throws Exception {
        return IncodeWelcomeRepository.cancelWithError((Throwable) error);
    }
}
