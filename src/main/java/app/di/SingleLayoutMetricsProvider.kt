package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleLayoutMetricsProvider :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // m() is invoked on each resolution before o_2.m is read and returned as Any.
        androidx.compose.foundation.lazy.layout.o_2.m()
        return androidx.compose.foundation.lazy.layout.o_2.m
    }
}
