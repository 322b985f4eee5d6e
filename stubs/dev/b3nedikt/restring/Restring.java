// Stand-in for Restring (dev.b3nedikt.restring), which is not served.
package dev.b3nedikt.restring;

import android.content.Context;

/** No string overrides are ever loaded here, so wrapping keeps the context's own resources. */
public final class Restring {
    private Restring() {}

    public static Context wrapContext(Context base) {
        return base;
    }
}
