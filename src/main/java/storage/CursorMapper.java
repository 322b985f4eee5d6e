package storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads every row of a cursor into a column-name to value map; kind is kept for the caller. */
public final class CursorMapper implements CursorQueries.ResultCallback {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<Map<String, String>> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.put(cursor.getColumnName(i), cursor.isNull(i) ? null : cursor.getString(i));
            }
            rows.add(row);
        }
        return rows;
    }
}
