package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds FavoriteStockTradingViewModel from five s.get calls; SignUpDwUser and MediaRepository are
 * requested here as in ChartViewModelDefinition. Positions follow the constructor, and the
 * compiler checks only their types.
 */
object FavoriteStockTradingViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.FavoriteStockTradingViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.FavoriteStockTradingViewModel = app.viewmodel.trading2.FavoriteStockTradingViewModel(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.AlertRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.SignUpDwUser::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.MediaRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.FavoritesRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.NewsRepository::class.java), null),
    )
}
