package crashshield

import app.crash.CrashReporter

/**
 * Guards optional work such as event logging: an object whose work once failed is marked as
 * crashing, and callers skip it from then on.
 */
object CrashShield {

    /** Whether a failure was reported for [owner]. */
    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = CrashReporter.isCrashing(owner)

    /** Reports [error] for [owner], which marks it as crashing. */
    @JvmStatic
    fun handleThrowable(owner: Any, error: Throwable) {
        CrashReporter.reportCrash(owner, error)
    }
}
