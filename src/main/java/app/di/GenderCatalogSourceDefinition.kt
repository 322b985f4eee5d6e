/*
 * Koin definition that builds a GenderCatalogSource, taking both constructor arguments from
 * whichever scope resolves it.
 */
package app.di

import app.data.repository.ServiceF
import app.data.repository.ViewModelDependencyB
import app.viewmodel.trading2.GenderCatalogSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow GenderCatalogSource's constructor order: ViewModelDependencyB first, then
 * ServiceF, each resolved by type.
 */
internal object GenderCatalogSourceDefinition :
	Lambda<GenderCatalogSource>(2), Function2<Scope, ParametersHolder, GenderCatalogSource> {
    /**
     * Caller parameters in p2 are ignored; only the scope p1 is used.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): GenderCatalogSource {
        // A missing definition for either type makes Koin throw, so construction fails.
        return GenderCatalogSource(p1.get<ViewModelDependencyB>(), p1.get<ServiceF>())
    }
}
