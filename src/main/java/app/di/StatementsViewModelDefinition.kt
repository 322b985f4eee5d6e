package app.di

import app.resource.holders.CardResourceHolder
import app.resource.holders.MovementResourceHolder
import app.resource.holders.UserResourceHolder
import app.mirator.StatementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatementsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments named as services receive resource holders. MovementResourceHolder is itself built
     * from UserService in this package.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatementsViewModel = StatementsViewModel(
        userService = scope.get<UserResourceHolder>(),
        cardService = scope.get<CardResourceHolder>(),
        movementService = scope.get<MovementResourceHolder>(),
    )
}
