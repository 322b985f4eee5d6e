package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import do_.b_2;
import do_.j_2;
import do_.w_2;

public interface FlowConfigDao {

    w_2<Long> insert(FlowConfigEntity flowConfig);

    b_2 deleteAll();

    /**
     * Yields the flow config together with its linked delayed onboarding relation.
     */
    j_2<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id);
}
