/*
 * RxJava map step chosen by the constructor's kind: kinds 0 to 4 parse an OkHttp ResponseBody into
 * a response bean, and the other kinds extract the question list from an already parsed video
 * selfie questions response.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class ResponseIdSummaryFunction implements Function {
    public final int kind;

    public ResponseIdSummaryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseIdSummary.parse((ResponseBody) obj);
            case 1:
                return ResponseGenerateVideoSelfieUrl.parse((ResponseBody) obj);
            case 2:
                return ResponseDeviceFingerprint.parse((ResponseBody) obj);
            case 3:
                return ResponseProcessFace.parse((ResponseBody) obj);
            case 4:
                return ResponseSuccess.parse((ResponseBody) obj);
            default:
                // Here the input must already be a ResponseVideoSelfieQuestions, such as the one
                // AddFaceResponseFunction produces for its default kind; a raw ResponseBody would
                // fail the cast.
                return ((ResponseVideoSelfieQuestions) obj).getQuestions();
        }
    }
}
