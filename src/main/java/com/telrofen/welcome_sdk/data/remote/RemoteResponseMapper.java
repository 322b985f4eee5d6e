/*
 * Parses a reply body in an RxJava stream; the selector fixed at construction picks the parser: 2
 * hands the body to ResponseGetInterviewerInfo.dispatchDisplayHint, anything else reads a plain
 * ResponseSuccess.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses the interviewer info reply of the video-conference service.
 */
public final class RemoteResponseMapper implements Function<Object, Object> {

    public final int selector;

    public RemoteResponseMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object data) throws Exception {
        // One instance keeps its selector, so every item it maps takes the same branch.
        switch (selector) {
            // getInterviewerInfo
            case 2:
                return ResponseGetInterviewerInfo.dispatchDisplayHint((ResponseBody) data);
            default:
                return ResponseSuccess.parse((ResponseBody) data);
        }
    }
}
