package app.di

/**
 * Builds FavoriteStockTradingViewModel from five s.b calls; SignUpDwUser and MediaRepository are
 * requested here as in ChartViewModelDefinition. Positions follow the constructor, and the
 * compiler checks only their types.
 */
object ProfileViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.FavoriteStockTradingViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.FavoriteStockTradingViewModel = app.viewmodel.trading2.FavoriteStockTradingViewModel(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.AlertRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.SignUpDwUser::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.MediaRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.FavoritesRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.NewsRepository::class.java), null),
    )
}
