/*
 * Flags an app key by running the integrity-detection model, and returns false on every failure
 * path.
 */
package app.security

import app.crash.CrashReporter
import app.ml.DeviceInfoCollector

object IntegrityChecker {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var initialized: Boolean = false

    fun isTampered(appKey: String): Boolean {
        // Once CrashReporter has recorded a crash for this object, the check returns false without
        // calling the model.
        if (CrashReporter.isReported(this)) {
            return false
        }
        try {
            var type: String? = null
            if (!CrashReporter.isReported(this)) {
                try {
                    val dummyParams = FloatArray(30)
                    for (i in 0 until 30) {
                        dummyParams[i] = 0.0f
                    }
                    val threatDetection = DeviceInfoCollector.predict(DeviceInfoCollector.ModelTask.MTML_INTEGRITY_DETECT, arrayOf(dummyParams), arrayOf(appKey))
                    // A null result array or a null first entry falls back to "none", which gives
                    // false.
                    type = if (threatDetection != null) {
                        threatDetection[0] ?: "none"
                    } else {
                        "none"
                    }
                } catch (e: Throwable) {
                    // A model failure is reported and treated as "none".
                    CrashReporter.reportCrash(this, e)
                    type = "none"
                }
            }
            // Any model result other than "none" flags the text.
            return "none" != type
        } catch (e: Throwable) {
            CrashReporter.reportCrash(this, e)
            return false
        }
    }
}
