/*
 * Keeps the modules of each flow config. Each row ties a flowConfigId to a moduleType string, a
 * moduleId and a position. setFlowModules writes one row per call, getFlowModulesByConfigId reads
 * a config's rows sorted by position, and getModuleIdByConfigId returns the moduleId recorded for
 * one module type of a config. All operations are RxJava sources built with fromCallable; the
 * writes run inside a transaction and the reads do not.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FlowModulesDao over the flow_modules table: one row per module of a flow
 * config, naming the module's type, the id of its row in that type's table and its position.
 */
public final class FlowModulesDao_Impl implements FlowModulesDao {
    /**
     * database and deleteAllStatement are package-visible, so other classes of this package can
     * reach them.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<FlowModulesEntity> insertionAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public FlowModulesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FlowModulesEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite can assign the id; OR
                // REPLACE overwrites a row with the same id instead of failing on it.
                return "INSERT OR REPLACE INTO `flow_modules` (`id`,`flowConfigId`,`moduleType`,`moduleId`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FlowModulesEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFlowConfigId());
                statement.bindString(3, entity.getModuleType());
                statement.bindLong(4, entity.getModuleId());
                // position is an int widened to long for binding; getFlowModulesByConfigId sorts
                // on it.
                statement.bindLong(5, entity.getPosition());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM flow_modules";
            }
        };
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Acquired before and released after the transaction, in finally, so the shared
                // statement is returned even when the delete throws.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        });
    }

    @Override
    public Maybe<Long> getModuleIdByConfigId(long id, String moduleName) {
        // Acquired and bound when the method is called; the callable releases it after its single
        // run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT moduleId FROM flow_modules WHERE flowConfigId = ? AND moduleType = ?", 2);
        query.bindLong(1, id);
        if (moduleName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, moduleName);
        }
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Only moduleId is selected, so it is column 0. With no match or a NULL
                    // moduleId the callable returns null and the Maybe completes empty. With
                    // several matches only the first row the cursor yields is used, and the query
                    // has no ORDER BY to fix which row that is.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        });
    }

    @Override
    public Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM flow_modules WHERE flowConfigId = ? ORDER BY position", 1);
        query.bindLong(1, id);
        return Maybe.fromCallable(new Callable<List<FlowModulesEntity>>() {
            @Override
            public List<FlowModulesEntity> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int flowConfigColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flowConfigId");
                    int moduleTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "moduleType");
                    int moduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "moduleId");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // The list is sized from the row count. A config with no modules yields an
                    // empty list, which the Maybe emits as a value rather than completing empty.
                    List<FlowModulesEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new FlowModulesEntity(cursor.getLong(idColumn), cursor.getLong(flowConfigColumn),
                                cursor.getString(moduleTypeColumn), cursor.getLong(moduleIdColumn),
                                cursor.getInt(positionColumn)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        });
    }

    @Override
    public Completable setFlowModules(final FlowModulesEntity flowModulesEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // Inserts a single row and discards the generated id. If the insert throws,
                    // the transaction ends without setTransactionSuccessful and is rolled back.
                    insertionAdapter.insert(flowModulesEntity);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
