/*
 * Koin definition that resolves PhysicalCardService from the scope and wraps it in a new
 * CardRepositoryHolder, ignoring any parameters.
 */
package app.di

import app.card.usecase.CardRepositoryHolder
import app.data.storage.PhysicalCardService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingDefinition : Function2<Scope, ParametersHolder, CardRepositoryHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): CardRepositoryHolder {
        val res = scope.get<PhysicalCardService>()
        val trackingRepository = CardRepositoryHolder(res)
        return trackingRepository
    }

}
