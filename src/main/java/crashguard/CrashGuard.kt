package crashguard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Guards SDK code paths: once a class has thrown, its work is skipped.
 */
object CrashGuard {

    @JvmStatic
    fun isBlocked(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun report(owner: Any, t: Throwable) {
        CrashShieldHandler.handleThrowable(t, owner)
    }
}
