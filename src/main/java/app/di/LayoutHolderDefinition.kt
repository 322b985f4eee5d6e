/*
 * Supplies a LayoutHolder to Koin, constructed around the UserService resolved by type from the
 * scope; the parameters argument goes unused.
 */
package app.di

import app.domain.usecase.LayoutHolder
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutHolderDefinition : Function2<Scope, ParametersHolder, LayoutHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LayoutHolder {
        return LayoutHolder(scope.get<UserService>(null, null))
    }
}
