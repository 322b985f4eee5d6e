package ui.handlers;

import android.database.Cursor;
import android.util.JsonReader;

import tasks.Task;

import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;

import java.io.IOException;
import java.util.ArrayList;

import java9.util.Objects;
import java9.util.function.Predicate;

/**
 * One class serves many callback interfaces. kind changes behaviour only in accept and onChanged,
 * and the other methods ignore it.
 */
public final class MultiHandler implements lifecycle.ActivityCallbacks.ActivityCallback, storage.CursorQueries.ResultCallback, parsing.JsonParsers.JsonReaderCallback, tasks.Continuation, functions.Consumer, providers.PositionProvider, Predicate {
    public final int kind;

    public MultiHandler(int i) {
        this.kind = i;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Kinds 6, 7 and 8 have their own targets, and kind 8 expects a Boolean. Every other kind
        // falls to the default and casts obj to Throwable.
        switch (this.kind) {
            case 6:
                CameraPreview.a((Throwable) obj);
                return;
            case 7:
                errors.ErrorLogger.log((Throwable) obj);
                return;
            case 8:
                SelfiePresenter.R((Boolean) obj);
                return;
            default:
                BackId.f((Throwable) obj);
                return;
        }
    }

    @Override // storage.CursorQueries.ResultCallback
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Reading the static field makes sure the class is initialized.
        schema.CursorColumns cursorColumns = storage.CursorQueries.COLUMNS;
        // True when the query returned at least one row.
        return cursor.getCount() > 0;
    }

    @Override // providers.PositionProvider
    public final float getPosition(sheets.SheetContent sheetContent, layout.DataSource dataSource) {
        // Always 0, whatever the arguments.
        return 0.0f;
    }

    @Override // parsing.JsonParsers.JsonReaderCallback
    public final Object parse(JsonReader jsonReader) throws IOException {
        // Reading the static field makes sure the parser class is initialized.
        settings.JsonConfig parserConfig = parsing.JsonParsers.CONFIG;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        model.ListWrapper frames = null;
        // Keys other than frames, name and importance are skipped, so extra fields do not fail
        // parsing.
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "frames": {
                    ArrayList list = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        list.add(parsing.JsonParsers.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new model.ListWrapper<>(list);
                    continue;
                }
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // All missing names are collected so one exception lists them together, for example
        // "Missing required properties: name importance".
        String missing;
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = com.telrofen.welcome_sdk.a_2.a(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // importance is known to be non-null here, so intValue cannot throw.
        return new model.FrameGroup(name, importance.intValue(), frames);
    }

    @Override // lifecycle.ActivityCallbacks.ActivityCallback
    public final void onChanged(boolean active) {
        switch (this.kind) {
            // Reading INSTANCE only forces the class to initialize. Kind 1 does nothing else.
            case 1:
                startup.Initializer initializer = startup.Initializer.INSTANCE;
                return;
            default:
                if (active) {
                    tracking.EventTracker tracker = tracking.EventTracker.INSTANCE;
                    // The tracker starts only when active and no crash has been reported for
                    // EventTracker. Any Throwable from start is reported instead of propagated.
                    if (!app.crash.CrashReporter.isReported(tracking.EventTracker.class)) {
                        try {
                            tracking.EventTracker.enabled = true;
                            tracking.EventTracker.INSTANCE.start();
                            return;
                        } catch (Throwable th) {
                            app.crash.CrashReporter.reportCrash(tracking.EventTracker.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override // java9.util.function.Predicate
    public final boolean test(Object obj) {
        // True only for null.
        return Objects.isNull(obj);
    }

    @Override // tasks.Continuation
    public final Object then(Task task) {
        // Reading the field only forces class initialization. The result is always 403, whatever
        // the task.
        Object obj = com.google.firebase.messaging.k_2.c;
        return 403;
    }
}
