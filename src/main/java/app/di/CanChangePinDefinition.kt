package app.di

import app.card.usecase.CanChangePin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CanChangePin from the scope, each argument resolved by its type; parameters are not used. */
object CanChangePinDefinition : Function2<Scope, ParametersHolder, CanChangePin> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CanChangePin = CanChangePin(scope.get())
}
