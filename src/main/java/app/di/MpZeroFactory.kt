/*
 * Koin definition that builds a PaymentProvider around one scope-resolved dependency; the
 * parameters passed at resolution time are never read.
 */
package app.di

import app.domain.usecase.PaymentProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MpZeroFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return PaymentProvider(scope.get())
    }

    companion object {
        val instance = MpZeroFactory()
    }
}
