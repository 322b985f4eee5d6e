/*
 * Converts one value from a reactive chain into a parsed response, with the conversion fixed by
 * the kind given at construction: kind 0 maps a list through the repository, and every other kind
 * parses an OkHttp ResponseBody into one of the response types.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ResponseMapper2 implements Function {
    /**
     * Never changes after construction, so one instance always applies the same conversion.
     */
    public final int kind;

    public ResponseMapper2(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.mapList((List) obj);
            case 1:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 2:
                return ResponseProcessFace.Companion.parse((ResponseBody) obj);
            case 3:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 4:
                return ResponseCompareId.parse((ResponseBody) obj);
            // Negative kinds and kinds above 4 land here too, so the body is parsed as a recording
            // URL response.
            default:
                return ResponseGenerateSessionRecordingUrl.parse((ResponseBody) obj);
        }
    }
}
