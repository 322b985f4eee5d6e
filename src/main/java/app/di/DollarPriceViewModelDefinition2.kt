package app.di

import app.domain.repository.DepositUseCase
import app.domain.repository.LocalCache
import app.viewmodel.crypto.SylenoPriceRealtimeObserver
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

object DollarPriceViewModelDefinition2 : (tt.a_2, qt.a_2) -> SylenoPriceRealtimeObserver {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): SylenoPriceRealtimeObserver {
        // Arguments are named, so reordering them cannot swap the three dependencies; parameters
        // is never read.
        return SylenoPriceRealtimeObserver(
            preference = scope.b(null, LocalCache::class, null),
            depositUseCase = scope.b(null, DepositUseCase::class, null),
            useCase = scope.b(null, GetDollarPriceSyleno::class, null),
        )
    }
}
