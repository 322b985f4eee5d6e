/*
 * Supplies a CardRepositoryHolder built around the PhysicalCardService resolved without a
 * qualifier, ignoring any parameters.
 */
package app.di

import app.card.usecase.CardRepositoryHolder
import app.data.storage.PhysicalCardService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleConfigDefinition : Function2<Scope, ParametersHolder, CardRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardRepositoryHolder {
        return CardRepositoryHolder(
            scope.get<PhysicalCardService>(null, null)
        )
    }
}
