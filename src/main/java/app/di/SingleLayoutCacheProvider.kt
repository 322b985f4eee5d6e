package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleLayoutCacheProvider :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // requireInstance() is called before userRegistry is read, the same sequence the other
        // AppGlobals providers use on a different field.
        app.prefs.AppGlobals.requireInstance()
        return app.prefs.AppGlobals.userRegistry
    }
}
