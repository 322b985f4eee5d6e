/*
 * Builds a SearchUsersService over the SearchApi resolved from the scope; resolution throws if no
 * SearchApi is bound.
 */
package app.di

import app.remote.SearchUsersService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.SearchApi

object SearchUsersServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchUsersService = SearchUsersService(api = scope.get<SearchApi>())
}
