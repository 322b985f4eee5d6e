package app.di

/**
 * Builds BalanceLoader over TradingService; the argument p is never read here.
 */
object BalanceSingleDefinition : Function2<tt.a_2, qt.a_2, app.domain.repository.BalanceLoader> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.domain.repository.BalanceLoader = app.domain.repository.BalanceLoader(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
