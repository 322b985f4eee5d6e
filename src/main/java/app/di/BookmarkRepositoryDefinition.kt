/*
 * Builds a BookmarkRepository for Koin. Its tradingService comes from the given scope, found by
 * the parameter's declared type.
 */
package app.di

import app.domain.repository.BookmarkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BookmarkRepositoryDefinition: Function2<Scope, ParametersHolder, BookmarkRepository>
    get() = {
            scope, parametersHolder ->
        BookmarkRepository(
            tradingService = scope.get(),
        )
    }
