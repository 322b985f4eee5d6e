package com.telrofen.welcome_sdk.data;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;

import java.io.IOException;

import org.json.JSONException;

/**
 * One function object whose behaviour is picked by classId. Each id casts its input to a different
 * type, so passing the wrong kind of value for the id throws ClassCastException.
 */
public final class ResponseParserFunction implements ho.n_2 {
    public final int classId;

    public ResponseParserFunction(int i) {
        this.classId = i;
    }

    @Override // ho.n_2
    public final Object apply(Object response) throws IOException, JSONException {
        // Every id above 6, and any negative id, falls to the default branch, which expects a
        // ResponseSuccess.
        switch (this.classId) {
            case 0:
                return IncodeWelcomeRepository.mapError((Throwable) response);
            case 1:
                return ResponseFinished.parse((g0_2) response);
            case 2:
                return ResponseMedicalDoc.parse((g0_2) response);
            case 3:
                return ResponseFetchAllFlows.parse((g0_2) response);
            case 4:
                return ResponseFinishOnboarding.parse((g0_2) response);
            case 5:
                return ResponseFeatureConfig.parse((g0_2) response);
            case 6:
                return do_.n_2.just((ResponseSuccess) response);
            default:
                return QRCodeScanPresenter.mapSuccess((ResponseSuccess) response);
        }
    }
}
