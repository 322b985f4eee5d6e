/*
 * Picks, by classId, one conversion for a value in an RxJava chain: an error goes to the
 * repository's error mapper, and a response body goes to a success, decrypted-data or geolocation
 * parser. Any failure from a parser leaves apply and becomes the stream's error.
 */
package com.telrofen.welcome_sdk.data;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

/**
 * Picks a parser by classId. Only id 0 takes a Throwable; every other id expects a ResponseBody response.
 */
public final class ErrorAwareParser implements Function {
    public final int classId;

    public ErrorAwareParser(int i) {
        this.classId = i;
    }

    @Override // Function
    public final Object apply(Object response) throws Exception {
        switch (this.classId) {
            case 0:
                return IncodeWelcomeRepository.mapError((Throwable) response);
            case 1:
                // Ids 1, 2 and 4 all give the same ResponseSuccess parse, so editing one of these
                // cases changes only the streams built with that id.
                return ResponseSuccess.parse((ResponseBody) response);
            case 2:
                return ResponseSuccess.parse((ResponseBody) response);
            case 3:
                return ResponseDecryptedData.parse((ResponseBody) response);
            case 4:
                return ResponseSuccess.parse((ResponseBody) response);
            // Any id outside 0 to 4, negative ones included, parses geolocation.
            default:
                return ResponseGeolocation.parse((ResponseBody) response);
        }
    }
}
