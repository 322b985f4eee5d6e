/*
 * Builds a SaveUserTagUseCase from two dependencies resolved from the scope by their constructor
 * parameter types; caller-supplied parameters are ignored.
 */
package app.di

import app.registry.SaveUserTagUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveUserTagUseCaseDefinition : Lambda<SaveUserTagUseCase>(2), Function2<Scope, ParametersHolder, SaveUserTagUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveUserTagUseCase = SaveUserTagUseCase(scope.get(), scope.get())
}
