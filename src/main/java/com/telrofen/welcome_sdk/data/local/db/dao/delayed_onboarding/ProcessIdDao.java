package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Process id records are addressed by a long id, and writes return Completable.
 */
public interface ProcessIdDao {

    Maybe<ProcessIdEntity> getProcessId(long id);

    Single<Long> insertProcessId(ProcessIdEntity processIdEntity);

    Completable updateProcessId(ProcessIdEntity processIdEntity);

    Completable deleteAll();
}
