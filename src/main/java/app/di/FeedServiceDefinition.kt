/*
 * Builds a FeedService. Its tradingProfileService comes from the scope, matched by the parameter's
 * declared type.
 */
package app.di

import app.domain.dependency.FeedService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FeedServiceDefinition: Function2<Scope, ParametersHolder, FeedService>
    get() = {
            scope, parametersHolder ->
        FeedService(
            tradingProfileService = scope.get(),
        )
    }
