/*
 * Koin definition that builds a new HistoryProvider on every invoke from a single dependency
 * looked up in the calling scope.
 */
package app.di

import app.domain.usecase.HistoryProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MrFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return HistoryProvider(
            scope.get()
        )
    }

    companion object {
        val instance = MrFactory()
    }
}
