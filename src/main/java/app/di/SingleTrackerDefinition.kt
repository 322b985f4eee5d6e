/*
 * Supplies the VerificationRequester that ChangePhoneViewModel needs, built around the unqualified
 * VerificationService and ignoring the parameters.
 */
package app.di

import app.data.storage.VerificationService
import app.domain.usecase.VerificationRequester
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleTrackerDefinition : Function2<Scope, ParametersHolder, VerificationRequester> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationRequester {
        return VerificationRequester(
            scope.get<VerificationService>(null, null)
        )
    }
}
