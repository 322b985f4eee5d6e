/*
 * Declares access to delayed onboarding records: reads come back as Maybe or Single, inserts yield
 * the new row id as a Single Long, and updates and full deletes return Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface DelayedOnboardingDao {

    Maybe<List<DelayedOnboardingEntity>> getAll();

    /**
     * Looks up a flow config id from an onboarding id and returns it as a Single Long.
     */
    Single<Long> getFlowConfigId(long delayedOnboardingId);

    Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();

    Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long delayedOnboardingId);

    Single<Long> insert(DelayedOnboardingEntity delayedOnboarding);

    Completable updateDelayedOnboarding(DelayedOnboardingEntity delayedOnboardingEntity);

    Completable deleteAll();
}
