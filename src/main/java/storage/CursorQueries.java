package storage;

import android.database.Cursor;

import transport.CursorColumns;

/** Runs a query's cursor through a mapper and always closes it. */
public final class CursorQueries {
    public static final CursorColumns defaultColumns = new CursorColumns("_id", "backend_name", "priority", "extras");

    private CursorQueries() {
    }

    /** Turns a query's input (a database or a cursor) into its result. */
    public interface ResultCallback {
        Object apply(Object input);
    }

    public static Object readCursor(Cursor cursor, ResultCallback mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
