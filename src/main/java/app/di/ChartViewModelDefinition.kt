package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds ChooseStockTradingViewModel from five s.get calls; SignUpDwUser and MediaRepository come in
 * the same relative order as in ProfileViewModelDefinition. The compiler checks positions only
 * through their types.
 */
object ChartViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.ChooseStockTradingViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.ChooseStockTradingViewModel = app.viewmodel.trading2.ChooseStockTradingViewModel(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SingleDependencyK::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.BalanceLimitQuery::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.SignUpDwUser::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.MediaRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.WalletProviderQuery::class.java), null),
    )
}
