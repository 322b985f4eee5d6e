package app.di

import app.prefs.AppGlobals
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is typed Any?, so callers resolving it get no compile-time type from this definition.
 */
internal object LazyLayoutDefinition :
    Lambda<Any?>(2),
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any? {
        // Touch the shared instance before handing out its static value.
        AppGlobals.requireInstance()
        return AppGlobals.tradingInfo
    }
}
