package app.di

import app.domain.repository.LayoutRepository
import app.domain.repository.MetricsRepository
import app.domain.repository.PortfolioService
import app.viewmodel.trading.PortfolioSessionState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [PortfolioSessionState] from [PortfolioService], [LayoutRepository] and [MetricsRepository]. */
object PortfolioSessionStateDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        // chartRepository is filled from the LayoutRepository request and handleStyling from the
        // MetricsRepository request. The class argument decides what each parameter gets, not the
        // name.
        return PortfolioSessionState(
            portfolioRepository = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(PortfolioService::class.java),
                null
            ),
            chartRepository = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(LayoutRepository::class.java),
                null
            ),
            handleStyling = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(MetricsRepository::class.java),
                null
            )
        )
    }
}
