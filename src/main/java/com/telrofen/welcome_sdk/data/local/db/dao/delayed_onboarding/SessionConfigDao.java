package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import do_.b_2;
import do_.j_2;
import do_.w_2;

/**
 * Data access for session configs; each call returns a wrapper type rather than a plain value.
 */
public interface SessionConfigDao {
    w_2<Long> insert(SessionConfigEntity sessionConfigEntity);

    /**
     * Looks up by id and returns the config together with its delayed onboarding relation.
     */
    j_2<SessionConfigAndDelayedOnboarding> getSessionConfigById(long sessionConfigId);

    b_2 updateSessionConfig(SessionConfigEntity sessionConfig);

    b_2 deleteAll();
}
