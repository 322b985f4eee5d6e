/*
 * Koin definition that builds a GetAllBeneficiariesRepository around one dependency the scope
 * resolves for its constructor, ignoring any resolution parameters.
 */
package app.di

import app.remote.GetAllBeneficiariesRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PqFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return GetAllBeneficiariesRepository(scope.get())
    }

    companion object {
        val instance = PqFactory()
    }
}
