package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    /**
     * Weak keys let screen objects be garbage collected once nothing else refers to them, so this
     * set never keeps them alive.
     */
    private val reportedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    private var enabled = false

    @JvmStatic
    fun reportCrash(
        currentScreenName: Any,
        exceptionKlass: Throwable?,
    ) {
        // While disabled nothing is recorded, so isReported stays false for every screen.
        if (!enabled) {
            return
        }

        // Recorded before the FacebookSdk check, so isReported turns true even when the following calls
        // are skipped.
        reportedObjects.add(currentScreenName)

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(exceptionKlass)
            InstrumentData.Builder.build(exceptionKlass, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isReported(currentScreenName: Any) = reportedObjects.contains(currentScreenName)

    /** A class whose crash was reported is skipped from then on (App checks this before a step). */
    fun isCrashing(currentScreenName: Any) = isReported(currentScreenName)


    /** Reports a failure of [currentScreenName]'s optional work, the same as reportCrash. */
    fun report(currentScreenName: Any, error: Throwable) = reportCrash(currentScreenName, error)

    /** Records a failure of [currentScreenName]'s guarded work, the same as reportCrash. */
    @JvmStatic
    fun handleThrowable(currentScreenName: Any, error: Throwable) = reportCrash(currentScreenName, error)
}
