/*
 * Builds a TransactionRepository for Koin. Its tradingProfileService is resolved from the given
 * scope by the parameter's declared type.
 */
package app.di

import app.domain.dependency.TransactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TransactionRepositoryDefinition: Function2<Scope, ParametersHolder, TransactionRepository>
    get() = {
            scope, parametersHolder ->
        TransactionRepository(
            tradingProfileService = scope.get(),
        )
    }
