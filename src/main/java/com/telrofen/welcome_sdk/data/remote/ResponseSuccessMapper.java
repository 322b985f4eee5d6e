/*
 * Parses a reply body into a ResponseSuccess as an RxJava Function; case 3 and the default branch
 * make the same call, so every selector gives the same result.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses a plain success reply.
 */
public final class ResponseSuccessMapper implements Function<Object, Object> {

    public final int selector;

    public ResponseSuccessMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // The input must be a ResponseBody, or the cast throws.
        switch (selector) {
            // processLaborHistory
            case 3:
                return ResponseSuccess.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
