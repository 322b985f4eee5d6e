package app.di

import app.viewmodel.trading2.StateCatalogSource
import profile.LayoutService
import profile.StateCatalogStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [StateCatalogSource] from a [StateCatalogStore] and a [LayoutService]. */
object StateCatalogSourceDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        // Names and types cross over here. watchlistRepository takes the StateCatalogStore
        // request, and clusterMarketRepository takes the LayoutService request.
        return StateCatalogSource(
            watchlistRepository = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(StateCatalogStore::class.java),
                null
            ),
            clusterMarketRepository = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(LayoutService::class.java),
                null
            )
        )
    }
}
