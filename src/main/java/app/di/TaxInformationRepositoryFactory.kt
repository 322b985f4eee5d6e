/*
 * Koin definition creating a TaxInformationRepository whose userService is resolved from the
 * calling scope; the parameters holder is not read.
 */
package app.di

import app.domain.models.TaxInformationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxInformationRepositoryFactory : Function2<Scope, ParametersHolder, TaxInformationRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): TaxInformationRepository =
        TaxInformationRepository(userService = scope.get())
}
