/*
 * Implements many single-method callback types in one class, using kind to choose behaviour inside
 * apply and accept, while onResult, read, applyAsDouble and test ignore it. Callers fix the kind
 * when constructing, and each kind expects one argument type, so a mismatched value throws
 * ClassCastException at its cast.
 */
package app.sdk.background;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.crash.CrashReporter;
import app.reflect.LoggingStatus;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferencePresenter;

import timber.log.Timber;

import core.FeatureCheck.ActivityCallback;

import transport.CursorColumns;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import java9.util.function.DoubleUnaryOperator;
import java9.util.function.Function;

import pipeline.Pipeline.Stage;

import storage.CursorMapper;
import storage.CursorQueries;
import storage.CursorQueries.ResultCallback;

import reportjson.JsonParsers;
import reportjson.JsonParsers.JsonReaderCallback;

public final class QueryCallbackAdapter implements ActivityCallback, ResultCallback, JsonReaderCallback, Consumer, Predicate, Function, Stage, DoubleUnaryOperator {
    // Selects which of the implemented callbacks this instance acts as.
    public final int kind;

    public QueryCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean foreground) {
        // Only a true result turns logging on, and false leaves LoggingStatus as it is.
        if (!foreground) {
            return;
        }

        LoggingStatus objLogging = LoggingStatus.INSTANCE;
        // Once a crash has been reported for LoggingStatus, it is not enabled here again, and any
        // throwable from enabling or updating is reported under the same class.
        if (CrashReporter.isReported(LoggingStatus.class)) {
            return;
        }

        try {
            LoggingStatus.enabled.set(true);
            LoggingStatus.update();
        } catch (Throwable th) {
            CrashReporter.reportCrash(LoggingStatus.class, th);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return JsonParsers.parseValue(jsonReader);
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 2: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                CursorColumns columns = CursorQueries.defaultColumns;
                // Returns each transport context that has at least one event, because DISTINCT
                // collapses the join's one row per event to one row per context.
                String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                return CursorQueries.readCursor(db.rawQuery(sql, new String[0]), new CursorMapper(0));
            }
            case 3: {
                Cursor cursor = (Cursor) input;
                CursorColumns columns = CursorQueries.defaultColumns;
                ArrayList<byte[]> bufferedBytes = new ArrayList<>();
                int num = 0;
                // Sums blob lengths while buffering: after each row's blob is added, its length is
                // added to num, so num ends as the total size. Column 0 of every row must hold a
                // non-null blob, and reading starts after the cursor's current position.
                for (; cursor.moveToNext(); num += bufferedBytes.get(bufferedBytes.size() - 1).length) {
                    bufferedBytes.add(cursor.getBlob(0));
                }
                // Copies the blobs back to back in row order, so blobs of 3 and 5 bytes give an
                // 8-byte array with the second starting at index 3. An empty cursor yields an
                // empty array.
                byte[] allBytes = new byte[num];
                int index = 0;
                for (int i = 0; i < bufferedBytes.size(); i++) {
                    byte[] bytes = bufferedBytes.get(i);
                    System.arraycopy(bytes, 0, allBytes, index, bytes.length);
                    index += bytes.length;
                }
                return allBytes;
            }
            // Every kind other than 2 and 3 treats the input as a Map.Entry and returns its value.
            default:
                Map.Entry input2 = (Map.Entry) input;
                return input2.getValue();
        }
    }

    @Override
    public final void accept(Object value) {
        // Kinds 5 to 8 pass the value to a static handler on another class, and kinds 9 and 10 log
        // it as an error through Timber. Any other kind drops the value without casting it.
        switch (kind) {
            case 5:
                Throwable t_5 = (Throwable) value;
                LocalDataSource.g(t_5);
                break;
            case 6:
                Throwable t_6 = (Throwable) value;
                CameraPreview.k(t_6);
                break;
            case 7:
                Throwable t_7 = (Throwable) value;
                ValidationActivity.H0(t_7);
                break;
            case 8:
                Long tn_8 = (Long) value;
                ValidationActivity.n0(tn_8);
                break;
            case 9:
                Throwable tn_9 = (Throwable) value;
                Timber.e(tn_9);
                break;
            case 10:
                Throwable tn_10 = (Throwable) value;
                Timber.e(tn_10);
                break;
            default:
                break;
        }
    }

    @Override
    public final double applyAsDouble(double operand) {
        // DoubleUnaryOperator.identity()
        return operand;
    }

    @Override
    public final boolean test(Object t) {
        // Any value other than a ResponseGetCustomerQueuePosition throws ClassCastException, and
        // the result comes straight from VideoConferencePresenter.
        ResponseGetCustomerQueuePosition response = (ResponseGetCustomerQueuePosition) t;
        return VideoConferencePresenter.t(response);
    }
}
