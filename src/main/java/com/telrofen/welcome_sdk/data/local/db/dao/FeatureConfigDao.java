package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Stored FeatureConfig entries, where insert returns a Single carrying a Long.
 */
public interface FeatureConfigDao {

    Single<List<FeatureConfig>> getAll();

    Single<Long> insert(FeatureConfig featureConfig);

    Completable deleteAll();
}
