/*
 * Koin definition that creates an AmountReader from the UserService resolved in the given scope
 * and ignores the resolution parameters.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.AmountReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReferenceWrapperDefinition : Function2<Scope, ParametersHolder, AmountReader> {
        override fun invoke(p1: Scope, p2: ParametersHolder): AmountReader = AmountReader(p1.get<UserService>())
    }
