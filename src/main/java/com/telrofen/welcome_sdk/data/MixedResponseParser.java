/*
 * Converts one value in an RxJava chain according to classId. The conversion either cancels on an
 * error, parses an onboarding-start, success or signature response body, or maps a back-ID scan
 * result. Because the accepted input type changes with the id, an instance has to be placed in a
 * stream that emits exactly that type.
 */
package com.telrofen.welcome_sdk.data;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.functions.Function;

/**
 * Ids 0 and 6 take non-response inputs, a Throwable and a ScanResult. Ids 1 to 5 parse a ResponseBody body
 * and may throw IOException or JSONException.
 */
public final class MixedResponseParser implements Function {
    public final int classId;

    public MixedResponseParser(int i) {
        this.classId = i;
    }

    @Override // Function
    public final Object apply(Object response) throws Exception {
        switch (this.classId) {
            case 0:
                // Id 0 is meant for an error path, where the Throwable goes to the repository's
                // cancel helper in place of a parser.
                return IncodeWelcomeRepository.cancelWithError((Throwable) response);
            case 1:
                return ResponseOnboardingStart.parse((ResponseBody) response);
            case 2:
                // Ids 2, 3 and 5 all parse ResponseSuccess, so a change to one case leaves the
                // other two unchanged.
                return ResponseSuccess.parse((ResponseBody) response);
            case 3:
                return ResponseSuccess.parse((ResponseBody) response);
            case 4:
                return ResponseSignature.parse((ResponseBody) response);
            case 5:
                return ResponseSuccess.parse((ResponseBody) response);
            default:
                // Every id above 5, and every negative one, sends a scan result to BackId.
                return BackId.mapScanResult((ScanResult) response);
        }
    }
}
