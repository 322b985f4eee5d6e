/*
 * Koin definition for SendTransferUseCase, which receives three services resolved from the scope:
 * UserService, VerificationService and TransferService, passed positionally in that order. The
 * parameters holder is not used.
 */
package app.di

import app.transfer.SendTransferUseCase
import app.data.storage.TransferService
import app.data.storage.UserService
import app.data.storage.VerificationService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendTransferDefinition : Function2<Scope, ParametersHolder, SendTransferUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendTransferUseCase {
        return SendTransferUseCase(scope.get<UserService>(null, null), scope.get<VerificationService>(null, null), scope.get<TransferService>(null, null))
    }
}
