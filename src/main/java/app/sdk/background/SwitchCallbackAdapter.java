/*
 * Combines several callback types in one class, using kind to choose what accept, apply and
 * onResult do, while read builds a FileMetadata from JSON whatever the kind. The accept method
 * forwards errors or a ResponseSuccess, and apply turns a FeatureConfig or a ResponseBody into a
 * parsed result. The onResult method reacts to a boolean by scheduling device-info collection or
 * switching the feature-flag store. Each kind expects one argument type, and any other type throws
 * ClassCastException at its cast.
 */
package app.sdk.background;

import android.util.Base64;
import android.util.JsonReader;

import app.crash.CrashReporter;

import okhttp3.ResponseBody;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import timber.log.Timber;

import encoding.JsonParserFactory;

import core.FeatureCheck.ActivityCallback;
import core.TaskScheduler;

import device.DeviceInfoCollector;
import device.DeviceInfoTask;

import flags.FeatureFlagStore;

import config.ConfigStore;

import sdk.SdkContext;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import report.FileMetadata;

import reportjson.JsonParsers;
import reportjson.JsonParsers.JsonReaderCallback;

public final class SwitchCallbackAdapter implements ActivityCallback, JsonReaderCallback, Consumer, Function {
    // Selects which of the implemented callbacks this instance acts as.
    public final int kind;

    public SwitchCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kind 4 passes the throwable to LocalDataSource, and kind 5 passes a ResponseSuccess to
        // CameraActivity. Kinds 6 to 9 and every other kind log the value through Timber, so the
        // default also requires a Throwable.
        switch (kind) {
            case 4:
                Throwable t4 = (Throwable) value;
                LocalDataSource.g(t4);
                break;
            case 5:
                ResponseSuccess r5 = (ResponseSuccess) value;
                CameraActivity.R(r5);
                break;
            case 6:
                Throwable t6 = (Throwable) value;
                Timber.e(t6);
                break;
            case 7:
                Throwable t7 = (Throwable) value;
                Timber.e(t7);
                break;
            case 8:
                Throwable t8 = (Throwable) value;
                Timber.e(t8);
                break;
            case 9:
                Throwable t9 = (Throwable) value;
                Timber.e(t9);
                break;
            default:
                Throwable t = (Throwable) value;
                Timber.e(t);
                break;
        }
    }

    @Override
    public Object apply(Object value) throws IOException, JSONException {
        ResponseBody body;
        ResponseSuccess parsedSuccess;
        ResponseBody responseBody;
        // Kinds 1, 2 and 3 all parse the body into a ResponseSuccess the same way. Kind 0 maps a
        // FeatureConfig through LocalDataSource, and any other kind hands the body to
        // ResponseCreateSession. The declared IOException and JSONException pass to the caller
        // unchanged.
        switch (kind) {
        case 0:
            FeatureConfig feature = (FeatureConfig) value;
            return LocalDataSource.f(feature);

        case 1:
            body = (ResponseBody) value;
            parsedSuccess = ResponseSuccess.parse(body);
            return parsedSuccess;
        case 2:
            responseBody = (ResponseBody) value;
            parsedSuccess = ResponseSuccess.parse(responseBody);
            return parsedSuccess;
        case 3:
            body = (ResponseBody) value;
            parsedSuccess = ResponseSuccess.parse(body);
            return parsedSuccess;
        default:
            body = (ResponseBody) value;
            return ResponseCreateSession.getDateOfExpiryCheckDigit(body);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        JsonParserFactory factory = JsonParsers.parserFactory;
        FileMetadata.FileMetadataBuilder builder = new FileMetadata.FileMetadataBuilder();
        // Expects the reader at the start of a JSON object and consumes all of it. Keys may come
        // in any order, a repeated key keeps its last value, and a missing key leaves that builder
        // field at its default. For {"name":"libx.so","size":4096,"extra":true}, name and size are
        // set and extra is skipped.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "size":
                    long size = jsonReader.nextLong();
                    builder.size = size;
                    break;
                case "name":
                    String name1 = jsonReader.nextString();
                    if (name1 == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name1;
                    break;
                case "baseAddress":
                    long baseAddress = jsonReader.nextLong();
                    builder.baseAddress = baseAddress;
                    break;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes become text through
                    // UTF-8, and input that is not Base64 throws
                    // IllegalArgumentException.
                    byte[] decodedUuid = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decodedUuid, StandardCharsets.UTF_8);
                    break;
                default:
                    // An unknown key has its whole value skipped, nested objects included, so the
                    // loop stays on this object's own keys.
                    jsonReader.skipValue();
                    continue;
            }
        }
        // This fails unless the object's closing brace comes next, which holds once hasNext
        // reports no more keys.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void onResult(boolean foreground) {
        // Kind 0 ignores the flag and only reads SdkContext.INSTANCE.
        switch (this.kind) {
            case 0:
                SdkContext context = SdkContext.INSTANCE;
                break;
            case 1:
                // Kind 1 acts only on true and only while no crash is recorded for
                // DeviceInfoCollector, and it submits a fresh DeviceInfoTask to the SDK's
                // executor. A failure while building the task, or an Error while submitting it, is
                // reported under DeviceInfoCollector.
                if (foreground) {
                    DeviceInfoCollector collector = DeviceInfoCollector.INSTANCE;
                    if (!CrashReporter.isReported(DeviceInfoCollector.class)) {
                        try {
                            DeviceInfoTask task = new DeviceInfoTask();
                            TaskScheduler scheduler = TaskScheduler.INSTANCE;
                            try {
                                SdkContext.getExecutor().execute(task);
                            } catch (Exception ignored) {
                                // A task that cannot be scheduled is skipped.
                            }
                        } catch (Throwable th) {
                            CrashReporter.reportCrash(DeviceInfoCollector.class, th);
                        }
                    }
                }
                break;
            default:
                ConfigStore store = ConfigStore.INSTANCE;
                // Any other kind copies the flag into FeatureFlagStore.enabled, false here and
                // true below, unless a crash is already recorded for FeatureFlagStore. A throwable
                // from the set is reported under that class.
                if (!foreground) {
                    FeatureFlagStore flagStore = FeatureFlagStore.INSTANCE;
                    if (!CrashReporter.isReported(FeatureFlagStore.class)) {
                        try {
                            FeatureFlagStore.enabled.set(false);
                        } catch (Throwable th) {
                            CrashReporter.reportCrash(FeatureFlagStore.class, th);
                        }
                    }
                } else {
                    FeatureFlagStore flagStore = FeatureFlagStore.INSTANCE;
                    if (!CrashReporter.isReported(FeatureFlagStore.class)) {
                        try {
                            FeatureFlagStore.enabled.set(true);
                        } catch (Throwable th) {
                            CrashReporter.reportCrash(FeatureFlagStore.class, th);
                        }
                    }
                }
                break;
        }
    }
}
