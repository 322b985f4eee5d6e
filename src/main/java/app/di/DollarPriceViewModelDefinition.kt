/*
 * Koin factory that builds a DollarPriceViewModel from a GetDollarPriceSyleno price source and a
 * WithdrawalOrderUseCase, both resolved from the scope.
 */
package app.di

import app.domain.usecase.WithdrawalOrderUseCase
import app.exchange.DollarPriceViewModel
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DollarPriceViewModelDefinition : Function2<Scope, ParametersHolder, DollarPriceViewModel> {

    /**
     * Named arguments keep each dependency in its intended constructor slot; call parameters are
     * unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DollarPriceViewModel =
        DollarPriceViewModel(
            priceSource = scope.get<GetDollarPriceSyleno>(),
            orderUseCase = scope.get<WithdrawalOrderUseCase>(),
        )
}
