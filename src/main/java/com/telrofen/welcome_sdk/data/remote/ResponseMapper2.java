/*
 * Serves as one RxJava Function for several unrelated steps, chosen by an integer kind. The input
 * type depends on the kind: kinds 0 to 3 expect a ResponseBody, 4 a retrofit Response, 5 a
 * ResponseSuccess, 6 a ResponseMedicalDoc, and any other kind an Observable. Passing the wrong
 * type for a kind fails with a ClassCastException.
 */
package com.telrofen.welcome_sdk.data.remote;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.Response;

public final class ResponseMapper2 implements Function {
    public final int kind;

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            // Kinds 0, 1 and 3 behave the same and all parse a ResponseSuccess.
            case 0:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 1:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 2:
                return ResponseOnboardingStart.parse((ResponseBody) obj);
            case 3:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 4:
                return RemoteDataSource.mapResponse((Response) obj);
            // Wraps the already parsed bean in a one-item Observable, so this kind fits a flatMap
            // step rather than a plain map.
            case 5:
                return Observable.just((ResponseSuccess) obj);
            case 6:
                return BaseValidationPresenter.mapMedicalDoc((ResponseMedicalDoc) obj);
            // Every kind above 6, or below 0, reaches this branch and delegates to the
            // video-conference presenter.
            default:
                return VideoConferencePresenter.mapObservable((Observable) obj);
        }
    }

    public ResponseMapper2(int kind) {
        this.kind = kind;
    }

}
