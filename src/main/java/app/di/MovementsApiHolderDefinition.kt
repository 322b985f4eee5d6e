/*
 * Koin definition that wraps the scope's MovementService in a MovementsApiHolder, the same type
 * that WithdrawalTransferViewModelDefinition resolves from its scope.
 */
package app.di

import app.movements.usecase.MovementsApiHolder
import app.data.storage.MovementService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MovementsApiHolderDefinition : Function2<Scope, ParametersHolder, MovementsApiHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MovementsApiHolder {
        return MovementsApiHolder(scope.get<MovementService>(null, null))
    }
}
