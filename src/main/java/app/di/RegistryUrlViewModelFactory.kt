/*
 * Builds a RegistryUrlViewModel for Koin, handing it the EmailStoreHolder resolved from the given
 * scope with no qualifier; the parameters holder passed by Koin is not used.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.registry.EmailStoreHolder
import kotlin.jvm.internal.Lambda
import registry.RegistryUrlViewModel

object RegistryUrlViewModelFactory : Lambda<RegistryUrlViewModel>(2), Function2<Scope, ParametersHolder, RegistryUrlViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RegistryUrlViewModel {
        return RegistryUrlViewModel(scope.get(
                EmailStoreHolder::class, null))
    }
}
