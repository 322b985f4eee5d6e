/*
 * Builds a ServiceI with the scope's ReportRepository as config; caller parameters go unused.
 */
package app.di

import app.data.ServiceI
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceIDefinition: Function2<Scope, ParametersHolder, ServiceI> get() = {  scope, _ ->
     ServiceI(
        config = (scope.get<ReportRepository>())
     )
}
