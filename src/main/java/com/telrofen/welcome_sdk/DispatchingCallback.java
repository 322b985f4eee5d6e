/*
 * Stateless callback whose only field is the kind; it serves as an RxJava Consumer, BiFunction and
 * Function3 and as a Sentry consumer. Only accept looks at the kind. Both apply methods pack their
 * arguments into a pair or a triple regardless of it, which suits zip-style combining of parallel
 * results.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import kotlin.Triple;

public final class DispatchingCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.BiFunction, io.reactivex.functions.Function3, io.sentry.util.HintUtils.SentryConsumer {
    public final int kind;

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object throwable) {
        // Despite the parameter name, kind 3 expects a Long and kind 9 expects conference data,
        // while the other listed kinds expect a Throwable. Kinds 4, 5 and 8 only log it at debug
        // level through Timber.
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
                timber.log.Timber.d((Throwable) throwable);
                break;
            case 5:
                timber.log.Timber.d((Throwable) throwable);
                break;
            case 6:
                SelfiePresenter.cancelWithErrorSafely((Throwable) throwable);
                break;
            case 8:
                timber.log.Timber.d((Throwable) throwable);
                break;
            case 9:
                VideoConferencePresenter.handleConferenceData((VideoConferencePresenter.VideoConferenceData) throwable);
                break;
            // Kinds 1, 7 and any unlisted value land here, so the argument must implement Sentry's
            // Retryable hint or the cast throws. The argument is then flagged for retry.
            default:
                ((io.sentry.hints.Retryable) throwable).setRetry(true);
                break;
        }
    }

    @Override
    public final Object apply(Object l, Object fileId) {
        // Pairs an on-device geolocation result with the second value as it is, for downstream
        // code that needs both.
        return new androidx.core.util.Pair<>((OnDeviceGeolocationResult) l, fileId);
    }

    @Override
    public final Triple apply(Object faceLogin, Object similarity, Object liveness) {
        // The middle value must be a boxed Float; a null passes through the cast, but any other
        // type makes it throw.
        return new Triple<>((ResponseFaceLogin) faceLogin, (Float) similarity, (ResponseLiveness) liveness);
    }
}
