/*
 * Runs the delete statement held by the DAO implementation inside one database transaction and
 * returns null as the Callable result. call forwards to deleteFaceInfos, which borrows the
 * statement from the implementation and hands it back afterwards.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class FaceInfoDeleteCallable implements Callable {
    // Counters that only drive the branching below.
    private static int counter = 1;
    private static int shadowCounter;
    /**
     * Supplies both the database and the reusable delete statement; it is set once in the
     * constructor.
     */
    private FaceInfoDao_Impl daoImpl;

    @Override
    public Object call() throws Exception {
        int next = counter + 67;
        shadowCounter = next % 128;
        if ((next % 2 != 0 ? '8' : (char) 22) != '8') {
            return deleteFaceInfos();
        }
        Object deleteFaceInfos = deleteFaceInfos();
        // Odd counter values end in an ArithmeticException.
        int divideByZero = 60 / 0;
        return deleteFaceInfos;
    }

    public FaceInfoDeleteCallable(FaceInfoDao_Impl faceInfoDao_Impl) {
        this.daoImpl = faceInfoDao_Impl;
    }

    private Void deleteFaceInfos() throws Exception {
        int next = shadowCounter + 119;
        counter = next % 128;
        int parity = next % 2;
        // The statement is acquired before the transaction begins and released in the finally
        // block, so it goes back to its holder even when the delete throws.
        SupportSQLiteStatement statement = this.daoImpl.deleteFaceInfosStatement.acquire();
        this.daoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marking success before endTransaction is what commits the delete; if
            // executeUpdateDelete throws, this step is skipped and endTransaction rolls back.
            this.daoImpl.database.setTransactionSuccessful();
        } finally {
            this.daoImpl.database.endTransaction();
            this.daoImpl.deleteFaceInfosStatement.release(statement);
        }
        int after = counter + 125;
        shadowCounter = after % 128;
        int afterParity = after % 2;
        return null;
    }
}
