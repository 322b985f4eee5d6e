/*
 * Assembles an IdentityFormViewModel from ten collaborators, each resolved from the Koin scope by
 * type. Four are app.domain.models use cases and six are app.domain.usecase readers and holders.
 * Arguments are passed by name, so constructor parameter order does not matter, and invocation
 * parameters are never consulted.
 */
package app.di

import app.domain.models.ConferenceUseCase
import app.domain.models.LoanUseCase
import app.domain.models.SendConferenceValidationUseCase
import app.domain.models.SendTaxInformationUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.IconHolder
import app.domain.usecase.LanguageProvider
import app.domain.usecase.LimitReader
import app.domain.usecase.SessionProvider
import app.domain.usecase.TagReader
import app.identity2.IdentityFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IdentityFormViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IdentityFormViewModel {
        // LoanUseCase is resolved first, so a missing binding for it fails before any other
        // dependency is looked up.
        val loanUseCase: LoanUseCase = scope.get<LoanUseCase>()
        // The remaining dependencies are resolved in the written argument order; the first
        // unresolved type throws, and no view model is created.
        return IdentityFormViewModel(
                loanUseCase = loanUseCase,
                conferenceUseCase = scope.get<ConferenceUseCase>(),
                sendTaxInformationUseCase = scope.get<SendTaxInformationUseCase>(),
                sendConferenceValidationUseCase = scope.get<SendConferenceValidationUseCase>(),
                tagReader = scope.get<TagReader>(),
                languageProvider = scope.get<LanguageProvider>(),
                sessionProvider = scope.get<SessionProvider>(),
                iconHolder = scope.get<IconHolder>(),
                groupHolder = scope.get<GroupHolder>(),
                limitReader = scope.get<LimitReader>()
        )
    }
}
