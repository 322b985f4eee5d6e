package app.di

import app.domain.usecase.MetaHolder
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object MetaHolderSingleDefinition : Function2<Scope, ParametersHolder, MetaHolder> {
    /**
     * A new MetaHolder is built per call; userService is looked up by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MetaHolder =
        MetaHolder(userService = scope.get())
}
