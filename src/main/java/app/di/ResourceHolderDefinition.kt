/*
 * Koin definition that builds a ResourceHolder on the unqualified UserService of the calling
 * scope; the parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import resources.ResourceHolder

object ResourceHolderDefinition : (Scope, ParametersHolder) -> ResourceHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourceHolder {
        return ResourceHolder(scope.get(UserService::class, null))
    }
}
