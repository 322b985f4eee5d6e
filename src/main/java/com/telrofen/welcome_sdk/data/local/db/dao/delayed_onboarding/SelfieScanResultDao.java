package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import do_.b_2;
import do_.w_2;

/**
 * Insert-and-clear access only, since no read method is declared.
 */
public interface SelfieScanResultDao {

    w_2<Long> insertSelfieScanResult(SelfieScanResultEntity selfieScanResultEntity);

    b_2 deleteAll();
}
