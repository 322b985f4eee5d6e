package app.di

import app.data.storage.PhysicalCardService
import app.remote.PhysicalCardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the PhysicalCardService implementation, PhysicalCardRepository, from the scope; parameters are not used. */
object PhysicalCardServiceDefinition : Function2<Scope, ParametersHolder, PhysicalCardService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhysicalCardService = PhysicalCardRepository(scope.get())
}
