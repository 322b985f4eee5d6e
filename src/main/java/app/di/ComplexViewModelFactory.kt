/*
 * Koin definition that builds MovementsSylenoViewModel from fourteen dependencies pulled out of
 * the scope; the parameters holder is ignored.
 */
package app.di

import app.payment.MovementsSylenoViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ComplexViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {

        // Each get takes its type from the matching constructor parameter and runs left to right,
        // and one missing definition makes the whole construction fail.
        return MovementsSylenoViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()

        )

    }

    companion object {
        val instance = ComplexViewModelFactory()
    }
}
