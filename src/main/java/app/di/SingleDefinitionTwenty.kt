package app.di

import app.prefs.AppGlobals
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDefinitionTwenty :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // requireInstance() runs on every invocation, before registryTrading is read; the result
        // is typed only as Any.
        AppGlobals.requireInstance()
        return AppGlobals.registryTrading
    }
}
