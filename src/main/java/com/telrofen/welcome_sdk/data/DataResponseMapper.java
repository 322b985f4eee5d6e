/*
 * An RxJava Function that turns a raw OkHttp ResponseBody into a ResponseSuccess through
 * ResponseSuccess.parse, with a selector fixed at construction.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the reply of starting a recording.
 */
public final class DataResponseMapper implements Function<Object, Object> {

    public final int selector;

    public DataResponseMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // Case 1 and the default branch make the same call, so every selector value gives the same
        // parse.
        switch (selector) {
            // startRecording
            case 1:
                // The input must be a ResponseBody or the cast throws.
                return ResponseSuccess.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
