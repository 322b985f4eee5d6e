/*
 * Creates a LiveDataViewModel around an AnnouncementLoader fetched from the Koin scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AnnouncementViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading.LiveDataViewModel> {
    /**
     * The one unqualified lookup throws if no AnnouncementLoader is registered, and no view model
     * is built in that case; p stays unused.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading.LiveDataViewModel = app.viewmodel.trading.LiveDataViewModel(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.AnnouncementLoader::class.java), null))
}
