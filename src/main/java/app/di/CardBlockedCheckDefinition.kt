package app.di

import app.domain.usecase.CardBlockedCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds CardBlockedCheck from the scope, each argument resolved by its type; parameters are not used. */
object CardBlockedCheckDefinition : Function2<Scope, ParametersHolder, CardBlockedCheck> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardBlockedCheck = CardBlockedCheck(scope.get())
}
