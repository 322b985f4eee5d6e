/*
 * Koin definition that creates an IdentityHolder with its no-argument constructor; neither the
 * scope nor the parameters are consulted.
 */
package app.di

import app.identity.holders.IdentityHolder
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IdentityHolderDefinition : Function2<Scope, ParametersHolder, IdentityHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IdentityHolder {
        return IdentityHolder()
    }
}
