package app.service.scope;

import android.database.Cursor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.qualifier.TypeQualifier;

/** Merged statics: Koin scope ids, a Room query and a StateFlow read from composition. */
public final class ScopeAndQueryHelpers {

    private ScopeAndQueryHelpers() {
    }

    /** The Koin scope id of an object (its class name and identity hash). */
    public static String scopeId(Object source) {
        return KoinScopeComponentKt.getScopeId(source);
    }

    /** The Koin scope name (type qualifier) of an object. */
    public static TypeQualifier scopeName(Object source) {
        return KoinScopeComponentKt.getScopeName(source);
    }

    /** Runs the query on the database, copying the cursor when maybeCopy is set. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** Collects the StateFlow as Compose State in the current composition. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
