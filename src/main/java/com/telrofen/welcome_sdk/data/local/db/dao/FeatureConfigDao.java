package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import do_.b_2;
import do_.w_2;

import java.util.List;

/**
 * Stored FeatureConfig entries, where insert returns a w_2 carrying a Long.
 */
public interface FeatureConfigDao {

    w_2<List<FeatureConfig>> getAll();

    w_2<Long> insert(FeatureConfig featureConfig);

    b_2 deleteAll();
}
