/*
 * Koin definition that builds a PaymentResult from the PaymentService resolved in the calling
 * scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.results.PaymentResult
import services.PaymentService

val PaymentResultProvider: Scope.(ParametersHolder) -> PaymentResult = {
        PaymentResult(get<PaymentService>())
    }
