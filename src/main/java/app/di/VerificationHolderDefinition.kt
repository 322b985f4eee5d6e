/*
 * Gives Koin a builder that creates a VerificationHolder around the VerificationService resolved
 * from the scope.
 */
package app.di

import app.domain.usecase.VerificationHolder
import app.data.storage.VerificationService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [VerificationHolder] from the scope's [VerificationService]. */
object VerificationHolderDefinition : Lambda<VerificationHolder>(2), Function2<Scope, ParametersHolder, VerificationHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VerificationHolder {
        // The service comes from an unqualified, type-based lookup, so a missing definition makes
        // Koin throw.
        return VerificationHolder(scope.get(VerificationService::class, null))
    }
}
