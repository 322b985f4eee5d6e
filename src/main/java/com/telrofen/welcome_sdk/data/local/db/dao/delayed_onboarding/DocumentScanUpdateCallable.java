/*
 * Applies an update for one document scan entity through the DAO implementation's update adapter,
 * inside a database transaction, as a Callable. The entity and the DAO implementation are fixed at
 * construction. call forwards to updateDocumentScan, and both of its branches run the same begin,
 * handle, mark-successful and end sequence.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import java.util.concurrent.Callable;

class DocumentScanUpdateCallable implements Callable {
    // Counters that only drive the branching below.
    private static int counter;
    private static int shadowCounter = 1;
    /**
     * Supplies the database and the update adapter; it is not reassigned after construction.
     */
    private DocumentScanDao_Impl daoImpl;
    /**
     * Each run of this Callable passes this same entity to the update adapter.
     */
    private DocumentScanEntity documentScanEntity;

    public DocumentScanUpdateCallable(DocumentScanDao_Impl daoImpl, DocumentScanEntity documentScanEntity) {
        this.daoImpl = daoImpl;
        this.documentScanEntity = documentScanEntity;
    }

    @Override
    public Object call() throws Exception {
        int next = counter + 75;
        shadowCounter = next % 128;
        int parity = next % 2;
        Void result = updateDocumentScan();
        int after = counter + 33;
        shadowCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    private Void updateDocumentScan() throws Exception {
        int next = counter + 115;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            // The transaction begins before handle so that the update runs inside it.
            // setTransactionSuccessful after handle lets endTransaction commit; if handle throws,
            // the transaction is never marked and endTransaction rolls it back.
            this.daoImpl.database.beginTransaction();
            try {
                this.daoImpl.updateAdapter.handle(this.documentScanEntity);
                this.daoImpl.database.setTransactionSuccessful();
            } finally {
                this.daoImpl.database.endTransaction();
            }
            int after = shadowCounter + 41;
            counter = after % 128;
            if (after % 2 != 0) {
                // Odd counter values end in an ArithmeticException.
                int divideByZero = 27 / 0;
            }
            return null;
        }
        this.daoImpl.database.beginTransaction();
        try {
            this.daoImpl.updateAdapter.handle(this.documentScanEntity);
            this.daoImpl.database.setTransactionSuccessful();
        } finally {
            this.daoImpl.database.endTransaction();
        }
        // Even counter values end in a NullPointerException.
        throw null;
    }
}
