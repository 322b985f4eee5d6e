/*
 * Builds a CountryCatalogSource2 from NotificationRepository and ServiceB, both looked up without
 * a qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WatchlistViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.CountryCatalogSource2> {
    /**
     * NotificationRepository is resolved before ServiceB, and if either lookup throws, no instance
     * is created; p is ignored throughout.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.CountryCatalogSource2 = app.viewmodel.trading2.CountryCatalogSource2(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.NotificationRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.ServiceB::class.java), null),
    )
}
