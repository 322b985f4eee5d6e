package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import do_.b_2;
import do_.j_2;
import do_.w_2;

import java.util.List;

/**
 * Delayed onboarding records, addressed by long ids that come back from insert.
 */
public interface DelayedOnboardingDao {

    j_2<List<DelayedOnboardingEntity>> getAll();

    /**
     * Takes an onboarding id and yields the linked flow config id as a Long.
     */
    w_2<Long> getFlowConfigId(long delayedOnboardingId);

    w_2<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();

    j_2<DelayedOnboardingEntity> getDelayedOnboardingById(long delayedOnboardingId);

    w_2<Long> insert(DelayedOnboardingEntity delayedOnboarding);

    b_2 updateDelayedOnboarding(DelayedOnboardingEntity delayedOnboardingEntity);

    b_2 deleteAll();
}
