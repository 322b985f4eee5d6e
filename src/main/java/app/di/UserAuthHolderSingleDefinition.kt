package app.di

import app.domain.usecase.UserAuthHolder
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object UserAuthHolderSingleDefinition : Function2<Scope, ParametersHolder, UserAuthHolder> {
    /**
     * registrationService and userService are both looked up by type; params are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserAuthHolder =
        UserAuthHolder(
            registrationService = scope.get(),
            userService = scope.get()
        )
}
