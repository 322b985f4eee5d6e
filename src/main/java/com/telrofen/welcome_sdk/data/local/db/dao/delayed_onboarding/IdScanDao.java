/*
 * Declares ID scan storage: a Maybe lookup by long id, an insert that returns the new id as a
 * Single Long, Completable update and delete-all, and a Single list from getFilesForDeletion.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface IdScanDao {

    Maybe<IdScanEntity> getIdScanById(long id);

    Single<Long> insertIdScan(IdScanEntity idScanEntity);

    Completable update(IdScanEntity idScanEntity);

    Single<List<IdScanEntity>> getFilesForDeletion();

    Completable deleteAll();
}
