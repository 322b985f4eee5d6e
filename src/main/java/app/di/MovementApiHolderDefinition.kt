/*
 * Supplies Koin with a builder that wraps the scope's MovementService in a new MovementApiHolder.
 */
package app.di

import app.movements.usecase.MovementApiHolder
import app.data.storage.MovementService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [MovementApiHolder] from the scope's [MovementService]. */
object MovementApiHolderDefinition : Lambda<MovementApiHolder>(2), Function2<Scope, ParametersHolder, MovementApiHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MovementApiHolder {
        // This is an unqualified lookup by type, so a missing MovementService definition makes
        // Koin throw here.
        return MovementApiHolder(scope.get(MovementService::class, null))
    }
}
