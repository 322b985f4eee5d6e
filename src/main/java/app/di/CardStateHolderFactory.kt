/*
 * Koin definition building a CardStateHolder whose store is resolved from the requesting scope;
 * parameters go unused.
 */
package app.di

import app.card.usecase.CardStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardStateHolderFactory : Function2<Scope, ParametersHolder, CardStateHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): CardStateHolder =
        CardStateHolder(store = scope.get())
}
