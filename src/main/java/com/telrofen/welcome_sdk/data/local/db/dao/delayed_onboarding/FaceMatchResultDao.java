/*
 * Declares insertion of face match results, returning the new id as a Single Long, plus a
 * Completable delete of all of them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FaceMatchResultDao {

    Single<Long> insertFaceMatchResult(FaceMatchResultEntity result);

    Completable deleteAll();
}
