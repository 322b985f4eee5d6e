package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCacheLayoutProvider :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // requireInstance() runs before localConfig is read, on every invocation, and the result
        // is typed Any.
        app.prefs.AppGlobals.requireInstance()
        return app.prefs.AppGlobals.localConfig
    }
}
