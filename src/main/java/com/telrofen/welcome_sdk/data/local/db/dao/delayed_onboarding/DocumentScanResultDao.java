package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;

import do_.b_2;
import do_.w_2;

/**
 * Insert-and-clear access only, since no read method is declared.
 */
public interface DocumentScanResultDao {

    w_2<Long> insertDocumentScanResult(DocumentScanResultEntity documentScanResultEntity);

    b_2 deleteAll();
}
