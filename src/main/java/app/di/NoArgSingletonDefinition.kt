/*
 * Koin definition that returns TransferValidation directly, so every resolution yields that same
 * value and not a new instance.
 */
package app.di

import app.transfer.TransferValidation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NoArgSingletonDefinition: Scope.(ParametersHolder) -> TransferValidation = {
    TransferValidation
}
