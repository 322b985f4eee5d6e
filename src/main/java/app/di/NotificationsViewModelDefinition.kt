/*
 * Builds NotificationsViewModel for Koin from four collaborators found by type in the calling
 * scope. No value from the ParametersHolder reaches the view model.
 */
package app.di

import app.domain.models.ProfileUseCase
import app.domain.repository.ServiceHolderW
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ReferenceReader
import app.viewmodel.trading.NotificationsViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ServiceHolderW comes from ServiceHolderWDefinition; ReferenceReader is shared by type with
 * SearchCompaniesViewModel's definition.
 */
internal object NotificationsViewModelDefinition :
	Lambda<NotificationsViewModel>(2), Function2<Scope, ParametersHolder, NotificationsViewModel> {
    /**
     * p2 is never read, so any parameters passed at injection are dropped.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NotificationsViewModel {
        // Arguments are positional, so this order must match the constructor. Each get throws if
        // its type has no definition, and then the later lookups do not run.
        return NotificationsViewModel(p1.get<ReferenceReader>(), p1.get<ServiceHolderW>(), p1.get<BalanceLimitQuery>(), p1.get<ProfileUseCase>())
    }
}
