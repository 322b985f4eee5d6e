/*
 * Converts one value per classId for an RxJava chain. It maps an error through the repository,
 * parses one of five response bean types from a body, wraps a success response in a new
 * Observable, or hands it to the QR scan presenter. Parsing errors are passed on as the stream's
 * error.
 */
package com.telrofen.welcome_sdk.data;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanPresenter;

import java.io.IOException;

import org.json.JSONException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResponseParserFunction implements Function {
    public final int classId;

    public ResponseParserFunction(int i) {
        this.classId = i;
    }

    @Override // Function
    public final Object apply(Object response) throws Exception {
        switch (this.classId) {
            case 0:
                // Id 0 takes a Throwable, so it suits an error-mapping operator rather than a map
                // over responses.
                return IncodeWelcomeRepository.mapError((Throwable) response);
            case 1:
                return ResponseFinished.parse((ResponseBody) response);
            case 2:
                return ResponseMedicalDoc.parse((ResponseBody) response);
            case 3:
                return ResponseFetchAllFlows.parse((ResponseBody) response);
            case 4:
                return ResponseFinishOnboarding.parse((ResponseBody) response);
            case 5:
                return ResponseFeatureConfig.parse((ResponseBody) response);
            case 6:
                // Id 6 returns an Observable that emits the response once, which suits flatMap;
                // Observable.just throws NullPointerException on a null input.
                return Observable.just((ResponseSuccess) response);
            default:
                // Every id above 6, and any negative one, gives the success response to the QR
                // scan presenter.
                return QRCodeScanPresenter.mapSuccess((ResponseSuccess) response);
        }
    }
}
