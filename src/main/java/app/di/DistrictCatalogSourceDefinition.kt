/*
 * Koin definition that builds a DistrictCatalogSource, taking both constructor arguments from
 * whichever scope resolves it.
 */
package app.di

import app.data.repository.ProfileRepository
import app.data.repository.ViewModelDependencyE
import app.viewmodel.trading2.DistrictCatalogSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DistrictCatalogSource takes ProfileRepository then ViewModelDependencyE, in constructor order;
 * both are resolved by type.
 */
internal object DistrictCatalogSourceDefinition :
	Lambda<DistrictCatalogSource>(2), Function2<Scope, ParametersHolder, DistrictCatalogSource> {
    /**
     * p2 is never read, so any parameters a caller passes are ignored.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DistrictCatalogSource {
        // If either type lacks a definition, Koin throws and no source is built.
        return DistrictCatalogSource(p1.get<ProfileRepository>(), p1.get<ViewModelDependencyE>())
    }
}
