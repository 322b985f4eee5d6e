/*
 * Koin definition that creates an AccountResult from the AccountService resolved in the given
 * scope and ignores the resolution parameters.
 */
package app.di

import app.api.results.AccountResult
import app.data.storage.AccountService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserInfoProviderDefinition : Function2<Scope, ParametersHolder, AccountResult> {
        override fun invoke(p1: Scope, p2: ParametersHolder): AccountResult = AccountResult(p1.get<AccountService>())
    }
