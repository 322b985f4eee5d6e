package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Turns a raw reply (a body, or a whole Response for the event calls) into a ResponseSuccess.
 */
public final class RemoteResponseMappers implements Function<Object, Object> {

    public final int selector;

    public RemoteResponseMappers(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        switch (selector) {
            // addQrCodeText
            case 0:
                return ResponseSuccess.parse((ResponseBody) data);
            // addInterviewEvents: the whole Response, a success when its code is 200 (as RemoteDataSource.sendRequest)
            case 4:
                return new ResponseSuccess(((retrofit2.Response) data).code() == 200);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
