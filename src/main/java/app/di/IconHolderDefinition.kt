/*
 * Koin definition that creates an IconHolder over the unqualified UserService of the calling
 * scope; the parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.IconHolder
import app.data.storage.UserService

object IconHolderDefinition : (Scope, ParametersHolder) -> IconHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IconHolder {
        return IconHolder(scope.get(UserService::class, null))
    }
}
