package com.telrofen.welcome_sdk;

import as.g0_2;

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

import iq.q_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import app.sdk.background.e0_2;

/**
 * Holds no state beyond kind, which accept and apply switch on; test and k ignore it.
 */
public final class ApiResponseHandler implements ho.n_2, ha.d_2.a_2, ho.f_2, ho.o_2, ho.g_2, op.c_2.a_2 {

    public final int kind;

    public ApiResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1, 3, 4, 5 and 6 expect a Throwable; 0, 2 and anything from 7 up cast the input to
        // hp.j_2 instead.
        switch (this.kind) {
            case 1:
                IncodeWelcome.handleError((Throwable) obj);
                break;
            case 3:
                eu.a_2.d((Throwable) obj);
                break;
            case 4:
                IncodeWelcome.handleFailure((Throwable) obj);
                break;
            case 5:
                eu.a_2.d((Throwable) obj);
                break;
            case 6:
                eu.a_2.d((Throwable) obj);
                break;
            default:
                ((hp.j_2) obj).a();
                break;
        }
    }

    @Override
    public Object apply(Object obj) throws JSONException, IOException {
        // Kinds 3 and 6 both parse a ResponseSuccess; kind 7 expects a Long, and kinds 9 and above
        // a do_.n_2.
        switch (this.kind) {
            case 0:
                return IncodeWelcome.mapError((Throwable) obj);
            case 1:
                return IncodeWelcome.convertMap((Map) obj);
            case 2:
                return IncodeWelcomeRepository.mapList((List) obj);
            case 3:
                return ResponseSuccess.parse((g0_2) obj);
            case 4:
                return ResponseCompareId.parse((g0_2) obj);
            case 5:
                return ResponseGovernmentValidation.parse((g0_2) obj);
            case 6:
                return ResponseSuccess.parse((g0_2) obj);
            case 7:
                return ValidationActivity.loadDelayed((Long) obj);
            case 8:
                return FrontId.mapScanResult((ScanResult) obj);
            default:
                return VideoConferencePresenter.transformStream((do_.n_2) obj);
        }
    }

    @Override
    public q_2 d(Object faceLogin, Object score, Object liveness) {
        switch (this.kind) {
            case 7:
                return new q_2<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
            default:
                return new q_2<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
        }
    }

    @Override
    public void k(boolean enabled) {
        // Disabled calls return before taking the class lock.
        if (!enabled) {
            return;
        }
        AtomicBoolean atomicBoolean = ka.d_2.a;
        synchronized (ka.d_2.class) {
            if (!ma.a_2.b(ka.d_2.class)) {
                try {
                    // The first caller flips the flag; later calls return here while it stays set,
                    // so scheduling runs at most once per flag.
                    if (ka.d_2.a.getAndSet(true)) {
                        return;
                    }
                    t9.m_2 sdkInstance = t9.m_2.a;
                    if (e0_2.b()) {
                        ka.d_2.a();
                    }
                    int scheduleState = ka.b_2.a;
                    // If this check is true, nothing is scheduled.
                    if (ma.a_2.b(ka.b_2.class)) {
                        return;
                    }
                } catch (Throwable th) {
                    ma.a_2.a(ka.d_2.class, th);
                    return;
                }
                try {
                    // Runs ka.b_2.d every 500 ms, starting at once.
                    ka.b_2.b.scheduleAtFixedRate(ka.b_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                } catch (Throwable th) {
                    // Scheduling failures go to ma.a_2.a rather than out to the caller.
                    try {
                        ma.a_2.a(ka.b_2.class, th);
                    } catch (Throwable th2) {
                        ma.a_2.a(ka.d_2.class, th2);
                    }
                }
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        return IncodeWelcome.acceptsResult((BaseResult) obj);
    }
}
