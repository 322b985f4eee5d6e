package app.di

import app.card.usecase.ChangeLockStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds ChangeLockStatus from the scope, each argument resolved by its type; parameters are not used. */
object ChangeLockStatusDefinition : Function2<Scope, ParametersHolder, ChangeLockStatus> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeLockStatus = ChangeLockStatus(scope.get(), scope.get(), scope.get())
}
