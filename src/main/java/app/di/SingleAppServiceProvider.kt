/*
 * Creates a CacheService around one dependency resolved from the scope by type; the
 * ParametersHolder argument is ignored.
 */
package app.di

import app.service.CacheService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleAppServiceProvider :
    Lambda<CacheService>(2),
    Function2<Scope, ParametersHolder, CacheService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = CacheService(p1.get())
}
