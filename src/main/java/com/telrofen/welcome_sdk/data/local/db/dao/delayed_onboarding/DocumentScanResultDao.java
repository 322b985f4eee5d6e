/*
 * Declares insertion of document scan results, returning the new row id as a Single Long, and a
 * Completable that clears all of them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DocumentScanResultDao {

    Single<Long> insertDocumentScanResult(DocumentScanResultEntity documentScanResultEntity);

    Completable deleteAll();
}
