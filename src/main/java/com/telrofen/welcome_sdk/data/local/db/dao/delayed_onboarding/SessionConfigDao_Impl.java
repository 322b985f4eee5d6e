/*
 * Saves, updates and reads session configs, and joins a config with the delayed onboarding whose
 * sessionConfigId points at it. A session config row holds an id and nine nullable text columns.
 * One of those columns holds the validation module list, which
 * OnboardingValidationModuleListConverter turns into a string on write and back into a list on
 * read. Insert and update share bindEntity; the update then binds the row id once more for its
 * WHERE clause. getSessionConfigById reads the config and then its onboarding inside one
 * transaction, and emits a value only when both exist.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SessionConfigDao over the session_config table; the relation to
 * delayed_onboarding goes through its sessionConfigId column.
 */
public final class SessionConfigDao_Impl implements SessionConfigDao {
    final RoomDatabase database;
    private final EntityInsertionAdapter<SessionConfigEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SessionConfigEntity> updateAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public SessionConfigDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SessionConfigEntity>(database) {
            @Override
            protected String createQuery() {
                // Ten columns, bound by bindEntity in this order. nullif(?, 0) lets an id of 0
                // insert as NULL so the table can assign one, and OR REPLACE overwrites a row with
                // the same id.
                return "INSERT OR REPLACE INTO `session_config` (`id`,`interviewId`,`configurationId`,`validationModuleList`,`validationModuleToken`,`queueName`,`externalId`,`externalCustomerId`,`externalToken`,`accessToken`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SessionConfigEntity entity) {
                bindEntity(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(database) {
            @Override
            protected String createQuery() {
                // Same ten columns in the same order as the insert, so bindEntity fills indices 1
                // to 10 for both statements; the eleventh placeholder is the id of the row to
                // change.
                return "UPDATE OR ABORT `session_config` SET `id` = ?,`interviewId` = ?,`configurationId` = ?,`validationModuleList` = ?,`validationModuleToken` = ?,`queueName` = ?,`externalId` = ?,`externalCustomerId` = ?,`externalToken` = ?,`accessToken` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SessionConfigEntity entity) {
                bindEntity(statement, entity);
                // The WHERE clause uses the same id as SET id, so an update rewrites a row in
                // place and never moves it to another id.
                statement.bindLong(11, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM session_config";
            }
        };
    }

    /**
     * Binds indices 1 to 10 in column order, and every string, including the converted module
     * list, becomes SQL NULL when null. Any change to the column list in either SQL string has to
     * be matched here, because both adapters use this order.
     */
    private static void bindEntity(SupportSQLiteStatement statement, SessionConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        DelayedOnboardingRows.bindNullable(statement, 2, entity.getInterviewId());
        DelayedOnboardingRows.bindNullable(statement, 3, entity.getConfigurationId());
        // The list is stored as the single string fromModuleList returns; getSessionConfigById
        // turns it back with toModuleList.
        DelayedOnboardingRows.bindNullable(statement, 4,
                OnboardingValidationModuleListConverter.fromModuleList(entity.getValidationModuleList()));
        DelayedOnboardingRows.bindNullable(statement, 5, entity.getValidationModuleToken());
        DelayedOnboardingRows.bindNullable(statement, 6, entity.getQueueName());
        DelayedOnboardingRows.bindNullable(statement, 7, entity.getExternalId());
        DelayedOnboardingRows.bindNullable(statement, 8, entity.getExternalCustomerId());
        DelayedOnboardingRows.bindNullable(statement, 9, entity.getExternalToken());
        DelayedOnboardingRows.bindNullable(statement, 10, entity.getAccessToken());
    }

    /** Fills each key of the map with the delayed onboarding that runs under that session config. */
    void fetchDelayedOnboardings(LongSparseArray<DelayedOnboardingEntity> map) {
        DelayedOnboardingRows.fetchDelayedOnboardings(database, "sessionConfigId", map);
    }

    @Override
    public Single<Long> insert(final SessionConfigEntity sessionConfigEntity) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Returns the rowid of the written row only after the transaction is marked
                    // successful; a throw rolls the insert back.
                    long rowId = insertionAdapter.insertAndReturnId(sessionConfigEntity);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long sessionConfigId) {
        // Acquired and bound at call time and released in the callable's finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_config WHERE id = ?", 1);
        query.bindLong(1, sessionConfigId);
        return Maybe.fromCallable(new Callable<SessionConfigAndDelayedOnboarding>() {
            @Override
            public SessionConfigAndDelayedOnboarding call() {
                // One transaction spans the session_config read and the delayed_onboarding read,
                // so both see the same state.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, query, true, null);
                    try {
                        // No session config with this id: returning null makes the Maybe complete
                        // empty.
                        if (!cursor.moveToFirst()) {
                            database.setTransactionSuccessful();
                            return null;
                        }
                        // Each text column is found by name through column(), so the column order
                        // of SELECT * does not matter; id is read as a plain long.
                        SessionConfigEntity entity = new SessionConfigEntity(
                                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                                column(cursor, "interviewId"),
                                column(cursor, "configurationId"),
                                OnboardingValidationModuleListConverter.toModuleList(column(cursor, "validationModuleList")),
                                column(cursor, "validationModuleToken"),
                                column(cursor, "queueName"),
                                column(cursor, "externalId"),
                                column(cursor, "externalCustomerId"),
                                column(cursor, "externalToken"),
                                column(cursor, "accessToken"));
                        // A single-key map feeds the batched loader, which queries
                        // delayed_onboarding by sessionConfigId and leaves the value null if no
                        // row matches.
                        LongSparseArray<DelayedOnboardingEntity> onboardings = new LongSparseArray<>();
                        onboardings.put(entity.getId(), null);
                        fetchDelayedOnboardings(onboardings);
                        DelayedOnboardingEntity onboarding = onboardings.get(entity.getId());
                        database.setTransactionSuccessful();
                        // A config without an onboarding also gives null, and so an empty Maybe.
                        return onboarding == null ? null : new SessionConfigAndDelayedOnboarding(entity, onboarding);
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

    /**
     * Throws if the cursor has no column with this name; a NULL value reads as null.
     */
    private static String column(Cursor cursor, String name) {
        return DelayedOnboardingRows.nullableString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, name));
    }

    @Override
    public Completable updateSessionConfig(final SessionConfigEntity sessionConfig) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // handle's count of changed rows is dropped, so updating an id with no row
                    // still completes normally. A conflict under OR ABORT throws, and the
                    // transaction then rolls back.
                    updateAdapter.handle(sessionConfig);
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
                // Acquired before and released after the transaction, in finally, so the shared
                // statement is returned even if the delete fails.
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
     * Returns an empty list; the module list converter is called directly through its static
     * methods in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
