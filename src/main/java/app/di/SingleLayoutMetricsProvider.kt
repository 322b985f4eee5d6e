package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleLayoutMetricsProvider :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // requireInstance() is invoked on each resolution before AppGlobals.globalConfig is read
        // and returned as Any.
        app.prefs.AppGlobals.requireInstance()
        return app.prefs.AppGlobals.globalConfig
    }
}
