/*
 * Persists selfie scans, each an id, an optional image path and a synced flag, and looks them up.
 * insertSelfieScan returns the id of the written row, update rewrites the row with the entity's
 * id, and getFilesForDeletion lists scans that are synced and still have an image path. Both reads
 * go through readAll, which maps every row of a selfie_scan query into an entity. deleteAll hands
 * its work to a SelfieScanDeleteCallable built from this DAO.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SelfieScanDao over the selfie_scan table.
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
    /**
     * database and deleteAllStatement are package-visible, unlike the two adapters, so other
     * classes of this package can reach them.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<SelfieScanEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SelfieScanEntity> updateAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    public SelfieScanDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SelfieScanEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) lets an id of 0 insert as NULL so SQLite assigns a new rowid, and
                // OR REPLACE overwrites a row that has the same id.
                return "INSERT OR REPLACE INTO `selfie_scan` (`id`,`selfieImagePath`,`synced`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SelfieScanEntity entity) {
                statement.bindLong(1, entity.getId());
                DelayedOnboardingRows.bindNullable(statement, 2, entity.getSelfieImagePath());
                // synced is stored as 1 for true and 0 for false, matching the synced = 1 filter
                // in getFilesForDeletion.
                statement.bindLong(3, entity.getSynced() ? 1L : 0L);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SelfieScanEntity>(database) {
            @Override
            protected String createQuery() {
                // The target row is found by the entity's id, bound a second time at index 4. OR
                // ABORT makes a constraint conflict throw, and update then ends its transaction
                // without success, so nothing is written.
                return "UPDATE OR ABORT `selfie_scan` SET `id` = ?,`selfieImagePath` = ?,`synced` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SelfieScanEntity entity) {
                statement.bindLong(1, entity.getId());
                DelayedOnboardingRows.bindNullable(statement, 2, entity.getSelfieImagePath());
                statement.bindLong(3, entity.getSynced() ? 1L : 0L);
                statement.bindLong(4, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM selfie_scan";
            }
        };
    }

    /**
     * Closes the cursor and releases the query in finally, so each query passed here serves one
     * run. Any nonzero synced value reads as true, and a NULL image path stays null.
     */
    private List<SelfieScanEntity> readAll(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "selfieImagePath");
            int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            List<SelfieScanEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new SelfieScanEntity(cursor.getLong(idColumn),
                        DelayedOnboardingRows.nullableString(cursor, imagePathColumn),
                        cursor.getInt(syncedColumn) != 0));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Maybe<SelfieScanEntity> getSelfieScanById(long id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selfie_scan WHERE id = ?", 1);
        query.bindLong(1, id);
        return Maybe.fromCallable(new Callable<SelfieScanEntity>() {
            @Override
            public SelfieScanEntity call() {
                // An empty result gives null, which makes the Maybe complete empty; otherwise only
                // the first row is returned.
                return DelayedOnboardingRows.firstOrNull(readAll(query));
            }
        });
    }

    @Override
    public Single<Long> insertSelfieScan(final SelfieScanEntity selfieScanEntity) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // The returned rowid is that of the row written, whether new or replacing one
                    // with the same id.
                    long rowId = insertionAdapter.insertAndReturnId(selfieScanEntity);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable update(final SelfieScanEntity selfieScanEntity) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    // handle's count of changed rows is ignored, so an entity whose id matches no
                    // row completes without error.
                    updateAdapter.handle(selfieScanEntity);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<SelfieScanEntity>> getFilesForDeletion() {
        // The SQL has no placeholders, hence 0 bind slots. When no scan qualifies, the Single
        // still succeeds with an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM selfie_scan WHERE synced = 1 AND selfieImagePath IS NOT NULL", 0);
        return Single.fromCallable(new Callable<List<SelfieScanEntity>>() {
            @Override
            public List<SelfieScanEntity> call() {
                return readAll(query);
            }
        });
    }

    @Override
    public Completable deleteAll() {
        // Like the other operations, the delete runs only when the Completable is subscribed.
        return Completable.fromCallable(new SelfieScanDeleteCallable(this));
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
