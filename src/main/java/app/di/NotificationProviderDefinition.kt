/*
 * Builds a NotificationProvider, handing the scope's UserService to its app parameter; caller
 * parameters are ignored.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.NotificationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NotificationProviderDefinition: Function2<Scope, ParametersHolder, NotificationProvider> get() = {  scope, _ ->
     NotificationProvider(
        app = (scope.get<UserService>())
     )
}
