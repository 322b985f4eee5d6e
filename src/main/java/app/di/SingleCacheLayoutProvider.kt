package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCacheLayoutProvider :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // m() runs before l is read, on every invocation, and the result is typed Any.
        androidx.compose.foundation.lazy.layout.o_2.m()
        return androidx.compose.foundation.lazy.layout.o_2.l
    }
}
