package app.di

/**
 * Builds ChooseStockTradingViewModel from five s.b calls; SignUpDwUser and MediaRepository come in
 * the same relative order as in ProfileViewModelDefinition. The compiler checks positions only
 * through their types.
 */
object ChartViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.ChooseStockTradingViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.ChooseStockTradingViewModel = app.viewmodel.trading2.ChooseStockTradingViewModel(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SingleDependencyK::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.BalanceLimitQuery::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.SignUpDwUser::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.MediaRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.WalletProviderQuery::class.java), null),
    )
}
