package app.di

import androidx.compose.foundation.lazy.layout.o_2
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
        // m() runs on every invocation, before t is read; the result is typed only as Any.
        o_2.m()
        return o_2.t
    }
}
