package app.compat2

import rq.SdkVersionBase

class AndroidSdkVersion : SdkVersionBase() {
    // SDK level read reflectively; null when unavailable or not positive
    object SdkIntHolder {
        /**
         * Computed once on first access to SdkIntHolder; a field that is not an Int also gives
         * null.
         */
        val SDK_INT: Int? = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            versionClass.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
