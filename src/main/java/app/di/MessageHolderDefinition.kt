/*
 * Koin definition that creates a MessageHolder over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.MessageHolder
import app.data.storage.UserService

object MessageHolderDefinition : (Scope, ParametersHolder) -> MessageHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageHolder {
        return MessageHolder(scope.get(UserService::class, null))
    }
}
