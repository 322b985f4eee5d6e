/*
 * Declares the Koin module for the transfer screens. The history, amount, favorites, send and
 * complete view models are built per ViewModel owner. The holders, validators, send use case and
 * TransferService they depend on are singletons, created on first request and shared by every
 * screen that asks for them.
 */
package app.di

import app.data.storage.TransferService
import app.domain.usecase.ProductProvider
import app.remote.TransferRepositoryImpl
import app.transfer.AccountRepositoryHolder
import app.transfer.BeneficiaryRepositoryHolder
import app.transfer.ConceptRepositoryHolder
import app.transfer.FormStateHolder
import app.transfer.LimitRepositoryHolder
import app.transfer.SendTransferUseCase
import app.transfer.TransferLimitChecker
import app.transfer.TransferRepositoryHolder
import app.transfer.TransferValidation
import app.transfer.WalletRepositoryHolder
import app.viewmodel.transfer.TransferAmountViewModel
import app.viewmodel.transfer.TransferCompleteViewModel
import app.viewmodel.transfer.TransferFavoritesViewModel
import app.viewmodel.transfer.TransferHistoryViewModel
import app.viewmodel.transfer.TransferSendViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val welcomeModule = module {
    viewModel { TransferHistoryViewModel(get()) }
    single { LimitRepositoryHolder(get()) }

    viewModel { TransferAmountViewModel(get(), get(), get()) }
    single { FormStateHolder(get()) }

    viewModel { TransferFavoritesViewModel(get()) }
    single { AccountRepositoryHolder(get()) }

    // The nine arguments are resolved by type when this view model is first built, and one
    // unregistered type makes the whole construction fail.
    viewModel { TransferSendViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ProductProvider(get()) }

    single { BeneficiaryRepositoryHolder(get()) }

    single { TransferRepositoryHolder(get(), get()) }

    single { WalletRepositoryHolder(get()) }
    single { TransferLimitChecker(get()) }
    // The value TransferValidation is registered as it stands, with no constructor call, so every
    // lookup returns that same value.
    single { TransferValidation }
    // The empty holder the send screen's view model keeps (usecase.TextNormalizer).
    single { SingleEmptyDefinition(this, it) }

    single { SendTransferUseCase(get(), get(), get()) }

    viewModel { TransferCompleteViewModel(get()) }

    single { ConceptRepositoryHolder(get()) }
    // The explicit type argument binds this instance to TransferService, so get<TransferService>()
    // resolves to it. Without the argument, it would be registered only as TransferRepositoryImpl.
    single<TransferService> { TransferRepositoryImpl(get()) }
}
