/*
 * Keeps the server's feature flags in feature_config as key and boolean value pairs, with a
 * compiled insert and a delete-all statement built once in the constructor. Reads and writes are
 * wrapped in cold RxJava Single or Completable callables, so nothing touches the database until a
 * caller subscribes. The boolean value is written as 1 or 0 and turned back into a boolean when
 * getAll maps the rows.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FeatureConfigDao over the feature_config table.
 */
public final class FeatureConfigDao_Impl implements FeatureConfigDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FeatureConfig> insertionAdapterOfFeatureConfig;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public FeatureConfigDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfFeatureConfig = new EntityInsertionAdapter<FeatureConfig>(database) {
            @Override
            protected String createQuery() {
                // nullif makes an id of 0 NULL so SQLite assigns the key; a config carrying an
                // existing id replaces that row under OR REPLACE.
                return "INSERT OR REPLACE INTO `feature_config` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FeatureConfig entity) {
                statement.bindLong(1, entity.getId());
                // bindString does not take null, so a FeatureConfig must have a non-null key to be
                // inserted.
                statement.bindString(2, entity.getKey());
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(3, entity.getValue() ? 1L : 0L);
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM feature_config";
            }
        };
    }

    @Override
    public Single<List<FeatureConfig>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feature_config", 0);
        return Single.fromCallable(new Callable<List<FeatureConfig>>() {
            @Override
            public List<FeatureConfig> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    List<FeatureConfig> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Any non-zero value reads back as true: a stored 1 gives true and 0 gives
                        // false; key is read with no isNull check.
                        result.add(new FeatureConfig(cursor.getLong(idColumn), cursor.getString(keyColumn),
                                cursor.getInt(valueColumn) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The query is released here after the cursor closes, because getAll acquired
                    // it outside the callable.
                    query.release();
                }
            }
        });
    }

    @Override
    public Single<Long> insert(final FeatureConfig featureConfig) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the row id of the inserted or replacing row; for a config with id 0
                    // that is the key SQLite assigned.
                    long rowId = insertionAdapterOfFeatureConfig.insertAndReturnId(featureConfig);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    // Without setTransactionSuccessful having run, ending the transaction here
                    // rolls back a failed insert.
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The compiled delete is taken from the shared statement and given back in the
                // finally, even if the delete throws.
                SupportSQLiteStatement statement = preparedStmtOfDeleteAll.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    preparedStmtOfDeleteAll.release(statement);
                }
            }
        });
    }

    /**
     * Empty because id, key and value all map to plain column types without converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
