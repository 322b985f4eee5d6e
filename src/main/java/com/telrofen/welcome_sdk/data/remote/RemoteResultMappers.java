/*
 * Parses a reply body in an RxJava stream; the selector fixed at construction picks the parser: 3
 * reads the finished onboarding, anything else a plain ResponseSuccess.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the reply of finishing an onboarding.
 */
public final class RemoteResultMappers implements Function<Object, Object> {

    public final int selector;

    public RemoteResultMappers(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        switch (selector) {
            // finishOnboarding
            case 3:
                // Expects an okhttp ResponseBody; other input throws ClassCastException before
                // parsing.
                return ResponseFinishOnboarding.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
