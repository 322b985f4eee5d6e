/*
 * Supplies a TransferEmptyHolder built with no arguments; it resolves nothing from the scope and
 * ignores the parameters.
 */
package app.di

import app.transfer.TransferEmptyHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleEmptyDefinition : Function2<Scope, ParametersHolder, TransferEmptyHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferEmptyHolder {
        return TransferEmptyHolder()
    }
}
