/*
 * Supplies a LimitReader wrapping the resolved UserService; five other definitions here wrap the
 * same type.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.LimitReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCacheDefinition : Function2<Scope, ParametersHolder, LimitReader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LimitReader {
        return LimitReader(
            scope.get<UserService>(null, null)
        )
    }
}
