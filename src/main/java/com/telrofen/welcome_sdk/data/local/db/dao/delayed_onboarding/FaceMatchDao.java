package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import do_.b_2;
import do_.j_2;
import do_.w_2;

/**
 * Face match rows are addressed by a long id, and insert yields that Long.
 */
public interface FaceMatchDao {

    j_2<FaceMatchEntity> getFaceMatchById(long id);

    w_2<Long> insertFaceMatch(FaceMatchEntity faceMatchEntity);

    b_2 updateFaceMatch(FaceMatchEntity faceMatchEntity);

    b_2 deleteAll();
}
