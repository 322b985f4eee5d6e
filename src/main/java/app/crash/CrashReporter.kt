package app.crash

import a1.b_2
import ja.a_2
import app.sdk.background.e0_2
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    /**
     * Weak keys let screen objects be garbage collected once nothing else refers to them, so this
     * set never keeps them alive.
     */
    private val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    private var enabled = false

    fun reportCrash(
        currentScreenName: Any,
        exceptionKlass: Throwable?,
    ) {
        // While disabled nothing is recorded, so isReported stays false for every screen.
        if (!enabled) {
            return
        }

        // Recorded before the e0_2 check, so isReported turns true even when the following calls
        // are skipped.
        reportedObjects.add(currentScreenName)

        if (e0_2.b()) {
            b_2.f(exceptionKlass)
            a_2(exceptionKlass, a_2.a_3.CrashShield).c()
        }
    }

    fun isReported(currentScreenName: Any) = reportedObjects.contains(currentScreenName)


}
