package app.di

import app.resource.holders.ResourceHolder
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppResourceHolderDefinition : Function2<Scope, ParametersHolder, ResourceHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourceHolder {
        // Needs nothing from the scope. Each call of invoke returns a new instance.
        return ResourceHolder()
    }
}
