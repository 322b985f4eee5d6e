package app.di

import app.prefs.AppGlobals
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComposeLayoutDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // requireInstance() is called before wallet is read; keep this order.
        AppGlobals.requireInstance()
        return AppGlobals.wallet
    }

}
