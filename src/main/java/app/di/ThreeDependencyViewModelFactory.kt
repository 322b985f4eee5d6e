/*
 * Koin definition that builds a SignInViewModel from three dependencies resolved in argument
 * order, each found by the type of its constructor parameter.
 */
package app.di

import app.viewmodel.SignInViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ThreeDependencyViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return SignInViewModel(scope.get(), scope.get(), scope.get())
    }

    companion object {
        val instance = ThreeDependencyViewModelFactory()
    }
}
