/*
 * Logs an analytics event when a consumed CURP result is present and marked valid by RENAPO.
 */
package app.registry.handlers

import com.zennetra.android_app.domain.entities.registry.CurpData
import com.zennetra.android_app.presentation.ui.registry.RegistryCountryFragment
import com.zennetra.android_app.utils.Event
import kotlin.jvm.internal.FunctionReference

class RegistryCountryCurpObserver(private val receiver: Any?) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // The receiver must be a RegistryCountryFragment; any other value, null included, makes
        // this cast throw.
        val fragment = receiver as RegistryCountryFragment
        val data = (event as Event<*>).consume() as CurpData?
        if (data != null && data.renapoValid) {
            fragment.analytics.logEvent("curp_existente", null)
        }
    }
}
