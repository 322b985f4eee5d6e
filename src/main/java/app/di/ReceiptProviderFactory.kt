/*
 * Koin definition creating a ReceiptProvider whose app argument is resolved from the calling
 * scope; parameters go unused.
 */
package app.di

import app.domain.usecase.ReceiptProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReceiptProviderFactory : Function2<Scope, ParametersHolder, ReceiptProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): ReceiptProvider =
        ReceiptProvider(app = scope.get())
}
