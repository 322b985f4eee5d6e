package com.telrofen.welcome_sdk.data.remote;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;

import java.io.IOException;

import org.json.JSONException;

/**
 * kind selects the behaviour. Kinds 0 to 4 parse the input into a response bean.
 */
public final class ResponseIdSummaryFunction implements ho.n_2 {
    public final int kind;

    public ResponseIdSummaryFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind outside 0 to 4 falls to the default branch, which expects a
     * ResponseVideoSelfieQuestions rather than a body to parse. A wrong input type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseIdSummary.parse((g0_2) obj);
            case 1:
                return ResponseGenerateVideoSelfieUrl.parse((g0_2) obj);
            case 2:
                return ResponseDeviceFingerprint.parse((g0_2) obj);
            case 3:
                return ResponseProcessFace.parse((g0_2) obj);
            case 4:
                return ResponseSuccess.parse((g0_2) obj);
            default:
                return ((ResponseVideoSelfieQuestions) obj).getQuestions();
        }
    }
}
