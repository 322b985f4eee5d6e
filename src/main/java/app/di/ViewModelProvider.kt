/*
 * Koin builder that creates a RegistrySexViewModel, handing it the OtpStoreHolder resolved from
 * the scope.
 */
package app.di

import app.registry.OtpStoreHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import registry.RegistrySexViewModel
import org.koin.core.scope.Scope

/** View model definition that builds [RegistrySexViewModel] from the scope's [OtpStoreHolder]. */
object ViewModelProvider : Lambda<RegistrySexViewModel>(2), Function2<Scope, ParametersHolder, RegistrySexViewModel> {
    /**
     * Each invocation constructs a new view model, so whether it is shared depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrySexViewModel {
        return RegistrySexViewModel(scope.get(OtpStoreHolder::class, null))
    }
}
