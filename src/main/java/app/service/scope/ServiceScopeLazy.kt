/*
 * Supplies a Service's Koin scope on demand as a function object, and fails unless the service
 * implements AndroidScopeComponent.
 */
package app.service.scope

import android.app.Service
import org.koin.android.ext.android.getKoin

class ServiceScopeLazy(val service: Service) : () -> org.koin.core.scope.Scope {
    override fun invoke(): org.koin.core.scope.Scope {
        // error() throws IllegalStateException here, so a service without the interface never
        // reaches the scope lookup.
        if (service !is AndroidScopeComponent) {
            error("Service should implement AndroidScopeComponent")
        }
        // Koin comes from the service's Android context, and the service itself is passed as the
        // source of any newly created scope.
        val koin = service.getKoin()
        // reuses the scope already opened for this service, otherwise creates it
        return koin.getScopeOrNull(ScopeAndQueryHelpers.scopeId(service)) ?: koin.createScope(ScopeAndQueryHelpers.scopeId(service), ScopeAndQueryHelpers.scopeName(service), service)
    }
}
