package app.di

import app.prefs.AppGlobals
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that hands out the shared value held by [AppGlobals]. */
object LazyLayoutConstantProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Calls requireInstance() before reading userDataTrading, each time invoke runs.
        AppGlobals.requireInstance()
        return AppGlobals.userDataTrading
    }
}
