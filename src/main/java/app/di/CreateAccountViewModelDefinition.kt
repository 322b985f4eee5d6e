package app.di

/**
 * userRepository is given UpdateOnBoardingStepUseCase, which comes from app.identity rather than
 * app.domain.models like its neighbours.
 */
val CreateAccountViewModelDefinition: (tt.a_2, qt.a_2) -> app.identity2.CreateAccountViewModel = { scope, _ ->
    app.identity2.CreateAccountViewModel(
        createAccountUseCase = scope.b(null, app.domain.models.CreateAccountUseCase::class, null),
        userRepository = scope.b(null, app.identity.UpdateOnBoardingStepUseCase::class, null),
        getOnBoardingStepUseCase = scope.b(null, app.domain.models.GetOnBoardingStepUseCase::class, null),
        lastAccountHolder = scope.b(null, app.domain.usecase.WalletProviderQuery::class, null)
    )
}
