/*
 * Builds a ServiceF, passing the scope's ReportRepository as config; caller parameters are
 * ignored.
 */
package app.di

import app.data.ServiceF
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceFDefinition: Function2<Scope, ParametersHolder, ServiceF> get() = {  scope, _ ->
     ServiceF(
        config = (scope.get<ReportRepository>())
     )
}
