package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import do_.b_2;
import do_.j_2;
import do_.w_2;

/**
 * Process id records are addressed by a long id, and writes return b_2.
 */
public interface ProcessIdDao {

    j_2<ProcessIdEntity> getProcessId(long id);

    w_2<Long> insertProcessId(ProcessIdEntity processIdEntity);

    b_2 updateProcessId(ProcessIdEntity processIdEntity);

    b_2 deleteAll();
}
