/*
 * Turns a raw HTTP response body into one of several response beans, with the parser chosen by the
 * kind fixed at construction. Each apply call casts its input to ResponseBody and hands it to that
 * bean's static parse method. Kind 1 and every unlisted kind share the ResponseSuccess parser, so
 * kind 7 gives the same result as kind 1. Any IOException or JSONException from a parser leaves
 * apply unchanged, so a surrounding RxJava operator delivers it as an error.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class MultiResponseMapper implements Function {
    /**
     * Chooses the parser on every apply call; it is final, so one instance always maps to the same
     * bean type.
     */
    public final int kind;

    public MultiResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object it) throws IOException, JSONException {
        switch (this.kind) {
            case 0: {
                ResponseOCRData parse = ResponseOCRData.parse((ResponseBody) it);
                return parse;
            }
            case 1: {
                ResponseSuccess parse2 = ResponseSuccess.parse((ResponseBody) it);
                return parse2;
            }
            case 2: {
                ResponseInterviewEventsSingle events = ResponseInterviewEventsSingle.parse((ResponseBody) it);
                return events;
            }
            // For example, new MultiResponseMapper(3) turns each body into a ResponseWorkflowNode.
            case 3: {
                ResponseWorkflowNode node = ResponseWorkflowNode.parse((ResponseBody) it);
                return node;
            }
            default: {
                ResponseSuccess parse3 = ResponseSuccess.parse((ResponseBody) it);
                return parse3;
            }
        }
    }
}
