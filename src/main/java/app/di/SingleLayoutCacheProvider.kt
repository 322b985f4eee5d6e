package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleLayoutCacheProvider :
    Lambda<Any>(2),
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // m() is called before p is read, the same sequence the other o_2 providers use on a
        // different field.
        androidx.compose.foundation.lazy.layout.o_2.m()
        return androidx.compose.foundation.lazy.layout.o_2.p
    }
}
