package app.di

import androidx.compose.foundation.lazy.layout.o_2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that hands out the shared value held by [o_2]. */
object LazyLayoutConstantProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Calls m() before reading v, each time invoke runs.
        o_2.m()
        return o_2.v
    }
}
