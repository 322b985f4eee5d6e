/*
 * Parses a raw reply body as an RxJava Function; whatever selector the instance was built with,
 * apply calls ResponseSuccess.parse on it.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the reply of an OTP comparison.
 */
public final class Base64Encoder implements Function<Object, Object> {

    public final int selector;

    public Base64Encoder(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        switch (selector) {
            // compareOtp
            case 1:
                // The input must be an okhttp ResponseBody, or the cast throws ClassCastException.
                return ResponseSuccess.parse((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
