package app.di

import androidx.compose.foundation.lazy.layout.o_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComposeLayoutDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // m() is called before w is read; keep this order.
        o_2.m()
        return o_2.w
    }

}
