/*
 * Parses a reply body in an RxJava stream; the selector fixed at construction chooses the parser:
 * 2 yields all flows, anything else a plain ResponseSuccess.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the list of all flows.
 */
public final class FlowsResponseMapper implements Function<Object, Object> {

    public final int selector;

    public FlowsResponseMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        switch (selector) {
            // fetchAllFlows
            case 2:
                return ResponseFetchAllFlows.fromResponse((ResponseBody) data);
            default:
                // Any other selector; an input that is not a ResponseBody throws
                // ClassCastException here.
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
