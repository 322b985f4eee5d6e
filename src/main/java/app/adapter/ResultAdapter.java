/*
 * Groups stateless callbacks that need no target: a cursor reader, an error logger chosen by kind,
 * a JSON value parser, an identity mapper and a combiner that packs three results into a Triple.
 */
package app.adapter;

import android.database.Cursor;
import android.util.JsonReader;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import java.io.IOException;

import timber.log.Timber;

import app.adapter.MappingFunctionHolder;

/**
 * Stateless callbacks; {@code kind} selects the branch of {@link #accept}.
 */
public final class ResultAdapter implements FlowConfigMapper, MappingFunctionHolder.MappingFunction,
        JsonValueReader.Parser, io.reactivex.functions.Consumer, io.reactivex.functions.Function3 {

    public final int kind;

    public ResultAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object v1) {
        Cursor cursor = (Cursor) v1;
        // Reading the field makes sure MappingFunctionHolder is initialized.
        InitMarker initialized = MappingFunctionHolder.INIT_MARKER;
        // Advances the cursor one row and returns its column 0 as a Long, or null once no row is
        // left; the cursor is neither rewound nor closed here.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final void accept(Object v1) {
        // Kind 3 goes to the camera error handler, 4 goes to Timber, and every other kind goes to
        // the validation presenter's failure log.
        switch (kind) {
            case 3:
                CameraPreview.onCameraError((Throwable) v1);
                break;
            case 4:
                Timber.e((Throwable) v1);
                break;
            default:
                BaseValidationPresenter.logFailure((Throwable) v1);
                break;
        }
    }

    @Override
    public final Object parse(JsonReader v1) throws IOException {
        return JsonValueReader.readValue(v1);
    }

    @Override
    public final double map(double v1) {
        // Returns the input unchanged, including NaN and negative values.
        return v1;
    }

    @Override
    public final kotlin.Triple apply(Object v1, Object v2, Object v3) {
        // The casts fix the order as face login response, Float, then liveness response; a wrong
        // order throws ClassCastException, while nulls pass through.
        return new kotlin.Triple<>((ResponseFaceLogin) v1, (Float) v2, (ResponseLiveness) v3);
    }
}
