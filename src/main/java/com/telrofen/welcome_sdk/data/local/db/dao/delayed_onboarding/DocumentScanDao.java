/*
 * Declares storage for document scan entities: lookup by long id, insert returning the new id as a
 * Single Long, and update and delete-all as Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface DocumentScanDao {

    Maybe<DocumentScanEntity> getDocumentScanById(long id);

    Single<Long> insertDocumentScan(DocumentScanEntity documentScanEntity);

    Completable update(DocumentScanEntity documentScanEntity);

    /**
     * Returns a Single list of whole scan entities.
     */
    Single<List<DocumentScanEntity>> getFilesForDeletion();

    Completable deleteAll();
}
