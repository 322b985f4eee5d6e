package app.di

import app.domain.models.SendAddressUseCase
import app.domain.models.SendIneAsPoaUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.TagReader
import app.identity.OnboardingRepositoryHolder
import app.identity2.ProofAddressViewModel
import com.telrofen.welcome_sdk.di.c_2

object WelcomeViewModelDefinition : (tt.a_2, qt.a_2) -> ProofAddressViewModel {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ProofAddressViewModel {
        // getUseCase is the only argument built from parameters as well as scope, and its result
        // is cast, so a mismatched type throws at run time.
        return ProofAddressViewModel(
            getUseCase = c_2.a(
                scope, "\$this\$viewModel", parameters, "it", SendAddressUseCase::class.java, null, null
            ) as SendAddressUseCase,
            submitUseCase = scope.b(null, TagReader::class, null),
            sendIneAsPoaUseCase = scope.b(null, SendIneAsPoaUseCase::class, null),
            saveUserProfileUseCase = scope.b(null, GroupHolder::class, null),
            onboardingRepository = scope.b(null, OnboardingRepositoryHolder::class, null),
        )
    }
}
