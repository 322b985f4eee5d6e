/*
 * Koin definition that creates a HeaderHolder, taking its only constructor argument from the scope
 * by type and ignoring call parameters.
 */
package app.di

import app.domain.usecase.HeaderHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HeaderHolderDefinition : Lambda<HeaderHolder>(2), Function2<Scope, ParametersHolder, HeaderHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): HeaderHolder = HeaderHolder(scope.get())
}
