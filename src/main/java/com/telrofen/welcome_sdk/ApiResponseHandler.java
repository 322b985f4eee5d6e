/*
 * Uses an int kind, fixed at construction, to pick which of several unrelated callbacks each
 * interface method performs, so one instance can stand wherever RxJava, the Facebook feature
 * manager or the Sentry hint utilities expect a callback. accept logs or forwards a Throwable, or
 * resets a hint. The one-argument apply maps errors, maps or lists, or parses a ResponseBody into
 * a response bean. The three-argument apply packs a face-login response, a score and a liveness
 * response into a Triple. onCompleted and test ignore kind, and the branches cast their input
 * without checks, so a wrong input type for a kind throws ClassCastException.
 */
package com.telrofen.welcome_sdk;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import kotlin.Triple;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import com.facebook.internal.instrument.anrreport.ANRHandler;

public final class ApiResponseHandler implements io.reactivex.functions.Function, com.facebook.internal.FeatureManager.Callback, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, io.reactivex.functions.Function3, io.sentry.util.HintUtils.SentryConsumer {

    /**
     * Selects the branch in accept and in both apply methods, and means something different in
     * each: kind 2 resets a Resettable in accept but maps a List in apply.
     */
    public final int kind;

    public ApiResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1, 3, 4, 5 and 6 expect a Throwable; 0, 2 and anything from 7 up cast the input to
        // io.sentry.hints.Resettable instead.
        switch (this.kind) {
            case 1:
                IncodeWelcome.handleError((Throwable) obj);
                break;
            case 3:
                timber.log.Timber.d((Throwable) obj);
                break;
            case 4:
                IncodeWelcome.handleFailure((Throwable) obj);
                break;
            case 5:
                timber.log.Timber.d((Throwable) obj);
                break;
            case 6:
                timber.log.Timber.d((Throwable) obj);
                break;
            default:
                ((io.sentry.hints.Resettable) obj).reset();
                break;
        }
    }

    @Override
    public Object apply(Object obj) throws JSONException, IOException {
        // Kinds 3 and 6 both parse a ResponseSuccess; kind 7 expects a Long, and kinds 9 and above
        // a io.reactivex.Observable.
        switch (this.kind) {
            case 0:
                return IncodeWelcome.mapError((Throwable) obj);
            case 1:
                return IncodeWelcome.convertMap((Map) obj);
            case 2:
                return IncodeWelcomeRepository.mapList((List) obj);
            case 3:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 4:
                return ResponseCompareId.parse((ResponseBody) obj);
            case 5:
                return ResponseGovernmentValidation.parse((ResponseBody) obj);
            case 6:
                return ResponseSuccess.parse((ResponseBody) obj);
            case 7:
                return ValidationActivity.loadDelayed((Long) obj);
            case 8:
                return FrontId.mapScanResult((ScanResult) obj);
            // Negative kinds also land here and cast the input to an Observable.
            default:
                return VideoConferencePresenter.transformStream((io.reactivex.Observable) obj);
        }
    }

    @Override
    public Triple apply(Object faceLogin, Object score, Object liveness) {
        // Both branches build the same Triple, so kind changes nothing here; the casts fix the
        // order as face-login response, Float score, liveness response.
        switch (this.kind) {
            case 7:
                return new Triple<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
            default:
                return new Triple<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Only true acts: false leaves the ANR handler as it was rather than turning it off.
        if (enabled) {
            ANRHandler.enable();
        }
    }

    @Override
    public boolean test(Object obj) {
        // The verdict comes wholly from IncodeWelcome.acceptsResult; input that is not a
        // BaseResult throws ClassCastException.
        return IncodeWelcome.acceptsResult((BaseResult) obj);
    }
}
