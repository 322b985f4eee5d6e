/*
 * Koin definition that builds an IdentityValidationViewModel from one dependency resolved in the
 * scope, returning a new view model on every invoke.
 */
package app.di

import card.viewmodel.IdentityValidationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory2 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return IdentityValidationViewModel(
            scope.get()
        )
    }

    companion object {
        val instance = ViewModelFactory2()
    }
}
