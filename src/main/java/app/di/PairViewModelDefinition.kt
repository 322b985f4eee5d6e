/*
 * Koin definition function that builds a CurrentJobViewModel from a ScheduleHolder and a
 * SingleDependencyA, both resolved in the calling scope.
 */
package app.di

import app.domain.repository.SingleDependencyA
import app.domain.usecase.ScheduleHolder
import app.migration.viewmodel.CurrentJobViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairViewModelDefinition : Lambda<CurrentJobViewModel>(2), Function2<Scope, ParametersHolder, CurrentJobViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): CurrentJobViewModel {
        // Lookups run left to right, ScheduleHolder first; an unresolved type makes Scope.get
        // throw before the view model exists.
        return CurrentJobViewModel(p1.get<ScheduleHolder>(), p1.get<SingleDependencyA>())
    }
}
