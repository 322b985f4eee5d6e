/*
 * Koin definition producing a PinHolder that wraps the UserService resolved from the given scope;
 * injected parameters are not read.
 */
package app.di

import app.domain.usecase.PinHolder
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinHolderDefinition : Function2<Scope, ParametersHolder, PinHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinHolder {
        return PinHolder(scope.get<UserService>(null, null))
    }
}
