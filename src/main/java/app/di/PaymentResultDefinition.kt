package app.di

import app.api.results.PaymentResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds PaymentResult from the scope, its argument resolved by type; parameters are not used. */
object PaymentResultDefinition : Function2<Scope, ParametersHolder, PaymentResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentResult = PaymentResult(scope.get())
}
