/*
 * Koin definition that builds a ReceiptHolder around the RegistrationService resolved by type from
 * the scope; the parameters holder is ignored.
 */
package app.di

import app.domain.usecase.ReceiptHolder
import app.data.storage.RegistrationService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReceiptHolderDefinition : Function2<Scope, ParametersHolder, ReceiptHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiptHolder {
        return ReceiptHolder(scope.get<RegistrationService>(null, null))
    }
}
