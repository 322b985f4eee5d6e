/*
 * Builds a ServiceB whose config is the ReportRepository resolved from the scope; parameters go
 * unused.
 */
package app.di

import app.data.ServiceB
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceBDefinition: Function2<Scope, ParametersHolder, ServiceB> get() = {  scope, _ ->
     ServiceB(
        config = (scope.get<ReportRepository>())
     )
}
