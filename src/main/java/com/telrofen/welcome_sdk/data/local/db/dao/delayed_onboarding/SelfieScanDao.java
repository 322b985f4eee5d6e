package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import do_.b_2;
import do_.j_2;
import do_.w_2;

import java.util.List;

/**
 * It has the same methods as IdScanDao, applied to SelfieScanEntity.
 */
public interface SelfieScanDao {

    j_2<SelfieScanEntity> getSelfieScanById(long id);

    w_2<Long> insertSelfieScan(SelfieScanEntity selfieScanEntity);

    b_2 update(SelfieScanEntity selfieScanEntity);

    w_2<List<SelfieScanEntity>> getFilesForDeletion();

    b_2 deleteAll();
}
