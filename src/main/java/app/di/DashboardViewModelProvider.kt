/*
 * Builds a NotificationOrderViewModel for Koin, filling both constructor arguments from the scope
 * by their inferred parameter types.
 */
package app.di

import app.viewmodel.trading.NotificationOrderViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DashboardViewModelProvider :
    Lambda<NotificationOrderViewModel>(2),
    Function2<Scope, ParametersHolder, NotificationOrderViewModel> {
    /**
     * p2 is unused, so injection parameters are ignored.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = NotificationOrderViewModel(
        p1.get(),
        p1.get(),
    )
}
