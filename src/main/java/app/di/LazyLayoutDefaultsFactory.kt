package app.di

import androidx.compose.foundation.lazy.layout.o_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The return type is Any, so callers must cast. o_2.m() has to run before o_2.n is read.
 */
object LazyLayoutDefaultsFactory : (Scope, ParametersHolder) -> Any {
    // Touches the holder first, then hands out its shared instance.
    final override fun invoke(p1: Scope, p2: ParametersHolder): Any = kotlin.run { o_2.m(); o_2.n };
}
