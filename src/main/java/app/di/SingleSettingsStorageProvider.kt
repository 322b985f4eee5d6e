/*
 * Builds a LimitUseCase around one dependency resolved from the Koin scope by type; injection
 * parameters are ignored.
 */
package app.di

import app.domain.repository.LimitUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleSettingsStorageProvider :
    Lambda<LimitUseCase>(2),
    Function2<Scope, ParametersHolder, LimitUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = LimitUseCase(p1.get())
}
