/*
 * Parses an OkHttp ResponseBody in an RxJava map step with one of four parsers chosen by the
 * constructor's kind; it shares the consent and flow configuration parsers with
 * ConsentFlowResponseFunction but differs in kind 1 and in the default.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class ConsentResponseFunction implements Function {
    public final int kind;

    public ConsentResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        // Any kind above 2 or below 0 falls through to ResponseAddFace.parse.
        switch (this.kind) {
            case 0:
                return ResponseConsent.parse((ResponseBody) obj);
            case 1:
                return ResponseFlowIndexes.parse((ResponseBody) obj);
            case 2:
                return ResponseFlowConfiguration.parse((ResponseBody) obj);
            default:
                return ResponseAddFace.parse((ResponseBody) obj);
        }
    }
}
