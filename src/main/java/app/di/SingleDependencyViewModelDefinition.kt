package app.di

/**
 * Builds StockDeleteViewModel from one s.b call for PortfolioRepository; p is never read.
 */
object SingleDependencyViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.StockDeleteViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.StockDeleteViewModel = app.viewmodel.trading2.StockDeleteViewModel(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.PortfolioRepository::class.java), null))
}
