/*
 * RxJava map step whose behaviour is set by the kind given at construction: kinds 0 to 3 parse an
 * OkHttp ResponseBody into a response bean, while the other kinds map non-network values through
 * UI helpers.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

public final class AntifraudResponseFunction implements Function {
    public final int kind;

    public AntifraudResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 1:
                return ResponseAntifraud.parse((ResponseBody) obj);
            case 2:
                return ResponseGetInterviewerInfo.parse((ResponseBody) obj);
            case 3:
                return ResponseAddNOM151Archive.parse((ResponseBody) obj);
            // Kind 4 expects a Long rather than a ResponseBody and passes it to
            // ValidationActivity; any kind above 4 or below 0 expects a ScanResult for
            // Selfie.mapScanResult, so the input type must match the kind or the cast fails.
            case 4:
                return ValidationActivity.invokeDispatchDisplayHintLong((Long) obj);
            default:
                return Selfie.mapScanResult((ScanResult) obj);
        }
    }
}
