/*
 * Assembles an OrderStockViewModel for Koin from ten collaborators. OrderUseCase comes through
 * KoinDefinitionOutlines.getChecked, which also receives s and p, and its result is cast with as,
 * so a result of the wrong type throws ClassCastException. The other nine come from s.get with a
 * KClass and a null qualifier, so each needs a matching unqualified registration or the lookup
 * throws before the constructor runs.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DashboardViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading.OrderStockViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading.OrderStockViewModel {
        // Resolved in this order, then passed in constructor order
        val orderUseCase = com.telrofen.welcome_sdk.di.KoinDefinitionOutlines.getChecked(s, "\$this\$viewModel", p, "it", app.domain.repository.OrderUseCase::class.java, null, null) as app.domain.repository.OrderUseCase
        // The declared local type fixes get's type parameter, while the KClass chooses the
        // binding; a mismatch between the two surfaces only at runtime.
        val depositUseCase: app.domain.repository.DepositUseCase = s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.DepositUseCase::class.java), null)
        val stockOrderUseCase: app.domain.repository.StockOrderUseCase = s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.StockOrderUseCase::class.java), null)
        val signUpDwUserHolder: app.domain.repository.SignUpDwUserHolder = s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.SignUpDwUserHolder::class.java), null)
        // Because the four collaborators are held in named locals, swapping their declarations
        // changes only lookup order, not argument positions; the last six are resolved inline,
        // left to right, after all four locals.
        return app.viewmodel.trading.OrderStockViewModel(
            orderUseCase,
            signUpDwUserHolder,
            stockOrderUseCase,
            depositUseCase,
            s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.BuyOrderUseCase::class.java), null),
            s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.ServiceHolderY::class.java), null),
            s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno::class.java), null),
            s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.LimitUseCase::class.java), null),
            s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.PreviewOrderUseCase::class.java), null),
            s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.LimitReader::class.java), null),
        )
    }
}
