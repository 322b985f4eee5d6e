package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import do_.b_2;
import do_.j_2;
import do_.w_2;

import java.util.List;

/**
 * There is no deleteAll here, which sets it apart from IdScanDao and SelfieScanDao.
 */
public interface DocumentScanDao {

    j_2<DocumentScanEntity> getDocumentScanById(long id);

    w_2<Long> insertDocumentScan(DocumentScanEntity documentScanEntity);

    b_2 update(DocumentScanEntity documentScanEntity);

    w_2<List<DocumentScanEntity>> getFilesForDeletion();
}
