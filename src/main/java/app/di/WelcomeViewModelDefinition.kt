/*
 * Koin definition that builds a ProofAddressViewModel from five dependencies. Only the
 * SendAddressUseCase lookup receives the parameters, and the other four are unqualified scope.get
 * calls.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.models.SendAddressUseCase
import app.domain.models.SendIneAsPoaUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.TagReader
import app.identity.OnboardingRepositoryHolder
import app.identity2.ProofAddressViewModel
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines

object WelcomeViewModelDefinition : (Scope, ParametersHolder) -> ProofAddressViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProofAddressViewModel {
        // getChecked receives the scope, the parameters and the class, and the as cast throws if
        // its result is null or not a SendAddressUseCase. stepUseCase receives the
        // SendIneAsPoaUseCase.
        return ProofAddressViewModel(
            addressUseCase = KoinDefinitionOutlines.getChecked(
                scope, "\$this\$viewModel", parameters, "it", SendAddressUseCase::class.java, null, null
            ) as SendAddressUseCase,
            tagReader = scope.get(TagReader::class, null),
            stepUseCase = scope.get(SendIneAsPoaUseCase::class, null),
            groupHolder = scope.get(GroupHolder::class, null),
            onboardingRepositoryHolder = scope.get(OnboardingRepositoryHolder::class, null),
        )
    }
}
