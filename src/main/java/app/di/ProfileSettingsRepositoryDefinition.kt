/*
 * Builds a ProfileSettingsRepository, passing the scope's ReportRepository as config; caller
 * parameters are never read.
 */
package app.di

import app.data.storage.ReportRepository
import app.domain.repository.ProfileSettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileSettingsRepositoryDefinition: Function2<Scope, ParametersHolder, ProfileSettingsRepository> get() = {  scope, _ ->
     ProfileSettingsRepository(
        config = (scope.get<ReportRepository>())
     )
}
