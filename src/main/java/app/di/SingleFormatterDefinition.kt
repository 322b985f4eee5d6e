/*
 * Supplies a KycProvider built around the UserService resolved without a qualifier, ignoring the
 * parameters holder.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.KycProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleFormatterDefinition : Function2<Scope, ParametersHolder, KycProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KycProvider {
        return KycProvider(
            scope.get<UserService>(null, null)
        )
    }
}
