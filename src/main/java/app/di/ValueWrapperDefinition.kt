/*
 * Koin definition that builds a ValueWrapper on the unqualified UserService of the calling scope;
 * the parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import wrappers.ValueWrapper

object ValueWrapperDefinition : (Scope, ParametersHolder) -> ValueWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValueWrapper {
        return ValueWrapper(scope.get(UserService::class, null))
    }
}
