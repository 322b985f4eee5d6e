package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The second parameter is ignored, and each dependency goes to scope.get by class with a null
 * qualifier. Arguments are named, so their order is free, but names need not match types.
 */
val ShowContractViewModelDefinition: (Scope, ParametersHolder) -> app.identity2.ShowContractViewModel = { scope, _ ->
    app.identity2.ShowContractViewModel(
        contractUseCase = scope.get(app.domain.models.ContractUseCase::class, null),
        signContractUseCase = scope.get(app.domain.models.SignContractUseCase::class, null),
        onBoardingStepUseCase = scope.get(app.domain.models.GetOnBoardingStepUseCase::class, null),
        geolocationUseCase = scope.get(app.domain.usecase.AddressPairHolder::class, null),
        taxUseCase = scope.get(app.domain.usecase.RecipientPairHolder::class, null),
        countriesUseCase = scope.get(app.domain.usecase.JsonHolder::class, null),
        tagReader = scope.get(app.domain.usecase.TagReader::class, null),
        groupHolder = scope.get(app.domain.usecase.GroupHolder::class, null),
        rfcUseCase = scope.get(app.domain.usecase.HistoryPairHolder::class, null)
    )
}
