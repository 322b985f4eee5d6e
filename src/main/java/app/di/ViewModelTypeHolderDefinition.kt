package app.di

import vm.ViewModelTypeHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds ViewModelTypeHolder from the scope, each argument resolved by its type; parameters are not used. */
object ViewModelTypeHolderDefinition : Function2<Scope, ParametersHolder, ViewModelTypeHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModelTypeHolder = ViewModelTypeHolder()
}
