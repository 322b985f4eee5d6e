/*
 * Builds RecurrentTradingViewModel for Koin from two definitions found by type in the calling
 * scope, ignoring the ParametersHolder.
 */
package app.di

import app.domain.repository.SingleDependencyB
import app.domain.repository.SingleDependencyI
import app.viewmodel.trading.RecurrentTradingViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments must follow the constructor's parameter order: SingleDependencyI first, then
 * SingleDependencyB from SingleDependencyBDefinition.
 */
internal object RecurrentTradingViewModelDefinition :
	Lambda<RecurrentTradingViewModel>(2), Function2<Scope, ParametersHolder, RecurrentTradingViewModel> {
    /**
     * Koin passes the requesting scope as p1; p2 is never read.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): RecurrentTradingViewModel {
        // SingleDependencyI is resolved first, so if it has no definition the exception comes
        // before SingleDependencyB is looked up.
        return RecurrentTradingViewModel(p1.get<SingleDependencyI>(), p1.get<SingleDependencyB>())
    }
}
