package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface FlowConfigDao {

    Single<Long> insert(FlowConfigEntity flowConfig);

    Completable deleteAll();

    /**
     * Yields the flow config together with its linked delayed onboarding relation.
     */
    Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id);

    /**
     * Takes an onboarding id and yields the id of the flow config it runs under.
     */
    Single<Long> getFlowConfigId(long delayedOnboardingId);
}
