package app.di

import app.prefs.AppGlobals
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The return type is Any, so callers must cast. AppGlobals.requireInstance() has to run before
 * AppGlobals.physicalCard is read.
 */
object LazyLayoutDefaultsFactory : (Scope, ParametersHolder) -> Any {
    // Touches the holder first, then hands out its shared instance.
    final override fun invoke(p1: Scope, p2: ParametersHolder): Any = kotlin.run { AppGlobals.requireInstance(); AppGlobals.physicalCard };
}
