package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import do_.b_2;
import do_.w_2;

/**
 * Insert-and-clear access only, since no read method is declared.
 */
public interface FaceMatchResultDao {

    w_2<Long> insertFaceMatchResult(FaceMatchResultEntity result);

    b_2 deleteAll();
}
