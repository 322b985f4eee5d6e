package app.di

import app.remote.FoundingClabeRepository
import app.presentation.account.DepositMoneyViewModel
import app.domain.usecase.HandlerHolder
import app.domain.usecase.HistoryHolder
import app.model.wrap.AmountHolder
import app.model.wrap.BalanceHolder
import app.model.wrap.CardHolder
import app.movements2.MovementDetailsViewModel
import app.movements2.MovementsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.movement.MovementRepository
import app.data.storage.MovementService
import app.remote.MovementsRepositoryImpl
import app.movements.usecase.BalanceUpdaterHolder
import app.movements.usecase.BalanceViewHolder
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import app.movements.usecase.GetMovementsUseCase
import app.movements.usecase.SearchMovementsUseCase
import app.movements.usecase.MovementsUseCase
import app.movements.usecase.MovementTicketUseCase
import app.movements.usecase.GetMovementDetailUseCase
import app.movements.usecase.UpdateMovementCategoryUseCase
import usecases.MovementDetailsApiHolder
import usecases.MovementDetailsSupportApiHolder
import usecases.MovementsApiHolder
import usecases.SearchMovementsApiHolder
import usecases.SearchMovementsSupportApiHolder
import usecases.TransferApiHolder
import usecases.WithdrawalApiHolder
import app.payment.MovementsSylenoViewModel
import app.payment.SearchMovementsCbViewModel
import app.payment.WithdrawalTransferViewModel

/**
 * Definitions resolve lazily, so their order here does not matter. A type with no definition fails
 * only when first requested, not at startup.
 */
val movementsModule = module {
    // viewModel instances are kept per ViewModelStoreOwner and survive configuration changes. Each
    // get() resolves by the constructor parameter's type.
    viewModel<MovementsViewModel> { MovementsViewModel(get(), get(), get()) }
    single<GetMovementsUseCase> { GetMovementsUseCase(get()) }
    single<SearchMovementsUseCase> { SearchMovementsUseCase(get()) }
    single<MovementsApiHolder> { MovementsApiHolder(get(), get()) }
    viewModel<MovementDetailsViewModel> { MovementDetailsViewModel(get(), get(), get()) }
    single<GetMovementDetailUseCase> { GetMovementDetailUseCase(get()) }
    single<UpdateMovementCategoryUseCase> { UpdateMovementCategoryUseCase(get()) }
    single<MovementDetailsApiHolder> { MovementDetailsApiHolder(get(), get()) }
    single<MovementDetailsSupportApiHolder> { MovementDetailsSupportApiHolder(get(), get()) }
    // Argument count is checked at compile time, but each of these seven bindings is checked only
    // at runtime, on first injection.
    single<MovementService> { MovementsRepositoryImpl(get(), get()) }
    single<FoundingClabeRepository> { FoundingClabeRepository(get()) }
    single<MovementRepository> { LocalDatabaseProvider(this, it)!! }
    viewModel<MovementsSylenoViewModel> { MovementsSylenoViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // single keeps one shared instance per Koin container, so any state in these holders is seen
    // by every screen that injects them.
    single<BalanceHolder> { BalanceHolder(get()) }
    single<BalanceViewHolder> { BalanceViewHolder(get()) }
    single<HistoryHolder> { HistoryHolder(get()) }
    single<HandlerHolder> { HandlerHolder(get()) }
    single<AmountHolder> { AmountHolder(get()) }
    viewModel<WithdrawalTransferViewModel> { WithdrawalTransferViewModel(get(), get(), get(), get(), get()) }
    single<app.movements.usecase.MovementsApiHolder> { MovementsApiHolderDefinition(this, it) }
    single<app.domain.usecase.SessionRefHolder> { MjServiceFactory(this, it) }
    single<WithdrawalApiHolder> { WithdrawalApiHolder(get(), get()) }
    single<TransferApiHolder> { TransferApiHolder(get(), get(), get(), get()) }
    viewModel<SearchMovementsCbViewModel> { SearchMovementsCbViewModel(get(), get(), get(), get()) }
    single<GetMovementsByDateOrPageCbUseCase> { GetMovementsByDateOrPageCbUseCase(get(), get()) }
    single<BalanceUpdaterHolder> { BalanceUpdaterHolder(get(), get()) }
    single<MovementsUseCase> { MovementsUseCase(get()) }
    single<MovementTicketUseCase> { MovementTicketUseCase(get()) }
    single<SearchMovementsApiHolder> { SearchMovementsApiHolder(get()) }
    single<SearchMovementsSupportApiHolder> { SearchMovementsSupportApiHolder(get()) }
    viewModel<DepositMoneyViewModel> { DepositMoneyViewModel(get(), get(), get(), get(), get(), get()) }
    single<CardHolder> { CardHolder(get()) }
}
