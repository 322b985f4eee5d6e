/*
 * A single process-wide collector copies the build's model, manufacturer, OS release and SDK level
 * into an ordered map when DeviceInfoTask calls collect, and hands readers copies of that map.
 */
package device;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the device facts the SDK reports with its events; filled by DeviceInfoTask. */
public final class DeviceInfoCollector {
    public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

    private final Map<String, String> info = new LinkedHashMap<>();

    private DeviceInfoCollector() {
    }

    synchronized void collect() {
        info.put("model", Build.MODEL);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
    }

    public synchronized Map<String, String> getInfo() {
        // A copy, so callers never see later puts; before collect has run it is empty.
        return new LinkedHashMap<>(info);
    }
}
