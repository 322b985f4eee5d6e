/*
 * Koin definition that constructs a CardHomeViewModel from sixteen dependencies. Each one is
 * resolved from the given scope by type alone, with no qualifier and no injected parameters. The
 * ParametersHolder passed in is never read.
 */
package app.di

import app.card.usecase.AccountStatusRouter
import app.card.usecase.CanChangePin
import app.card.usecase.CardStateHolder
import app.card.usecase.CardStoreHolder
import app.card.usecase.ChangeLockStatus
import app.card.usecase.GetDetails
import app.config.FingerprintStatusUseCase
import app.domain.models.ProfileUseCase
import app.domain.usecase.CardBlockedCheck
import app.domain.usecase.CardProvider
import app.domain.usecase.LabelReader
import app.domain.usecase.RatingProvider
import app.domain.usecase.ReferenceReader
import app.domain.usecase.WalletProviderQuery
import app.movements.usecase.GetRecentMovementsInfoUseCase
import app.movements.usecase.MovementsUseCase
import card.viewmodel.CardHomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardHomeViewModelDefinition : Function2<Scope, ParametersHolder, CardHomeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardHomeViewModel {
        // Arguments are positional, so their order must match the CardHomeViewModel constructor's
        // parameter list. Koin throws at resolution time if any of these types has no definition
        // reachable from the scope, and the view model is then never built.
        return CardHomeViewModel(
            scope.get<CardBlockedCheck>(null, null),
            scope.get<AccountStatusRouter>(null, null),
            scope.get<CardStateHolder>(null, null),
            scope.get<RatingProvider>(null, null),
            scope.get<LabelReader>(null, null),
            scope.get<FingerprintStatusUseCase>(null, null),
            scope.get<GetDetails>(null, null),
            scope.get<ChangeLockStatus>(null, null),
            scope.get<CanChangePin>(null, null),
            scope.get<CardStoreHolder>(null, null),
            scope.get<MovementsUseCase>(null, null),
            scope.get<WalletProviderQuery>(null, null),
            scope.get<ProfileUseCase>(null, null),
            scope.get<CardProvider>(null, null),
            scope.get<ReferenceReader>(null, null),
            scope.get<GetRecentMovementsInfoUseCase>(null, null)
        )
    }
}
