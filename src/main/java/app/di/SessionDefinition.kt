/*
 * Resolves UserService from the Koin scope and passes it as the app argument of a new
 * ChatProvider; parameters are ignored.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.ChatProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : Function2<Scope, ParametersHolder, ChatProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatProvider {
        val res = p1.get<UserService>()
        val chatRepositoryCharlieCharlie = ChatProvider(app = res)
        return chatRepositoryCharlieCharlie
    }

}
