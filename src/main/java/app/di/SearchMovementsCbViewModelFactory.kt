package app.di

import app.movements.usecase.ApiHolderE
import app.movements.usecase.ApiHolderF
import app.movements.usecase.BalanceUpdaterHolder
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import app.payment.SearchMovementsCbViewModel
import kotlin.jvm.internal.Lambda

object SearchMovementsCbViewModelFactory : Lambda<SearchMovementsCbViewModel>(2),
    vq.o_2<tt.a_2, qt.a_2, SearchMovementsCbViewModel> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): SearchMovementsCbViewModel {
        // Four lookups fill the constructor in its declared order: the movements use case, the
        // balance updater, then ApiHolderF before ApiHolderE. Swapping two of them changes which
        // argument each value lands in.
        return SearchMovementsCbViewModel(scope.b(null,
                GetMovementsByDateOrPageCbUseCase::class, null), scope.b(null,
                BalanceUpdaterHolder::class, null), scope.b(null, ApiHolderF::class, null), scope.b(null,
                ApiHolderE::class, null))
    }
}
