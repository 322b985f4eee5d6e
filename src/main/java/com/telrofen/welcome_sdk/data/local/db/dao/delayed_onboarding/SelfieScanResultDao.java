/*
 * Declares insertion of selfie scan results, returning the new row id as a Single Long, and a
 * Completable that deletes all stored results.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SelfieScanResultDao {

    Single<Long> insertSelfieScanResult(SelfieScanResultEntity selfieScanResultEntity);

    Completable deleteAll();
}
