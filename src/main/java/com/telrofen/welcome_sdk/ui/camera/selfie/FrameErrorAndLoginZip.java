/*
 * Serves as two Rx callbacks: an error consumer that hands errors to the validation presenter's
 * logger, and a zip that packs face login, score and liveness into a Triple. Neither method reads
 * id.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import kotlin.Triple;

/** Lambda group: id 4 logs a preview-frame error, id 5 zips face login, score and liveness. */
public final class FrameErrorAndLoginZip implements Consumer<Throwable>, Function3<Object, Object, Object, Triple> {
    public final int id;

    public FrameErrorAndLoginZip(int id) {
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        // Errors go through BaseValidationPresenter's log helper, not straight to Timber.
        BaseValidationPresenter.invokeLogError(error);
    }

    @Override
    public Triple apply(Object faceLogin, Object score, Object liveness) {
        // The casts require a ResponseFaceLogin, a Float and a ResponseLiveness. Any other type
        // throws ClassCastException.
        return new Triple<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
    }
}
