/*
 * Runs the DAO's shared delete statement inside a database transaction and serves as the Callable
 * that createDeleteAll wraps in a Completable. call delegates to runDeleteAll, which acquires the
 * statement, executes it, commits, and hands the statement back.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class TemplateModelDao_Impl$4 implements Callable {
    private static int flowStep;
    private static int flowTurn = 1;
    private TemplateModelDao_Impl dao;

    public TemplateModelDao_Impl$4(TemplateModelDao_Impl impl) {
        dao = impl;
    }

    private Void runDeleteAll() throws Exception {
        int i = flowTurn + 15;
        flowStep = i % 128;
        int i1 = i % 2;
        // The finally block always closes the transaction and then releases the statement, even if
        // the update throws. Without setTransactionSuccessful, endTransaction would roll the
        // delete back.
        SupportSQLiteStatement statement = dao.deleteStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteStatement.release(statement);
        }
        int i2 = flowTurn + 121;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    @Override
    public Object call() throws Exception {
        int i = flowStep + 95;
        flowTurn = i % 128;
        int i1 = i % 2;
        Void v = runDeleteAll();
        int i2 = flowTurn + 17;
        flowStep = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 49 / 0;
                return v;
            } catch (Throwable e) {
                throw e;
            }
        }
        return v;
    }
}
