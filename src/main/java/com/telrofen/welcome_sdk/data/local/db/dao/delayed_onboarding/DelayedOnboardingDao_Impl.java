/*
 * Persists delayed onboarding records in delayed_onboarding, each tying a flow config id and a
 * session config id to completed and synced flags and a status. Reads go through readAll, which
 * maps rows with DelayedOnboardingRows and releases the query itself; getFlowConfigId reads its
 * single column directly. Inserts, updates and the delete-all run inside transactions that roll
 * back if the statement throws. The completed and synced booleans are written as 1 or 0, which is
 * what getCompletedUnsyncedOnboardings filters on. Every method returns a cold RxJava source, so
 * the query runs only on subscription.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DelayedOnboardingDao over the delayed_onboarding table.
 */
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<DelayedOnboardingEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> updateAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public DelayedOnboardingDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif makes an id of 0 NULL so SQLite assigns the key; a record with an
                // existing id replaces that row.
                return "INSERT OR REPLACE INTO `delayed_onboarding` (`id`,`flowConfigId`,`sessionConfigId`,`completed`,`synced`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                bindEntity(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(database) {
            @Override
            protected String createQuery() {
                // OR ABORT fails the update on a constraint violation; the WHERE id takes bind
                // index 7, after the six SET values.
                return "UPDATE OR ABORT `delayed_onboarding` SET `id` = ?,`flowConfigId` = ?,`sessionConfigId` = ?,`completed` = ?,`synced` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                bindEntity(statement, entity);
                // Binds the WHERE clause to the same id, so a record updates its own row; an id
                // with no row changes nothing and still completes.
                statement.bindLong(7, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM delayed_onboarding";
            }
        };
    }

    /**
     * Shared by the insert and update adapters so both bind indexes 1 to 6 in the same column
     * order.
     */
    private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFlowConfigId());
        statement.bindLong(3, entity.getSessionConfigId());
        // completed and synced are stored as 1 or 0, the values the completed = 1 AND synced = 0
        // filter relies on.
        statement.bindLong(4, entity.getCompleted() ? 1L : 0L);
        statement.bindLong(5, entity.getSynced() ? 1L : 0L);
        // status is the only value bound through the nullable helper.
        DelayedOnboardingRows.bindNullable(statement, 6, entity.getStatus());
    }

    /**
     * Releases the query in its finally, so each caller passes a freshly acquired query and does
     * not release it again.
     */
    private List<DelayedOnboardingEntity> readAll(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<DelayedOnboardingEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(DelayedOnboardingRows.readDelayedOnboarding(cursor));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Maybe<List<DelayedOnboardingEntity>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM delayed_onboarding", 0);
        return Maybe.fromCallable(new Callable<List<DelayedOnboardingEntity>>() {
            @Override
            public List<DelayedOnboardingEntity> call() {
                return readAll(query);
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
                    // A missing row and a NULL flowConfigId both end in EmptyResultSetException,
                    // so the Single errors instead of emitting.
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

    @Override
    public Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
        // A record with completed true and synced false matches; after it is updated with synced
        // true, it no longer does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM delayed_onboarding WHERE completed = 1 AND synced = 0", 0);
        return Single.fromCallable(new Callable<List<DelayedOnboardingEntity>>() {
            @Override
            public List<DelayedOnboardingEntity> call() {
                return readAll(query);
            }
        });
    }

    @Override
    public Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long delayedOnboardingId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM delayed_onboarding WHERE id = ?", 1);
        query.bindLong(1, delayedOnboardingId);
        return Maybe.fromCallable(new Callable<DelayedOnboardingEntity>() {
            @Override
            public DelayedOnboardingEntity call() {
                // If the helper returns null, Maybe.fromCallable completes empty instead of
                // emitting a record.
                return DelayedOnboardingRows.firstOrNull(readAll(query));
            }
        });
    }

    @Override
    public Single<Long> insert(final DelayedOnboardingEntity delayedOnboarding) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Returns the row id of the written row; for a new record with id 0 that is
                    // the key SQLite assigned.
                    long rowId = insertionAdapter.insertAndReturnId(delayedOnboarding);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable updateDelayedOnboarding(final DelayedOnboardingEntity delayedOnboardingEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // handle runs the UPDATE for this entity; the count of changed rows it returns
                    // is not used.
                    updateAdapter.handle(delayedOnboardingEntity);
                    database.setTransactionSuccessful();
                    return null;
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
                // The compiled delete is taken before the transaction and released in the finally
                // whether or not the delete succeeds.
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

    /**
     * Empty because every column binds as a long or a string without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
