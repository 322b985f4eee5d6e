/*
 * Declares selfie scan storage: a Maybe lookup by long id, an insert that returns the new id as a
 * Single Long, Completable update and delete-all, and a Single list from getFilesForDeletion.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface SelfieScanDao {

    Maybe<SelfieScanEntity> getSelfieScanById(long id);

    Single<Long> insertSelfieScan(SelfieScanEntity selfieScanEntity);

    Completable update(SelfieScanEntity selfieScanEntity);

    Single<List<SelfieScanEntity>> getFilesForDeletion();

    Completable deleteAll();
}
