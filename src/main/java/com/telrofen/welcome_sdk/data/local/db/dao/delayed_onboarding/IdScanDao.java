package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import do_.b_2;
import do_.j_2;
import do_.w_2;

import java.util.List;

/**
 * It has the same methods as SelfieScanDao: get, insert, update, deletion list and clear.
 */
public interface IdScanDao {

    j_2<IdScanEntity> getIdScanById(long id);

    w_2<Long> insertIdScan(IdScanEntity idScanEntity);

    b_2 update(IdScanEntity idScanEntity);

    w_2<List<IdScanEntity>> getFilesForDeletion();

    b_2 deleteAll();
}
