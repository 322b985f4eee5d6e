/*
 * Declares the reactive storage operations for session config records; the lookup by id yields the
 * config together with its delayed onboarding data rather than the bare entity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface SessionConfigDao {
    /**
     * The Single emits the Long produced by the insert.
     */
    Single<Long> insert(SessionConfigEntity sessionConfigEntity);

    Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long sessionConfigId);

    Completable updateSessionConfig(SessionConfigEntity sessionConfig);

    Completable deleteAll();
}
