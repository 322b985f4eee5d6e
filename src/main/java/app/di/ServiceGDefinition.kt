/*
 * Builds a ServiceG from the ReportRepository resolved in the scope; parameters are never read.
 */
package app.di

import app.data.ServiceG
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceGDefinition: Function2<Scope, ParametersHolder, ServiceG> get() = {  scope, _ ->
     ServiceG(
        config = (scope.get<ReportRepository>())
     )
}
