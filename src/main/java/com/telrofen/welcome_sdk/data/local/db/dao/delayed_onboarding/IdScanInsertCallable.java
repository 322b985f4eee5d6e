/*
 * Inserts one ID scan entity through the DAO implementation's insertion adapter inside a
 * transaction and returns the generated row id as a Long. call forwards to insertIdScan. The
 * entity and the DAO implementation are set once in the constructor.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import java.util.concurrent.Callable;

class IdScanInsertCallable implements Callable {
    // Counters that only drive the branching below.
    private static int shadowCounter;
    private static int counter = 1;
    private IdScanDao_Impl daoImpl;
    /**
     * Each call inserts this same entity.
     */
    private IdScanEntity idScanEntity;

    public IdScanInsertCallable(IdScanDao_Impl daoImpl, IdScanEntity idScanEntity) {
        this.daoImpl = daoImpl;
        this.idScanEntity = idScanEntity;
    }

    @Override
    public Object call() throws Exception {
        int next = counter + 121;
        shadowCounter = next % 128;
        int parity = next % 2;
        Long insertedId = insertIdScan();
        int after = shadowCounter + 87;
        counter = after % 128;
        int afterParity = after % 2;
        return insertedId;
    }

    private Long insertIdScan() throws Exception {
        int next = counter + 15;
        shadowCounter = next % 128;
        int parity = next % 2;
        this.daoImpl.__db.beginTransaction();
        Long valueOf;
        try {
            // insertAndReturnId yields the id of the new row. It is stored in valueOf only after
            // the transaction has been marked successful.
            long insertAndReturnId = this.daoImpl.__insertionAdapterOfIdScanEntity.insertAndReturnId(this.idScanEntity);
            this.daoImpl.__db.setTransactionSuccessful();
            valueOf = insertAndReturnId;
        } finally {
            // endTransaction runs in finally, so it commits when the transaction was marked
            // successful. If the insert threw, it rolls back and the exception propagates with
            // nothing written.
            this.daoImpl.__db.endTransaction();
        }
        int after = counter + 57;
        shadowCounter = after % 128;
        if (after % 2 == 0) {
            return valueOf;
        }
        // Odd counter values end in a NullPointerException.
        throw null;
    }
}
