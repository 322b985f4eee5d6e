/*
 * Stores and reads face_info rows, each holding a face template, its template id and the customer
 * UUID it belongs to, through Room on the shared RoomDatabase. Each public method returns a cold
 * RxJava Completable or Maybe, so no database work runs until a caller subscribes, and the
 * subscriber picks the thread. Writes run inside a transaction that is marked successful only
 * after the statement finishes, so a throw rolls it back. Both queries map rows through
 * readFaceInfos, and the compiled insert and delete statements are built once in the constructor
 * and reused.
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

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FaceInfoDao over the face_info table.
 */
public final class FaceInfoDao_Impl implements FaceInfoDao {
    /**
     * Package-visible rather than private, like deleteFaceInfosStatement, and deleteFaceInfos
     * hands the whole DAO to FaceInfoDeleteCallable.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<FaceInfo> insertionAdapterOfFaceInfo;
    private final SharedSQLiteStatement preparedStmtOfRemoveFaceInfo;
    final SharedSQLiteStatement deleteFaceInfosStatement;

    public FaceInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfFaceInfo = new EntityInsertionAdapter<FaceInfo>(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so a new FaceInfo with id 0 gets a key chosen
                // by SQLite, while one with id 5 replaces row 5 under OR REPLACE.
                return "INSERT OR REPLACE INTO `face_info` (`id`,`faceTemplate`,`templateId`,`customerUUID`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FaceInfo entity) {
                // Bind indexes follow the INSERT's column order: 1 id, 2 faceTemplate, 3
                // templateId, 4 customerUUID.
                statement.bindLong(1, entity.getId());
                bindNullable(statement, 2, entity.getFaceTemplate());
                bindNullable(statement, 3, entity.getTemplateId());
                bindNullable(statement, 4, entity.getCustomerUUID());
            }
        };
        this.preparedStmtOfRemoveFaceInfo = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM face_info WHERE customerUUID = ?";
            }
        };
        this.deleteFaceInfosStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM face_info";
            }
        };
    }

    /**
     * Android's bindString does not accept null, so a null value is bound as SQL NULL instead.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Completable addFaceInfo(final FaceInfo faceInfo) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                    // the finally rolls the write back.
                    insertionAdapterOfFaceInfo.insert(faceInfo);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable setFaceInfos(final List<FaceInfo> faceInfos) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so either every row is written or
                    // none is; an empty list commits with no change.
                    insertionAdapterOfFaceInfo.insert(faceInfos);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable removeFaceInfo(final String customerId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared compiled statement is taken and bound before the transaction opens;
                // releasing it in the finally returns it even when the delete throws.
                SupportSQLiteStatement statement = preparedStmtOfRemoveFaceInfo.acquire();
                // A null customerId binds NULL, and customerUUID = NULL is never true in SQL, so
                // no row is deleted.
                bindNullable(statement, 1, customerId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    preparedStmtOfRemoveFaceInfo.release(statement);
                }
            }
        });
    }

    @Override
    public Completable deleteFaceInfos() {
        return Completable.fromCallable(new FaceInfoDeleteCallable(this));
    }

    @Override
    public Maybe<List<FaceInfo>> getFaceInfos() {
        // The query is acquired when getFaceInfos is called but run only on subscription, then
        // released once the callable has read it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM face_info", 0);
        return Maybe.fromCallable(new Callable<List<FaceInfo>>() {
            @Override
            public List<FaceInfo> call() throws Exception {
                try {
                    // readFaceInfos never returns null, so on an empty table the Maybe emits an
                    // empty list rather than completing empty.
                    return readFaceInfos(query);
                } finally {
                    query.release();
                }
            }
        });
    }

    @Override
    public Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM face_info WHERE customerUUID = ?", 1);
        // As with removal, a null customerId matches no rows, and the Maybe then emits an empty
        // list.
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        return Maybe.fromCallable(new Callable<List<FaceInfo>>() {
            @Override
            public List<FaceInfo> call() throws Exception {
                try {
                    return readFaceInfos(query);
                } finally {
                    query.release();
                }
            }
        });
    }

    private List<FaceInfo> readFaceInfos(RoomSQLiteQuery query) {
        // false tells Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name once before the loop; a missing column throws
            // IllegalArgumentException.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int faceTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "faceTemplate");
            int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            int customerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerUUID");
            List<FaceInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is checked with isNull first, so a NULL cell becomes a Java
                // null instead of being read as a string.
                result.add(new FaceInfo(cursor.getLong(idColumn),
                        cursor.isNull(faceTemplateColumn) ? null : cursor.getString(faceTemplateColumn),
                        cursor.isNull(templateIdColumn) ? null : cursor.getString(templateIdColumn),
                        cursor.isNull(customerColumn) ? null : cursor.getString(customerColumn)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Empty because every column maps to a long or a string with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
