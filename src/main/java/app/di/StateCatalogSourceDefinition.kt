/*
 * Koin factory that creates a StateCatalogSource from two scope lookups and returns it as Any.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.viewmodel.trading2.StateCatalogSource
import profile.LayoutService
import profile.StateCatalogStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [StateCatalogSource] from a [StateCatalogStore] and a [LayoutService]. */
object StateCatalogSourceDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // StateCatalogStore is resolved before LayoutService, both by class with a null qualifier;
        // a failure in the first means the second is never requested.
        return StateCatalogSource(
            stateCountryCatalog = scope.get(
                Reflection.getOrCreateKotlinClass(StateCatalogStore::class.java),
                null
            ),
            layoutService = scope.get(
                Reflection.getOrCreateKotlinClass(LayoutService::class.java),
                null
            )
        )
    }
}
