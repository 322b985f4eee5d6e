/*
 * Builds a ChangePhoneViewModel from three repositories and a VerificationRequester resolved
 * without qualifiers, ignoring any parameters. The resolved values go to the constructor in the
 * order listed, so that order must match its signature.
 */
package app.di

import app.domain.usecase.VerificationRequester
import app.repository.CountryRepository
import app.repository.PhoneRepository
import app.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.viewmodel.profile.ChangePhoneViewModel

object ScanViewModelDefinition : Function2<Scope, ParametersHolder, ChangePhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePhoneViewModel {
        // VerificationRequester is the type SingleTrackerDefinition builds around a
        // VerificationService.
        return ChangePhoneViewModel(
            scope.get<PhoneRepository>(null, null),
            scope.get<CountryRepository>(null, null),
            scope.get<ProfileRepository>(null, null),
            scope.get<VerificationRequester>(null, null)
        )
    }
}
