package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import iq.q_2;

/**
 * One class serves as several callback types; kind, fixed at construction, picks the branch each
 * call takes.
 */
public final class DispatchingCallback implements ho.f_2, ho.c_2, ho.g_2, op.c_2.a_2 {
    public final int kind;

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object throwable) {
        // Each branch casts the argument to its own type, so a kind paired with the wrong argument
        // throws ClassCastException. Kinds 1 and 7, and any unlisted value, take the default
        // branch.
        switch (kind) {
            case 0:
                IncodeWelcome.handleError((Throwable) throwable);
                break;
            case 2:
                LocalDataSource.reportError((Throwable) throwable);
                break;
            case 3:
                ValidationActivity.invokeSkipCurrentValidationPhase((Long) throwable);
                break;
            case 4:
                eu.a_2.d((Throwable) throwable);
                break;
            case 5:
                eu.a_2.d((Throwable) throwable);
                break;
            case 6:
                SelfiePresenter.cancelWithErrorSafely((Throwable) throwable);
                break;
            case 8:
                eu.a_2.d((Throwable) throwable);
                break;
            case 9:
                VideoConferencePresenter.handleConferenceData((VideoConferencePresenter.VideoConferenceData) throwable);
                break;
            default:
                ((hp.i_2) throwable).a();
                break;
        }
    }

    @Override
    public final Object apply(Object l, Object fileId) {
        return new y3.d_2<>((OnDeviceGeolocationResult) l, fileId);
    }

    @Override
    public final q_2 d(Object faceLogin, Object similarity, Object liveness) {
        return new q_2<>((ResponseFaceLogin) faceLogin, (Float) similarity, (ResponseLiveness) liveness);
    }
}
