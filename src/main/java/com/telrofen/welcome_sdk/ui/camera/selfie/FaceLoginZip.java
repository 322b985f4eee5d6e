/*
 * Packs the three zipped results of a face login into one Triple, in the order they are passed.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;

import io.reactivex.functions.Function3;
import kotlin.Triple;

/** Lambda group: id 6 zips face login, score and liveness into a Triple. */
public final class FaceLoginZip implements Function3<Object, Object, Object, Triple> {
    public final int id;

    public FaceLoginZip(int id) {
        this.id = id;
    }

    @Override
    public Triple apply(Object faceLogin, Object score, Object liveness) {
        // Each cast must match. A score that arrives as a Double rather than a Float throws
        // ClassCastException.
        return new Triple<>((ResponseFaceLogin) faceLogin, (Float) score, (ResponseLiveness) liveness);
    }
}
