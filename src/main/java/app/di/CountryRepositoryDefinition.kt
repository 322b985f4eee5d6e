/*
 * Koin builder for CountryRepository that only calls the no-argument constructor.
 */
package app.di

import app.country.CountryRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds a [CountryRepository] without dependencies. */
object CountryRepositoryDefinition : Lambda<CountryRepository>(2), Function2<Scope, ParametersHolder, CountryRepository> {
    /**
     * Neither the scope nor the parameters are read, so this builder never triggers another
     * lookup.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CountryRepository {
        return CountryRepository()
    }
}
