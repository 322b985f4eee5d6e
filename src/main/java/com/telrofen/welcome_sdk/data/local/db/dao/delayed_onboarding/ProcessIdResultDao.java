package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import do_.b_2;
import do_.w_2;

/**
 * Insert-and-clear access only, since no read method is declared.
 */
public interface ProcessIdResultDao {

    w_2<Long> insertProcessIdResult(ProcessIdResultEntity processIdResultEntity);

    b_2 deleteAll();
}
