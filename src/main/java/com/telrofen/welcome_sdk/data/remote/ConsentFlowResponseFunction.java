/*
 * Parses an OkHttp ResponseBody inside an RxJava map step, choosing among four parsers by the kind
 * set at construction; IOException and JSONException from a parser propagate to the stream.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class ConsentFlowResponseFunction implements Function {
    public final int kind;

    public ConsentFlowResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        // Kinds 0 to 2 map to consent, results and flow configuration; any other value, for
        // example 7 or -1, produces a ResponseSuccess.
        switch (this.kind) {
            case 0:
                return ResponseConsent.parse((ResponseBody) obj);
            case 1:
                return ResponseResults.parse((ResponseBody) obj);
            case 2:
                return ResponseFlowConfiguration.parse((ResponseBody) obj);
            default:
                return ResponseSuccess.parse((ResponseBody) obj);
        }
    }
}
