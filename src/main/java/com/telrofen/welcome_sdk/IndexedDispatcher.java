package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import kotlin.Triple;
import okhttp3.ResponseBody;
import org.json.JSONException;
import timber.log.Timber;

/**
 * Lambda group. As a mapper, id 1 parses the back-id OCR comparison body, id 2 the antifraud body,
 * id 3 the add-to-queue body and id 5 the id-scan upload body. As an error consumer (ids 6 and 7:
 * picture processing, the selfie timer) it logs the error. As a zipper (id 8) it joins the login
 * response, the match score and the liveness response into one triple.
 */
public final class IndexedDispatcher implements Function, Consumer, Function3 {
    public final int a;

    public IndexedDispatcher(int id) {
        this.a = id;
    }

    @Override
    public Object apply(Object value) throws IOException, JSONException {
        ResponseBody body = (ResponseBody) value;
        switch (a) {
            case 2:
                return ResponseAntifraud.fromResponse(body);
            case 3:
                return ResponseAddToQueue.parse(body);
            case 5:
                return ResponseIdScan.parse(body);
            default:
                return ResponseSuccess.parse(body);
        }
    }

    @Override
    public void accept(Object error) {
        Timber.e((Throwable) error);
    }

    @Override
    public Object apply(Object faceLogin, Object score, Object liveness) {
        return new Triple<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
    }
}
