package app.di

/**
 * The second parameter is ignored, and each dependency goes to scope.b by class with a null
 * qualifier. Arguments are named, so their order is free, but names need not match types.
 */
val ShowContractViewModelDefinition: (tt.a_2, qt.a_2) -> app.identity2.ShowContractViewModel = { scope, _ ->
    app.identity2.ShowContractViewModel(
        it = scope.b(null, app.domain.models.ContractUseCase::class, null),
        signContractUseCase = scope.b(null, app.domain.models.SignContractUseCase::class, null),
        getOnBoardingStepUseCase = scope.b(null, app.domain.models.GetOnBoardingStepUseCase::class, null),
        lastAccountHolder = scope.b(null, app.domain.usecase.AddressPairHolder::class, null),
        barcodeHolder = scope.b(null, app.domain.usecase.RecipientPairHolder::class, null),
        reactionsHolder = scope.b(null, app.domain.usecase.JsonHolder::class, null),
        remuneration = scope.b(null, app.domain.usecase.TagReader::class, null),
        dataZipper = scope.b(null, app.domain.usecase.GroupHolder::class, null),
        historyPairHolder = scope.b(null, app.domain.usecase.HistoryPairHolder::class, null)
    )
}
