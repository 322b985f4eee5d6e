/*
 * Koin definition for UserMenuViewModel, which takes eleven dependencies resolved from the scope
 * by type alone; the parameters holder is not consulted.
 */
package app.di

import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.PoaUseCase
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ChatProvider
import app.domain.usecase.LimitReader
import app.domain.usecase.OrderHolder
import app.domain.usecase.ProductProvider
import app.domain.usecase.ProgressHolder
import app.domain.usecase.ReferenceReader
import app.domain.usecase.TicketProvider
import app.domain.usecase.WalletProviderQuery
import app.exchange.UserMenuViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserMenuViewModelDefinition : Function2<Scope, ParametersHolder, UserMenuViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserMenuViewModel {
        // Each get is evaluated left to right while the argument list is built, so a missing
        // definition makes Koin throw before the view model exists. Argument positions must follow
        // the constructor, starting with ChatProvider and ending with LimitReader.
        return UserMenuViewModel(scope.get<ChatProvider>(null, null), scope.get<OrderHolder>(null, null), scope.get<ReferenceReader>(null, null), scope.get<WalletProviderQuery>(null, null), scope.get<ProgressHolder>(null, null), scope.get<BalanceLimitQuery>(null, null), scope.get<ProductProvider>(null, null), scope.get<TicketProvider>(null, null), scope.get<GetOnBoardingStepUseCase>(null, null), scope.get<PoaUseCase>(null, null), scope.get<LimitReader>(null, null))
    }
}
