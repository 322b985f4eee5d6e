/*
 * RxJava map step that turns a raw OkHttp ResponseBody into a parsed response using one of five
 * parsers, picked by the kind passed to the constructor; parse failures surface as IOException or
 * JSONException.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class AddFaceResponseFunction implements Function {
    public final int kind;

    public AddFaceResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        // Kind 1 goes to ResponseParser.parseResult; any value outside 0 to 3, including
        // negatives, falls to the video selfie questions parser.
        switch (this.kind) {
            case 0:
                return ResponseAddFace.parse((ResponseBody) obj);
            case 1:
                return ResponseParser.parseResult((ResponseBody) obj);
            case 2:
                return ResponseCompareId.parse((ResponseBody) obj);
            case 3:
                return ResponseApproveCustomer.parse((ResponseBody) obj);
            default:
                return ResponseVideoSelfieQuestions.parse((ResponseBody) obj);
        }
    }
}
