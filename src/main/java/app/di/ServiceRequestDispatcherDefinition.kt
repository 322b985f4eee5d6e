package app.di

import app.data.storage.ServiceRequestDispatcher
import app.remote.SessionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the ServiceRequestDispatcher implementation, SessionRepositoryImpl, from the scope; parameters are not used. */
object ServiceRequestDispatcherDefinition : Function2<Scope, ParametersHolder, ServiceRequestDispatcher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceRequestDispatcher = SessionRepositoryImpl(scope.get())
}
