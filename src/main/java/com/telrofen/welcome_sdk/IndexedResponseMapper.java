package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;

import java.io.IOException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import org.json.JSONException;

/** Lambda group: id 4 parses the body of the encrypted front-id comparison into its response. */
public final class IndexedResponseMapper implements Function<ResponseBody, Object> {
    public final int a;

    public IndexedResponseMapper(int id) {
        this.a = id;
    }

    @Override
    public Object apply(ResponseBody body) throws IOException, JSONException {
        return ResponseCompareId.parse(body);
    }
}
