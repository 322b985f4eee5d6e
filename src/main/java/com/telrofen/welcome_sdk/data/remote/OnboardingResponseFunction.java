/*
 * Maps an OkHttp ResponseBody to a parsed onboarding response inside an RxJava chain, selecting
 * one of five parsers by the kind fixed at construction; an IOException or JSONException thrown
 * while parsing ends that step with an error.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class OnboardingResponseFunction implements Function {
    public final int kind;

    public OnboardingResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        // Kinds 0 to 3 pick success, images, all flows and finish onboarding; any other kind, such
        // as 4 or -1, parses the session recording URL response.
        switch (this.kind) {
            case 0:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 1:
                return ResponseGetImages.parse((ResponseBody) obj);
            case 2:
                return ResponseFetchAllFlows.parse((ResponseBody) obj);
            case 3:
                return ResponseFinishOnboarding.parse((ResponseBody) obj);
            default:
                return ResponseGenerateSessionRecordingUrl.parse((ResponseBody) obj);
        }
    }
}
