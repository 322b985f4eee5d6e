/*
 * RxJava map step that parses an OkHttp ResponseBody with one of four parsers chosen by the
 * constructor's kind; parser exceptions propagate to the stream.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class FlowResponseFunction implements Function {
    public final int kind;

    public FlowResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        // Kind 1 delegates to ResponseParser.parseResponse; any kind outside 0 to 2 defaults to
        // ResponseSuccess.parse.
        switch (this.kind) {
            case 0:
                return ResponseAttachFlow.parse((ResponseBody) obj);
            case 1:
                return ResponseParser.parseResponse((ResponseBody) obj);
            case 2:
                return ResponseAddCurp.parse((ResponseBody) obj);
            default:
                return ResponseSuccess.parse((ResponseBody) obj);
        }
    }
}
