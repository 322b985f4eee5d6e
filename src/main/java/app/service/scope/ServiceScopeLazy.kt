package app.service.scope

import android.app.Service
import kotlin.jvm.internal.i_2

class ServiceScopeLazy(val service: Service) : () -> tt.a_2 {
    override fun invoke(): tt.a_2 {
        // This check runs on each invoke, not at construction, and error throws
        // IllegalStateException.
        if (service !is AndroidScopeComponent) {
            error("Service should implement AndroidScopeComponent")
        }
        val koin = i_2.A(service)
        // reuses the scope already opened for this service, otherwise creates it
        return koin.c(vc.a_2.o(service)) ?: koin.b(vc.a_2.o(service), vc.a_2.p(service), service)
    }
}
