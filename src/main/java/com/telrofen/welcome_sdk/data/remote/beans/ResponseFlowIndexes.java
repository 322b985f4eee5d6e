package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of the flow-indexes call, kept as the JSON object the server sent.
 */
public final class ResponseFlowIndexes {

    public final JSONObject data;

    public ResponseFlowIndexes(JSONObject data) {
        this.data = data;
    }

    public static ResponseFlowIndexes parse(ResponseBody body) throws IOException, JSONException {
        return new ResponseFlowIndexes(new JSONObject(body.string()));
    }
}
