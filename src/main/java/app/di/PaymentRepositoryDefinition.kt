/*
 * Koin factory that resolves UserService and VerificationService from the scope and builds a new
 * WithdrawalOrderUseCase from them.
 */
package app.di

import app.data.storage.UserService
import app.data.storage.VerificationService
import app.domain.usecase.WithdrawalOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentRepositoryDefinition : Function2<Scope, ParametersHolder, WithdrawalOrderUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WithdrawalOrderUseCase {
        val profile = p1.get<UserService>()
        val cardVerificationUseCase = p1.get<VerificationService>()

        // The arguments are positional, so UserService must stay first and VerificationService
        // second.
        val withdrawalOrderUseCase = WithdrawalOrderUseCase(profile, cardVerificationUseCase)
        return withdrawalOrderUseCase
    }

}
