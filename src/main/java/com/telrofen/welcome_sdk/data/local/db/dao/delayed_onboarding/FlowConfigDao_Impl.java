/*
 * Stores flow configs, each an id and an optional flowTag, and joins a config with the delayed
 * onboarding whose flowConfigId points at it. Every public operation is wrapped in an RxJava
 * Single, Maybe or Completable built with fromCallable, so its SQL runs only on subscription.
 * Writes run in their own transaction. getFlowConfigById reads the config row and its onboarding
 * inside one transaction and hands the onboarding lookup to DelayedOnboardingRows. getFlowConfigId
 * goes the other way, from an onboarding id back to its config id, by reading delayed_onboarding
 * directly.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FlowConfigDao over the flow_config table; the relation to delayed_onboarding
 * goes through its flowConfigId column.
 */
public final class FlowConfigDao_Impl implements FlowConfigDao {
    /**
     * database and deleteAllStatement are package-visible, unlike the insertion adapter, so other
     * classes of this package can reach them.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<FlowConfigEntity> insertionAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public FlowConfigDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FlowConfigEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a new rowid
                // when id is an integer primary key. OR REPLACE overwrites a row that already has
                // the same id instead of failing.
                return "INSERT OR REPLACE INTO `flow_config` (`id`,`flowTag`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FlowConfigEntity entity) {
                statement.bindLong(1, entity.getId());
                // flowTag may be null and is then bound as SQL NULL.
                DelayedOnboardingRows.bindNullable(statement, 2, entity.getFlowTag());
            }
        };
        // One compiled DELETE reused across calls; each use must pair acquire with release so the
        // cached statement can be handed out again.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM flow_config";
            }
        };
    }

    /** Fills each key of the map with the delayed onboarding that runs under that flow config. */
    void fetchDelayedOnboardings(LongSparseArray<DelayedOnboardingEntity> map) {
        DelayedOnboardingRows.fetchDelayedOnboardings(database, "flowConfigId", map);
    }

    @Override
    public Single<Long> insert(final FlowConfigEntity flowConfig) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                // Returns the rowid from insertAndReturnId only after the transaction is marked
                // successful. If the insert throws, endTransaction in finally rolls it back.
                database.beginTransaction();
                try {
                    long rowId = insertionAdapter.insertAndReturnId(flowConfig);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // Acquired before the transaction begins and released only after it ends, in
                // finally, so a failing delete still returns the shared statement.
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
    public Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id) {
        // The query is acquired and bound when the method is called, not at subscription; the
        // callable releases it in its finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM flow_config WHERE id = ?", 1);
        query.bindLong(1, id);
        return Maybe.fromCallable(new Callable<FlowConfigAndDelayedOnboarding>() {
            @Override
            public FlowConfigAndDelayedOnboarding call() {
                // The transaction makes the config row and its delayed onboarding come from the
                // same database state.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, query, true, null);
                    try {
                        // No config with this id: returning null makes the Maybe complete without
                        // a value.
                        if (!cursor.moveToFirst()) {
                            database.setTransactionSuccessful();
                            return null;
                        }
                        FlowConfigEntity entity = new FlowConfigEntity(
                                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                                DelayedOnboardingRows.nullableString(cursor,
                                        CursorUtil.getColumnIndexOrThrow(cursor, "flowTag")));
                        // A one-key map reuses the batched loader. The key starts as null and
                        // stays null if no delayed_onboarding row has this flowConfigId.
                        LongSparseArray<DelayedOnboardingEntity> onboardings = new LongSparseArray<>();
                        onboardings.put(entity.getId(), null);
                        fetchDelayedOnboardings(onboardings);
                        DelayedOnboardingEntity onboarding = onboardings.get(entity.getId());
                        database.setTransactionSuccessful();
                        // A config without a delayed onboarding also completes empty, so callers
                        // see the same result as for a missing config.
                        return onboarding == null ? null : new FlowConfigAndDelayedOnboarding(entity, onboarding);
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                    query.release();
                }
            }
        });
    }

    @Override
    public Single<Long> getFlowConfigId(long delayedOnboardingId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT flowConfigId FROM delayed_onboarding WHERE id = ?", 1);
        query.bindLong(1, delayedOnboardingId);
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Only flowConfigId is selected, so it sits at column 0. A missing onboarding
                    // or a NULL flowConfigId throws EmptyResultSetException, which the Single
                    // delivers as an error.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getLong(0);
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        });
    }

    /**
     * Returns an empty list: no column of this DAO goes through a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
