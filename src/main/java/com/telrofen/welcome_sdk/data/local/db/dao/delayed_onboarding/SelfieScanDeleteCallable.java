/*
 * Runs the DAO implementation's shared delete-all statement inside one transaction and returns
 * null as the Callable result. call forwards to deleteSelfieScans, which acquires the statement
 * from the implementation and releases it afterwards.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class SelfieScanDeleteCallable implements Callable {
    // Counters that only drive the branching below.
    private static int counter = 1;
    private static int shadowCounter;
    private SelfieScanDao_Impl daoImpl;

    public SelfieScanDeleteCallable(SelfieScanDao_Impl daoImpl) {
        this.daoImpl = daoImpl;
    }

    private Void deleteSelfieScans() throws Exception {
        int next = shadowCounter + 113;
        counter = next % 128;
        int parity = next % 2;
        // The statement is acquired before the transaction begins and released in finally, so it
        // goes back to its holder even when the delete throws.
        SupportSQLiteStatement statement = this.daoImpl.deleteAllStatement.acquire();
        this.daoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marking success before endTransaction commits the delete. If executeUpdateDelete
            // throws, this step is skipped and endTransaction rolls back.
            this.daoImpl.database.setTransactionSuccessful();
        } finally {
            this.daoImpl.database.endTransaction();
            this.daoImpl.deleteAllStatement.release(statement);
        }
        int after = shadowCounter + 61;
        counter = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public Object call() throws Exception {
        int next = counter + 3;
        shadowCounter = next % 128;
        int parity = next % 2;
        Void deleteSelfieScans = deleteSelfieScans();
        int after = counter + 25;
        shadowCounter = after % 128;
        if (after % 2 != 0) {
            // Odd counter values end in an ArithmeticException.
            int divideByZero = 62 / 0;
        }
        return deleteSelfieScans;
    }
}
