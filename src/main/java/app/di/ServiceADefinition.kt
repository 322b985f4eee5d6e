/*
 * Builds a ServiceA with the scope's ReportRepository as config; parameters are ignored.
 */
package app.di

import app.data.ServiceA
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceADefinition: Function2<Scope, ParametersHolder, ServiceA> get() = {  scope, _ ->
     ServiceA(
        config = (scope.get<ReportRepository>())
     )
}
