/*
 * Reads delayed_onboarding rows into entities and loads them in one batch for a set of parent ids,
 * serving the flow-config and session-config DAOs of this package. fetchDelayedOnboardings builds
 * an IN query from the map's keys and calls readDelayedOnboarding for each row it keeps. The other
 * static helpers bind or read nullable strings and take the first element of a list. The class has
 * only a private constructor and holds no state.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.util.List;

/**
 * Row helpers the delayed-onboarding DAO implementations share: reading a delayed_onboarding row and
 * filling the relation maps of the config DAOs.
 */
final class DelayedOnboardingRows {

    private DelayedOnboardingRows() {
    }

    /**
     * Looks up all six column indices by name on each call, so any SELECT * cursor over
     * delayed_onboarding works whatever its column order; a missing column throws. completed and
     * synced are stored as integers and any nonzero value reads as true; a NULL status stays null.
     */
    static DelayedOnboardingEntity readDelayedOnboarding(Cursor cursor) {
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int flowConfigColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flowConfigId");
        int sessionConfigColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionConfigId");
        int completedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
        int syncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        return new DelayedOnboardingEntity(cursor.getLong(idColumn), cursor.getLong(flowConfigColumn),
                cursor.getLong(sessionConfigColumn), cursor.getInt(completedColumn) != 0,
                cursor.getInt(syncedColumn) != 0, cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn));
    }

    /**
     * Puts into each key of the map the delayed onboarding whose parentColumn (flowConfigId or
     * sessionConfigId) holds that key.
     */
    static void fetchDelayedOnboardings(RoomDatabase database, String parentColumn,
                                        LongSparseArray<DelayedOnboardingEntity> map) {
        // An empty map returns at once without touching the database.
        if (map.isEmpty()) {
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        // For keys {3, 7} and parentColumn flowConfigId this builds SELECT * FROM
        // delayed_onboarding WHERE flowConfigId IN (?,?) and binds 3 at index 1 and 7 at index 2;
        // parentColumn is pasted into the SQL, not bound.
        sql.append("SELECT * FROM delayed_onboarding WHERE ").append(parentColumn).append(" IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(sql, size);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), size);
        for (int index = 0; index < size; index++) {
            query.bindLong(index + 1, map.keyAt(index));
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, parentColumn);
            while (cursor.moveToNext()) {
                long key = cursor.getLong(parentIndex);
                // Rows whose parent id is not a key are skipped. Keys with no row keep the value
                // they had, and if several rows share a key, the last one read wins.
                if (map.containsKey(key)) {
                    map.put(key, readDelayedOnboarding(cursor));
                }
            }
        } finally {
            // Both run in finally, so a failing read still closes the cursor and returns the query
            // to Room's pool.
            cursor.close();
            query.release();
        }
    }

    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static String nullableString(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
