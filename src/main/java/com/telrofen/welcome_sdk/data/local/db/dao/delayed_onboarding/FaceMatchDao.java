/*
 * Declares face match storage keyed by long id: a Maybe lookup, an insert that yields the new id
 * as a Single Long, and Completable update and delete-all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface FaceMatchDao {

    Maybe<FaceMatchEntity> getFaceMatchById(long id);

    Single<Long> insertFaceMatch(FaceMatchEntity faceMatchEntity);

    Completable updateFaceMatch(FaceMatchEntity faceMatchEntity);

    Completable deleteAll();
}
