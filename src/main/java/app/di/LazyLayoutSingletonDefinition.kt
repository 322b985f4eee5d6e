package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LazyLayoutSingletonDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any, so the type this value is bound under is decided only where the
     * definition is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Fails fast if the shared instance is missing, then hands out the stored singleton.
        app.prefs.AppGlobals.requireInstance().javaClass
        return app.prefs.AppGlobals.userInfo
    }
}
