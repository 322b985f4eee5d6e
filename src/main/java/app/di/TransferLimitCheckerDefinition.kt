/*
 * Koin definition that builds a TransferLimitChecker, passing the scope's UserService as its
 * formState argument.
 */
package app.di

import app.transfer.TransferLimitChecker
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TransferLimitCheckerDefinition: Scope.(ParametersHolder) -> TransferLimitChecker = {
    TransferLimitChecker(
        formState = get<UserService>()
    )
}
