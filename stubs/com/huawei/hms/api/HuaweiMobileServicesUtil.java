// Stand-in for Huawei HMS base (com.huawei.hms:base), which is not served.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiMobileServicesUtil {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private HuaweiMobileServicesUtil() {}

    /** HMS is never present here, so callers take their Google path. */
    public static int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
