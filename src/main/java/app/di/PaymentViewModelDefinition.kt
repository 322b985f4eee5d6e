/*
 * Defines SecondaryTradingViewModel: a chart service wrapper, a ReferenceReader and a PoaUseCase
 * are resolved by type and passed by name.
 */
package app.di

import app.domain.models.PoaUseCase
import app.domain.usecase.ReferenceReader
import app.viewmodel.trading.SecondaryTradingViewModel
import domain.crypto.ServiceWrapperC
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val PaymentViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // Lookup is by the declared type ServiceWrapperC, so some definition must provide that
        // exact type.
        val tradingChartServiceWrapper: ServiceWrapperC = get()
        val referenceReader: ReferenceReader = get()
        val poaUseCase: PoaUseCase = get()

        SecondaryTradingViewModel(
            mainService = tradingChartServiceWrapper,
            currencyUseCase = referenceReader,
            poaUseCase = poaUseCase,
        )
    }
}
