/*
 * Koin definition function that builds a ServiceHolderW from the TradingService resolved in the
 * calling scope.
 */
package app.di

import app.domain.repository.ServiceHolderW
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceHolderWDefinition : Lambda<ServiceHolderW>(2), Function2<Scope, ParametersHolder, ServiceHolderW> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ServiceHolderW {
        // Each invoke constructs a new ServiceHolderW; Scope.get throws if TradingService is not
        // resolvable.
        return ServiceHolderW(p1.get<TradingService>())
    }
}
